/*
 * Maps one listing item of any supported response type onto the shared nine-slot CardView layout.
 * A chain of runtime type checks picks a branch. Each branch fills a slot list (title, image, tag,
 * then three label/value pairs) and a click payload. The single CardView call then reads the slots
 * by position and wires the payload into the click handler. Items of an unrecognised type render
 * with empty slots and report an empty id and type.
 */
package com.network.sdk.compose.BaseListingPage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.network.sdk.compose.Utils.availSeat
import com.network.sdk.compose.Utils.minutesToMonthsConverter
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.replaceSpecificIdsWithNamesAndReturn
import com.network.sdk.formatIsoTimeStamp
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.network.sdk.response.Workshop.WorkShop
import com.network.sdk.response.unluClass.UnluClass

/**
 * T is unconstrained, so the branch is chosen by smart-cast checks on data. placeholder is handed
 * to CardView unchanged.
 */
@Composable
fun <T> ListingCardView(
    data: T,
    onCardsClicked: (id: String, type: Any) -> Unit,
    placeholder: MutableState<String>
) {

    // Every branch below assigns both vals exactly once. Kotlin's definite-assignment check
    // rejects a new branch that skips either one.
    val listVal: List<String?>
    val clickEvent: Pair<String, Any>


    if (data is UnluClass) {
        val subCategoryMapping = mapOf(
            "express" to "Express Program",
            "3_months" to "3 months program",
            "6_months" to "6 months program",
        )
        // For classes the second click value is the purchase flag, with null counting as false,
        // rather than a type label like the other branches send. A missing id is sent as an empty
        // string.
        clickEvent = Pair(data._id ?: "", data.is_purchased ?: false)
        // A class tagged 3_months shows the fixed text "3 months". Otherwise total_duration is
        // converted, with null falling back to 10. Fee reads paid only when standalone_price is
        // set.
        listVal = listOf(
            data.title,
            data.thumbnail_url,
            replaceSpecificIdsWithNamesAndReturn(data.tags ?: emptyList(), subCategoryMapping),
            "Duration",
            if (data.tags?.contains("3_months") == true) "3 months" else minutesToMonthsConverter(data.total_duration ?: 10).toString(),
            "Fee",
            if (data.standalone_price != null) "paid" else "free",
            "",
            ""
        )
    } else if (data is Rooms) {
        clickEvent = Pair(data.id ?: "", "Rooms")
        // The seats slot is availSeat's result over total_seats. A null duration falls back to 10
        // before conversion.
        listVal = listOf(
            data.title,
            data.image_url,
            "Work room",
            "Available slots",
            "${availSeat(data.filled_seats, data.total_seats)}/${data.total_seats}",
            "Project",
            if (data.is_paid == true) "paid" else "free",
            "Duration",
            minutesToMonthsConverter(data.duration ?: 10).toString()
        )
    } else if (data is WorkOpportunity) {
        clickEvent = Pair(data.id ?: "", "WorkOpportunity")
        // Duration is shown in days. A missing work_duration or total_days falls back to 10,
        // giving "10 days".
        listVal = listOf(
            data.title,
            data.employer?.profile_pic,
            "Internship",
            "Location",
            data.work_location,
            "Project",
            if (data.is_paid == true) "paid" else "free",
            "Duration",
            (data.work_duration?.total_days ?: 10).toString() + " days"
        )
    } else if (data is WorkShop) {
        clickEvent = Pair(data.id ?: "", "Workshop")
        // The start date is formatted only when present; a null date leaves that slot null for
        // CardView.
        listVal = listOf(
            data.title,
            data.thumbnail_url,
            "",
            "Live Session",
            data.start_date?.let { formatIsoTimeStamp(it) },
            "Entry Fee",
            "₹" + data.registration_amount + "/-",
            "",
            ""
        )
    } else if (data is Contest) {
        clickEvent = Pair(data.id ?: "", "Contest")
        // The closing date and prize stay null when absent, since CardView takes these slots as
        // nullable.
        listVal = listOf(
            data.title,
            data.thumbnail_url,
            "",
            "Entry closes",
            data.registration_end_date?.let { formatIsoTimeStamp(it) },
            "Prize",
            data.prize_reward?.prize,
            "",
            ""
        )
    } else {
        clickEvent = Pair("", "")
        listVal = listOf("", "", "", "", "", "", "", "", "")
    }

    // Padding comes before the click handler, border and clip, so the tappable area, outline and
    // clipping all sit inside the 16dp side insets. Work-opportunity cards alone use the taller
    // 1.65 ratio and set showDuration.
    CardView(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .aspectRatio(if (data is WorkOpportunity) 1.65f else 2f)
            .padding(start = 16.dp, end = 16.dp)
            .noRippleClickable {
                // The lambda captures clickEvent, so a tap reports the id and second value chosen
                // by the branch above.
                onCardsClicked(clickEvent.first, clickEvent.second)
            }.border(
                width = 1.dp,
                color = Color(30, 30, 35).copy(alpha = 0.08f),
                shape = RoundedCornerShape(8.dp)
            ).clip(RoundedCornerShape(10.dp)),
        title = listVal[0] ?: "",
        image = listVal[1],
        tag = listVal[2],
        title1 = listVal[3],
        subTitle1 = listVal[4],
        title2 = listVal[5],
        subTitle2 = listVal[6],
        title3 = listVal[7],
        subTitle3 = listVal[8],
        showDuration = data is WorkOpportunity,
        placeholder = placeholder
    )

}
