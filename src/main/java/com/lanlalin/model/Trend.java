/*
 * Carries one movie entry as read from JSON: display data (names, title, images, release date,
 * language strings), Boolean flags, a rating, a duration and a count. Gson maps each field by its
 * @SerializedName key and leaves the field of any absent key null, including the numeric and
 * Boolean wrappers. The full constructor builds an instance in code with the same fields, while
 * Gson itself uses the no-args constructor.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Trend {

    /**
     * movieId and the "_id" key further down are read into two distinct fields. The class neither
     * compares them nor fills one from the other.
     */
    @SerializedName("movieId")
    @Expose
    private String movieId;
    @SerializedName("movieName")
    @Expose
    private String movieName;
    @SerializedName("movieImg")
    @Expose
    private String movieImg;
    /**
     * A nested object kept alongside the plain movieImg string. Each is mapped on its own, so
     * either may be present without the other.
     */
    @SerializedName("preferredImage")
    @Expose
    private PreferredImage preferredImage;
    /**
     * The five flags starting here are Boolean wrappers, so each has three states: true, false, or
     * null when its key is missing. Unboxing a null flag into a boolean throws
     * NullPointerException, so use Boolean.TRUE.equals(...) where a missing flag should count as
     * false.
     */
    @SerializedName("isPublic")
    @Expose
    private Boolean isPublic;
    @SerializedName("isFingerprint")
    @Expose
    private Boolean isFingerprint;
    @SerializedName("isFeatured")
    @Expose
    private Boolean isFeatured;
    @SerializedName("isPrebook")
    @Expose
    private Boolean isPrebook;
    @SerializedName("isReserved")
    @Expose
    private Boolean isReserved;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("whereToWatch")
    @Expose
    private String whereToWatch;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as the raw JSON string. No date parsing happens here, so its format is whatever the
     * JSON contained.
     */
    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;
    @SerializedName("titleLang")
    @Expose
    private String titleLang;
    @SerializedName("descriptionLang")
    @Expose
    private String descriptionLang;
    @SerializedName("mppaRating")
    @Expose
    private String mppaRating;
    /**
     * rating, duration and count are Double, Integer and Integer wrappers, so a missing key gives
     * null, not 0; check for null before arithmetic. A fractional value under "duration" or
     * "count" makes Gson throw JsonSyntaxException while parsing.
     */
    @SerializedName("rating")
    @Expose
    private Double rating;
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("count")
    @Expose
    private Integer count;

    /**
     * No args constructor for use in serialization
     *
     */
    public Trend() {
    }

    /**
     * Arguments go in field order. Many neighbouring parameters share a type (five Booleans in a
     * row, then seven Strings), so swapped arguments still compile and land in the wrong fields.
     * For example, passing isFeatured in the isPublic slot silently sets the wrong flag.
     */
    public Trend(String movieId, String movieName, String movieImg, PreferredImage preferredImage, Boolean isPublic, Boolean isFingerprint, Boolean isFeatured, Boolean isPrebook, Boolean isReserved, String id, String whereToWatch, String title, String releaseDate, String titleLang, String descriptionLang, String mppaRating, Double rating, Integer duration, Integer count) {
        super();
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
        this.count = count;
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

    public PreferredImage getPreferredImage() {
        return preferredImage;
    }

    public void setPreferredImage(PreferredImage preferredImage) {
        this.preferredImage = preferredImage;
    }

    /**
     * Returns the stored wrapper unchanged, so the result may be null.
     */
    public Boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    public Boolean getIsFingerprint() {
        return isFingerprint;
    }

    public void setIsFingerprint(Boolean isFingerprint) {
        this.isFingerprint = isFingerprint;
    }

    public Boolean getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(Boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public Boolean getIsPrebook() {
        return isPrebook;
    }

    public void setIsPrebook(Boolean isPrebook) {
        this.isPrebook = isPrebook;
    }

    public Boolean getIsReserved() {
        return isReserved;
    }

    public void setIsReserved(Boolean isReserved) {
        this.isReserved = isReserved;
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

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

}
