/*
 * Renders a home-screen card that shows work opportunities and rooms as tiles in a horizontally
 * scrolling row, filtered by a chip group. WorkOpportunityCard keeps the selected filter in
 * remembered state and builds the list to display from it. It passes each entry and its index to
 * WorkOpportunity, which takes a title and an image URL from either item type and lays InfoTexts
 * over the image. Taps on a tile or on the bottom button go to the caller through one callback as
 * CardClickEvent values.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.network.sdk.platform
import com.network.sdk.compose.Utils.ChipGroup
import com.network.sdk.compose.Utils.ChipOrientation
import com.network.sdk.compose.Utils.LoadImage
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.solnolix.compose_examples.ui.theme.CustomColors

/**
 * Places a fixed "Stage" label above the given title, anchored to the bottom-left of the box it
 * fills; the text is white because it is drawn over a tile image.
 */
@Composable
fun InfoTexts(
    title:String
)
{
    Box(modifier = Modifier.fillMaxSize())
    {


        Column(modifier = Modifier.padding(10.dp).align(Alignment.BottomStart), verticalArrangement = Arrangement.Top) {
            Text(text="Stage", modifier = Modifier.padding(bottom=6.dp),
                color = Color.White, fontSize = 14.sp,
                fontFamily = Typography.NunitoSans().regular.fontFamily

            )
            Text(text=title, modifier = Modifier.align(Alignment.Start),
                color = Color.White, fontSize = 16.sp,
                fontFamily = Typography.NunitoSans().bold.fontFamily)
        }
    }
}
@Composable
fun WorkOpportunity(
    item: Any, index: Int,
    onProductsClicked: (CardClickEvent) -> Unit)
{
    // Only WorkOpportunity and Rooms items supply content. Null fields and any other item type
    // fall back to empty strings, so the tile still renders, with blank text and an empty URL
    // passed to LoadImage.
    val (title, imageUrl) = when (item) {
        is WorkOpportunity -> Pair(
            item.title ?: "",
            item.employer?.profile_pic ?: ""
        )
        is Rooms -> Pair(
            item.title ?: "",
            item.image_url ?: ""
        )
        else -> Pair("", "")
    }
    // The first tile gets 16.dp of start padding so it lines up with the card's header; later
    // tiles get 10.dp as the gap between them. Clipping after the border keeps the image inside
    // the rounded corners.
    Box(
        modifier = Modifier.fillMaxWidth().noRippleClickable { onProductsClicked(CardClickEvent.WorkOpportunityCardClicked(item)) }
            .height(360.dp).aspectRatio(0.9f)
            .padding(start=if(index==0) 16.dp else 10.dp,top=10.dp, bottom=10.dp)
            .border(1.dp, Color(30,30,35).copy(alpha = 0.16f),
                RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp)),
    ) {
        // The textColor background shows wherever the loaded image does not cover the tile.
        LoadImage(
            imageUrl, {}, {},
            modifier = Modifier.fillMaxSize().background(CustomColors.textColor),
            contentScale = ContentScale.Crop)
        // Declared after LoadImage, so within the Box it is drawn on top of the image.
        InfoTexts(title = title)
    }

}


@Composable
fun WorkOpportunityCard(
    rooms:List<Rooms>,
    workOpportunity: List<WorkOpportunity>,
    onProductsClicked: (CardClickEvent) -> Unit,
)
{

    // The shadow elevation is 0.dp when platform equals "Ios" and 64.dp otherwise.
    Card(modifier = Modifier.fillMaxWidth()
        .padding(start=16.dp, top=24.dp, end=16.dp)
        .border(1.dp, Color(30,30,35).copy(alpha = 0.16f),
            RoundedCornerShape(8.dp))
        .shadow(if (platform == "Ios") 0.dp else 64.dp, shape = RoundedCornerShape(8.dp), ambientColor =  Color.White,
            spotColor = CustomColors.textColor.copy(alpha = 0.2f)),
        shape = RoundedCornerShape(10.dp),
    ) {
        Column(modifier = Modifier.fillMaxWidth().fillMaxSize().background(Color.White).padding(0.dp), verticalArrangement = Arrangement.Top) {
            Text("Work Opportunity", modifier=Modifier.fillMaxWidth().padding(16.dp),
                color = CustomColors.textColor, fontSize = 18.sp,
                fontFamily = Typography.NunitoSans().regular.fontFamily)

            // The selection starts at "All" and survives recomposition through remember; it resets
            // if the card leaves composition.
            val activeFilter = remember { mutableStateOf("All") }
            // ChipGroup receives a predicate that marks the active chip and a setter for it.
            // Writing the state recomposes this block, which recomputes displayItems from the new
            // label.
            ChipGroup(listOf("All","Work rooms","Internships"), ChipOrientation.Horizontal,
                { activeFilter.value == it },
                { activeFilter.value = it },
                Modifier.fillMaxWidth())



            // Items shown in the row depend on the selected filter chip
            val displayItems = when (activeFilter.value) {
                "All" -> workOpportunity + rooms
                "Work rooms" -> rooms
                "Internships" -> workOpportunity
                else -> emptyList()
            }

            // The index restarts at 0 whenever the filter changes. For example, with 2 work
            // opportunities and 3 rooms, "All" shows 5 tiles (work opportunities first), "Work
            // rooms" shows 3, and only the tile at index 0 gets the wider leading padding.
            LazyRow {
                itemsIndexed(displayItems) { index, item ->
                    WorkOpportunity(item, index, onProductsClicked)
                }
            }

            // The button sends ViewAllWorkopportunityClicked whatever filter is active, so the
            // caller receives no information about the current selection.
            Box(modifier = Modifier.fillMaxWidth().padding(16.dp).border(1.dp, CustomColors.textColor,
                RoundedCornerShape(4.dp)).clip(RoundedCornerShape(4.dp)).noRippleClickable { onProductsClicked(CardClickEvent.ViewAllWorkopportunityClicked) }, contentAlignment = Alignment.Center)
            {
                Text("View All Opportunities", modifier=Modifier.padding(vertical=12.dp),
                    color = CustomColors.textColor,
                    fontFamily = Typography.NunitoSans().bold.fontFamily)


            }



        }
    }
}
