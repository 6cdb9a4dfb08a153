// Stand-in for Play services LocationServices: clients that read Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) { return new FusedLocationProviderClient(context); }

    public static GeofencingClient getGeofencingClient(Context context) { return new GeofencingClient(context); }
}
