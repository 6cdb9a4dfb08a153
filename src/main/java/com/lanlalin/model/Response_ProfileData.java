/*
 * Gson model of a user's profile as the reply carries it, read-only once parsed. Apart from the
 * three place objects every field is a plain string, including zip and contactNumber, so their
 * text is kept exactly as received.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * city, state and country are {"Id", "name"} objects like the state list entries.
 */
public class Response_ProfileData {
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    /**
     * Holds whatever string the reply gives for the image; Profile_Update sends the same userImg
     * key back.
     */
    @SerializedName("userImg")
    @Expose
    private String userImg;
    @SerializedName("addressLine1")
    @Expose
    private String addressLine1;
    /**
     * Any of city, state or country is null when its key is missing, so read getName only after a
     * null check.
     */
    @SerializedName("city")
    @Expose
    private StateData city;
    @SerializedName("state")
    @Expose
    private StateData state;
    @SerializedName("country")
    @Expose
    private StateData country;
    /**
     * Held as a string, so a code such as 02134 keeps its leading zero.
     */
    @SerializedName("zip")
    @Expose
    private String zip;

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public StateData getCity() {
        return city;
    }

    public StateData getState() {
        return state;
    }

    public StateData getCountry() {
        return country;
    }

    public String getZip() {
        return zip;
    }
}
