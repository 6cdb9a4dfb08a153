/*
 * Stores one showtime as a Realm object: the second constructor copies the three ids from a
 * RetrofitShowtimeModel and turns its epoch-seconds time into a Date, and the getters read the
 * values back. Every read and write goes through the realmGet$/realmSet$ pair, which a Realm proxy
 * subclass can override to reach stored data instead of the plain fields.
 */
package com.lanlalin.database.models;

import com.lanlalin.retrofit.response_models.RetrofitShowtimeModel;

import io.realm.RealmObject;
import io.realm.com_lanlalin_database_models_RealmShowtimeModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class RealmShowtimeModel extends RealmObject
        implements com_lanlalin_database_models_RealmShowtimeModelRealmProxyInterface {
    private Date showtime;
    private String showtimeId, theaterId, movieId;

    /**
     * No-argument constructor that Realm uses to create instances; its only work is to attach a
     * proxy to its Realm context.
     */
    public RealmShowtimeModel () {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * Copies all four values from the network model; on a proxy the context is injected first, so
     * the realmSet$ calls that follow already have it.
     */
    public RealmShowtimeModel (RetrofitShowtimeModel showtimeModel) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$showtimeId(showtimeModel.getShowtimeId());
        realmSet$theaterId(showtimeModel.getTheaterId());
        realmSet$movieId(showtimeModel.getMovieId());
        // showtime arrives in seconds, Date expects milliseconds
        realmSet$showtime(new Date((long) showtimeModel.getShowtime() * 1000));
    }

    @Override
    public String toString() {
        return "RealmShowtimeModel{" +
                "showtimeId='" + realmGet$showtimeId() + '\'' +
                ", showtime=" + realmGet$showtime() +
                ", theaterId='" + realmGet$theaterId() + '\'' +
                ", movieId='" + realmGet$movieId() + '\'' +
                '}';
    }

    /* Getters */
    public String getShowtimeId() {
        // Getters go through realmGet$ rather than the field, so on a proxy the override supplies
        // the stored value.
        return realmGet$showtimeId();
    }

    public Date getShowtime() {
        return realmGet$showtime();
    }

    public String getTheaterId() {
        return realmGet$theaterId();
    }

    public String getMovieId() {
        return realmGet$movieId();
    }

    @Override
    public String realmGet$movieId() {
        return movieId;
    }

    @Override
    public Date realmGet$showtime() {
        return showtime;
    }

    @Override
    public String realmGet$showtimeId() {
        return showtimeId;
    }

    @Override
    public String realmGet$theaterId() {
        return theaterId;
    }

    @Override
    public void realmSet$movieId(String movieId) {
        this.movieId = movieId;
    }

    @Override
    public void realmSet$showtime(Date showtime) {
        this.showtime = showtime;
    }

    @Override
    public void realmSet$showtimeId(String showtimeId) {
        this.showtimeId = showtimeId;
    }

    @Override
    public void realmSet$theaterId(String theaterId) {
        this.theaterId = theaterId;
    }
}
