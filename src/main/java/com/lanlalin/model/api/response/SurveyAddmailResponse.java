/*
 * Reply to a survey mail request, carrying only a success flag that reads false when absent.
 */
package com.lanlalin.model.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyAddmailResponse {
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;

    public boolean getIsSuccess() {
        return isSuccess;
    }
}
