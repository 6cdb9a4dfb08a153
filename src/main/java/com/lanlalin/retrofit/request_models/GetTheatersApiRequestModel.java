/*
 * Request body for the theaters lookup, sending a location object and a user id under the key
 * user_id.
 */
package com.lanlalin.retrofit.request_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanlalin.model.LocationRequest;

public class GetTheatersApiRequestModel {
    @SerializedName("location")
    @Expose
    private LocationRequest location;
    /**
     * This is a primitive long, so it is sent as 0 when setUserID never runs.
     */
    @SerializedName("user_id")
    @Expose
    private long userID;

    public void setLocation(LocationRequest location) {
        this.location = location;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }
}
