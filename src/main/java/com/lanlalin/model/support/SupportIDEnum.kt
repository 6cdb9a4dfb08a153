/*
 * Fixed set of identifiers for support topics, used as SupportModel ids.
 */
package com.lanlalin.model.support

enum class SupportIDEnum {
    SHOW_TIMES,
    THEATER,
    SYNC,
    LOCATION,
    MOVIE,
    ACCOUNT,
    ULTRA,
    IDEA,
    OTHER
}
