package com.network.sdk.compose.Home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.network.sdk.compose.Utils.theme.textFontFamily

import com.network.sdk.compose.Utils.GetShimmerEffectForCta
import com.network.sdk.compose.Utils.LoadImage
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.formatIsoTimeStamp
import com.network.sdk.response.Workshop.WorkShop
import com.solnolix.compose_examples.ui.theme.CustomColors

import org.jetbrains.compose.resources.painterResource

/**
 * Renders one workshop card in a list of `size` cards. `index` is this card's position and only
 * decides its trailing padding. `onProductsClicked` fires only from the Enroll Now button, not
 * from the card body.
 */
@Composable
fun WorkshopCards(
    item: WorkShop,
    onProductsClicked: (CardClickEvent) -> Unit,
    size: Int,
    index: Int
) {
    // Width is 370 dp when the list holds a single card and 350 dp otherwise. The 16 dp end
    // padding goes only on the last card (index == size - 1), so with size 3 only index 2 gets it.
    // Earlier cards rely on the next card's 16 dp start padding for spacing. Elevation also
    // switches: 10 dp for a lone card, 64 dp when there are several.
    Card(
        modifier = Modifier.width(
            if (size == 1)
                370.dp
            else 350.dp
        ).padding(start = 16.dp, top = 12.dp, end = if (index == size - 1) 16.dp else 0.dp, bottom = 16.dp)
        .wrapContentHeight()
        .background(Color.White),
        shape = RoundedCornerShape(10.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = if (size != 1) 64.dp else 10.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White), verticalArrangement = Arrangement.Top
        ) {
            // The image area keeps a 1.8 width-to-height ratio, so at 350 dp card width the box is
            // about 194 dp tall whatever the image size. The textColor background shows wherever
            // the image does not cover it.
            Box(
                modifier = Modifier.fillMaxWidth().aspectRatio(1.8f)
                    .background(CustomColors.textColor)
            ) {
                // A missing thumbnail becomes an empty URL rather than skipping LoadImage. The
                // loading and failure callbacks do nothing, so in those cases only the box
                // background is visible.
                val imageUrl = item.thumbnail_url ?: ""
                // ContentScale.Inside shrinks an image that is larger than the box but never
                // scales a smaller one up.
                LoadImage(
                    imageUrl = imageUrl,
                    onLoading = {},
                    onFailure = {},
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Inside
                )
            }
            Text(
                text = item.title ?: "",
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                color = CustomColors.textColor,
                fontFamily = Typography.NunitoSans().bold.fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The mentor name comes from the first workshop_meta entry whose type is
            // "workshop_header". A null ui_metadata, a null workshop_meta, no matching entry or a
            // null mentor all give an empty line of text.
            val mentor = item.ui_metadata?.workshop_meta?.firstOrNull { it.type == "workshop_header" }?.mentor ?: ""
            Text(
                text = mentor,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                color = CustomColors.textColor,
                fontFamily = Typography.textFontFamily(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Both info boxes take weight 1f, so the row's width is split equally between
                // them. Each box overlays a 24 dp icon at its start beneath a text column padded
                // 20 dp horizontally. In this first box the icon is shifted 6 dp to the left.
                Box(modifier = Modifier.weight(1f)) {
                    Image(
                        modifier = Modifier.size(24.dp).align(Alignment.CenterStart).offset(-6.dp, 0.dp),
                        contentDescription = null,
                        painter = painterResource("rectangle_workshop.xml")
                    )
                    Column(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Text(
                            text = "Live Session",
                            color = CustomColors.textColor,
                            fontFamily = Typography.NunitoSans().bold.fontFamily,
                        )
                        // Shows end_date formatted by formatIsoTimeStamp. A null date is passed in
                        // as an empty string.
                        Text(
                            text = formatIsoTimeStamp(item.end_date ?: ""),
                            modifier = Modifier.padding(top = 4.dp),
                            color = CustomColors.textColor,
                            fontFamily = Typography.NunitoSans().bold.fontFamily,
                        )
                    }
                }
                Box(modifier = Modifier.weight(1f)) {
                    // Uses the same drawable as the first box, tinted with a fixed RGB color so
                    // the two icons look different.
                    Image(
                        modifier = Modifier.size(24.dp).align(Alignment.CenterStart),
                        contentDescription = null,
                        painter = painterResource("rectangle_workshop.xml"),
                        colorFilter = ColorFilter.tint(Color(244, 229, 199))
                    )
                    Column(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Text(
                            text = "Entry Fee",
                            color = CustomColors.textColor,
                            fontFamily = Typography.NunitoSans().semiBold.fontFamily,
                        )
                        // Wraps the amount in a rupee prefix and a "/-" suffix, so an amount of
                        // 499 renders as "₹499/-".
                        Text(
                            text = "₹${item.registration_amount}/-",
                            modifier = Modifier.padding(top = 4.dp),
                            color = CustomColors.textColor,
                            fontFamily = Typography.NunitoSans().bold.fontFamily,
                        )
                    }
                }
            }
            // Padding comes before the backgrounds, so the button is inset 16 dp from the card
            // edges and its clickable area starts inside that inset. Two backgrounds are stacked,
            // both with 4 dp rounded corners: solid textColor underneath, then the brush from
            // GetShimmerEffectForCta on top.
            Box(
                modifier = Modifier.fillMaxWidth().padding(16.dp).background(
                    shape = RoundedCornerShape(4.dp),
                    color = CustomColors.textColor
                ).background(
                    shape = RoundedCornerShape(4.dp),
                    brush = GetShimmerEffectForCta(CustomColors.textColor)
                ).noRippleClickable {
                    // Passes the whole workshop item inside a WorkshopCardClicked event, so the
                    // caller receives the full data rather than just an id.
                    onProductsClicked(CardClickEvent.WorkshopCardClicked(item))
                },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier.padding(vertical = 12.dp),
                    text = "Enroll Now",
                    color = Color.White,
                    fontFamily = Typography.NunitoSans().bold.fontFamily,
                )
            }
        }
    }
}
