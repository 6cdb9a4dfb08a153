/*
 * Realm record for one featured movie, keyed by id, so saving a movie with an id already stored
 * replaces that row. Every field has a default, which gives the no-argument constructor Realm
 * needs, and the class stays open for Realm to subclass.
 */
package com.lanlalin.feature.home.data.db

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FeaturedMovieEntity(
    @PrimaryKey var id: String = "",
    var name: String = "",
    var image: String = "",
    var isPreBook: Boolean = false,
    var isReserved: Boolean = false,
    var whereToWatch: String? = null,
    var releaseDate: Int = 0,
    var titleLang: String? = null,
    var descriptionLang: String? = null,
    var category: String? = null,
    var categories: RealmList<String>? = null,
    var mppaRating: String = "",
    var duration: Int = 0,
    var releasedOn: Int = 0,
    var rating: Double = 0.0,
) : RealmObject()
