/*
 * Builds and starts billing. The Builder gathers subscription products into a set. initialize
 * registers an activity lifecycle callback on the application, hands that callback and the
 * products to a BillingManager, and starts its connection on the IO dispatcher.
 */
package com.lanlalin.billing

import android.app.Application
import com.lanlalin.billing.callback.BillingActivityLifecycleCallback
import com.lanlalin.billing.manager.BillingManager
import com.lanlalin.billing.model.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BillingInitializer private constructor() {
    class Builder {
        /**
         * Because this is a set, adding an equal Subscription twice keeps only one entry.
         */
        private val products = mutableSetOf<Product>()

        fun addSubscriptions(vararg product: Product): Builder = apply {
            products.addAll(product)
        }

        fun initialize(application: Application) {
            val activityLifecycleCallback = BillingActivityLifecycleCallback()
            application.registerActivityLifecycleCallbacks(activityLifecycleCallback)
            val billingManager =
                BillingManager(application, products, activityLifecycleCallback)
            MainScope().launch(Dispatchers.IO) { billingManager.startConnection() }
        }
    }
}
