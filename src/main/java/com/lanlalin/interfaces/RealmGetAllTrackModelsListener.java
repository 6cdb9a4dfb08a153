/*
 * Callback receiving the live RealmResults of track records once a query has completed.
 */
package com.lanlalin.interfaces;

import com.lanlalin.database.models.RealmTrackModel;

import io.realm.RealmResults;

public interface RealmGetAllTrackModelsListener {
    void completedRequest(RealmResults<RealmTrackModel> trackModels);
}
