/*
 * Immutable record of a user's chosen plan, its amount and a payment token; for Gson, each
 * property is exposed under a JSON key identical to its name.
 */
package com.lanlalin.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscriptionDetails(
    @Expose
    @SerializedName("userId")
    val userId: String,
    @Expose
    @SerializedName("planId")
    val planId: String,
    @Expose
    @SerializedName("planName")
    val planName: String,
    @Expose
    @SerializedName("planAmount")
    val planAmount: Double,
    @Expose
    @SerializedName("paymentToken")
    val paymentToken: String
)
