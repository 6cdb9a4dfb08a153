// Stand-in for Google Play Billing AcknowledgePurchaseResponseListener (acknowledge answers).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult);
}
