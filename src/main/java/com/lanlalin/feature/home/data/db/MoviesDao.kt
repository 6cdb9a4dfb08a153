/*
 * Reads and writes the cached movie lists in the default Realm. purgeMovies and saveMovies each
 * run both table writes in a single transaction, so the featured and full tables change together
 * or not at all.
 */
package com.lanlalin.feature.home.data.db

import io.realm.Realm

/**
 * Each call opens the default Realm and closes it; reads return detached copies.
 */
class MoviesDao {
    fun purgeMovies() = Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            it.delete(FeaturedMovieEntity::class.java)
            it.delete(MovieEntity::class.java)
        }
    }

    fun saveMovies(featured: List<FeaturedMovieEntity>, all: List<MovieEntity>) =
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Rows whose id already exists are overwritten, so saving the same list twice
                // keeps one copy of each movie.
                it.copyToRealmOrUpdate(featured)
                it.copyToRealmOrUpdate(all)
            }
        }

    fun getFeaturedMovies(): List<FeaturedMovieEntity> = Realm.getDefaultInstance().use {
        // An empty table gives an empty list, not null.
        it.copyFromRealm(it.where(FeaturedMovieEntity::class.java).findAll())
    }

    fun getMovies(): List<MovieEntity> = Realm.getDefaultInstance().use {
        it.copyFromRealm(it.where(MovieEntity::class.java).findAll())
    }
}
