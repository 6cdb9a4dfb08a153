/*
 * Gson model of one date's group in the history reply; date is a raw string and lists holds that
 * date's entries of type Lists.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User_History_Data {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("lists")
    @Expose
    private List<Lists> lists;

    public String getDate() {
        return date;
    }

    public List<Lists> getLists() {
        return lists;
    }
}
