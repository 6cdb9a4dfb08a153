/*
 * Maps a JSON object of category names to string values, one field per known key. Gson fills it
 * through the implicit no-arg constructor, and callers read it through the getters.
 */
package com.lanlalin.model.newsblogs.Latest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsCategories {

	@SerializedName("Reviews")
	@Expose
	private String reviews;

	@SerializedName("Latinx")
	@Expose
	private String latinx;

	@SerializedName("Actors")
	@Expose
	private String actors;

	/**
	 * Gson matches keys exactly, including case and spaces, so a key sent as "Coming soon" or
	 * "ComingSoon" leaves this field null. The same holds for "Film Industry" and "Top 10".
	 */
	@SerializedName("Coming Soon")
	@Expose
	private String comingSoon;

	@SerializedName("Casting")
	@Expose
	private String casting;

	@SerializedName("Film Industry")
	@Expose
	private String filmIndustry;


	/**
	 * The key must be spelled "PodCasts" with a capital C; any other casing is not matched and the
	 * field stays null.
	 */
	@SerializedName("PodCasts")
	@Expose
	private String podCasts;

	@SerializedName("Top 10")
	@Expose
	private String top10;

	@SerializedName("Offers")
	@Expose
	private String offers;

	public String getReviews() {
		return reviews;
	}

	public void setReviews(String reviews) {
		this.reviews = reviews;
	}

	public String getLatinx() {
		return latinx;
	}

	public void setLatinx(String latinx) {
		this.latinx = latinx;
	}

	public String getActors() {
		return actors;
	}

	public void setActors(String actors) {
		this.actors = actors;
	}

	public String getComingSoon() {
		return comingSoon;
	}

	public void setComingSoon(String comingSoon) {
		this.comingSoon = comingSoon;
	}

	public String getCasting() {
		return casting;
	}

	public void setCasting(String casting) {
		this.casting = casting;
	}

	public String getFilmIndustry() {
		return filmIndustry;
	}

	public void setFilmIndustry(String filmIndustry) {
		this.filmIndustry = filmIndustry;
	}

	public String getPodCasts() {
		return podCasts;
	}

	public void setPodCasts(String podCasts) {
		this.podCasts = podCasts;
	}

	public String getTop10() {
		return top10;
	}

	public void setTop10(String top10) {
		this.top10 = top10;
	}

	public String getOffers() {
		return offers;
	}

	public void setOffers(String offers) {
		this.offers = offers;
	}
}
