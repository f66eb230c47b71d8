/*
 * Acts as a function on a LazyListScope: calling it adds cards from the newly launched responses
 * to a lazy row, drawing each with NewlyAddedCardView and its index.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.network.sdk.response.HomeResponse

internal class NewlyLaunchedRowContent(
    private val newlyLaunched: List<HomeResponse>,
    private val onProductsClicked: (CardClickEvent) -> Unit
) : (LazyListScope) -> Unit {

    // Only the first response's cards are shown in the row.
    override fun invoke(lazyRow: LazyListScope) {
        // An empty newlyLaunched gives getOrNull a null here, so the row gets no items instead of
        // an index exception.
        val list = newlyLaunched.getOrNull(0)?.list ?: emptyList()
        // Unlike the contest and workshop rows, no list size is passed to the cards.
        lazyRow.itemsIndexed(list) { index, item ->
            NewlyAddedCardView(
                item = item,
                index = index,
                onProductsClicked = onProductsClicked
            )
        }
    }
}
