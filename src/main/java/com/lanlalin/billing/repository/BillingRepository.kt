/*
 * Turns the billing client's callback-based product details query into a suspending call. The
 * coroutine resumes with the product list on an OK response. Otherwise it fails with a
 * QueryException carrying the mapped status, so callers must catch it.
 */
package com.lanlalin.billing.repository

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.lanlalin.billing.manager.BillingManager
import com.lanlalin.billing.model.StatusCode
import com.lanlalin.billing.usecase.QueryProductsUseCase
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class BillingRepository {
    suspend fun queryProductDetails(queryProductDetailsParam: QueryProductDetailsParams) = suspendCoroutine<List<ProductDetails>> { cont ->
        BillingManager.billingClient.queryProductDetailsAsync(queryProductDetailsParam) { billingResult, queryProductDetailsResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                cont.resume(queryProductDetailsResult)
            } else {
                // A response code of 3 becomes BILLING_UNAVAILABLE, and any code not in the enum
                // becomes ERROR.
                val statusCode = StatusCode.mapStatusCode(billingResult.responseCode)
                cont.resumeWithException(QueryProductsUseCase.QueryException(statusCode))
            }
        }
    }
}
