/*
 * Renders one fixed-size card for a purchased product. The untyped data is first turned into a
 * PurchasedCardData of display strings picked per product type. The card then shows an image with
 * a placeholder fallback, an optional subtitle, the title and a full-width action button. Tapping
 * the button sends the original data object back through the callback, wrapped in
 * MyPurchasedCardsClicked. The position index only changes the card's leading padding.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource

import com.network.sdk.compose.Utils.LoadImage
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.network.sdk.response.Workshop.WorkShop
import com.network.sdk.response.unluClass.UnluClass

/**
 * Because data is typed Any, an unmatched type still draws a card, with every field empty, and its
 * button still reports that object on click.
 */
@Composable
fun PurchasedClassesCard(
    data: Any,
    index: Int,
    onProductsClicked: (CardClickEvent) -> Unit
) {
    // Map each purchased product type to the data shown on the card
    val item = when (data) {
        is UnluClass -> {
            // The image falls back from thumbnail_url to image_url, then to an empty string. The
            // placeholder names a bundled resource that is drawn only when the image fails to
            // load.
            PurchasedCardData(
                id = data._id ?: "",
                image = data.thumbnail_url ?: data.image_url ?: "",
                placeholder = "learn_placeholder_writing.png",
                title = data.title.toString(),
                subTitle = "",
                continueBtnTitle = "Continue Learning"
            )
        }

        is WorkShop -> {
            // The subtitle comes from the first workshop_meta entry whose type is "mentors", and
            // then from that entry's first mentor. If any step is null or empty, the result is an
            // empty string, which hides the subtitle row. This is the only branch that can produce
            // a subtitle.
            PurchasedCardData(
                id = data.id ?: "",
                image = data.thumbnail_url ?: "",
                placeholder = "workshop_dummy_writing.png",
                title = data.title.toString(),
                subTitle = data.ui_metadata?.workshop_meta?.find { it.type == "mentors" }?.mentor_info?.firstOrNull()?.mentor_name ?: "",
                continueBtnTitle = "View Details"
            )
        }

        is Contest -> {
            PurchasedCardData(
                id = data.id ?: "",
                image = data.thumbnail_url ?: "",
                placeholder = "contest_dummy_pic.png",
                title = data.title.toString(),
                subTitle = "",
                continueBtnTitle = "View Details"
            )
        }

        is WorkOpportunity -> {
            // For work opportunities the picture is the employer's profile picture, not an image
            // of the item itself.
            PurchasedCardData(
                id = data.id ?: "",
                image = data.employer?.profile_pic ?: "",
                placeholder = "contest_dummy_pic.png",
                title = data.title.toString(),
                subTitle = "",
                continueBtnTitle = "Continue"
            )
        }

        is Rooms -> {
            PurchasedCardData(
                id = data.id ?: "",
                image = data.image_url ?: "",
                placeholder = "contest_dummy_pic.png",
                title = data.title.toString(),
                subTitle = "",
                continueBtnTitle = "Continue"
            )
        }
        else -> PurchasedCardData("", "", "", "", "", "")
    }
    // Padding comes before border in the modifier chain, so the border is drawn inside the padded
    // area. For example, the card at index 0 gets 16dp of start padding and 16dp of end padding,
    // while later cards get only the 16dp end padding. In a row, this insets the first card from
    // the edge and leaves 16dp between cards.
    Card(
        modifier = Modifier
            .width(360.dp)
            .height(170.dp)
            .padding(
                start = if (index == 0) 16.dp else 0.dp,
                end = 16.dp
            ).border(1.dp, Color(0x141E1E23)),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = Color.White
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Row(horizontalArrangement = Arrangement.Start) {
                // The failure slot draws the placeholder at the same 60×60 clipped size as the
                // loaded image. The row therefore keeps the same layout whether or not the URL
                // loads, including when the URL is empty.
                LoadImage(
                    item.image,
                    onFailure = {
                        Image(
                            painter = painterResource(item.placeholder),
                            contentDescription = null,
                            modifier = Modifier.height(60.dp).width(60.dp).clip(RoundedCornerShape(4.dp))
                        )
                    },
                    {},
                    modifier = Modifier.height(60.dp).width(60.dp).clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Fit,
                )
                Column(
                    modifier = Modifier.align(Alignment.CenterVertically).padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The subtitle Text is emitted only for a non-empty string, so product types
                    // without a subtitle show the title alone, without a blank line above it.
                    if (item.subTitle.length > 0) {
                        Text(
                            text = item.subTitle,
                            style = TextStyle(
                                color = Color(0xFF1E1E23),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = Typography.NunitoSans().regular.fontFamily
                            )
                        )
                    }
                    Text(
                        text = item.title,
                        style = TextStyle(
                            color = Color(0xFF1E1E23),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = Typography.NunitoSans().bold.fontFamily
                        )
                    )
                }
            }

            // Padding is applied before background, so the purple fill starts 8dp in from each
            // side and 20dp below the header row. The click handler is attached last, so the
            // clickable area is the filled button box.
            Box(
                modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 20.dp, end = 8.dp).background(
                    color = Color(90, 56, 252),
                    shape = RoundedCornerShape(4.dp)
                ).noRippleClickable {
                    // The raw data object is passed, not the mapped item, so the receiver can
                    // branch on the concrete product type and read fields the card does not show.
                    onProductsClicked.invoke(CardClickEvent.MyPurchasedCardsClicked(data))
                }
            ) {
                Text(
                    text = item.continueBtnTitle,
                    modifier = Modifier.align(Alignment.Center).padding(vertical = 10.dp),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = Typography.NunitoSans().regular.fontFamily,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }

    }
}
