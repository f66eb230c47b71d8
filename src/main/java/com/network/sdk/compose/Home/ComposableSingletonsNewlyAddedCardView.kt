package com.network.sdk.compose.Home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.network.sdk.compose.Utils.LoadingShimmerEffect

object ComposableSingletonsNewlyAddedCardView {

    // Shown while the image loads; the load progress is ignored.
    internal val lambda1: @Composable BoxScope.(Float) -> Unit = {
        repeat(8) {
            // Box overlays its children, so all eight shimmers are drawn in the same spot.
            LoadingShimmerEffect()
        }
    }

    // Shown when the image fails to load.
    internal val lambda2: @Composable BoxScope.(Throwable) -> Unit = {
        LoadingShimmerEffect()
    }
}
