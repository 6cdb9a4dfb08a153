/*
 * Download-logged body that copies the track id, user track id and movie id from a stored track at
 * construction. It uses the same fixed language code as GetTrackRequestModel. All fields are
 * final, so the request reflects the track as it was when built, even if the stored track changes
 * later.
 */
package com.lanlalin.retrofit.request_models;

import com.google.gson.annotations.SerializedName;
import com.lanlalin.database.models.RealmTrackModel;

public class LogTrackDownloadedRequestModel {
    @SerializedName("track_id")
    private final String trackId;
    @SerializedName("user_track_id")
    private final String userTrackId;
    @SerializedName("movie_id")
    private final String movieId;
    @SerializedName("language_code")
    private final String languageCode;

    public LogTrackDownloadedRequestModel(RealmTrackModel realmTrackModel) {
        this.trackId = realmTrackModel.getTrackId();
        this.userTrackId = realmTrackModel.getUserTrackId();
        this.movieId = realmTrackModel.getMovieId();
        this.languageCode = "LAS";
    }

    @Override
    public String toString() {
        return "LogTrackDownloadedRequestModel{" +
                "trackId='" + trackId + '\'' +
                ", userTrackId='" + userTrackId + '\'' +
                ", movieId='" + movieId + '\'' +
                ", languageCode='" + languageCode + '\'' +
                '}';
    }
}
