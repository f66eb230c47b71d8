/*
 * Draws the dark top banner of a detail page: a circular image with a placeholder fallback, a
 * title and subtitle placed according to the page type, an optional list of icon rows, and a
 * shimmering call-to-action box. The caller's ListingPageType decides where the subtitle appears
 * and which analytics event the button sends. A click goes out through two callbacks: triggerEvent
 * receives an event name plus the title, then onClick receives an enroll action wrapping the
 * details object unchanged. For contests, the view model's registration call runs first, and
 * onClick is invoked from inside its completion callback.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.Utils.GetShimmerEffectForCta
import com.network.sdk.compose.Utils.LoadImage
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.solnolix.compose_examples.ui.theme.CustomColors

import org.jetbrains.compose.resources.painterResource

/**
 * triggerEvent defaults to a no-op, so callers without analytics can omit it. details is never
 * read here; it is only forwarded into PdpClickActions.onEnrollNowClicked.
 */
@Composable
fun HeaderSection(
    viewModel: BasePdpViewModel,
    headerInfo: PdpHeaderData,
    type: ListingPageType,
    onClick: (PdpClickActions) -> Unit,
    details: Any,
    triggerEvent: (String, Map<String, Any>?) -> Unit = { _, _ -> }
) {
    Column(
        modifier = Modifier
            .background(CustomColors.textColor)
            .fillMaxWidth()
            .padding(top = 30.dp, start = 16.dp, end = 16.dp)
    ) {
        // A null image URL becomes an empty string. The placeholder lambda repeats the same 60dp
        // circle and 40%-alpha white border, so the fallback takes the same footprint as the
        // loaded image. Border comes before clip, so the ring is drawn in the circle shape before
        // the content is clipped.
        LoadImage(
            headerInfo.image ?: "",
            {
                Image(
                    painter = painterResource(headerInfo.placeholder ?: ""),
                    contentDescription = null,
                    modifier = Modifier
                        .size(60.dp)
                        .border(2.dp, color = Color.White.copy(0.4f), shape = CircleShape)
                        .clip(CircleShape)
                        .background(
                            color = Color.Transparent
                        )
                )
            },
            {},
            modifier = Modifier
                .size(60.dp)
                .border(2.dp, color = Color.White.copy(0.4f), shape = CircleShape)
                .clip(CircleShape)
                .background(
                    color = Color.Transparent
                ),
            contentScale = ContentScale.FillBounds
        )


        // On Learn pages the subtitle appears as a pink pill above the title. Every other type
        // shows it as plain white text below the title (see the check further down).
        if (type == ListingPageType.Learn) {

            // Modifier order matters here. The first padding leaves a 10dp margin outside the
            // pill, the background paints the rounded pill, and the second padding adds 6dp of
            // horizontal space inside it.
            Text(
                text = headerInfo.subtitle.toString(),
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .background(Color(254, 238, 240), RoundedCornerShape(20.dp))
                    .padding(horizontal = 6.dp),
                color = Color(248, 86, 102),
                fontSize = 14.sp,
                fontFamily = Typography.NunitoSans().light.fontFamily,
            )

        }
        // A null title shows "--". The same title feeds the analytics payloads in the click
        // handler below.
        Text(
            headerInfo.title ?: "--",
            modifier = Modifier.padding(top = 6.dp),
            fontSize = 20.sp, color = Color.White,
            fontFamily = Typography.NunitoSans().bold.fontFamily
        )
        if (type != ListingPageType.Learn) {
            Text(
                text = headerInfo.subtitle ?: "--",
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = Typography.NunitoSans().semiBold.fontFamily
                )
            )
        }
        // Each entry becomes one row with a 44dp icon and two stacked lines: a light label at 80%
        // white, then a bold yellow value. A null list renders no rows, while a null entry still
        // produces a row with "--" in both lines.
        headerInfo.headerInfo?.let { it ->
            for (i in it.indices) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = 20.dp)
                ) {
                    Image(
                        painter = painterResource(it[i]?.image ?: ""),
                        contentDescription = null,
                        modifier = Modifier.size(44.dp),
                    )

                    Column(
                        modifier = Modifier.padding(start = 10.dp)
                    ) {
                        Text(
                            it[i]?.title ?: "--",
                            fontSize = 14.sp, color = Color.White.copy(0.8f),
                            fontFamily = Typography.NunitoSans().light.fontFamily
                        )
                        Text(
                            text = it[i]?.subtitle ?: "--", fontSize = 14.sp,
                            fontFamily = Typography.NunitoSans().bold.fontFamily,
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = Color(255, 228, 130),
                        )
                    }
                }
            }
        }
        // Two backgrounds are stacked: the solid button colour is drawn first, then the shimmer
        // brush is drawn over it, both with 4dp rounded corners. The 20dp vertical padding comes
        // before them, so that gap sits outside the painted button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp)
                .background(CustomColors.buttonColor, RoundedCornerShape(4.dp))
                .background(
                    brush = GetShimmerEffectForCta(CustomColors.buttonColor), shape = RoundedCornerShape(4.dp)
                )
                .noRippleClickable {
                    // Each handled type sends its event first and then navigates. Any type not
                    // listed falls to else, so a click on that page does nothing.
                    when (type){
                        // Rooms sends the same event name and "work_name" key as WorkOpportunity,
                        // so analytics cannot tell the two apart.
                        ListingPageType.Rooms -> {
                            triggerEvent("ClickApplyNow_TopBanner_WorkPdp",
                                mapOf("work_name" to headerInfo.title.toString())
                            )
                            onClick.invoke(
                                PdpClickActions.onEnrollNowClicked(
                                  details
                                )
                            )
                        }
                        ListingPageType.Workshop -> {
                            triggerEvent("ClickEnrollNow_Workshop",
                                mapOf("workshop_name" to headerInfo.title.toString())
                            )
                            onClick.invoke(
                                PdpClickActions.onEnrollNowClicked(
                                    details
                                )
                            )
                        }
                        ListingPageType.Learn -> {
                            triggerEvent("ClickEnrollNow_TopBanner_ProgramPdp",
                                mapOf("program_name" to headerInfo.title.toString())
                            )
                            onClick.invoke(
                                PdpClickActions.onEnrollNowClicked(
                                    details
                                )
                            )
                        }
                        ListingPageType.WorkOpportunity -> {
                            triggerEvent("ClickApplyNow_TopBanner_WorkPdp",
                                mapOf("work_name" to headerInfo.title.toString())
                            )
                            onClick.invoke(
                                PdpClickActions.onEnrollNowClicked(
                                    details
                                )
                            )
                        }

                        // Contest is the only branch that calls the view model. The event name and
                        // "contest_name" key differ from the enroll events of the other types.
                        ListingPageType.Contest -> {
                            triggerEvent("ClickParticipateNow_Contest",
                                mapOf("contest_name" to headerInfo.title.toString())
                            )
                            // onClick runs inside the completion callback, so the enroll action is
                            // delivered only after registerForContest reports back for
                            // headerInfo.id.
                            viewModel.registerForContest(headerInfo.id) { success, error ->
                                onClick.invoke(
                                    PdpClickActions.onEnrollNowClicked(
                                        details
                                    )
                                )
                            }

                        }

                        else -> {}
                    }

                }
        ) {
            // The label is the same "Enroll Now" for every page type, including Contest, whose
            // analytics event reports a participate click.
            Text(
                "Enroll Now",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 16.dp),
                fontSize = 18.sp,
                color = Color.White,
                fontFamily = Typography.NunitoSans().semiBold.fontFamily
            )
        }
    }
}
