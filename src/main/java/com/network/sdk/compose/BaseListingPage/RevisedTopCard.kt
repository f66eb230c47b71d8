/*
 * Draws a header card from a HeaderContent: a near-square box filled with the gradient's end
 * color, an optional banner image centered in it, and a gradient band pinned to the bottom that
 * holds the title and description. Children of a Box paint in order, so the band is drawn over the
 * lower part of the image.
 */
package com.network.sdk.compose.BaseListingPage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Utils.theme.MontserratMedium
import com.network.sdk.compose.Utils.theme.Typography
import com.solnolix.compose_examples.ui.theme.CustomColors
import org.jetbrains.compose.resources.painterResource

@Composable
fun RevisedTopCard(content: HeaderContent) {
    // A null image becomes an empty string, so the image is skipped rather than passed to
    // painterResource.
    val bannerImage = content.image ?: ""
    // Height is width divided by 0.95, so a 360dp-wide card is about 379dp tall. The end-color
    // fill matches the band's last gradient stop, so no seam shows below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(.95f)
            .background(color = content.background_grad.end_color)
    ) {

        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The 20dp bottom padding lifts the image slightly above center, away from the band.
            if (bannerImage.isNotEmpty()) Image(
                painter = painterResource(bannerImage),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(bottom = 20.dp)
            )
        }

        // The 2f ratio makes the band half as tall as it is wide, for example 180dp at 360dp
        // width. Its gradient runs from start color at the top to end color at the bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            content.background_grad.start_color,
                            content.background_grad.middle_color,
                            content.background_grad.end_color
                        )
                    )
                )
                .aspectRatio(2f)
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {

                // The transparent 60dp gap keeps the text clear of the band's top color, so the
                // text sits lower on the band.
                Spacer(
                    modifier = Modifier.fillMaxWidth()
                        .height(60.dp)
                        .background(color = Color.Transparent)
                )

                // A null title renders as empty text instead of removing the line.
                Text(
                    content.title ?: "", color = CustomColors.textColor,
                    fontSize = 30.sp,
                    fontFamily = Typography.Unbounded().extraBold.fontFamily
                )
                Text(
                    content.desc ?: "",
                    modifier = Modifier.padding(top = 2.dp),
                    color = CustomColors.textColor,
                    fontSize = 16.sp,
                    fontFamily = Typography.MontserratMedium().fontFamily,
                )
            }
        }
    }
}
