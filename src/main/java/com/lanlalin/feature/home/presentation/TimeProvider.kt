package com.lanlalin.feature.home.presentation

/**
 * Interface for providing the current time in milliseconds.
 */
interface TimeProvider {
    /**
     * Returns the current time in milliseconds.
     *
     * @return The current time in milliseconds.
     */
    fun timeInMillis(): Long
}
