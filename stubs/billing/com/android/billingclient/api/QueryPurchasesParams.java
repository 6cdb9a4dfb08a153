// Stand-in for Google Play Billing QueryPurchasesParams (the product type to query).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public class QueryPurchasesParams {
    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        public Builder setProductType(@NonNull String productType) { return this; }

        public QueryPurchasesParams build() { return new QueryPurchasesParams(); }
    }
}
