/*
 * Callback with no arguments, fired when the sync engine's state changes.
 */
package com.lanlalin.interfaces;

public interface SyncEngineStateListener {
    void stateChange();
}
