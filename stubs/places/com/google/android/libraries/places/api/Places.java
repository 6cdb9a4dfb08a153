// Stand-in for the Places SDK's Places: clients answer from Android's Geocoder.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.location.Geocoder;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static Geocoder geocoder;
    private static Context geocoderContext;

    private Places() {}

    public static void initialize(Context context, String apiKey) {}

    public static PlacesClient createClient(Context context) { return new PlacesClient(context); }

    /** Stand-in only: the one Geocoder (per application) that clients ask, so a test can shadow it. */
    public static synchronized Geocoder getGeocoder(Context context) {
        Context app = context.getApplicationContext();
        if (geocoder == null || geocoderContext != app) {
            geocoder = new Geocoder(app);
            geocoderContext = app;
        }
        return geocoder;
    }
}
