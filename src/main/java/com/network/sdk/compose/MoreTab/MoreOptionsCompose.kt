/*
 * Draws the More menu as one vertically scrolling column built from the sections in moreOptions.
 * Sections are drawn by type: a title line, a grid with four options per row, or a full-width
 * login button. Sign-in state starts from whether the stored access token is non-empty and lives
 * in remembered state. The logout and login events sent to onClick carry lambdas that flip that
 * state, and the flip recomposes the grid filter and the login row.
 */
package com.network.sdk.compose.MoreTab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.compose.Utils.theme.fontFamily
import com.network.sdk.database.CoreDatabase
import com.solnolix.compose_examples.ui.theme.CustomColors
import org.jetbrains.compose.resources.painterResource

/** One section of the More menu: a title, a grid of options or the login row. */
data class MoreOptions(val type: MoreOptionsType, val options: MoreOptionsData)

/**
 * Both fields default to null. A null title is drawn as empty text and a null list as no options.
 */
data class MoreOptionsData(val title: String? = null, val optionList: List<MoreOptionsList>? = null)

/**
 * Draws moreOptions. A grid option without click event is Logout, shown only when signed in; the
 * login row shows only when signed out. Both report back whether the user is now signed in.
 */
@Composable
fun MoreOptionsCompose(database: CoreDatabase, onClick: (MoreCardClickEvents) -> Unit) {
    /**
     * remember reads the token only on first composition. A token changed elsewhere later is not
     * seen here until this composable leaves and re-enters composition, or until an event lambda
     * flips the state.
     */
    val loggedIn = remember { mutableStateOf(database.accessToken.isNotEmpty()) }
    /**
     * The padding comes after verticalScroll, so the 24 dp bottom gap sits inside the scrolled
     * content and scrolls with it.
     */
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(bottom = 24.dp)) {
        moreOptions.forEach { section ->
            when (section.type) {
                MoreOptionsType.TITLE -> Text(
                    text = section.options.title ?: "",
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 8.dp),
                    color = CustomColors.textColor,
                    fontSize = 16.sp,
                    fontFamily = Typography.fontFamily()
                )

                MoreOptionsType.GRID -> {
                    // An option stays if it has a click event or the user is signed in, so options
                    // with null clickEvents show only while signed in. A null list gives an empty
                    // grid.
                    val items = section.options.optionList.orEmpty().filter { it.clickEvents != null || loggedIn.value }
                    // For example, ten options give rows of 4, 4 and 2.
                    items.chunked(4).forEach { row ->
                        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp)) {
                            row.forEach { option ->
                                Column(
                                    modifier = Modifier.weight(1f).noRippleClickable {
                                        // An option with no event is sent as LogoutClicked. Its
                                        // lambda sets loggedIn to false, which hides those options
                                        // and brings back the login row.
                                        onClick(option.clickEvents ?: MoreCardClickEvents.LogoutClicked { loggedIn.value = false })
                                    },
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The icon string is looked up with the multiplatform
                                    // resources painterResource, and the option name doubles as
                                    // the content description.
                                    CircleImageComposeView(painterResource(option.icon), contentDescription = option.name)
                                    Text(
                                        text = option.name,
                                        modifier = Modifier.padding(top = 6.dp),
                                        color = CustomColors.textColor,
                                        fontSize = 12.sp,
                                        textAlign = TextAlign.Center,
                                        fontFamily = Typography.NunitoSans().regular.fontFamily
                                    )
                                }
                            }
                            // Short rows are padded with empty boxes of equal weight, so every
                            // cell keeps a quarter of the width. A row of 2 options gets 2 empty
                            // boxes.
                            repeat(4 - row.size) { Box(modifier = Modifier.weight(1f)) }
                        }
                    }
                }

                // The login row is drawn only while signed out. Its LoginSignClicked lambda sets
                // loggedIn to true, which removes the row and shows the options without events.
                MoreOptionsType.LOGIN -> if (!loggedIn.value) {
                    Box(
                        modifier = Modifier.padding(16.dp).fillMaxWidth().height(48.dp)
                            .background(CustomColors.buttonColor, RoundedCornerShape(4.dp))
                            .noRippleClickable { onClick(MoreCardClickEvents.LoginSignClicked { loggedIn.value = true }) },
                        contentAlignment = Alignment.Center
                    ) {
                        // The button label is the section's title, and a null title shows as empty
                        // text.
                        Text(
                            text = section.options.title ?: "",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontFamily = Typography.NunitoSans().semiBold.fontFamily
                        )
                    }
                }
            }
        }
    }
}
