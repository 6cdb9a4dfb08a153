/*
 * Callback receiving the RealmTrackModel once a save has completed.
 */
package com.lanlalin.interfaces;

import com.lanlalin.database.models.RealmTrackModel;

public interface RealmSaveTrackListener {
    void completedRequest(RealmTrackModel trackModel);
}
