/*
 * Keeps the session and app settings in one private SharedPreferences file behind typed getters
 * and setters. Every write goes through apply, so later reads in the process see it at once while
 * the disk write happens in the background. Locations become a comma-joined pair, the movies
 * refresh time is epoch milliseconds, and per-track entries share key prefixes that
 * getAllEncryptedKeys scans to rebuild the list of track ids. Nothing is cached here: each getter
 * reads the preferences again.
 */
package com.lanlalin.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.lanlalin.constants.AppConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The session store (App.sessionManager): everything the app keeps between launches outside Realm.
 * Per-track values are stored under a prefix followed by the track id.
 */
public class SharedPreference {

    public static SharedPreference sharedPreference;

    /**
     * File name of the store. Renaming it would leave every stored value behind in the old file.
     */
    private static final String PREFS_NAME = "LanlaLinSession";
    private static final String ACCESS_TOKEN = "accessToken";
    private static final String USER_ID = "userId";
    private static final String FIREBASE_TOKEN = "firebaseToken";
    private static final String IS_PAID = "isPaid";
    private static final String FIRST_NAME = "firstName";
    private static final String LAST_NAME = "lastName";
    private static final String LOGIN_CREDENTIAL = "loginCredential";
    private static final String SIGNED_IN_WITH = "signedInWith";
    private static final String USER_APP_LANG = "userAppLang";
    private static final String MOVIE_ID = "movieId";
    /**
     * Prefix key: the track id is appended, so track "42" is stored under "fingerprintKey_42". It
     * must not be the start of any other key, or getAllEncryptedKeys would pick that key up.
     */
    private static final String FINGERPRINT_KEY = "fingerprintKey_";
    private static final String AUDIO_KEY = "audioKey_";
    /**
     * Prefix key for a track's geofence state, joined to the track id like the key prefixes above.
     * getAllEncryptedKeys ignores it.
     */
    private static final String GEOFENCE = "geofence_";
    private static final String USER_LOCATION = "userLocation";
    private static final String SET_LOCATION = "setLocation";
    private static final String THEATER_REFRESH_LOCATION = "theaterRefreshLocation";
    private static final String USER_ADDRESS = "userAddress";
    private static final String USER_POSTAL_CODE = "userPostalCode";
    private static final String USER_TIME_ZONE = "userTimeZone";
    private static final String MOVIES_REFRESH_DATE = "moviesRefreshDate";
    private static final String REFRESH_CURRENT_LOCATION = "refreshCurrentLocation";
    private static final String REFRESH_SIGN_OUT_LOCATION = "refreshSignOutLocation";
    private static final String SYNC_ENGINE_STATE = "syncEngineState";
    private static final String BLUETOOTH_CONNECTED = "bluetoothConnected";
    private static final String BLUETOOTH_DEVICE_TYPE = "bluetoothDeviceType";
    private static final String BLUETOOTH_NOT_SUPPORTED = "bluetoothNotSupportedDetected";

    private final SharedPreferences prefs;

    public SharedPreference(Context context) {
        // MODE_PRIVATE limits the file to this app. Every instance opened with this name reads and
        // writes the same file.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String getString(String key) {
        // Missing keys read as "", so the string getters built on this never hand back null for an
        // absent value.
        return prefs.getString(key, "");
    }

    private void putString(String key, String value) {
        // apply updates the in-memory copy at once, writes to disk later and reports no result.
        prefs.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Stored as "latitude,longitude"; null removes the entry. */
    private void putLocation(String key, Location location) {
        if (location == null) {
            prefs.edit().remove(key).apply();
        } else {
            // Concatenating a double always uses '.' as the decimal point, so the comma only
            // separates the two numbers: 48.85 and 2.35 give "48.85,2.35".
            putString(key, location.getLatitude() + "," + location.getLongitude());
        }
    }

    private Location getLocation(String key) {
        // Unlike getString, the null default tells "never stored or removed" apart, and in that
        // case no Location is built.
        String value = prefs.getString(key, null);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        // The key doubles as the provider name. Only latitude and longitude are restored, so time,
        // accuracy and altitude stay unset.
        Location location = new Location(key);
        location.setLatitude(Double.parseDouble(parts[0]));
        location.setLongitude(Double.parseDouble(parts[1]));
        return location;
    }

    public String getAccessToken() {
        return getString(ACCESS_TOKEN);
    }

    public void setAccessToken(String token) {
        putString(ACCESS_TOKEN, token);
    }

    /** "Bearer <token>", or "" while signed out. */
    public String getBearerAccessToken() {
        String token = getAccessToken();
        // A token "abc" gives "Bearer abc", and an absent token never yields a bare prefix.
        return token == null || token.isEmpty() ? "" : "Bearer " + token;
    }

    public String getUserId() {
        return getString(USER_ID);
    }

    public void setUserId(String userId) {
        putString(USER_ID, userId);
    }

    public String getFirebaseToken() {
        return getString(FIREBASE_TOKEN);
    }

    public boolean getIsPaid() {
        return prefs.getBoolean(IS_PAID, false);
    }

    public void setIsPaid(boolean isPaid) {
        putBoolean(IS_PAID, isPaid);
    }

    public void setUserName(String firstName, String lastName) {
        // Both names go through one editor, so they are applied together.
        prefs.edit().putString(FIRST_NAME, firstName).putString(LAST_NAME, lastName).apply();
    }

    /** "First Last" as given at sign-in. */
    public String getUserName() {
        // Trimming drops the joining space when a part is missing: a first name "Rae" with no last
        // name gives "Rae", and with neither stored the result is "".
        return (getString(FIRST_NAME) + " " + getString(LAST_NAME)).trim();
    }

    public String getLoginCredential() {
        return getString(LOGIN_CREDENTIAL);
    }

    public void setLoginCredential(String credential) {
        putString(LOGIN_CREDENTIAL, credential);
    }

    /** Stored by constant name; EMAIL when nothing is stored. */
    public AppConstants.SignedInWith getSignedInWith() {
        return AppConstants.SignedInWith.toMyEnum(prefs.getString(SIGNED_IN_WITH, null));
    }

    public void setSignedInWith(AppConstants.SignedInWith signedInWith) {
        // The value is stored by name(), so renaming a constant breaks the match with values
        // stored before.
        putString(SIGNED_IN_WITH, signedInWith.name());
    }

    public String getUserAppLang() {
        // Falls back to "en" until a language is stored.
        return prefs.getString(USER_APP_LANG, "en");
    }

    public void setUserAppLang(String lang) {
        putString(USER_APP_LANG, lang);
    }

    public String getMovieId() {
        return getString(MOVIE_ID);
    }

    public void setMovieId(String movieId) {
        putString(MOVIE_ID, movieId);
    }

    public String getData(String key) {
        // Raw access to any key in the same file, so a key given here can clash with the named
        // constants above.
        return getString(key);
    }

    public void saveData(String key, String value) {
        putString(key, value);
    }

    public String getFingerprintKey(String trackId) {
        return getString(FINGERPRINT_KEY + trackId);
    }

    public void setFingerprintKey(String trackId, String key) {
        putString(FINGERPRINT_KEY + trackId, key);
    }

    public String getAudioKey(String trackId) {
        return getString(AUDIO_KEY + trackId);
    }

    public void setAudioKey(String trackId, String key) {
        putString(AUDIO_KEY + trackId, key);
    }

    /** Ids of the tracks that have a fingerprint or audio key stored. */
    public List<String> getAllEncryptedKeys() {
        // The set merges a track that has both keys, so "fingerprintKey_7" and "audioKey_7" yield
        // one "7". Ids come out in the order getAll's map iterates, which SharedPreferences does
        // not fix.
        Set<String> trackIds = new LinkedHashSet<>();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(FINGERPRINT_KEY)) {
                trackIds.add(key.substring(FINGERPRINT_KEY.length()));
            } else if (key.startsWith(AUDIO_KEY)) {
                trackIds.add(key.substring(AUDIO_KEY.length()));
            }
        }
        return new ArrayList<>(trackIds);
    }

    public void deleteEncryptedKeys(String trackId) {
        // Removes both of a track's keys in one apply; a key that is absent is simply skipped.
        prefs.edit().remove(FINGERPRINT_KEY + trackId).remove(AUDIO_KEY + trackId).apply();
    }

    /** "entry" or "exit" (the default) for the theater geofence of a track. */
    public String getUserGeofenceId(String trackId) {
        return prefs.getString(GEOFENCE + trackId, "exit");
    }

    public void setUserGeofenceId(String trackId, String state) {
        // The state string is stored as given, and nothing checks it against "entry" or "exit".
        putString(GEOFENCE + trackId, state);
    }

    public Location getUserLocation() {
        return getLocation(USER_LOCATION);
    }

    public void setUserLocation(Location location) {
        putLocation(USER_LOCATION, location);
    }

    public Location getSetLocation() {
        return getLocation(SET_LOCATION);
    }

    public void setSetLocation(Location location) {
        putLocation(SET_LOCATION, location);
    }

    public void resetSetLocation() {
        // Removes the entry, so getSetLocation returns null afterwards.
        putLocation(SET_LOCATION, null);
    }

    public Location getTheaterRefreshLocation() {
        return getLocation(THEATER_REFRESH_LOCATION);
    }

    public void setTheaterRefreshLocation(Location location) {
        putLocation(THEATER_REFRESH_LOCATION, location);
    }

    public String getUserAddress() {
        return getString(USER_ADDRESS);
    }

    public void setUserAddress(String address) {
        putString(USER_ADDRESS, address);
    }

    public String getUserPostalCode() {
        return getString(USER_POSTAL_CODE);
    }

    public void setUserPostalCode(String postalCode) {
        putString(USER_POSTAL_CODE, postalCode);
    }

    public void setUserTimeZone(String timeZone) {
        putString(USER_TIME_ZONE, timeZone);
    }

    /** Time 0 until the movies were refreshed once. */
    public Date getMoviesRefreshDate() {
        // setMoviesRefreshDate stores System.currentTimeMillis, so the Date follows the wall clock
        // and shifts if the device clock is changed.
        return new Date(prefs.getLong(MOVIES_REFRESH_DATE, 0));
    }

    public void setMoviesRefreshDate() {
        prefs.edit().putLong(MOVIES_REFRESH_DATE, System.currentTimeMillis()).apply();
    }

    public void setRefreshCurrentLocation() {
        // One of two flag pairs: set raises the flag, shouldRefresh reads it and reset clears it.
        // The flag survives restarts until it is reset.
        putBoolean(REFRESH_CURRENT_LOCATION, true);
    }

    public boolean shouldRefreshCurrentLocation() {
        return prefs.getBoolean(REFRESH_CURRENT_LOCATION, false);
    }

    public void resetRefreshCurrentLocation() {
        putBoolean(REFRESH_CURRENT_LOCATION, false);
    }

    public void setRefreshSignOutLocation() {
        // Works like the current-location flag above, under its own key.
        putBoolean(REFRESH_SIGN_OUT_LOCATION, true);
    }

    public boolean shouldRefreshSignOutLocation() {
        return prefs.getBoolean(REFRESH_SIGN_OUT_LOCATION, false);
    }

    public void resetRefreshSignOutLocation() {
        putBoolean(REFRESH_SIGN_OUT_LOCATION, false);
    }

    public boolean getSyncEngineState() {
        // Each boolean getter here reads false when nothing is stored.
        return prefs.getBoolean(SYNC_ENGINE_STATE, false);
    }

    public void setSyncEngineState(boolean isActive) {
        putBoolean(SYNC_ENGINE_STATE, isActive);
    }

    public boolean getBluetoothConnected() {
        return prefs.getBoolean(BLUETOOTH_CONNECTED, false);
    }

    public void setBluetoothConnected(boolean isConnected) {
        putBoolean(BLUETOOTH_CONNECTED, isConnected);
    }

    public String getBluetoothDeviceType() {
        return getString(BLUETOOTH_DEVICE_TYPE);
    }

    public void setBluetoothDeviceType(String deviceType) {
        putString(BLUETOOTH_DEVICE_TYPE, deviceType);
    }

    public boolean getBluetoothNotSupportedDetected() {
        return prefs.getBoolean(BLUETOOTH_NOT_SUPPORTED, false);
    }

    public void setBluetoothNotSupportedDetected(boolean isDetected) {
        putBoolean(BLUETOOTH_NOT_SUPPORTED, isDetected);
    }
}
