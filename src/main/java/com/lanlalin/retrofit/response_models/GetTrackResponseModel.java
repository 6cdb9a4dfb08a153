/*
 * Read-only track reply: a track id and a per-user track id, a fingerprint resource and an audio
 * resource each given as a URL plus a key string, and a flag for showing the survey.
 */
package com.lanlalin.retrofit.response_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTrackResponseModel {
    /**
     * Every string field stays null when its key is absent, so callers should check before using a
     * URL or key.
     */
    @SerializedName("track_id")
    @Expose
    private String trackId;
    @SerializedName("user_track_id")
    @Expose
    private String userTrackId;
    @SerializedName("fingerprint_url")
    @Expose
    private String fingerprintUrl;
    @SerializedName("fingerprint_key")
    @Expose
    private String fingerprintKey;
    @SerializedName("audio_url")
    @Expose
    private String audioUrl;
    @SerializedName("audio_key")
    @Expose
    private String audioKey;
    /**
     * This is a primitive, so a reply without show_survey reads as false.
     */
    @SerializedName("show_survey")
    @Expose
    private boolean showSurvey;

    public String getTrackId() {
        return trackId;
    }

    public String getUserTrackId() {
        return userTrackId;
    }

    public String getFingerprintUrl() {
        return fingerprintUrl;
    }

    public String getFingerprintKey() {
        return fingerprintKey;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getAudioKey() {
        return audioKey;
    }

    public boolean isShowSurvey() {
        return showSurvey;
    }
}
