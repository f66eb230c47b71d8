/*
 * Exposes the SDK's screens as top-level composables in one package. Each one forwards its
 * arguments to a composable in a feature subpackage. No state is held here, and values and
 * callbacks pass straight through, so behaviour and recomposition are those of the callee. Where
 * the names match, the callee is called by its fully qualified name, because an unqualified call
 * would resolve to the wrapper itself.
 */
package com.network.sdk.compose

import androidx.compose.runtime.Composable
import com.network.sdk.NetworkSDKObject
import com.network.sdk.compose.BaseListingPage.BaseProductListingComposeViewModel
import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.Home.CardClickEvent
import com.network.sdk.compose.Home.HomePageViewModel
import com.network.sdk.compose.MoreTab.MoreCardClickEvents
import com.network.sdk.compose.Pdp.PdpClickActions
import com.network.sdk.compose.TransactionHistoryFrame.TransactionHistoryCompose
import com.network.sdk.compose.Utils.MainFrame
import com.network.sdk.compose.commonListOptionsBs.ComposableLayout
import com.network.sdk.compose.commonListOptionsBs.OptionMenuDatanew
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.network.sdk.response.unluLive.AssignmentResponse


@Composable
fun MoreMenuCompose(database: CoreDatabase, onClick:(MoreCardClickEvents)->Unit){
    com.network.sdk.compose.MoreTab.MoreMenuCompose(database,onClick)
}

@Composable
fun AndroidHomePageCompose(viewModel: HomePageViewModel,database: CoreDatabase,toast: (String) -> Unit,onProductsClicked:(CardClickEvent)->Unit){
    com.network.sdk.compose.Home.HomePageCompose(viewModel, database,toast,onProductsClicked)
}
@Composable
fun MainFrameAndroid(sdk: NetworkSDKObject?)= MainFrame(sdk)

@Composable
fun GetTransactionHistoryScreen(
    repository: CoreRepository,
    toast: (String) -> Unit,
    backBtnTapped: () -> Unit,
){
    // The arguments keep the same order as this wrapper's parameters, and no other value is added.
    TransactionHistoryCompose(
        repository,
        toast,
        backBtnTapped,
        )
}

@Composable
fun BaseProductListingCompose(
    viewModel: BaseProductListingComposeViewModel,
    database: CoreDatabase,
    showBack: Boolean,
    pageName: ListingPageType,
    onBack: () -> Unit,
    onCardsClicked: (String, Any) -> Unit,
    onClickEvent: (CardClickEvent) -> Unit
) {
    // The callee takes pageName before showBack, which is the reverse of this wrapper's parameter
    // order. Because their types differ, swapping them would not compile.
    com.network.sdk.compose.BaseListingPage.BaseProductListingCompose(viewModel, database,pageName, showBack,  onBack, onCardsClicked, onClickEvent)
}

@Composable
fun BasePdpCompose(
    repo: CoreRepository,
    id: String,
    type: ListingPageType,
    clickAction: (PdpClickActions) -> Unit
) {
    com.network.sdk.compose.Pdp.BasePdpCompose(
        repo, id, type, clickAction
    )
}

@Composable
fun OpenBs(options: List<OptionMenuDatanew>, onOptionClicked: (Int) -> Unit, onClose: () -> Unit) {
    // The Int given to onOptionClicked comes from ComposableLayout, which decides what value it
    // carries.
    ComposableLayout(options, onOptionClicked, onClose)
}

@Composable
fun AssignmentScreenCompose(
    repo: CoreRepository,
    onFailure: (String) -> Unit,
    id: String,
    backPressed: () -> Unit,
    goToCreator: (AssignmentResponse) -> Unit,
    openWebViewUrl: (String) -> Unit
){
    // The callee takes id first, unlike this wrapper. The remaining arguments keep their
    // order, and the two String callbacks are not checked against each other if moved.
    com.network.sdk.compose.Assignment.AssignmentScreenCompose(
        id,
        repo, onFailure, backPressed,goToCreator,openWebViewUrl
        )
}
