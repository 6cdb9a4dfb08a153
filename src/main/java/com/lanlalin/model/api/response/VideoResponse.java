/*
 * One video entry in a movie detail reply, with three strings (a description, a photo and a video
 * value), each null when its key is absent.
 */
package com.lanlalin.model.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoResponse {
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("video")
    @Expose
    private String video;

    public String getDescription() {
        return description;
    }

    public String getPhoto() {
        return photo;
    }

    public String getVideo() {
        return video;
    }
}
