// Stand-in for the Places SDK's PlacesClient: autocomplete predictions are the matches of Android's Geocoder
// (Places.getGeocoder, API 33+ listener form) for the query.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlacesClient {
    private static final int MAX_PREDICTIONS = 5;

    private final Context context;

    public PlacesClient(Context context) { this.context = context; }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        TaskCompletionSource<FindAutocompletePredictionsResponse> result = new TaskCompletionSource<>();
        // Only the request's query reaches the Geocoder in this stub, so a type filter or session
        // token, which the Places SDK applies, changes nothing.
        Places.getGeocoder(context).getFromLocationName(request.query, MAX_PREDICTIONS, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                List<AutocompletePrediction> predictions = new ArrayList<>();
                for (Address a : addresses) {
                    String primary = a.getLocality() != null ? a.getLocality() : a.getFeatureName() != null ? a.getFeatureName() : a.getAddressLine(0);
                    List<String> rest = new ArrayList<>();
                    if (a.getAdminArea() != null) rest.add(a.getAdminArea());
                    if (a.getCountryName() != null) rest.add(a.getCountryName());
                    predictions.add(new AutocompletePrediction(primary == null ? request.query : primary, TextUtils.join(", ", rest)));
                }
                result.setResult(new FindAutocompletePredictionsResponse(predictions));
            }

            // A geocoder error fails the task with an IOException in this stub, whereas the Places
            // SDK fails it with an ApiException.
            @Override
            public void onError(String errorMessage) { result.setException(new IOException(errorMessage)); }
        });
        return result.getTask();
    }
}
