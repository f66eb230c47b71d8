/*
 * Holds two fixed composable lambdas with a BoxScope receiver, each drawing one bundled image
 * through painterResource in a 140 dp square; they differ only in the image and its scaling.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.painterResource

object ComposableSingletonsContestsCardView {

    /**
     * Height 140 dp with aspectRatio 1f makes the width 140 dp too, and the zero top padding adds
     * no space.
     */
    @OptIn(ExperimentalResourceApi::class)
    internal val lambda1: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource("contest.png"),
            contentDescription = "",
            modifier = Modifier.height(140.dp).padding(top = 0.dp).aspectRatio(1f),
            contentScale = ContentScale.Inside
        )
    }

    /**
     * FillBounds stretches each axis on its own, so a 200 by 100 image becomes 140 by 140 and is
     * distorted, unlike Inside in lambda1, which keeps the ratio.
     */
    @OptIn(ExperimentalResourceApi::class)
    internal val lambda2: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource("ruskin_bond_dummy.png"),
            contentDescription = null,
            modifier = Modifier.height(140.dp).padding(top = 0.dp).aspectRatio(1f),
            contentScale = ContentScale.FillBounds
        )
    }
}
