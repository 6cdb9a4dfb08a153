/*
 * Starts a coroutine in the caller's scope that runs the history query and passes its one-element
 * result to BillingManager.emitPurchase; execute returns before the query finishes.
 */
package com.lanlalin.billing.usecase

import com.lanlalin.billing.manager.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RestorePurchaseUseCase(
    private val queryPurchaseHistoryUseCase: QueryPurchaseHistoryUseCase = QueryPurchaseHistoryUseCaseImpl()
) {
    fun execute(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            val purchaseRestore = queryPurchaseHistoryUseCase.execute()
            BillingManager.emitPurchase(purchaseRestore)
        }
    }
}
