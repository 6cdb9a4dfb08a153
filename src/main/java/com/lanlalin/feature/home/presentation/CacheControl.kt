/*
 * Contract for a local movie-list cache: read, save and expiry check.
 */
package com.lanlalin.feature.home.presentation

import com.lanlalin.feature.home.domain.MovieLists

interface CacheControl {
    suspend fun get(): MovieLists
    fun save(movieLists: MovieLists)
    fun isExpired(): Boolean
}
