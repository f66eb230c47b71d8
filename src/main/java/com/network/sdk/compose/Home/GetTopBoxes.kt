/*
 * Draws a 2×2 grid of tappable cards from up to four HomeCardData entries. GetTopBoxes builds two
 * equal-height rows of two equal-width CardViews and fills slot row*2+col from the list. Each
 * CardView wraps a Material card around CardContentView, which puts the title at the top-left and
 * the image at the bottom-right. A tap sends a ProductsClicked event whose listing page type is
 * fixed by the slot's position, not by the card's data.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.Utils.LoadImage
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.HomeCardData
import com.solnolix.compose_examples.ui.theme.CustomColors

@Composable
fun CardContentView(content: CardContent) {
    val textSize = 14.sp
    val textColor = CustomColors.textColor
    val fontFamily = Typography.Unbounded().regular.fontFamily

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = Color(246, 246, 246))
    ) {
        // Title text
        Text(
            text = insertNewLineBetweenTwoWords(content.title),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 12.dp, top = 12.dp),
            color = textColor,
            fontSize = textSize,
            fontFamily = fontFamily
        )


        // The image sits at the bottom-end corner and is pushed 24dp down past the box's bottom
        // edge. Load failures are ignored, so a failed image simply shows nothing.
        LoadImage(
            content.image, onFailure = { }, modifier = Modifier.align(Alignment.BottomEnd)
                .offset(y = 24.dp),
            contentScale = ContentScale.Fit
        )

    }
}

@Composable
fun CardView(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    content: CardContent
) {
    // This is chained after the caller's modifier, so each card also fills the height of its row.
    val height = Modifier.fillMaxHeight()

    Card(
        modifier = modifier
            .then(height)
            .background(
                color = Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()

                .background(backgroundColor)
        ) {
            CardContentView(content)
        }
    }
}

@Composable
fun GetTopBoxes(
    list: List<HomeCardData>?,
    onProductsClicked: (CardClickEvent) -> Unit,

    ) {

    // aspectRatio(1.5f) makes the grid's height two-thirds of its width. For example, a 360dp-wide
    // screen gives a 240dp-tall area below the 20dp top padding, and each weighted row gets about
    // 120dp of it, including its 4dp bottom padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 20.dp)
            .aspectRatio(1.5f),
        verticalArrangement = Arrangement.Top
    ) {

        repeat(2) { row ->
            Box(
                modifier = Modifier
                    .weight(1f) // Equal height for each row
                    .fillMaxWidth()
                    .padding(bottom = 4.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    repeat(2) { col ->
                        val card_title = list?.getOrNull(row * 2 + col)?.title ?: ""
                        val image_url = list?.getOrNull(row * 2 + col)?.img_url ?: ""
                        // Content for each Card
                        CardView(
                            modifier = Modifier
                                .weight(1f) // Equal width for each column

                                .padding(
                                    start = if (col == 0) 16.dp else 6.dp,
                                    top = if (row == 0) 0.dp else 6.dp,
                                    end = if (col == 0) 6.dp else 16.dp,
                                    bottom = if (row == 0) 6.dp else 0.dp
                                )
                                .noRippleClickable {
                                    // The destination depends only on the slot. Reordering the
                                    // list changes what a card shows but not where a tap on it
                                    // leads.
                                    onProductsClicked(
                                        CardClickEvent.ProductsClicked(
                                            getListingPageType(
                                                row,
                                                col
                                            )
                                        )
                                    )
                                },
                            backgroundColor = Color(246, 246, 246),
                            content = CardContent(
                                title = card_title,
                                image = image_url
                            )
                        )
                    }
                }
            }
        }
    }

}

/**
 * Any pair that matches none of the first three branches, including (1, 1), yields Workshop.
 */
private fun getListingPageType(rowIndex: Int, columnIndex: Int) = when {
    rowIndex == 0 && columnIndex == 0 -> ListingPageType.Learn
    rowIndex == 0 && columnIndex == 1 -> ListingPageType.WorkOpportunity
    rowIndex == 1 && columnIndex == 0 -> ListingPageType.Contest
    else -> ListingPageType.Workshop
}


/**
 * The input is split on single spaces. "Work Opportunity" becomes "Work\nOpportunity", while
 * "Learn", a three-word title and an empty string come back unchanged. A double space adds an
 * empty part, so "a  b" has three parts and is also left as it is.
 */
fun insertNewLineBetweenTwoWords(input: String): String {
    // Check if the input contains exactly two words
    return input.split(" ").let { words ->
        if (words.size == 2) {
            "${words[0]}\n${words[1]}"
        } else {
            input // Return the input unchanged if it doesn't have exactly two words
        }
    }
}
