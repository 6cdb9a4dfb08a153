/*
 * Two required strings, productId and purchaseToken, serialized through a Moshi JSON adapter.
 */
package com.lanlalin.billing.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OriginalJson(
    val productId: String,
    val purchaseToken: String,
)
