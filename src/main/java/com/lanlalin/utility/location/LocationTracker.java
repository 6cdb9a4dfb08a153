/*
 * Finds the device's location and turns it into app data. getCurrentLocation asks the fused
 * provider for a low-power fix, falls back to a single LocationManager fix, and hands each fix to
 * handleNewLocation on one background thread. handleNewLocation stores the fix and, depending on
 * session state, geocodes it, fetches the time zone for its postal code and asks ShowTimeUtils to
 * reload theaters and movies. A second path checks whether a high-accuracy fix lies within 1000 m
 * of a theater. A third registers, replaces and removes 1000 m geofences whose transitions go to
 * GeofenceBroadcastReceiver. All of it goes through the shared instance, and setContext must come
 * first because the context and location clients start out null.
 */
package com.lanlalin.utility.location;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.lanlalin.App;
import com.lanlalin.broadcastreceiver.GeofenceBroadcastReceiver;
import com.lanlalin.interfaces.GeofenceListener;
import com.lanlalin.model.TimeZoneInputModel;
import com.lanlalin.model.TimeZoneOutputModel;
import com.lanlalin.utility.DateTimeUtils;
import com.lanlalin.utility.ShowTimeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationTracker implements LocationListenerCompat {
    private static final String TAG = "LocationTracker";
    /**
     * Assigned only in fetchLocationByLocationManager; onLocationChanged reads it, so it holds
     * whatever manager the last fallback fetch obtained.
     */
    private LocationManager locationManager;

    /**
     * Created eagerly with no context, so every method that touches context,
     * fusedLocationProviderClient or geofencingClient depends on an earlier setContext call.
     */
    private final static LocationTracker locationTracker = new LocationTracker();
    public static LocationTracker getInstance() {
        return locationTracker;
    }

    private Context context;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private GeofencingClient geofencingClient;

    /**
     * Holds every fence added through addNewGeofence and not taken out by removeGeofence;
     * getGeofencingRequest sends the whole list to the service on each add.
     */
    private final ArrayList<Geofence> geofenceList = new ArrayList<>();
    /**
     * Built once by getGeofencePendingIntent and then reused for every geofence registration.
     */
    private PendingIntent geofencePendingIntent;

    /**
     * Calling this again replaces both location clients with new ones built from the new context.
     */
    public void setContext(Context context) {
        this.context = context;
        setLocClients();
    }

    private void setLocClients() {
        Log.d(TAG, "setLocClients() called");
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        // The geofencing client is built from the App instance rather than the passed context,
        // unlike the fused client above.
        geofencingClient = LocationServices.getGeofencingClient(App.getInstance());
    }

    public void getCurrentLocation() {
        Log.d(TAG, "getCurrentLocation() called");
        // Without a stored access token no fix is requested at all, so no refresh branch in
        // handleNewLocation can run.
        if (App.sessionManager.getAccessToken().isEmpty()) {
            Log.e(TAG, "getCurrentLocation: ERROR - No login token");
            return;
        }
        // Either fine or coarse permission is enough here; the request is skipped only when both
        // are missing.
        if (ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
            Log.e(TAG, "getCurrentLocation: ERROR - Does not have location permission");
            return;
        }

        // A null cancellation token means the request cannot be cancelled from here. A success
        // with a null location and a failure both fall through to the LocationManager path, so one
        // call can still produce a fix.
        fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_LOW_POWER, null)
                .addOnSuccessListener(location -> {
                    Log.d(TAG, "getCurrentLocation: Location updated " + location);
                    if (location != null) {
                        // Schedulers.single() runs its tasks one at a time on one worker thread,
                        // so fixes arriving close together are handled in order and never
                        // concurrently.
                        Schedulers.single().scheduleDirect(() -> handleNewLocation(location));
                    } else {
                        fetchLocationByLocationManager();
                    }
                })
                .addOnFailureListener(e -> {
                    Log.d(TAG, "getCurrentLocation: Location failed " + e.getMessage());
                    fetchLocationByLocationManager();
                });
    }

    @SuppressLint("MissingPermission")
    private void fetchLocationByLocationManager() {
        if (context == null) {
            Log.d(TAG, "LocationManager null context");
            return;
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A null provider means neither GPS nor network is enabled, and the method ends without
        // requesting a fix.
        if (locationManager == null || getLocationProvider() == null) {
            return;
        }
        Log.d(TAG, "LocationManager called");
        // Asks for one fix, delivered on the main thread to onLocationChanged. Without a fix the
        // request ends after its timeout (30 s) and nothing is delivered.
        LocationManagerCompat.getCurrentLocation(locationManager, getLocationProvider(), (CancellationSignal) null,
                ContextCompat.getMainExecutor(context), location -> {
                    if (location != null) onLocationChanged(location);
                });

    }

    @SuppressLint("MissingPermission")
    private String getLocationProvider() {
        // GPS is chosen only with fine permission and GPS enabled. For example, coarse-only
        // permission with both providers on still falls to NETWORK_PROVIDER.
        if(ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        {
            return LocationManager.GPS_PROVIDER;
        }
        else if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        {
            return LocationManager.NETWORK_PROVIDER;
        }
        else {
            return null;
        }
    }

    /**
     * The branches are checked in order and only the first match runs. A first start or a new day
     * reloads theaters and movies, a significant move reloads theaters, and the later flags reload
     * theaters, adding movies only for the sign-out case.
     */
    private void handleNewLocation(Location location) {
        if (location == null) {
            Log.e(TAG, "handleNewLocation: ERROR - Null location");
            return;
        }
        // Store location in session manager
        App.sessionManager.setUserLocation(location);

        // A stored refresh date of epoch 0 is taken as the first start of the app.
        if (App.sessionManager.getMoviesRefreshDate().getTime() == 0) {
            Log.d(TAG, "handleNewLocation: App start. Refresh movies and showtimes.");
            getLocAddress(location);
            ShowTimeUtils.callGetTheatersApi(context, "App start");

            ShowTimeUtils.callRefreshMoviesApi(context);

            // Runs after both reload calls have been issued; it does not wait for their results.
            App.sessionManager.resetSetLocation();
        } else if (DateTimeUtils.isNewDay(new Date(), App.sessionManager.getMoviesRefreshDate())) {
            /*
                 IF CURRENT DATE and LAST REFRESH DATE IS DIFFERENT
                 THEN REFRESH MOVIES
            */
            Log.d(TAG, "handleNewLocation: New day. Refresh movies and theaters");
            getLocAddress(location);
            ShowTimeUtils.callGetTheatersApi(context, "New day");

            ShowTimeUtils.callRefreshMoviesApi(context);

            App.sessionManager.resetSetLocation();
        } else if (LocationUtils.isSignificantLocationChange(location)) {
            /*
            CHECKING SIGNIFICANT LOCATION CHANGE OR NOT
            Reloads theater list and updates the stored address.
            */
            // The address, postal code and time zone are looked up before the request that
            // carries them.
            getLocAddress(location);
            ShowTimeUtils.callGetTheatersApi(context, "Significant location change");
            App.sessionManager.resetSetLocation();
        } else if (App.sessionManager.getSetLocation() != null) {
            ShowTimeUtils.callGetTheatersApi(context, "Set location change");
        } else if (App.sessionManager.shouldRefreshCurrentLocation()) {
            ShowTimeUtils.callGetTheatersApi(context, "Location changed back to current city");
            App.sessionManager.resetRefreshCurrentLocation();
        } else if (App.sessionManager.shouldRefreshSignOutLocation()) {
            ShowTimeUtils.callRefreshMoviesApi(context);
            ShowTimeUtils.callGetTheatersApi(context, "Location sign out");
            App.sessionManager.resetRefreshSignOutLocation();
        }
    }

    /**
     * Checks inside theater region or not
     *
     * @param geofenceListener Flow will return
     * @param lat              - Theater latitude
     * @param lon              - Theater longitude
     */
    @SuppressLint("MissingPermission")
    public void checkTheaterRegion(GeofenceListener geofenceListener, double lat, double lon) {
        // Returns silently, so the listener gets no callback when both permissions are missing.
        if (ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
            Log.e(TAG, "checkTheaterRegion: ERROR - Do not have location permission");
            return;
        }

        // If the request fails or returns a null location, neither listener method is called.
        fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        // Stored before the distance check because getDistanceFromUserLocation
                        // measures from the stored user location, not from this local fix.
                        App.sessionManager.setUserLocation(location);

                        // Calculating distance
                        Location destinationLoc = new Location("");
                        destinationLoc.setLatitude(lat);
                        destinationLoc.setLongitude(lon);

                        double distance = LocationUtils.getDistanceFromUserLocation(destinationLoc);

                        // The threshold equals the geofence radius used in addNewGeofence. A
                        // distance of exactly 1000.0 m counts as inside, and 1000.5 m counts as
                        // outside.
                        if (distance > 1000.0) {
                            geofenceListener.isOutsideTheaterRegion();
                        } else {
                            geofenceListener.isInsideTheaterRegion();
                        }
                    }
                });
    }

    /**
     * Geocoder.getFromLocation blocks while it looks up the address, so handleNewLocation runs off
     * the main thread. An IOException leaves the list empty, so nothing is stored.
     */
    private void getLocAddress(Location location) {
        // Uses the default locale for the address text and asks for at most one result, so only
        // addresses.get(0) is ever read.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses = new ArrayList<>();

        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            Log.e(TAG, "getLocAddress: ERROR - Unable to geocode location " + e);
        }

        if (addresses != null && addresses.size() > 0) {
            String address = addresses.get(0).getAddressLine(0);
            String pincode = addresses.get(0).getPostalCode();
            // The time zone request is asynchronous. It starts before the address is stored, and
            // its result is saved later from the callback.
            getTimeZoneAPI(pincode);
            App.sessionManager.setUserLocation(location);
            App.sessionManager.setUserAddress(address);
            App.sessionManager.setUserPostalCode(pincode);
        }
    }

    private void getTimeZoneAPI(String pinCode) {
        TimeZoneInputModel timeZoneInputModel = new TimeZoneInputModel();
        timeZoneInputModel.setPincode(pinCode);

        App.apiService
                .getTimeZoneAPI(timeZoneInputModel)
                .enqueue(new Callback<TimeZoneOutputModel>() {
                    @Override
                    public void onResponse(Call<TimeZoneOutputModel> call, Response<TimeZoneOutputModel> response) {
                        // Non-2xx responses, a null body and a body whose success flag is false
                        // all leave the stored time zone unchanged.
                        if (response.isSuccessful()) {
                            TimeZoneOutputModel timeZoneOutputModel = response.body();

                            if (timeZoneOutputModel == null) {
                                Log.e(TAG, "onResponse: ERROR - no response");
                            } else if (timeZoneOutputModel.getIsSuccess()) {
                                App.sessionManager.setUserTimeZone(timeZoneOutputModel.getData().getTimezone());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TimeZoneOutputModel> call, Throwable t) {
                        // Failures are only logged, under the literal tag "TAG" rather than the
                        // class TAG.
                        Log.e("TAG", "Response = " + t);
                    }
                });
    }

    /**
     * Geo-fence for live track
     */
    @SuppressLint("MissingPermission")
    public void addNewGeofence(String trackId, double lat, double lon) {
        Log.d(TAG, "addNewGeofence() called with: trackId = [" + trackId + "], latitude = [" + lat + "], longitude = [" + lon + "]");
        // Only fine permission is accepted here, unlike getCurrentLocation and checkTheaterRegion,
        // which also take coarse permission.
        if (ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) {
            Log.e(TAG, "addNewGeofence: Does not have location permission");
            return;
        }
        // Each call resubmits every fence added and not removed since this tracker was created,
        // not just the new one.
        geofenceList.add(new Geofence.Builder()
                .setRequestId(trackId)
                .setCircularRegion(lat, lon, 1000)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build());

        // The pending intent is the cached one, so every registration delivers to the same
        // broadcast receiver intent.
        geofencingClient.addGeofences(getGeofencingRequest(), getGeofencePendingIntent())
                .addOnSuccessListener(unused -> Log.d(TAG, "New Geofence is added successfully - " + unused))
                .addOnFailureListener(e -> Log.e(TAG, "New Geofence is not added: " + e));
    }

    public void updateGeofence(String trackId, double lat, double lon) {
        Log.d(TAG, "updateGeofence() called with: trackId = [" + trackId + "], latitude = [" + lat + "], longitude = [" + lon + "]");
        // The stored state belonged to the old theater; an entry into the new fence sets it again.
        App.sessionManager.setUserGeofenceId(trackId, "exit");
        // Only this trackId is removed from the service; geofenceList is left as it is here.
        List<String> remove = new ArrayList<>();
        remove.add(trackId);

        geofencingClient.removeGeofences(remove)
                // When geofence was successfully removed, add new Geofence API.
                .addOnSuccessListener(unused -> {
                    Log.d(TAG, "updateGeofence: Geofence updated successfully");
                    // Runs on success and on failure alike, so the new fence is always added even
                    // when the old one could not be removed.
                    addNewGeofence(trackId, lat, lon);
                })
                // When geofence was failed to remove, still add new Geofence API.
                .addOnFailureListener(e -> {
                    Log.e(TAG, "updateGeofence: ERROR - " + e);
                    addNewGeofence(trackId, lat, lon);
                });
    }

    /**
     * The registered fence is removed, and its entry is dropped from geofenceList so a later
     * addNewGeofence does not register it again.
     */
    public void removeGeofence(String trackId) {
        // Walks backward so that removing an entry does not shift the indexes still to be visited.
        // Every entry with a matching id is dropped, including duplicates.
        for (int i = geofenceList.size() - 1; i >= 0; i--) {
            if (geofenceList.get(i).getRequestId().equals(trackId)) {
                geofenceList.remove(i);
            }
        }
        List<String> remove = new ArrayList<>();
        remove.add(trackId);

        // The service removal is requested even when the id was not in geofenceList. Only success
        // is logged.
        geofencingClient.removeGeofences(remove)
                .addOnSuccessListener(unused -> Log.e("Geofence", "This track" + trackId + " " + "Geofence is removed successfully."));
    }

    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();

        // With an enter initial trigger, a fence that already contains the device reports an entry
        // as soon as it is registered.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        // Add the geofences to be monitored with geofencing service
        builder.addGeofences(geofenceList);

        // Return a GeofencingRequest.
        return builder.build();
    }

    private PendingIntent getGeofencePendingIntent() {
        // Reuse keeps one PendingIntent, with request code 0, for all fences, so later
        // registrations and the receiver all refer to the same intent.
        if (geofencePendingIntent != null) {
            Log.d(TAG, "getGeofencePendingIntent: Use existing pending intent");
            return geofencePendingIntent;
        }
        Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);
        // From Android S a PendingIntent must declare its mutability. It is made mutable so the
        // geofencing service can fill in the transition details when it fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Log.d(TAG, "getGeofencePendingIntent: Pending intent for version S");
            geofencePendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            Log.d(TAG, "getGeofencePendingIntent: Pending intent for version < S");
            // Below S, FLAG_UPDATE_CURRENT keeps one intent with request code 0 and updates its
            // extras if it already exists.
            geofencePendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return geofencePendingIntent;
    }

    @Override
    public void onLocationChanged(@NonNull Location loc) {
        // Geocoding later in handleNewLocation blocks, so this callback from the main executor
        // hands the work to the single background thread.
        Schedulers.single().scheduleDirect(() -> handleNewLocation(loc));
        // Uses the manager stored by fetchLocationByLocationManager, which is the only shown path
        // that delivers fixes to this method.
        locationManager.removeUpdates(this);
    }

    public boolean isInsideOfUS() {
        // Always reports true, without looking at any location.
        return true;
    }

    @Override
    public void onProviderDisabled(@NonNull String loc) {
        // Delegates to the interface's default implementation.
        LocationListenerCompat.super.onProviderDisabled(loc);
    }

    @Override
    public void onProviderEnabled(@NonNull String loc) {
        // Delegates to the interface's default implementation.
        LocationListenerCompat.super.onProviderEnabled(loc);
    }

    @Override
    public void onStatusChanged(@NonNull String provider, int status, Bundle extras) {
        // Delegates to the interface's default implementation.
        LocationListenerCompat.super.onStatusChanged(provider, status, extras);
    }
}
