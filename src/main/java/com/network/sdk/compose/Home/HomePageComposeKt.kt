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

import dev.icerock.moko.mvvm.livedata.MutableLiveData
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
    val loading = rememberSaveable { mutableStateOf(false) }
    val homePageData = rememberSaveable { mutableStateOf(emptyList<HomeResponse>()) }
    val rooms = rememberSaveable { mutableStateOf(emptyList<Rooms>()) }
    val workshops = rememberSaveable { mutableStateOf(emptyList<WorkShop>()) }
    val workOpportunity = rememberSaveable { mutableStateOf(emptyList<WorkOpportunity>()) }
    val contest = rememberSaveable { mutableStateOf(emptyList<Contest>()) }
    val pullToRefreshState = remember { mutableStateOf(false) }
    val myUnluClasses = MutableLiveData<List<UnluClass>>(listOf())
    val myPrograms_ = MutableLiveData<List<UnluClass>>(listOf())
    val myContest_ = MutableLiveData<List<Contest>>(listOf())
    val myWorkShop = MutableLiveData<List<WorkShop>>(listOf())
    val myWorkOpportunity = MutableLiveData<List<WorkOpportunity>>(listOf())
    val myWorkRooms = MutableLiveData<List<Rooms>>(listOf())
    // Keyed on the token flag, so this reruns whenever login state flips. Public home data is
    // always fetched; the per-user lists only while a token exists.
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
    viewModel.loading.addObserver {
        loading.value = it
    }
    viewModel.homePageData.addObserver {
        homePageData.value = it
        // Only a home-data emission clears the refresh flag, so the pull indicator keeps spinning
        // until that list arrives.
        pullToRefreshState.value = false
    }
    viewModel.rooms.addObserver {
        rooms.value = it
    }
    viewModel.workshop.addObserver {
        workshops.value = it
    }
    viewModel.workOpportunity.addObserver {
        workOpportunity.value = it
    }
    viewModel.contests.addObserver {
        contest.value = it
    }
    viewModel.myUnluClasses.addObserver {
        myUnluClasses.value = it
    }
    viewModel.myPrograms.addObserver {
        myPrograms_.value = it
    }
    viewModel.myContest.addObserver {
        myContest_.value = it
    }
    viewModel.myWorkShop.addObserver {
        myWorkShop.value = it
    }
    viewModel.myWorkOpportunity.addObserver {
        myWorkOpportunity.value = it
    }
    viewModel.myWorkRooms.addObserver {
        myWorkRooms.value = it
    }
    viewModel.error.addCloseableObserver {
        // Empty error strings are skipped so no blank toast appears.
        if (it.isNotEmpty())
            toast.invoke(it)
    }
    // SwipeRefresh
    val state = rememberPullRefreshState(pullToRefreshState.value, onRefresh = {
        pullToRefreshState.value = true
        CoroutineScope(Dispatchers.Unconfined).launch {
            // A pull refresh reloads only the public sections, not the per-user lists.
            viewModel.fetchAllData()
        }
    })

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
            // The list state comes from HomePageCompose, which uses it to drive the toolbar
            // collapse.
            LazyColumn(
                state = scrollState,
            ) {
                // All sections live in one item, so the scroll offset the toolbar watches is
                // measured inside that single item.
                item {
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
    // Target is 1 only when the list sits at its very top (item 0, offset 0). Any scroll animates
    // it toward 0, which collapses the toolbar.
    val toolbarProgress = animateFloatAsState(
        targetValue = if (scrollState.firstVisibleItemIndex == 0 && scrollState.firstVisibleItemScrollOffset == 0) 1f else 0f//if the header totally scroll removed then hide it

    )
    // Read from the database once, on first composition. The same state goes to Header and
    // HomeContent, and a new value re-keys the fetch effect there.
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
                // Header is composed only while some toolbar height remains, so it leaves
                // composition once fully collapsed.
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
