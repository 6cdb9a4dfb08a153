/*
 * Exposes a nullable Activity through a single read-only property.
 */
package com.lanlalin.billing.callback

import android.app.Activity

interface ActivityProvider {
    val activity: Activity?
}
