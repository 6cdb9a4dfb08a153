/*
 * Post fields mapped read-only from the reply, plus a viewType the app sets after parsing. Title,
 * content and excerpt share the Rendered wrapper because each arrives as an object holding a
 * rendered string.
 */
package com.lanlalin.model.newsblogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanlalin.model.newsblogs.Latest.NewsEmbedded;

import java.util.List;

/**
 * One WordPress "news" post. viewType is the list layout (1, 2 or 3) chosen by the app.
 */
public class NewsMainModel {
    /**
     * This is a boxed Integer, so it is null when the key is missing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("title")
    @Expose
    private Rendered title;
    @SerializedName("content")
    @Expose
    private Rendered content;
    @SerializedName("excerpt")
    @Expose
    private Rendered excerpt;
    /**
     * The JSON key contains a hyphen, which a Java field name cannot, so only this annotation
     * binds the key to the field.
     */
    @SerializedName("news-category")
    @Expose
    private List<Integer> newsCategory;
    @SerializedName("_embedded")
    @Expose
    private NewsEmbedded embedded;
    /**
     * This field is unannotated, so it stays 0 after parsing until setViewType runs.
     */
    private int viewType;

    public Integer getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public Rendered getTitle() {
        return title;
    }

    public Rendered getContent() {
        return content;
    }

    public Rendered getExcerpt() {
        return excerpt;
    }

    public List<Integer> getNewsCategory() {
        return newsCategory;
    }

    public NewsEmbedded getEmbedded() {
        return embedded;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public static class Rendered {
        @SerializedName("rendered")
        @Expose
        private String rendered;

        public String getRendered() {
            return rendered;
        }
    }
}
