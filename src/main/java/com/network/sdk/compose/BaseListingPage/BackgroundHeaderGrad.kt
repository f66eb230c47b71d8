/*
 * Holds three mutable Compose colors, named start, middle and end.
 */
package com.network.sdk.compose.BaseListingPage

import androidx.compose.ui.graphics.Color

data class BackgroundHeaderGrad(
    public var start_color: Color,
    public var middle_color: Color,
    public var end_color: Color
)
