/*
 * Maps a single href string from the reply; Gson ignores any other keys in the object.
 */
package com.lanlalin.model.newsblogs.Latest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsAuthor {
    @SerializedName("href")
    @Expose
    private String href;

    public String getHref() {
        return href;
    }
}
