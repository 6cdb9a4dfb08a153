/*
 * Sealed product type keyed by id, with Subscription as its only subtype.
 */
package com.lanlalin.billing.model

sealed class Product(open val id: String) {
    data class Subscription(override val id: String) : Product(id)
}
