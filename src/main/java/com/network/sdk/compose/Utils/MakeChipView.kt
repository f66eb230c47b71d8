/*
 * Renders a set of string labels as selectable chips, laid out either as a lazily composed
 * horizontal row or as a fully composed vertical column. ChipGroup keeps no selection state of its
 * own: it asks the caller's isSelected for each label and passes the caller's onSelected down
 * unchanged. SelectableChip turns that flag into colours and reports clicks by label.
 */
package com.network.sdk.compose.Utils

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.network.sdk.compose.Utils.theme.Typography

/**
 * Chips are keyed to the caller only by label text, so duplicate labels always share one selection
 * state and send the same value on click.
 */
@Composable
fun ChipGroup(
    chipLabels: List<String>,
    orientation: ChipOrientation,
    isSelected: (String) -> Boolean,
    onSelected: (String) -> Unit,
    modifier: Modifier = Modifier.padding(start = 16.dp).background(Color.White)
) {
    when (orientation) {
        ChipOrientation.Horizontal -> {
            LazyRow(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The index reaches SelectableChip only to decide its start padding. With the
                // default modifier, the first chip sits 32dp from the row edge: 16dp from the
                // modifier plus 16dp of its own.
                itemsIndexed(chipLabels) { index, label ->
                    SelectableChip(
                        text = label,
                        index = index,
                        isSelected = isSelected(label),
                        onSelected = onSelected
                    )
                }
            }
        }

        ChipOrientation.Vertical -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Column is not lazy, so every label is composed at once, whether or not it is on
                // screen.
                chipLabels.forEachIndexed { index, label ->
                    SelectableChip(
                        text = label,
                        index = index,
                        isSelected = isSelected(label),
                        onSelected = onSelected
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectableChip(
    text: String,
    index: Int,
    isSelected: Boolean,
    onSelected: (String) -> Unit
) {

    val backgroundColor = Color.White

    // Selection changes only the foreground: the text and border share the selected colour, while
    // unselected chips use one base colour at 0.5 and 0.16 alpha.
    val textColor = if (isSelected) Color(90, 56, 252) else Color(30, 30, 35).copy(alpha = 0.5f)

    val boderColour = if (isSelected) Color(90, 56, 252) else Color(30, 30, 35).copy(alpha = 0.16f)

    // A click passes back this chip's label, not its index.
    Chip(
        onClick = { onSelected(text) },
        colors = ChipDefaults.chipColors(
            backgroundColor = backgroundColor,
            contentColor = textColor
        ),
        border = BorderStroke(1.dp, boderColour),
        // Only the first chip gets a leading inset
        modifier = Modifier
            .padding(
                start = if (index == 0) 16.dp else 0.dp,
                end = 6.dp
            )
            .height(40.dp)
    ) {
        // The colour is set here as well as through contentColor, so the text always follows
        // textColor.
        Text(
            text = text,
            color = textColor,
            fontFamily = Typography.NunitoSans().semiBold.fontFamily
        )
    }
}
