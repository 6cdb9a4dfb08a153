/*
 * Reply envelope for a movie's details: a success flag that reads false when absent, and one
 * MovieDetailData object that is null if the reply omits it.
 */
package com.lanlalin.model.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovieDetailResponse {
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("data")
    @Expose
    private MovieDetailData data;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public MovieDetailData getData() {
        return data;
    }
}
