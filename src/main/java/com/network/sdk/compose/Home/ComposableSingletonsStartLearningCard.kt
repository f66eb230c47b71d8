/*
 * Provides one constant composable lambda on BoxScope that renders LoadingShimmerEffect and
 * nothing else.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.network.sdk.compose.Utils.LoadingShimmerEffect

object ComposableSingletonsStartLearningCard {

    internal val lambda1: @Composable BoxScope.() -> Unit = {
        LoadingShimmerEffect()
    }
}
