/*
 * Holds the two movie lists, popular and trends, read by Gson from keys of the same names. Both
 * start null and stay null if the server omits the key, so callers check before iterating.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeMoviesPopTrendInputDataModel {
    @SerializedName("popular")
    @Expose
    private List<Popular> popular = null;
    @SerializedName("trends")
    @Expose
    private List<Trend> trends = null;
    public HomeMoviesPopTrendInputDataModel() {
    }
    /**
     * Stores the given lists as they are, without copying.
     */
    public HomeMoviesPopTrendInputDataModel(List<Popular> popular, List<Trend> trends) {
        this.popular = popular;
        this.trends = trends;
    }

    public List<Popular> getPopular() {
        return popular;
    }

    public void setPopular(List<Popular> popular) {
        this.popular = popular;
    }

    public List<Trend> getTrends() {
        return trends;
    }

    public void setTrends(List<Trend> trends) {
        this.trends = trends;
    }
}
