/*
 * Describes where a theater is, as it is nested in the home-screen JSON: an address object, a
 * geocode object and a distance. Each is mapped by its @SerializedName key and is null when that
 * key is missing.
 */
package com.lanlalin.model.New_Model_HomeScreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeRealmLocationResponse_New {
    @SerializedName("address")
    @Expose
    private HomeRealmAddreddInputResponse_New address;
    /**
     * The key here is lowercase "geocode", while LocationRequest sends "geoCode". Gson matches
     * keys case-sensitively, so the two classes cannot read each other's key.
     */
    @SerializedName("geocode")
    @Expose
    private HomeRealmGeoCodeResponse_New geocode;
    /**
     * Kept as text exactly as the JSON gives it, so parse it before any numeric comparison or
     * sorting.
     */
    @SerializedName("distance")
    @Expose
    private String distance;

    /**
     * No args constructor for use in serialization
     *
     */
    public HomeRealmLocationResponse_New() {
    }

    public HomeRealmLocationResponse_New(HomeRealmAddreddInputResponse_New address, HomeRealmGeoCodeResponse_New geocode, String distance) {
        super();
        this.address = address;
        this.geocode = geocode;
        this.distance = distance;
    }

    public HomeRealmAddreddInputResponse_New getAddress() {
        return address;
    }

    public void setAddress(HomeRealmAddreddInputResponse_New address) {
        this.address = address;
    }

    public HomeRealmGeoCodeResponse_New getGeocode() {
        return geocode;
    }

    public void setGeocode(HomeRealmGeoCodeResponse_New geocode) {
        this.geocode = geocode;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

}
