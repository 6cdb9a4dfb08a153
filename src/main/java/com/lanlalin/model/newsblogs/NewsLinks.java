/*
 * Holds the author links of a news post as a list that Gson fills from the "author" key.
 */
package com.lanlalin.model.newsblogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanlalin.model.newsblogs.Latest.NewsAuthor;

import java.util.List;

public class NewsLinks {

    @SerializedName("author")
    @Expose
    private List<NewsAuthor> author = null;

    public NewsLinks() {
    }

    public NewsLinks(List<NewsAuthor> author) {
        this.author = author;
    }

    public List<NewsAuthor> getAuthor() {
        return author;
    }

    public void setAuthor(List<NewsAuthor> author) {
        this.author = author;
    }
}
