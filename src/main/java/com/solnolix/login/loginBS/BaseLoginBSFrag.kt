/*
 * Runs a bottom-sheet login that offers phone-number, username, Google and Facebook sign-in, and
 * ends with a WhatsApp opt-in update, a profile fetch and a success sheet. Social sign-in data is
 * saved to `database`, and the view model then checks whether the account exists. An existing user
 * is given an access token; on error code -1 the account is registered first and then given a
 * token. A true token response leads to getUserProfile, which opens LoginSuccessBSFrag, whose
 * successAnimDone callback notifies the shared interactor and dismisses the sheet.
 */
package com.solnolix.login.loginBS

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FacebookLoginBinding
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.network.sdk.repository.Status
import com.network.sdk.repository.Status.ERROR
import com.network.sdk.repository.Status.SUCCESS
import com.network.sdk.requests.RegisterUserRequest
import com.gallalin.loginsdk.FacebookLogin
import com.gallalin.loginsdk.GoogleLogin
import com.gallalin.loginsdk.LoginSDK
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.base.WhatsappNotificationsBS
import com.solnolix.base.main.MainActivity
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.login.LoginLandingViewModel
import com.solnolix.termsConditions.TermsAndConditionsBSF
import com.solnolix.utils.gone
import com.solnolix.utils.ifNotNull
import com.solnolix.utils.makeLinks
import com.solnolix.utils.onSuccessPayloadNotNull
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Hosts the child login screens in frag_container and passes itself to them as their
 * LoginInteractors callback; it also receives the Facebook login button's results as its
 * FacebookCallback.
 */
class BaseLoginBSFrag : BaseBottomSheetDialogFragment(), LoginInteractors,
    FacebookCallback<LoginResult> {
    private var bindingView: FacebookLoginBinding? = null
    private var isWhatsappUpdate = false
    private var newUser = false
    private var isTurnOnWhatsappNotifications: Boolean? = null
    /**
     * Read during construction, after getInstance has set the companion value, so each sheet keeps
     * the listener it was created with.
     */
    private val createdListener = interactor
    private val loginSdk: LoginSDK by inject()
    /**
     * These initializers read loginSdk while the fragment object is being built, so the lazy Koin
     * lookup runs at construction rather than on first use.
     */
    private var googleLogin: GoogleLogin = loginSdk.loginByGoogle()
    private var facebookLogin: FacebookLogin = loginSdk.loginByFB()
    /**
     * Facebook button results reach onSuccess, onCancel and onError only because onActivityResult
     * forwards every result to this manager.
     */
    private var callbackManager: CallbackManager = facebookLogin.getFacebookCallbackManager()
    private var platform = ""
    var source : String? = null
    /**
     * Set to false when fbUserExists succeeds before the Facebook token is stored; onSuccess then
     * repeats the existence check once it has saved the token.
     */
    private var apiCallSuccess: Boolean = true
    private val activityVM: MainActivityViewModel by activityViewModels()
    private var statusFlag: Boolean = false
    private val mViewModel: LoginLandingViewModel by viewModels()
    /**
     * Lets the profile tracker act on only the first non-null profile; any later profile change
     * goes to the hideLoader branch.
     */
    var mFlag = true
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. The
     * custom contract takes no input, builds the sign-in intent from the GoogleLogin client and
     * turns the returned intent into a sign-in Task.
     */
    private val googleSignInLauncher =
        registerForActivityResult(object : ActivityResultContract<Unit, Task<GoogleSignInAccount>>() {
            override fun createIntent(context: Context, input: Unit): Intent {
                // Casts the launcher's context to Activity, so this relies on the fragment's
                // context being its host activity.
                return googleLogin.getGoogleSignInClient(
                    context as Activity,
                    "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
                ).signInIntent
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Task<GoogleSignInAccount> {
                return googleLogin.getSignInTask(intent)
            }
        }) {
            // The Task may still be pending, so the result is read in a completion listener rather
            // than directly.
            it.addOnCompleteListener(this::handleSignInResult)

        }

    /**
     * Picks the uid that matches the stored login flow: "google" returns the Google uid,
     * "facebook" returns the Facebook uid, and any other value returns null.
     */
    private val socialId: String?
        get() {
            val platform = database.getLoginFlow()
            return if (platform == "google") {
                database.getGoogleUId()
            } else if (platform == "facebook") {
                database.getFacebookUId()
            } else {
                null
            }
        }

    /**
     * Picks the token the same way as socialId: the Google token for "google", the Facebook token
     * for "facebook", otherwise null.
     */
    private val socialAccessToken: String?
        get() {
            val platform = database.getLoginFlow()

            return if (platform == "google") {
                database.getGoogleToken()
            } else if (platform == "facebook") {
                database.getFacebookToken()
            } else {
                null
            }
        }

    /**
     * The Facebook SDK calls this when the current profile changes, such as after a button login.
     * It saves the picture, name and id and starts the existence check, running alongside the
     * Graph request in onSuccess.
     */
    private var loginTracker: ProfileTracker =
        object : ProfileTracker() {
            override fun onCurrentProfileChanged(
                oldProfile: Profile?,
                currentProfile: Profile?
            ) {
                if (currentProfile != null && mFlag) {
                    database.setProfileImage(currentProfile.pictureUri.toString())
                    database.setName(currentProfile.name)
                    currentProfile.id?.also {
                        database.setFacebookUId(it)
                        mViewModel.checkFbUserExistence(it)
                    }
                    // Shows the dialog while the existence check runs; the fbUserExists observer
                    // hides it again.
                    progressDialog?.show()
                    mFlag = false
                } else hideLoader()
            }
        }

    /**
     * Asks the view model for the stored username's profile, then handles userProfileResponse. On
     * success it opens the success sheet, checks the FCM token, sets up analytics and saves
     * has_class as "is_purchased". Any other status clears statusFlag and shows the message.
     * Nothing is observed if the binding has no progress bar.
     */
    private fun getUserProfile() {
        lifecycleScope.launch {
            showLoader()
            mViewModel.getUserProfile(database.getUsername())
            bindingView?.progressBar?.let { progressBar ->
                processResourceLiveData(
                    progressBar,
                    mViewModel.userProfileResponse
                ) {
                    hideLoader()
                    when (status) {
                        Status.SUCCESS -> {
                            this.ifNotNull { profileResponse ->
                                openSuccessAnim()
                                activityVM.checkFCMToken()
                                statusFlag = true
                                analytics.initCleverTap(true)
                                profileResponse.payload?.has_class?.let {
                                    database.putBoolean(
                                        "is_purchased", it
                                    )
                                }
                            }
                        }
                        else -> {
                            statusFlag = false
                            showToastShort(message)
                        }
                    }
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getInstance always sets this argument, so it is null only when the fragment has no
        // arguments.
        isTurnOnWhatsappNotifications = arguments?.getBoolean("isTurnOnWhatsappNotifications", false)
        if (isTurnOnWhatsappNotifications == true) {
            bindingView?.titleText?.text = getString(R.string.can_we_get_your)
            bindingView?.socialContainer?.setVisibility(View.GONE)
            bindingView?.facebookButton?.setVisibility(View.GONE)
            bindingView?.emailContainer?.setVisibility(View.GONE)
            bindingView?.subtitleText?.setVisibility(View.GONE)
        }

        // If context is null, `return` exits onViewCreated itself, not just this try, and all the
        // wiring below is skipped.
        try {
            bindingView?.closeImage?.setImageDrawable(
                ContextCompat.getDrawable(context ?: return, R.drawable.google_icon)
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // The phone-number screen is the first child and goes on the back stack as "phoneNumFrag",
        // with this sheet passed as its callback.
        inflateFragmentContainer(PhoneNumberLoginBsFrag.getInstance(this), "phoneNumFrag")
        bindingView?.logoImage?.gone()

        // Clear any previous Google session; failures are ignored
        try {
            GoogleLogin().getGoogleSignInClient(
                requireActivity(),
                "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
            ).signOut()
        } catch (e: Exception) {
        }

        // Clear any previous Facebook session; failures are ignored
        try {
            FacebookLogin(requireContext()).logout()
        } catch (e:Exception){

        }
        // Needed so the clickable spans added by makeLinks below react to taps.
        bindingView?.footerText?.movementMethod = LinkMovementMethod.getInstance()
        bindingView?.facebookButton?.setPermissions(listOf("email"))
        bindingView?.facebookButton?.setFragment(this)
        // Sends the button's results through callbackManager to this fragment's onSuccess,
        // onCancel and onError.
        bindingView?.facebookButton?.registerCallback(callbackManager, this)
        // Paired with stopTracking in onDestroyView.
        loginTracker.startTracking()
        // Tapping the email container starts Facebook login by clicking the Facebook button in
        // code.
        bindingView?.emailContainer?.setOnClickListener {
            showLoader()
            bindingView?.facebookButton?.performClick()
            platform = "Facebook"
        }
        bindingView?.socialContainer?.setOnClickListener {
            platform = "Google"
            googleSignInLauncher.launch(Unit, ActivityOptionsCompat.makeBasic())
            showLoader()
        }
        // Each pair links a piece of footer text to a handler that opens the matching terms sheet;
        // this assumes the host is MainActivity.
        bindingView?.footerText?.let {
            it.makeLinks(
                Pair("Terms & Conditions", View.OnClickListener {
                    (activity as MainActivity).openBottomSheetFragment(
                        TermsAndConditionsBSF.getInstance("terms_and_condition"), "terms&Condition"
                    )
                }),
                Pair("Privacy policy", View.OnClickListener {
                    (activity as MainActivity).openBottomSheetFragment(
                        TermsAndConditionsBSF.getInstance("privacy_policy"),
                        "privacy_policy"
                    )
                }),
            )
        }
        // Switches to the username screen and shows logoImage, which acts as the back control.
        bindingView?.subtitleText?.setOnClickListener {
            inflateFragmentContainer(UserNameBSFrag.getInstance(this), "usernameFragBS")
            bindingView?.logoImage?.visible()
            bindingView?.subtitleText?.gone()
            bindingView?.emailContainer?.visible()
            bindingView?.socialContainer?.gone()
            bindingView?.titleText?.text = getString(R.string.login)
        }
        // Pops the child back stack to the previous screen and restores the first layout: title,
        // subtitle and social button.
        bindingView?.logoImage?.setOnClickListener {
            childFragmentManager.popBackStack()
            bindingView?.logoImage?.gone()
            bindingView?.subtitleText?.visible()
            bindingView?.emailContainer?.gone()
            bindingView?.socialContainer?.visible()
            bindingView?.titleText?.text = getString(R.string.login_or_sign_up)
        }
        subscribeEvents()
    }

    /**
     * On success with a non-null id, saves the account's profile data and Google token, then
     * starts the existence check. An account with no id does nothing, so the loader shown at
     * launch stays up. On failure the loader is hidden, and a toast appears only if the task holds
     * an exception.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        if (completedTask.isSuccessful) {
            val account = completedTask.result ?: return
            account.id?.let {

                database.setLoginFlow("google")
                database.setProfileImage(account.photoUrl.toString())
                database.setName(account.displayName)
                database.setGoogleUId(it)
                database.setGoogleToken(account.idToken)
                // Saves the email only when it is non-empty, so a blank value never overwrites an
                // email stored earlier.
                if (account.email.isNullOrEmpty().not()) {
                    database.setEmail(account.email ?: "")
                }
                mViewModel.checkGoogleUserExistence(it)
                showLoader()
            }
        } else {
            hideLoader()
            completedTask.exception?.let {
                showToast(getString(R.string.not_success))
                it.printStackTrace()
            }
        }
    }
    /**
     * Called by child screens after login. In normal mode it applies the opt-in value stored by
     * onSendOtpClicked and goes on to the profile. In WhatsApp mode it skips the profile and
     * success sheet and reports straight to the interactor.
     */
    override fun onLoginSuccess(newUser: Boolean, source: String) {
        this.newUser = newUser
        this.source = source
        // `!= true` treats a null flag the same as false.
        if (isTurnOnWhatsappNotifications != true) {
            handleWhatsappSwitch(isWhatsappUpdate)
        } else {
            interactor?.onLoginSuccessful()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Same as the overload above, but it also takes the opt-in choice from the caller.
     */
    override fun onLoginSuccess(newUser: Boolean, isWhatsappUpdate: Boolean, source: String) {
        this.newUser = newUser
        this.source = source
        this.isWhatsappUpdate = isWhatsappUpdate
        if (isTurnOnWhatsappNotifications != true) {
            handleWhatsappSwitch(isWhatsappUpdate)
        } else {
            interactor?.onLoginSuccessful()
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = FacebookLoginBinding.inflate(inflater, container, false)
        return bindingView?.root
    }

    /**
     * Stops profile callbacks once the view is gone.
     */
    override fun onDestroyView() {
        loginTracker.stopTracking()
        super.onDestroyView()
    }

    /**
     * Records the opt-in choice, then opens the OTP sheet in the activity's fragment manager. It
     * returns early if an OtpBSFragment already exists, so repeated taps do not stack sheets.
     */
    override fun onSendOtpClicked(num: String, isWhatsappUpdate: Boolean, newUser: Boolean) {
        this.isWhatsappUpdate = isWhatsappUpdate
        val fList = requireActivity().supportFragmentManager.fragments
        if (fList.any { it is OtpBSFragment }) return
        (activity as MainActivity?)?.openBottomSheetFragment(
            OtpBSFragment.getInstance(
                num, newUser, this
            ), "otpFrag"
        )
    }

    /**
     * The result's status is checked inside the coroutine. Both SUCCESS and ERROR go on to
     * getUserProfile, so a failed opt-in update does not block login; only SUCCESS saves the state
     * locally. Any other status does nothing.
     */
    private fun handleWhatsappSwitch(checked: Boolean) {
        showLoader()

        lifecycleScope.launch {

            mViewModel.setWhatsAppNotifState(checked).also {
                when (it.status) {
                    SUCCESS -> {
                        hideLoader()
                        database.setWhatsappOptInState(checked)
                        getUserProfile()
                    }
                    ERROR -> {
                        hideLoader()
                        getUserProfile()
                    }
                    else -> {

                    }
                }
            }

        }
    }

    /**
     * Passes results to the child in frag_container only for request code 298. Every result also
     * goes to callbackManager for the Facebook button, and the loader is hidden afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.findFragmentById(R.id.frag_container)
            ?.let { if (requestCode == 298) it.onActivityResult(requestCode, resultCode, data) }
        callbackManager.onActivityResult(requestCode, resultCode, data)
        hideLoader()

    }

    /**
     * Wires the chain: an existence check leads to a token request, or on code -1 to registration
     * and then a token request, and a true token response leads to the profile fetch.
     */
    private fun subscribeEvents() {
        mViewModel.exceptionError.observe(viewLifecycleOwner) { isExceptionError ->
            if (true == isExceptionError) {
                hideLoader()
                showToast(getString(R.string.connectivity_error))
            }
        }
        processResourceLiveData(mViewModel.fbUserExists) {
            hideLoader()
            when (status) {
                SUCCESS -> {
                    // For example, if the tracker's check returns before the Graph callback has
                    // stored the token, the flag is cleared and onSuccess runs the check again
                    // later.
                    if (database.getFacebookToken().isNullOrEmpty()) {
                        apiCallSuccess = false
                    }
                    database.getFacebookToken()?.let { facebookToken ->
                        payload?.let { userExistency ->
                            val username = userExistency.username ?: return@processResourceLiveData
                            database.setUsername(username)
                            showLoader()
                            mViewModel.getUnloAccessToken(
                                username,
                                facebookToken
                            )
                        }
                    }
                }
                ERROR -> {
                    hideLoader()
                    // Code -1 leads to registering a new social account; any other error is shown
                    // as a toast.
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

        processResourceLiveData(mViewModel.googleUserExists) {
            hideLoader()
            when (status) {
                SUCCESS -> {
                    database.getGoogleToken()?.let { googleToken ->
                        payload?.let { userExistency ->
                            val username = userExistency.username ?: return@processResourceLiveData
                            database.setUsername(username)
                            mViewModel.getUnloAccessToken(username, googleToken)
                            showLoader()
                        }
                    }
                }
                ERROR -> {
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
        // The payload is a boolean. True sets source to the stored login flow and loads the
        // profile; false logs out of Facebook and asks the user to retry.
        processResourceLiveData(
            mViewModel.tokenResponse
        ) {
            hideLoader()
            onSuccessPayloadNotNull(this) {
                if (it) {
                    source  = database.getLoginFlow()
                    getUserProfile()
                } else {
                    FacebookLogin(requireContext()).logout()
                    showToast(getString(R.string.retry_login))
                }
            }
        }

        // On success, marks the user as new, logs the registration event with the login flow as
        // its method, and saves name, id and username. It then requests a token using the token
        // picked by socialAccessToken. If the username or token is null, the chain stops here with
        // the loader hidden.
        processResourceLiveData(
            mViewModel.registerUserResponseSuccess
        ) {
            hideLoader()
            when (status) {
                SUCCESS -> {
                    newUser = true
                    analytics.logFacebookEvent(
                        "fb_mobile_complete_registration",
                        Bundle().also { bundle ->
                            database.putBoolean(
                                "SignUpAccount", true
                            )
                            bundle.putString(
                                "fb_registration_method",
                                database.getLoginFlow()
                            )
                        },
                        null,
                        null,
                        false,
                        false
                    )
                    database.setName(payload?.name?.getFullName())
                    payload?.id?.let { it1 -> database.setUserId(it1) }
                    payload?.username?.let { it1 -> database.setUsername(it1) }
                    database.getUsername()?.let {
                        socialAccessToken?.let { socialAccessToken ->
                            mViewModel.getUnloAccessToken(
                                it,
                                socialAccessToken
                            )
                            showLoader()
                        }
                    }
                }
                ERROR -> {
                    showToastShort(message)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Builds the request from values saved earlier in the flow. The arguments are positional, so
     * their order must match RegisterUserRequest's constructor. The username is lowercased with
     * Locale.ROOT so the result does not depend on the device locale, and the email is sent as
     * null when it is empty.
     */
    private fun registerNewSocialUser() {
        val registerUserRequest = RegisterUserRequest(
            database.getUsername()?.lowercase(Locale.ROOT),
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
            if (!database.getEmail().isNullOrEmpty()) database.getEmail() else null
        )
        mViewModel.registerSocialUser(registerUserRequest)
    }

    /**
     * Facebook reports a cancelled login here.
     */
    override fun onCancel() {
        hideLoader()
        showToast(getString(R.string.action_cancelled))
    }


    /**
     * Replaces the current child and pushes the change onto the back stack under the given tag,
     * which the logoImage popBackStack relies on. The four animation slots are enter, exit,
     * popEnter and popExit, so exit_from_left plays when a screen comes back on pop.
     */
    private fun inflateFragmentContainer(fragment: Fragment, tag: String) {
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right, 0, R.anim.exit_from_left, 0
        )
        transaction.replace(R.id.frag_container, fragment, null)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * Disables the email container and Facebook button while the dialog shows; hideLoader enables
     * them again, and repeated calls just set the same state.
     */
    private fun showLoader() {
        bindingView?.emailContainer?.isEnabled = false
        bindingView?.facebookButton?.isEnabled = false
        progressDialog?.show()
    }

    private fun hideLoader() {
        bindingView?.emailContainer?.isEnabled = true
        bindingView?.facebookButton?.isEnabled = true
        progressDialog?.dismiss()
    }

    override fun onError(error: FacebookException) {
        error?.printStackTrace()
        hideLoader()
        showToast(error?.message)
    }

    /**
     * Starts an asynchronous Graph "me" request for id, name and email. Its callback saves the
     * login flow, token and email, and reruns the existence check if an earlier check found no
     * token.
     */
    override fun onSuccess(result: LoginResult) {
        if (result == null) return
        val callback: GraphRequest.GraphJSONObjectCallback =
            GraphRequest.GraphJSONObjectCallback { jsonObject, response ->
                if (response?.error == null) {
                    // optString gives "" for a missing field and orEmpty covers a null object, so
                    // an email the user did not share is saved as "".
                    val email = jsonObject?.optString("email").orEmpty()
                    database.setLoginFlow("facebook")
                    database.setFacebookToken(result.accessToken.token)
                    database.setEmail(email)
                    if (!apiCallSuccess) {
                        database.getFacebookUId()?.let {
                            mViewModel.checkFbUserExistence(it)
                        }
                    }
                    showLoader()
                }

            }

        val request: GraphRequest =
            GraphRequest.newMeRequest(result.accessToken, callback)
        val parameters = Bundle()
        parameters.putString("fields", "id,name,email")
        request.parameters = parameters
        request.executeAsync()

    }

     /**
      * Logs a registration or login event with the source, then opens LoginSuccessBSFrag in
      * "signup" or "login" mode. That sheet calls successAnimDone back on this fragment.
      */
     private fun openSuccessAnim() {
        if (newUser)
            analytics.logAnalyticsData(
                "UserRegistered",
                mapOf(
                    "source" to source.toString()
                ),
                function = {
                    putString("source" , source)
                })
        else
            analytics.logAnalyticsData(
                "UserLoggedIn",
                mapOf(
                    "source" to source.toString()
                ),
                function = {
                    putString("source" , source)
                })
        (activity as MainActivity).openBottomSheetFragment(
            LoginSuccessBSFrag.getInstance(
                this,
                if (newUser) "signup" else "login"
            ),
            "successful_login"
        )
    }
    /**
     * Updates the menu icon and notifies the interactor. It shows the WhatsApp popup only when
     * "show_whatsapp_popup" is 1 and the user has not opted in, using the parent's fragment
     * manager so the popup sits outside this sheet, and then dismisses.
     */
    override fun successAnimDone(){
        val activity = activity as MainActivity?
        activity?.setMenuIcon()
        interactor?.onLoginSuccessful()
        if (database.getInt("show_whatsapp_popup", 0) == 1 && !database.getWhatsappOptInState())
            WhatsappNotificationsBS.getInstance().show(parentFragmentManager, "BaseLoginFrag")
        dismissAllowingStateLoss()

    }

    override fun onDestroy() {
        if (interactor === createdListener) interactor = null
        super.onDestroy()
    }

    companion object {
        /**
         * This is held in the companion object, so it is shared by every instance. Each getInstance
         * call replaces it, and the sheet it was given to clears it at destroy unless a newer call
         * has replaced it.
         */
        var interactor: LoginPopUpInteractor? = null

        /**
         * Sets the shared interactor before constructing the fragment, so the new instance's
         * createdListener captures this listener.
         */
        fun getInstance(
            interactor: LoginPopUpInteractor, isTurnOnWhatsappNotifications: Boolean = false
        ): BaseLoginBSFrag {
            this.interactor = interactor
            val frag = BaseLoginBSFrag()
            val args = Bundle()
            args.putBoolean("isTurnOnWhatsappNotifications", isTurnOnWhatsappNotifications)
            frag.arguments = args
            return frag
        }

    }

    /**
     * Fired after a login completes, either from successAnimDone or directly in WhatsApp mode.
     */
    interface LoginPopUpInteractor {
        fun onLoginSuccessful()
    }

}
