/*
 * Builds the header of a detail page and hands it to HeaderSection. The constructor takes a
 * MutableState for each listing kind (contest, learn, work opportunity, workshop, rooms) plus the
 * page type. invoke reads only the state that matches the type and maps its fields into a
 * PdpHeaderData: a title, subtitle, image, placeholder asset and a list of labelled
 * PdpHeaderInfoData rows. The state is read inside a composable, so a new value in the selected
 * state recomposes the header. The view model, click callback and details object go to
 * HeaderSection as given.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.Utils.minutesToMonthsConverter
import com.network.sdk.formatIsoTimeStamp
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.network.sdk.response.Workshop.WorkShop
import com.network.sdk.response.unluClass.UnluClass

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * All five states must be supplied even though each call reads just one; details is typed Any and
 * is not inspected here.
 */
class HeaderSectionItem(
    private val type: ListingPageType,
    private val unluClass: MutableState<UnluClass>,
    private val contest: MutableState<Contest>,
    private val workshop: MutableState<WorkShop>,
    private val workOpps: MutableState<WorkOpportunity>,
    private val rooms: MutableState<Rooms>,
    private val viewModel: BasePdpViewModel,
    private val clickAction: (PdpClickActions) -> Unit,
    private val details: Any
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The when is an expression used as headerInfo, so it must cover every ListingPageType; a
        // new type needs a new branch here.
        HeaderSection(
            viewModel = viewModel,
            headerInfo =
            when (type) {
                ListingPageType.Contest -> {
                    // Prize comes from the first contest_meta entry of type prize_rewards. Its
                    // info must be a JSON array whose first element is an object holding prize, so
                    // info [{"prize":"5000"}] gives "5000". A missing entry, non-array info, empty
                    // array or non-object first element yields null, while a prize that is not a
                    // JSON primitive makes jsonPrimitive throw. A missing end date reaches
                    // formatIsoTimeStamp as an empty string.
                    PdpHeaderData(
                        id = contest.value.id ?: "",
                        title = contest.value.title,
                        subtitle = contest.value.desc,
                        image = contest.value.thumbnail_url,
                        headerInfo = listOf(
                            PdpHeaderInfoData(
                                "prize_img.xml",
                                "Prize",
                                (contest.value.ui_metadata?.contest_meta?.find { it.type == "prize_rewards" }?.info?.let {
                                    (((it as? JsonArray)?.getOrNull(0) as? JsonObject)?.get("prize"))?.jsonPrimitive?.content
                                })
                            ),
                            PdpHeaderInfoData(
                                "entry_fee_icn.xml",
                                "Entry Fee",
                                "₹${contest.value.registration_amount}"
                            ),
                            PdpHeaderInfoData(
                                "schedule_icn.xml",
                                "Entry closes",
                                formatIsoTimeStamp(
                                    contest.value.registration_end_date ?: ""
                                )
                            )
                        ),
                        placeholder = "contest_dummy_pic.png"

                    )

                }

                ListingPageType.Learn -> {

                    // The subtitle checks tags first, and 3_months wins when both month tags are
                    // present, so tags ["6_months"] give "6 months" whatever the duration. Without
                    // either tag, total_duration goes to minutesToMonthsConverter and defaults to
                    // 10 when null. The id here comes from _id, not id.
                    PdpHeaderData(
                        id = unluClass.value._id ?: "",
                        title = unluClass.value.title,
                        subtitle = if (unluClass.value.tags?.contains("3_months") == true)
                            "3 months"
                        else if (unluClass.value.tags?.contains("6_months") == true)
                            "6 months"
                        else
                            minutesToMonthsConverter(
                                unluClass.value.total_duration ?: 10
                            ),
                        image = unluClass.value.thumbnail_url,
                        headerInfo = listOf(
                            PdpHeaderInfoData(
                                "calender_img.xml",
                                "Next batch starts from",
                                formatIsoTimeStamp(
                                    unluClass.value.next_batch_start_time ?: ""
                                )
                            ),
                        ),
                        placeholder = "learn_placeholder_writing.png"
                    )
                }

                ListingPageType.WorkOpportunity->{
                    // The subtitle is empty and the image is the employer's profile picture. Each
                    // row is a string template of the raw field, so total_days 30 gives "30 days".
                    // The placeholder is shared with the Rooms branch.
                    PdpHeaderData(
                        id = workOpps.value.id ?: "",
                        title = workOpps.value.title,
                        subtitle = "",
                        image = workOpps.value.employer?.profile_pic,
                        headerInfo = listOf(
                            PdpHeaderInfoData(
                                "slots_icn.xml",
                                "Location",
                                "${workOpps.value.work_location}"
                            ),
                            PdpHeaderInfoData(
                                "entry_fee_icn.xml",
                                "Compensation",
                                "${workOpps.value.compensation_amt}"
                            ),
                            PdpHeaderInfoData(
                                "schedule_icn.xml",
                                "Duration",
                                "${workOpps.value.work_duration?.total_days} days"
                            )
                        ),
                        placeholder = "work_opportunity_placeholder_writing.png"
                    )

                }

                ListingPageType.Workshop->{

                    // The subtitle is the first mentor's name from the mentors meta entry,
                    // prefixed with "by ", or null when any link in that chain is missing. The
                    // live session date and time each search for the workshop_header entry
                    // separately. Calling toString on the nullable chains, and on the title, means
                    // these values are always non-null Strings.
                    PdpHeaderData(
                        id = workshop.value.id?: "",
                        title = workshop.value.title.toString(),
                        subtitle = workshop.value.ui_metadata?.workshop_meta?.find { it.type == "mentors" }?.mentor_info?.getOrNull(0)?.mentor_name?.let { "by $it" },
                        image = workshop.value.thumbnail_url,
                        headerInfo = listOf(
                            PdpHeaderInfoData("live_session_icn.xml", "Live Session",workshop.value.ui_metadata?.workshop_meta?.find { it.type == "workshop_header" }?.live_session?.start_date.toString()),
                            PdpHeaderInfoData("schedule_icn.xml","Timing",workshop.value.ui_metadata?.workshop_meta?.find { it.type == "workshop_header" }?.live_session?.start_time.toString()),
                            PdpHeaderInfoData("entry_fee_icn.xml","Entry fee","₹${workshop.value.registration_amount}")
                        ),
                        placeholder = "workshop_dummy_writing.png"
                    )
                }

                ListingPageType.Rooms->{


                    // Available Seats puts the filled count first, so filled_seats 3 and
                    // total_seats 10 give "3/10". Earn upto shows commission and Entry fee shows
                    // entry_fee, each after the rupee sign. The placeholder reuses the work
                    // opportunity image.
                    PdpHeaderData(
                        id = rooms.value.id ?: "",
                        title = rooms.value.title,
                        subtitle = "",
                        image = rooms.value.image_url,
                        headerInfo = listOf(
                            PdpHeaderInfoData(
                                "slots_icn.xml", "Available Seats"
                               ,( "${rooms.value.filled_seats}" + "/" + "${rooms.value.total_seats}")
                            ),
                            PdpHeaderInfoData(
                                "entry_fee_icn.xml",
                                "Earn upto",
                                "₹${rooms.value.commission}"
                            ),
                            PdpHeaderInfoData(
                                "entry_fee_icn.xml",
                                "Entry fee",
                                (""+"₹"+ rooms.value.entry_fee)
                            ),
                        ),
                        placeholder = "work_opportunity_placeholder_writing.png"

                    )

                }
            }

            ,
            type = type, onClick = clickAction,
            details = details

        )
    }
}
