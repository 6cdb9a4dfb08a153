/*
 * Holds header visibility, initially true, and at most one pending Event, null when none.
 */
package com.lanlalin.feature.subscription.mvi

data class State(
    val isHeaderVisible: Boolean = true,
    val event: Event? = null,
)
