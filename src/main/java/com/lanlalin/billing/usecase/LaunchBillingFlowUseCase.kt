/*
 * Starts a subscription purchase for one product and reports the launch status. execute checks
 * that billing setup has finished and looks up the product's details. It then hands them to
 * launchBillingFlow, which builds flow parameters from the first subscription offer and launches
 * the flow on the provided activity. Each failure on the way ends in StatusCode.ERROR rather than
 * an exception.
 */
package com.lanlalin.billing.usecase

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.lanlalin.billing.callback.ActivityProvider
import com.lanlalin.billing.manager.BillingManager
import com.lanlalin.billing.model.BillingServiceState
import com.lanlalin.billing.model.Product
import com.lanlalin.billing.model.StatusCode
import kotlinx.coroutines.flow.first
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LaunchBillingFlowUseCase(private val queryProductsUseCase: QueryProductsUseCase = QueryProductsUseCase(),
                               private val activityProvider: ActivityProvider = BillingManager.activityProvider) {
    suspend fun execute(product: Product): StatusCode {
        // Suspends until the service-state flow emits, then uses only that first value.
        val state = BillingManager.billingServiceState.first().state
        if (state != BillingServiceState.State.SETUP_FINISHED) return StatusCode.ERROR
        // Details are queried for every registered product, not just this one. A failed query is
        // swallowed into an empty list, which then yields ERROR on the next line.
        val productDetails = runCatching { queryProductsUseCase.execute(BillingManager.products.toList()) }.getOrDefault(listOf())
        val productDetail = productDetails.firstOrNull { it.productId == product.id } ?: return StatusCode.ERROR
        return launchBillingFlow(productDetail) ?: StatusCode.ERROR
    }

    private suspend fun launchBillingFlow(productDetails: ProductDetails) = suspendCoroutine<StatusCode?> { cont ->
        // Without a subscription offer there is nothing to launch
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: run {
            cont.resume(StatusCode.ERROR)
            return@suspendCoroutine
        }
        val productDetailsParamsList = listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build())
        val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

        // With no current activity the coroutine resumes with ERROR and no flow is launched.
        val billingResult = BillingManager.billingClient.launchBillingFlow(
                activityProvider.activity ?: return@suspendCoroutine cont.resume(StatusCode.ERROR),
                billingFlowParams)
        // The code reflects whether the flow was launched, not the outcome of the purchase.
        cont.resume(StatusCode.mapStatusCode(billingResult.responseCode))
    }
}
