// Stand-in for Google Play Billing PurchaseHistoryRecord, read from the same JSON as Purchase.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord {
    private final JSONObject o;

    /**
     * Unlike the real class, takes no signature and rethrows a JSONException as
     * IllegalArgumentException instead of throwing it.
     */
    PurchaseHistoryRecord(String json) {
        try {
            o = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @NonNull
    public List<String> getProducts() { return products(o); }

    @NonNull
    public String getPurchaseToken() { return o.optString("purchaseToken"); }

    public long getPurchaseTime() { return o.optLong("purchaseTime"); }

    static List<String> products(JSONObject o) {
        List<String> ids = new ArrayList<>();
        JSONArray a = o.optJSONArray("productIds");
        if (a != null) for (int i = 0; i < a.length(); i++) ids.add(a.optString(i));
        else if (o.has("productId")) ids.add(o.optString("productId"));
        return ids;
    }
}
