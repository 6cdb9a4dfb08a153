/*
 * Gson model of one trailer entry with its movie name, description and updatedAt; updatedAt stays
 * a raw string, so any date parsing is left to the caller.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Trailer_Response_Data {
    @SerializedName("movieName")
    @Expose
    private String movieName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    public String getMovieName() {
        return movieName;
    }

    public String getDescription() {
        return description;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
