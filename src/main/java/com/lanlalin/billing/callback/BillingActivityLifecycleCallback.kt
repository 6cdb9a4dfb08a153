/*
 * Must be registered with the Application to receive callbacks. Until an activity resumes, and
 * after it pauses, activity is null.
 */
package com.lanlalin.billing.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Provides the resumed activity, so the billing flow is shown over the screen the user sees.
 */
class BillingActivityLifecycleCallback : Application.ActivityLifecycleCallbacks, ActivityProvider {
    override var activity: Activity? = null
        private set

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check stops an older activity's pause from clearing a newer one that has
        // already resumed.
        if (this.activity === activity) this.activity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
