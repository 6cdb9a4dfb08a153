/*
 * Bundles a status code and purchase code with the auto-renew flag and purchase list.
 */
package com.lanlalin.billing.model

data class PurchaseState(val statusCode: StatusCode, val purchaseCode: PurchaseCode, val isAutoRenewing: Boolean, val purchases: List<LanlaLinPurchase>)
