/*
 * Drives the login landing screen: a phone-number or username/password form in a child container,
 * plus Facebook and Google sign-in, all ending in an access-token request through
 * LoginLandingViewModel. A social sign-in stores the provider's id and token in database and asks
 * the view model whether that user exists. If the check fails with code -1, it registers the user
 * first, then requests a token with the returned username and the provider token. The LiveData
 * observers registered in subscribeEvents chain each of these steps to the next. When the token
 * response reports a login, the fragment opens MainActivity on a fresh task, or, if LoginActivity
 * holds a navigation target, loads the user profile and returns a status to the caller through
 * setResult.
 */
package com.solnolix.login

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.network.sdk.repository.Status
import com.network.sdk.requests.RegisterUserRequest
import com.gallalin.loginsdk.FacebookLogin
import com.gallalin.loginsdk.GoogleLogin
import com.gallalin.loginsdk.LoginSDK
import com.solnolix.R
import com.solnolix.base.BaseActivity
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.login.phoneNumberLogin.PhoneNumberLogin
import com.solnolix.login.usernameLogin.UsernamePasswordLoginFragment
import com.solnolix.termsConditions.TermsAndConditionsBSF
import com.solnolix.utils.gone
import com.solnolix.utils.ifNotNull
import com.solnolix.utils.onSuccessPayloadNotNull
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible
import app.binding.SocialLoginFormBinding
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject
import com.facebook.login.LoginResult
import kotlin.math.pow
import kotlin.math.sqrt

class LoginLandingFragment :
    BaseFragment<SocialLoginFormBinding>(),
    FacebookCallback<LoginResult> {
    /**
     * False until the first tap on moreOptionsText; toggleSignInMode flips it on every tap to
     * choose which form and texts are shown.
     */
    private var signIn: Boolean = false
    private val mViewModel: LoginLandingViewModel by viewModels()

    /**
     * Set only after a successful social registration; the token observer reads it to log
     * UserRegistered and the NewUser analytics value.
     */
    var newUser = false

    /**
     * Koin's inject is lazy, but the next three initializers read it at construction, so the
     * LoginSDK binding must already be resolvable when the fragment is instantiated.
     */
    private val loginSdk: LoginSDK by inject()
    private val googleLogin = loginSdk.loginByGoogle()
    private val facebookLogin = loginSdk.loginByFB()
    private val callbackManager: CallbackManager = facebookLogin.getFacebookCallbackManager()

    /**
     * Set by the Facebook and Google click handlers and read later by the token observer's
     * analytics; it stays empty for phone, username and magic-link logins.
     */
    var platform = ""

    override fun layoutRes(): Int = R.layout.login_landing_page

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    /**
     * Facebook's login button delivers its result here, because bindViews passes this fragment to
     * the button through setFragment.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forward the result to the fragment shown in the login container
        val phoneNumberFragment = childFragmentManager.findFragmentById(R.id.frag_container)
        // Only results with this request code reach the child fragment in frag_container; every
        // result, whatever its code, still goes to the Facebook callbackManager and hides the
        // loader.
        if (requestCode == 298) {
            phoneNumberFragment?.onActivityResult(requestCode, resultCode, data)
        }
        callbackManager.onActivityResult(requestCode, resultCode, data)
        hideLoader()
    }

    private var animator: ValueAnimator? = null

    /**
     * Signs in from a link whose third and fourth path segments hold the username and password;
     * for a URI with path /x/login/u1/p1, pathSegments is [x, login, u1, p1], giving username u1
     * and password p1. Any missing segment returns without doing anything.
     */
    private fun autoLoginUsingMagicLink(deepLink: String?) {
        if (deepLink.isNullOrBlank()) return
        val uri = Uri.parse(deepLink)

        val username = uri.pathSegments.getOrNull(2) ?: return
        val password = uri.pathSegments.getOrNull(3) ?: return

        // With the login flow set to "password", socialAccessToken and socialId both yield null
        // for this session.
        database.setLoginFlow("password")
        database.setUsername(username)
        bindingView.loadingBar.visible()

        analytics.logAnalyticsData(
            "MagicLinkAutoLogin",
            mapOf("username" to username),
        )

        // The username is sent with a "|magic" suffix, so u1 becomes "u1|magic"; the tokenResponse
        // observer then completes the login as for any other flow.
        mViewModel.getUnloAccessToken("$username|magic", password)
    }

    /**
     * Lets the profile tracker trigger only one existence check per resume; the tracker clears it
     * and onResume sets it again.
     */
    var mFlag = true
    /**
     * Cleared when the Facebook existence check succeeds before a Facebook token has been stored;
     * handleFacebookProfile then repeats the check once the token is saved.
     */
    private var apiCallSuccess = true

    /**
     * Reacts when the Facebook SDK publishes the signed-in profile: it stores picture, name and
     * id, then asks the view model whether this Facebook user exists. A null profile or a cleared
     * mFlag only hides the loader; a null id returns after the picture and name are saved, leaving
     * mFlag set.
     */
    private val loginTracker =
        object : ProfileTracker() {
            override fun onCurrentProfileChanged(
                oldProfile: Profile?,
                currentProfile: Profile?,
            ) {
                if (currentProfile != null && mFlag) {
                    database.setProfileImage(currentProfile.pictureUri.toString())
                    database.setName(currentProfile.name)
                    val facebookUId = currentProfile.id ?: return
                    database.setFacebookUId(facebookUId)
                    mViewModel.checkFbUserExistence(facebookUId)
                    mFlag = false
                } else {
                    hideLoader()
                }
            }
        }

    /**
     * First tap: shows the Facebook container, the sign-in terms and the username/password form.
     * Next tap: hides Facebook and restores the sign-up texts and the phone OTP form. The
     * moreOptionsText HTML comes from database keys, with string resources as fallbacks.
     */
    private fun toggleSignInMode(view: View?) {
        if (!signIn) {
            bindingView.facebookContainer.visible()
            val defaultText = getString(R.string.do_not_have_an_account)
            val defaultText1 = getString(R.string.by_signing_in_you_agree_to_our)
            bindingView.moreOptionsText.setText(
                Html.fromHtml(
                    database.getString("signup_text", defaultText),
                ),
                TextView.BufferType.SPANNABLE,
            )
            signIn = true
            bindingView.termsText.setText(
                Html.fromHtml(defaultText1),
                TextView.BufferType.SPANNABLE,
            )
            inflateFragmentContainer(UsernamePasswordLoginFragment(), "username_pass")
        } else {
            bindingView.facebookContainer.gone()
            val defaultText = getString(R.string.already_have_an_account)
            val defaultText1 = getString(R.string.by_signing_up_you_agree_to_our)
            bindingView.moreOptionsText.setText(
                Html.fromHtml(
                    database.getString("signin_text", defaultText),
                ),
                TextView.BufferType.SPANNABLE,
            )
            signIn = false
            bindingView.termsText.setText(
                Html.fromHtml(defaultText1),
                TextView.BufferType.SPANNABLE,
            )
            inflateFragmentContainer(PhoneNumberLogin(), "phone_otp")
        }
    }

    private fun openTerms(view: View?) {
        (activity as BaseActivity)
            .openBottomSheetFragment(TermsAndConditionsBSF.getInstance("terms_and_condition"), "terms&Condition")
    }

    private fun openPrivacyPolicy(view: View?) {
        (activity as BaseActivity)
            .openBottomSheetFragment(TermsAndConditionsBSF.getInstance("privacy_policy"), "privacyPolicy")
    }

    /**
     * Disables the visible container and forwards the tap to the hidden Facebook login button,
     * whose callback registered in bindViews later calls onSuccess, onCancel or onError.
     */
    private fun onFacebookLoginClick(view: View?) {
        showLoader()
        bindingView.facebookButton.performClick()
        platform = "Facebook"
        analytics.logAnalyticsData(
            "MoreLoginOptionSelected",
            mapOf("Platform" to platform),
        ) { putString("Platform", platform) }
    }

    /**
     * Google sign-in runs through the activity-result launcher below; its result reaches
     * handleSignInResult, not onActivityResult.
     */
    private fun onGoogleLoginClick(view: View?) {
        platform = "Google"
        analytics.logAnalyticsData(
            "MoreLoginOptionSelected",
            mapOf("Platform" to platform),
        ) { putString("Platform", platform) }
        googleSignInLauncher.launch(Unit, ActivityOptionsCompat.makeBasic())
        showLoader()
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. The contract builds the sign-in intent from the hosting
     * activity and turns the returned intent into a sign-in Task, ignoring the result code.
     */
    private val googleSignInLauncher =
        registerForActivityResult(
            object : ActivityResultContract<Unit, Task<GoogleSignInAccount>>() {
                override fun createIntent(context: Context, input: Unit): Intent {
                    return googleLogin.getGoogleSignInClient(
                        context as Activity,
                        "GOOGLE_WEB_CLIENT_ID",
                    ).signInIntent
                }

                override fun parseResult(resultCode: Int, intent: Intent?): Task<GoogleSignInAccount> {
                    return googleLogin.getSignInTask(intent)
                }
            },
            ActivityResultCallback<Task<GoogleSignInAccount>> { task ->
                task.addOnCompleteListener(::handleSignInResult)
            },
        )

    /**
     * Runs when the Graph "me" request returns. Only an error-free response stores the login flow,
     * Facebook token and email; optString gives an empty string when email is absent.
     */
    private fun handleFacebookProfile(
        loginResult: LoginResult,
        profile: JSONObject,
        response: GraphResponse,
    ) {
        val error = response.error
        if (error == null) {
            val email = profile.optString("email")
            database.setLoginFlow("facebook")
            database.setFacebookToken(loginResult.accessToken.token)
            database.setEmail(email)
            // Covers the case where the ProfileTracker's existence check finished before the token
            // was stored. The check is repeated now that getFacebookToken has a value, so the
            // SUCCESS branch can request the access token.
            if (!apiCallSuccess) {
                database.getFacebookUId()?.let {
                    mViewModel.checkFbUserExistence(it)
                }
            }
            showLoader()
        }
    }

    override fun onCancel() {
        hideLoader()
        showToast(getString(R.string.action_cancelled))
    }

    /**
     * Stops the profile tracker so Facebook profile changes no longer call into this fragment's
     * destroyed view.
     */
    override fun onDestroyView() {
        loginTracker.stopTracking()
        animator?.cancel()
        animator = null
        super.onDestroyView()
    }

    override fun onError(error: FacebookException) {
        error?.printStackTrace()
        hideLoader()
        showToast(error?.message)
    }

    /**
     * Re-arms the profile tracker so a new Facebook profile after returning to the screen triggers
     * a fresh existence check.
     */
    override fun onResume() {
        super.onResume()
        mFlag = true
    }

    /**
     * Facebook login succeeded. Fetches id, name and email for the new access token asynchronously
     * and passes them to handleFacebookProfile; the profile and response are non-null-asserted in
     * the callback.
     */
    override fun onSuccess(loginResult: LoginResult) {
        val callback: GraphRequest.GraphJSONObjectCallback =
            GraphRequest.GraphJSONObjectCallback { profile, response -> handleFacebookProfile(loginResult, profile!!, response!!) }
        val accessToken: AccessToken = loginResult.accessToken
        val graphRequest =
            GraphRequest.newMeRequest(accessToken, callback)
        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id,name,email",
        )
        graphRequest.parameters = parameters
        graphRequest.executeAsync()
    }

    /**
     * The provider token for the current login flow: the Google ID token for "google", the
     * Facebook token for "facebook", and null for any other flow such as "password".
     */
    val socialAccessToken: String?
        get() {
            val loginFlow = database.getLoginFlow()
            return if (loginFlow == "google") {
                database.getGoogleToken()
            } else if (loginFlow == "facebook") {
                database.getFacebookToken()
            } else {
                null
            }
        }

    /**
     * The provider user id, chosen by login flow just as socialAccessToken chooses the token.
     */
    private val socialId: String?
        get() {
            val loginFlow = database.getLoginFlow()
            return if (loginFlow == "google") {
                database.getGoogleUId()
            } else if (loginFlow == "facebook") {
                database.getFacebookUId()
            } else {
                null
            }
        }

    /**
     * Used after login when LoginActivity has a navigation target. It requests the profile, copies
     * each non-null payload field into database, and then finishes the activity with a status for
     * the caller. The name is written even when it is null.
     */
    fun getUserProfile() {
        lifecycleScope.launch {
            showLoader()
            mViewModel.getUserProfile(database.getUsername())
            processResourceLiveData(
                bindingView.loadingBar,
                mViewModel.userProfileResponse,
            ) {
                hideLoader()
                if (status == Status.SUCCESS) {
                    this.ifNotNull { response ->
                        response.payload?.mini_about?.let {
                            database.putUserCategory(it)
                        }
                        response.payload?.e_verified?.let {
                            database.putBoolean("email_verified", it)
                        }
                        response.payload?.password_secured?.let {
                            database.putBoolean("set_password", it)
                        }
                        database.setName(response.payload?.name)
                        response.payload?.id?.let {
                            database.setUserId(it)
                        }
                        response.payload?.all_access_pass?.let {
                            database.setAllAccessPurchased(it)
                        }
                        response.payload?.e_verified?.let {
                            database.putBoolean("email_verified", it)
                        }
                        response.payload?.phone_number?.let {
                            database.setPhoneNumber(it)
                        }
                        response.payload?.temp_phone_number?.let {
                            database.setTempPhoneNumber(it)
                        }
                        response.payload?.email?.let {
                            database.setEmail(it)
                        }
                        response.payload?.wallet?.let {
                            database.setUserWalletValue(it.toInt())
                        }
                        response.payload?.wallet_redemption_requested?.let {
                            database.setWalletRedemptionRequested(it)
                        }
                        // statusFlag must be set before sendStatusBackToMainActivity, which reads
                        // it into the result intent.
                        statusFlag = true
                        sendStatusBackToMainActivity()
                        analytics.initCleverTap(true)
                        Log.e("login", "login")
                    }
                } else {
                    // Any non-success status, including a success whose response is null at the
                    // ifNotNull check, reports false to the caller.
                    statusFlag = false
                    sendStatusBackToMainActivity()
                }
            }
        }
    }

    /**
     * Completion listener for the Google Task. On success it stores the account data under the
     * "google" flow and starts the existence check. A null result or id returns with the loader
     * still shown. On failure it hides the loader, and shows the toast only when the task carries
     * an exception.
     */
    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        if (completedTask.isSuccessful) {
            val account: GoogleSignInAccount = completedTask.result ?: return
            val googleId: String = account.id ?: return
            database.setLoginFlow("google")
            database.setProfileImage("${account.photoUrl}")
            database.setName(account.displayName)
            database.setGoogleUId(googleId)
            database.setGoogleToken(account.idToken)
            // An empty email is skipped, so any email stored earlier is kept.
            account.email?.let {
                if (it.isNotEmpty()) {
                    database.setEmail(it)
                }
            }
            mViewModel.checkGoogleUserExistence(googleId)
        } else {
            hideLoader()
            val e = completedTask.exception ?: return
            showToast(getString(R.string.not_success))
            e.printStackTrace()
        }
    }

    /**
     * Re-enables the Facebook controls that showLoader disabled, so the user can start another
     * attempt.
     */
    fun hideLoader() {
        bindingView.facebookContainer.setEnabled(true)
        bindingView.facebookButton.setEnabled(true)
        bindingView.loadingBar.hide()
    }

    /**
     * Adds the fragment only if none with this tag is present. replace removes the previous form,
     * so toggling from phone_otp to username_pass and back adds a new PhoneNumberLogin each time,
     * while a repeated request for the form already shown does nothing.
     */
    private fun inflateFragmentContainer(
        fragment: Fragment,
        tag: String,
    ) {
        val manager = childFragmentManager
        if (manager.findFragmentByTag(tag) == null) {
            val ft = manager.beginTransaction()
            ft.replace(R.id.frag_container, fragment, tag)
            ft.commit()
        }
    }

    /**
     * Shows the success toast from database, with a string-resource fallback, then starts
     * MainActivity.
     */
    fun openMainActivity() {
        showToast(
            database.getString(
                "sign_in_toast",
                context?.getString(R.string.login_scsful),
            ),
        )
        hideLoader()
        val intent1 = Intent(activity, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts MainActivity as the root of a fresh task, so the login
        // screens are no longer behind it on the back stack.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent1.addCategory(Intent.CATEGORY_DEFAULT)
        (activity as LoginActivity?)?.let { currentActivity ->
            currentActivity.getDeeplinkUri()?.let {
                intent1.putExtra("forward_uri", currentActivity.getDeeplinkUri())
            }
        }

        startActivity(intent1)
    }

    /**
     * Builds the registration request from values stored during the social sign-in;
     * socialAccessToken and socialId pick the provider's token and id by login flow. An empty
     * stored email is sent as null. The result arrives in the registerUserResponseSuccess
     * observer.
     */
    fun registerNewSocialUser() {
        val data = RegisterUserRequest(
            database.getUsername()?.lowercase(),
            database.getPhoneNumber(),
            database.getName(),
            socialAccessToken,
            socialId,
            null,
            null,
            database.getProfileImage(),
            0,
            null,
            database.getFacebookToken(),
            database.getLoginFlow(),
            when (database.getEmail().isNullOrEmpty()) {
                true -> null
                else -> database.getEmail()
            },
        )
        mViewModel.registerSocialUser(data)
    }

    /**
     * Result flag carried to the caller; getUserProfile sets it before calling
     * sendStatusBackToMainActivity.
     */
    var statusFlag = false

    /**
     * Always finishes with RESULT_OK; success or failure travels in the "status" extra, next to
     * LoginActivity's navigation target.
     */
    fun sendStatusBackToMainActivity() {
        val returnIntent = Intent()
        returnIntent.putExtra("status", statusFlag)
        returnIntent.putExtra("navigation", (activity as LoginActivity?)?.getNavigateTo())
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    /**
     * Disables both Facebook controls while a request is running, so repeated taps cannot start
     * overlapping logins.
     */
    private fun showLoader() {
        bindingView.facebookContainer.setEnabled(false)
        bindingView.facebookButton.setEnabled(false)
        bindingView.loadingBar.show()
    }

    /**
     * Registers the observers that chain the login steps: existence checks lead to a token request
     * or registration, registration leads to a token request, and the token response ends the
     * flow.
     */
    private fun subscribeEvents() {
        mViewModel.exceptionError.observe(viewLifecycleOwner) {
            if (it == true) {
                hideLoader()
                showToast(getString(R.string.connectivity_error))
            }
        }
        // Facebook existence result. SUCCESS needs both a stored Facebook token and a username in
        // the payload to request the access token. ERROR with code -1 registers the user; any
        // other error shows its message.
        processResourceLiveData(bindingView.loadingBar, mViewModel.fbUserExists) {
            bindingView.loadingBar.gone()
            when (status) {
                Status.SUCCESS -> {
                    // A null or empty token means the Graph callback has not stored it yet;
                    // clearing apiCallSuccess makes handleFacebookProfile run the check again.
                    if (database.getFacebookToken().isNullOrEmpty()) {
                        apiCallSuccess = false
                    }
                    database.getFacebookToken()?.let { token ->
                        payload?.username?.let { username ->
                            database.setUsername(username)
                            mViewModel.getUnloAccessToken(username, token)
                        }
                    }
                }

                Status.ERROR -> {
                    hideLoader()
                    if (code == -1) {
                        registerNewSocialUser()
                    } else {
                        showToast(message)
                    }
                }

                else -> {
                }
            }
        }
        // Google existence result; it follows the Facebook branch but needs no retry, because
        // handleSignInResult stores the Google token before it starts the check.
        processResourceLiveData(bindingView.loadingBar, mViewModel.googleUserExists) {
            when (status) {
                Status.SUCCESS -> {
                    database.getGoogleToken()?.let { token ->
                        payload?.let { t ->
                            t.username?.let { username ->
                                database.setUsername(username)
                                mViewModel.getUnloAccessToken(username, token)
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    hideLoader()
                    if (code == -1) {
                        registerNewSocialUser()
                    } else {
                        showToast(message)
                    }
                }

                else -> {
                }
            }
        }
        // Only a success with a non-null Boolean payload is handled. True logs the login and
        // navigates; false logs the failure, signs out of Facebook so the next attempt starts
        // clean, and asks the user to retry.
        processResourceLiveData(bindingView.loadingBar, mViewModel.tokenResponse) {
            onSuccessPayloadNotNull(this) { isLoggedIn ->
                if (isLoggedIn) {
                    if (newUser) {
                        analytics.logAnalyticsData(
                            "UserRegistered",
                            mapOf("Method" to "${database.getLoginFlow()}"),
                        ) {
                            putString(
                                "Method",
                                database.getLoginFlow(),
                            )
                        }
                    }

                    analytics.logAnalyticsData(
                        "UserLoggedIn",
                        mapOf(
                            "Platform" to platform,
                            "NewUser" to newUser.toString(),
                        ),
                    ) {
                        putString("Platform", platform)
                        putString("NewUser", newUser.toString())
                    }

                    // No navigation target means a normal login that opens MainActivity. A target
                    // means LoginActivity was opened for a result, so the profile is loaded and
                    // returned instead.
                    val navigateTo = (activity as LoginActivity?)?.getNavigateTo()
                    if (navigateTo.isNullOrEmpty()) {
                        openMainActivity()
                    } else {
                        getUserProfile()
                    }
                } else {
                    analytics.logAnalyticsData(
                        "UserLoginFailed",
                        mapOf(
                            "Method" to platform,
                            "NewUser" to "false",
                            "ErrorResponse" to message,
                        ),
                    ) {
                        putString("Method", platform)
                        putString("NewUser", "false")
                    }
                    FacebookLogin(requireContext()).logout()
                    showToast(getString(R.string.retry_login))
                }
            }
        }
        // Registration result. On success it marks the user new, logs the completed-registration
        // event and stores the returned name, id and username. It then requests a token with the
        // stored username and the social token, stopping silently if either is null.
        processResourceLiveData(bindingView.loadingBar, mViewModel.registerUserResponseSuccess) {
            bindingView.loadingBar.gone()
            when (status) {
                Status.SUCCESS -> {
                    newUser = true

                    val bundle = Bundle()
                    bundle.putString("fb_registration_method", database.getLoginFlow())
                    analytics.logFacebookEvent("fb_mobile_complete_registration", bundle, null, null, false, false)
                    database.setName(payload?.name?.getFullName())
                    payload?.id?.let { id ->
                        database.setUserId(id)
                    }
                    payload?.username?.let { userName ->
                        database.setUsername(userName)
                    }
                    val username: String? = database.getUsername()
                    username ?: return@processResourceLiveData
                    val token: String = socialAccessToken ?: return@processResourceLiveData
                    mViewModel.getUnloAccessToken(username, token)
                }

                Status.ERROR -> {
                    showToastShort(message)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Sets up the screen. It first tries a magic-link login from a stored referrer link or from
     * LoginActivity's deep link, then sizes the layout, fills the texts and shows the phone form.
     * It then subscribes to the view model, signs out of both providers and wires the Facebook
     * button and click listeners.
     */
    override fun bindViews() {
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The stored link is cleared to "" after use, so the next time the view is created it does
        // not log in again.
        if (!database.getString("referrer_link", null).isNullOrEmpty()) {
            autoLoginUsingMagicLink(database.getString("referrer_link", null))
            database.putString("referrer_link", "")
        }

        (activity as LoginActivity?)?.getDeeplinkUri()?.let { deepLink ->
            if (deepLink.contains("login")) {
                autoLoginUsingMagicLink(deepLink)
                (activity as LoginActivity?)?.setDeeplinkUri(null)
            }
        }
        val displayMetrics = DisplayMetrics()
        activity?.let { ctx ->
            ctx.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // Width in inches, squared; Int divided by the Float xdpi gives a Float. For 1080 px at
        // 420 dpi this is 2.571, squared 6.61.
        val wi: Double = (width / displayMetrics.xdpi).toDouble().pow(2.0)
        val hi: Double = (height / displayMetrics.ydpi).toDouble().pow(2.0)
        // Screen diagonal in inches
        val screenInches = sqrt(wi + hi)
        // With 1920 px of height at 420 dpi as well, 4.571 squared is 20.9, and sqrt(6.61 + 20.9)
        // is 5.24 inches, below 5.6, so the back icon is hidden and the guideline moves up to make
        // room.
        if (screenInches < 5.6) {
            bindingView.backIcon.gone()
            changeGuidlinePercent()
        }
        bindingView.backIcon.setClipToOutline(true)
        val defaultText = getString(R.string.welcome_to)
        val defaultText1 = getString(R.string.sign_up_and_get_a_chance_to_win)
        bindingView.loginTitle.setText(
            Html.fromHtml(
                database.getString(
                    "login_header",
                    defaultText,
                ),
            ),
            TextView.BufferType.SPANNABLE,
        )
        bindingView.loginSubtitle.setText(
            Html.fromHtml(
                database.getString(
                    "login_sub_header",
                    defaultText1,
                ),
            ),
            TextView.BufferType.SPANNABLE,
        )
        inflateFragmentContainer(PhoneNumberLogin(), "phone_otp")
        bindingView.moreOptionsText.setOnClickListener { toggleSignInMode(it) }
        bindingView.termsText.setOnClickListener { openTerms(it) }

        bindingView.privacyText.setOnClickListener { openPrivacyPolicy(it) }

        subscribeEvents()

        // Signs out of Google and Facebook each time the view is built, so the next social sign-in
        // starts without a cached account; exceptions from either call are ignored.
        try {
            GoogleLogin().getGoogleSignInClient(requireActivity(), "GOOGLE_WEB_CLIENT_ID").signOut()
        } catch (e: Exception) {
        }

        try {
            FacebookLogin(requireContext()).logout()
        } catch (e: Exception) {
        }

        bindingView.termsText.setMovementMethod(LinkMovementMethod.getInstance())
        // The button asks only for the email permission, which the "me" request in onSuccess
        // reads. setFragment routes its result to this fragment's onActivityResult, and
        // registerCallback makes this fragment receive onSuccess, onCancel and onError.
        bindingView.facebookButton.setPermissions(listOf("email"))
        bindingView.facebookButton.setFragment(this)
        bindingView.facebookButton.registerCallback(callbackManager, this)
        // Started here and stopped in onDestroyView, so tracking lasts as long as the view.
        loginTracker.startTracking()
        bindingView.facebookContainer.setOnClickListener { onFacebookLoginClick(it) }
        bindingView.googleButton.setOnClickListener { onGoogleLoginClick(it) }

        try {
            // context ?: return leaves bindViews when there is no context; this is its last step,
            // so nothing after it is skipped.
            bindingView.fbIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    context ?: return,
                    R.drawable.facebook_logo,
                ),
            )
            bindingView.googleIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context ?: return,
                    R.drawable.google_icon,
                ),
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Moves guideline40 to 20% of the parent; called only for screens under 5.6 inches, where the
     * back icon is hidden.
     */
    fun changeGuidlinePercent() {
        val guideline: Guideline? = view?.findViewById(R.id.guideline40)
        val params: ConstraintLayout.LayoutParams? =
            guideline?.layoutParams as ConstraintLayout.LayoutParams?
        params?.guidePercent = 0.2f
        guideline?.setLayoutParams(params)
    }
}
