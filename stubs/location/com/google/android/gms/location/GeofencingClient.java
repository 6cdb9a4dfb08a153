// Stand-in for Play services GeofencingClient: keeps the fences, watches LocationManager fixes and, when the device
// enters or leaves a fence, sends the fence's PendingIntent with the extras GeofencingEvent.fromIntent reads.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeofencingClient {
    private static final Map<String, Watched> fences = new LinkedHashMap<>();
    private static final LocationListener listener = GeofencingClient::onLocation;
    private static LocationManager watchedManager;

    private final Context context;

    GeofencingClient(Context context) { this.context = context.getApplicationContext(); }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last;
        try {
            if (lm != watchedManager) {
                fences.clear();
                for (String provider : lm.getProviders(false)) lm.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
                watchedManager = lm;
            }
            last = FusedLocationProviderClient.lastKnown(lm);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        for (Geofence fence : request.geofences) fences.put(fence.requestId, new Watched(context, fence, pendingIntent));
        // A fence replaced by a later one with the same id in this request triggers nothing.
        for (Geofence fence : request.geofences) {
            Watched w = fences.get(fence.requestId);
            if (w.fence != fence) continue;
            w.inside = last != null && fence.contains(last);
            if (w.inside && (request.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0) w.send(Geofence.GEOFENCE_TRANSITION_ENTER);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(List<String> requestIds) {
        fences.keySet().removeAll(requestIds);
        return Tasks.forResult(null);
    }

    private static void onLocation(Location location) {
        for (Watched w : new ArrayList<>(fences.values())) {
            boolean inside = w.fence.contains(location);
            if (inside == w.inside) continue;
            w.inside = inside;
            // Only enter and exit are sent, so a fence asking just for dwell never fires here; the
            // real client sends dwell after the loitering delay.
            w.send(inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT);
        }
    }

    private static final class Watched {
        final Context context;
        final Geofence fence;
        final PendingIntent pendingIntent;
        boolean inside;

        Watched(Context context, Geofence fence, PendingIntent pendingIntent) {
            this.context = context;
            this.fence = fence;
            this.pendingIntent = pendingIntent;
        }

        void send(int transition) {
            if ((fence.transitionTypes & transition) == 0) return;
            Intent extras = new Intent()
                    .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                    .putStringArrayListExtra(GeofencingEvent.EXTRA_IDS, new ArrayList<>(Collections.singletonList(fence.requestId)));
            try {
                // Each fence gets its own intent, while the real client can name several fences
                // that change together in one event.
                pendingIntent.send(context, 0, extras);
            } catch (PendingIntent.CanceledException e) {
                fences.remove(fence.requestId);
            }
        }
    }
}
