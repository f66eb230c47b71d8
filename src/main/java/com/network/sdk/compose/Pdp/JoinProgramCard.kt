/*
 * Renders a promotional banner on a product detail page that invites the user to enroll and hands
 * taps back to the caller. Tapping the banner or its white "Enroll now" button passes
 * PdpClickActions.onEnrollNowClicked with the same details object to clickAction. Only the button
 * first reports an analytics event through triggerEvent, with a map key picked from the runtime
 * type of details and title as its value. Children draw in order: a stretched background image,
 * the headline, then the button.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.network.sdk.response.Workshop.WorkShop
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.compose_examples.ui.theme.CustomColors
import org.jetbrains.compose.resources.painterResource

/**
 * details is typed Any and only checked at runtime inside the button handler; triggerEvent
 * defaults to a no-op and title to an empty string.
 */
@Composable
fun JoinProgramCard(
    clickAction: (PdpClickActions) -> Unit,
    details: Any,
    triggerEvent: (String, Map<String, Any>) -> Unit = { _, _ -> },
    title:String = ""
) {

    // padding is used both as the banner's vertical inset and as the button text's vertical
    // padding, which sets the button's height.
    val padding = 10.dp
    val padding2 = 20.dp

    // Because height comes before padding and background, the banner takes 200dp but its colour
    // fills only the inner 180dp, leaving 10dp gaps above and below.
    Box(
        modifier = Modifier.fillMaxWidth().height(200.dp)
            .padding(top = padding, bottom = padding)
            .background(Color(248, 86, 102))
            .noRippleClickable {
                clickAction.invoke(
                    PdpClickActions.onEnrollNowClicked(details)
                )
            }
    ) {

        // FillBounds stretches the image to the box, ignoring its aspect ratio, and it draws over
        // the background colour.
        Image(
            painter = painterResource("join_now_bg.webp"),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // The negative offset lifts the centred headline 20dp without changing its layout size.
        Text(
            text = "Join our Program to\n success",
            modifier = Modifier.fillMaxWidth().offset(y = -padding2).align(Alignment.Center),
            color = Color.White,
            fontSize = 20.sp,
            fontFamily = Typography.NunitoSans().bold.fontFamily,
            textAlign = TextAlign.Center
        )

        // With 100dp horizontal padding the button is 200dp narrower than the banner, and its
        // offset lifts it 20dp off the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 100.dp)
                .offset(y = -padding2)
                .background(Color.White, shape = RoundedCornerShape(6.dp))
                .align(Alignment.BottomCenter)
                .noRippleClickable {

                    // Any other type of details sends no event; Rooms and WorkOpportunity both use
                    // the work_name key.
                    when (details) {
                        is UnluClass -> {
                            triggerEvent.invoke("ClickApplyNow_BottomCard_Pdp",mapOf("program_name" to title))
                        }

                        is WorkShop -> {
                            triggerEvent.invoke("ClickApplyNow_BottomCard_Pdp",mapOf("workshop_name" to title))
                        }

                        is Contest -> {
                            triggerEvent.invoke("ClickApplyNow_BottomCard_Pdp",mapOf("contest_name" to title))
                        }
                        is Rooms -> {
                            triggerEvent.invoke("ClickApplyNow_BottomCard_Pdp",mapOf("work_name" to  title))
                        }
                        is WorkOpportunity -> {
                            triggerEvent.invoke("ClickApplyNow_BottomCard_Pdp",mapOf("work_name" to title))
                        }
                    }

                    // The event is sent before the click action runs.
                    clickAction.invoke(
                        PdpClickActions.onEnrollNowClicked(details)
                    )
                }

            ) {

            Text(
                text = "Enroll now",
                modifier = Modifier.align(Alignment.Center).padding(vertical = padding),
                color = CustomColors.textColor,
                fontSize = 16.sp,
                fontFamily = Typography.NunitoSans().bold.fontFamily
            )
        }

    }


}
