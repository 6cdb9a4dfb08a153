/*
 * Holds three avatar image URL strings that Gson fills from a JSON object keyed "24", "48" and
 * "96", one field per key.
 */
package com.lanlalin.model.newsblogs.Latest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsAuthorAvatarUrls {

	/**
	 * The JSON keys are numbers, and a Java field name cannot begin with a digit, so
	 * SerializedName binds each key to its underscore field.
	 */
	@SerializedName("24")
	@Expose
	private String _24;
	@SerializedName("48")
	@Expose
	private String _48;
	@SerializedName("96")
	@Expose
	private String _96;


	/**
	 * No args constructor for use in serialization
	 * 
	 */
	public NewsAuthorAvatarUrls() {
	}

	public NewsAuthorAvatarUrls(String _24, String _48, String _96) {
		super();
		this._24 = _24;
		this._48 = _48;
		this._96 = _96;
	}

	public String get24() {
		return _24;
	}

	public void set24(String _24) {
		this._24 = _24;
	}

	public String get48() {
		return _48;
	}

	public void set48(String _48) {
		this._48 = _48;
	}

	public String get96() {
		return _96;
	}

	public void set96(String _96) {
		this._96 = _96;
	}
	
}
