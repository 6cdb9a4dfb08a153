/*
 * Wraps the product list, read from and written to the JSON key "plans".
 */
package com.lanlalin.feature.subscription.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductList(
    @Json(name = "plans")
    val productPlans: List<Product>
)
