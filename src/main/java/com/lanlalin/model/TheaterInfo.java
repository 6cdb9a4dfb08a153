/*
 * Plain holder for a theater name, an address, a distance string and a list of movieTimes strings.
 * It has no Gson annotations, and after the empty constructor every field is null until set.
 */
package com.lanlalin.model;

import java.util.ArrayList;

public class TheaterInfo {
    private String theatername;
    private String theateraddress;
    private String distance;
    /**
     * The constructor and the setter store the caller's list itself, and the getter hands back
     * that same list. Changes made through any of these references therefore show up in all of
     * them.
     */
    private ArrayList<String> movieTimes;

    public TheaterInfo() {
    }

    public TheaterInfo(String theatername, String theateraddress, String distance, ArrayList<String> movieTimes) {
        this.theatername = theatername;
        this.theateraddress = theateraddress;
        this.distance = distance;
        this.movieTimes = movieTimes;

    }

    public ArrayList<String> getMovieTimes() {
        return movieTimes;
    }

    public void setMovieTimes(ArrayList<String> movieTimes) {
        this.movieTimes = movieTimes;
    }

    public String getTheatername() {
        return theatername;
    }

    public void setTheatername(String theatername) {
        this.theatername = theatername;
    }

    public String getTheateraddress() {
        return theateraddress;
    }

    public void setTheateraddress(String theateraddress) {
        this.theateraddress = theateraddress;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
    

}
