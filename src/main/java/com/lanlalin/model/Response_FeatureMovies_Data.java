/*
 * Holds one featured-movie record as bound by Gson, with the same eighteen fields and JSON keys as
 * Popular apart from count. Gson creates the object through the no-argument constructor, then
 * fills each field from the key named in its @SerializedName. The full constructor and the setters
 * fill the same fields for code that builds records by hand. No equals or hashCode is defined, so
 * comparison is by reference only.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response_FeatureMovies_Data {

    @Expose
    @SerializedName("movieId")
    private String movieId;
    @Expose
    @SerializedName("movieName")
    private String movieName;
    @Expose
    @SerializedName("movieImg")
    private String movieImg;


    /**
     * Nested image read from the key preferredImage, of the same PreferredImage type that Popular
     * uses. It is null when the key is absent.
     */
    @Expose
    @SerializedName("preferredImage")
    private PreferredImage preferredImage;

    /**
     * The flags are boxed Booleans, so an absent key leaves null. Unboxing that null in a
     * condition throws NullPointerException.
     */
    @Expose
    @SerializedName("isPublic")
    private Boolean isPublic;
    @Expose
    @SerializedName("isFingerprint")
    private Boolean isFingerprint;
    /**
     * isFeatured is read from JSON like any other flag. Nothing in this class sets it to true or
     * checks it.
     */
    @Expose
    @SerializedName("isFeatured")
    private Boolean isFeatured;
    @Expose
    @SerializedName("isPrebook")
    private Boolean isPrebook;
    @Expose
    @SerializedName("isReserved")
    private Boolean isReserved;
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("whereToWatch")
    private String whereToWatch;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("releaseDate")
    private String releaseDate;
    @Expose
    @SerializedName("titleLang")
    private String titleLang;
    @Expose
    @SerializedName("descriptionLang")
    private String descriptionLang;
    /**
     * Read from the key mppaRating, the same spelling Popular reads. Response_All_Movies_Data
     * reads mpaaRating for its field of this name.
     */
    @Expose
    @SerializedName("mppaRating")
    private String mppaRating;
    /**
     * rating and duration stay null when their keys are missing, so arithmetic on either must
     * handle null first.
     */
    @Expose
    @SerializedName("rating")
    private Double rating;
    @Expose
    @SerializedName("duration")
    private Integer duration;

    public Response_FeatureMovies_Data() {
    }

    /**
     * Copies each argument to its field with no checks. The argument order mirrors the field
     * order.
     */
    public Response_FeatureMovies_Data(String movieId, String movieName, String movieImg, PreferredImage preferredImage, Boolean isPublic, Boolean isFingerprint, Boolean isFeatured, Boolean isPrebook, Boolean isReserved, String id, String whereToWatch, String title, String releaseDate, String titleLang, String descriptionLang, String mppaRating, Double rating, Integer duration) {
        this.movieId = movieId;
        this.movieName = movieName;
        this.movieImg = movieImg;
        this.preferredImage = preferredImage;
        this.isPublic = isPublic;
        this.isFingerprint = isFingerprint;
        this.isFeatured = isFeatured;
        this.isPrebook = isPrebook;
        this.isReserved = isReserved;
        this.id = id;
        this.whereToWatch = whereToWatch;
        this.title = title;
        this.releaseDate = releaseDate;
        this.titleLang = titleLang;
        this.descriptionLang = descriptionLang;
        this.mppaRating = mppaRating;
        this.rating = rating;
        this.duration = duration;
    }

    public String getMovieId() {
        return movieId;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getMovieImg() {
        return movieImg;
    }

    public void setMovieImg(String movieImg) {
        this.movieImg = movieImg;
    }

    /**
     * The fully qualified type is the same PreferredImage as the field's, since this class sits in
     * com.lanlalin.model.
     */
    public com.lanlalin.model.PreferredImage getPreferredImage() {
        return preferredImage;
    }

    public void setPreferredImage(com.lanlalin.model.PreferredImage preferredImage) {
        this.preferredImage = preferredImage;
    }

    public Boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(Boolean aPublic) {
        isPublic = aPublic;
    }

    public Boolean getIsFingerprint() {
        return isFingerprint;
    }

    public void setIsFingerprint(Boolean fingerprint) {
        isFingerprint = fingerprint;
    }

    public Boolean getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(Boolean featured) {
        isFeatured = featured;
    }

    public Boolean getIsPrebook() {
        return isPrebook;
    }

    public void setIsPrebook(Boolean prebook) {
        isPrebook = prebook;
    }

    public Boolean getIsReserved() {
        return isReserved;
    }

    public void setIsReserved(Boolean reserved) {
        isReserved = reserved;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWhereToWatch() {
        return whereToWatch;
    }

    public void setWhereToWatch(String whereToWatch) {
        this.whereToWatch = whereToWatch;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getTitleLang() {
        return titleLang;
    }

    public void setTitleLang(String titleLang) {
        this.titleLang = titleLang;
    }

    public String getDescriptionLang() {
        return descriptionLang;
    }

    public void setDescriptionLang(String descriptionLang) {
        this.descriptionLang = descriptionLang;
    }

    public String getMppaRating() {
        return mppaRating;
    }

    public void setMppaRating(String mppaRating) {
        this.mppaRating = mppaRating;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
}
