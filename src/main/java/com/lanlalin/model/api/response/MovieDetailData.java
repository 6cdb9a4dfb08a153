/*
 * Body of a movie detail reply, readable only through getters once Gson fills it: text fields, a
 * numeric duration and rating, and four nested lists for cast, directors, videos and photos.
 */
package com.lanlalin.model.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * releaseDate is UTC "yyyy-MM-dd'T'HH:mm:ss'Z'", duration is in minutes, whereToWatch is ";"-separated.
 */
public class MovieDetailData {
    /**
     * The JSON key is a capitalised "Id", unlike the lower-case keys elsewhere; making the
     * annotation match the others would leave this field unfilled.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("synopsis")
    @Expose
    private String synopsis;
    @SerializedName("secondarySynopsis")
    @Expose
    private String secondarySynopsis;
    @SerializedName("producedBy")
    @Expose
    private String producedBy;
    @SerializedName("writtenBy")
    @Expose
    private String writtenBy;
    @SerializedName("distributedBy")
    @Expose
    private String distributedBy;
    @SerializedName("mpaaRating")
    @Expose
    private String mpaaRating;
    /**
     * The date is kept as the raw string; no parsing happens here.
     */
    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;
    /**
     * This is a primitive, so a missing or null value reads as 0 rather than as absent.
     */
    @SerializedName("duration")
    @Expose
    private int duration;
    /**
     * This is a boxed Double, so it is null when the reply has no rating, and unboxing it without
     * a check throws NullPointerException.
     */
    @SerializedName("rating")
    @Expose
    private Double rating;
    @SerializedName("whereToWatch")
    @Expose
    private String whereToWatch;
    /**
     * Each of the four lists is null, not empty, when its key is missing, so callers must check
     * before iterating.
     */
    @SerializedName("cast")
    @Expose
    private List<CastResponse> cast;
    @SerializedName("directors")
    @Expose
    private List<DirectorResponse> directors;
    @SerializedName("videos")
    @Expose
    private List<VideoResponse> videos;
    @SerializedName("photos")
    @Expose
    private List<PicturesResponse> photos;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getSecondarySynopsis() {
        return secondarySynopsis;
    }

    public String getProducedBy() {
        return producedBy;
    }

    public String getWrittenBy() {
        return writtenBy;
    }

    public String getDistributedBy() {
        return distributedBy;
    }

    public String getMpaaRating() {
        return mpaaRating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public int getDuration() {
        return duration;
    }

    public Double getRating() {
        return rating;
    }

    public String getWhereToWatch() {
        return whereToWatch;
    }

    public List<CastResponse> getCast() {
        return cast;
    }

    public List<DirectorResponse> getDirectors() {
        return directors;
    }

    public List<VideoResponse> getVideos() {
        return videos;
    }

    public List<PicturesResponse> getPhotos() {
        return photos;
    }
}
