/*
 * Draws a section with a header row (a tinted icon and a title) and then one row for each element
 * of a JSON array. Each row has a bordered 44dp box holding an image loaded from the element's
 * "icon" URL, with a title line and a second line beside it. Contest pages use prize-specific
 * wording and placeholder icons, and every other page type uses calendar-style defaults.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.network.sdk.logger
import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.Utils.LoadImage
import com.network.sdk.compose.Utils.theme.Typography
import com.solnolix.compose_examples.ui.theme.CustomColors

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

import org.jetbrains.compose.resources.painterResource

@Composable
fun OfferingsView(info: JsonElement?,type:ListingPageType,header:String?) {
    // A Contest page always shows "Prize and Rewards" and ignores header. Other page types show
    // header, or "Build your foundation" when header is null. For example, Contest with header
    // "Perks" gives "Prize and Rewards".
    val headerName = if (type == ListingPageType.Contest) "Prize and Rewards" else header ?: "Build your foundation"
    Box(modifier = Modifier.fillMaxWidth().padding(top = 24.dp, end = 16.dp)) {
        Column(verticalArrangement = Arrangement.Top) {
            Row(horizontalArrangement = Arrangement.Start) {
                Image(
                    painter = painterResource("rectangle_workshop.xml"),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(Color(90, 56, 252))
                )

                Text(
                    text = headerName,
                    fontSize = 18.sp,
                    color = CustomColors.textColor,
                    fontFamily = Typography.Unbounded().regular.fontFamily,
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp)
                )
            }
            // If info is null, or is a JSON object or primitive instead of an array, the cast
            // gives null and only the header row is drawn.
            val array = info as? JsonArray
            if (array != null) {
                // This call sits in the composable body, so the count is logged each time this
                // branch is composed.
                logger("Mango", "prize rewards ${array.size}")
                array.forEach {
                    // An element that is not an object becomes null but still gets a row. That row
                    // shows the fallback icon, the fallback title and an empty second line.
                    val value = it as? JsonObject
                    Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 10.dp)) {
                        Row(horizontalArrangement = Arrangement.Start) {
                            Box(
                                modifier = Modifier.size(44.dp)
                                    .border(1.dp, Color(30, 30, 35).copy(0.14f), shape = RoundedCornerShape(4.dp)),
                                contentAlignment = Alignment.Center) {
                                // jsonPrimitive throws if "icon" holds an object or array. An
                                // explicit JSON null yields the text "null", not the empty string
                                // that a missing key yields.
                                val url = value?.get("icon")?.jsonPrimitive?.content?:""
                                // LoadImage gets the URL and two image lambdas. The first draws
                                // the prize or calendar icon depending on page type, and the
                                // second draws the error image. The modifier centres a 24dp image
                                // inside the 44dp bordered box.
                                LoadImage(url, {
                                    Image(
                                        painter = painterResource(if(type == ListingPageType.Contest) "prize_img.xml" else "calendar_icon.xml"),
                                        contentDescription = "",
                                        modifier = Modifier.size(24.dp).align(Alignment.Center)
                                    )
                                }, { Image(painter = painterResource("error_image.xml"), contentDescription = "") },
                                    modifier = Modifier.size(24.dp).align(Alignment.Center),
                                    contentScale = ContentScale.None
                                )
                            }
                            // The 2dp top padding offsets the text column against the icon box
                            // beside it.
                            Column(modifier = Modifier.padding(start = 10.dp, top = 2.dp), verticalArrangement = Arrangement.Top) {
                                // A missing "title" becomes "Winner" on Contest pages and an empty
                                // string otherwise, so prize rows always carry a label.
                                val title = value?.get("title")?.jsonPrimitive?.content?:(if(type == ListingPageType.Contest) "Winner" else "")
                                Text(
                                    text = title,
                                    fontSize = 14.sp,
                                    color = CustomColors.textColor.copy(alpha = 0.8f),
                                    fontFamily = Typography.NunitoSans().light.fontFamily
                                )
                                // Without a subtitle the prize value is shown instead
                                Text(
                                    text = value?.get("subtitle")?.jsonPrimitive?.content?:(value?.get("prize")?.jsonPrimitive?.content?:""),
                                    fontSize = 14.sp,
                                    color = CustomColors.textColor,
                                    fontFamily = Typography.Unbounded().regular.fontFamily,
                                )
                            }
                        }
                    }
                }

            }
        }
    }
}
