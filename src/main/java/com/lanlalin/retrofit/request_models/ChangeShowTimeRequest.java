/*
 * Immutable change-showtime body. It has no SerializedName annotations, so Gson uses the field
 * names trackId, newTheaterId and newShowtimeId as JSON keys, and renaming a field changes the
 * keys sent.
 */
package com.lanlalin.retrofit.request_models;

public class ChangeShowTimeRequest {
    private final String trackId;
    private final String newTheaterId;
    private final String newShowtimeId;

    public ChangeShowTimeRequest(String trackId, String newTheaterId, String newShowtimeId) {
        this.trackId = trackId;
        this.newTheaterId = newTheaterId;
        this.newShowtimeId = newShowtimeId;
    }

    @Override
    public String toString() {
        return "ChangeShowTimeRequest{" +
                "trackId='" + trackId + '\'' +
                ", newTheaterId='" + newTheaterId + '\'' +
                ", newShowtimeId='" + newShowtimeId + '\'' +
                '}';
    }
}
