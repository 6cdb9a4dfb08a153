/*
 * Holds a single thumb string read from the JSON key "thumb"; nothing else is mapped.
 */
package com.lanlalin.model.newsblogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorImageInputResponse {
    @SerializedName("thumb")
    @Expose
    private String thumb;

    public String getThumb() {
        return thumb;
    }
}
