/*
 * Contract for loading both movie lists as one RxJava Single, which emits once or fails.
 */
package com.lanlalin.feature.home.domain

import io.reactivex.Single

interface MovieRepository {
    fun getMovies(): Single<MovieLists>
}
