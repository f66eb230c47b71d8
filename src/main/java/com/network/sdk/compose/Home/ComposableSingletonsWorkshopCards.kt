/*
 * Holds two fixed composable lambdas with a BoxScope receiver, one drawing a bundled image via
 * painterResource and one drawing LoadingShimmerEffect.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import com.network.sdk.compose.Utils.LoadingShimmerEffect
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.painterResource

object ComposableSingletonsWorkshopCards {

    /**
     * No modifier is given, so the image uses its intrinsic size, and Inside scales it down only
     * to fit a smaller box while keeping its ratio.
     */
    @OptIn(ExperimentalResourceApi::class)
    internal val lambda1: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource("workshop_dummy_writing.png"),
            contentDescription = "",
            contentScale = ContentScale.Inside
        )
    }

    internal val lambda2: @Composable BoxScope.() -> Unit = {
        LoadingShimmerEffect()
    }
}
