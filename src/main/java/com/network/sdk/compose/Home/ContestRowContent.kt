/*
 * Acts as a function on a LazyListScope: calling it adds one lazy-row item per contest held in the
 * state, drawn by ContestsCardView with its index and the list size, and passes clicks to the
 * shared callback.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import com.network.sdk.response.Contest.Contest

internal class ContestRowContent(
    private val contest: MutableState<List<Contest>>,
    private val onProductsClicked: (CardClickEvent) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        // The list is read from the state on each call; the size given to each card is read from
        // the state again when that item's lambda runs.
        val list = contest.value
        lazyRow.itemsIndexed(list) { index, item ->
            ContestsCardView(
                item = item,
                onProductsClicked = onProductsClicked,
                size = contest.value.size,
                index = index
            )
        }
    }
}
