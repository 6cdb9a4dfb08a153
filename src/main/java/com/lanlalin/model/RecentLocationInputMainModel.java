/*
 * Gson wrapper for one recent location, holding a RecentLocationInputModel under the location key.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentLocationInputMainModel {
    @SerializedName("location")
    @Expose
    private RecentLocationInputModel location;

    public RecentLocationInputModel getLocation() {
        return location;
    }
}
