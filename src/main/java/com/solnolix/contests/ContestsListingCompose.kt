/*
 * Shows a contest listing built with Compose inside a Fragment and turns the listing's callbacks
 * into navigation, a detail sheet or a login sheet. onCreateView wraps the shared listing
 * composable in the app theme and watches the activity's login LiveData. It reloads the screen
 * through the refresh action when the token's emptiness no longer matches what it was at first
 * composition. The login flow logs an analytics event and opens at most one login sheet in the
 * parent fragment manager.
 */
package com.solnolix.contests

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
import com.network.sdk.compose.BaseListingPage.BaseProductListingComposeViewModel
import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.compose.Home.CardClickEvent
import com.network.sdk.compose.BaseProductListingCompose
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.solnolix.R.id as ViewIds
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.login.loginBS.BaseLoginBSFrag
import com.solnolix.utils.Analytics
import com.solnolix.utils.compose.NetworkSDKTheme
import org.koin.android.ext.android.inject

class ContestsListingCompose : Fragment() {
    val repo by inject<CoreRepository>()
    val database by inject<CoreDatabase>()
    val analytics by inject<Analytics>()

    private val activityVM: MainActivityViewModel by activityViewModels()

    /**
     * Created directly rather than through a ViewModel provider, so the listing state is tied to
     * this fragment object.
     */
    private val viewModel = BaseProductListingComposeViewModel(repo, ListingPageType.Contest)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setContent {
            NetworkSDKTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Holds whether the access token was empty at first composition; remember
                    // keeps this snapshot across recompositions so later checks compare against
                    // the starting state.
                    val loggedIn = remember { mutableStateOf(activityVM.database.accessToken.isEmpty()) }
                    // Reload this screen when the login state differs from the one it was built with
                    LaunchedEffect(Unit) {
                        // LaunchedEffect(Unit) runs once while this composition lives, so one
                        // observer is registered, bound to the view lifecycle.
                        activityVM.isLoggedIn.observe(viewLifecycleOwner) {
                            // Example: the token is empty at start (true) and a login fills it
                            // (false), so the values differ and the screen reloads; an emission
                            // with no token change does nothing.
                            if(loggedIn.value!=database.accessToken.isEmpty()) {
                                findNavController().navigate(ActionOnlyNavDirections(ViewIds.action_refresh))
                            }
                        }
                    }
                    GetBaseListingPage()
                }
            }
        }
        return view
    }


    @Composable
    fun GetBaseListingPage() {
        // Positional arguments are the view model, database, a true flag, page type, back handler,
        // item click and card click handler; item clicks open the detail sheet in the child
        // fragment manager and ignore the type.
        BaseProductListingCompose(
            viewModel,
            database,
            true,
            ListingPageType.Contest,
            {
                findNavController().navigateUp()
            },
            { id, type ->
                ContestPdpCompose.newInstance(id)
                    .show(childFragmentManager, "")
            },
            { cardClickEvent ->
                when (cardClickEvent) {
                    CardClickEvent.OnNotifClicked -> findNavController().navigate(
                        ViewIds.to_notification_fragment
                    )
                    CardClickEvent.ProfileClicked -> findNavController().navigate(ViewIds.to_profile)
                    // Message clicks do nothing here, and any other event falls to the empty else
                    // branch.
                    CardClickEvent.OnMessageClicked -> Unit
                    is CardClickEvent.LoginButtonClicked -> {
                        // The listing's success callback is passed through, so it runs with true
                        // only after a login inside the sheet succeeds.
                        openLoginPopUp("contest-listing", cardClickEvent.success)
                    }
                    else -> {}
                }
            }
        )
    }


    fun openLoginPopUp(
        source: String = "Others",
        onSucess: (Boolean) -> Unit
    ) {
        analytics.apply {
            logAnalyticsData("LoginPopupShown",mapOf("Source" to source)) {
                putString("Source", source)
            }
        }
        // Scans the parent manager's fragments so a second login sheet is not stacked on one
        // already showing.
        val fragments = parentFragmentManager.fragments
        var isLoginSheetOpen = false
        for (fragment in fragments) {
            if (fragment is BaseLoginBSFrag) {
                isLoginSheetOpen = true
                break
            }
        }
        if (!isLoginSheetOpen) {
            val loginBS = BaseLoginBSFrag.getInstance(object : BaseLoginBSFrag.LoginPopUpInteractor {
                override fun onLoginSuccessful() {
                    Toast.makeText(context, "Login Successful", Toast.LENGTH_SHORT).show()
                    onSucess.invoke(true)
                }
            })
            // Uses the same parent manager that the scan checks, so a later call finds this sheet.
            loginBS.show(parentFragmentManager, "BaseLoginFrag")
        }

    }

    fun openWebViewWithToken(url: String) {
        val bundle = Bundle()
        // The destination must read the URL under this same key.
        bundle.putString("submit_url", url)
        findNavController().navigate(ViewIds.webViewFragment, bundle)
    }

}
