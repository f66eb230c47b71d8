/*
 * Builds the More tab screen in Jetpack Compose. MoreMenuCompose wraps a Scaffold around a white
 * box with rounded top corners and passes the database and click callback straight to
 * MoreOptionsCompose, which reports taps as MoreCardClickEvents. MoreHeader draws a fixed white
 * title bar, and CircleImageComposeView draws an icon on a light grey circle.
 */
package com.network.sdk.compose.MoreTab

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.network.sdk.compose.Utils.theme.fontFamily

import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.database.CoreDatabase
import com.network.sdk.platform
import com.solnolix.compose_examples.ui.theme.CustomColors

@Composable
fun CircleImageComposeView(
    imageResource: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String
) {
    // The 16dp padding comes after the background, so the grey circle fills the full 70dp while
    // the content area shrinks to 70 - 2×16 = 38dp. The 30dp image then sits centred with 4dp
    // spare on each side.
    Box(
        modifier = modifier
            .size(70.dp) // Set the size of the container
            .background(Color(0xFFF6F6F6), shape = CircleShape) // Optional: Background color
            .padding(16.dp), // Optional: Padding inside the container
        contentAlignment = Alignment.Center // Align the image in the center
    ) {
        // Giving the image an explicit size keeps it at 30dp whatever the painter's own size is.
        Image(
            painter = imageResource,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.Center)
        )
    }
}

@Composable
fun MoreHeader(currentArtform: MutableState<String>) {
    // The bar keeps a fixed 60dp height and spans the full width.
    Box(
        modifier = Modifier
            .background(Color.White)
            .height(60.dp)
            .fillMaxWidth()
            .fillMaxWidth()

    ) {
        // Top arrangement plus 10dp of top padding puts the title near the upper edge rather than
        // centring it vertically.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .padding(top = 10.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The title text and its font family both come from the shared theme objects.
            Text(
                "Explore More with Nimbus",
                color = CustomColors .textColor,
                fontSize = 18.sp,
                fontFamily = Typography.fontFamily(),
            )
        }
    }
}

@Composable
fun MoreMenuCompose(database: CoreDatabase, onClick: (MoreCardClickEvents) -> Unit) {
    // When platform equals "Ios", the box is pushed down 10dp. Because that padding precedes the
    // white background, the 10dp strip stays outside the white area.
    Scaffold(
    ) { values ->

                Box(
                    modifier = Modifier
                        .fillMaxSize().padding(
                            top = if (platform=="Ios")10.dp else 0.dp)
                        .background(Color.White)
                        .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                ) {
                 // The database and callback pass through unchanged, so events raised in the
                 // options list reach this screen's caller directly.
                 MoreOptionsCompose(database=database,onClick)
                }
            }
        }
