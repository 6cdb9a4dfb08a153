package com.lanlalin.constants;

/**
 * PLATFORM here is final, and it has the same value as AppConstants.DEVICE_TYPE.
 */
public class NetworkConstants {

    // API version
    public static final String API_VERSION = "v1.0";

    //PLATFORM Type
    public static final String PLATFORM = "Android";
}
