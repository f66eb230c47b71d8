/*
 * Renders one contest as a card for a horizontal row. A gradient box stacks a fixed heading, the
 * contest's description, title and thumbnail, and a decorative image. Below these, a block pinned
 * to the bottom holds a "Participate now" button and the formatted closing time. The caller passes
 * the row's size and this item's index so the card can set its width and trailing padding. Tapping
 * the button sends a ContestsCardClicked event carrying the item to onProductsClicked. Null
 * contest fields fall back to empty strings or a default title, so a partly filled contest still
 * renders.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.network.sdk.compose.Utils.theme.primaryFontFamily
import com.network.sdk.compose.Utils.theme.secondaryFontFamily

import com.network.sdk.compose.Utils.LoadImage
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.formatIsoTimeStamp
import com.network.sdk.platform
import com.network.sdk.response.Contest.Contest
import com.solnolix.compose_examples.ui.theme.CustomColors

import org.jetbrains.compose.resources.painterResource

/**
 * size is the number of cards in the row and index is this card's position in it; neither is
 * checked against the other.
 */
@Composable
fun ContestsCardView(
    item: Contest,
    onProductsClicked: (CardClickEvent) -> Unit,
    size: Int,
    index: Int
) {
    // A lone card (size 1) is 370dp wide, otherwise 350dp. Only the last card gets a 16dp end
    // padding: with size 3, only index 2 does, so the row ends with the same margin it starts
    // with. Shadow elevation is 0dp when platform equals "Ios" and 64dp otherwise.
    Card(
        modifier = Modifier
            .width(if (size == 1) 370.dp else 350.dp)
            .padding(start = 16.dp, top = 12.dp, end = if (index == size - 1) 16.dp else 0.dp, bottom = 16.dp)
            .wrapContentHeight()
            .background(color=Color.White)
            .shadow(elevation = if (platform == "Ios") 0.dp else 64.dp, shape = RoundedCornerShape(8.dp), ambientColor = Color.White, spotColor = CustomColors.textColor.copy(alpha = 0.2f)),
        shape = RoundedCornerShape(10.dp)
    ) {
        // A vertical gradient from light pink to lavender fills the whole card behind all content.
        Box(
            modifier = Modifier
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color(253, 232, 255, 255),
                            Color(189, 178, 255)
                        )
                    )
                )
                .fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                // This fixed lead-in line sits above the description, which reads as the second
                // half of the headline.
                Text(
                    "Participate &",
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 20.dp),
                    fontFamily = Typography.Unbounded().regular.fontFamily,
                    color = CustomColors.textColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                // The description is capped at two lines and ends with an ellipsis. A null desc
                // becomes an empty string rather than hiding the Text.
                Text(
                    item.desc?:"",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 0.dp),
                    fontFamily = Typography.primaryFontFamily(),
                    color = CustomColors.textColor,
                    textAlign = TextAlign.Center,
                    fontSize = 24.sp,
                )

                // A null title shows the literal "#WriteForLoveContest" instead. The title is
                // drawn at 60% alpha so it reads as secondary.
                Text(
                    item.title?:"#WriteForLoveContest",
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 4.dp),
                    fontFamily = Typography.Unbounded().regular.fontFamily,
                    color = CustomColors.textColor.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center
                )
                // The two empty lambdas fill LoadImage's second and third parameters and do
                // nothing here. Height 140dp with aspect ratio 1 gives a 140dp square. The later
                // 30dp top padding is taken from inside that square, leaving about 110dp of
                // height, and FillWidth scales the image to the full 140dp width.
                LoadImage(
                    item.thumbnail_url?:"",
                    {},
                    {},
                    Modifier
                        .height(140.dp)
                        .padding(top = 0.dp)
                        .aspectRatio(1f)
                        .padding(top = 30.dp)
                        .align(Alignment.CenterHorizontally),
                    ContentScale.FillWidth
                )

                // The decorative image is loaded by resource file name. Its null content
                // description means accessibility services skip it.
                Image(
                    painter = painterResource("view_with_grad_bg.xml"),
                    null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top=0.dp)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.FillWidth
                )
                // The closing line is built from two spans: the label in the secondary font, then
                // the formatted end_date in bold NunitoSans. The leading space in the second span
                // separates the label from the date.
                val text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontFamily = Typography.secondaryFontFamily()
                        )
                    ) {
                        append("Entry Closes at")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontFamily = Typography.NunitoSans().bold.fontFamily
                        )
                    ) {
                        append(" "+formatIsoTimeStamp(item.end_date ?: ""))
                    }
                }
                // This box fills the space left in the column and aligns its content to
                // BottomCenter, which pushes the button and closing time to the card's bottom.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter) {
                    Column(
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                    ) {
                        // Padding is applied before noRippleClickable and the background. As a
                        // result, the tappable area matches the dark rounded button, and the 30dp
                        // gap above it does not respond to taps.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(2f)
                                .padding(
                                    start = 0.dp,
                                    top = 30.dp,
                                    end = 0.dp,
                                    bottom = 0.dp
                                )
                                .noRippleClickable {
                                    // The whole Contest is passed in the event, so the handler
                                    // knows which card was tapped.
                                    onProductsClicked(
                                        CardClickEvent.ContestsCardClicked(
                                            item
                                        )
                                    )
                                }
                                .background(
                                    shape = RoundedCornerShape(size = 8.dp), color = CustomColors.textColor
                                ),
                            contentAlignment = Alignment.BottomCenter
                        ) {

                            // The label gets 10dp of horizontal and 14dp of vertical padding,
                            // which sets the button's height.
                            Text(
                                text = "Participate now",
                                fontFamily = Typography.primaryFontFamily(),
                                modifier = Modifier.padding(10.dp, 14.dp).align(Alignment.Center),
                                color = Color.White,
                            )
                        }
                        // The closing-time text sits 10dp below the button.
                        Text(
                            text,
                            fontSize = 16.sp,
                            modifier = Modifier.padding(top = 10.dp),
                            color = CustomColors.textColor
                        )
                    }
                }

            }
        }
    }
}
