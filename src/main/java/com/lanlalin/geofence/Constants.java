/*
 * Holds one process-wide flag in a plain static field, false until some code sets it.
 */
package com.lanlalin.geofence;

public class Constants {
    public static boolean IS_IN_BACKGROUND;
}
