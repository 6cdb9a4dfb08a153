/*
 * Gson model of the history reply: a list of per-date groups, null if data is absent.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User_History_Response {
    @SerializedName("data")
    @Expose
    private List<User_History_Data> data;

    public List<User_History_Data> getData() {
        return data;
    }
}
