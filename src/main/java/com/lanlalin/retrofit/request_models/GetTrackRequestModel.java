/*
 * Download-track body that pairs a movie, theater and showtime with the current user and a fixed
 * language code. userId comes from the session when the object is constructed, not when the
 * request is sent.
 */
package com.lanlalin.retrofit.request_models;

import com.google.gson.annotations.SerializedName;
import com.lanlalin.App;

public class GetTrackRequestModel {
    @SerializedName("user_id")
    private final String userId = App.sessionManager.getUserId();
    @SerializedName("movie_id")
    private final String movieId;
    @SerializedName("showtime_id")
    private final String showtimeId;
    @SerializedName("theater_id")
    private final String theaterId;
    @SerializedName("language_code")
    private final String language_code;

    /**
     * The arguments run movie, theater, showtime, which differs from the field and toString order,
     * so a caller who swaps the last two sends mismatched ids.
     */
    public GetTrackRequestModel(String movieId, String theaterId, String showtimeId) {
        this.movieId = movieId;
        this.showtimeId = showtimeId;
        this.theaterId = theaterId;
        this.language_code = "LAS";
    }

    @Override
    public String toString() {
        return "GetTrackRequestModel" +
                "{userId='" + userId + '\'' +
                ", movieId='" + movieId + '\'' +
                ", language='" + language_code + '\'' +
                ", showtimeId='" + showtimeId + '\'' +
                ", theaterId='" + theaterId + '\'' +
                '}';
    }
}
