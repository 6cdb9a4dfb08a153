/*
 * Holds one movie for the home feature: categories stays a Realm list of raw strings, while
 * category is the parsed enum.
 */
package com.lanlalin.feature.home.domain

import io.realm.RealmList

data class Movie(
    val id: String,
    val name: String,
    val image: String,
    val isPreBook: Boolean,
    val isReserved: Boolean,
    val whereToWatch: String?,
    val releaseDate: Int,
    val titleLang: String?,
    val descriptionLang: String?,
    val category: Category?,
    val categories: RealmList<String>?,
    val mppaRating: String,
    val duration: Int,
    val releasedOn: Int,
    val rating: Double
){
    /**
     * Each value is the exact text that the mapper compares response strings against.
     */
    enum class Category(val value: String) {
        AT_HOME("At Home"),
        IN_THEATERS("In Theaters"),
        COMING_SOON("Coming Soon")
    }
}
