// Stand-in for Google Play Billing BillingFlowParams (the products and offers to buy).
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import java.util.List;

public class BillingFlowParams {
    final List<ProductDetailsParams> productDetailsParamsList;

    private BillingFlowParams(List<ProductDetailsParams> list) { productDetailsParamsList = list; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private List<ProductDetailsParams> list;

        public Builder setProductDetailsParamsList(@NonNull List<ProductDetailsParams> productDetailsParamsList) {
            list = productDetailsParamsList;
            return this;
        }

        public BillingFlowParams build() { return new BillingFlowParams(list); }
    }

    public static class ProductDetailsParams {
        final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails productDetails) { this.productDetails = productDetails; }

        public static Builder newBuilder() { return new Builder(); }

        public static class Builder {
            private ProductDetails productDetails;

            public Builder setProductDetails(@NonNull ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            /**
             * The offer token is ignored here; the real builder passes it on to choose the
             * subscription offer.
             */
            public Builder setOfferToken(@NonNull String offerToken) { return this; }

            public ProductDetailsParams build() { return new ProductDetailsParams(productDetails); }
        }
    }
}
