// Stand-in for Play services LocationRequest (only the priority constants are used here).
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_LOW_POWER = 104;

    private LocationRequest() {}
}
