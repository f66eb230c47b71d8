/*
 * Renders a heading and a numbered list of modules from a ClassUiMetaData, where tapping a
 * module's row expands or collapses its key points. The expanded state is a remembered list of
 * booleans, one per module by position. The list is rebuilt whenever the module count changes, so
 * the indexes used by the loop and the flags always match. Each tap replaces the whole list, which
 * makes Compose recompose and redraw the affected rows.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.solnolix.compose_examples.ui.theme.CustomColors
import org.jetbrains.compose.resources.painterResource

/**
 * When data or its modules are null, only the icon and heading row is drawn, and the heading is
 * empty.
 */
@Composable
fun Modules(
    data: ClassUiMetaData?,
    triggerEvent: (eventName: String, data: Map<String, Any>) -> Unit = { _, _ -> },
    title: MutableState<String> = mutableStateOf("")
) {
    // Every later access to modules uses safe calls and falls back to a count of 0, so a null list
    // shows no module rows.
    val modules = data?.modules

    // Expanded/collapsed flag for each module
    val show = remember(modules?.size ?: 0) { mutableStateOf(MutableList(modules?.size ?: 0) { false }) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 10.dp)
    ) {
        Column(verticalArrangement= Arrangement.Top) {

            Row(horizontalArrangement= Arrangement.Start) {
                // Color(Int, Int, Int) takes red, green and blue values from 0 to 255 with full
                // alpha, and the tint applies that color to the drawable.
                Image(
                    painter = painterResource("rectangle_workshop.xml"),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(
                        color = Color(
                            0x5A,
                            0x38,
                            0xFC
                        )
                    )
                )

                // Shows an empty string when either data or its heading is null.
                Text(
                    text = data?.heading?:"",
                    modifier = Modifier.padding(
                        start = 10.dp,
                        top = 0.dp,
                        end = 10.dp,
                        bottom = 0.dp
                    ),
                    color = CustomColors.textColor,

                    fontSize = 16.sp,
                    fontFamily = Typography.Unbounded().medium.fontFamily

                )

            }

            // Each pass draws one module: a header row, its key points when expanded, and a
            // divider. i indexes both modules and show.value, which stay the same length because
            // of the remember key above.
            for (i in 0 until (modules?.size ?: 0)) {
                Column() {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 10.dp, end = 16.dp)
                            .noRippleClickable {
                                run {

                                    // The flags are copied, flipped and assigned back rather than
                                    // changed in place. A new list that is not equal to the old
                                    // one updates the state and triggers recomposition. Example:
                                    // with three modules, [false,false,false] becomes
                                    // [false,true,false] after tapping the second.
                                    val expandedFlags = show.value.toMutableList()
                                    expandedFlags[i] = !expandedFlags[i]
                                    show.value = expandedFlags
                                }
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically

                    ) {

                        Text(
                            buildAnnotatedString {
                                withStyle(style = SpanStyle(color = Color(0xf8, 0x56, 0x66))) {
                                    // Numbering starts at one, so index 0 shows "1. ".
                                    append("${(i + 1)}. ")
                                }
                                withStyle(style = SpanStyle(color = CustomColors.textColor))
                                {
                                    // Shows "--" when a module or its title is missing.
                                    append(modules?.get(i)?.title?:"--" )
                                }
                            },
                            style = TextStyle(
                                color = Color(0xFFF85666),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = Typography.Unbounded().regular.fontFamily,
                                letterSpacing = 0.01.sp
                            )
                        )

                        // Reads the same flag as the body below, so the icon shows the collapse
                        // drawable while the module is expanded and the drop-down drawable while
                        // it is collapsed.
                        Image(
                            painter = painterResource(
                                if (show.value[i]) "collapse_icn.xml"
                                else "learn_drop_down_pink.xml"
                            ),
                            contentDescription = "",
                            modifier = Modifier.padding(top = 4.dp, start = 0.dp)
                        )
                    }

                    if (show.value[i]) {

                        // Draws one row per key point, with it as the point's index. A null
                        // key_points list gives zero rows, even when the module is expanded.
                        repeat((modules?.get(i)?.key_points?.size) ?: 0)
                        {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 6.dp, end = 16.dp),
                                horizontalArrangement = Arrangement.Start
                            )
                            {

                                // Aligning the star to the top keeps it beside the first line when
                                // the text wraps.
                                Image(
                                    painter = painterResource("module_star.xml"),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.Top)
                                )

                                // A null entry is shown as an empty string.
                                Text(
                                    text = modules?.get(i)?.key_points?.get(it) ?: "",
                                    style = TextStyle(
                                        color = Color(0xFF1E1E23),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = Typography.Unbounded().regular.fontFamily
                                    ),
                                )
                            }

                        }

                    }

                }
                // A divider is drawn after every module, including the last one, in the text color
                // at 10% alpha.
                Divider(
                    modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp),
                    color = CustomColors.textColor.copy(alpha = 0.1f)
                )
            }
        }
    }
}
