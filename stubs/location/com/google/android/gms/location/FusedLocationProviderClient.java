// Stand-in for Play services FusedLocationProviderClient: the current location is LocationManager's newest
// last known fix over all providers (null when there is none).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) { this.context = context; }

    /**
     * Ignores the priority and cancellation token, which the real client honours.
     */
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        try {
            return Tasks.forResult(lastKnown((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    static Location lastKnown(LocationManager lm) {
        Location best = null;
        for (String provider : lm.getProviders(false)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }
}
