/*
 * Theaters reply holding two separate lists, theaters and showtimes, each null when its key is
 * missing.
 */
package com.lanlalin.retrofit.response_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * showtimes come grouped by theater, in the order of theaters.
 */
public class GetTheatersResponseModel {
    @SerializedName("theaters")
    @Expose
    private List<RetrofitTheaterModel> theaters;
    @SerializedName("showtimes")
    @Expose
    private List<RetrofitShowtimeModel> showtimes;

    public List<RetrofitTheaterModel> getTheaters() {
        return theaters;
    }

    public List<RetrofitShowtimeModel> getShowtimes() {
        return showtimes;
    }

    /**
     * Only theaters is checked: a null or empty list gives true even if showtimes has entries, and
     * a non-empty list gives false even with no showtimes.
     */
    public boolean isEmpty() {
        return theaters == null || theaters.isEmpty();
    }
}
