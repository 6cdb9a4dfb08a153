/*
 * Declares a suspending query that returns a list of purchase states.
 */
package com.lanlalin.billing.usecase

import com.lanlalin.billing.model.PurchaseState

interface QueryPurchaseHistoryUseCase {
    suspend fun execute(): List<PurchaseState>
}
