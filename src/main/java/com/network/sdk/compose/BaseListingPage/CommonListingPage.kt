/*
 * Renders a scrolling listing page with a header card, a row of tag chips, and one card per item
 * of the list being shown. The caller's list is copied into local state. Picking a tag replaces
 * that copy with whatever onTagsClicked returns and stores the tag in activeFilter, so the same
 * filter is applied again when new data arrives. Clicks on cards go to onCardsClicked.
 */
package com.network.sdk.compose.BaseListingPage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * onTagsClicked always gets the caller's full state, not the filtered copy, so each filter starts
 * from the whole list.
 */
@Composable
fun <T: Any> CommonListingPage(       headerContent: HeaderContent,
                                      lazyColumnScrollState: LazyListState,
                                      paddingValues: PaddingValues,
                                      data: MutableState<List<T>>,
                                      tags: List<String>,
                                      onCardsClicked: (String, Any) -> Unit,
                                      activeFilter: MutableState<String>,
                                      placeholder: MutableState<String>,
                                      onTagsClicked: (MutableState<List<T>>, String) -> List<T>) {
    // Copy of the data actually shown; replaced when a tag filter is applied
    val newData = remember { mutableStateOf<List<T>>(listOf()) }
    // Keyed on the list, so each new list from the view model is copied here, with the selected tag's filter reapplied.
    LaunchedEffect(data.value) {
      // If activeFilter holds a value not in tags, for example one set before the tags loaded, the
      // full list is shown unfiltered.
      newData.value = if (activeFilter.value in tags) onTagsClicked(data, activeFilter.value) else data.value
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        state = lazyColumnScrollState,
        contentPadding = paddingValues
    ) {
            item{
                RevisedTopCard(
                    content = headerContent
                )
            }
            item{
                // The filtered list is computed from the new tag before activeFilter changes, so
                // the order of these two writes does not affect the result.
                RoundedTopView(tags = tags, onTagSelected = {
                    newData.value = onTagsClicked(data, it)
                    activeFilter.value = it
                },activeFilter = activeFilter)
            }
            // An empty list still shows the header and tags, followed by an item with no content.
            if (newData.value.isEmpty()){
                item {

                }
            }else{
                // The lambda's newData shadows the state and is a single element of type T.
                itemsIndexed(newData.value){ _, newData ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .offset(y = (-10).dp)
                            .padding(top = 20.dp)
                    ) {
                        ListingCardView(
                            data = newData,
                            onCardsClicked = onCardsClicked,
                            placeholder = placeholder
                        )
                    }
                }
            }

        // These two trailing columns have no children.
        item {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {

            }
        }
        item {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {

            }
        }
    }
}
