/*
 * Holds fixed composable lambdas for a PDP screen: lazy-list items that render nothing or a
 * footer, box contents that show a loading shimmer, and an icon image. Each lambda is a val on a
 * singleton object, so every read returns the same instance and no new lambda is built per
 * recomposition. Nothing here holds state, and each body only emits UI when it is invoked inside a
 * composition with the matching receiver scope.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.network.sdk.compose.FooterCompose
import com.network.sdk.compose.Utils.LoadingShimmerEffect
import org.jetbrains.compose.resources.painterResource

/**
 * The suppressions cover the backticked object name, the underscore-numbered property names and
 * receivers that the lambda bodies never use.
 */
@Suppress("ObjectPropertyName", "EnumEntries", "FunctionName", "UnusedReceiverParameter")
public object `ComposableSingletons$BasePdpComposeKt` {
    // Zero-sized placeholder item
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.height(0.dp).width(0.dp)) {}
    }

    // Zero-sized placeholder item
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.height(0.dp).width(0.dp)) {}
    }

    // Zero-sized placeholder item
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.height(0.dp).width(0.dp)) {}
    }

    /**
     * Emits the footer as a single lazy-list item.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        FooterCompose()
    }

    /**
     * Fills a Box with the shimmer placeholder; lambda_6, lambda_8, lambda_9 and lambda_10 render
     * the same content but are separate instances.
     */
    internal val lambda_5: @Composable BoxScope.() -> Unit = {
        LoadingShimmerEffect()
    }

    internal val lambda_6: @Composable BoxScope.() -> Unit = {
        LoadingShimmerEffect()
    }

    /**
     * Draws the artist info icon from its resource file by path, with an empty content description
     * and a transparent circular background.
     */
    internal val lambda_7: @Composable BoxScope.() -> Unit = {
        Image(
            painterResource("artist_info_icn.xml"),
            "",
            Modifier.background(Color.Transparent, CircleShape)
        )
    }

    internal val lambda_8: @Composable BoxScope.() -> Unit = {
        LoadingShimmerEffect()
    }

    internal val lambda_9: @Composable BoxScope.() -> Unit = {
        LoadingShimmerEffect()
    }

    internal val lambda_10: @Composable BoxScope.() -> Unit = {
        LoadingShimmerEffect()
    }
}
