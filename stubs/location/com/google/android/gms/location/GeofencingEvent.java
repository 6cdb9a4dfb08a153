// Stand-in for Play services GeofencingEvent: reads back the transition and fence ids the stand-in GeofencingClient sent.
package com.google.android.gms.location;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {
    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_IDS = "com.google.android.location.intent.extra.geofence_list";

    private final int transition;
    private final List<Geofence> triggering = new ArrayList<>();

    private GeofencingEvent(Intent intent) {
        transition = intent.getIntExtra(EXTRA_TRANSITION, -1);
        for (String id : intent.getStringArrayListExtra(EXTRA_IDS)) triggering.add(new Geofence(id, 0, 0, 0, 0));
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_TRANSITION) && intent.hasExtra(EXTRA_IDS) ? new GeofencingEvent(intent) : null;
    }

    /**
     * Always false, unlike the real event, so no error is ever reported.
     */
    public boolean hasError() { return false; }

    public int getErrorCode() { return -1; }

    public int getGeofenceTransition() { return transition; }

    public List<Geofence> getTriggeringGeofences() { return triggering; }
}
