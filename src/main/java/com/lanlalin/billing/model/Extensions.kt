/*
 * Maps a Product to its BillingClient SKU type; Subscription gives SUBS.
 */
package com.lanlalin.billing.model

import com.android.billingclient.api.BillingClient

internal fun Product.getType(): String = when (this) {
    is Product.Subscription -> BillingClient.SkuType.SUBS
}
