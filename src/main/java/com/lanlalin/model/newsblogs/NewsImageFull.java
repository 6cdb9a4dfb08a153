/*
 * Maps a single source_url string to sourceUrl, which is null when the key is absent from the
 * reply.
 */
package com.lanlalin.model.newsblogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsImageFull {
    @SerializedName("source_url")
    @Expose
    private String sourceUrl;

    public String getSourceUrl() {
        return sourceUrl;
    }
}
