/*
 * Holds one shared box-scoped composable that takes a Float and draws a determinate
 * CircularProgressIndicator at that progress, which Material expects to be between 0 and 1.
 */
package com.network.sdk.compose.BaseListingPage

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

object ComposableSingletonsListingHeaderKt {
    // Loading indicator driven by the image load progress
    internal val `lambda-1`: @Composable BoxScope.(Float) -> Unit = { headerProgress ->
        CircularProgressIndicator(
            progress = headerProgress,
        )
    }
}
