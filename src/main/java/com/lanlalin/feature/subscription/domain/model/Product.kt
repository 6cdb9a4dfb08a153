/*
 * Moshi model of a store product, reading the JSON key productId into id.
 */
package com.lanlalin.feature.subscription.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "productId")
    val id: String
)
