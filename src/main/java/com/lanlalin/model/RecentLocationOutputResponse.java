/*
 * Gson model of the recent locations reply, where each entry of data wraps one location object.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentLocationOutputResponse {
    @SerializedName("data")
    @Expose
    private List<RecentLocationInputMainModel> data;

    public List<RecentLocationInputMainModel> getData() {
        return data;
    }
}
