/*
 * Renders an expandable FAQ section from a ClassUiMetaData: a tinted header, then one numbered row
 * per question, each able to reveal its list of answers. Open and closed state lives in one
 * remembered list of booleans, one entry per question. A tap on a row first sends a named event
 * through triggerEvent, with the event name picked by the listing page type. It then flips that
 * row's flag, and the new list drives recomposition of the row's icon and answer block. Every
 * item, the last included, is followed by a faint divider.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.compose.Utils.theme.bodyFontFamily
import com.network.sdk.compose.Utils.theme.titleFontFamily
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.solnolix.compose_examples.ui.theme.CustomColors
import org.jetbrains.compose.resources.painterResource

/**
 * Draws the FAQ block for the given metadata; title is used only in the event payload, type only
 * picks the event name, and triggerEvent defaults to doing nothing.
 */
@Composable
fun FaqCompose(
    faq: ClassUiMetaData,
    triggerEvent: (String, Map<String, Any>) -> Unit = { _, _ -> },
    title: String = "",
    type: ListingPageType
) {
    val faqs = faq.faqs
    // Null faqs count as zero items, so only the header is drawn. Because remember is keyed on
    // this count, a new count resets every item to collapsed. A new list of the same size keeps
    // the old flags.
    val itemCount = faqs?.size ?: 0

    // State to manage all expand/collapse states for all faq items
    var showState by remember(itemCount) { mutableStateOf(List(itemCount) { false }) }

    // Padding comes before background in the chain, so the white fill covers only the inner area
    // and the 16dp top and 10dp bottom margins stay outside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 10.dp)
            .background(Color.White)
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // Header
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                // Header marker image drawn with a fixed tint color and no content description, so
                // accessibility services skip it.
                Image(
                    painter = painterResource("rectangle_workshop.xml"),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(Color(90, 56, 252))
                )
                Text(
                    text = "Frequently Asked questions",
                    modifier = Modifier.padding(
                        start = 10.dp,
                        end = 10.dp
                    ),
                    color = CustomColors.textColor,
                    fontSize = 16.sp,
                    fontFamily = Typography.titleFontFamily()
                )
            }

            // FAQ items
            for (index in 0..<(faq.faqs?.size ?: 0)) {
                // The loop bound re-reads faq.faqs instead of using itemCount, but both come from
                // the same value in one composition, so showState[index] stays within the list's
                // size.
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 10.dp, end = 16.dp)
                            .noRippleClickable {
                                // Learn, Workshop and Contest each send their own event name,
                                // while WorkOpportunity and Rooms share the same name. Any other
                                // type sends no event, but the row still toggles. The question
                                // goes through toString, so a missing question is sent as the text
                                // "null".
                                when (type) {
                                    ListingPageType.Learn -> triggerEvent.invoke(
                                        "ClickExpandIcon_ProgramPdp_Faqs",
                                        mapOf(
                                            "title" to title,
                                            "Question" to faq.faqs?.get(index)?.question.toString()
                                        )
                                    )

                                    ListingPageType.Workshop -> triggerEvent.invoke(
                                        "ClickExpandIcon_WorkshopPdp_Faqs",
                                        mapOf(
                                            "title" to title,
                                            "Question" to faq.faqs?.get(index)?.question.toString()
                                        )
                                    )

                                    ListingPageType.Contest -> triggerEvent.invoke(
                                        "ClickExpandIcon_ContestPdp_Faqs",
                                        mapOf(
                                            "title" to title,
                                            "Question" to faq.faqs?.get(index)?.question.toString()
                                        )
                                    )

                                    ListingPageType.WorkOpportunity -> triggerEvent.invoke(
                                        "ClickExpandIcon_WorkPdp_Faqs",
                                        mapOf(
                                            "title" to title,
                                            "Question" to faq.faqs?.get(index)?.question.toString()
                                        )
                                    )

                                    ListingPageType.Rooms -> triggerEvent.invoke(
                                        "ClickExpandIcon_WorkPdp_Faqs",
                                        mapOf(
                                            "title" to title,
                                            "Question" to faq.faqs?.get(index)?.question.toString()
                                        )
                                    )

                                    else -> Unit
                                }

                                // Toggle expand/collapse state
                                val toggled = showState.toMutableList()
                                // Copying into a new list and reassigning it is what notifies
                                // Compose, since the state only sees a changed reference. For
                                // example, tapping index 1 of [false, false, false] yields [false,
                                // true, false], which opens only the second item.
                                toggled[index] = !toggled[index]
                                showState = toggled
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The question text takes weight 1 and the icon takes weight 0.2. The text
                        // therefore gets about 1/1.2, roughly 83%, of the row width, and the icon
                        // about 17%. The number shown is index + 1, so the first question reads
                        // "1. ...".
                        val item = faq.faqs?.get(index)

                        // Question text
                        Text(
                            text = "${index + 1}. ${item?.question}",
                            modifier = Modifier
                                .weight(1f, fill = true)
                                .padding(end = 10.dp),
                            color = CustomColors.textColor.copy(alpha = 0.8f),
                            fontSize = 14.sp,
                            fontFamily = Typography.Unbounded().regular.fontFamily
                        )

                        // Toggle icon
                        Image(
                            painter = painterResource(
                                if (!showState[index]) "show_faq.xml" else "hide_faq.xml"
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .weight(0.2f)
                        )
                    }

                    // The answer column is composed only while this item's flag is true.
                    // Collapsing removes it from the layout entirely rather than hiding it.
                    if (showState[index]) {
                        val answerList = faq.faqs?.get(index)?.answer
                        // A null answer list gives a count of zero, so an open item with no
                        // answers shows an empty column.
                        val answerCount = answerList?.size ?: 0

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 0.dp),
                            verticalArrangement = Arrangement.Top
                        ) {
                            // Answers are drawn in list order, each as its own line, inside a
                            // column padded 16dp at the sides.
                            for (answerIdx in 0..<answerCount) {
                                val answer = faq.faqs?.get(index)?.answer?.get(answerIdx)
                                // Each answer is prefixed with an arrow, indented a further 10dp
                                // and set in the body font. A null entry prints as "→ null".
                                Text(
                                    text = "→ $answer" ?: "--",
                                    modifier = Modifier.padding(
                                        start = 10.dp
                                    ),
                                    fontFamily = Typography.bodyFontFamily()
                                )
                            }
                        }
                    }
                }

                // Divider between items
                Divider(
                    modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp),
                    color = CustomColors.textColor.copy(alpha = 0.1f)
                )
            }
        }
    }
}
