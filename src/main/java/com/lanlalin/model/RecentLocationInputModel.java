/*
 * Pairs a nested geo-code object with a display string, bound by Gson to the JSON keys geoCode and
 * displayText. The empty constructor serves Gson, and the two-argument one serves code that builds
 * a value directly.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentLocationInputModel {
    @Expose
    @SerializedName("geoCode")
    private RecentLocationGeoCodeModel geoCode;
    @Expose
    @SerializedName("displayText")
    private String displayText;


    public RecentLocationInputModel() {
    }

    public RecentLocationInputModel(RecentLocationGeoCodeModel geoCode, String displayText) {
        this.geoCode = geoCode;
        this.displayText = displayText;
    }

    public RecentLocationGeoCodeModel getGeoCode() {
        return geoCode;
    }

    public void setGeoCode(RecentLocationGeoCodeModel geoCode) {
        this.geoCode = geoCode;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }
}
