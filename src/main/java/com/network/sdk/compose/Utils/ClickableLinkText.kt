package com.network.sdk.compose.Utils

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.compose.Utils.theme.appFontFamily

/**
 * Turns http/https links in the text into underlined, clickable spans; a tap on a link passes its
 * URL to onClickLink.
 */
@Composable
fun LinkifyText(
    apiText: String,
    onClickLink: (String) -> Unit
) {
    // Regex pattern to find http/https links
    val ruleRegex = "\\b(https?://\\S+)\\b".toRegex()

    // Build the AnnotatedString
    val annotatedString = buildAnnotatedString {
        // End of the text already copied; matches come in order and never overlap, so each gap
        // substring is valid.
        var lastIndex = 0

        // Find all matches of the regex in the input text
        ruleRegex.findAll(apiText).forEach { matchResult ->
            val url = matchResult.value
            // The range is inclusive, so the text after this match starts at range.last + 1.
            val range = matchResult.range

            // Append the plain text part before the match
            append(apiText.substring(lastIndex, range.first))

            // Add clickable URL annotation
            pushStringAnnotation(tag = "URL", annotation = url)
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline, color = Color.Blue)) {
                append(url)
            }
            // Closes the URL annotation so the text that follows cannot be tapped.
            pop()

            // Update the last index for non-URL text
            lastIndex = range.last+1
        }

        // Append the remaining text after the last match
        if (lastIndex < apiText.length) {
            // Holds the tail after the last link, or the whole text when no link matched.
            append(apiText.substring(lastIndex))
        }
    }

    // Handle click event for clickable URLs
    val onClick: (Int) -> Unit = remember(annotatedString, onClickLink) {
        { offset ->
            annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset)
                .firstOrNull()?.let { annotation ->
                    onClickLink(annotation.item)
                }
        }
    }

    // Composable ClickableText
    ClickableText(
        text = annotatedString,
        modifier = Modifier.padding(top = 10.dp),
        style = TextStyle(fontSize = 16.sp, fontFamily = Typography.appFontFamily()),
        onClick = onClick
    )
}
