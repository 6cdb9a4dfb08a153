/*
 * Holds one purchase: its id, token, auto-renew flag and account-hold flag.
 */
package com.lanlalin.billing.model

data class LanlaLinPurchase(val id: String, val isAutoRenewing: Boolean, val purchaseToken: String, val isAccountHold: Boolean)
