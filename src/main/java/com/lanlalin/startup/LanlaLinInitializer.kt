/*
 * At startup, reads the bundled subscription plan JSON on an IO coroutine, turns each plan id into
 * a billing subscription product and initializes billing with them.
 */
package com.lanlalin.startup

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import com.squareup.moshi.Moshi
import com.lanlalin.R
import com.lanlalin.billing.BillingInitializer
import com.lanlalin.billing.model.Product
import com.lanlalin.feature.subscription.domain.model.ProductList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Initializer for LanlaLin specific needs: reads the bundled subscription
 * plans and initializes billing with them.
 */
class LanlaLinInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // create returns at once; the read, parse and billing setup run later on Dispatchers.IO,
        // so billing is not yet ready when create returns.
        MainScope().launch(Dispatchers.IO) {
            val json = context.resources.openRawResource(R.raw.subscription_plans)
                .bufferedReader(Charsets.UTF_8).use { it.readText() }

            // Lenient parsing accepts loosely formed JSON; a null result becomes an empty plan
            // list, so billing still initializes, with no subscriptions.
            val plans = Moshi.Builder().build()
                .adapter(ProductList::class.java)
                .lenient()
                .fromJson(json) ?: ProductList(productPlans = emptyList())

            val subscriptions = plans.productPlans.map { subscription ->
                Product.Subscription(subscription.id)
            }

            // The context is cast to Application; any other context type throws ClassCastException
            // here.
            BillingInitializer.Builder()
                .addSubscriptions(*subscriptions.toTypedArray())
                .initialize(context as Application)

        }
    }

    /**
     * No other initializers need to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
