/*
 * Shows a blue spinning indicator, centered in a padded area that fills its parent, while the
 * loading flag is true.
 */
package com.network.sdk.compose.Utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LoaderCompose(isLoading: Boolean) {
    // When isLoading is false nothing is emitted, so the loader takes no layout space.
    if (isLoading) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(10.dp)
        ) {
            // Modifier.align is in scope only inside Box, which centers the indicator.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = Color.Blue,
                strokeWidth = 4.dp
            )
        }
    }
}
