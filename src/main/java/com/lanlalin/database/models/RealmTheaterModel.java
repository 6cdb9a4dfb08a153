/*
 * Stores one theater as a Realm object keyed by theaterId, holding its name, address, coordinates,
 * distance and its list of RealmShowtimeModel entries. The caller builds the showtime list first
 * and passes it, together with a RetrofitTheaterModel, to the copying constructor; the theater
 * only keeps a reference to that list. As in the showtime model, the getters and toString read
 * through realmGet$ accessors and the constructor writes through realmSet$, so a Realm proxy can
 * redirect them to stored data.
 */
package com.lanlalin.database.models;

import com.lanlalin.retrofit.response_models.RetrofitTheaterModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lanlalin_database_models_RealmTheaterModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmTheaterModel extends RealmObject
        implements com_lanlalin_database_models_RealmTheaterModelRealmProxyInterface {
    /**
     * Showtimes belonging to this theater; this is exactly the list the constructor was handed,
     * kept without a copy or a null check.
     */
    private RealmList<RealmShowtimeModel> realmShowtimeModels;
    /**
     * Realm primary key, so two stored theaters cannot share a theaterId; it must be set before
     * the object is stored.
     */
    @PrimaryKey private String theaterId;
    private String name, street, city, state, postalCode, country;
    /**
     * distance is a float while latitude and longitude are doubles; the constructor passes each
     * through unchanged, with no unit conversion or rounding.
     */
    private float distance;
    private double latitude, longitude;

    public RealmTheaterModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * Fills every field from the network model plus the prepared showtime list; context injection
     * runs before any realmSet$ call, so a proxy can accept the writes.
     */
    public RealmTheaterModel (RetrofitTheaterModel theaterModel, RealmList<RealmShowtimeModel> realmShowtimeModels ) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$theaterId(theaterModel.getTheaterId());
        realmSet$name(theaterModel.getName());
        realmSet$distance(theaterModel.getDistance());
        realmSet$latitude(theaterModel.getLatitude());
        realmSet$longitude(theaterModel.getLongitude());
        realmSet$street(theaterModel.getStreet());
        realmSet$city(theaterModel.getCity());
        realmSet$state(theaterModel.getState());
        realmSet$postalCode(theaterModel.getPostalCode());
        realmSet$country(theaterModel.getCountry());
        // Stores the caller's list reference, so later changes the caller makes to that list are
        // seen through this theater.
        realmSet$realmShowtimeModels(realmShowtimeModels);
    }

    @Override
    public String toString() {
        return "RealmTheaterModel{" +
                "theaterId='" + realmGet$theaterId() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", distance=" + realmGet$distance() +
                ", latitude=" + realmGet$latitude() +
                ", longitude=" + realmGet$longitude() +
                ", street='" + realmGet$street() + '\'' +
                ", city='" + realmGet$city() + '\'' +
                ", state='" + realmGet$state() + '\'' +
                ", postalCode='" + realmGet$postalCode() + '\'' +
                ", country='" + realmGet$country() + '\'' +
                ", realmShowtimeModels=" + realmGet$realmShowtimeModels() +
                '}';
    }

    /* Getters */
    public String getTheaterId() {
        // Each getter reads through its realmGet$ accessor, so on a proxy the stored value is
        // returned rather than the plain field.
        return realmGet$theaterId();
    }
    public String getName() {
        return realmGet$name();
    }
    public float  getDistance() {
        return realmGet$distance();
    }
    public double getLatitude() {
        return realmGet$latitude();
    }
    public double getLongitude() {
        return realmGet$longitude();
    }
    public String getStreet() { return realmGet$street(); }
    public String getCity() {
        return realmGet$city();
    }
    public String getState() { return realmGet$state();}
    public String getPostalCode() {
        return realmGet$postalCode();
    }
    public String getCountry() { return realmGet$country();}
    /**
     * Returns the raw list from realmGet$ as RealmList<RealmShowtimeModel> through an unchecked
     * conversion; the element type is not checked at this point.
     */
    public RealmList<RealmShowtimeModel> getRealmShowtimeModels() {
        return realmGet$realmShowtimeModels();
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public float realmGet$distance() {
        return distance;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$postalCode() {
        return postalCode;
    }

    /**
     * Declared with the raw RealmList type to match the proxy interface it overrides; the typed
     * view comes from getRealmShowtimeModels.
     */
    @Override
    public RealmList realmGet$realmShowtimeModels() {
        return realmShowtimeModels;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$street() {
        return street;
    }

    @Override
    public String realmGet$theaterId() {
        return theaterId;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$distance(float distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$postalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * Accepts a raw RealmList, so any element type gets through here; only the constructor's
     * parameter type limits the elements to RealmShowtimeModel.
     */
    @Override
    public void realmSet$realmShowtimeModels(RealmList realmShowtimeModels) {
        this.realmShowtimeModels = realmShowtimeModels;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$street(String street) {
        this.street = street;
    }

    @Override
    public void realmSet$theaterId(String theaterId) {
        this.theaterId = theaterId;
    }
}
