/*
 * Pairs the featured and full movie lists; filtering by category searches only the full list.
 */
package com.lanlalin.feature.home.domain

data class MovieLists(val featured: List<Movie>, val all: List<Movie>) {
    fun getFilteredMoviesByCategory(category: Movie.Category): List<Movie> =
        all.filter { movie -> movie.category == category }
}
