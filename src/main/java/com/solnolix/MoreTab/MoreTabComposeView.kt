package com.solnolix.MoreTab

import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.C
import com.network.sdk.compose.MoreMenuCompose
import com.network.sdk.compose.MoreTab.MoreCardClickEvents
import com.network.sdk.database.CoreDatabase
import com.gallalin.loginsdk.FacebookLogin
import com.gallalin.loginsdk.GoogleLogin
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.main.MainActivity
import com.solnolix.login.loginBS.BaseLoginBSFrag
import com.solnolix.utils.Analytics
import com.solnolix.utils.Constants
import com.solnolix.utils.compose.NetworkSDKTheme
import com.solnolix.utils.safeNavigateFromNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MoreTabComposeView : Fragment() {
    val database: CoreDatabase by inject()
    val analytics: Analytics by inject()

    /**
     * Renders the More menu and routes each card click to its screen or action.
     */
    @Composable
    fun GetMoreTabCompose() {
        MoreMenuCompose(
            database = database,
            onClick = {
                when (it) {
                    MoreCardClickEvents.AccountClicked -> safeNavigateFromNavController(R.id.action_more_to_account_setting)
                    MoreCardClickEvents.BlogClicked -> openWebViewWithToken("https://company.example/blog")
                    MoreCardClickEvents.CommunityClicked -> safeNavigateFromNavController(R.id.action_more_to_community_fragmnet)
                    MoreCardClickEvents.Contents -> safeNavigateFromNavController(R.id.action_more_to_contest)
                    MoreCardClickEvents.CopyrightClicked -> openWebViewWithToken("https://company.example/copyright-policy")
                    MoreCardClickEvents.HelpAndSupport -> showHelpAndSupportAlert()
                    // The cast requires this fragment to be hosted by MainActivity. The same
                    // applies to the other tab switches here.
                    MoreCardClickEvents.LearnClicked -> (activity as MainActivity).setSelectedNavItem(MainActivity.NavItem.LEARN)
                    is MoreCardClickEvents.LoginSignClicked -> openLoginPopUp("More Tab", it.success)
                    is MoreCardClickEvents.LogoutClicked -> showLogoutAlert(it.success)
                    MoreCardClickEvents.ReferralClicked -> safeNavigateFromNavController(R.id.action_more_to_referralFragment)
                    MoreCardClickEvents.SyncClicked -> openWebViewWithToken("https://company.example/sync")
                    MoreCardClickEvents.TransactionHistoryClicked -> safeNavigateFromNavController(R.id.action_more_screen_to_transaction_history_destination)
                    MoreCardClickEvents.UnluClassClicked -> safeNavigateFromNavController(R.id.action_more_to_unluclass)
                    MoreCardClickEvents.WorkClicked -> (activity as MainActivity).setSelectedNavItem(MainActivity.NavItem.WORK)
                    MoreCardClickEvents.WorkshopClicked -> safeNavigateFromNavController(R.id.more_to_workshop)
                    MoreCardClickEvents.ArtformChanged -> (activity as MainActivity).setSelectedNavItem(MainActivity.NavItem.HOME)
                }
            }
        )
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                NetworkSDKTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        GetMoreTabCompose()
                    }
                }
            }
        }
    }

    /**
     * @description Opens a login popup dialog.
     * Displays a dialog fragment for user login, unless one is already shown.
     * If the login is successful, the Home tab is selected and the provided callback [success] is invoked.
     *
     */
    fun openLoginPopUp(source: String? = "Others", success: () -> Unit) {
        // A null source is sent as the text "null" in the map but as a null value in the bundle.
        analytics.logAnalyticsData("LoginPopupShown", mapOf("Source" to source.toString())) {
            putString("Source", source)
        }
        // Prevents a second login sheet from being stacked on one that is already showing. The
        // popup event above is still logged when this returns early.
        if(parentFragmentManager.fragments.any { it is BaseLoginBSFrag}){
            return
        }
        BaseLoginBSFrag.getInstance(object: BaseLoginBSFrag.LoginPopUpInteractor{
            override fun onLoginSuccessful() {
                (activity as MainActivity).setSelectedNavItem(MainActivity.NavItem.HOME)
                success()
            }
        }).show(parentFragmentManager, "BaseLoginFrag")
    }

    /**
     * Navigates to the web view fragment with the given URL as an argument.
     * @param url The URL to be opened in the web view.
     */
    fun openWebViewWithToken(url: String) {
        val bundle = Bundle()
        bundle.putString("submit_url", url)
        findNavController().navigate(R.id.webViewFragment, bundle)
    }

    /**
     * Initiates the logout process by showing a logout confirmation alert.
     * Constructs and shows a logout confirmation dialog with options to confirm or cancel the logout.
     * If the user confirms the logout, the [MoreTabComposeView.clearDatabaseAndLogout] function will be invoked;
     * if the user cancels, [success] is invoked.
     */
    private fun showLogoutAlert(success: () -> Unit) {
        // When the fragment is not attached to an activity, no dialog is shown and neither
        // callback runs.
        activity?.let {
            val builder = AlertDialog.Builder(it)
                .setTitle(getString(R.string.logout_dialog))
            builder.setIcon(R.drawable.logout)

            builder.setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // On confirm, success is not invoked. The Home tab switch after logout takes its
                // place.
                clearDatabaseAndLogout()
            }

            builder.setNegativeButton(getString(R.string.no)) { dialogInterface, _ ->
                analytics.logAnalyticsData("LogoutPopupShown", mapOf("LoggedOut" to "No")) {
                    putString("LoggedOut", "No")
                }
                dialogInterface.dismiss()
                success()
            }
            // The dialog buttons exist only after show(), so the colours are applied to the shown
            // dialog rather than through the builder.
            val tempDialog: AlertDialog = builder.show()
            val okButton: Button = tempDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            okButton.setTextColor(
                resources.getColor(
                    R.color.black
                )
            )
            val noButton: Button = tempDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            noButton.setTextColor(
                resources.getColor(
                    R.color.black
                )
            )
        }
    }

    /**
     * Clears the DB and logs out the user.
     * It logs the logout analytics events and logs out from Facebook and Google accounts. It then
     * retrieves the app open count, session factor, collaboration guide show status, user first-time
     * flag, WhatsApp popup show count and purchase status from [database], resets the database and
     * writes them back (with the app open count incremented and the first-open flag cleared).
     * Finally, it reloads the remote config and selects the Home tab.
     */
    private fun clearDatabaseAndLogout(){
        analytics.logAnalyticsData("LogoutPopupShown", mapOf("LoggedOut" to "Yes")) {
            putString("LoggedOut", "Yes")
        }
        analytics.logAnalyticsData("UserLoggedOut")
        logoutFromFacebook()
        logoutFromGoogle()
        // These values are read before the reset because the reset wipes them. Absent keys fall
        // back to the defaults given here, so a user with no stored open count ends up with 2
        // after the write-back.
        val appOpenCount = database.getInt("app_open_count", 1)
        val sessionFactor = database.getInt("session_factor", 5)
        val collabWorkShowInt = database.getBoolean("collab_guide_show", true)
        val isUserFirstTime = database.getBoolean("is_user_first_time", true)
        val whatsappPopupShow = database.getInt("show_whatsapp_popup", 1)
        val isUserPurchased = database.getBoolean("is_purchased", false)
        // Order matters: every value to keep must be read above this line and written back below
        // it, or it is lost on logout.
        database.reset()
        // Forced to false so that the next launch after logout is not treated as a first open.
        database.putBoolean("app_first_open", false)
        database.putInt("session_factor", sessionFactor)
        // The logout counts as an extra open, so a stored count of 4 is written back as 5.
        database.putInt("app_open_count", appOpenCount + 1)
        database.putBoolean("collab_guide_show", collabWorkShowInt)
        database.putBoolean("is_user_first_time", isUserFirstTime)
        database.putInt("show_whatsapp_popup", whatsappPopupShow)
        database.putBoolean("is_purchased", isUserPurchased)
        // The Home tab is selected only after the remote config reload calls back. Because
        // lifecycleScope is used, the launch is cancelled if this fragment is destroyed first.
        lifecycleScope.launch {
            UnloApplication.instance.initFirebaseRemoteConfig {
                Constants.setLoginViaUserName(false)
                (activity as MainActivity).setSelectedNavItem(MainActivity.NavItem.HOME)
            }
        }
    }

    /**
     * Logs out from Facebook by removing the associated login credentials.
     * If the fragment's context is null, logout is skipped. Otherwise, it utilizes the [FacebookLogin]
     * class to initiate the logout process by calling the [FacebookLogin.logout] function.
     */
    private fun logoutFromFacebook(){
        // Without a context, the Facebook logout is skipped and the rest of the logout still
        // proceeds.
        val context = context ?: return
        FacebookLogin(
            context
        ).logout()
    }

    /**
     * Logs out from Google.
     * If the fragment's activity is null, logout is skipped. Otherwise, it creates an instance of
     * [GoogleLogin], retrieves the Google sign-in client using the web client ID and signs out.
     */
    private fun logoutFromGoogle() {
        // Without an activity, the function returns before any client is created, so the Google
        // sign-out is skipped.
        GoogleLogin().getGoogleSignInClient(
            activity ?: return,
            "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"
        ).signOut()
    }

    /**
     * Opens an email intent to allow the user to send an email to the support team for help or support.
     * Launches a new activity with an intent to send an email with pre-filled recipient email address,
     * subject line, and email body. The email body includes relevant information about the user's device,
     * the user and the app version.
     * If the email intent fails to launch, a Toast message is displayed indicating that the application is not installed.
     */
    private fun showHelpAndSupportAlert() {
        // The device and DRM details are gathered off the main thread. The mail intent is started
        // back on the UI thread below.
        val ctx = requireContext()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.issue_raised_by_unlu_user))
                // Takes the name of the Build.VERSION_CODES field whose value is SDK_INT.
                val version_release : String? = Build.VERSION_CODES::class.java.fields.firstOrNull { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT }?.name
                // Widevine properties are queried so that the DRM version and security level
                // appear in the support mail. The instance is released once both are read.
                val drm = try { MediaDrm(C.WIDEVINE_UUID) } catch (e: UnsupportedSchemeException) { null }
                val drmSecurityLevel = drm?.getPropertyString("securityLevel").orEmpty()
                val version: String = drm?.getPropertyString("version").orEmpty()
                drm?.release() // Release the MediaDrm object to free resources

                val packageName = "com.solnolix"
                val body = ctx.getString(R.string.please_write_down_your_issue_here) +
                    "\n\n\n\n" +
                    ctx.getString(R.string.do_not_edit_below_this) +
                    ctx.getString(R.string.this_information_will_help) +
                    "version:- 118.0.3\npackage:- $packageName\ndevice:- ${Build.MODEL}\nOS:-  $version_release" +
                    "\nusername:- ${database.username}\nId:- ${database.userId} DRM:- $version " +
                    "\nDRM security:- $drmSecurityLevel \nemailId - ${database.email}"
                // If the fragment has detached by the time the body is built, activity is null,
                // and neither the mail screen nor a toast is shown.
                activity?.runOnUiThread {
                    if (!isAdded) return@runOnUiThread
                    intent.putExtra(Intent.EXTRA_TEXT, body)
                    // ACTION_SENDTO with a mailto: URI only resolves to mail apps. If none is
                    // installed, the user gets a toast instead of a crash.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            getString(R.string.application_not_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    getString(R.string.application_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
