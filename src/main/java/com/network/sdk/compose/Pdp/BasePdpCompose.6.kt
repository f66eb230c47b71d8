/*
 * Renders two page sections from a ClassUiMetaData. Testimonials draws a tinted marker image and
 * heading above a horizontally scrolling row of feedback cards. ThemeCompose draws the same kind
 * of heading row above a block of info text. Each card's content comes from a FeedbackUIFactory,
 * chosen by the feedback's type.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bh.SFProTextFontFamily
import bh.headingFontFamily
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.solnolix.compose_examples.ui.theme.CustomColors
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.painterResource

@Composable
fun Testimonials(
    data: ClassUiMetaData?
) {
            // Reused for the box's bottom padding and the gap on both sides of the heading text,
            // so changing it moves both.
            val padding = 10
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 24.dp,bottom=padding.dp)
    ) {
        // heading row followed by the feedback cards
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
            ) {
                // The marker image is tinted with a fixed RGB colour, so the drawable's own
                // colours are replaced by that tint.
                Image(
                    painter = painterResource("rectangle_workshop.xml"),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(Color(90, 56, 252))
                )
                // A null data or heading falls back to an empty string, so the row still lays out.
                Text(
                    data?.heading ?: "",
                    modifier = Modifier.padding(start = padding.dp, end = padding.dp),
                    color = CustomColors.textColor,
                    fontSize = 16.sp,
                    fontFamily = Typography.headingFontFamily()
                )
            }
            LazyRow {
                // A null data or a null feedbacks list becomes an empty list, so the LazyRow shows
                // no items instead of failing.
                val feedbacks = data?.feedbacks ?: emptyList()
                itemsIndexed(feedbacks) { index, feedback ->
                    val factory = FeedbackUIFactory()
                    // The feedback's type picks the UI implementation, and the whole data object
                    // is passed along with the single feedback.
                    val ui = factory.getFeedbackUI(feedback.type, feedback, data)
                    ui.create()
                }
            }
        }
    }
}

@Composable
fun ThemeCompose(
    data: ClassUiMetaData
) {
    // 16 sets both the column's top padding and the info text's horizontal padding, while the
    // heading text keeps its own fixed 10 dp.
    val padding = 16
    Column(
        modifier = Modifier
            .padding(top = padding.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painter = painterResource("rectangle_workshop.xml"),
                contentDescription = "",
                colorFilter = ColorFilter.tint(Color(90, 56, 252))
            )
            Text(
                data.heading ?: "",
                modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                color = CustomColors.textColor,
                fontSize = 16.sp,
                fontFamily = Typography.headingFontFamily()
            )
        }
        // The info value is read as a JSON primitive and its content is shown without quotes. A
        // null info shows an empty string, while an object or array value makes jsonPrimitive
        // throw.
        Text(
            text = (data.info?.jsonPrimitive?.content ?: ""),
            modifier = Modifier
                .padding(horizontal = padding.dp),
            style = TextStyle(
                color = Color(0xFF1E1E23),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = Typography.SFProTextFontFamily(),
            )
        )
    }
}
