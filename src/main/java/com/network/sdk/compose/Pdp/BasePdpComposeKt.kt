package com.network.sdk.compose.Pdp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// Shows text cut to a line limit with a button that toggles between the short and full text.
@Composable
fun ExpandableText(
    text: String,
    initialLines: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Ellipsis,
    fontFamily: FontFamily?,
    color: Color,
    fontSize: TextUnit,
) {
    var isExpanded by remember { mutableStateOf(false) }
    val displayedText = remember(text) { mutableStateOf(text) }
    // Holds the latest layout of the main text. It stays null until the first layout, so the
    // read-more check below counts zero lines before then.
    val showReadMore = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Passes the stored layout to the caller on each recomposition, not directly from the layout
    // callback.
    showReadMore.value?.let(onTextLayout)
    // Once the laid out text exceeds the line limit, keep the full text; maxLines cuts the collapsed view
    if ((showReadMore.value?.lineCount ?: 0) > initialLines) {
        displayedText.value = text
    }
    // The caller's modifier is applied to the text below, not to this column.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = if (isExpanded) text else displayedText.value,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontFamily = fontFamily,
            overflow = overflow,
            maxLines = if (isExpanded) Int.MAX_VALUE else initialLines,
            onTextLayout = { showReadMore.value = it },
            style = style
        )

        // The toggle appears only while the last measured layout overflows or has more lines than initialLines.
        if (showReadMore.value?.let { it.hasVisualOverflow || it.lineCount > initialLines } == true) {
            TextButton(
                onClick = { isExpanded = !isExpanded },
                modifier = Modifier.align(Alignment.End)
            ) {
                Text(
                    text = if (isExpanded) "Read less" else "Read more",
                    color = Color.White, // Set the color to white
                )
            }
        }
    }
}
