// Stand-in for Google Play Billing QueryProductDetailsParams (the products to look up).
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import java.util.List;

public class QueryProductDetailsParams {
    final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) { this.products = products; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private List<Product> products;

        public Builder setProductList(@NonNull List<Product> productList) {
            products = productList;
            return this;
        }

        /**
         * Accepts an empty list, which the real builder rejects.
         */
        public QueryProductDetailsParams build() { return new QueryProductDetailsParams(products); }
    }

    public static class Product {
        final String productId;
        final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() { return new Builder(); }

        public static class Builder {
            private String productId;
            private String productType;

            public Builder setProductId(@NonNull String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(@NonNull String productType) {
                this.productType = productType;
                return this;
            }

            /**
             * Builds even with the id or type unset, where the real builder throws
             * IllegalArgumentException.
             */
            public Product build() { return new Product(productId, productType); }
        }
    }
}
