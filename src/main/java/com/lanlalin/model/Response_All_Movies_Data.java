/*
 * Holds one movie record as mapped by Gson, with a releasedOn number and a nested image of type
 * PreferredImage_All. Each field takes its value from the JSON key in its @SerializedName, and the
 * no-argument constructor lets Gson build the object before setting fields. Unlike Popular and
 * Response_FeatureMovies_Data, it defines value equality. Both equals and hashCode cover all
 * nineteen fields, so two records parsed from identical JSON compare equal and can be deduplicated
 * in a HashSet or used as map keys.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Response_All_Movies_Data {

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
     * The field and its type share the name PreferredImage_All, and the JSON key has the same
     * spelling. In expressions inside this class the name means the field, because Java prefers a
     * variable over a type when both fit. Static members of the type therefore need its qualified
     * name here.
     */
    @Expose
    @SerializedName("PreferredImage_All")
    private PreferredImage_All PreferredImage_All;
    @Expose
    @SerializedName("isPublic")
    private Boolean isPublic;
    @Expose
    @SerializedName("isFingerprint")
    private Boolean isFingerprint;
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
     * Gson fills this field from the key mpaaRating, although the field and its accessors are
     * spelled mppaRating. The annotation, not the field name, decides the key, so renaming the
     * field changes nothing in the JSON mapping.
     */
    @Expose
    @SerializedName("mpaaRating")
    private String mppaRating;
    @Expose
    @SerializedName("rating")
    private Double rating;
    @Expose
    @SerializedName("duration")
    private Integer duration;
    /**
     * releasedOn is an Integer while releaseDate is a String. They are read from separate keys,
     * and nothing here keeps them consistent.
     */
    @Expose
    @SerializedName("releasedOn")
    private Integer releasedOn;


    public Response_All_Movies_Data() {
    }

    public Response_All_Movies_Data(String movieId, String movieName, String movieImg, PreferredImage_All PreferredImage_All, Boolean isPublic, Boolean isFingerprint, Boolean isFeatured, Boolean isPrebook, Boolean isReserved, String id, String whereToWatch, String title, String releaseDate, String titleLang, String descriptionLang, String mppaRating, Double rating, Integer duration, Integer releasedOn) {
        this.movieId = movieId;
        this.movieName = movieName;
        this.movieImg = movieImg;
        this.PreferredImage_All = PreferredImage_All;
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
        this.releasedOn = releasedOn;
    }

    public Integer getReleasedOn() {
        return releasedOn;
    }

    public void setReleasedOn(Integer releasedOn) {
        this.releasedOn = releasedOn;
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

    public PreferredImage_All getPreferredImage_All() {
        return PreferredImage_All;
    }

    public void setPreferredImage_All(PreferredImage_All PreferredImage_All) {
        this.PreferredImage_All = PreferredImage_All;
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

    /**
     * Compares field by field with Objects.equals, which treats two nulls as equal and a null
     * against a value as unequal. The chain stops at the first mismatch. The instanceof test also
     * accepts subclasses, and the nested image is compared through its own equals method.
     */
    @Override
    public boolean equals(Object o) {
        // A matching reference returns true before any field comparison.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof Response_All_Movies_Data)) return false;
        Response_All_Movies_Data that = (Response_All_Movies_Data) o;
        // rating is compared with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ,
        // unlike the == operator.
        return Objects.equals(movieId, that.movieId) &&
                Objects.equals(movieName, that.movieName) &&
                Objects.equals(movieImg, that.movieImg) &&
                Objects.equals(PreferredImage_All, that.PreferredImage_All) &&
                Objects.equals(isPublic, that.isPublic) &&
                Objects.equals(isFingerprint, that.isFingerprint) &&
                Objects.equals(isFeatured, that.isFeatured) &&
                Objects.equals(isPrebook, that.isPrebook) &&
                Objects.equals(isReserved, that.isReserved) &&
                Objects.equals(id, that.id) &&
                Objects.equals(whereToWatch, that.whereToWatch) &&
                Objects.equals(title, that.title) &&
                Objects.equals(releaseDate, that.releaseDate) &&
                Objects.equals(titleLang, that.titleLang) &&
                Objects.equals(descriptionLang, that.descriptionLang) &&
                Objects.equals(mppaRating, that.mppaRating) &&
                Objects.equals(rating, that.rating) &&
                Objects.equals(duration, that.duration) &&
                Objects.equals(releasedOn, that.releasedOn);
    }

    /**
     * Hashes the same nineteen fields that equals compares, so equal objects get equal hash codes.
     * Any field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        // The hash changes whenever a setter alters a field, so an object mutated while stored in
        // a HashSet or used as a HashMap key can no longer be found there. Objects.hash allocates
        // an array on each call and gives null fields a hash of zero.
        return Objects.hash(movieId, movieName, movieImg, PreferredImage_All, isPublic, isFingerprint, isFeatured, isPrebook, isReserved, id, whereToWatch, title, releaseDate, titleLang, descriptionLang, mppaRating, rating, duration, releasedOn);
    }
}
