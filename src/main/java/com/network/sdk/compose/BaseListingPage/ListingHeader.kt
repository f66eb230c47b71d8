package com.network.sdk.compose.BaseListingPage

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.getPlatform
import com.network.sdk.compose.Home.CardClickEvent
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.database.CoreDatabase
import com.solnolix.compose_examples.ui.theme.CustomColors
import com.network.sdk.compose.Utils.theme.inter
import io.kamel.image.KamelImage
import io.kamel.image.asyncPainterResource
import org.jetbrains.compose.resources.painterResource

/**
 * Renders the top header for the base listing screen.
 *
 * @param showBack Whether to show the back button.
 * @param database Local database used to read token/profile image state.
 * @param onBack Callback for back button click.
 * @param value Header background color.
 * @param onClickEvent Callback for notification/profile/login actions.
 */
@Composable
fun ListingHeader(
    showBack: Boolean,
    database: CoreDatabase,
    onBack: () -> Unit,
    value: Color,
    onClickEvent: (CardClickEvent) -> Unit,
) {
    // Tracks whether the current session is logged in.
    val isLoggedIn = remember { mutableStateOf(database.accessToken.isNotEmpty()) }
    // Both the back button and the actions row use this top inset, so they stay level. Only the
    // exact platform string "Ios" gets 34 dp; every other value gets 20 dp.
    val paddingWeb = if (getPlatform() == "Ios") 34.dp else 20.dp

    // Main header container with background color.
    Box(Modifier.fillMaxWidth()
        .background(value)) {
        // Optional left back button overlay.
        if (showBack){
            // The unnamed second padding argument is top, so this matches the row's insets
            // (paddingWeb on top, 10 dp on the bottom) and sits on the same line as the actions on
            // the opposite edge.
            Image(
                painterResource("back_with_bg.xml"),"",
                Modifier
                    .padding(start = 16.dp,paddingWeb, bottom = 10.dp)
                    .noRippleClickable { onBack()}
                    .size(40.dp)
                )
        }
        // Right-side actions row: login button or notification + profile image.
        Row (
            Modifier
                .fillMaxWidth()
                .padding(top = paddingWeb, end = 16.dp, bottom = 10.dp), horizontalArrangement = Arrangement.End ) {

            // Logged-in state: show notification and profile avatar.
            if (isLoggedIn.value){
                // Padding comes after height, so it eats into the 34 dp height. The drawn icon is
                // 28 dp tall at its own width, so its word shows whole.
                Image(
                    painterResource("notif_icn_black.xml"),
                    null, Modifier
                        .height(34.dp)
                        .padding(top = 6.dp, end = 10.dp)
                        .noRippleClickable { onClickEvent(CardClickEvent.OnNotifClicked) })
                // Loads the profile image URL from the database (or empty string fallback).
                val imageUrl = database.getProfileImage()?:""
                // Clickable comes before clip and border, so the whole 36 dp square takes taps
                // while only the drawn avatar is rounded.
                KamelImage(
                    resource = asyncPainterResource(data = imageUrl),
                    contentDescription = "Profile Image",
                    modifier = Modifier
                        .size(36.dp)
                        .noRippleClickable {
                            // The failure placeholder registers the same ProfileClicked event, so
                            // the avatar stays tappable when loading fails.
                            onClickEvent(CardClickEvent.ProfileClicked)
                        }
                        .clip(CircleShape)
                        .border(1.dp, Color.Gray, CircleShape),
                    contentScale = ContentScale.Crop,
                    onLoading = {
                        CircularProgressIndicator(progress = { it })
                    },
                    onFailure = {
                        val imageRes = "user_default_placeholder.png"
                        Image(
                            painterResource(imageRes),
                            null, Modifier
                                .size(60.dp, 60.dp)
                                .noRippleClickable { onClickEvent(CardClickEvent.ProfileClicked) })
                    },
                    animationSpec = tween()
                )
            } else {
                // Guest state: the login callback gets a lambda that flips local UI state to logged in.
                Box(Modifier.height(50.dp).noRippleClickable {
                    // The receiver decides when to call this lambda. Calling it is the only way
                    // isLoggedIn changes here.
                    onClickEvent(CardClickEvent.LoginButtonClicked {
                        // This only goes from false to true. The token is read once when first
                        // remembered, so a later logout is not seen until the header leaves
                        // composition.
                        isLoggedIn.value = true
                    })
                }.background(
                        CustomColors.buttonColor, RoundedCornerShape(4.dp))) {
                    // The box fixes the height at 50 dp, and the 10 dp horizontal padding sets the
                    // button's width around the label.
                    Text(
                        "Login/Signup",
                        modifier = Modifier.padding(horizontal = 10.dp).align(Alignment.Center),
                        fontFamily = Typography.inter(),
                        fontSize = 14.sp,
                        color = Color.White
                    )
                }
            }
        }
    }
}
