package com.lanlalin.billing.model

/**
 * One purchase as plain values, free of billing library types.
 */
data class LanlaLinPurchase(val id: String, val isAutoRenewed: Boolean, val token: String, val isPaid: Boolean)
