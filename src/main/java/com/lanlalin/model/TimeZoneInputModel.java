/*
 * Gson request body with a single pincode string under the key pincode.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeZoneInputModel {
    @SerializedName("pincode")
    @Expose
    private String pincode;

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
