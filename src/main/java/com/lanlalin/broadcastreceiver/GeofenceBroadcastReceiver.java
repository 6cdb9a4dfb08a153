/*
 * Handles geofence transition broadcasts. It unpacks the GeofencingEvent from the intent and stops
 * with a log on a null intent, a null event, an event error or a null trigger list. Otherwise it
 * stores each triggering geofence's request id with ENTRY or EXIT through App.sessionManager.
 * After an entry, dwell or exit it calls notifyHomeScreen, which sends an in-process broadcast;
 * other transition values are only logged and send nothing.
 */
package com.lanlalin.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.lanlalin.App;

import java.util.List;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {
  /**
   * Cut to 23 characters, the longest log tag older Android releases accept.
   */
  private static final String TAG = "GeofenceBroadcastReceiv";
  public static final String ENTRY = "entry";
  public static final String EXIT = "exit";

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null) {
      Log.e(TAG, "onReceive: Intent is null");
      return;
    }
    GeofencingEvent event = GeofencingEvent.fromIntent(intent);

    if (event == null) {
      Log.e(TAG, "onReceive: Geofence event is null");
      return;
    }
    
    if (event.hasError()) {
      Log.e(TAG, "Geofence event has error " + event.getErrorCode());
      return;
    }

    List<Geofence> triggeredGeofence = event.getTriggeringGeofences();
    if (triggeredGeofence == null) {
      Log.e(TAG, "onReceive: Trigger geofence is null");
      return;
    }

    int geofenceTransitionState = event.getGeofenceTransition();

    // Dwell is recorded the same as entry, so both store ENTRY. An empty trigger list skips the
    // loop but still sends the update broadcast.
    if ((Geofence.GEOFENCE_TRANSITION_ENTER == geofenceTransitionState) || (Geofence.GEOFENCE_TRANSITION_DWELL == geofenceTransitionState)) {
      for (Geofence triggeredGeofenceItem : triggeredGeofence) {
        String id = triggeredGeofenceItem.getRequestId();
        Log.d(TAG, "onReceive: Entered geofence - track ID " + id);
        App.sessionManager.setUserGeofenceId(id, ENTRY);
      }
      notifyHomeScreen(context);
    } else if (Geofence.GEOFENCE_TRANSITION_EXIT == geofenceTransitionState) {
      for (Geofence triggeredGeofenceItem : triggeredGeofence) {
        String id = triggeredGeofenceItem.getRequestId();
        Log.d(TAG, "onReceive: Exited geofence - track ID " + id);
        App.sessionManager.setUserGeofenceId(id, EXIT);
      }
      notifyHomeScreen(context);
    } else {
      Log.e(TAG, "onReceive: ERROR On geofence transition - " + geofenceTransitionState);
    }
  }

  /**
   * LocalBroadcastManager delivers only to receivers in this app's process registered for the
   * action GEOTHEATER. The extra always carries the value updated, so receivers learn only that
   * something changed, not which geofence.
   */
  public void notifyHomeScreen(Context context) {
    Intent broadCastIntent = new Intent("GEOTHEATER");
    broadCastIntent.putExtra("geofence", "updated");
    LocalBroadcastManager.getInstance(context).sendBroadcast(broadCastIntent);
  }

}
