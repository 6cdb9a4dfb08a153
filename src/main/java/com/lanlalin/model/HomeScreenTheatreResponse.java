/*
 * Holds a theatre as Gson reads it: its location, two identifiers, its name and the show times
 * offered there. The JSON key _id lands in the field id, so getId returns the _id value here,
 * while theater_ID is a separate value from its own key.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeScreenTheatreResponse {
    @SerializedName("location")
    @Expose
    private HomeScreenLocationDataResponse location;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("theater_ID")
    @Expose
    private String theater_ID;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Entries are HomeScreenDateTimeModel, whose own theatre field points back to this type, so
     * the parsed tree can repeat theatre data for each show time. Null when the key is absent.
     */
    @SerializedName("showTimeList")
    @Expose
    private List<HomeScreenDateTimeModel> showTimeList = null;

    public HomeScreenTheatreResponse() {
    }

    /**
     * Keeps the lists and nested objects as passed, with no copy.
     */
    public HomeScreenTheatreResponse(HomeScreenLocationDataResponse location, String id, String theater_ID, String name, List<HomeScreenDateTimeModel> showTimeList) {
        this.location = location;
        this.id = id;
        this.theater_ID = theater_ID;
        this.name = name;
        this.showTimeList = showTimeList;
    }
    public HomeScreenLocationDataResponse getLocation() {
        return location;
    }

    public void setLocation(HomeScreenLocationDataResponse location) {
        this.location = location;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTheater_ID() {
        return theater_ID;
    }

    public void setTheater_ID(String theater_ID) {
        this.theater_ID = theater_ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HomeScreenDateTimeModel> getShowTimeList() {
        return showTimeList;
    }

    public void setShowTimeList(List<HomeScreenDateTimeModel> showTimeList) {
        this.showTimeList = showTimeList;
    }

}
