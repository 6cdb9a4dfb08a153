/*
 * Sync-stop log body built like LogSyncStartModel from the movie entity, the stored track, the
 * session and AppUtility, plus a reason field. The constructor leaves reason, headphoneType,
 * movieTimestamp and attemptNumber at null or zero. The caller fills those public fields before
 * sending the body to logSyncStop.
 */
package com.lanlalin.retrofit.request_models;

import android.location.Location;

import com.google.gson.annotations.SerializedName;
import com.lanlalin.App;
import com.lanlalin.database.models.RealmTrackModel;
import com.lanlalin.feature.home.data.db.MovieEntity;
import com.lanlalin.utility.AppUtility;

public class LogSyncStopModel {
    @SerializedName("platform")
    public String platform = "Android";
    @SerializedName("movieName")
    public String movieName;
    @SerializedName("movieId")
    public String movieId;
    @SerializedName("theaterId")
    public String theaterId;
    @SerializedName("showtimeId")
    public String showtimeId;
    @SerializedName("trackId")
    public String trackId;
    @SerializedName("userId")
    public String userId;
    @SerializedName("appVersion")
    public String appVersion;
    @SerializedName("deviceOS")
    public String deviceOS;
    @SerializedName("deviceType")
    public String deviceType;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("headphoneType")
    public String headphoneType;
    @SerializedName("movieTimestamp")
    public float movieTimestamp;
    @SerializedName("attemptNumber")
    public int attemptNumber;
    @SerializedName("reason")
    public String reason;

    public LogSyncStopModel(MovieEntity movieEntity, RealmTrackModel realmTrackModel) {
        this.movieName = movieEntity.getName();
        this.movieId = movieEntity.getId();
        this.theaterId = realmTrackModel.getTheaterId();
        this.showtimeId = realmTrackModel.getShowtimeId();
        this.trackId = realmTrackModel.getTrackId();
        this.userId = App.sessionManager.getUserId();
        // This fixed version literal is shared in value with LogSyncStartModel, so the start and
        // stop reports only agree while both literals are kept equal.
        this.appVersion = "2.18.2";
        this.deviceOS = AppUtility.getDeviceOS();
        this.deviceType = AppUtility.getDeviceModel();
        Location location = App.sessionManager.getUserLocation();
        // A missing location leaves both coordinates at 0.0 rather than omitting them.
        if (location != null) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
        }
    }
}
