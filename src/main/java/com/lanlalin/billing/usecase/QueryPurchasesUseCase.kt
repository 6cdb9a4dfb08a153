/*
 * Contract for loading the current subscription purchases as PurchaseState values.
 */
package com.lanlalin.billing.usecase

import com.lanlalin.billing.model.PurchaseState

interface QueryPurchasesUseCase {
    suspend fun execute(): List<PurchaseState>
}
