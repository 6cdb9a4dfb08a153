/*
 * Callback receiving the live RealmResults of theater records once a query has completed.
 */
package com.lanlalin.interfaces;

import com.lanlalin.database.models.RealmTheaterModel;

import io.realm.RealmResults;

public interface RealmGetAllTheatersListener {
    void completedRequest(RealmResults<RealmTheaterModel> theaterModels);
}
