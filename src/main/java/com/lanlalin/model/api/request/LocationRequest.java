/*
 * Holds a location to send as JSON: display text plus nested GeoCodeRequest and AddressRequest
 * objects, each filled through setters.
 */
package com.lanlalin.model.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationRequest {

    @SerializedName("displayText")
    @Expose
    private String displayText;
    /**
     * Sent under "geoCode" with a capital C, which differs from the "geocode" key read by
     * HomeRealmLocationResponse_New.
     */
    @SerializedName("geoCode")
    @Expose
    private GeoCodeRequest geoCode;
    @SerializedName("address")
    @Expose
    private AddressRequest address;

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public GeoCodeRequest getGeoCode() {
        return geoCode;
    }

    public void setGeoCode(GeoCodeRequest geoCode) {
        this.geoCode = geoCode;
    }

    public AddressRequest getAddress() {
        return address;
    }

    public void setAddress(AddressRequest address) {
        this.address = address;
    }

}
