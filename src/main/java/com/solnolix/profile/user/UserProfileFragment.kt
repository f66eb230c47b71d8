/*
 * Shows the user profile and settings screen, with one layout for signed-out users and another for
 * signed-in users, chosen by whether an access token is stored. The WhatsApp switch is driven from
 * a touch listener. Users with no stored phone number are sent to WhatsApp with a code fetched by
 * the view model. Everyone else goes through an API call, and only after that call succeeds are
 * the switch and the stored flag updated. Logout clears the local store but first copies out a few
 * onboarding and purchase values and writes them back afterwards. The help action builds a support
 * email on a background dispatcher, including device and Widevine details, and sends it from the
 * UI thread.
 */
package com.solnolix.profile.user

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import app.binding.ProfileSettingsBinding
import com.google.android.exoplayer2.C
import com.network.sdk.repository.Status
import com.gallalin.loginsdk.FacebookLogin
import com.gallalin.loginsdk.GoogleLogin
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.login.loginBS.LoginSuccessBSFrag
import com.solnolix.termsConditions.TermsAndConditionsBSF
import com.solnolix.utils.Constants
import com.solnolix.utils.Utils
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.gone
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.sendUserToWhatsAppForOptIn
import com.solnolix.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Modifier

class UserProfileFragment : BaseFragment<ProfileSettingsBinding>() {

    private val viewModel: UserProfileFragmentViewModel by viewModel<UserProfileFragmentViewModel>()
    private val activityVM: MainActivityViewModel by activityViewModels()
    /**
     * Koin resolves this with the downloads directory name as its parameter, and getImageUri
     * writes its image into this folder.
     */
    private val externalFileDir: File by inject { parametersOf(Environment.DIRECTORY_DOWNLOADS) }

    private var loginFlag = false
    override fun layoutRes(): Int = R.layout.fragment_profile

    /**
     * Runs the setup for whichever login state the stored token implies, then wires every click,
     * touch and back-press handler.
     */
    override fun bindViews() {
        analytics.logAnalyticsData("PageViewed", mapOf("PageName" to "User Profile Page"),
            function = {
                putString("PageName", "User Profile Page")
            })
        bindingView.nameText.text = "118.0.3"
        // An empty token counts as signed out, so only the login row is shown. Otherwise the
        // signed-in rows, the saved opt-in state and the verification-mail observer are set up.
        if (database.accessToken.isEmpty()) {
            setUpBeforeLoginUi()
        } else {
            setUpAfterLoginUi()
            setProfileUI()
            observeResendEmailVerificationMailResponse()
        }

        bindingView.firstLabel.setOnClickListener { openLoginPopUp("LoginButton") }
        // The decision is made on ACTION_DOWN, before the switch toggles itself on release, so
        // isChecked still holds the state from before this touch.
        bindingView.toggleSwitch.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // No stored phone number and the switch currently off means the opt-in goes
                // through WhatsApp with a code from getMagicData rather than through
                // setWhatsAppNotifState.
                if (database.getPhoneNumber()
                        .isNullOrEmpty() && !bindingView.toggleSwitch.isChecked
                ) {
                    lifecycleScope.launch {

                        showLoadingDialog()
                        val response = viewModel.getMagicData()
                        when (response.status) {
                            Status.ERROR -> {
                                dismissLoadingDialog()
                                val loginRequiredMsg = getString(R.string.retry)
                                showSnackBarMsg(loginRequiredMsg)
                            }

                            Status.SUCCESS -> {
                                dismissLoadingDialog()
                                analytics.logAnalyticsData(
                                    "whatsapp_opt_in",
                                    mapOf("method" to "whatsApp"),
                                    function = {
                                        putString("method", "whatsapp")
                                    })
                                // The user is sent to WhatsApp only when the payload carries a
                                // code. A null payload or code just leaves the loader dismissed.
                                response.payload?.code?.let {
                                    activity?.sendUserToWhatsAppForOptIn(it)

                                }
                            }

                            else -> {
                                // Do nothing
                            }
                        }
                    }
                } else {
                    // Requests the opposite of the current state. For example, a switch that is on
                    // leads to handleWhatsappSwitch(false).
                    handleWhatsappSwitch(!bindingView.toggleSwitch.isChecked)
                }
            }
            // Passes the event on so the switch keeps its normal toggle behaviour, and reports the
            // event as consumed only when the view is null.
            v?.onTouchEvent(event) ?: true
        }
        bindingView.valueText.setOnClickListener {
            (activity as MainActivity).openBottomSheetFragment(
                TermsAndConditionsBSF.getInstance("terms_and_condition"),
                "terms&Condition"
            )
        }
        bindingView.fourthLabel.setOnClickListener {
            (activity as MainActivity).openBottomSheetFragment(
                TermsAndConditionsBSF.getInstance("privacy_policy"),
                "privacyPolicy"
            )
        }
        bindingView.actionText.setOnClickListener { navigateToAccountSettings() }
        bindingView.secondLabel.setOnClickListener { showLogoutAlert() }
        bindingView.emailText.setOnClickListener { showHelpAndSupportAlert() }
        bindingView.thirdLabel.setOnClickListener {
            navigateToTransactions(it)
        }
        // Tied to the fragment's lifecycle. Back pops everything down to and including the
        // profile entry.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavControllerSafely()?.popBackStack(R.id.profile, true)
                }
            })
        // The avatar uses the same pop as the back callback, removing everything down to and
        // including the profile entry.
        bindingView.avatar.setOnClickListener {
            findNavControllerSafely()?.popBackStack(R.id.profile, true)
        }
    }

    /**
     * Compresses the drawable as a JPEG at quality 100 into a fixed file name and returns a
     * content Uri from the FileProvider authority made of the package name plus ".provider". The
     * cast assumes a BitmapDrawable, and any other drawable type throws.
     */
    private fun getImageUri(): Uri? {
        val drawable = context?.getDrawable(com.solnolix.R.drawable.share_image_celebrity)
        val bitmap = (drawable as BitmapDrawable).bitmap
        val file = File(
            externalFileDir.absolutePath + "/" + "shareable.jpg"
        )
        try {
            val stream: FileOutputStream = FileOutputStream(file) // overwrites this image every time
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
            stream.close()
        } catch (e: IOException) {
            activity?.runOnUiThread{
                bindingView.loader.hide()
            }
            return null
        }
        return FileProvider.getUriForFile(requireContext(), context?.applicationContext?.packageName + ".provider",
            file)
    }

    private fun logoutFromFacebook() {
        // Returns without doing anything when the fragment has no context.
        val fbLoginSDK = FacebookLogin(context ?: return)
        fbLoginSDK.logout()
    }

    private fun logoutFromGoogle() {
        val mGoogleLogin = GoogleLogin()
        mGoogleLogin.getGoogleSignInClient(
            activity ?: return,
            "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"
        ).signOut()
    }

    private fun setProfileUI() {
        // Loads the switch from the locally stored opt-in flag only, with no server call.
        bindingView.toggleSwitch.isChecked = database.getWhatsappOptInState()
    }

    /**
     * isChecked is the requested state. The switch and the stored opt-in flag are only set after
     * the server accepts the change. On error a snackbar is shown and the switch is set back.
     */
    private fun handleWhatsappSwitch(isChecked: Boolean) {
        showLoadingDialog()
        lifecycleScope.launch {
            val response = viewModel.setWhatsAppNotifState(isChecked)
            when (response.status) {
                Status.SUCCESS -> {
                    dismissLoadingDialog()
                    // The touch handler lets the switch toggle on release, so by now it may
                    // already show the requested state. Setting it here makes sure it matches the
                    // server.
                    bindingView.toggleSwitch.isChecked = isChecked
                    if (isChecked) {
                        analytics.logAnalyticsData("whatsapp_opt_in",
                            mapOf("method" to "api"), function = {
                                putString("method", "api")
                            })
                    } else {
                        analytics.logAnalyticsData("whatsapp_opt_out",
                            mapOf("method" to "api"), function = {
                                putString("method", "api")
                            })
                    }
                    database.setWhatsappOptInState(isChecked)
                    // Only turning notifications on opens the success sheet. Turning them off ends
                    // silently after the flag is saved.
                    if (isChecked) {
                        mainActivityContext?.openBottomSheetFragment(
                            LoginSuccessBSFrag.getInstance(
                                null,
                                "Turn_on_whatsapp_notifications"
                            ),
                            "successful_login"
                        )
                    }
                }

                Status.ERROR -> {
                    dismissLoadingDialog()
                    // Sets the switch to the state from before the request, undoing the toggle the
                    // switch made on its own.
                    bindingView.toggleSwitch.isChecked = !isChecked
                    showSnackBarMsg(response.message, false)
                }

                else -> {}
            }
        }
    }

    /**
     * Logs the logout, signs out of both social SDKs, then resets the store while keeping selected
     * keys. The getters supply defaults for keys that were never set.
     */
    private fun clearDatabaseAndLogout() {
        analytics.logAnalyticsData("LogoutPopupShown", mapOf("LoggedOut" to "Yes"),
            function = {
                putString("LoggedOut", "Yes")
            })
        analytics.logAnalyticsData("UserLoggedOut")
        logoutFromFacebook()
        logoutFromGoogle()
        // These values are read before reset() because reset would otherwise erase them.
        val appOpenCount = database.getInt("app_open_count", 1)
        val sessionFactor = database.getInt("session_factor", 5)
        val collabGuideShow = database.getBoolean("collab_guide_show", true)
        val userFirstTime = database.getBoolean("is_user_first_time", true)
        val whatsappPopupCount = database.getInt("show_whatsapp_popup", 1)
        val isPurchased = database.getBoolean("is_purchased", false)

        database.reset()

        database.putBoolean("app_first_open", false)
        database.putInt("session_factor", sessionFactor)
        // The open counter is stored one higher than before. For example, 3 becomes 4, and a
        // missing key becomes the default 1 and is stored as 2.
        database.putInt("app_open_count", appOpenCount.inc())
        database.putBoolean("collab_guide_show", collabGuideShow)
        database.putBoolean("is_user_first_time", userFirstTime)
        database.putInt("show_whatsapp_popup", whatsappPopupCount)
        database.putBoolean("is_purchased", isPurchased)
        // Navigation to home and the menu icon refresh wait until the remote-config initialisation
        // callback runs, with login by user name turned off first.
        lifecycleScope.launch {
            val application = UnloApplication.instance
            application.initFirebaseRemoteConfig {
                Constants.setLoginViaUserName(false)
                findNavController().navigate(R.id.homeFragment)
                val mainActivity = activity as MainActivity?
                mainActivity?.setMenuIcon()
            }
        }

    }

    /**
     * Mirror of setUpBeforeLoginUi. A row added to one should also be handled in the other.
     */
    private fun setUpAfterLoginUi() {
        bindingView.apply {
            thirdLabel.visible()
            actionText.visible()
            secondLabel.visible()
            settingsContainer.visible()
            firstLabel.gone()
            divider1.visible()
            divider2.visible()
            divider3.visible()
        }
    }

    private fun setUpBeforeLoginUi() {
        bindingView.apply {
            thirdLabel.gone()
            actionText.gone()
            secondLabel.gone()
            settingsContainer.gone()
            firstLabel.visible()
            divider1.gone()
            divider2.gone()
            divider3.gone()
        }
    }

    private fun navigateToAccountSettings() {
        // Uses the safe navigation helper for every navigation action here, so a bad back-stack
        // state does not crash the app.
        safeNavigateFromNavController(R.id.action_profile_to_change_password)
    }

    private fun navigateToRefer(it: View) {
        safeNavigateFromNavController(R.id.action_profile_to_referralFragment)
    }

    private fun navigateToTransactions(it: View) {
        safeNavigateFromNavController(R.id.action_profile_dest_to_transaction_history_destination)
    }


    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    /**
     * Switches this screen to the signed-in layout, then replaces the profile entry with
     * unluUserProfile and passes isShow as false.
     */
    override fun onLoginSuccessful() {
        super.onLoginSuccessful()
        loginFlag = true
        setUpAfterLoginUi()
        setProfileUI()
        observeResendEmailVerificationMailResponse()

        val fragbundle = Bundle()
        fragbundle.putBoolean("isShow", false)
        // The pop includes the profile entry, so back from the new screen does not return to the
        // signed-out copy.
        findNavController().popBackStack(R.id.profile, true)
        findNavController().navigate(R.id.unluUserProfile, fragbundle)
    }

    private fun observeResendEmailVerificationMailResponse() {
        // Called from both bindViews and onLoginSuccessful. Each call resets the response and
        // starts a new collector tied to the fragment's lifecycle, with bindingView.loader passed
        // to processResourceLiveData.
        viewModel.resetVerificationMailResponse()
        lifecycleScope.launch {
            processResourceLiveData(bindingView.loader, viewModel.resendVerificationMailResponse){
                when (status) {

                    Status.SUCCESS -> {
                        // The toast message is the localised prefix followed directly by the
                        // stored email.
                        showToastShort(
                            "${
                                getString(R.string.verification_email_sent_to)
                            }${database.getEmail()}"
                        )
                    }

                    Status.ERROR -> {
                        showToastShort(message)
                    }

                    else -> {
                        //Do nothing
                    }
                }
            }
        }
    }

    /**
     * Builds an ACTION_SEND intent carrying the image Uri and referral text, and opens a chooser.
     * Any exception is only logged, so the user sees nothing on failure.
     */
    private fun shareApp(imgUri: Uri?) {
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.putExtra(Intent.EXTRA_STREAM, imgUri)
            i.type = "image/*"
            i.putExtra(Intent.EXTRA_SUBJECT, "Starlight")
            val shareVia = getString(R.string.live_your_dream_and_learn_from)
            i.putExtra(Intent.EXTRA_TEXT, " ${shareVia}https://share.example/refer".trimIndent())
            startActivity(Intent.createChooser(i, getString(R.string.choose_one)))
        } catch (e: Exception) {
            Utils.printLogs("Error", getString(R.string.error_share) + e)
        }
    }

    /**
     * The intent and message are built on the IO dispatcher, which also covers the MediaDrm
     * queries. The activity is started on the UI thread.
     */
    private fun showHelpAndSupportAlert() {
        val ctx = requireContext()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val supportIntent = Intent(Intent.ACTION_SENDTO).apply {
                    // A mailto: data URI with ACTION_SENDTO keeps the chooser limited to apps that
                    // handle email.
                    data = Uri.parse("mailto:")
                }
                supportIntent.putExtra(
                    Intent.EXTRA_EMAIL, Array(1) { "support@mail.example" }
                )
                supportIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    ctx.getString(R.string.issue_raised_by_unlu_user)
                )
                // The report uses the name of the VERSION_CODES field whose value is SDK_INT as the
                // OS name.
                val versionName: Array<Field> =
                    Build.VERSION_CODES::class.java.fields
                // For example, SDK_INT 33 picks the first static field whose int value is 33. If
                // no field matches, androidVersion is null and the text shows "null".
                val androidVersion =
                    versionName.firstOrNull { Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT }?.name
                // A device without Widevine support gives null, and then the version and security
                // level also print as "null".
                val wvdm = try { MediaDrm(C.WIDEVINE_UUID) } catch (e: UnsupportedSchemeException) { null }
                // obtains security level
                val level = wvdm?.getPropertyString("securityLevel")
                val wvversion = wvdm?.getPropertyString("version")
                // The MediaDrm instance is released once both properties are read.
                wvdm?.release()
                val DRMID = "DRM:- $wvversion \nDRM security:- $level"
                val message: String =
                    ctx.getString(R.string.please_write_down_your_issue_here) +
                            "\n\n\n\n${ctx.getString(R.string.do_not_edit_below_this)}" +
                            "${ctx.getString(R.string.this_information_will_help)}${
                                "version:- 118.0.3\npackage:- com.solnolix\ndevice:- " + Build.MODEL +
                                        "\nOS:- " + " " + androidVersion + "\nusername:- " + database.getUsername() + "\nId:- " + database.userId + " $DRMID" +
                                        " \nemailId - ${database.getEmail()}"
                            }"
                activity?.runOnUiThread {
                    // The fragment may have been detached while the background work ran, so
                    // nothing is sent once it is gone.
                    if (!isAdded) return@runOnUiThread
                    // The body is attached only here, just before the activity is started.
                    supportIntent.putExtra(Intent.EXTRA_TEXT, message)
                    try {
                        startActivity(supportIntent)
                    } catch (e: ActivityNotFoundException) {
                        showToast(getString(R.string.application_not_found))
                    }
                }
            } catch (e: ActivityNotFoundException) {
                showToast(getString(R.string.application_not_found))
            }
        }
    }

    /**
     * Does nothing if the fragment is not attached to an activity. "Yes" runs the full logout, and
     * "No" only logs the choice.
     */
    private fun showLogoutAlert() {
        val mActivity = activity ?: return
        val alertDialog = AlertDialog.Builder(mActivity)
            .setTitle(getString(R.string.logout_dialog))
            .setIcon(com.solnolix.R.drawable.logout)
            .setPositiveButton(
                getString(R.string.yes)
            ) { dialog, _ ->
                dialog.dismiss()
                clearDatabaseAndLogout()
            }
            .setNegativeButton(
                getString(R.string.no)
            ) { dialog, _ ->
                analytics.logAnalyticsData(
                    "LogoutPopupShown",
                    mapOf("LoggedOut" to "No"),
                    function = {
                        putString("LoggedOut", "No")
                    })
                dialog.dismiss()
            }.show()
        // getButton returns the buttons only after show(), so the colours are set on the dialog
        // that show() returned.
        alertDialog.apply {
            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.black))
            getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.black))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads a Bundle that another screen left under "key" in the current back-stack entry's
        // saved state.
        val bundle = findNavController().currentBackStackEntry?.savedStateHandle?.get<Bundle>("key")
        if (bundle != null && !bundle.isEmpty) {

            // An mFlag of true reloads the switch from the stored opt-in flag.
            if (bundle.getBoolean("mFlag")) {
                setProfileUI()

            }
            // Clearing the same stored Bundle means the next resume finds it empty and skips this
            // block.
            bundle.clear()

        }

    }

}
