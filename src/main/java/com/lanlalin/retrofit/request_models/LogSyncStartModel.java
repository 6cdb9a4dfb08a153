/*
 * Sync-start log body, filled at construction from the movie entity, the stored track, the session
 * user and location, and the device details from AppUtility. headphoneType, movieTimestamp and
 * attemptNumber are not set here and stay null, 0 and 0. Callers have to assign those public
 * fields before the body is passed to logSyncStart if they should be reported.
 */
package com.lanlalin.retrofit.request_models;

import android.location.Location;

import com.google.gson.annotations.SerializedName;
import com.lanlalin.App;
import com.lanlalin.database.models.RealmTrackModel;
import com.lanlalin.feature.home.data.db.MovieEntity;
import com.lanlalin.utility.AppUtility;

public class LogSyncStartModel {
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

    public LogSyncStartModel(MovieEntity movieEntity, RealmTrackModel realmTrackModel) {
        this.movieName = movieEntity.getName();
        this.movieId = movieEntity.getId();
        this.theaterId = realmTrackModel.getTheaterId();
        this.showtimeId = realmTrackModel.getShowtimeId();
        this.trackId = realmTrackModel.getTrackId();
        this.userId = App.sessionManager.getUserId();
        // The version is a literal in the code, so every report carries this exact string whatever
        // build is running.
        this.appVersion = "2.18.2";
        this.deviceOS = AppUtility.getDeviceOS();
        this.deviceType = AppUtility.getDeviceModel();
        Location location = App.sessionManager.getUserLocation();
        // With no stored location, latitude and longitude keep their default 0.0, so the report
        // looks like a real position at 0,0.
        if (location != null) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
        }
    }
}
