package com.lanlalin.feature.subscription.mvi

data class State(
    val showHeader: Boolean = true,
    val event: Event? = null,
)
