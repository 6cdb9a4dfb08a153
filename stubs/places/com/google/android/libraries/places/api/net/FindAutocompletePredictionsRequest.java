// Stand-in for the Places SDK's FindAutocompletePredictionsRequest (the query text).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

public final class FindAutocompletePredictionsRequest {
    final String query;

    private FindAutocompletePredictionsRequest(String query) { this.query = query; }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private String query;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        /**
         * Ignored here, as is the session token, so results are not narrowed by type as in the
         * real SDK.
         */
        public Builder setTypeFilter(TypeFilter typeFilter) { return this; }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) { return this; }

        public FindAutocompletePredictionsRequest build() { return new FindAutocompletePredictionsRequest(query); }
    }
}
