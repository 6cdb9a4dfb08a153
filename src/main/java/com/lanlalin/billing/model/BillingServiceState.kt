/*
 * Pairs a StatusCode with a DISCONNECTED or SETUP_FINISHED connection state.
 */
package com.lanlalin.billing.model

data class BillingServiceState(
    val statusCode: StatusCode,
    val state: State
) {
    enum class State { DISCONNECTED, SETUP_FINISHED }
}
