package com.network.sdk.compose.Utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

@Composable
fun BoxScope.HeaderProgressIndicator(progress: Float) {
    // Shows a determinate spinner; progress is read as a fraction from 0 to 1.
    CircularProgressIndicator(
        progress = progress,
    )
}

/**
 * Every failure shows the same bundled placeholder, clipped to a 50 dp circle.
 */
@Composable
fun BoxScope.HeaderPlaceholderImage(throwable: Throwable) {
    Image(
        painter = painterResource("user_default_placeholder.png"),
        contentDescription = null,
        modifier = Modifier.size(50.dp).clip(CircleShape),
    )
}
