/*
 * Queries the shared billing client for the subscriptions the user currently owns. Each returned
 * Purchase becomes one PurchaseState holding one LanlaLinPurchase per product id. The query's
 * single response code becomes the status code of every state.
 */
package com.lanlalin.billing.usecase

import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.lanlalin.billing.manager.BillingManager
import com.lanlalin.billing.model.PurchaseCode
import com.lanlalin.billing.model.PurchaseState
import com.lanlalin.billing.model.StatusCode
import com.lanlalin.billing.model.LanlaLinPurchase

class QueryPurchasesUseCaseImpl : QueryPurchasesUseCase {
    override suspend fun execute(): List<PurchaseState> {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(ProductType.SUBS)
            .build()
        // The shared client is read on each call rather than injected, so it must be ready before
        // execute runs.
        val billingClient = BillingManager.billingClient
        val purchaseResult = billingClient.queryPurchasesAsync(queryPurchasesParams)
        val statusCode = StatusCode.mapStatusCode(purchaseResult.billingResult.responseCode)
        // An empty purchase list gives an empty result, so no status code reaches the caller in
        // that case.
        return purchaseResult.purchasesList.map { purchase ->
            val purchaseCode = PurchaseCode.mapPurchaseState(purchase.purchaseState)
            val isAutoRenewing = purchase.isAutoRenewing
            // Every entry copies its parent purchase's token and auto-renew flag, and sets account
            // hold to true.
            val mappedPurchaseList = purchase.products.map { productId ->
                LanlaLinPurchase(
                    id = productId,
                    isAutoRenewing = purchase.isAutoRenewing,
                    purchaseToken = purchase.purchaseToken,
                    isAccountHold = true
                )
            }
            PurchaseState(
                statusCode = statusCode,
                purchaseCode = purchaseCode,
                isAutoRenewing = isAutoRenewing,
                purchases = mappedPurchaseList,
            )
        }
    }
}
