/*
 * Request body carrying a movie id and a user id; Gson by default leaves out whichever of them is
 * still null.
 */
package com.lanlalin.model.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReserveRequest {
    @SerializedName("movieId")
    @Expose
    private String movieId;
    @SerializedName("userId")
    @Expose
    private String userId;

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
