// Stand-in for Google Play Billing AcknowledgePurchaseParams (the purchase token to acknowledge).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public class AcknowledgePurchaseParams {
    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        public Builder setPurchaseToken(@NonNull String purchaseToken) { return this; }

        public AcknowledgePurchaseParams build() { return new AcknowledgePurchaseParams(); }
    }
}
