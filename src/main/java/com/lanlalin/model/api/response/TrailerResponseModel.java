/*
 * Trailer list reply: a success flag and a list of Trailer_Response_Data entries; the flag reads
 * false and the list is null when their keys are missing.
 */
package com.lanlalin.model.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanlalin.model.Trailer_Response_Data;

import java.util.List;

public class TrailerResponseModel {
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("data")
    @Expose
    private List<Trailer_Response_Data> data;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public List<Trailer_Response_Data> getData() {
        return data;
    }
}
