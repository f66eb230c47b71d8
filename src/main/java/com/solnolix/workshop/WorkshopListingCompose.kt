/*
 * Hosts a Compose product listing for workshops inside a Fragment and turns the listing's
 * callbacks into navigation. Tapping a card opens a detail dialog, and a login request opens a
 * login bottom sheet. The screen also watches the activity's login state. When the access token's
 * emptiness no longer matches what it was at first composition, the screen navigates to a refresh
 * action.
 */
package com.solnolix.workshop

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
import com.network.sdk.compose.BaseProductListingCompose
import com.network.sdk.compose.Home.CardClickEvent
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.solnolix.R
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.login.loginBS.BaseLoginBSFrag
import com.solnolix.utils.Analytics
import com.solnolix.utils.compose.NetworkSDKTheme
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class WorkshopListingCompose : Fragment() {
    /**
     * These are resolved lazily with no locking, so a first access from two threads at once is not
     * guarded.
     */
    val repo: CoreRepository by inject(mode = LazyThreadSafetyMode.NONE)
    val database: CoreDatabase by inject(mode = LazyThreadSafetyMode.NONE)
    val analytics: Analytics by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Built directly with each Fragment instance rather than taken from a ViewModel store, so its
     * state lasts only as long as this object. Building it reads repo, which resolves that
     * injection at construction.
     */
    private val viewModel = BaseProductListingComposeViewModel(
        repo,
        ListingPageType.Contest
    )
    /**
     * Shared with the host activity, so its login state is the same one other screens see.
     */
    private val activityVM: MainActivityViewModel by activityViewModels()

    @Composable
    fun GetBaseListingPage() {
        // The view model is built with the Contest page type while this call passes Workshop as
        // the page name.
        BaseProductListingCompose(viewModel =
        viewModel,
            database = database,
            showBack = true,
            pageName = ListingPageType.Workshop,
            onBack = {
                findNavController().navigateUp()
            },
            onCardsClicked = { id: String, type: Any ->
                WorkShopPdpCompose.newInstance(id).show(
                    childFragmentManager, ""
                )
            },
            onClickEvent = { cardClickEvent ->
                when (cardClickEvent) {
                    CardClickEvent.ProfileClicked ->
                        findNavController().navigate(R.id.to_profile, null, null)

                    CardClickEvent.OnNotifClicked ->
                        findNavController().navigate(R.id.to_notification_fragment, null, null)

                    is CardClickEvent.LoginButtonClicked -> openLoginPopUp(
                        "contest-listing",
                        cardClickEvent.success
                    )

                    // Message clicks and all other events do nothing here.
                    CardClickEvent.OnMessageClicked -> {}

                    else -> {}
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            setContent {
                NetworkSDKTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        // remember keeps the emptiness of the token as it was at first
                        // composition, so later recompositions do not overwrite the baseline.
                        val prevLoggedIn =
                            remember { mutableStateOf(activityVM.database.accessToken.isEmpty()) }
                        // Refresh the screen once the login state differs from the one it was built with
                        LaunchedEffect(Unit) {
                            // LaunchedEffect(Unit) registers the observer only once per
                            // composition, and tying it to viewLifecycleOwner removes it when the
                            // view is destroyed.
                            activityVM.isLoggedIn.observe(viewLifecycleOwner) {
                                if (prevLoggedIn.value != database.accessToken.isEmpty()) {
                                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_refresh))
                                }
                            }
                        }
                        GetBaseListingPage()
                    }
                }
            }
        }
        return view
    }

    fun openLoginPopUp(source: String = "Others", onSucess: (Boolean) -> Unit) {
        // The event is logged before the duplicate check, so it is logged even when no new sheet
        // appears.
        analytics.logAnalyticsData(
            "LoginPopupShown",
            mapOf("Source" to source)
        ) {
            putString("Source", source)
        }
        // If a login sheet is already attached to parentFragmentManager, this returns so that a
        // second sheet does not stack on top.
        for (fragment in parentFragmentManager.fragments) {
            if (fragment is BaseLoginBSFrag) return
        }
        val baseLoginFrag = BaseLoginBSFrag.getInstance(object :
            BaseLoginBSFrag.LoginPopUpInteractor {
            override fun onLoginSuccessful() {
                Toast.makeText(context, "Login Successful", Toast.LENGTH_SHORT).show()
                // Only true is ever passed, and only after a successful login. Dismissing the
                // sheet calls nothing.
                onSucess(true)
            }
        })
        baseLoginFrag.show(parentFragmentManager, "BaseLoginFrag")

    }

    fun openWebViewWithToken(url: String) {
        val bundle = Bundle()
        // The URL is passed under the key submit_url to the webViewFragment destination.
        bundle.putString("submit_url", url)
        findNavController().navigate(R.id.webViewFragment, bundle)
    }
}
