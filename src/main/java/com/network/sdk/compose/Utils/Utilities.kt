/*
 * Two unrelated helpers: a Compose modifier that makes an element clickable without a press
 * ripple, and a lookup that returns the first mapped name for a list of ids.
 */
package com.network.sdk.compose.Utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // remember keeps one interaction source across recompositions, so clickable gets the same
    // instance each time.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        indication = null, // NO ripple
        interactionSource = interactionSource
    ) {
        onClick()
    }
}

/**
 * Walks ids in list order and returns the first one's mapping; for ["a","b"] with {"b" to "B"} the
 * result is "B", and an empty list falls through to the default.
 */
fun replaceSpecificIdsWithNamesAndReturn(list: List<String>, replacements: Map<String, String>): String {
    for (id in list) {
        val name = replacements[id]
        if (name != null) return name
    }
    return "3 months program" // No id matched, so the default name is returned
}
