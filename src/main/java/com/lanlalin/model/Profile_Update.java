/*
 * Gson request body that sends only a userImg value, the same key the profile data returns.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile_Update {
    @SerializedName("userImg")
    @Expose
    private String userImg;

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }
}
