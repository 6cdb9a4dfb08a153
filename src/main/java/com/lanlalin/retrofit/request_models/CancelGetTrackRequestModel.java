/*
 * Cancel-track body built from a stored track. The value sent under the track_id key is the
 * model's user track id, not its track id.
 */
package com.lanlalin.retrofit.request_models;

import com.google.gson.annotations.SerializedName;
import com.lanlalin.database.models.RealmTrackModel;

public class CancelGetTrackRequestModel {
    @SerializedName("track_id")
    private final String trackId;

    public CancelGetTrackRequestModel(RealmTrackModel realmTrackModel) {
        this.trackId = realmTrackModel.getUserTrackId();
    }

    @Override
    public String toString() {
        return "CancelGetTrackRequestModel{" +
                "trackId='" + trackId + '\'' +
                '}';
    }
}
