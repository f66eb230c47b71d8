/*
 * Shows a themed product listing page for the requested page type, filling it from lists that the
 * view model pushes to observers. On first composition, a DisposableEffect registers six observers
 * on the view model and then calls handlePageRequest, which sets a placeholder image name and
 * starts the matching fetch. Each observer copies its result into remembered state and can clear
 * isEmpty and isRefreshing, which swaps the loader for the Scaffold. Pull-to-refresh sets
 * isRefreshing and repeats the same request, and the list's scroll position animates the header's
 * height.
 */
package com.network.sdk.compose.BaseListingPage

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.network.sdk.Utilities
import com.network.sdk.compose.Home.CardClickEvent
import com.network.sdk.compose.Utils.LoaderCompose
import com.network.sdk.database.CoreDatabase
import com.network.sdk.logger
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.Rooms.WorkType
import com.network.sdk.response.Workshop.WorkShop
import com.network.sdk.response.unluClass.UnluClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Four page types get content; any other ListingPageType renders an empty Scaffold body.
 * onCardsClicked is passed to every CommonListingPage, and onClickEvent and onBack are passed to
 * the header.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BaseProductListingCompose(
    viewModel: BaseProductListingComposeViewModel,
    database: CoreDatabase,
    requestedPage: ListingPageType,
    showBack: Boolean,
    onBack: () -> Unit,
    onCardsClicked: (String,Any) -> Unit,
    onClickEvent: (CardClickEvent) -> Unit
) {
    // The same list state is given to whichever page is shown, and its firstVisibleItemIndex
    // drives the header animation below.
    val state = rememberLazyListState()
    // Holds the header height in dp units. It starts at 56, but the LaunchedEffect animates it to
    // 80 while the list is at its top and to 0 once scrolled.
    val topBarHeight = remember { Animatable(56.dp.value) }
    // Holds rooms and work opportunities as one combined list, rebuilt by both the rooms observer
    // and the work opportunity observer.
    val workObjects= remember{ mutableStateOf(emptyList<WorkType>()) }
    val learn= remember{ mutableStateOf(emptyList<UnluClass>()) }
    val contest= remember{ mutableStateOf(emptyList<Contest>()) }
    val workshop= remember{ mutableStateOf(emptyList<WorkShop>()) }
    // Not remembered, so it is derived again from requestedPage on each recomposition.
    val theme= PageTheme.from(requestedPage)
    // Starts true so the loader shows until a list has content or loading reports false.
    val isEmpty= remember{ mutableStateOf(true) }
    // Falls back to the writing art form's name when the database has no art form name stored.
    val artform= database.artFormName?:Utilities.ArtForm.WRITING.artformName
    // Set true only by a pull. It is set false by any observer and by handlePageRequest's finally
    // block.
    val isRefreshing = remember { mutableStateOf(false) }
    // Filled by handlePageRequest before each fetch and passed to every CommonListingPage.
    val placeholder= remember{ mutableStateOf("") }

    // The refresh runs in a new CoroutineScope on Dispatchers.Default that is not tied to this
    // composition. handlePageRequest clears isRefreshing as soon as the fetch call returns,
    // whether or not an observer has fired yet.
    val pullRefreshState = rememberPullRefreshState(isRefreshing.value, {
        isRefreshing.value = true
        CoroutineScope(Dispatchers.Default).launch {
            handlePageRequest(requestedPage, artform,placeholder,isRefreshing,viewModel)
        }
    })

    // Keyed only on viewModel. Changing requestedPage with the same viewModel neither re-registers
    // the observers nor sends a new request.
    DisposableEffect(viewModel){
        // Each observer is kept in a val so the same function reference can be passed to
        // removeObserver in onDispose.
        val learnObserver = fun(newValue: List<UnluClass>) {
            learn.value = newValue;
            // Once any list arrives non-empty the loader is gone for good; nothing here sets
            // isEmpty back to true. An empty or failed result ends it through loadingObserver.
            if(learn.value.isNotEmpty()) isEmpty.value=false
            isRefreshing.value=false
        };
        val workshopObserver = fun(newValue: List<WorkShop>) {
            workshop.value = newValue;
            if(workshop.value.isNotEmpty()) isEmpty.value=false
            isRefreshing.value=false
        }
        val contestsObserver = fun(newValue: List<Contest>) {
            contest.value = newValue;
            if(contest.value.isNotEmpty()) isEmpty.value=false
            isRefreshing.value=false
        };
        // Work opportunities and rooms share one list, so each builds it from both latest lists
        val workOpportunityObserver = fun(newValue: List<WorkType>) {
            // Rooms come first, then work opportunities, so a second round of results replaces
            // the first rather than sitting behind it.
            workObjects.value =  viewModel.rooms.value + newValue;
            if(workObjects.value.isNotEmpty()) isEmpty.value=false
            isRefreshing.value=false
        };
        val roomsObserver = fun(newValue: List<WorkType>) {
            // Both work observers put rooms before opportunities. For example, rooms [r1] and
            // latest opportunities [o1, o2] give [r1, o1, o2], whichever of the two lists changed.
            workObjects.value =  newValue + viewModel.workOpportunity.value;
            if(workObjects.value.isNotEmpty()) isEmpty.value=false
            isRefreshing.value=false
        };
        // The request has ended, with or without content, so the page and its pull-to-refresh show.
        val loadingObserver = fun(newValue: Boolean) {
            // A true value is ignored, so the start of loading never brings the loader back.
            if(!newValue) isEmpty.value=false
        }

        // Observers are added before the request below, so a result delivered while
        // handlePageRequest runs is not missed.
        viewModel.learn.addObserver(learnObserver)
        viewModel.workshop.addObserver(workshopObserver)
        viewModel.contests.addObserver(contestsObserver)
        viewModel.workOpportunity.addObserver(workOpportunityObserver)
        viewModel.rooms.addObserver(roomsObserver)
        viewModel.loading.addObserver(loadingObserver)
        // This is the initial request. Later requests come only from pull-to-refresh.
        handlePageRequest(requestedPage, artform,placeholder,isRefreshing,viewModel)

        // Removes all six observers, so no callback writes into the state of a composition that
        // has left.
        onDispose {
            viewModel.learn.removeObserver(learnObserver)
            viewModel.workshop.removeObserver(workshopObserver)
            viewModel.contests.removeObserver(contestsObserver)
            viewModel.workOpportunity.removeObserver(workOpportunityObserver)
            viewModel.rooms.removeObserver(roomsObserver)
            viewModel.loading.removeObserver(loadingObserver)
        }
    }



    // The effect restarts whenever the first visible index changes, which cancels any animation
    // still running. For example, index 0 gives a target of 80 and index 3 gives 0, each reached
    // over 300 ms.
    LaunchedEffect(state.firstVisibleItemIndex) {
        topBarHeight.animateTo(if (state.firstVisibleItemIndex > 0) 0f else 80.dp.value, tween(durationMillis = 300))
    }

    // One filter label is shared by all page types. Only the Learn filter lambda writes to it.
    val activeFilter= remember{ mutableStateOf("")}

    // The loader stays up until a list has content or the page's request has ended.
    if(isEmpty.value){
        LoaderCompose(true)
    }
    else{
        LoaderCompose(false)
        // The Scaffold, and with it pull-to-refresh, exists only after the loader is gone, so
        // nothing can be pulled while isEmpty is true.
        Scaffold(
            topBar = {
                Box(modifier = Modifier
                    .height(topBarHeight.value.dp)
                    .graphicsLayer(alpha = if (topBarHeight.value == 0f) 0f else 1f, clip = true)
                    .background(theme.backgroundColor)){
                    ListingHeader(showBack,database,onBack,theme.backgroundColor,onClickEvent)
                }
            },
                content = { innerPadding ->
                    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)){
                        // Each branch passes its own state list and a filter lambda.
                        // CommonListingPage calls the lambda with that list and the chosen label.
                        when(requestedPage){
                            ListingPageType.Learn->{
                                CommonListingPage(
                                    HeaderContent("writing_program.png", "Learn writing", "from the industry experts and become industry ready content creator", theme.gradient),
                                    state,
                                    innerPadding,
                                    learn,
                                    listOf("All program","3 months program","6 months program","Express program"),
                                    onCardsClicked,
                                    activeFilter,
                                    placeholder
                                ){list, filter ->
                                    activeFilter.value=filter
                                    // Labels are matched as exact strings from the list passed
                                    // above. For example, "3 months program" keeps items whose
                                    // tags contain "3_months", items with null tags are dropped,
                                    // and "All program" falls through to the full list.
                                    when(filter){
                                        "Express program"->list.value.filter {
                                            (it.tags)?.contains("express")== true
                                        }
                                        "6 months program"->list.value.filter {
                                            (it.tags)?.contains("6_months")== true
                                        }
                                        "3 months program"-> list.value.filter {
                                            (it.tags)?.contains("3_months")== true
                                        }
                                        else-> list.value
                                    }
                                }
                            }
                            ListingPageType.Workshop->{
                                CommonListingPage(
                                    HeaderContent("writing_workshop.png", "Workshop", "Cool workshop every week. Participate and gain knowledge", theme.gradient),
                                    state,
                                    innerPadding,
                                    workshop,
                                    emptyList(),
                                    onCardsClicked,
                                    activeFilter,
                                    placeholder
                                ){list,filter ->
                                    logger("Mango","inside filter $filter")
                                    // The filter is ignored here and activeFilter is left
                                    // unchanged, so the full workshop list is always shown. The
                                    // Contest page below behaves the same way.
                                    list.value
                                }
                            }
                            ListingPageType.Contest->{
                                CommonListingPage(
                                    HeaderContent("contest.png", "Inkwell contests", "Cool contests every week.Participate & win prizes", theme.gradient),
                                    state,
                                    innerPadding,
                                    contest,
                                    emptyList(),
                                    onCardsClicked,
                                    activeFilter,
                                    placeholder
                                ){list,filter ->
                                    logger("Mango","inside filter $filter")
                                    list.value
                                }
                            }
                            ListingPageType.WorkOpportunity->{
                                CommonListingPage(
                                    HeaderContent("writing_wo.png", "Work Opportunity", "Work with brands and get feedback from industry experts", theme.gradient),
                                    state,
                                    innerPadding,
                                    workObjects,
                                    listOf("All","work rooms","Internships"),
                                    onCardsClicked,
                                    activeFilter,
                                    placeholder
                                ){list,filter->
                                    when(filter){
                                        "work rooms"->{
                                            // Keeps only the items whose type is "work_room".
                                            // Items of any type other than the two matched here
                                            // appear only under "All".
                                            list.value.filter {
                                                it.type=="work_room"
                                            }
                                        }
                                        "Internships"->{
                                            // Keeps only the items whose type is
                                            // "work_opportunity".
                                            list.value.filter {
                                                it.type=="work_opportunity"
                                            }
                                        }
                                        else-> list.value
                                    }

                                }
                            }
                            else -> {}
                        }
                        // Drawn after the page content in the same Box, so the indicator sits on
                        // top at the centre of the top edge.
                        PullRefreshIndicator(isRefreshing.value, pullRefreshState, Modifier.align(
                            Alignment.TopCenter))
                    }
                })
    }
}

/**
 * Sets the placeholder image name first and then calls the fetch method for the page. Other page
 * types change nothing and fetch nothing, although isRefreshing is still cleared.
 */
fun handlePageRequest(requestedPage: ListingPageType, artform: String, placeholder: MutableState<String>, isRefreshing: MutableState<Boolean>, viewModel: BaseProductListingComposeViewModel) {
    try {
        when (requestedPage) {
            ListingPageType.Learn -> {
                placeholder.value = "learn_placeholder_writing.png";
                viewModel.getFellowships(artform);
            }
            ListingPageType.Workshop -> {
                placeholder.value = "workshop_dummy_writing.png";
                viewModel.getWorkShop(artform);
            }
            ListingPageType.Contest -> {
                placeholder.value = "contest_dummy_pic.png";
                viewModel.getContests(artform);
            }
            ListingPageType.WorkOpportunity -> {
                placeholder.value = "work_opportunity_placeholder_writing.png";
                viewModel.getWorkOpportunityResponses(artform);
            }
            else -> {}
        }
    }
    catch (e: Exception){
        // An exception thrown by a fetch call is logged by its message only and is not rethrown,
        // so the caller and the pull coroutine carry on.
        logger("Mango","err is ${e.message}")
    }
    finally {
        // Runs on success and on failure alike, which ends the refresh indicator once the fetch
        // call returns, not when its result arrives.
        isRefreshing.value=false
    }
}
