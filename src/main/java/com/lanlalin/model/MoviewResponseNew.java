/*
 * Holds two movie lists read by Gson, one from key featured and one from key all, both with the
 * same element type.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoviewResponseNew {
    @SerializedName("featured")
    @Expose
    private List<FeaturesMovieRes> featured = null;
    /**
     * Null when the key is missing, so code that loops over it checks first.
     */
    @SerializedName("all")
    @Expose
    private List<FeaturesMovieRes> all = null;
    public MoviewResponseNew() {
    }
    public MoviewResponseNew(List<FeaturesMovieRes> featured, List<FeaturesMovieRes> all) {
        this.featured = featured;
        this.all = all;
    }
    public List<FeaturesMovieRes> getFeatured() {
        return featured;
    }
    public void setFeatured(List<FeaturesMovieRes> featured) {
        this.featured = featured;
    }
    public List<FeaturesMovieRes> getAll() {
        return all;
    }
    public void setAll(List<FeaturesMovieRes> all) {
        this.all = all;
    }
}
