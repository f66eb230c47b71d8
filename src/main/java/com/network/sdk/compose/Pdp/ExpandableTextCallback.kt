/*
 * A shared, stateless callback that can be passed wherever a text layout callback is required.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.ui.text.TextLayoutResult

object ExpandableTextCallback : Function1<TextLayoutResult, Unit> {
    override fun invoke(layoutResult: TextLayoutResult) {
        // Layout results are ignored
    }
}
