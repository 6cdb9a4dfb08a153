package com.lanlalin.billing.model

import com.android.billingclient.api.Purchase

/**
 * Purchase state map.
 *
 * @see [Purchase.getPurchaseState]
 */
enum class PurchaseCode(private val value: Int) {
    PENDING(Purchase.PurchaseState.PENDING),
    PURCHASED(Purchase.PurchaseState.PURCHASED),
    UNSPECIFIED(Purchase.PurchaseState.UNSPECIFIED_STATE);

    companion object {
        /**
         * Runs a check to map the [purchaseState] to [PurchaseCode].
         * If the state is not matching, default value [UNSPECIFIED] gets
         * returned.
         **/
        internal fun mapPurchaseState(purchaseState: Int): PurchaseCode =
            values().find {
                // Matches the billing library's int constants. Any value not listed, including
                // ones added later, maps to UNSPECIFIED.
                purchaseState == it.value
            } ?: UNSPECIFIED
    }
}
