/*
 * Draws the top bar, with a logo on the left and, on the right, either a notification icon and
 * round profile picture or a login button, chosen by the shared loggedIn state. Every tap is
 * passed out through onClicked as a CardClickEvent rather than handled here. The login event
 * carries a callback that writes loggedIn, so the caller's flow decides the state, and this bar
 * recomposes to the icon variant when the state turns true. The profile picture path is read from
 * the database on each composition and loaded asynchronously.
 */
package com.network.sdk.compose.Utils

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Home.CardClickEvent
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.database.CoreDatabase
import com.solnolix.compose_examples.ui.theme.CustomColors
import com.network.sdk.compose.Utils.theme.appFontFamily
import io.kamel.image.KamelImage
import io.kamel.image.asyncPainterResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.painterResource

/**
 * Determinate spinner that shows a load fraction from 0 to 1, and its receiver limits it to Box
 * content.
 */
@Composable
fun BoxScope.HeaderProgressIndicator(progress: Float) {
    CircularProgressIndicator(
        progress = progress,
    )
}

/**
 * Fallback image for a failed load. The throwable is never read, so every failure shows the same
 * bundled placeholder as a 50 dp circle.
 */
@Composable
fun BoxScope.HeaderPlaceholderImage(throwable: Throwable) {
    Image(
        painter = painterResource("user_default_placeholder.png"),
        contentDescription = null,
        modifier = Modifier.size(50.dp).clip(CircleShape),
    )
}

@OptIn(ExperimentalResourceApi::class)
@Composable
fun Header(
    database: CoreDatabase,
    onClicked: (CardClickEvent) -> Unit,
    loggedIn: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {

        Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Start) {

            Image(painter = painterResource("unlu_new_logo_white_bg.xml"),
                null,
                contentScale = ContentScale.Inside,
                modifier = Modifier.wrapContentHeight().wrapContentWidth().weight(1f).padding(start = 16.dp, top = 12.dp))

            // The logo and this spacer both weigh 1f, so they split the width left over after the
            // right-hand items are measured, which keeps those items at the end.
            Spacer(modifier = Modifier.weight(1f))

            // Read during composition, so a change to loggedIn redraws this branch.
            if (loggedIn.value) {

                // Padding sits inside the 44 dp height, so the icon draws 24 dp tall at its own
                // width (its word shows whole), and the tap area covers only that inner region.
                Image(painter = painterResource("notif_icn_black.xml"), null, modifier = Modifier.height(44.dp).padding(start = 0.dp, top = 20.dp, end = 16.dp, bottom = 0.dp).noRippleClickable {
                    onClicked(CardClickEvent.OnNotifClicked)
                })

                // The 16 dp top and end padding leave a 34 dp square inside this 50 dp box, so the
                // incoming constraints hold the 50 dp image below to 34 dp.
                Box(modifier = Modifier.size(50.dp).padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 0.dp).noRippleClickable {
                    onClicked(CardClickEvent.ProfileClicked)
                }, contentAlignment = Alignment.TopCenter) {

                    // A null profile path is passed on as an empty string. A progress ring shows
                    // while loading, and any failure fills the circle gray instead.
                    KamelImage(resource = asyncPainterResource(data = database.getProfileImage() ?: ""),
                        contentDescription = "Profile Image",
                        modifier = Modifier
                            .size(50.dp)
                            .clip(CircleShape)
                            .border(1.dp, Color.Gray, CircleShape),
                        contentScale = ContentScale.Crop,
                        onLoading = { progress -> CircularProgressIndicator(progress = progress) },
                        onFailure = { Box(modifier = Modifier.matchParentSize().background(Color.Gray, CircleShape)) },
                        animationSpec = tween())

                }
            } else {

                // Padding comes before the click and background modifiers, so the tappable,
                // coloured area is the 50 dp tall region inside the margin.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                        .height(50.dp)
                        .noRippleClickable {
                            // The login flow reports back whether the user is now logged in
                            onClicked(
                                CardClickEvent.LoginButtonClicked {
                                    // Writing the caller's MutableState here updates the caller
                                    // too, and once the value is true this branch is swapped for
                                    // the icons.
                                    loggedIn.value = it
                                }
                            )
                        }
                        .background(
                            color = CustomColors.buttonColor, shape = RoundedCornerShape(4.dp)
                        )
                ) {

                    Text(
                        text = "Login/Signup",
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .align(Alignment.Center),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = Typography.appFontFamily()
                    )

                }

            }

        }

    }

}
