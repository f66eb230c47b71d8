package com.network.sdk.compose.Pdp

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import typography.headingFontFamily
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.solnolix.compose_examples.ui.theme.CustomColors
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.painterResource

@OptIn(ExperimentalResourceApi::class)
@Composable
fun GuidelineCompose(data: ClassUiMetaData?) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 24.dp, bottom = 10.dp)
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                // SrcIn keeps only the drawable's shape and paints it in the fixed purple,
                // whatever colours the resource holds.
                Image(
                    painter = painterResource("rectangle_workshop.xml"),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(
                        Color(90, 56, 252),
                        blendMode = BlendMode.SrcIn
                    )
                )
                // sub_text wins over heading, and the fixed title is used only when both are null
                // or data itself is null.
                Text(
                    text = data?.sub_text ?: data?.heading ?: "Submission Guidelines",
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                    color = CustomColors.textColor,
                    fontFamily = Typography.headingFontFamily(),
                    fontSize = 16.sp
                )
            }
            val info = data?.info
            // Only a JsonArray is listed; a missing info, or an object or single value, draws the
            // heading row alone.
            if (info != null && info is JsonArray) {
                for (i in info.indices) {
                    Row(
                        modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Top alignment keeps the star beside the first line when a long item
                        // wraps.
                        Image(
                            painter = painterResource("module_star.xml"),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.Top)
                        )
                        // Each element shows its unquoted string content; a nested array or object
                        // still gets a star row but with empty text.
                        Text(
                            text = (info[i] as? JsonPrimitive)?.content ?: "",
                            modifier = Modifier.padding(start = 10.dp),
                            color = CustomColors.textColor,
                            fontFamily = Typography.Unbounded().regular.fontFamily,
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }

}
