/*
 * Holds a theatre's location as Gson reads it: a nested geoCode object, a nested address object
 * and a distance, each taken from the key of the same name.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeScreenLocationDataResponse {
    @SerializedName("geoCode")
    @Expose
    private HomeScreenGeocodeDateResponse geoCode;
    @SerializedName("address")
    @Expose
    private HomeScreenAddressDataResponse address;
    /**
     * Distance arrives as text, so any numeric comparison or sorting needs parsing by the caller.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    public HomeScreenLocationDataResponse() {
    }

    public HomeScreenLocationDataResponse(HomeScreenGeocodeDateResponse geoCode, HomeScreenAddressDataResponse address, String distance) {
        this.geoCode = geoCode;
        this.address = address;
        this.distance = distance;
    }

    public HomeScreenGeocodeDateResponse getGeoCode() {
        return geoCode;
    }

    public void setGeoCode(HomeScreenGeocodeDateResponse geoCode) {
        this.geoCode = geoCode;
    }

    public HomeScreenAddressDataResponse getAddress() {
        return address;
    }

    public void setAddress(HomeScreenAddressDataResponse address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Call it with its capital S. Gson writes distance directly and never goes through this
     * method.
     */
    public void SetDistance(String distance) {
        this.distance = distance;
    }

}
