package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model holding the "popular" and "trends" arrays. Each list is null, not empty, when its key
 * is absent, so check it before iterating.
 */
public class HomeMoviesPopTrendInputDataModel {
    @SerializedName("popular")
    @Expose
    private List<HomeMoviesPopularModel> popular = null;
    @SerializedName("trends")
    @Expose
    private List<HomeMoviesTrendModel> trends = null;
    public HomeMoviesPopTrendInputDataModel() {
    }
    public HomeMoviesPopTrendInputDataModel(List<HomeMoviesPopularModel> popular, List<HomeMoviesTrendModel> trends) {
        this.popular = popular;
        this.trends = trends;
    }

    public List<HomeMoviesPopularModel> getPopular() {
        return popular;
    }

    public void setPopular(List<HomeMoviesPopularModel> popular) {
        this.popular = popular;
    }

    public List<HomeMoviesTrendModel> getTrends() {
        return trends;
    }

    public void setTrends(List<HomeMoviesTrendModel> trends) {
        this.trends = trends;
    }
}
