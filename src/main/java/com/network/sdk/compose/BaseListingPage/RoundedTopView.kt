/*
 * Draws a white card with 16dp rounded top corners that is shifted up 20dp so it overlaps whatever
 * sits above it. The card holds a 24dp top spacer and, when tags exist, a horizontal row of filter
 * chips. Filters falls back to the first tag when the shared activeFilter state is empty. Chip
 * highlighting reads activeFilter, and taps only go to onTagSelected, so the caller must update
 * activeFilter for the highlight to move.
 */
package com.network.sdk.compose.BaseListingPage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.network.sdk.compose.Utils.ChipGroup
import com.network.sdk.compose.Utils.ChipOrientation

@Composable
fun Filters(
    tags: List<String>,
    onTagSelected: (String) -> Unit,
    activeFilter: MutableState<String>
) {
    // An empty string means no filter is chosen yet, so the first tag is written in. This indexes
    // tags[0] and would throw on an empty list, which is why RoundedTopView calls this only when
    // tags is non-empty.
    if (activeFilter.value.isEmpty()) {
        activeFilter.value = tags[0]
    }
    Box(modifier = Modifier
        .fillMaxSize()
        .background(color = Color.White))
    ChipGroup(
        chipLabels = tags,
        orientation = ChipOrientation.Horizontal,
        isSelected = { tag -> tag == activeFilter.value },
        onSelected = onTagSelected,
        modifier = Modifier.fillMaxWidth().background(Color.White)
    )

}

@Composable
fun RoundedTopView(
    tags: List<String>,
    onTagSelected: (String) -> Unit,
    activeFilter: MutableState<String>
) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .offset(y = -20.dp),
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(Color.White)
        )
        // This guard keeps Filters from reading tags[0] on an empty list.
        if(tags.isNotEmpty()){


        Filters(tags, onTagSelected , activeFilter)
            }
    }
}
