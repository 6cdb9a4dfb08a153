/*
 * Wraps the featured-media list that Gson reads from an embedded JSON object; its only field is a
 * list of NewsFeaturedMedium.
 */
package com.lanlalin.model.newsblogs.Latest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanlalin.model.newsblogs.NewsFeaturedMedium;

import java.util.List;

public class NewsEmbedded {

	/**
	 * The key contains a colon, which no Java name can hold, so SerializedName maps it. The list
	 * stays null if the key is absent.
	 */
	@SerializedName("wp:featuredmedia")
	@Expose
	private List<NewsFeaturedMedium> wpFeaturedmedia = null;

	/**
	 * No args constructor for use in serialization
	 * 
	 */
	public NewsEmbedded() {
	}

	public NewsEmbedded(List<NewsFeaturedMedium> wpFeaturedmedia) {
		super();
		this.wpFeaturedmedia = wpFeaturedmedia;
	}

	public List<NewsFeaturedMedium> getWpFeaturedmedia() {
		return wpFeaturedmedia;
	}

	public void setWpFeaturedmedia(List<NewsFeaturedMedium> wpFeaturedmedia) {
		this.wpFeaturedmedia = wpFeaturedmedia;
	}

}
