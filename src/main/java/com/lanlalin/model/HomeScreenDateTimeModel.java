/*
 * Holds one show time as Gson reads it: the theatre it belongs to, two identifiers from keys _id
 * and Id, a dateTime string and the barg flag. The theatre type can itself hold a list of these
 * models, so the JSON may nest show times inside a theatre inside a show time.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeScreenDateTimeModel {
    @SerializedName("theatre")
    @Expose
    private HomeScreenTheatreResponse theatre;
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("Id")
    @Expose
    private String Id;
    /**
     * Kept as the raw string from the server; no parsing or time zone handling happens here.
     */
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    @SerializedName("barg")
    @Expose
    private Boolean barg;
    public HomeScreenDateTimeModel(HomeScreenTheatreResponse theatre, String _id, String Id, String dateTime, Boolean barg) {
        this.theatre = theatre;
        this._id = _id;
        this.Id = Id;
        this.dateTime = dateTime;
        this.barg = barg;
    }

    public HomeScreenDateTimeModel() {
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

}
