package com.lanlalin.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * One row: the navigation icon at the start, the title filling the middle, the actions at the end.
 */
@Composable
fun LanlaLinAppBar(
    modifier: Modifier,
    navigationIcon: @Composable (Modifier) -> Unit,
    title: @Composable (Modifier) -> Unit,
    actions: @Composable (Modifier) -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        navigationIcon(Modifier)
        Box(modifier = Modifier.weight(1f)) { title(Modifier) }
        actions(Modifier)
    }
}
