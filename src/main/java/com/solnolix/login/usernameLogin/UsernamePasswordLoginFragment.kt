/*
 * Runs username-and-password sign-in and passes the outcome on, either by opening the main screen
 * or by returning a result to the activity that started login. bindViews wires the login button,
 * the forgot-password link and the observers, then focuses the username field and opens the
 * keyboard. doLogin checks the input and connectivity before asking the view model for a token.
 * subscribeEvents handles the token response: it stores the login details, then either starts
 * MainActivity or calls getUserProfile. getUserProfile saves the profile fields and hands
 * statusFlag back through sendStatusBackToMainActivity.
 */
package com.solnolix.login.usernameLogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.binding.LoginBindingBase
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.login.LoginActivity
import com.solnolix.utils.Constants
import com.solnolix.utils.ifNotNull
import com.solnolix.utils.processResourceLiveData
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class UsernamePasswordLoginFragment : BaseFragment<LoginBindingBase>() {

    private val mViewModel: LoginByUserNameVM by inject()
    var imm: InputMethodManager? = null

    /**
     * Holds the profile outcome for the result intent: it becomes true only inside the successful
     * profile branch, and false for every other status.
     */
    var statusFlag = false

    /**
     * A snapshot of the app-wide network flag, where an unknown (null) value counts as offline.
     */
    private val isConnected = MutableLiveData<Boolean>()

    override fun layoutRes() = R.layout.fragment_username_password_login
    override fun bindViews() {
        with(bindingView) {
            login.setOnClickListener {
                doLogin()
            }

            // Registered inside bindViews so each observer is tied to viewLifecycleOwner and is
            // dropped when the view is destroyed.
            subscribeEvents()

            // The label comes from the stored "login_btn_text" value, with the unlock_learning
            // string passed as the default.
            loginText.text = database.getString(
                "login_btn_text",
                getContext()?.getString(R.string.unlock_learning)
            )

            usernameInput.requestFocus()

            // SHOW_FORCED opens the keyboard for the username field that has just taken focus.
            imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.SHOW_IMPLICIT
            )

            // Only an explicit true value reacts, by stopping the spinner and showing the
            // connectivity message; false and null are ignored.
            mViewModel.getExceptionError().observe(viewLifecycleOwner) {
                if (it == true) {
                    progressBar.hide()
                    showToast(getString(R.string.connectivity_error))
                }
            }

            forogtPasswordText.setOnClickListener {
                openBottomDialog()
            }
        }
    }

    private fun doLogin() {

        isConnected.value = UnloApplication.isNetworkAvailable.value ?: false
        // The view model validates the raw field text, but the token request below sends the
        // username lowercased and trimmed and the password unchanged.
        val isValidData = mViewModel.validateUser(
            bindingView.usernameInput.text.toString(),
            bindingView.passwordInput.text.toString()
        )
        if (isValidData && isConnected.value == true) {
            with(bindingView) {
                progressBar.visibility = View.VISIBLE
                mViewModel.getUnloAcessToken(
                    usernameInput.text.toString().lowercase().trim(),
                    passwordInput.text.toString()
                )
            }
        } else {
            with(bindingView) {
                progressBar.visibility = View.GONE
                // The order of checks matters: valid input here means the network check failed. A
                // blank username is reported before a blank password. If validateUser rejects
                // input where neither field is blank, no message is shown.
                if (isValidData)
                    showToast(getString(R.string.no_internet))
                else if (usernameInput.text.toString().isBlank())
                    showToast(getString(R.string.enter_usernme))
                else if (passwordInput.text.toString().isBlank())
                    showToast(getString(R.string.password_validation))
            }
        }
    }

    /**
     * Returns null when the host is not a LoginActivity, so openBottomDialog then does nothing.
     */
    private fun getLoginActivityContext(): LoginActivity? {
        val activity = activity
        return if (activity is LoginActivity) activity else null
    }

    fun getUserProfile() {
        lifecycleScope.launch {
            // Looks up the username stored by the token-success handler, which runs before this
            // method is called.
            mViewModel.getUserProfile(database.getUsername())
            processResourceLiveData(
                bindingView.progressBar,
                mViewModel.getUserProfileResponse()
            ) {
                if (status == Status.SUCCESS) {
                    // Each field is written only when the payload has it, so missing fields leave
                    // stored values as they were; setName is the exception and receives the name
                    // even when it is null. The wallet is stored after toInt().
                    ifNotNull { z ->
                        z.payload?.e_verified?.let {
                            database.putBoolean("email_verified", it)
                        }
                        z.payload?.password_secured?.let {
                            database.putBoolean("set_password", it)
                        }
                        database.setName(z.payload?.name)
                        z.payload?.id?.let {
                            database.setUserId(it)
                        }
                        z.payload?.all_access_pass?.let {
                            database.setAllAccessPurchased(it)
                        }
                        z.payload?.e_verified?.let {
                            database.putBoolean("email_verified", it)
                        }
                        z.payload?.phone_number?.let {
                            database.putString("user.phone.number", it)
                        }
                        z.payload?.email?.let {
                            database.setEmail(it)
                        }
                        z.payload?.wallet?.let {
                            database.setUserWalletValue(it.toInt())
                        }
                        z.payload?.wallet_redemption_requested?.let {
                            database.setWalletRedemptionRequested(it)
                        }
                        statusFlag = true
                        sendStatusBackToMainActivity()
                    }
                } else {
                    // Any status other than SUCCESS that reaches this block reports false and
                    // finishes the host activity.
                    statusFlag = false
                    sendStatusBackToMainActivity()
                }
            }
        }
    }

    private fun openBottomDialog() {
        val loginActivity = getLoginActivityContext()
        loginActivity?.openBottomSheetFragment(
            ChagePasswordBottomSheetFragment(),
            "changePasswordBottomSheet"
        )
    }

    fun openMainActivity() {
        // NEW_TASK together with CLEAR_TASK removes the login activity from the stack, so Back
        // does not return to it. A pending deeplink is forwarded as "forward_uri".
        val mainIntent = Intent(requireActivity(), MainActivity::class.java)
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if ((activity as LoginActivity).getDeeplinkUri() != null) {
            mainIntent.putExtra("forward_uri", (activity as LoginActivity).getDeeplinkUri())
        }

        startActivity(mainIntent)
    }

    fun sendStatusBackToMainActivity() {
        // The result is always RESULT_OK, so the caller must read the "status" extra to tell
        // success from failure. The navigation target is copied back as it was received.
        val returnIntent = Intent()
        returnIntent.putExtra("status", statusFlag)

        returnIntent.putExtra("navigation", (activity as LoginActivity?)?.getNavigateTo())
        activity?.setResult(Activity.RESULT_OK, returnIntent)

        // Finishing here ends the login flow whatever the status is.
        activity?.finish()
    }

    private fun subscribeEvents() {
        // General messages from the view model also stop the spinner, because they may arrive
        // while a request is in progress.
        mViewModel.getGeneralToastLiveData().observe(viewLifecycleOwner) {
            bindingView.progressBar.hide()
            showToast(it)
        }

        processResourceLiveData(
            bindingView.progressBar,
            mViewModel.getTokenResponse()
        ) {
            when (status) {
                Status.SUCCESS -> {
                    ifNotNull {
                        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
                        bindingView.progressBar.visibility = View.GONE
                        showToast(
                            database.getString(
                                "sign_in_toast",
                                getContext()?.getString(R.string.login_scsful)
                            )
                        )
                        // The username is stored in the same normalised form that was sent for the
                        // token, and getUserProfile reads it back.
                        database.setUsername(bindingView.usernameInput.text.toString().lowercase().trim())
                        Constants.setLoginViaUserName(true)
                        database.setLoginFlow("password")
                        // Without a navigation target the main screen opens; otherwise the profile is loaded first.
                        if ((activity as LoginActivity?)?.getNavigateTo().isNullOrEmpty()) {
                            openMainActivity()
                        } else {
                            getUserProfile()
                        }
                    }
                }
                // Errors show the server message. Statuses other than SUCCESS and ERROR are left
                // to processResourceLiveData's own progress handling.
                Status.ERROR -> {
                    bindingView.progressBar.visibility = View.GONE
                    showToast(message)
                }
                else -> {}
            }
        }
        // Connectivity is first read when the views are bound, and read again by doLogin before
        // each attempt.
        isConnected.value = UnloApplication.isNetworkAvailable.value ?: false
    }
}
