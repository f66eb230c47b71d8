/*
 * Renders a heading block from ClassUiMetaData inside a column padded 16.dp from the top. A
 * full-width, start-aligned row puts a tinted drawable beside the heading text, and the info text
 * sits below that row with 16.dp horizontal padding. Both texts fall back to an empty string when
 * their source is null, so the layout keeps its shape.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.compose.Utils.theme.primaryFontFamily
import com.network.sdk.compose.Utils.theme.secondaryFontFamily
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.solnolix.compose_examples.ui.theme.CustomColors

import kotlinx.serialization.json.jsonPrimitive

import org.jetbrains.compose.resources.painterResource

@Composable
fun ThemeCompose(data: ClassUiMetaData) {
    Column(Modifier.padding(top = 16.dp)) {
        Row(
            Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
            // The tint color filter draws the drawable in one fixed color, whatever colors the
            // resource itself defines.
            Image(
                painter = painterResource("rectangle_workshop.xml"),
                contentDescription = "",
                colorFilter = ColorFilter.tint(
                    color = Color(90,56,252),
                )
            )
            // A null heading renders as empty text, so the row still shows the image, and the
            // 10.dp start padding keeps the text apart from it.
            Text(
                data.heading ?: "",
                color = CustomColors.textColor,
                fontFamily = Typography.primaryFontFamily(),
                fontSize = 16.sp,
                modifier = Modifier.padding(start = 10.dp, end = 10.dp))
        }
        // jsonPrimitive throws IllegalArgumentException when info is a JSON object or array. For a
        // JSON string, content is the text without quotes, and numbers and booleans show their
        // literal form.
        Text(
            text = data.info?.jsonPrimitive?.content ?:"",
            style = TextStyle(
                color = Color(0xFF1E1E23),
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                fontFamily = Typography.secondaryFontFamily()
            ),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
