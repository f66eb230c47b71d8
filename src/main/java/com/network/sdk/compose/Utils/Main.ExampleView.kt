/*
 * Two Row-only composables, each drawing a fixed text label with 8 dp padding. They differ only in
 * the text they show.
 */
package com.network.sdk.compose.Utils

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.BrokenCallLabel() {
    Text(
        text = "broken call",
        modifier = Modifier.padding(8.dp),
    )
}

@Composable
fun RowScope.SafeCallLabel() {
    Text(
        text = "safe call",
        modifier = Modifier.padding(8.dp),
    )
}
