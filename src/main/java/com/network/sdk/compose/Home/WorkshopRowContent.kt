/*
 * Acts as a function on a LazyListScope: calling it adds one lazy-row item per workshop held in
 * the state, drawn by WorkshopCards with its index and the list size, and passes clicks to the
 * callback.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import com.network.sdk.response.Workshop.WorkShop

internal class WorkshopRowContent(
    private val workshops: MutableState<List<WorkShop>>,
    private val onProductsClicked: (CardClickEvent) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        // The item list is read once per call, but each card's size comes from reading the state
        // again inside the item lambda.
        val list = workshops.value
        lazyRow.itemsIndexed(list) { index, item ->
            WorkshopCards(
                item = item,
                onProductsClicked = onProductsClicked,
                size = workshops.value.size,
                index = index
            )
        }
    }
}
