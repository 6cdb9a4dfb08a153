// Stand-in for Google Play Billing QueryPurchaseHistoryParams (the product type to query).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public class QueryPurchaseHistoryParams {
    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        public Builder setProductType(@NonNull String productType) { return this; }

        public QueryPurchaseHistoryParams build() { return new QueryPurchaseHistoryParams(); }
    }
}
