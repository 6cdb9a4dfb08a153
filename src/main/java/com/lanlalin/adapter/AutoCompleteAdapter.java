/*
 * Feeds an autocomplete text field with place predictions from the Places SDK. Typing triggers the
 * Filter, whose performFiltering builds a predictions request from the typed text and waits for it
 * synchronously. publishResults then replaces mResultList and refreshes the dropdown. getCount,
 * getItem and getView all read mResultList rather than the ArrayAdapter's own storage. A chosen
 * entry is written back into the field as the prediction's full text.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.lanlalin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AutoCompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {
    /**
     * Latest predictions shown in the dropdown; it stays null until the first non-empty result,
     * and getCount treats null as zero rows.
     */
    private List<AutocompletePrediction> mResultList;

    private PlacesClient placesClient;
    private Context context;
    public AutoCompleteAdapter(Context context, PlacesClient placesClient) {
        // getView is overridden, so rows are built there from the same layout rather than by the
        // base class.
        super(context, R.layout.location_auto_complete, R.id.txtLocationAddress);
        this.placesClient = placesClient;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mResultList == null ? 0 : mResultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = LayoutInflater.from(context).inflate(R.layout.location_auto_complete, parent, false);
        AutocompletePrediction item = getItem(position);

        TextView txtLocationAddress = row.findViewById(R.id.txtLocationAddress);
        if (item != null) {

            // Joins primary and secondary text with a comma; passing null asks for plain text
            // without style spans.
            txtLocationAddress.setText(item.getPrimaryText(null) + ", " + item
                    .getSecondaryText(null));
            txtLocationAddress.setTextColor(context.getResources().getColor(R.color.white));

        }
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<AutocompletePrediction> filterData = new ArrayList<>();
                // A null constraint yields an empty list and sends no request.
                if (constraint != null) {
                    filterData = getAutocomplete(constraint);
                }
                filterResults.values = filterData;
                if (filterData != null) {
                    filterResults.count = filterData.size();
                } else {
                    filterResults.count = 0;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    // A null or empty result keeps the old mResultList and only invalidates the
                    // view, so earlier predictions are not cleared here.
                    if (results != null && results.count > 0) {
                        mResultList = (List<AutocompletePrediction>) results.values;
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Supplies the text placed in the field when a suggestion is picked.
                if (resultValue instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }
        };
    }

    /**
     * Submits a query to the autocomplete API and returns the auto complete predictions
     *
     * @param constraint Text entered by the user
     * @return AutocompletePredictions
     */
    private List<AutocompletePrediction> getAutocomplete(CharSequence constraint) {

        // Each query is built with a fresh session token and the typed text as its query.
        FindAutocompletePredictionsRequest.Builder predictionsRequest = FindAutocompletePredictionsRequest.builder()
                .setQuery(constraint.toString())
                .setTypeFilter(TypeFilter.CITIES)
                .setTypeFilter(TypeFilter.GEOCODE)
                .setSessionToken(AutocompleteSessionToken.newInstance());
        Task<FindAutocompletePredictionsResponse> autocompletePredictions = placesClient.findAutocompletePredictions(predictionsRequest.build());

        try {
            // Waits up to 60 seconds; if the wait throws, execution continues and the check below
            // decides the result.
            Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }

        // isSuccessful is false for a task that failed or has not completed, so timeouts and
        // errors return null, which performFiltering reports as zero results.
        if (autocompletePredictions.isSuccessful() && autocompletePredictions.getResult() != null) {
            FindAutocompletePredictionsResponse findAutocompletePredictionsResponse = autocompletePredictions.getResult();
            return findAutocompletePredictionsResponse.getAutocompletePredictions();
        }
        return null;
    }
}
