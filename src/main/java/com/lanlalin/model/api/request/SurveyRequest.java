/*
 * Carries two optional flags, isBoarding and isFilter, for a survey request. Both are Boolean
 * wrappers, so an unset flag is null and, under Gson's defaults, left out of the JSON.
 */
package com.lanlalin.model.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyRequest
{
    @SerializedName("isBoarding")
    @Expose
    private Boolean isBoarding;
    @SerializedName("isFilter")
    @Expose
    private Boolean isFilter;

    public Boolean getIsBoarding() {
        return isBoarding;
    }

    public void setIsBoarding(Boolean isBoarding) {
        this.isBoarding = isBoarding;
    }

    public Boolean getIsFilter() {
        return isFilter;
    }

    public void setIsFilter(Boolean isFilter) {
        this.isFilter = isFilter;
    }
}
