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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.solnolix.compose_examples.ui.theme.CustomColors
import org.jetbrains.compose.resources.painterResource

/**
 * Draws the FAQ header, then one numbered row per entry that shows or hides its answer lines when
 * tapped.
 */
@Composable
internal fun FaqCompose(faq: ClassUiMetaData) {

    val faqs = faq.faqs

    // A null FAQ list counts as zero entries, so only the header is drawn.
    val faqSize = faqs?.size ?: 0
    // One expanded flag per FAQ entry
    val expandMapState = remember { mutableStateOf(MutableList(faqSize) { false }) }


    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 10.dp)
            .background(Color.White)
    )
    {
        Column(verticalArrangement = Arrangement.Top) {
            Row(horizontalArrangement = Arrangement.Start) {
                Image(
                    painter = painterResource("rectangle_workshop.xml"),
                    contentDescription = "", colorFilter = ColorFilter.tint(
                        Color(90, 56, 252)
                    )
                )

                var title = "Frequently Asked questions"
                Text(
                    title,
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                    color = CustomColors.textColor,
                    fontSize = 16.sp,
                    fontFamily = headingFontFamily(),
                )
            }

            for (i in 0 until faqSize) {
                // Entries are numbered from 1, so i = 0 is shown as "1.".
                val index = i + 1
                val question = faq.faqs?.get(i)?.question
                val answer = faq.faqs?.get(i)?.answer
                // A null answer list gives zero lines, so expanding that entry shows an empty
                // column.
                val answerSize = answer?.size ?: 0

                Column {

                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 10.dp, end = 16.dp)
                            .noRippleClickable {
                                // Assigns a new copy rather than editing the list in place,
                                // because only a new value set on the state triggers
                                // recomposition.
                                expandMapState.value =
                                    expandMapState.value.toMutableList().apply {
                                        this[i] = !this[i]
                                    }
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The weights split the row width 1 : 0.2, so the question gets about 83%
                        // and the icon about 17%.
                        Text(
                            "$index. $question",
                            modifier = Modifier.weight(1f, fill = true).padding(end = 10.dp),
                            color = CustomColors.textColor.copy(alpha = 0.8f),
                            fontSize = 14.sp,
                            fontFamily = Typography.Unbounded().regular.fontFamily
                        )

                        // Shows "show_faq" while collapsed and "hide_faq" while expanded.
                        Image(
                            painter =
                                painterResource(
                                    if (!expandMapState.value[i]) "show_faq.xml" else "hide_faq.xml"),
                            contentDescription = "",
                            modifier = Modifier.weight(0.2f)
                        )
                    }

                    // Answer lines are composed only while this entry's flag is true.
                    if (expandMapState.value[i]) {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                            verticalArrangement = Arrangement.Top
                        ) {

                            for (j in (0 until answerSize)) {
                                val a = "\u2192 ${answer?.get(j)}" ?: "--"
                                Text(
                                    text = a,
                                    modifier = Modifier.padding(start = 10.dp),
                                    fontFamily = answerFontFamily()
                                )
                            }
                        }
                    }
                }
                // Drawn after every entry, including the last one.
                Divider(
                    modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp),
                    color = CustomColors.textColor.copy(alpha = 0.1f),
                )
            }
        }

    }
}
