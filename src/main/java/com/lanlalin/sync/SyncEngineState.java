/*
 * Holds the sync engine's current state and tells a registered listener whenever a set call
 * actually changes it. The state is static, so every instance shares it. setListener must be
 * called before the first real change, because the setter notifies the listener without checking
 * it.
 */
package com.lanlalin.sync;

import com.lanlalin.interfaces.SyncEngineStateListener;

public class SyncEngineState {

    public static Type syncEngineState = Type.STOPPED;
    private SyncEngineStateListener syncEngineStateListener;

    public Type getSyncEngineState() {
        return syncEngineState;
    }

    public void setSyncEngineState(Type newState) {
        // Setting the current state again does nothing, so the listener fires only on real
        // transitions.
        if (syncEngineState != newState) {
            syncEngineState = newState;
            syncEngineStateListener.stateChange();
        }
    }

    public void setListener(SyncEngineStateListener listener) {
        syncEngineStateListener = listener;
    }

    public enum Type {
        STOPPED,
        PREPARING,
        CALCULATING,
        PLAYING,
        UNLOAD_AND_WAIT_ON_EARBUDS_CONNECT,
        UNLOAD_AND_QUIT,
        UNLOAD_AND_QUIT_ON_PHONE_CALL,
        UNLOAD_AND_QUIT_ON_CAMERA,
        UNLOAD_AND_QUIT_ON_GEOFENCE,
        FINISH_ON_GEOFENCE_EXIT
    }

}
