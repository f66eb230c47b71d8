/*
 * Shows the detail page for one listing of the given type. It fetches the item through a view
 * model, copies the result into Compose state, and lays out a scrolling list with a bottom enroll
 * bar. Data moves from the view model's observable fields through handler objects into one state
 * holder per type, and from there into the list content and the enroll action. The list's scroll
 * position decides whether the bar is visible, and an animated height turns that into a slide.
 * While the view model reports loading, only the loader is composed.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.network.sdk.AndroidParcel
import com.network.sdk.formatIsoTimeStamp
import com.network.sdk.platform
import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.Utils.LoaderCompose
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.repository.CoreRepository
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.network.sdk.response.Workshop.WorkShop
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.compose_examples.ui.theme.CustomColors

@Composable
fun BasePdpCompose(repo: CoreRepository, id: String,  type: ListingPageType, clickAction : (PdpClickActions) -> Unit){
    // The view model is remembered without keys, so the first instance built from repo is kept for
    // as long as this composable stays in the composition.
    val viewModel = remember { BasePdpViewModel(repo) }
    val isLoading = remember { mutableStateOf(false) }
    // Each listing type has its own holder that starts from a default-constructed model. Only the
    // holder matching type is filled by its handler, but all five are passed to the list content.
    val unluClassModel = remember { mutableStateOf(UnluClass() )}

    val contestModel = remember { mutableStateOf(Contest() )}
    val workshopModel = remember { mutableStateOf(WorkShop() )}
    val workOppModel = remember { mutableStateOf(WorkOpportunity() )}
    val roomsModel = remember { mutableStateOf(Rooms() )}
    // All five handlers can write this list; it holds the UI metadata rows for the model that
    // arrived.
    val listingUiMetaData = remember { mutableStateOf(emptyList<ClassUiMetaData>() )}



    // Keyed on type and id, so a change of either restarts the fetch. Each branch starts
    // the fetch and then attaches an observer that copies results into the matching state holder
    // and into listingUiMetaData.
    LaunchedEffect(type, id){
        when(type){
            ListingPageType.Learn->{
                viewModel.fetchUnluClass(id)
                viewModel.unluClass.addObserver(UnluClassHandler(unluClassModel,listingUiMetaData))
            }

            ListingPageType.Workshop->{
                viewModel.fetchWorkShop(id)
                viewModel.workShop.addObserver(WorkShopHandler(workshopModel,listingUiMetaData))
            }

            ListingPageType.Contest->{
                viewModel.fetchContest(id)
                viewModel.contest.addObserver(ContestHandler(contestModel,listingUiMetaData))
            }

            ListingPageType.WorkOpportunity->{
                viewModel.fetchWorkOpportunity(id)
                viewModel.workOpps.addObserver(WorkOpportunityHandler(workOppModel,listingUiMetaData))
            }

            ListingPageType.Rooms->{
                viewModel.fetchRoomDetails(id)
                viewModel.rooms.addObserver(RoomsHandler(roomsModel,listingUiMetaData))
            }

            else -> {

            }
        }
    }


    // The same list state drives the LazyColumn and the scroll collector below, which is how
    // scrolling reaches the bar.
    val lazyListState = rememberLazyListState()
    // Starts true, so the bar is at full height before any scroll event arrives.
    val boxVisible = remember { mutableStateOf(true) }

    // The list state is remembered, so this effect starts once. snapshotFlow emits each time the
    // value that ScrollIndexProvider reads from the list state changes, and BoxVisibilityCollector
    // writes the outcome into boxVisible.
    LaunchedEffect(lazyListState) {
        snapshotFlow(ScrollIndexProvider(lazyListState))
            .collect(BoxVisibilityCollector(boxVisible))
    }

    // The target height is 70 dp on iOS or 100 dp elsewhere when visible, and 0 dp when hidden.
    // The 500 ms tween retargets from the current height if visibility flips mid-animation.
    val boxHeight by animateDpAsState(
        targetValue = if (boxVisible.value) if(platform == "Ios") 70.dp else 100.dp else 0.dp,
        animationSpec = tween(durationMillis = 500)
    )

    // Keyed on the remembered view model, so the loading observer is attached once. Each value it
    // reports swaps the whole screen between the loader and the scaffold.
    LaunchedEffect(viewModel) {
        viewModel.loading.addObserver { isLoading.value = it }
    }
    if(isLoading.value) LoaderCompose(isLoading.value)
    else{
        // Off iOS the scaffold gets 30 dp of bottom padding. Only the top two corners are rounded,
        // to 8 dp.
        Scaffold (modifier = Modifier.fillMaxSize()
            .padding(bottom = if(platform =="Ios") 0.dp else 30.dp).background(Color.Transparent)
            .clip(
                RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp
                )
            ) ){paddingValues->
            Box {
                // This when has no else branch, so it covers every ListingPageType. The holder is
                // read during composition, so pageModel updates when a handler writes a new value.
                val pageModel: AndroidParcel = when(type){
                    ListingPageType.Learn->unluClassModel.value
                    ListingPageType.Contest->contestModel.value
                    ListingPageType.Workshop->workshopModel.value
                    ListingPageType.WorkOpportunity->workOppModel.value
                    ListingPageType.Rooms->roomsModel.value
                }

                LazyColumn(modifier = Modifier.fillMaxSize().background(if(platform =="Ios") Color.Transparent else Color.White)
                    .padding(bottom = if(platform =="Ios") 0.dp else 50.dp), state = lazyListState) {
                    // BasePdpComposeLazyContent returns a function, and the trailing (this)
                    // applies it to the LazyListScope receiver, so the rows it adds become the
                    // LazyColumn items.
                    BasePdpComposeLazyContent(listingUiMetaData,type,unluClassModel, contestModel, workshopModel,workOppModel, roomsModel,viewModel,clickAction,pageModel)(this)
                }

                // Only Learn produces a label. A null next_batch_start_time is passed to
                // formatIsoTimeStamp as an empty string, and the result is shown through toString.
                // Every other type yields two empty strings.
                val data = when(type){
                 ListingPageType.Learn -> listOf("Next batch start from",formatIsoTimeStamp(unluClassModel.value.next_batch_start_time ?: "").toString())
                 else -> listOf("","")
                }



                // The label is non-empty only for Learn, so the bar is composed only on Learn
                // pages.
                if(data[0].isNotEmpty()) {
                    // The bar is aligned to the bottom of the Box that holds the list. Its height
                    // is the animated boxHeight, so at 0 dp it collapses fully. Off iOS, 36 dp of
                    // bottom padding is added inside it.
                    Box(
                        modifier = Modifier
                            .height(boxHeight)
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .background(CustomColors.textColor)
                            .padding(bottom = if (platform == "Ios") 0.dp else 36.dp)
                    ) {

                        // The label and the formatted time stack at the left, centred vertically
                        // inside the bar.
                        Column(
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .align(Alignment.CenterStart),
                            verticalArrangement = Arrangement.Top
                        ) {
                            Text(
                                text = data[0],
                                fontSize = 14.sp,
                                color = Color.White.copy(alpha = 0.8f),
                                fontFamily = Typography.NunitoSans().light.fontFamily
                            )
                            // fillMaxWidth lets long timestamps use the full width, so this text
                            // can run under the button drawn after it at the right.
                            Text(
                                text = data[1],
                                modifier = Modifier.fillMaxWidth(),
                                fontSize = 14.sp,
                                color = Color(255, 228, 130),
                                fontFamily = Typography.NunitoSans().regular.fontFamily
                            )
                        }
                        // Right side button
                        Box(
                            modifier = Modifier
                                .width(160.dp)
                                .fillMaxHeight()
                                .padding(horizontal = 16.dp, vertical = 16.dp)
                                .background(
                                    color = Color(248, 86, 102),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .align(Alignment.CenterEnd)
                        ) {
                            Text(
                                text = "Enroll Now",
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp)
                                    .align(Alignment.Center).noRippleClickable{
                                        // EnrollNowAction(clickAction, pageModel) builds an action
                                        // object, and the trailing () runs it on each click.
                                        // pageModel is captured from the composition that built
                                        // this bar.
                                        EnrollNowAction(clickAction,pageModel)()

                                    },
                                color = Color.White,
                                fontSize = 16.sp,
                                fontFamily = Typography.NunitoSans().semiBold.fontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }

    }

}
