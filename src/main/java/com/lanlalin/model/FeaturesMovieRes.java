/*
 * Gson model of one movie in a list reply, read-only after parsing. Flags and numbers use boxed
 * types, so a key absent from the JSON stays null instead of becoming false or 0, and callers need
 * a null check before unboxing them.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One movie of the "movieslegacy" reply; same keys as feature.home.data.MovieResponse.
 */
public class FeaturesMovieRes {
    /**
     * The key is a capitalised Id, unlike the camel case of the other keys.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("movieName")
    @Expose
    private String movieName;
    @SerializedName("movieImg")
    @Expose
    private String movieImg;
    @SerializedName("isPrebook")
    @Expose
    private Boolean prebook;
    @SerializedName("isReserved")
    @Expose
    private Boolean reserved;
    @SerializedName("titleLang")
    @Expose
    private String titleLang;
    @SerializedName("descriptionLang")
    @Expose
    private String descriptionLang;
    /**
     * The JSON key is mpaaRating while the field and getter are spelled mppaRating; the annotation
     * makes them match.
     */
    @SerializedName("mpaaRating")
    @Expose
    private String mppaRating;
    @SerializedName("rating")
    @Expose
    private Double rating;
    @SerializedName("duration")
    @Expose
    private Integer duration;

    public String getId() {
        return id;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getMovieImg() {
        return movieImg;
    }

    public Boolean getPrebook() {
        return prebook;
    }

    public Boolean getReserved() {
        return reserved;
    }

    public String getTitleLang() {
        return titleLang;
    }

    public String getDescriptionLang() {
        return descriptionLang;
    }

    public String getMppaRating() {
        return mppaRating;
    }

    public Double getRating() {
        return rating;
    }

    public Integer getDuration() {
        return duration;
    }
}
