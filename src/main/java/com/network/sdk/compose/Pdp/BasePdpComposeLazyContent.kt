/*
 * Builds the rows of a lazy detail-page list: a header item first, then one item per entry of
 * classUiMetaData, then a bottom spacer. An instance serves as a LazyListScope function, and all
 * of its state and callbacks are passed in through the constructor. The metadata list is read when
 * invoke runs, so the rows follow the value held at that moment.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.network.sdk.response.Workshop.WorkShop
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.network.sdk.response.unluClass.UnluClass

@Suppress("NAME_SHADOWING")
internal class BasePdpComposeLazyContent(
    private val classUiMetaData: MutableState<List<ClassUiMetaData>>,
    private val type: ListingPageType,
    private val unluClass: MutableState<UnluClass>,
    private val contest: MutableState<Contest>,
    private val workshop: MutableState<WorkShop>,
    private val workOpps: MutableState<WorkOpportunity>,
    private val rooms: MutableState<Rooms>,
    private val viewModel: BasePdpViewModel,
    private val clickAction: (PdpClickActions) -> Unit,
    private val details: Any
) : Function1<LazyListScope, Unit> {


    /**
     * If the metadata list is empty, the list still gets the header and the spacer, which makes
     * two items.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // The header gets every state holder, the view model and the click callback; the
            // object it builds is then applied to the item scope.
            HeaderSectionItem(
                type, unluClass, contest, workshop, workOpps, rooms, viewModel, clickAction,
                details
            )(this)
        }
        // One lazy item per metadata section; unknown section types are skipped
        for (data in classUiMetaData.value) {
            // Several type strings share one composable. The types "winners_list", "total_entries"
            // and "publish_stories" still add a lazy item, but each of those items holds only a
            // 0×0 box.
            when (data.type) {
                "modules_and_features" -> lazyColumn.item { Modules(data = data) }
                "benefits", "program_workflow" -> lazyColumn.item { ProgramRoadMap(data = data) }
                "judging_criteria", "program_benefit" -> lazyColumn.item { Benifits(roadMap = data) }
                "theme" -> lazyColumn.item { ThemeComposeItem(data)(this) }
                "winners_list" -> lazyColumn.item { Box(Modifier.height(0.dp).width(0.dp)) }
                "prize_rewards", "program_usp" -> lazyColumn.item {
                    // The page type is passed on as well, so offerings can render differently per
                    // listing type.
                    OfferingsViewItem(
                        data,
                        type
                    )(this)
                }

                "total_entries" -> lazyColumn.item { Box(Modifier.height(0.dp).width(0.dp)) }
                "publish_stories" -> lazyColumn.item { Box(Modifier.height(0.dp).width(0.dp)) }

                "learners_testimonials", "learners_feedback" -> lazyColumn.item {
                    TestimonialsItem(data)(this)
                }

                "themed_faqs", "faqs" -> lazyColumn.item {
                    Column(verticalArrangement = Arrangement.Top) {
                        // The join card appears above the FAQs only on Learn and Workshop pages;
                        // any other page type shows the FAQ block alone.
                        if (type == ListingPageType.Learn || type == ListingPageType.Workshop) {
                            JoinProgramCard(clickAction = clickAction, details = details)
                        }
                        FaqCompose(faq = data, type = type)
                    }
                }

                "workshop_overview", "submission_guidelines" -> lazyColumn.item {
                    GuidelineComposeItem(
                        data
                    )(this)
                }

                "mentors", "workshop_mentor" -> lazyColumn.item {
                    // Mentor clicks go through the same clickAction callback as every other page
                    // action.
                    MentorsCompose(
                        data = data,
                        mentorsClicked = clickAction
                    )
                }
            }
        }
        // The bottom spacer is added after all sections.
        lazyColumn.item { Spacer(Modifier.height(16.dp)) }
    }
}
