/*
 * Builds the JSON body for moving from one showtime and theater to another. It pairs old and new
 * showtime ids and old and new theater ids with a user id, a movie id and a watermark id. There is
 * no constructor that takes arguments, so callers fill every field through setters before Gson
 * serializes the object.
 */
package com.lanlalin.model.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeShowTimeRequest
{
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("oldShowtimeId")
    @Expose
    private String oldShowtimeId;
    @SerializedName("newShowtimeId")
    @Expose
    private String newShowtimeId;
    /**
     * The JSON key is "movie_ID" whatever the field is called. Renaming the field leaves the
     * output unchanged, while editing the annotation changes the key that is sent.
     */
    @SerializedName("movie_ID")
    @Expose
    private String movieID;
    @SerializedName("waterMarkId")
    @Expose
    private String waterMarkId;
    /**
     * Any id left unset stays null, and under Gson's default settings it is dropped from the
     * output rather than sent as null.
     */
    @SerializedName("oldTheaterId")
    @Expose
    private String oldTheaterId;
    @SerializedName("newTheaterId")
    @Expose
    private String newTheaterId;

    public String getOldTheaterId() {
        return oldTheaterId;
    }

    public void setOldTheaterId(String oldTheaterId) {
        this.oldTheaterId = oldTheaterId;
    }

    public String getNewTheaterId() {
        return newTheaterId;
    }

    public void setNewTheaterId(String newTheaterId) {
        this.newTheaterId = newTheaterId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOldShowtimeId() {
        return oldShowtimeId;
    }

    public void setOldShowtimeId(String oldShowtimeId) {
        this.oldShowtimeId = oldShowtimeId;
    }

    public String getNewShowtimeId() {
        return newShowtimeId;
    }

    public void setNewShowtimeId(String newShowtimeId) {
        this.newShowtimeId = newShowtimeId;
    }

    public String getMovieID() {
        return movieID;
    }

    public void setMovieID(String movieID) {
        this.movieID = movieID;
    }

    public String getWaterMarkId() {
        return waterMarkId;
    }

    public void setWaterMarkId(String waterMarkId) {
        this.waterMarkId = waterMarkId;
    }
}
