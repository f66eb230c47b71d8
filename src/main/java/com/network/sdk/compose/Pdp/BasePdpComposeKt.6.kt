/*
 * Renders a page built from a template fetched over the network, plus a list of offerings read
 * from JSON. BasePdpLayout requests the template for a path and query parameters, keeps the
 * response and a loading flag in remembered state, and switches between a loader or drawn widget,
 * an empty view, and the parsed sections followed by caller content. From the response it picks
 * the last footer-like standard section and hands it to the content lambda. When a form is
 * selected, it either opens a follow-up page for a user without a name, or records the answer and
 * fetches again. OfferingsView draws a heading, then one icon-and-text row for each element of a
 * JSON array.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.logger
import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.Utils.LoadImage
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.Contest.Contest
import com.solnolix.compose_examples.ui.theme.CustomColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.painterResource
import support.KoinInstanceHelper

/**
 * All state is remembered locally; getApiData is the only writer of response and isLoading, and
 * the three AnimatedVisibility blocks below read them. content receives the footer section, which
 * may be null, and is drawn under the parsed sections.
 */
@Composable
fun BoxScope.BasePdpLayout(
    networkService: NetworkService,
    modifier: Modifier = Modifier,
    type: String,
    parameters: Map<String, String?>,
    content: @Composable (lastFooterSectionData: Section?) -> Unit = {}
) {

    // This scope belongs to this composition, so coroutines launched from getApiData are cancelled
    // when the layout leaves composition.
    val scope = rememberCoroutineScope()


    // Stays null until the first success; the error branch never clears it, so the previous
    // sections remain after a failed refetch.
    val response = remember {
        mutableStateOf<NWResponse?>(null)
    }
    // Starts true so the first frame shows the loader; the empty view needs isLoading to be false.
    val isLoading = remember {
        mutableStateOf(true)
    }


    val isItemDrawn = remember {
        mutableStateOf(false)
    }

    // This runs during composition, so it fires on every recomposition while the flag is true, not
    // just once.
    if (isItemDrawn.value) {
        Contest.OnItemDrawn()
    }
    // Recomputed only when a new response arrives. The component name is lowercased and has
    // underscores and hyphens removed, so "NW_Footer", "nw-footer" and "NWFooter" all match
    // "nwfooter". lastOrNull keeps the last match, and the result is null when nothing matches or
    // there is no response.
    val lastFooterSection = remember(response.value) {
        response.value?.template_sections?.filterIsInstance<Section.StandardSection>()
            ?.lastOrNull {
                it.column_widget?.component?.lowercase()?.replace("_", "")
                    ?.replace("-", "") == "nwfooter"
            }
    }

    // Drives the LaunchedEffect below; null means there is nothing to act on.
    val selectForm = remember {
        mutableStateOf<Form?>(null)
    }



    // Each call launches its own coroutine and none is cancelled, so overlapping calls can run
    // together and whichever finishes last sets response.
    fun getApiData() {
        scope.launch {
            // Set before the request so the loader replaces the sections during a refetch.
            isLoading.value = true
            if (lastFooterSection != null && response.value?.column_widget?.component == "QuestListView") {
                lastFooterSection.column_widget?.template_arguments?.value?.jsonObject?.getString(
                    "request_list_start_date"
                ) ?: DateHelper.getCurrentTime("yyyy-MM-dd HH:mm:ss")
            } else {
                null
            }
            // Runs the request on the IO dispatcher; type is used as the path and parameters are
            // passed unchanged as query parameters.
            val apiResponse = withContext(Dispatchers.IO) {
                networkService.getTemplateData(
                    path = type, queryParams = parameters
                )
            }
            when (apiResponse) {
                is NetworkResult.Success<NWResponse> -> {
                    // Response and loading flag change together, so the sections view appears with
                    // the new data.
                    response.value = apiResponse.data
                    isLoading.value = false
                }

                is NetworkResult.Error<*> -> {
                    // A dialog is shown only when the error carries a message; either way loading
                    // ends and the old response stays on screen.
                    apiResponse.message?.let {
                        AdataSDKError(
                            title = "Oops ! Something went wrong", message = it
                        ).Show()
                    }

                    isLoading.value = false
                }
            }
        }
    }


    // remember runs getApiData during the first composition and again whenever parameters is no
    // longer equal to its previous value; the result is discarded.
    remember(parameters) {
        getApiData()
    }






    // Restarts whenever selectForm.value changes; a null value does nothing.
    LaunchedEffect(selectForm.value) {
        if (selectForm.value != null) {
            val userData = KoinInstanceHelper.provideUserData()
            if (userData.name.isNullOrEmpty()) {
                scope.launch {
                    // This local map shadows the layout's parameters and is used only to open the
                    // "SecondStep" page.
                    val parameters = mutableMapOf(
                        "device_country_code" to "IN", "device_country_code" to getCountryCode()

                    )
                    Pdp.page("SecondStep", parameters = parameters, onPageCallback = {
                    })
                }
            } else {
                // The user gets one answer taken from the selected form; if the form's id is null,
                // the answer is 1.
                val user = UserData(
                    name = userData.name, about = userData.about, answers = listOf(
                        UserData.UserAnswer(
                            title = selectForm.value?.title, answer = selectForm.value?.id ?: 1
                        ),
                    )
                )

                // The update is issued before getApiData, so the refetch starts only after this
                // call returns.
                NWSDK.updateUserData(user)
                getApiData()
            }


        }
    }

    AnimatedVisibility(
        isLoading.value
    ) {
        if (isItemDrawn.value) {
            // Reads contest_text from additional_data; if it is absent, the Box stays empty.
            val id = response.value?.additional_data?.optString("contest_text")

            Box(modifier = modifier.fillMaxSize()) {
                id?.let { DrawWidget(it) }
            }

            // Waits 9000 ms, then refetches and clears the flag, which brings back the loader
            // until the request finishes. If loading ends during the wait, this block leaves
            // composition and the effect is cancelled.
            LaunchedEffect(isItemDrawn.value) {
                delay(9000)
                getApiData()
                isItemDrawn.value = false
            }
        } else {
            Box(
                modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center
            ) {
                Loader()
            }
        }
    }

    // Shown after loading when template_sections is null or empty. The next block checks only
    // isLoading, so both can be visible at once.
    AnimatedVisibility(
        !isLoading.value and response.value?.template_sections.isNullOrEmpty()
    ) {
        Box(
            modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center
        ) {
            EmptyResult()
        }
    }

    AnimatedVisibility(
        !isLoading.value
    ) {
        // Sections and caller content scroll together as one full-size column.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier.fillMaxSize().verticalScroll(BasicRule())
        ) {
            // Retry calls Alerts.fetchData, not getApiData; the data-collect and trailing
            // callbacks do nothing.
            ParseNewArch(
                sections = response.value?.template_sections,
                networkService = networkService,
                onRetry = {
                    Alerts.fetchData()
                },
                onDataCollect = {}) {

            }
            content(lastFooterSection)
        }
    }


}

/**
 * Shows the power.xml image with an empty content description.
 */
@Composable
private fun RowScope.OffersPoweredByLabel(size: Size) {

    Image(
        painter = painterResource("power.xml"), contentDescription = ""
    )

}

/**
 * For the Contest type, the heading text and the fallback icon and title are fixed; for other
 * types they come from header or neutral defaults. Only a JsonArray produces rows.
 */
@Composable
fun OfferingsView(
    info: JsonElement?, type: ListingPageType, header: String?
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, end = 16.dp, top = 24.dp)
    ) {
        Column {

            Row(verticalAlignment = Alignment.CenterVertically) {

                Image(
                    painter = painterResource("rectangle_workshop.xml"),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(Color(0x5a, 0x38, 0xfc))
                )
                // Contest always shows "Prize and Rewards" and ignores header; other types show
                // header, or "Build your foundation" when it is null.
                Text(
                    text = if (type == ListingPageType.Contest) {
                        "Prize and Rewards"
                    } else {
                        header ?: "Build your foundation"
                    },
                    fontFamily = Typography.Unbounded().medium.fontFamily,
                    modifier = Modifier.padding(horizontal = 10.dp),
                    fontSize = 18.sp,
                    color = CustomColors.textColor,
                )
            }

            // Only an array of offerings is rendered; anything else shows the header alone
            if (info is JsonArray) {
                // Logs the number of offerings before drawing them.
                logger("Mango", "prize rewards ${info.size}")
                for (offering in info) {
                    // An element that is not an object becomes a null item, but its row is still
                    // drawn with fallback texts. For example, a string element under Contest shows
                    // the title "Winner". The icon, title, subtitle and prize fields must be
                    // primitives when present, because jsonPrimitive throws for arrays or objects.
                    // A JSON null is a primitive whose content is the text "null", so that text is
                    // shown instead of the fallback.
                    val item = offering as? JsonObject

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, start = 16.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {

                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier
                                    .size(44.dp)
                                    .border(
                                        1.dp,
                                        color = Color(30, 30, 35).copy(0.14f),
                                        shape = RoundedCornerShape(4.dp)
                                    )
                            ) {

                                // The icon text is passed along with two composable slots and a
                                // centered modifier; 10.dp * 2.4f gives 24 dp. The first slot
                                // picks prize_img.xml for Contest and calendar_icon.xml otherwise.
                                LoadImage(
                                    item?.get("icon")?.jsonPrimitive?.content ?: "",
                                    {
                                        Image(
                                            painter = painterResource(
                                                if (type == ListingPageType.Contest) {
                                                    "prize_img.xml"
                                                } else {
                                                    "calendar_icon.xml"
                                                }
                                            ),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(24.dp)
                                                .align(alignment = Alignment.Center)
                                        )
                                    },
                                    {
                                        Image(
                                            painter = painterResource("error_image.xml"),
                                            contentDescription = ""
                                        )
                                    },
                                    Modifier
                                        .size(10.dp * 2.4f)
                                        .align(Alignment.Center),
                                    ContentScale.None
                                )
                            }

                            Column(
                                verticalArrangement = Arrangement.Top,
                                modifier = Modifier.padding(start = 10.dp, top = 2.dp)
                            ) {


                                // The title falls back to "Winner" for Contest and to an empty
                                // string for other types.
                                Text(
                                    text = item?.get("title")?.jsonPrimitive?.content ?: if (type == ListingPageType.Contest) {
                                        "Winner"
                                    } else {
                                        ""
                                    },
                                    color = CustomColors.textColor.copy(0.8f),
                                    fontSize = 14.sp,
                                    fontFamily = Typography.NunitoSans().light.fontFamily
                                )
                                // Uses subtitle first, then prize, then an empty string. For
                                // example, {"prize":"500"} shows "500".
                                Text(
                                    text = item?.get("subtitle")?.jsonPrimitive?.content
                                        ?: (item?.get("prize")?.jsonPrimitive?.content ?: ""),
                                    color = CustomColors.textColor,
                                    fontSize = 14.sp,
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
