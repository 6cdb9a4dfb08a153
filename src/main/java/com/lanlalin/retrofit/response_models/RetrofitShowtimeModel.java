/*
 * One showtime from a theaters reply, linking a showtime id to a theater id and a movie id, along
 * with its time value.
 */
package com.lanlalin.retrofit.response_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * showtime is in epoch seconds.
 */
public class RetrofitShowtimeModel {
    @SerializedName("showtime_id")
    @Expose
    private String showtimeId;
    /**
     * Uses the same theater_id key as RetrofitTheaterModel.theaterId.
     */
    @SerializedName("theater_id")
    @Expose
    private String theaterId;
    @SerializedName("movie_id")
    @Expose
    private String movieId;
    /**
     * This is a primitive long, so a missing value reads as 0.
     */
    @SerializedName("showtime")
    @Expose
    private long showtime;

    public String getShowtimeId() {
        return showtimeId;
    }

    public String getTheaterId() {
        return theaterId;
    }

    public String getMovieId() {
        return movieId;
    }

    public long getShowtime() {
        return showtime;
    }
}
