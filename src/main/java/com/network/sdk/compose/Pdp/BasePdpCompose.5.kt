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
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.solnolix.compose_examples.ui.theme.CustomColors
import org.jetbrains.compose.resources.painterResource

/**
 * With null data the heading falls back to empty text rather than failing.
 */
@Composable
fun ProgramRoadMap(data: ClassUiMetaData?) {
    Box( Modifier
        .fillMaxWidth()
        .padding(top = 24.dp, bottom = 0.dp))  {
        Column(modifier = Modifier
        ) {
            Row(modifier = Modifier.fillMaxWidth(), Arrangement.Start) {
                Image(
                    painter = painterResource("rectangle_workshop.xml"),
                    "",
                    colorFilter = ColorFilter.tint(Color(90, 56, 252)),
                )
                Text(
                    text =  data?.heading.orEmpty(),
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                    fontSize = 16.sp,
                    fontFamily = Typography.Unbounded().SemiBold.fontFamily, color = CustomColors.textColor
                )
            }
            // A null data or null benefits list gives a range of zero, so no numbered rows are
            // drawn and only the heading row remains.
            for (i in 0 until (data?.benefits?.size ?: 0)) {
                Row(
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    Arrangement.Start
                ) {
                    // The badge uses the number's color at 10% alpha, so the tint and the number
                    // stay the same hue.
                    Box(
                        modifier = Modifier
                            .size(44.dp)
                            .background(
                                color = Color(248, 86, 102).copy(alpha = 0.1f),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .align(Alignment.CenterVertically),
                    ) {
                        // Numbering is one-based for display, so the first benefit (index 0) shows
                        // "1" and the fifth shows "5".
                        Text(
                            text =  (i+1).toString(),
                            modifier = Modifier.align(Alignment.Center),
                            fontSize = 20.sp,
                            color = Color(248, 86, 102),
                            fontFamily = Typography.Unbounded().SemiBold.fontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                    // A null entry or null subtitle renders as empty text, but the row and its
                    // number still appear, so numbering stays continuous.
                    Text(
                        text = data?.benefits?.get(i)?.subtitle.orEmpty(),
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .fillMaxWidth()
                            .align(Alignment.CenterVertically),
                        fontSize = 14.sp,
                        fontFamily = Typography.Unbounded().Regular.fontFamily,
                        color = CustomColors.textColor,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }

    }
}
