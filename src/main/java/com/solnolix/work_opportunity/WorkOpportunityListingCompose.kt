/*
 * Shows a work-opportunity listing in a Compose view hosted by this fragment. It hands the shared
 * listing composable a view model built on the injected repository, plus the database. It wires
 * the listing's callbacks to a detail dialog, navigation and a login bottom sheet. While the view
 * exists, it watches the activity's login state and reloads the screen through a navigation action
 * when that state changes.
 */
package com.solnolix.work_opportunity

import android.annotation.SuppressLint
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import com.solnolix.R
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.login.loginBS.BaseLoginBSFrag
import com.solnolix.utils.Analytics
import com.solnolix.utils.compose.NetworkSDKTheme
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class WorkOpportunityListingCompose : Fragment() {
    val repo by inject<CoreRepository>(mode = LazyThreadSafetyMode.NONE)
    val database: CoreDatabase by inject(mode = LazyThreadSafetyMode.NONE)
    val analytics : Analytics by inject(mode = LazyThreadSafetyMode.NONE)
    private val activityVM: MainActivityViewModel by activityViewModels()
    /**
     * A plain field rather than a ViewModelStore entry, so it lives only as long as this fragment
     * instance; reading repo here resolves the lazy injection when the fragment is constructed.
     */
    private val viewModel = BaseProductListingComposeViewModel(repo, ListingPageType.Contest)

    @SuppressLint("RememberReturnType")
    @Composable
    fun GetBaseListingPage() {
        BaseProductListingCompose(viewModel, database, false, ListingPageType.WorkOpportunity,
            { findNavController().navigateUp() }, { id, type ->
                if (type == "Rooms") {
                    // Only the exact type string "Rooms" opens the detail dialog as Rooms; any
                    // other type opens it as WorkOpportunity. Either way it is shown in the child
                    // fragment manager with an empty tag.
                    WorkOpportunityPdpCompose.newInstance(
                        id,
                        ListingPageType.Rooms
                    ).show(childFragmentManager, "")
                } else
                    WorkOpportunityPdpCompose.newInstance(
                        id,
                        ListingPageType.WorkOpportunity
                    ).show(childFragmentManager, "")
            },{
                // The login event's own success callback is passed through, so the card that asked
                // for login is told the result.
                if(it is CardClickEvent.LoginButtonClicked) openLoginPopUp("contest-listing", it.success)
                else if(it == CardClickEvent.OnMessageClicked)
                else if(it == CardClickEvent.OnNotifClicked){
                    findNavController().navigate(R.id.to_notification_fragment)
                }
                else if(it == CardClickEvent.ProfileClicked){
                    findNavController().navigate(R.id.to_profile)
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            NetworkSDKTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // remember keeps the token-empty flag captured at first composition, so later
                    // recompositions compare against that original value instead of resetting it.
                    val loggedIn = remember { mutableStateOf(activityVM.database.accessToken.isEmpty()) }
                    // Refresh the screen when the login state no longer matches the remembered one
                    LaunchedEffect(Unit) {
                        // LaunchedEffect(Unit) registers the observer once per composition. Tying
                        // it to viewLifecycleOwner removes it when the fragment's view is
                        // destroyed.
                        activityVM.isLoggedIn.observe(viewLifecycleOwner) {
                            if (loggedIn.value != database.accessToken.isEmpty()) {
                                // Fires only when emptiness differs from the remembered flag. For
                                // example, an empty token at start that later becomes non-empty
                                // triggers the refresh action.
                                findNavController().navigate(ActionOnlyNavDirections(R.id.action_refresh))
                            }
                        }
                    }
                    GetBaseListingPage()
                }
            }
        }
        return composeView
    }

    fun openWebViewWithToken(url : String) {
        val bundle = Bundle()
        // The destination reads the address from the "submit_url" key.
        bundle.putString("submit_url", url)
        findNavController().navigate(
            R.id.webViewFragment,
            bundle
        )
    }

    fun openLoginPopUp(source: String = "Others", onSucess : (Boolean) -> Unit) {
        // The analytics event is logged before the duplicate check, so it is recorded even when no
        // new sheet is shown.
        analytics.logAnalyticsData("LoginPopupShown", mapOf("Source" to source)) {
            putString("Source", source)
        }
        // The return leaves openLoginPopUp itself, because forEach is inline. This keeps a second
        // login sheet from stacking on one already present in the parent fragment manager.
        parentFragmentManager.fragments.forEach {
            if (it is BaseLoginBSFrag) {
                return
            }
        }
        val loginBSFragment = BaseLoginBSFrag.getInstance(object :
            BaseLoginBSFrag.LoginPopUpInteractor {
            override fun onLoginSuccessful() {
                // The toast is shown before onSucess(true), and false is never passed from here.
                Toast.makeText(context, "Login Successful", Toast.LENGTH_SHORT).show()
                onSucess(true)
            }
        })
        loginBSFragment.show(parentFragmentManager, "BaseLoginFrag")
    }
}
