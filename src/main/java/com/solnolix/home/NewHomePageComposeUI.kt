/*
 * Hosts the home screen as a Compose UI inside a fragment and turns each card or button event from
 * the shared home page composable into a navigation step, a bottom-tab switch, a detail bottom
 * sheet or a web view. onCreateView builds a themed ComposeView, starts watching the activity's
 * login state and then renders GetHomePage. GetHomePage passes the view model and database to
 * AndroidHomePageCompose with two callbacks: one shows toasts and the other routes each
 * CardClickEvent. Login prompts go through openLoginPopUp, and purchased items other than classes
 * open through openWebViewWithToken.
 */
package com.solnolix.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.network.sdk.compose.AndroidHomePageCompose
import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.Home.CardClickEvent
import com.network.sdk.compose.Home.HomePageViewModel
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.network.sdk.response.Workshop.WorkShop
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.contests.ContestPdpCompose
import com.solnolix.login.loginBS.BaseLoginBSFrag
import com.solnolix.utils.Analytics
import com.solnolix.utils.compose.NetworkSDKTheme
import com.solnolix.work_opportunity.WorkOpportunityPdpCompose
import com.solnolix.workshop.WorkShopPdpCompose
import org.koin.android.ext.android.inject

class NewHomePageComposeUI : Fragment() {
    /**
     * The Koin-injected repository and database are handed to the home page view model below, and
     * the database is read again in the login-state check.
     */
    val repo: CoreRepository by inject()
    val database: CoreDatabase by inject()
    val analytics: Analytics by inject()
    private val activityVM by activityViewModels<MainActivityViewModel>()
    /**
     * Built directly from the injected repository and database, so each fragment instance gets its
     * own view model.
     */
    private val viewModel = HomePageViewModel(repo, database)

    @Composable
    fun GetHomePage() {
        // The third argument shows a message as a long toast, and the trailing lambda receives
        // every CardClickEvent and dispatches on its type.
        AndroidHomePageCompose(
            viewModel,
            database,
            { message: String ->
                val ctx = this.context ?: return@AndroidHomePageCompose
                Toast.makeText(
                    ctx,
                    message,
                    Toast.LENGTH_LONG
                )
                    .show()
            }) { cardItem ->
            when (cardItem) {
                is CardClickEvent.LoginButtonClicked -> openLoginPopUp("Home page", cardItem.success)
                CardClickEvent.OnMessageClicked -> findNavController().navigate(
                    ActionOnlyNavDirections(R.id.home_to_chatroom_fragment)
                )

                CardClickEvent.OnNotifClicked -> findNavController().navigate(
                    ActionOnlyNavDirections(R.id.home_to_notification_fragment)
                )
                is CardClickEvent.ProductsClicked -> {
                    // Learn and WorkOpportunity switch MainActivity's bottom tab, Workshop and
                    // Contest navigate to their listing screens, and any other listing type does
                    // nothing.
                    when (cardItem.listingPageType) {
                        // Because of the safe cast, nothing happens when the host activity is not
                        // MainActivity.
                        ListingPageType.Learn -> (activity as? MainActivity)?.setSelectedNavItem(
                            MainActivity.NavItem.LEARN
                        )

                        ListingPageType.Workshop -> findNavController().navigate(
                            ActionOnlyNavDirections(R.id.home_to_workshop)
                        )

                        ListingPageType.Contest -> findNavController().navigate(
                            ActionOnlyNavDirections(R.id.home_to_contest)
                        )

                        ListingPageType.WorkOpportunity -> (activity as? MainActivity)?.setSelectedNavItem(
                            MainActivity.NavItem.WORK
                        )

                        else -> {}
                    }
                }

                CardClickEvent.ProfileClicked -> findNavController().navigate(
                    HomeFragmentDirections.actionHomeToProfile()
                )

                is CardClickEvent.NewlyAddedCardClicked -> {}
                is CardClickEvent.StartLearningCardClicked -> (activity as? MainActivity)?.setSelectedNavItem(
                    MainActivity.NavItem.LEARN
                )

                is CardClickEvent.ContestsCardClicked -> {
                    // A contest without an id ends the handler without opening anything; otherwise
                    // its detail sheet is shown as a child of this fragment.
                    val id = cardItem.data.id ?: return@AndroidHomePageCompose
                    ContestPdpCompose.newInstance(id).show(childFragmentManager, "")
                }

                CardClickEvent.ViewAllWorkopportunityClicked -> (activity as? MainActivity)?.setSelectedNavItem(
                    MainActivity.NavItem.WORK
                )

                is CardClickEvent.WorkOpportunityCardClicked -> {
                    val workOpportunity = cardItem.workOpportunity
                    // Any value that is not a WorkOpportunity is cast to Rooms. The listing type
                    // passed to the sheet tells it which kind of record the id belongs to.
                    if (workOpportunity is WorkOpportunity) {
                        val id = workOpportunity.id ?: return@AndroidHomePageCompose
                        WorkOpportunityPdpCompose.newInstance(id, ListingPageType.WorkOpportunity)
                            .show(childFragmentManager, "")
                    } else {
                        val id = (workOpportunity as Rooms).id ?: return@AndroidHomePageCompose
                        WorkOpportunityPdpCompose.newInstance(id, ListingPageType.Rooms)
                            .show(childFragmentManager, "")
                    }
                }

                is CardClickEvent.WorkshopCardClicked -> {
                    val id = cardItem.data.id ?: return@AndroidHomePageCompose
                    WorkShopPdpCompose.newInstance(id).show(childFragmentManager, "")
                }

                is CardClickEvent.MyPurchasedCardsClicked -> {
                    // Purchased items are told apart by runtime type. Classes open a native
                    // dashboard, while contests, workshops, work opportunities and rooms open
                    // their web dashboard page built from the slug. Other types do nothing.
                    val data = cardItem.data
                    if (data is UnluClass) {
                        // A class_type other than 500 navigates by action id with the id in a
                        // "classId" argument. A class_type of 500 uses the generated directions to
                        // the unluclass dashboard. A missing _id aborts in both branches.
                        if (data.class_type != 500) {
                            val controller = findNavController()
                            val classId = data._id ?: return@AndroidHomePageCompose
                            val bundle = Bundle()
                            bundle.putString("classId", classId)
                            controller.navigate(R.id.action_home_to_courseDashBoard, bundle)
                        } else {
                            findNavController().navigate(
                                HomeFragmentDirections.actionHomeToUnluclassDashboard(
                                    data._id ?: return@AndroidHomePageCompose)
                            )
                        }
                    }else if(data is Contest){
                        openWebViewWithToken("https://learning.example/dashboard/contests/${data.slug}/details")
                    }else if(data is WorkShop){
                        openWebViewWithToken("https://learning.example/dashboard/workshops/${data.slug}/details")
                    }else if(data is WorkOpportunity) {
                        openWebViewWithToken("https://learning.example/dashboard/work-opportunity/${data.slug}/details")
                    }else if(data is Rooms){
                        openWebViewWithToken("https://learning.example/dashboard/work-rooms/${data.slug}/details")
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returned as the fragment's root view, so all of the screen's content is drawn by
        // Compose.
        val textView = ComposeView(requireContext())
        textView.setContent {
            NetworkSDKTheme(false, false) {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Captures accessToken.isEmpty() on first composition. remember keeps that
                    // value across recompositions, so later checks compare against the state from
                    // when the screen was built.
                    val loggedIn = remember { mutableStateOf(activityVM.database.accessToken.isEmpty()) }
                    // Keyed on Unit, so the observer is registered once when this content enters
                    // composition. Binding it to viewLifecycleOwner removes it when the view is
                    // destroyed.
                    LaunchedEffect(Unit) {
                        activityVM.isLoggedIn.observe(viewLifecycleOwner) {
                            // Each login-state emission triggers a refresh only if the token's
                            // emptiness now differs from the captured value. For example, if true
                            // was captured and a token is then saved, isEmpty() becomes false, the
                            // values differ, and action_refresh is navigated.
                            if(loggedIn.value != (database.accessToken.isEmpty())) {
                                findNavController().navigate(ActionOnlyNavDirections(R.id.action_refresh))
                            }
                        }
                    }
                    GetHomePage()
                }
            }
        }
        return textView
    }

    /**
     * Logs that the popup was requested, then shows the login bottom sheet in the parent fragment
     * manager.
     */
    fun openLoginPopUp(
        source: String = "Others",
        onSucess: (Boolean) -> Unit,
    ) {
        // The same source is also written with putString in the trailing block, so both forms of
        // the event carry it.
        analytics.logAnalyticsData("LoginPopupShown", mapOf("Source" to source)){
            putString("Source", source)
        }
        // Returning when a BaseLoginBSFrag already exists keeps repeated taps from stacking a
        // second sheet. The analytics event above is still logged in that case.
        for (fragment in parentFragmentManager.fragments)
            if (fragment is BaseLoginBSFrag) return
        BaseLoginBSFrag.getInstance(object : BaseLoginBSFrag.LoginPopUpInteractor {
            override fun onLoginSuccessful() {
                Toast
                    .makeText(context, "Login Successful", Toast.LENGTH_SHORT)
                    .show()
                // Only success is reported; this code never calls the callback with false.
                onSucess(true)
            }
        }).show(parentFragmentManager, "BaseLoginFrag")
    }

    /**
     * The web view destination reads its target URL from the "submit_url" argument.
     */
    fun openWebViewWithToken(url: String) {
        val bundle = Bundle()
        bundle.putString("submit_url", url)
        findNavController().navigate(
            R.id.webViewFragment, bundle
        )
    }
}
