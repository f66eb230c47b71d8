/*
 * On each call, returns the current first visible item index of a lazy list.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollIndexProvider(private val scrollState: LazyListState) : () -> Int {
    override fun invoke(): Int {
        // Read at call time rather than cached, so each call reflects the latest scroll position.
        return scrollState.firstVisibleItemIndex
    }
}
