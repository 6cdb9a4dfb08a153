// Stand-in for Google Play Billing KTX: suspend forms of the BillingClient queries, over the stand-in BillingClient.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class PurchaseHistoryResult(val billingResult: BillingResult, val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult = suspendCoroutine { cont ->
    queryPurchasesAsync(params) { result, purchases -> cont.resume(PurchasesResult(result, purchases)) }
}

suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult = suspendCoroutine { cont ->
    queryPurchaseHistoryAsync(params) { result, records -> cont.resume(PurchaseHistoryResult(result, records)) }
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult = suspendCoroutine { cont ->
    acknowledgePurchase(params) { result -> cont.resume(result) }
}
