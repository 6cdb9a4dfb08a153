/*
 * Groups the image variants of a news post (medium, large, thumbnail, medium-large and full), each
 * parsed by Gson into its own type. The empty constructor gives Gson a plain constructor to use
 * before it fills the fields. The full constructor and the setters replace each variant without
 * checks, and a key absent from the JSON leaves its variant null.
 */
package com.lanlalin.model.newsblogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsImagesSizes {
    @SerializedName("medium")
    @Expose
    private NewsImageMedium medium;
    @SerializedName("large")
    @Expose
    private NewsImageLarge large;
    @SerializedName("thumbnail")
    @Expose
    private NewsImageThumbnail thumbnail;
    /**
     * The JSON key uses an underscore, so this mapping is what binds it to the camel-case field;
     * changing the key here breaks parsing of that size.
     */
    @SerializedName("medium_large")
    @Expose
    private NewsImageMediumLarge mediumLarge;
    @SerializedName("full")
    @Expose
    private NewsImageFull full;

    public NewsImagesSizes() {
    }

    public NewsImagesSizes(NewsImageMedium medium, NewsImageLarge large, NewsImageThumbnail thumbnail, NewsImageMediumLarge mediumLarge, NewsImageFull full) {
        this.medium = medium;
        this.large = large;
        this.thumbnail = thumbnail;
        this.mediumLarge = mediumLarge;
        this.full = full;
    }

    public NewsImageMedium getMedium() {
        return medium;
    }

    public void setMedium(NewsImageMedium medium) {
        this.medium = medium;
    }

    public NewsImageLarge getLarge() {
        return large;
    }

    public void setLarge(NewsImageLarge large) {
        this.large = large;
    }

    public NewsImageThumbnail getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(NewsImageThumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    public NewsImageMediumLarge getMediumLarge() {
        return mediumLarge;
    }

    public void setMediumLarge(NewsImageMediumLarge mediumLarge) {
        this.mediumLarge = mediumLarge;
    }

    public NewsImageFull getFull() {
        return full;
    }

    public void setFull(NewsImageFull full) {
        this.full = full;
    }
}
