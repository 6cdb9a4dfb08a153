// Stand-in for Google Play Billing Purchase, read from its JSON (productId or productIds, purchaseToken, purchaseTime,
// purchaseState 4 = pending, autoRenewing, acknowledged). Only tests make them (BillingClient.testPurchases).
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    final String json;
    private final JSONObject o;

    /**
     * The signature is dropped here, while the real Purchase keeps it for getSignature().
     */
    public Purchase(@NonNull String jsonPurchaseInfo, @NonNull String signature) throws JSONException {
        json = jsonPurchaseInfo;
        o = new JSONObject(jsonPurchaseInfo);
    }

    @NonNull
    public List<String> getProducts() { return PurchaseHistoryRecord.products(o); }

    @NonNull
    public String getPurchaseToken() { return o.optString("purchaseToken"); }

    public int getPurchaseState() { return o.optInt("purchaseState") == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED; }

    public boolean isAutoRenewing() { return o.optBoolean("autoRenewing"); }

    public boolean isAcknowledged() { return o.optBoolean("acknowledged"); }

    @NonNull
    public String getOriginalJson() { return json; }
}
