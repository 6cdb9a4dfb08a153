/*
 * Whether a close control shows, plus an optional click callback.
 */
package com.lanlalin.feature.subscription.compose

data class HeaderOptions(
    val showClose: Boolean = false,
    val onCloseClicked: (() -> Unit)? = null
)
