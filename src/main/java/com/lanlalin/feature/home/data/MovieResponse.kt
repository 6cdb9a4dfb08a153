/*
 * Gson model of one movie entry. Each property reads the JSON key named in its SerializedName.
 * Expose marks it for Gson instances that include only annotated fields.
 */
package com.lanlalin.feature.home.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

/**
 * Several keys differ from the property names, such as Id, movieName and isPrebook. Renaming a
 * property leaves parsing unchanged, but changing a SerializedName value breaks the mapping. Gson
 * can leave the non-null types null when a key is missing.
 */
data class MovieResponse(
    @SerializedName("Id")
    @Expose
    val id: String,
    @SerializedName("movieName")
    @Expose
    val name: String,
    @SerializedName("movieImg")
    @Expose
    val image: String,
    @SerializedName("isPrebook")
    @Expose
    val isPreBook: Boolean,
    @SerializedName("isReserved")
    @Expose
    val isReserved: Boolean,
    @SerializedName("whereToWatch")
    @Expose
    val whereToWatch: String,
    @SerializedName("releaseDate")
    @Expose
    val releaseDate: Int,
    @SerializedName("titleLang")
    @Expose
    val titleLang: String,
    @SerializedName("descriptionLang")
    @Expose
    val descriptionLang: String,
    @SerializedName("categoryEnglish")
    @Expose
    val categoryEnglish: String,
    @SerializedName("mpaaRating")
    @Expose
    val mppaRating: String,
    @SerializedName("rating")
    @Expose
    val rating: Double,
    @SerializedName("duration")
    @Expose
    val duration: Int,
    @SerializedName("releasedOn")
    @Expose
    val releasedOn: Int,
    @SerializedName("categories")
    @Expose
    val categories: RealmList<String>?
)
