/*
 * Models one theater in the home-screen reply: its name, two separate identifiers, a location
 * built from HomeRealmLocationResponse_New, an isAnywhere flag and a list of showtimes. Gson
 * builds it through the no-args constructor and sets the fields directly. The getters therefore
 * return whatever the JSON held, with null for any absent key.
 */
package com.lanlalin.model.New_Model_HomeScreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeRealmTheaterResponse_New {

    @SerializedName("location")
    @Expose
    private HomeRealmLocationResponse_New location;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Mapped from "theater_ID", a key separate from "_id" below. The two are held independently,
     * and neither is derived from the other.
     */
    @SerializedName("theater_ID")
    @Expose
    private String theaterID;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Its accessors are named getAnywhere and setAnywhere rather than after the field. Gson
     * ignores accessors and binds this field by the key "isAnywhere" alone.
     */
    @SerializedName("isAnywhere")
    @Expose
    private Boolean isAnywhere;
    /**
     * This is null, not an empty list, when the key is absent, so iterate only after a null check.
     */
    @SerializedName("showtimes")
    @Expose
    private List<HomeRealmShowTimeResponse_New> showtimes = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public HomeRealmTheaterResponse_New() {
    }

    public Boolean getAnywhere() {
        return isAnywhere;
    }

    public void setAnywhere(Boolean anywhere) {
        isAnywhere = anywhere;
    }

    public HomeRealmTheaterResponse_New(HomeRealmLocationResponse_New location, String name, String theaterID, String id, Boolean isAnywhere, List<HomeRealmShowTimeResponse_New> showtimes) {
        super();
        this.location = location;
        this.name = name;
        this.theaterID = theaterID;
        this.id = id;
        this.isAnywhere = isAnywhere;
        this.showtimes = showtimes;
    }

    public HomeRealmLocationResponse_New getLocation() {
        return location;
    }

    public void setLocation(HomeRealmLocationResponse_New location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTheaterID() {
        return theaterID;
    }

    public void setTheaterID(String theaterID) {
        this.theaterID = theaterID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<HomeRealmShowTimeResponse_New> getShowtimes() {
        return showtimes;
    }

    public void setShowtimes(List<HomeRealmShowTimeResponse_New> showtimes) {
        this.showtimes = showtimes;
    }

}
