/*
 * One theater from a theaters reply: an id and name, a distance, coordinates, and an address split
 * into street, city, state, postal code and country, all read-only after Gson fills them.
 */
package com.lanlalin.retrofit.response_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetrofitTheaterModel {
    @SerializedName("theater_id")
    @Expose
    private String theaterId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * This is a primitive float, so a missing value reads as 0, the same as a theater at distance
     * zero.
     */
    @SerializedName("distance")
    @Expose
    private float distance;
    /**
     * These are primitive doubles, so missing coordinates read as 0.0 and cannot be told apart
     * from a real point at latitude or longitude zero.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("postal_code")
    @Expose
    private String postalCode;
    @SerializedName("country")
    @Expose
    private String country;

    public String getTheaterId() {
        return theaterId;
    }

    public String getName() {
        return name;
    }

    public float getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountry() {
        return country;
    }
}
