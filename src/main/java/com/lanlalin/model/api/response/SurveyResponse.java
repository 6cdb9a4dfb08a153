/*
 * Survey reply envelope: a success flag that defaults to false, and a data list of SurveyData
 * entries that is null when omitted.
 */
package com.lanlalin.model.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyResponse {
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("data")
    @Expose
    private List<SurveyData> data;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public List<SurveyData> getData() {
        return data;
    }
}
