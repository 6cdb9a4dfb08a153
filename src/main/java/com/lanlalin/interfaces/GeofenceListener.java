/*
 * Callback with one method for being inside a theater region and one for being outside it.
 */
package com.lanlalin.interfaces;

public interface GeofenceListener {
    void isInsideTheaterRegion();

    void isOutsideTheaterRegion();
}
