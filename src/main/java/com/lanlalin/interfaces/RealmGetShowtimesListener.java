/*
 * Callback receiving the live RealmResults of showtime records once a query has completed.
 */
package com.lanlalin.interfaces;

import com.lanlalin.database.models.RealmShowtimeModel;

import io.realm.RealmResults;

public interface RealmGetShowtimesListener {
    void completedRequest(RealmResults<RealmShowtimeModel> showtimes);
}
