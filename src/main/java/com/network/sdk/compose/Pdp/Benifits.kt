/*
 * Renders a full-width white section for a class metadata object: a header row with a tinted icon
 * and a title, then one tick-marked row for each entry in the metadata's info value when that
 * value is a JSON array. The title and the list both read from the same nullable metadata. A null
 * metadata shows only the header with a fixed default title.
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
import com.network.sdk.compose.Utils.theme.UbuntuFontFamily
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.solnolix.compose_examples.ui.theme.CustomColors

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

import org.jetbrains.compose.resources.painterResource

@Composable
fun Benifits(roadMap: ClassUiMetaData?) {


    // The background is applied before the padding, so the white fill also covers the 24dp top and
    // 10dp bottom padded area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    .padding(top = 24.dp, bottom = 10.dp)
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {

                Image(
                    painter = painterResource("rectangle_workshop.xml"),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(Color(90, 56, 252))
                )

                // The first non-null value wins: sub_text, then heading, then the fixed default.
                // For example, if sub_text is null and heading is "X", the title is "X". An empty
                // but non-null sub_text is still shown as is.
                Text(
                    text = roadMap?.sub_text ?: roadMap?.heading ?: "Judging Criteria",
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                    color = CustomColors.textColor,
                    fontSize = 16.sp,
                    fontFamily = Typography.UbuntuFontFamily
                )

            }
            // info is used only when it is a JsonArray; a null metadata, a null info or any other
            // JSON element skips the list.
            val listdata = roadMap?.info

            if (listdata is JsonArray) {
                // Builds one row per array index, so an empty array adds nothing below the header.
                for (i in 0 until listdata.size) {
                    Row(
                        modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The tick icon and the text are each centered vertically within their
                        // row, so they stay aligned when their heights differ.
                        Image(
                            painter = painterResource("tick_yellow_bg.xml"),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                        // String primitives show their raw content without quotes, while objects
                        // or nested arrays fail the cast and show as empty text.
                        Text(
                            text = (listdata[i] as? JsonPrimitive)?.content ?: "",
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .align(Alignment.CenterVertically),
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
