/*
 * Builds the home screen. HomePageCompose shows a header bar that shrinks away once the list
 * scrolls, holds an access-token flag first read from the database, and hosts HomeContent.
 * HomeContent starts view model fetches whenever that flag changes, copies each view model live
 * data into local Compose state through closeable observers, and passes those states to
 * HomeItemContent inside a single LazyColumn item. Pull-to-refresh sets a refreshing flag and
 * calls fetchAllData again. The flag is cleared when new home page data arrives, and non-empty
 * errors go to the toast callback.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.network.sdk.compose.Home

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.network.sdk.compose.Utils.Header
import com.network.sdk.compose.Utils.LoaderCompose
import com.network.sdk.database.CoreDatabase
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.HomeResponse
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.network.sdk.response.Workshop.WorkShop
import com.network.sdk.response.unluClass.UnluClass

import dev.icerock.moko.mvvm.livedata.addCloseableObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun HomeContent(
    viewModel: HomePageViewModel,
    toast: ((String) -> Unit),
    scrollState: LazyListState,
    onProductsClicked: (CardClickEvent) -> Unit,
    hasAccessToken: MutableState<Boolean>
) {
    // The six states down to contest use rememberSaveable, while the personal lists and the
    // refresh flag below use plain remember. Those start empty again on recreation until their
    // observers deliver values.
    val loading = rememberSaveable { mutableStateOf(false) }
    val homePageData = rememberSaveable { mutableStateOf(emptyList<HomeResponse>()) }
    val rooms = rememberSaveable { mutableStateOf(emptyList<Rooms>()) }
    val workshops = rememberSaveable { mutableStateOf(emptyList<WorkShop>()) }
    val workOpportunity = rememberSaveable { mutableStateOf(emptyList<WorkOpportunity>()) }
    val contest = rememberSaveable { mutableStateOf(emptyList<Contest>()) }
    val pullToRefreshState = remember { mutableStateOf(false) }
    val myUnluClasses = remember { mutableStateOf(emptyList<UnluClass>()) }
    val myPrograms_ = remember { mutableStateOf(emptyList<UnluClass>()) }
    val myContest_ = remember { mutableStateOf(emptyList<Contest>()) }
    val myWorkShop = remember { mutableStateOf(emptyList<WorkShop>()) }
    val myWorkOpportunity = remember { mutableStateOf(emptyList<WorkOpportunity>()) }
    val myWorkRooms = remember { mutableStateOf(emptyList<Rooms>()) }
    // Keyed on the flag's value, so this runs on first composition and again on every flip. For
    // example, true after login means fetchAllData plus the six personal fetches, and false after
    // logout means only fetchAllData. Nothing here empties the personal lists.
    LaunchedEffect(hasAccessToken.value) {
        viewModel.fetchAllData()
        if (hasAccessToken.value) {
            viewModel.fetchMyPrograms()
            viewModel.getMyUnluClass()
            viewModel.fetchMyContest()
            viewModel.getMyWorkshop()
            viewModel.fetchMyWorkOpportunity()
            viewModel.getMyRooms()
        }
    }
    // Registered once while HomeContent is composed, and removed when it leaves, so a recomposition
    // adds no second observer.
    DisposableEffect(viewModel) {
        // Each addCloseableObserver returns a handle, and keeping them in this list lets onDispose
        // close every one.
        val observers = listOf(
            viewModel.loading.addCloseableObserver {
                loading.value = it
            },
            viewModel.homePageData.addCloseableObserver {
                homePageData.value = it
                // Only a homePageData emission turns the refresh flag off, so the pull indicator
                // stays visible until the home data arrives.
                pullToRefreshState.value = false
            },
            viewModel.rooms.addCloseableObserver {
                rooms.value = it
            },
            viewModel.workshop.addCloseableObserver {
                workshops.value = it
            },
            viewModel.workOpportunity.addCloseableObserver {
                workOpportunity.value = it
            },
            viewModel.contests.addCloseableObserver {
                contest.value = it
            },
            viewModel.myUnluClasses.addCloseableObserver {
                myUnluClasses.value = it
            },
            viewModel.myPrograms.addCloseableObserver {
                myPrograms_.value = it
            },
            viewModel.myContest.addCloseableObserver {
                myContest_.value = it
            },
            viewModel.myWorkShop.addCloseableObserver {
                myWorkShop.value = it
            },
            viewModel.myWorkOpportunity.addCloseableObserver {
                myWorkOpportunity.value = it
            },
            viewModel.myWorkRooms.addCloseableObserver {
                myWorkRooms.value = it
            },
            viewModel.error.addCloseableObserver {
                // An empty string means no error, so clearing the error value shows no toast.
                if (it.isNotEmpty())
                    toast.invoke(it)
            },
        )
        onDispose { observers.forEach { it.close() } }
    }
    // SwipeRefresh
    val state = rememberPullRefreshState(pullToRefreshState.value, onRefresh = {
        pullToRefreshState.value = true
        CoroutineScope(Dispatchers.Unconfined).launch {
            // The Unconfined dispatcher starts fetchAllData at once on the calling thread until
            // its first suspension. The scope belongs to no composition, so leaving the screen
            // does not cancel it.
            viewModel.fetchAllData()
        }
    })

    // The loader gets only the flag mirrored from viewModel.loading and is drawn before the
    // refreshable Box.
    LoaderCompose(loading.value)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .pullRefresh(state)
            .background(color = Color.White)

    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()

        ) {
            // The whole page is a single item. The first-item index and offset of scrollState
            // therefore become the only signal HomePageCompose uses to show or hide its header.
            LazyColumn(
                state = scrollState,
            ) {
                item {
                    // Every argument is a MutableState holder rather than a plain value, so
                    // Content reads them and recomposes when an observer writes. myUnluClasses and
                    // the arguments from onProductsClicked onward are passed by position, so their
                    // order must match HomeItemContent's parameters.
                    with(HomeItemContent(
                        hasAccessToken = hasAccessToken,
                        myUnluClasses,
                        myPrograms = myPrograms_,
                        myContest = myContest_,
                        myWorkShop = myWorkShop,
                        myWorkOpportunity = myWorkOpportunity,
                        myWorkRooms = myWorkRooms,
                        onProductsClicked,
                        homePageData,
                        workOpportunity,
                        rooms,
                        contest,
                        workshops,
                    )) { Content() }
                }
            }
        }
        // SwipeRefresh
        PullRefreshIndicator(
            pullToRefreshState.value, state, Modifier.align(
                Alignment.TopCenter
            )
        )

    }
}

@Composable
fun HomePageCompose(
    viewModel: HomePageViewModel,
    database: CoreDatabase,
    toast: ((String) -> Unit),
    onProductsClicked: (CardClickEvent) -> Unit,
) {
    val toolbarHeight = 60.dp
    val scrollState = rememberLazyListState()
    // The target is 1 only when the list sits exactly at the top (index 0, offset 0). Any scroll
    // sets it to 0, and the value animates between the two.
    val toolbarProgress = animateFloatAsState(
        targetValue = if (scrollState.firstVisibleItemIndex == 0 && scrollState.firstVisibleItemScrollOffset == 0) 1f else 0f//if the header totally scroll removed then hide it

    )
    // The token is read once when this state is created. Later flips of the flag, including any
    // made through Header, drive the refetch in HomeContent.
    val hasAccessToken = remember {
        mutableStateOf(database.accessToken.isNotEmpty())
    }
    Scaffold(
        topBar = {
            Box(
                modifier = Modifier
                    .height(
                        (toolbarProgress.value * toolbarHeight).coerceAtLeast(
                            0.dp
                        )
                    )
                    .background(Color.White),
            ) {
                // Once progress reaches 0 the Header is left out of composition entirely, not just
                // drawn at zero height.
                if (toolbarProgress.value > 0f) {
                    Header(database, onProductsClicked, hasAccessToken)
                }
            }
        }
    ) { padding ->
        HomeContent(
            viewModel,
            toast,
            scrollState,
            onProductsClicked,
            hasAccessToken,
        )
    }
}
