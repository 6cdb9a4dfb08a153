/*
 * Request body that rates a movie for a user; there are no getters because Gson reads the fields
 * directly when it serialises the object.
 */
package com.lanlalin.model.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovieRatingRequest {
    @SerializedName("movieID")
    @Expose
    private String movieID;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * This is a primitive, so a request sent without calling setRating carries 0.
     */
    @SerializedName("rating")
    @Expose
    private int rating;

    public void setMovieID(String movieID) {
        this.movieID = movieID;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }
}
