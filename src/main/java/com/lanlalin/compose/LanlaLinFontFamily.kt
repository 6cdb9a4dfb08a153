/*
 * Two shared Compose font families, each mapping font weights to bundled font resources.
 */
package com.lanlalin.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.lanlalin.R

object LanlaLinFontFamily {
    /**
     * Only the Normal and Medium weights have their own font files here.
     */
    val roboto = FontFamily(
        Font(R.font.roboto_regular, FontWeight.Normal),
        Font(R.font.roboto_medium, FontWeight.Medium)
    )

    val gotham = FontFamily(
        Font(R.font.gotham_regular, FontWeight.Normal),
        Font(R.font.gotham_bold, FontWeight.Bold)
    )
}
