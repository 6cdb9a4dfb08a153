/*
 * Holds one support topic: its enum id, Int icon and colour values, and texts.
 */
package com.lanlalin.model.support

data class SupportModel(
    val id: SupportIDEnum,
    val icon: Int,
    val iconColor: Int,
    val backgroundColor: Int,
    val supportTitle: String,
    val supportDesc: String
)
