// Stand-in for the Places SDK's AutocompletePrediction: one Geocoder address as primary (place) and secondary
// (region, country) text.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public class AutocompletePrediction {
    private final String primary;
    private final String secondary;

    public AutocompletePrediction(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) { return new SpannableString(primary); }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) { return new SpannableString(secondary); }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(secondary.isEmpty() ? primary : primary + ", " + secondary);
    }
}
