/*
 * Gson model of the profile reply: a success flag and the profile data; isSuccess reads false when
 * the key is missing.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile_ResponseModel {
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("data")
    @Expose
    private Response_ProfileData data;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public Response_ProfileData getData() {
        return data;
    }
}
