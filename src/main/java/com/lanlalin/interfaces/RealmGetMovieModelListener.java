/*
 * Callback receiving the single MovieEntity a lookup produced.
 */
package com.lanlalin.interfaces;

import com.lanlalin.feature.home.data.db.MovieEntity;

public interface RealmGetMovieModelListener {
    void completedRequest(MovieEntity movieEntity);
}
