/*
 * Read-only mapping of a media object: an author number, a links object and media_details, whose
 * nested sizes object is reached through MediaDetails.
 */
package com.lanlalin.model.newsblogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One "wp:featuredmedia" entry of a post.
 */
public class NewsFeaturedMedium {
    /**
     * This is a primitive, so it reads 0 when the key is missing.
     */
    @SerializedName("author")
    @Expose
    private int author;
    @SerializedName("_links")
    @Expose
    private NewsLinks links;
    @SerializedName("media_details")
    @Expose
    private MediaDetails mediaDetails;

    public int getAuthor() {
        return author;
    }

    public NewsLinks getLinks() {
        return links;
    }

    public MediaDetails getMediaDetails() {
        return mediaDetails;
    }

    /**
     * Wraps the media_details object only to reach its sizes entry; any other keys inside it are
     * ignored.
     */
    public static class MediaDetails {
        @SerializedName("sizes")
        @Expose
        private NewsImagesSizes sizes;

        public NewsImagesSizes getSizes() {
            return sizes;
        }
    }
}
