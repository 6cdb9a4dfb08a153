/*
 * Holds one movie record as Gson reads it from JSON. Each annotated field takes the JSON key named
 * in its @SerializedName, and the Java name may differ from that key, as movie_ID becomes movieID
 * and __v becomes v. Gson creates the object and writes the fields directly, so the getters and
 * setters serve only app code that reads or edits the record afterwards. Flags, rating and
 * counters are boxed types, so a key missing from the JSON leaves null rather than false or zero,
 * and callers must check before unboxing.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeMovieAllInputResponseModel {
    @SerializedName("sourceFileName")
    @Expose
    private String sourceFileName;
    @SerializedName("secSourceFileName")
    @Expose
    private String secSourceFileName;
    @SerializedName("isPublic")
    @Expose
    private Boolean isPublic;
    @SerializedName("isPromotional")
    @Expose
    private Boolean isPromotional;
    @SerializedName("isPrebook")
    @Expose
    private Boolean isPrebook;
    @SerializedName("isOneTimeUse")
    @Expose
    private Boolean isOneTimeUse;
    @SerializedName("isCheckLocation")
    @Expose
    private Boolean isCheckLocation;
    /**
     * Kept apart from _id and Id below: the JSON carries three identifier keys, each lands in its
     * own field, and code that looks up a movie must pick the one its source uses.
     */
    @SerializedName("movie_ID")
    @Expose
    private String movieID;
    @SerializedName("synopsis")
    @Expose
    private String synopsis;
    @SerializedName("secondarySynopsis")
    @Expose
    private String secondarySynopsis;
    @SerializedName("primaryTrackUrl")
    @Expose
    private String primaryTrackUrl;
    @SerializedName("secondaryTrackUrl")
    @Expose
    private String secondaryTrackUrl;
    @SerializedName("movie_Created_On")
    @Expose
    private String movieCreatedOn;
    /**
     * Kept as a single string, not a list, so any splitting into languages happens in calling
     * code. A JSON array under this key does not fit a String, and Gson would fail the parse.
     */
    @SerializedName("list_of_Languages")
    @Expose
    private String listOfLanguages;
    @SerializedName("list_of_Photos")
    @Expose
    private String listOfPhotos;
    /**
     * Float keeps a fractional rating such as 4.5, and stays null when the key is absent.
     */
    @SerializedName("rating")
    @Expose
    private Float rating;
    @SerializedName("isFeatured")
    @Expose
    private Boolean isFeatured;
    /**
     * The keys _id and Id differ only in case and underscore. get_id and getId below keep them
     * apart, so using the wrong accessor returns the other identifier.
     */
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("movie_Name")
    @Expose
    private String movieName;
    @SerializedName("secondaryLanguage")
    @Expose
    private String secondaryLanguage;
    @SerializedName("Id")
    @Expose
    private String Id;
    /**
     * List<Object> makes Gson build generic values: JSON objects become maps and JSON numbers
     * become Double, so entries must be cast or read as maps. The null start value stays when the
     * key is missing.
     */
    @SerializedName("casts")
    @Expose
    private List<Object> casts = null;
    @SerializedName("directors")
    @Expose
    private List<Object> directors = null;
    @SerializedName("moviePhotos")
    @Expose
    private List<Object> moviePhotos = null;
    @SerializedName("trailers")
    @Expose
    private List<Object> trailers = null;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("movieSequence")
    @Expose
    private Integer movieSequence;
    /**
     * Read from the __v key; Integer leaves it null when the server omits it.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    /**
     * Gson can use this empty constructor to create the object before filling fields; each field
     * keeps its default until set.
     */
    public HomeMovieAllInputResponseModel() {
    }

    /**
     * Takes all 29 fields in declaration order, with two crossed names. The 18th argument, named
     * id, goes into _id, and the 21st, named _Id, goes into Id, so callers must follow positions,
     * not parameter names. Lists are stored as passed, so later changes by the caller show here.
     */
    public HomeMovieAllInputResponseModel(String sourceFileName, String secSourceFileName, Boolean isPublic, Boolean isPromotional, Boolean isPrebook, Boolean isOneTimeUse, Boolean isCheckLocation, String movieID, String synopsis, String secondarySynopsis, String primaryTrackUrl, String secondaryTrackUrl, String movieCreatedOn, String listOfLanguages, String listOfPhotos, Float rating, Boolean isFeatured, String id, String movieName, String secondaryLanguage, String _Id, List<Object> casts, List<Object> directors, List<Object> moviePhotos, List<Object> trailers, String createdAt, String updatedAt, Integer movieSequence, Integer v) {
        this.sourceFileName = sourceFileName;
        this.secSourceFileName = secSourceFileName;
        this.isPublic = isPublic;
        this.isPromotional = isPromotional;
        this.isPrebook = isPrebook;
        this.isOneTimeUse = isOneTimeUse;
        this.isCheckLocation = isCheckLocation;
        this.movieID = movieID;
        this.synopsis = synopsis;
        this.secondarySynopsis = secondarySynopsis;
        this.primaryTrackUrl = primaryTrackUrl;
        this.secondaryTrackUrl = secondaryTrackUrl;
        this.movieCreatedOn = movieCreatedOn;
        this.listOfLanguages = listOfLanguages;
        this.listOfPhotos = listOfPhotos;
        this.rating = rating;
        this.isFeatured = isFeatured;
        this._id = id;
        this.movieName = movieName;
        this.secondaryLanguage = secondaryLanguage;
        this.Id = _Id;
        this.casts = casts;
        this.directors = directors;
        this.moviePhotos = moviePhotos;
        this.trailers = trailers;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.movieSequence = movieSequence;
        this.v = v;
    }
    public String getSourceFileName() {
        return sourceFileName;
    }

    public void setSourceFileName(String sourceFileName) {
        this.sourceFileName = sourceFileName;
    }

    public String getSecSourceFileName() {
        return secSourceFileName;
    }

    public void setSecSourceFileName(String secSourceFileName) {
        this.secSourceFileName = secSourceFileName;
    }

    /**
     * Getter names keep the Is prefix (getIsPublic rather than isPublic) and return Boolean, so a
     * null from a missing key reaches the caller.
     */
    public Boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    public Boolean getIsPromotional() {
        return isPromotional;
    }

    public void setIsPromotional(Boolean isPromotional) {
        this.isPromotional = isPromotional;
    }

    public Boolean getIsPrebook() {
        return isPrebook;
    }

    public void setIsPrebook(Boolean isPrebook) {
        this.isPrebook = isPrebook;
    }

    public Boolean getIsOneTimeUse() {
        return isOneTimeUse;
    }

    public void setIsOneTimeUse(Boolean isOneTimeUse) {
        this.isOneTimeUse = isOneTimeUse;
    }

    public Boolean getIsCheckLocation() {
        return isCheckLocation;
    }

    public void setIsCheckLocation(Boolean isCheckLocation) {
        this.isCheckLocation = isCheckLocation;
    }

    public String getMovieID() {
        return movieID;
    }

    public void setMovieID(String movieID) {
        this.movieID = movieID;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getSecondarySynopsis() {
        return secondarySynopsis;
    }

    public void setSecondarySynopsis(String secondarySynopsis) {
        this.secondarySynopsis = secondarySynopsis;
    }

    public String getPrimaryTrackUrl() {
        return primaryTrackUrl;
    }

    public void setPrimaryTrackUrl(String primaryTrackUrl) {
        this.primaryTrackUrl = primaryTrackUrl;
    }

    public String getSecondaryTrackUrl() {
        return secondaryTrackUrl;
    }

    public void setSecondaryTrackUrl(String secondaryTrackUrl) {
        this.secondaryTrackUrl = secondaryTrackUrl;
    }

    public String getMovieCreatedOn() {
        return movieCreatedOn;
    }

    public void setMovieCreatedOn(String movieCreatedOn) {
        this.movieCreatedOn = movieCreatedOn;
    }

    public String getListOfLanguages() {
        return listOfLanguages;
    }

    public void setListOfLanguages(String listOfLanguages) {
        this.listOfLanguages = listOfLanguages;
    }

    public String getListOfPhotos() {
        return listOfPhotos;
    }

    public void setListOfPhotos(String listOfPhotos) {
        this.listOfPhotos = listOfPhotos;
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public Boolean getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(Boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getSecondaryLanguage() {
        return secondaryLanguage;
    }

    public void setSecondaryLanguage(String secondaryLanguage) {
        this.secondaryLanguage = secondaryLanguage;
    }

    /**
     * Returns the value keyed Id; the setter's parameter is named _Id but still writes this same
     * field.
     */
    public String getId() {
        return Id;
    }

    public void setId(String _Id) {
        this.Id = _Id;
    }

    /**
     * Returns the stored list itself, or null if the key was missing, so edits by the caller
     * change this model.
     */
    public List<Object> getCasts() {
        return casts;
    }

    public void setCasts(List<Object> casts) {
        this.casts = casts;
    }

    public List<Object> getDirectors() {
        return directors;
    }

    public void setDirectors(List<Object> directors) {
        this.directors = directors;
    }

    public List<Object> getMoviePhotos() {
        return moviePhotos;
    }

    public void setMoviePhotos(List<Object> moviePhotos) {
        this.moviePhotos = moviePhotos;
    }

    public List<Object> getTrailers() {
        return trailers;
    }

    public void setTrailers(List<Object> trailers) {
        this.trailers = trailers;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getMovieSequence() {
        return movieSequence;
    }

    public void setMovieSequence(Integer movieSequence) {
        this.movieSequence = movieSequence;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }
}
