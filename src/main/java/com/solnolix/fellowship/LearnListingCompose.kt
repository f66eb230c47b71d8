/*
 * Hosts a Compose listing screen for learn classes and turns its card and class taps into
 * navigation, a purchase sheet or a login bottom sheet. onCreateView wraps the listing in the app
 * theme and watches the activity's login LiveData, navigating through a refresh action once the
 * token state differs from the remembered one. A tapped class opens the course dashboard when
 * purchased; otherwise LearnPdpCompose opens with this fragment as its onPurchaseSuccess callback,
 * and purchaseSuccess opens the same dashboard. openLoginPopUp logs the popup and adds a login
 * sheet only when none is already in the parent fragment manager.
 */
package com.solnolix.fellowship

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.network.sdk.compose.BaseListingPage.BaseProductListingComposeViewModel
import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.BaseProductListingCompose
import com.network.sdk.compose.Home.CardClickEvent
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.solnolix.R
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.fellowship.pdp.compose.LearnPdpCompose
import com.solnolix.login.loginBS.BaseLoginBSFrag
import com.solnolix.utils.Analytics
import com.solnolix.utils.compose.NetworkSDKTheme
import org.koin.android.ext.android.inject

class LearnListingCompose : Fragment(), onPurchaseSuccess {

    val repo by inject<CoreRepository>()
    val database by inject<CoreDatabase>()
    val analytics by inject<Analytics>()
    internal val activityVM: MainActivityViewModel by activityViewModels()
    /**
     * Built when the fragment is constructed rather than through a ViewModel provider, so reading
     * repo here resolves the lazy Koin injection right away, and each new fragment instance gets a
     * fresh view model with fresh state.
     */
    private val viewModel = BaseProductListingComposeViewModel(repo, ListingPageType.Contest)

    @Composable
    fun GetBaseListingPage() {
        // The lambdas are passed by position after the named arguments: back navigation, the
        // class-tap handler taking (classId, isPurchased), then the card-event handler.
        BaseProductListingCompose(
            viewModel,
            database,
            showBack = false,
            pageName = ListingPageType.Learn,
            { findNavController().navigateUp() },
            { classId, isPurchased ->
                if (isPurchased == true) {
                    findNavController().navigate(
                        R.id.action_course_listing_to_courseDashBoard,
                        bundleOf("classId" to classId)
                    )
                } else {
                    LearnPdpCompose.newInstance(classId, this)
                        .show(childFragmentManager, "LearnPdpCompose")
                }
            }, { it ->
                when (it) {
                    is CardClickEvent.LoginButtonClicked -> {
                        // The listing's own success callback is passed through, so the listing
                        // learns the result when the login sheet reports success.
                        openLoginPopUp("contest-listing", it.success)
                    }

                    CardClickEvent.OnMessageClicked -> {

                    }

                    CardClickEvent.OnNotifClicked -> {
                        findNavController().navigate(R.id.to_notification_fragment)
                    }

                    CardClickEvent.ProfileClicked -> {
                        findNavController().navigate(R.id.to_profile)
                    }
                    else -> {}
                }
            }
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            NetworkSDKTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Remembered once when this composition starts, so the value stays fixed while
                    // the observer below compares it with the current token.
                    var loggedIn by remember {
                        mutableStateOf(activityVM.database.accessToken.isEmpty())
                    }

                    // Reload the screen once the login state no longer matches the remembered one
                    LaunchedEffect(Unit) {
                        // Registered with the view's lifecycle owner, so the observer is removed
                        // when the view is destroyed. LaunchedEffect(Unit) runs it once per
                        // composition, not on every recomposition.
                        activityVM.isLoggedIn.observe(viewLifecycleOwner) {
                            if (loggedIn != (database.accessToken.isEmpty())) {
                                // Reloads the screen by navigating, which rebuilds the remembered
                                // value from the new token state.
                                findNavController().navigate(ActionOnlyNavDirections(R.id.action_refresh))
                            }
                        }
                    }
                    GetBaseListingPage()
                }
            }
        }
    }

    fun openLoginPopUp(source: String = "Others", onSucess: (b: Boolean) -> Unit) {
        // Logged before the duplicate check, so the event is recorded even when a login sheet is
        // already showing.
        analytics.logAnalyticsData("LoginPopupShown", mapOf("Source" to source)) {
            putString("Source", source)
        }
        // Returning here stops a second login sheet from being stacked on one that is already
        // open.
        for (fragment in parentFragmentManager.fragments) {
            if (fragment is BaseLoginBSFrag) {
                return
            }
        }
        BaseLoginBSFrag.getInstance(object : BaseLoginBSFrag.LoginPopUpInteractor {
            override fun onLoginSuccessful() {
                Toast.makeText(context, "Login Successful", Toast.LENGTH_SHORT).show()
                onSucess(true)
            }
        }).show(parentFragmentManager, "BaseLoginFrag")
    }


    fun openWebViewWithToken(url: String) {
        val bundle = Bundle()
        // The destination reads the URL under the submit_url key.
        bundle.putString("submit_url", url)
        findNavController().navigate(R.id.webViewFragment, bundle)
    }


    /**
     * Called by the purchase sheet; it takes the same dashboard route as an already purchased
     * class tap.
     */
    override fun purchaseSuccess(id: String) {
        findNavController().navigate(
            R.id.action_course_listing_to_courseDashBoard, bundleOf(
                "classId" to id
            )
        )
    }
}
