/*
 * Maps billing response integers to named statuses, with each constant carrying its own integer
 * code.
 */
package com.lanlalin.billing.model

enum class StatusCode(val code: Int) {
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8);

    companion object {
        /**
         * Scans the constants for a matching code, so an unknown value such as 42 falls back to
         * ERROR.
         */
        internal fun mapStatusCode(code: Int): StatusCode {
            return values().firstOrNull { it.code == code } ?: ERROR
        }
    }
}
