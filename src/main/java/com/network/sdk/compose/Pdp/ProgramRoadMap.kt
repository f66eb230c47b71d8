/*
 * Draws a roadmap section from a possibly null ClassUiMetaData: a tinted icon beside the heading,
 * then one numbered row per entry in benefits. Every missing value falls back to an empty string
 * or to no rows, so null data never throws. With null data only the header row appears, with empty
 * heading text.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.compose.Utils.theme.fontFamily
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.solnolix.compose_examples.ui.theme.CustomColors
import org.jetbrains.compose.resources.painterResource

@Composable
fun ProgramRoadMap(data: ClassUiMetaData?) {

    // The 24dp top padding separates this section from whatever is placed above it.
    Box(modifier = Modifier.fillMaxWidth().padding(top = 24.dp)){
        Column (
            verticalArrangement = Arrangement.Top
        ){

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ){
                // The tint filter recolours the drawable in a single purple whatever colours its
                // own file holds.
                Image(
                    painter = painterResource("rectangle_workshop.xml"),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(Color(0xFF5A38FC))
                )
                // Falls back to an empty string when either data or its heading is null, so the
                // row still lays out beside the icon.
                Text(
                    text = data?.heading?:"",
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                    fontFamily = Typography.fontFamily(),
                    fontSize = 16.sp,
                    color = CustomColors.textColor,
                )
            }

            // Draws no rows when data or benefits is null. Entries are read with a safe call, so a
            // null entry still gets a numbered row with an empty subtitle.
            data?.benefits?.forEachIndexed { index,indexDatathen->
                Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.Start){
                    // A 44dp square badge whose background is the number's red at 10% alpha.
                    Box(
                        modifier =
                            Modifier.align(Alignment.CenterVertically)
                                .size(44.dp)
                                .background(Color(0xFFF85666).copy(alpha = 0.1f),shape = RoundedCornerShape(4.dp))){


                        // The label is the list position plus one, so three benefits show 1, 2 and
                        // 3.
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = "${index+1}",
                            fontFamily = Typography.fontFamily(),
                            fontSize = 20.sp,
                            color =  Color(0xFFF85666),
                            textAlign = TextAlign.Center
                        )
                    }
                    // fillMaxWidth gives the subtitle the rest of the row after the badge to wrap
                    // in. It uses the Unbounded regular font rather than the heading's font.
                    Text(
                        modifier = Modifier.padding(start = 10.dp)
                            .fillMaxWidth()
                            .align(Alignment.CenterVertically),
                        text = indexDatathen?.subtitle?:"",
                        fontFamily = Typography.Unbounded().regular.fontFamily,
                        fontSize = 14.sp,
                        color = CustomColors.textColor,
                        textAlign = TextAlign.Start
                    )

                }

            }
        }
    }


}
