/*
 * Renders a mentors section for a program detail page from the ClassUiMetaData passed in. A header
 * row shows a tinted icon and the heading text, then one row is added per entry in mentor_info,
 * each with a 60dp image box, the mentor's name and a "Know More" link. Tapping the link first
 * sends an analytics event tagged with the title, then hands that mentor to mentorsClicked wrapped
 * in PdpClickActions.onMentorsCLicked. If data or its mentor list is null, only the header is
 * drawn. No state is kept: every value is read from data on each recomposition.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Utils.LoadImage
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.compose.Utils.theme.buttonFamily
import com.network.sdk.compose.Utils.theme.headingFamily
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.network.sdk.response.unluClass.Mentors
import com.solnolix.compose_examples.ui.theme.CustomColors
import org.jetbrains.compose.resources.painterResource

/**
 * triggerEvent defaults to a no-op, so callers that skip analytics still get the click action;
 * title is used only as the program_name value in the event map.
 */
@Composable
fun MentorsCompose(
    data: ClassUiMetaData?,
    triggerEvent: (String, Map<String, Any>) -> Unit = { _, _ -> },
    title: String = "",
    mentorsClicked: (PdpClickActions) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 10.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon is loaded by resource name and tinted with a fixed RGB colour, whatever
                // its own colours are.
                Image(
                    painter = painterResource("rectangle_workshop.xml"),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(Color(90, 56, 252))
                )
                // A null data or a null heading falls back to the default "Who will teach you?"
                // text.
                Text(
                    data?.heading ?: "Who will teach you?",
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                    color = CustomColors.textColor,
                    fontSize = 16.sp,
                    fontFamily = Typography.headingFamily()
                )
            }
            // size stays 0 when data or mentor_info is null, so the loop below draws no mentor
            // rows and the section shows only its header.
            var size = 0
            if (data?.mentor_info != null) {
                size = data?.mentor_info!!.size
            }
            // Each pass looks its mentor up again by index i, with safe calls, instead of holding
            // a reference to the list item.
            for (i in 0 until size) {
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 10.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .background(CustomColors.textColor, RoundedCornerShape(6.dp))
                    ) {
                        // A null mentor or a null image_url becomes an empty string before it is
                        // passed to LoadImage.
                        val imageUrl = data?.mentor_info?.get(i)?.image_url ?: ""
                        // Two no-op lambdas fill LoadImage's second and third positional
                        // parameters, and the image is clipped to 4dp corners inside the 6dp
                        // background box.
                        LoadImage(
                            imageUrl = imageUrl,
                            {},
                            {},
                            modifier = Modifier.fillMaxSize()
                                .clip(RoundedCornerShape(4.dp)),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                    Column(
                        modifier = Modifier
                            .padding(start = 10.dp, top = 10.dp),
                        verticalArrangement = Arrangement.Top

                    ) {
                        // A null name shows as blank text, and the row is still drawn.
                        val mentorName = data?.mentor_info?.get(i)?.mentor_name ?: ""
                        Text(
                            mentorName, color = CustomColors.textColor, fontSize = 14.sp,
                            fontFamily = Typography.Unbounded().regular.fontFamily
                        )
                        Text(
                            "Know More", modifier = Modifier.noRippleClickable {
                                triggerEvent(
                                    "ClickKnowMore_WhoWillTeachYou_ProgramPdp",
                                    mapOf("program_name" to title)
                                )
                                // If the index lookup returns null, a default Mentors() is passed
                                // on, so mentorsClicked always receives a non-null mentor.
                                val mentors = data?.mentor_info?.get(i) ?: Mentors()
                                mentorsClicked(PdpClickActions.onMentorsCLicked(mentors))
                            },
                            color = CustomColors.buttonColor,
                            fontSize = 12.sp,
                            fontFamily = Typography.buttonFamily()
                        )
                    }
                }

            }


        }

    }

}
