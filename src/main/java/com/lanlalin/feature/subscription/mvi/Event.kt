/*
 * One-off outcomes: a purchase carrying its plan id, or opening a URL held as a string resource
 * id.
 */
package com.lanlalin.feature.subscription.mvi

import com.lanlalin.R

sealed class Event {
    data class PurchaseSuccess(val planId: String) : Event()
    sealed class UrlLauncher(val url: Int) : Event() {
        object OpenTermsOfService : UrlLauncher(R.string.terms_of_service_url)
        object OpenPrivacyPolicy : UrlLauncher(R.string.privacy_policy_url)
    }
}
