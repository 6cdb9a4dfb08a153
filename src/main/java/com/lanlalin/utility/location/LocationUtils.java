package com.lanlalin.utility.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.lanlalin.App;

import java.util.Locale;

public class LocationUtils {
    private static final String TAG = "LocationUtils";

    /**
     * This function is used to check the GPS is on or not
     *
     * @param context pass your application context
     * @return true if the GPS is enabled
     */
    public static boolean isGPSEnabled(Context context) {
        // Returns false when the provider check throws, as well as when GPS is off.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;

        // exceptions will be thrown if provider is not permitted.
        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return gpsEnabled;
    }


    /**
     * Method to check significant change in latitude and longitude.
     * A missing last refresh location is treated as the 1st run.
     *
     * @param location current location
     * @return true if significant location change
     */
    public static boolean isSignificantLocationChange(Location location) {
        Log.d(TAG, "isSignificantLocationChange() called with: location = [" + location + "]");

        Location lastLoc = App.sessionManager.getTheaterRefreshLocation();
        if (lastLoc == null) {
            Log.d(TAG, "isSignificantLocationChange: 1st run. Last refresh never set");
            return true;
        }

        // Strictly more than 1000 m since the last theater refresh location. For example, 1000 m
        // is not significant but 1001 m is.
        if (lastLoc.distanceTo(location) > 1000.0f) {
            Log.d(TAG, "isSignificantLocationChange: Location "+location);
            return true;
        } else {
            Log.d(TAG, "isSignificantLocationChange: No significant location detected");
            return false;
        }
    }

    /**
     * Encapsulating checks for if we have a valid location
     * @param destinationLoc destination location
     * @return distance in metre (m)
     */
    public static float getDistanceFromUserLocation(Location destinationLoc) {
        // Check if we have valid location
        Location userLocation = App.sessionManager.getUserLocation();
        // With no stored user location the distance is 0, so callers treat the user as at the
        // destination. For example, checkTheaterRegion then reports inside.
        if (userLocation == null) {
            return 0;
        }

        return userLocation.distanceTo(destinationLoc);
    }

    /**
     * Returns the distance formatted by getMileFromMetres, or "0.0" when no user location is
     * stored.
     */
    public static String getDistanceFromUserLocation(double lat, double lon) {
        Location destinationLoc = new Location("");
        destinationLoc.setLatitude(lat);
        destinationLoc.setLongitude(lon);
        return getMileFromMetres(getDistanceFromUserLocation(destinationLoc));
    }

    public static String getMileFromMetres(double metre) {
        // Divides by 1609.344 metres per mile and rounds to one decimal. Locale.US keeps a dot
        // separator, so 2414 m gives "1.5".
        return String.format(Locale.US, "%.1f", metre / 1609.344);
    }
}
