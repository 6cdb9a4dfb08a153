/*
 * Builds a location to send as JSON under keys geoCode, address and displayText. Fields start null
 * and are filled by setters; with Gson's default settings a field left null is left out of the
 * output rather than written as null.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanlalin.model.api.request.AddressRequest;

public class LocationRequest {
    @SerializedName("geoCode")
    @Expose
    private GeoCode_RequestNew geoCode;
    @SerializedName("address")
    @Expose
    private AddressRequest address;
    @SerializedName("displayText")
    @Expose
    private String displayText;

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public GeoCode_RequestNew getGeoCode() {
        return geoCode;
    }

    public void setGeoCode(GeoCode_RequestNew geoCode) {
        this.geoCode = geoCode;
    }

    public AddressRequest getAddress() {
        return address;
    }

    public void setAddress(AddressRequest address) {
        this.address = address;
    }

}
