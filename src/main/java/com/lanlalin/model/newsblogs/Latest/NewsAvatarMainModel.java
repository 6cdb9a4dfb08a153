/*
 * Maps only the name key of the JSON object; Gson skips any other keys present.
 */
package com.lanlalin.model.newsblogs.Latest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsAvatarMainModel {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
