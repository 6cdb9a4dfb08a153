/*
 * Holds one theatre's show time entry as Gson reads it. It uses the same theatre, identifier,
 * dateTime and barg keys as HomeScreenDateTimeModel, plus a showTimeList of those models.
 * isDownload carries no annotation, defaults to false, and is set through the constructor or
 * setDownload.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeScreenShowTimeResponse {
    @SerializedName("theatre")
    @Expose
    private HomeScreenTheatreResponse theatre;
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("Id")
    @Expose
    private String Id;
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    @SerializedName("barg")
    @Expose
    private Boolean barg;
    /**
     * Null until the key arrives. Each entry may carry its own theatre, so the same theatre data
     * can appear at both levels.
     */
    @SerializedName("showTimeList")
    @Expose
    private List<HomeScreenDateTimeModel> showTimeList = null;
    private boolean isDownload ;

    public HomeScreenShowTimeResponse() {
    }

    public HomeScreenShowTimeResponse(HomeScreenTheatreResponse theatre, String _id, String Id, String dateTime, Boolean barg, List<HomeScreenDateTimeModel> showTimeList, boolean isDownload) {
        this.theatre = theatre;
        this._id = _id;
        this.Id = Id;
        this.dateTime = dateTime;
        this.barg = barg;
        this.showTimeList = showTimeList;
        this.isDownload = isDownload;
    }
    public HomeScreenTheatreResponse getTheatre() {
        return theatre;
    }

    public void setTheatre(HomeScreenTheatreResponse theatre) {
        this.theatre = theatre;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getId() {
        return Id;
    }

    public void setId(String _Id) {
        this.Id = _Id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public Boolean getBarg() {
        return barg;
    }

    public void setBarg(Boolean barg) {
        this.barg = barg;
    }

    public List<HomeScreenDateTimeModel> getShowTimeList() {
        return showTimeList;
    }

    public void setShowTimeList(List<HomeScreenDateTimeModel> showTimeList) {
        this.showTimeList = showTimeList;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }
}
