/*
 * Draws a fixed promotional card made of a two-colour vertical gradient, three centred heading
 * lines at the top, an image taken from the optional HomeCardData and a shimmering call-to-action
 * bar along the bottom. Tapping the whole card or the bar reports the same
 * StartLearningCardClicked event with an empty string through onProductsClicked. The Box children
 * are drawn in declaration order, so the image paints over the heading and the bar paints over the
 * image.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.network.sdk.compose.Utils.GetShimmerEffectForCta
import com.network.sdk.compose.Utils.LoadImage
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.HomeCardData
import com.solnolix.compose_examples.ui.theme.CustomColors

@Composable
fun StartLearningCard(data: HomeCardData?, onProductsClicked: (CardClickEvent) -> Unit) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 22.dp)
            .aspectRatio(0.9f)
            .background(Color.White)
            .noRippleClickable {
                // This sends the same event as the bottom bar does, so the listener cannot tell
                // which of the two was tapped.
                onProductsClicked.invoke(CardClickEvent.StartLearningCardClicked(""))
            }) {
        // The gradient fills the whole card. Each child places itself with its own align modifier
        // instead of stacking.
        Box(
            modifier = Modifier
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color(0xFFF1FFD6), Color(0xFF83E9E3))
                    )
                )
                .fillMaxSize()
        ) {
            // The column wraps its widest line, so CenterHorizontally centres each line against
            // the others, and the column itself is centred at the top.
            Column(
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = "Specialized",
                    color = CustomColors.textColor,
                    fontSize = 24.sp,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    fontFamily = Typography.Unbounded().regular.fontFamily
                )
                Text(
                    text = "Programs",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    color = CustomColors.textColor,
                    fontSize = 24.sp,
                    fontFamily = Typography.Unbounded().regular.fontFamily

                )
                // No fontSize is set here, so this line takes its size from the ambient text style
                // rather than the 24sp used above.
                Text(
                    text = "from writers",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    color = CustomColors.textColor,
                    fontFamily = Typography.Unbounded().regular.fontFamily

                )
            }

            // This falls back to an empty string when data is null or its img_url is null.
            val img_url = data?.img_url ?: ""
            LoadImage(
                img_url,
                onFailure = { },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 0.dp)
                    .offset(y = 20.dp),
                contentScale = ContentScale.Inside
            )

            // The padding comes first in the chain, so the 16dp margins sit outside both the tap
            // area and the backgrounds. The solid colour is drawn first and the shimmer brush is
            // layered over it, both clipped to 4dp corners.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp)
                    .noRippleClickable {
                        onProductsClicked.invoke(CardClickEvent.StartLearningCardClicked(""))
                    }
                    .background(
                        color = CustomColors.buttonColor,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .background(
                        GetShimmerEffectForCta(CustomColors.buttonColor),
                        RoundedCornerShape(4.dp)
                    )
            ) {
                // The text padding sets the bar's height, which is 14dp above and below the text.
                Text(
                    text = "Start your learning today",
                    modifier = Modifier
                        .padding(vertical = 14.dp, horizontal = 10.dp)
                        .align(Alignment.Center),
                    color = Color.White,
                    fontFamily = Typography.NunitoSans().bold.fontFamily
                )
            }
        }
    }
}
