/*
 * Turns a MoviesResponse into domain MovieLists by sending its featured list and its full list
 * through the same per-movie conversion. Each movie's categoryEnglish string is compared with the
 * Category display values, and entries that match none are dropped instead of causing a failure.
 * Because of this, each output list can be shorter than its input. The object keeps no state, so
 * its functions can be called in any order.
 */
package com.lanlalin.feature.home.data.mapper

import com.lanlalin.feature.home.data.MovieResponse
import com.lanlalin.feature.home.data.MoviesResponse
import com.lanlalin.feature.home.domain.Movie
import com.lanlalin.feature.home.domain.MovieLists

object DomainMapper {
    fun mapMoviesResponseToMoviesList(response: MoviesResponse): MovieLists {
        val featuredMovies = response.featuresMovies.mapNotNull { mapMovieResponseToMovie(it) }
        val allMovies = response.allMovies.mapNotNull { mapMovieResponseToMovie(it) }
        return MovieLists(featuredMovies, allMovies)
    }

    /**
     * Returns null only when the category string is unknown; every other field is copied across
     * unchanged, so category on the result is never null here.
     */
    private fun mapMovieResponseToMovie(response: MovieResponse): Movie? {
        val category = mapStringToCategory(response.categoryEnglish)
        return if (category != null) {
            Movie(
                id = response.id,
                name = response.name,
                image = response.image,
                isPreBook = response.isPreBook,
                isReserved = response.isReserved,
                whereToWatch = response.whereToWatch,
                releaseDate = response.releaseDate,
                titleLang = response.titleLang,
                descriptionLang = response.descriptionLang,
                category = category,
                categories = response.categories,
                mppaRating = response.mppaRating,
                duration = response.duration,
                releasedOn = response.releasedOn,
                rating = response.rating
            )
        } else null
    }

    /**
     * Matching is exact and case-sensitive: "At Home" gives AT_HOME, but "at home" or "AtHome"
     * gives null, and so does an empty string.
     */
    fun mapStringToCategory(rawValue: String): Movie.Category? =
        when (rawValue) {
            Movie.Category.AT_HOME.value -> Movie.Category.AT_HOME
            Movie.Category.COMING_SOON.value -> Movie.Category.COMING_SOON
            Movie.Category.IN_THEATERS.value -> Movie.Category.IN_THEATERS
            else -> null
        }
}
