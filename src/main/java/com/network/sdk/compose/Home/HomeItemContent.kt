/*
 * Renders the home screen inside one lazy list item from state lists the caller supplies. The top
 * part depends on login: a logged-in user with any purchased item sees one section per non-empty
 * purchased list, and everyone else sees the header boxes from the first "header" home entry.
 * Below that come the newly launched row, a learning card from the first "offerings" entry, work
 * opportunities, live contests, live workshops and the footer. Every card sends clicks to the one
 * onProductsClicked callback. Reading the state values inside Content makes Compose recompose it
 * when they change.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.FooterCompose
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.HomeResponse
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.network.sdk.response.Workshop.WorkShop
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.compose.Utils.theme.fontFamily
import org.jetbrains.compose.resources.painterResource

class HomeItemContent(
    private val hasAccessToken: MutableState<Boolean>,
    private val myUnluClasses: MutableState<List<UnluClass>>,
    private val myPrograms: MutableState<List<UnluClass>>,
    private val myContest: MutableState<List<Contest>>,
    private val myWorkShop: MutableState<List<WorkShop>>,
    private val myWorkOpportunity: MutableState<List<WorkOpportunity>>,
    private val myWorkRooms: MutableState<List<Rooms>>,
    private val onProductsClicked: (CardClickEvent) -> Unit,
    private val homePageData: MutableState<List<HomeResponse>>,
    private val workOpportunity: MutableState<List<WorkOpportunity>>,
    private val rooms: MutableState<List<Rooms>>,
    private val contest: MutableState<List<Contest>>,
    private val workshops: MutableState<List<WorkShop>>
) {

    /**
     * Content is a LazyItemScope extension, so it can only be called from inside a lazy list item.
     */
    @Composable
    fun LazyItemScope.Content() {
        if (hasAccessToken.value) {
            // User is logged in, check if they have any purchased cards
            val purchasedSections = listOf(
                myUnluClasses.value to "My AcmeCourse",
                myPrograms.value to "My Program",
                myContest.value to "My Contest",
                myWorkShop.value to "My WorkShop",
                (myWorkOpportunity.value + myWorkRooms.value) to "My Work opportunity"
            )

            val hasPurchasedCards = purchasedSections.any { (items, _) -> items.isNotEmpty() }

            if (hasPurchasedCards) {
                // Show only the sections that have purchased items
                purchasedSections.forEach { (items, title) ->
                    if (items.isNotEmpty()) {
                        // Sections appear in the order of purchasedSections, and empty ones are
                        // skipped.
                        HandlePurchasedCards(items, title, onProductsClicked)
                    }
                }
            } else {
                // User is logged in but has no purchased cards - show top boxes
                val headLines = homePageData.value.filter { it.type == "header" }.getOrNull(0)?.list
                // headLines is null when no entry has type "header", for example while the list is
                // still empty, and GetTopBoxes receives that null.
                GetTopBoxes(headLines, onProductsClicked)
            }
        } else {
            // User is not logged in - show top boxes
            val headLines = homePageData.value.filter { it.type == "header" }.getOrNull(0)?.list
            GetTopBoxes(headLines, onProductsClicked)
        }

        // This keeps every "newly_launched" entry, not only the first.
        val newlyLaunched = homePageData.value.filter { it.type == "newly_launched" }
        if (newlyLaunched.isNotEmpty()) {
            Image(
                painter = painterResource("newly_launched_text.xml"),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp)
            )
        }
        // The row is composed even when newlyLaunched is empty; only the title image above depends
        // on it.
        LazyRow(
            modifier = Modifier.padding(top = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = NewlyLaunchedRowContent(newlyLaunched, onProductsClicked)
        )

        // Only the first "offerings" entry and the first item of its list are used, and a missing
        // entry or item at either step yields null.
        val command = homePageData.value.filter { it.type == "offerings" }.getOrNull(0)
        val learningCardData = command?.list?.getOrNull(0)
        StartLearningCard(learningCardData, onProductsClicked)

        if (workOpportunity.value.isNotEmpty()) {
            // rooms is passed even when it is empty, because only workOpportunity decides whether
            // the card appears.
            WorkOpportunityCard(rooms.value, workOpportunity.value, onProductsClicked)
        }

        if (contest.value.isNotEmpty()) {
            Text(
                text = "Live Contests",
                modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                fontSize = 16.sp, fontFamily = Typography.fontFamily()
            )
        }
        // The key is the state holder and the callback, not contest.value, so putting a new list
        // into the same holder does not rebuild this content object.
        val contestContent = remember(contest, onProductsClicked) {
            ContestRowContent(contest, onProductsClicked)
        }
        // The row is composed even when the "Live Contests" title is hidden.
        LazyRow(
            content = contestContent
        )

        if (workshops.value.isNotEmpty()) {
            Text(
                text = "Live Workshops",
                modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                fontSize = 16.sp, fontFamily = Typography.fontFamily()
            )
        }
        // This uses the same keying as the contest row: the holder, not its current list.
        val workshopContent = remember(workshops, onProductsClicked) {
            WorkshopRowContent(workshops, onProductsClicked)
        }
        LazyRow(
            content = workshopContent
        )
        // The footer is always last, whatever the login or data state.
        FooterCompose()
    }
}
