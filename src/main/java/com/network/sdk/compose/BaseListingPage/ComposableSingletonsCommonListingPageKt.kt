/*
 * Keeps three shared lazy-list item composables: a full-size white box with a centered empty-state
 * message, a footer, and a 6 dp transparent spacer. Because they are object properties, each
 * lambda is created once and the same instance is passed wherever a list uses it.
 */
package com.network.sdk.compose.BaseListingPage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Utils.theme.appFontFamily
import com.network.sdk.compose.FooterCompose
import com.network.sdk.compose.Utils.theme.Typography
import com.solnolix.compose_examples.ui.theme.CustomColors

object ComposableSingletonsCommonListingPageKt {
    // Empty-state message
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.White)
        ) {
            // The text is centered in the white box with 16 dp padding on the left and right only,
            // so long messages wrap before the screen edge. The font family comes from the
            // appFontFamily extension on Typography.
            Text(
                text = "There's nothing here right now, but we're always adding new content.",
                modifier = Modifier.align(Alignment.Center)
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                color = CustomColors.textColor,
                fontSize = 20.sp,
                fontFamily = Typography.appFontFamily(),
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Renders FooterCompose as a list item and passes it no parameters.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        FooterCompose()
    }

    /**
     * The spacer is full width but only 6 dp tall, which leaves a fixed, transparent gap between
     * items.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.fillMaxWidth().background(Color.Transparent).height(6.dp)
        )
    }
}
