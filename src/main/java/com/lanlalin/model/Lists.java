/*
 * Holds one flat record that joins a movie, a theatre and a show time: identifiers, names, an
 * image string, the show time, a formatted date and a creation time, all as plain strings. There
 * are no Gson annotations and no constructor, so each field starts null and is filled only by the
 * setters.
 */
package com.lanlalin.model;

public class Lists {
    private String movieId;
    private String movieName;
    private String movieImg;
    private String theaterId;
    private String theaterName;
    private String showTimeId;
    private String showTime;
    /**
     * Stored as given; this class neither formats nor checks the date, so getFormatDate returns
     * whatever string the caller built.
     */
    private String formatDate;
    private String createdAt;

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public String getMovieId() {
        return movieId;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getMovieName() {
        return movieName;
    }

    public void setMovieImg(String movieImg) {
        this.movieImg = movieImg;
    }

    public String getMovieImg() {
        return movieImg;
    }

    public void setTheaterId(String theaterId) {
        this.theaterId = theaterId;
    }

    public String getTheaterId() {
        return theaterId;
    }

    public void setTheaterName(String theaterName) {
        this.theaterName = theaterName;
    }

    public String getTheaterName() {
        return theaterName;
    }

    public void setShowTimeId(String showTimeId) {
        this.showTimeId = showTimeId;
    }

    public String getShowTimeId() {
        return showTimeId;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }

    public String getFormatDate() {
        return formatDate;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }



}
