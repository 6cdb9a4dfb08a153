/*
 * Collects the status of one track to send as JSON. It covers the audio length; the download's
 * start, end, attempt count and status; the watermark and destroy statuses with a destroy date;
 * the sync attempt, status and time; whether the track was used; and the playback start, end and
 * total duration. Times are plain strings and counts are Integer wrappers, and nothing here
 * converts or checks them. There is no constructor that takes arguments, so callers fill the
 * object field by field through setters.
 */
package com.lanlalin.model.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTrackRequest {
    /**
     * This class fixes no unit for audioLength or totalPlaybackDur; whatever Integer the caller
     * sets is written out as is.
     */
    @SerializedName("audioLength")
    @Expose
    private Integer audioLength;
    /**
     * downloadStart and downloadEnd are independent strings. Nothing here checks that the end
     * follows the start or that both use the same format.
     */
    @SerializedName("downloadStart")
    @Expose
    private String downloadStart;
    @SerializedName("downloadEnd")
    @Expose
    private String downloadEnd;
    /**
     * Declared as Integer rather than int, so an attempt count that is never set is omitted from
     * the JSON under Gson's defaults instead of being sent as 0.
     */
    @SerializedName("downloadAttempt")
    @Expose
    private Integer downloadAttempt;
    @SerializedName("downloadStatus")
    @Expose
    private Boolean downloadStatus;
    @SerializedName("watermarkStatus")
    @Expose
    private Boolean watermarkStatus;
    @SerializedName("destroyStatus")
    @Expose
    private Boolean destroyStatus;
    /**
     * destroyedDate is a separate field from destroyStatus, and setting one leaves the other
     * untouched.
     */
    @SerializedName("destroyedDate")
    @Expose
    private String destroyedDate;
    @SerializedName("syncAttempt")
    @Expose
    private Integer syncAttempt;
    @SerializedName("syncStatus")
    @Expose
    private Boolean syncStatus;
    @SerializedName("isTrackUsed")
    @Expose
    private Boolean isTrackUsed;
    @SerializedName("playbackStart")
    @Expose
    private String playbackStart;
    @SerializedName("playbackEnd")
    @Expose
    private String playbackEnd;
    @SerializedName("totalPlaybackDur")
    @Expose
    private Integer totalPlaybackDur;
    /**
     * syncAt is separate from syncAttempt and syncStatus. Its accessors come before the download
     * ones, so the order of the getters does not follow the order of the fields.
     */
    @SerializedName("syncAt")
    @Expose
    private String syncAt;

    public String getPlaybackStart() {
        return playbackStart;
    }

    public void setPlaybackStart(String playbackStart) {
        this.playbackStart = playbackStart;
    }

    public String getPlaybackEnd() {
        return playbackEnd;
    }

    public void setPlaybackEnd(String playbackEnd) {
        this.playbackEnd = playbackEnd;
    }

    public String getSyncAt() {
        return syncAt;
    }

    public void setSyncAt(String syncAt) {
        this.syncAt = syncAt;
    }

    public Integer getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(Integer audioLength) {
        this.audioLength = audioLength;
    }

    public String getDownloadStart() {
        return downloadStart;
    }

    public void setDownloadStart(String downloadStart) {
        this.downloadStart = downloadStart;
    }

    public String getDownloadEnd() {
        return downloadEnd;
    }

    public void setDownloadEnd(String downloadEnd) {
        this.downloadEnd = downloadEnd;
    }

    public Integer getDownloadAttempt() {
        return downloadAttempt;
    }

    public void setDownloadAttempt(Integer downloadAttempt) {
        this.downloadAttempt = downloadAttempt;
    }

    public Boolean getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(Boolean downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public Boolean getWatermarkStatus() {
        return watermarkStatus;
    }

    public void setWatermarkStatus(Boolean watermarkStatus) {
        this.watermarkStatus = watermarkStatus;
    }

    public Boolean getDestroyStatus() {
        return destroyStatus;
    }

    public void setDestroyStatus(Boolean destroyStatus) {
        this.destroyStatus = destroyStatus;
    }

    public String getDestroyedDate() {
        return destroyedDate;
    }

    public void setDestroyedDate(String destroyedDate) {
        this.destroyedDate = destroyedDate;
    }

    public Integer getSyncAttempt() {
        return syncAttempt;
    }

    public void setSyncAttempt(Integer syncAttempt) {
        this.syncAttempt = syncAttempt;
    }

    public Boolean getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(Boolean syncStatus) {
        this.syncStatus = syncStatus;
    }

    public Integer getTotalPlaybackDur() {
        return totalPlaybackDur;
    }

    public void setTotalPlaybackDur(Integer totalPlaybackDur) {
        this.totalPlaybackDur = totalPlaybackDur;
    }

    public Boolean getIsTrackUsed() {
        return isTrackUsed;
    }

    public void setIsTrackUsed(Boolean isTrackUsed) {
        this.isTrackUsed = isTrackUsed;
    }


}
