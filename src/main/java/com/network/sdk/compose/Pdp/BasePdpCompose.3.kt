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
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.network.sdk.response.unluClass.Mentors
import com.solnolix.compose_examples.ui.theme.CustomColors
import org.jetbrains.compose.resources.painterResource

/**
 * Draws a heading row, then one row per entry of mentor_info. Each row has a 60dp image, the
 * mentor's name and a "Know More" link that reports the click through mentorsClicked.
 */
@Composable
fun MentorsCompose(mentorsList: ClassUiMetaData?,mentorsClicked: (PdpClickActions) -> Unit) {
    Box(
        modifier = Modifier

            .fillMaxWidth()
            .padding(start = 0.dp, end = 0.dp, top = 24.dp, bottom = 10.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painterResource("rectangle_workshop.xml"),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(color = Color(90, 56, 252)),
                )
                // The default text is used when either the metadata or its heading is null.
                Text(
                    mentorsList?.heading?: "Who will teach you?",
                    modifier = Modifier.padding(start=10.dp, end = 10.dp, top = 0.dp, bottom = 0.dp),
                    color = CustomColors.textColor,
                    fontSize = 16.sp,
                    fontFamily = Typography.InterMedium(),
                )
            }

            // A null mentorsList or a null mentor_info gives a count of zero, so only the heading
            // is drawn.
            for (i in 0 until (mentorsList?.mentor_info?.size ?: 0)) {
                Row(
                    modifier = Modifier
                        .padding(start =16.dp, end =16.dp, top =10.dp, bottom =0.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                   // A missing image_url becomes an empty string, and that is still passed to
                   // LoadImage.
                   val image_url = mentorsList?.mentor_info?.get(i)?.image_url?:""
                    // The textColor background shows wherever the loaded image does not cover the
                    // 60dp box.
                    Box(
                        modifier = Modifier.size(60.dp)
                            .background(
                                CustomColors.textColor,
                                RoundedCornerShape(6.dp)
                            )
                    ) {
                        LoadImage(
                            url = image_url,
                            {},
                            {},
                            modifier = Modifier
                                .fillMaxSize()

                                .clip(RoundedCornerShape(4.dp)),
                            contentScale = ContentScale.FillBounds
                        )
                    }

                    Column(
                        modifier = Modifier.padding(start=10.dp, end =0.dp, top = 10.dp, bottom = 0.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // A missing name draws an empty Text, so the row keeps its layout.
                        Text(
                            mentorsList?.mentor_info?.get(i)?.mentor_name?:"",
                            color = CustomColors.textColor,
                            fontSize = 14.sp,

                            fontFamily =Typography.Unbounded().regular.fontFamily,
                        )
                        Text(
                            "Know More",
                            modifier = Modifier.noRippleClickable {
                                // The entry is read again when the link is tapped. A null entry
                                // falls back to an empty Mentors(), so the callback never receives
                                // null.
                                val mentors = mentorsList?.mentor_info?.get(i)?: Mentors()
                                mentorsClicked(PdpClickActions.onMentorsCLicked(mentors))
                            },
                            fontSize = 12.sp,
                            color = CustomColors.buttonColor,
                            fontFamily = Typography.InterMedium(),
                        )

                    }

                }

            }


        }
    }
}
