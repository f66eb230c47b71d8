/*
 * Holds two fixed composable lambdas with a BoxScope receiver: one draws a bundled image loaded
 * through painterResource, the other draws LoadingShimmerEffect.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import com.network.sdk.compose.Utils.LoadingShimmerEffect
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.painterResource

object ComposableSingletonsWorkOpportunityCard {

    /**
     * With no modifier the image keeps its intrinsic size, and Inside shrinks it only when the box
     * is smaller, never enlarging it.
     */
    @OptIn(ExperimentalResourceApi::class)
    internal val lambda1: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource("work_opportunity_placeholder_writing.png"),
            contentDescription = "",
            contentScale = ContentScale.Inside
        )
    }

    internal val lambda2: @Composable BoxScope.() -> Unit = {
        LoadingShimmerEffect()
    }
}
