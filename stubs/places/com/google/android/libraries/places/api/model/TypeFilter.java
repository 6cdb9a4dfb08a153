// Stand-in for the Places SDK's TypeFilter (the Geocoder stand-in does not filter by type).
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    CITIES,
    GEOCODE
}
