// Stand-in for the Places SDK's AutocompleteSessionToken (sessions mean nothing to the Geocoder stand-in).
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {}

    public static AutocompleteSessionToken newInstance() { return new AutocompleteSessionToken(); }
}
