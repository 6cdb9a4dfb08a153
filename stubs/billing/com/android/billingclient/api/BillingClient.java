// Stand-in for Google Play Billing BillingClient: connects at once and answers unpaid (purchase flow ends USER_CANCELED,
// no purchases, no history); tests alone may fill testPurchases to make it answer paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /** Tests only: purchases the device holds. Empty in the app, so every answer is unpaid. */
    public static final List<Purchase> testPurchases = new ArrayList<>();

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    @Deprecated
    public @interface SkuType {
        String SUBS = "subs";
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    public static Builder newBuilder(@NonNull Context context) { return new Builder(); }

    public boolean isReady() { return ready; }

    /**
     * This is ready at once and always reports OK, unlike Play Billing, which binds to the Play
     * service first.
     */
    public void startConnection(@NonNull BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    /**
     * This returns details for every product asked for, whereas Play returns only products it
     * knows.
     */
    public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params, @NonNull ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) details.add(new ProductDetails(p.productId, p.productType));
        post(() -> responseListener.onProductDetailsResponse(ok(), details));
    }

    /**
     * No purchase screen is shown here: matching testPurchases come back as OK, and no match gives
     * USER_CANCELED. Play instead shows its purchase flow.
     */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (Purchase p : testPurchases) {
            for (BillingFlowParams.ProductDetailsParams d : params.productDetailsParamsList) {
                if (p.getProducts().contains(d.productDetails.getProductId()) && !bought.contains(p)) bought.add(p);
            }
        }
        post(() -> {
            if (bought.isEmpty()) listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            else listener.onPurchasesUpdated(ok(), bought);
        });
        return ok();
    }

    public void queryPurchasesAsync(@NonNull QueryPurchasesParams params, @NonNull PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>(testPurchases);
        post(() -> responseListener.onQueryPurchasesResponse(ok(), purchases));
    }

    public void queryPurchaseHistoryAsync(@NonNull QueryPurchaseHistoryParams params, @NonNull PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase p : testPurchases) records.add(new PurchaseHistoryRecord(p.json));
        post(() -> responseListener.onPurchaseHistoryResponse(ok(), records));
    }

    /**
     * This always reports OK without contacting Play.
     */
    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params, @NonNull AcknowledgePurchaseResponseListener responseListener) {
        post(() -> responseListener.onAcknowledgePurchaseResponse(ok()));
    }

    private static BillingResult ok() { return new BillingResult(BillingResponseCode.OK); }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @Deprecated
        public Builder enablePendingPurchases() { return this; }

        public BillingClient build() { return new BillingClient(listener); }
    }
}
