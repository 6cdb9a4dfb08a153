/*
 * Gson request body with one postalCode string; left null, Gson by default omits the key from the
 * JSON.
 */
package com.lanlalin.model.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressRequest {
    @SerializedName("postalCode")
    @Expose
    private String postalCode;

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
