/*
 * Renders one listing card as a Compose layout. The top row puts a square thumbnail beside an
 * optional tag chip and the title. Below it sits a block with two label/value pairs side by side
 * and, only when showDuration is true, a third pair. The thumbnail shows the placeholder resource
 * when the image string is null or empty, and LoadImage is given the same placeholder as its
 * failure content. Null labels and values are drawn as empty text, so each block keeps its place.
 * The placeholder name is read from a MutableState during composition, so changing its value
 * recomposes the thumbnail with the new resource.
 */
package com.network.sdk.compose.BaseListingPage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Utils.LoadImage
import com.network.sdk.compose.Utils.theme.Typography
import com.solnolix.compose_examples.ui.theme.CustomColors
import com.network.sdk.compose.Utils.theme.defaultFontFamily
import org.jetbrains.compose.resources.painterResource

/**
 * The opt-ins are needed because Chip is an experimental Material API and basicMarquee is an
 * experimental foundation API. The caller's modifier sets the card's size. The lower block takes
 * whatever height the top row leaves.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun CardView(
    modifier: Modifier,
    title: String,
    image: String?,
    tag: String?,
    title1: String?,
    subTitle1: String?,
    title2: String?,
    subTitle2: String?,
    title3: String?,
    subTitle3: String?,
    showDuration: Boolean,
    placeholder: MutableState<String>
) {
    // Only this outer Box gets the caller's modifier, so the caller controls the card's size and
    // placement while the inner layout stays fixed.
    Box(
        modifier = modifier
    ) {
        // Fills the caller-sized Box with a white background and stacks the thumbnail row above
        // the detail block.
        Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
        ) {
                Row {
                    // The order of modifiers decides the size. width(90) fixes the outer width.
                    // The padding then leaves 90 − 16 = 74dp for content, and aspectRatio(1f)
                    // makes that a 74×74 square, so the whole box is 90×90 with the rounded clip
                    // and background on the inner square only. The textColor background shows
                    // wherever no image covers the square.
                    Box(
                        modifier = Modifier
                            .width(90.dp) // width of box
                            .padding(start = 16.dp, top = 16.dp)
                            .aspectRatio(1f) // height = width (square)
                            .clip(RoundedCornerShape(10.dp))
                            .background(CustomColors.textColor)
                    ) {
                        // An empty string is treated like null, so no load is attempted and the
                        // placeholder is drawn directly.
                        if(image.isNullOrEmpty()) {
                            // ContentScale.Inside draws the placeholder centred and never scales
                            // it up, so small icons leave the background visible around them.
                            Image(
                                painter = painterResource(placeholder.value),
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxSize(),
                                contentScale = ContentScale.Inside
                            )
                        } else {
                            // The onFailure slot repeats the placeholder image, and onLoading
                            // supplies no content. The loaded image gets FillBounds instead of the
                            // placeholder's Inside.
                            LoadImage(
                                imageUrl = image,
                                onFailure = {
                                    Image(
                                        painter = painterResource(placeholder.value),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .fillMaxSize(),
                                        contentScale = ContentScale.Inside
                                    )
                                },
                                onLoading = {
                                },
                                modifier = Modifier
                                    .fillMaxSize(),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                    }

                    // Stacks the tag chip, or a spacer of fixed height, above the title to the
                    // right of the thumbnail.
                    Column {
                       // A blank tag counts as no tag, so the chip is drawn only for a non-empty
                       // string.
                       if(!tag.isNullOrEmpty()) {
                            // The click handler is empty, so the chip is display only. The
                            // transparent border hides the outline, and the background is the tag
                            // colour at 10% alpha.
                            Chip(
                                onClick = {
                                },
                                modifier = Modifier
                                    .padding(start = 12.dp, top = 8.dp),
                                border = BorderStroke(1.dp, Color.Transparent),
                                colors = ChipDefaults.chipColors(
                                    backgroundColor = Color(248, 86, 102).copy(alpha = 0.1f),
                                    contentColor = Color(248, 86, 102)
                                ),
                            ) {
                                // 0xFFF85666 is the same colour as Color(248, 86, 102) above (F8 =
                                // 248, 56 = 86, 66 = 102). The text matches the chip's content
                                // colour.
                                Text(
                                    tag,
                                    color = Color(0xFFF85666),
                                    fontFamily = Typography.defaultFontFamily()
                                )
                            }
                        } else {
                            // When there is no tag, this 20dp gap takes the chip's place so the
                            // title does not ride up against the top edge.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(20.dp)
                            )
                        }
                        // No maxLines is set, so a long title wraps onto more lines. That pushes
                        // down the lower block, which then gets less height.
                        Text(
                            title,
                            modifier = Modifier
                                .padding(
                                    start = 16.dp,
                                    end = 8.dp
                                ),
                            color = CustomColors.textColor,
                            fontSize = 18.sp,
                            fontFamily = Typography.NunitoSans().bold.fontFamily
                        )
                    }
                }
                // This is the only weighted child of the outer Column. The 2f value has no effect
                // on its own: the block gets all the height left after the thumbnail row.
                Column(
                    modifier = Modifier
                        .weight(2f)
                        .padding(top = 16.dp)
                ) {
                    // Both children carry weight(1f), so they split the width evenly and take all
                    // of it. That leaves SpaceBetween no free space to spread.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Each half is a Box so the marker image can sit behind the text and be
                        // aligned inside it.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                        ) {
                            // The 24dp marker is shifted 9dp left of the Box edge, so only about
                            // 24 − 9 = 15dp shows inside. The column's 18dp padding starts the
                            // text just past it. The tint recolours the drawable.
                            Image(
                                painter = painterResource("rectangle_workshop.xml"),
                                contentDescription = null,
                                contentScale = ContentScale.Inside,
                                modifier = Modifier
                                    .size(24.dp)
                                    .align(Alignment.CenterStart)
                                    .offset((-9).dp),
                                colorFilter = ColorFilter.tint(
                                        Color(0xFFF4E5C7)
                                )
                            )

                            Column(
                                modifier = Modifier
                                    .padding(horizontal = 18.dp)
                            ) {
                                // The label uses the default font family, while the value below is
                                // bold.
                                Text(
                                    title1 ?: "",
                                    color = CustomColors.textColor,
                                    fontSize = 14.sp,
                                    fontFamily = Typography.defaultFontFamily()
                                )
                                // With maxLines = 1 and basicMarquee, a value too long for its
                                // half scrolls sideways instead of wrapping.
                                Text(
                                    subTitle1 ?: "",
                                    modifier = Modifier
                                        .padding(top = 2.dp)
                                        .basicMarquee(),
                                    color = CustomColors.textColor,
                                    fontSize = 14.sp,
                                    fontFamily = Typography.NunitoSans().bold.fontFamily,
                                    maxLines = 1
                                )
                            }
                        }
                        Box(
                            modifier = Modifier
                                .weight(1f)
                        ) {
                            // Unlike the first marker, this one has no colorFilter and no
                            // contentScale argument, so it is drawn in the drawable's own colours.
                            Image(
                                painter = painterResource("rectangle_workshop.xml"),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(24.dp)
                                    .align(Alignment.CenterStart)
                                    .offset((-9).dp)
                            )
                            Column(
                                modifier = Modifier
                                    .padding(horizontal = 18.dp)
                            ) {
                                // This label uses the semiBold family, while the first pair's
                                // label uses the default family.
                                Text(
                                    title2 ?: "",
                                    color = CustomColors.textColor,
                                    fontSize = 14.sp,
                                    fontFamily = Typography.NunitoSans().semiBold.fontFamily
                                )
                                Text(
                                    subTitle2 ?: "",
                                    modifier = Modifier
                                        .padding(top = 2.dp)
                                        .basicMarquee(),
                                    color = CustomColors.textColor,
                                    fontSize = 14.sp,
                                    fontFamily = Typography.NunitoSans().bold.fontFamily,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                    // When showDuration is false, title3 and subTitle3 are ignored and nothing
                    // takes up this space.
                    if(showDuration) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            // The 18dp horizontal padding matches the pairs above. The added 6dp
                            // vertical padding separates this pair from the row.
                            Column(
                                modifier = Modifier
                                    .padding(horizontal = 18.dp, vertical = 6.dp)
                            ) {
                                Text(
                                    title3 ?: "",
                                    color = CustomColors.textColor,
                                    fontSize = 14.sp,
                                    fontFamily = Typography.defaultFontFamily()
                                )
                                // Same single-line marquee as the other values, so a long duration
                                // scrolls instead of wrapping.
                                Text(
                                    subTitle3 ?: "",
                                    modifier = Modifier
                                        .padding(top = 2.dp)
                                        .basicMarquee(),
                                    color = CustomColors.textColor,
                                    fontSize = 14.sp,
                                    fontFamily = Typography.NunitoSans().bold.fontFamily,
                                    maxLines = 1
                                )
                            }
                            // Declared after the Column, so the Box draws this marker on top of
                            // the text block rather than behind it. With the −10dp offset it spans
                            // −10dp to 14dp, which stays clear of the text starting at 18dp.
                            Image(
                                painter = painterResource("rectangle_workshop.xml"),
                                contentDescription = null,
                                contentScale = ContentScale.Inside,
                                modifier = Modifier
                                    .size(24.dp)
                                    .align(Alignment.CenterStart)
                                    .offset((-10).dp),
                                colorFilter = ColorFilter.tint(
                                        Color(0xFFD6E1FF)
                                )
                            )
                        }
                    }
                }
        }
    }
}
