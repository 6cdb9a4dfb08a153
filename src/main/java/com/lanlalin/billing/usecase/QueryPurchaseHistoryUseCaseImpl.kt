/*
 * Looks up the latest subscription purchase in the history and returns it as a one-element list.
 * It first loads the current subscription purchases, then queries the history and picks the newest
 * record. If a current state holds a purchase with that record's token, that state is returned as
 * it is. Otherwise a state is built from the record itself.
 */
package com.lanlalin.billing.usecase

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryPurchaseHistory
import com.lanlalin.billing.manager.BillingManager
import com.lanlalin.billing.model.PurchaseCode
import com.lanlalin.billing.model.PurchaseState
import com.lanlalin.billing.model.StatusCode
import com.lanlalin.billing.model.LanlaLinPurchase

class QueryPurchaseHistoryUseCaseImpl(
    private val queryPurchasesUseCase: QueryPurchasesUseCase = QueryPurchasesUseCaseImpl(),
    private val billingClient: BillingClient = BillingManager.billingClient,
) : QueryPurchaseHistoryUseCase {
    override suspend fun execute(): List<PurchaseState> {
        // Current purchases are fetched first so that the newest history record can be matched to
        // its live state by token.
        val refPurchaseState = queryPurchasesUseCase.execute()
        val queryPurchaseHistoryParams =
            QueryPurchaseHistoryParams.newBuilder().setProductType(ProductType.SUBS).build()
        val purchaseHistoryResult =
            billingClient.queryPurchaseHistory(queryPurchaseHistoryParams)
        // Most recent record; on equal purchase times the later record wins
        val latestPurchase =
            purchaseHistoryResult.purchaseHistoryRecordList?.takeIf { it.isNotEmpty() }
                ?.reduce { latest, record ->
                    if (latest.purchaseTime > record.purchaseTime) latest else record
                }
        // This status comes from the history query's response code and appears only in the state
        // built as a fallback.
        val statusCode =
            StatusCode.mapStatusCode(purchaseHistoryResult.billingResult.responseCode)
        // The list always has exactly one element, even when the history is null or empty.
        return listOf(
            latestPurchase?.purchaseToken?.let { purchaseToken ->
                refPurchaseState.find {
                    // A state matches if any of its purchases carries the token, and the first
                    // matching state in the list wins.
                    it.purchases.any { purchase ->
                        purchase.purchaseToken == purchaseToken
                    }
                }
            } ?: run {
                val purchaseCode = PurchaseCode.UNSPECIFIED
                // With no history record this list is empty; otherwise it has one entry per
                // product id, each sharing the record's token, with auto-renewal and account hold
                // both set to false.
                val mappedPurchaseList =
                    latestPurchase?.products?.map { productId ->
                        LanlaLinPurchase(
                            id = productId,
                            isAutoRenewing = false,
                            purchaseToken = latestPurchase.purchaseToken,
                            isAccountHold = false
                        )
                    }.orEmpty()
                PurchaseState(
                    statusCode = statusCode,
                    purchaseCode = purchaseCode,
                    isAutoRenewing = false,
                    purchases = mappedPurchaseList
                )
            }
        )
    }
}
