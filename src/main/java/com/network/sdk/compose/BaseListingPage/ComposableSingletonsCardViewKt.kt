/*
 * Holds one shared box-scoped composable that draws LoadingShimmerEffect; as an object property,
 * the same lambda instance is reused everywhere.
 */
package com.network.sdk.compose.BaseListingPage

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.network.sdk.compose.Utils.LoadingShimmerEffect

object ComposableSingletonsCardViewKt {
    // Placeholder shown while an image loads
    internal val `lambda-1`: @Composable BoxScope.() -> Unit = {
        LoadingShimmerEffect()
    }
}
