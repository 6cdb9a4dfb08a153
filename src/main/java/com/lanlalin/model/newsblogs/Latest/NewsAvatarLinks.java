/*
 * Holds two lists that Gson reads from the JSON keys "self" and "collection", with NewsAvatarSelf
 * and NewsCollection as their element types.
 */
package com.lanlalin.model.newsblogs.Latest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsAvatarLinks {

	/**
	 * Both lists start as null, and Gson leaves a list null when its key is missing from the JSON,
	 * so callers must check before iterating.
	 */
	@SerializedName("self")
	@Expose
	private List<NewsAvatarSelf> self = null;
	@SerializedName("collection")
	@Expose
	private List<NewsCollection> collection = null;

	/**
	 * No args constructor for use in serialization
	 * 
	 */
	public NewsAvatarLinks() {
	}

	public NewsAvatarLinks(List<NewsAvatarSelf> self, List<NewsCollection> collection) {
		super();
		this.self = self;
		this.collection = collection;
	}

	public List<NewsAvatarSelf> getSelf() {
		return self;
	}

	public void setSelf(List<NewsAvatarSelf> self) {
		this.self = self;
	}

	public List<NewsCollection> getCollection() {
		return collection;
	}

	public void setCollection(List<NewsCollection> collection) {
		this.collection = collection;
	}

}
