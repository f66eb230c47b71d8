/*
 * Draws a full-width white guideline card: a header row with a tinted rectangle icon and a title,
 * followed by one starred row for each element of `data.info` when it is a `JsonArray`. When
 * `data` is null, only the header is drawn, with the default title. Each row reads `data` directly
 * and keeps no state of its own.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.solnolix.compose_examples.ui.theme.CustomColors
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.painterResource

/**
 * The opt-in covers the `painterResource` overload that takes a string path, which is marked
 * `ExperimentalResourceApi`.
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
fun GuidelineCompose(data: ClassUiMetaData?) {

    // The box has padding only above (24dp) and below (10dp); the item rows add their own
    // horizontal inset, while the header row sits flush with the box edges.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 10.dp)
    ) {

        Column(verticalArrangement = Arrangement.Top) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // `ColorFilter.tint` recolours the drawable with the RGB colour (90, 56, 252), so
                // the drawable's own colours are not shown.
                Image(painterResource("rectangle_workshop.xml"),
                    "",
                    colorFilter = ColorFilter.tint(Color(90, 56, 252)))

                // The title uses the first non-null value: if `sub_text` is null and `heading` is
                // "Rules", it shows "Rules". An empty `sub_text` is still non-null, so it wins and
                // leaves the title blank.
                Text(
                    text = data?.sub_text
                        ?: data?.heading ?: "Submission Guidelines",
                    modifier = Modifier.padding(
                        start = 10.dp,
                        top = 0.dp,
                        end = 10.dp,
                        bottom = 0.dp
                    ),
                    color = CustomColors.textColor,
                    fontSize = 16.sp,
                    fontFamily = Typography.Unbounded().regular.fontFamily
                )

            }

            // Set margin for next container data here
            (data?.info as? JsonArray)?.let { array ->
                for (index in 0 until array.size) {
                    // Rows are only built when `info` is a `JsonArray`; any other value or null
                    // adds no rows. An empty array also adds none.
                    val item = array[index]
                    // Each item gets 16dp of side inset and 10dp above, which spaces consecutive
                    // items 10dp apart.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 10.dp,
                                end = 16.dp,
                                bottom = 0.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // Aligning the star to the top overrides the row's vertical centring, so
                        // the star stays beside the first line when the text wraps.
                        Image(
                            painter = painterResource("module_star.xml"),
                            contentDescription = "",
                            modifier = Modifier
                                .align(alignment = Alignment.Top)
                        )

                        // `content` gives a string primitive without quotes, and `JsonNull` shows
                        // as "null". Object or array elements produce empty text, but their row
                        // and star are still drawn.
                        Text(
                                text = (item as? JsonPrimitive)?.content ?: "",
                                modifier = Modifier
                                    .padding(
                                        start = 10.dp
                                    ),
                                color = CustomColors.textColor,
                                fontSize = 14.sp,
                                fontFamily = Typography.Unbounded().regular.fontFamily
                            )

                    }
                }
            }
        }
    }
}
