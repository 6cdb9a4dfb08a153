package com.lanlalin.interfaces;

import com.lanlalin.database.models.RealmTrackModel;

public interface RealmUpdateTrackModelListener {
    /**
     * trackModel is null when the track could not be written.
     */
    void completedRequest(RealmTrackModel trackModel);
}
