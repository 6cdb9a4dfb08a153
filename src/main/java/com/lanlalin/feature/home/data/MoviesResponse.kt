/*
 * Gson model of a movie list response that keeps the featured movies apart from the full list.
 */
package com.lanlalin.feature.home.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MoviesResponse(
    @SerializedName("featured")
    @Expose
    val featuresMovies: List<MovieResponse>,
    @SerializedName("all")
    @Expose
    val allMovies: List<MovieResponse>
)
