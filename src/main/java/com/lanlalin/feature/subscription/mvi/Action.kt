/*
 * Lists the inputs the subscription MVI layer accepts; every case is a singleton object carrying
 * no data.
 */
package com.lanlalin.feature.subscription.mvi

sealed class Action {
    object HideHeader : Action()
    object MonthlySubClicked : Action()
    object YearlySubClicked : Action()
    object TermsOfServiceClicked : Action()
    object PrivacyPolicyClicked : Action()
    object Restore : Action()
    object ResetEvent : Action()
}
