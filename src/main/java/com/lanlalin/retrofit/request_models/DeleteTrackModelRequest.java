/*
 * Mutable delete-track body whose public trackId stays null until it is set directly or through
 * setTrackId.
 */
package com.lanlalin.retrofit.request_models;

import com.google.gson.annotations.SerializedName;

public class DeleteTrackModelRequest {
    @SerializedName("trackId")
    public String trackId;

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

}
