/*
 * Runs a bottom-sheet step where the user confirms a phone number with a 4-character code, then
 * either registers a new user or logs an existing one in. The code comes from typing or from the
 * SMS retriever broadcast, which reaches onOTPReceived; both paths go through hitRegisterUserApi
 * or hitLoginApi on the view model. subscribeEvents observes the view model's results. A
 * successful registration chains into a login, and a successful token response stores the
 * username, notifies the shared interactor and closes the sheet. A 30-second countdown hides the
 * resend options until it ends or a 403 error arrives.
 */
package com.solnolix.login.loginBS

import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.binding.PinVerificationBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.termsConditions.TermsAndConditionsBSF
import com.solnolix.utils.Constants
import com.solnolix.utils.CountDownTimerExt
import com.solnolix.utils.MySMSBroadcastReceiver
import com.solnolix.utils.MySMSBroadcastReceiver.OTPReceiveListener
import com.solnolix.utils.Utils
import com.solnolix.utils.gone
import com.solnolix.utils.ifNotNull
import com.solnolix.utils.makeLinks
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OTPReceiveListener so it can be handed to the SMS receiver in onCreate and get
 * onOTPReceived and onOTPTimeOut callbacks.
 */
class OtpBSFragment : BaseBottomSheetDialogFragment(), OTPReceiveListener {

    /**
     * Null until onCreateView runs. Every use goes through safe calls, so code that runs before or
     * after the view exists does nothing instead of failing.
     */
    private var bindingView: PinVerificationBinding? = null
    private val mViewModel: OtpViewModel by viewModel()
    private val mySMSBroadcastReceiver = MySMSBroadcastReceiver()
    /**
     * Both values are read back from the arguments bundle in onCreate, so they survive the
     * fragment being recreated.
     */
    private var num: String? = null
    private var newUser: Boolean = false
    private var timerExt: CountDownTimerExt? = null
    /**
     * Starts with no value, so resend and login attempts made before the first network update fail
     * their `== true` checks.
     */
    private val isConnected: MutableLiveData<Boolean> = MutableLiveData()

    companion object {

        // Lives on the companion, so it is shared by all instances. The latest getInstance call
        // replaces it, and onDestroy of any instance sets it back to null.
        var interactor: LoginInteractors? = null

        // The number and new-user flag go into the arguments bundle, while the interactor is kept
        // only in the static field.
        fun getInstance(
            num: String,
            newUser: Boolean,
            interactor: LoginInteractors
        ): OtpBSFragment {
            val fragment = OtpBSFragment()
            Companion.interactor = interactor
            val bundle = Bundle()
            bundle.putString("num", num)
            bundle.putBoolean("new_user", newUser)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Called after a successful login in subscribeEvents; its body is empty.
     */
    fun logSuccesfulLoginEventViaOTP() {
    }

    /**
     * Returns without doing anything when the fragment has no activity. Success and failure of the
     * retriever start are only logged and change no state.
     */
    private fun startSMSRetrieverClient() {
        val fragmentActivity = activity ?: return
        val client = SmsRetriever.getClient(fragmentActivity)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            Log.d("Mango", "onScuccess listener")
        }
        task.addOnFailureListener {
            Log.d("Mango", "onFailure listener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startSMSRetrieverClient()
        // Receives the OTP SMS picked up by the SMS retriever
        ContextCompat.registerReceiver(
            requireActivity(), mySMSBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null, ContextCompat.RECEIVER_EXPORTED
        )
        // Receives this fragment after registration. Since the fragment implements
        // OTPReceiveListener, it can be called back through onOTPReceived and onOTPTimeOut.
        mySMSBroadcastReceiver.init(this)
        num = arguments?.getString("num")
        // getBoolean already gives false for a missing key. The elvis operator covers a null
        // arguments bundle.
        newUser = arguments?.getBoolean("new_user") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView =
            PinVerificationBinding.inflate(inflater, container, false)
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindingView?.subtitleText?.text = num
        mViewModel.newUser = newUser
        // If num is null, toString gives the text "null", and validatePhoneNumber later receives
        // that text.
        mViewModel.phoneNum = num.toString()
        val clickListener = dismissSheetOnClick()
        bindingView?.confirmButton?.setOnClickListener(clickListener)
        // startTimer only builds the countdown and start runs it. The order matters because
        // timerExt is null until startTimer has run.
        startTimer()
        timerExt?.start()
        subscribeEvents()
        val backBtnClickListener = dismissSheet()
        bindingView?.backImage?.setOnClickListener(backBtnClickListener)
        bindingView?.pinInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Any edit to the code field hides the resend hint that a 403 error shows.
                bindingView?.resendText?.gone()
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        val clearOtpandResendText = clearOtpAndReSendText()
        // secondLabel asks for a resend with isVoice false, while titleText asks with isVoice
        // true. Both clear the field first.
        bindingView?.secondLabel?.setOnClickListener(clearOtpandResendText)
        val resendOtpByShortClickListener = resendOtpByShortClick()
        bindingView?.titleText?.setOnClickListener(resendOtpByShortClickListener)
        val subtitleClickListener = dismissSheet()
        bindingView?.subtitleText?.setOnClickListener(subtitleClickListener)
        val termsAndConditionsClickListener = termsAndConditionsClick()
        val privacyPolicyClickListener = privacyPolicyClick()
        bindingView?.thirdLabel?.makeLinks(
            Pair("Terms & Conditions", termsAndConditionsClickListener),
            Pair("Privacy policy", privacyPolicyClickListener)
        )

        // Follows the network state for as long as the view exists. A null network value counts as
        // offline.
        UnloApplication.isNetworkAvailable.observe(viewLifecycleOwner) {
            // Turns null and false into false, so isConnected only ever holds true or false once
            // it has a value.
            isConnected.value = it == true
        }
    }

    /**
     * The cast requires the host activity to be MainActivity; any other host makes the click throw
     * ClassCastException.
     */
    private fun termsAndConditionsClick() = View.OnClickListener {
        (activity as MainActivity).openBottomSheetFragment(
            TermsAndConditionsBSF.getInstance("terms_and_condition"),
            "terms&Condition"
        )
    }

    private fun privacyPolicyClick() = View.OnClickListener {
        (activity as MainActivity).openBottomSheetFragment(
            TermsAndConditionsBSF.getInstance("privacy_policy"),
            "privacy_policy"
        )
    }


    private fun startTimer() {
        // Runs for 30 seconds and ticks every second. The label shows whole seconds by integer
        // division, so 29500 ms left shows "Resend OTP in : 29s".
        timerExt = object : CountDownTimerExt(30000L, 1000L) {
            override fun onTimerTick(millisUntilFinished: Long) {
                bindingView?.buttonRow?.visible()
                bindingView?.rootLayout?.gone()
                bindingView?.firstLabel?.text =
                    "Resend OTP in : " + (millisUntilFinished / 1000)
                        .toString() + "s"
            }

            // When the countdown ends, the countdown row is swapped back for the layout with the
            // resend options.
            override fun onTimerFinish() {
                bindingView?.buttonRow?.gone()
                bindingView?.rootLayout?.visible()
            }
        }
    }

    private fun clearOtpAndReSendText(): (View) -> Unit = {
        bindingView?.pinInput?.setText("")
        bindingView?.resendText?.gone()
        hitResendOtpApi(false)
    }

    private fun resendOtpByShortClick(): (View) -> Unit = {
        bindingView?.pinInput?.setText("")
        bindingView?.resendText?.gone()
        hitResendOtpApi(true)
    }

    private fun dismissSheet(): (View) -> Unit = {
        dismissAllowingStateLoss()
    }


    /**
     * Accepts only exactly 4 characters, so "123" or "12345" shows the enter_otp toast. A new user
     * registers with num; anyone else logs in with the stored username.
     */
    private fun dismissSheetOnClick(): (View) -> Unit = {
        if (!bindingView?.pinInput?.text.isNullOrEmpty() && bindingView?.pinInput?.text?.length == 4) {
            if (mViewModel.newUser) {
                num?.let {
                    hitRegisterUserApi(
                        it,
                        bindingView?.pinInput?.text.toString()
                    )
                }
            } else {
                hitLoginApi(database.username, bindingView?.pinInput?.text.toString())
            }
        } else {
            showToast(context?.getString(R.string.enter_otp))
        }
    }

    /**
     * Called once per view from onViewCreated, so each observer is tied to the current view.
     */
    private fun subscribeEvents() {
        bindingView?.loadingBar?.let { loadingBar ->
            processResourceLiveData(loadingBar, mViewModel.tokenResponse) {
                when (status) {
                    Status.SUCCESS -> ifNotNull {
                        bindingView?.loadingBar?.visibility = View.GONE
                        showToast(
                            database.getString(
                                "sign_in_toast",
                                context?.getString(R.string.login_scsful)
                            )
                        )
                        // Overwrites the stored username only when the view model has one, so a
                        // null keeps the earlier value.
                        if (mViewModel.userName != null) {
                            database.username = mViewModel.userName!!
                        }
                        Constants.loginViaUserName = true
                        database.setLoginFlow("password")
                        // If onDestroy has already cleared the shared interactor, this call is
                        // skipped, but the toast and dismiss still run.
                        interactor?.onLoginSuccess(
                            mViewModel.newUser,
                            "PhoneNumberLogin"
                        )
                        logSuccesfulLoginEventViaOTP()
                        dismissAllowingStateLoss()
                    }
                    Status.ERROR -> {
                        bindingView?.loadingBar?.visibility = View.GONE
                        // A 403 shows the resend hint, ends the countdown and offers the resend
                        // options instead of a toast.
                        if (code == 403) {
                            timerExt?.stop()
                            bindingView?.resendText?.visible()
                            bindingView?.buttonRow?.gone()
                            bindingView?.rootLayout?.visible()
                        } else {
                            showToast(message)
                        }
                    }

                }
            }
        }
        // A resend success builds a fresh 30-second countdown and starts it, so the countdown row
        // comes back. An error only shows its message.
        mViewModel.generateOtpApiResponse.observe(viewLifecycleOwner) {
            bindingView?.loadingBar?.visibility = View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    showToast(getString(R.string.otp_sent))
                    startTimer()
                    timerExt?.start()
                    bindingView?.buttonRow?.visible()
                }
                Status.ERROR -> {
                    showToast(it.message)
                }
            }
        }

        processResourceLiveData(mViewModel.registerUserResponse) {
            bindingView?.loadingBar?.gone()
            when (status) {
                Status.SUCCESS -> {
                    val bundle = Bundle()
                    // After registering, the view model treats the user as new, and that flag is
                    // what onLoginSuccess later receives.
                    mViewModel.newUser = true
                    database.putBoolean("SignUpAccount", true)
                    bundle.putString(
                        "fb_registration_method",
                        "Phone"
                    )
                    analytics.logFacebookEvent(
                        "fb_mobile_complete_registration",
                        bundle,
                        null,
                        null,
                        false,
                        false
                    )

                    payload?.username?.let { username ->
                        database.username = username
                    }
                    if (payload != null) {
                        // Registration chains straight into login with the returned username and
                        // the code still in the field. onOTPReceived has already put the received
                        // code into that field before registering.
                        hitLoginApi(payload?.username, bindingView?.pinInput?.text.toString())
                    }
                }
                Status.ERROR -> {
                    showToast(message)
                }
            }
        }
    }

    /**
     * Needs both a valid number and a connectivity value of true. A missing network value counts
     * as offline, and either failure shows try_again instead of calling the API.
     */
    private fun hitResendOtpApi(isVoice: Boolean) {
        val isValidNum = mViewModel.validatePhoneNumber(mViewModel.phoneNum)
        if (isValidNum && isConnected.value == true) {
            bindingView?.loadingBar?.visibility = View.VISIBLE
            mViewModel.hitSendOtpApi(
                "resend",
                mViewModel.phoneNum,
                isVoice
            )
        } else {
            bindingView?.loadingBar?.visibility = View.GONE
            showToast(getString(R.string.try_again))
        }
    }

    private fun hitRegisterUserApi(newPhoneNumber: String, newOtp: String) {
        // Blank strings, such as whitespace only, are rejected before any request and show
        // something_went_wrong.
        if (newPhoneNumber.isNotBlank() && newOtp.isNotBlank()) {
            bindingView?.loadingBar?.visibility = View.VISIBLE
            mViewModel.hitRegisterUserApi(newPhoneNumber, newOtp)
        } else {
            bindingView?.loadingBar?.visibility = View.GONE
            showToast(getString(R.string.something_went_wrong))
        }
    }

    private fun hitLoginApi(username: String?, password: String) {
        // Stays null when username is null, which leads to the else branch. Only a validation
        // result of true goes on.
        val isValidNumber = username?.let { mViewModel.validateUser(it, password) }
        if (isValidNumber == true && isConnected.value == true) {
            Utils.hideKeyboard(requireActivity())
            bindingView?.loadingBar?.visibility = View.VISIBLE
            // The token request reads the username from database and the code from the pin field
            // rather than from this method's parameters. When database has no username, no request
            // is sent, but the loading bar stays visible.
            database.username?.let {
                mViewModel.getUnloAccessToken(
                    it,
                    bindingView?.pinInput?.text.toString()
                )
            }
        } else {
            bindingView?.loadingBar?.visibility = View.GONE
            // Shown both for a failed validation and for no connectivity.
            showToast(getString(R.string.no_internet))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static interactor and unregistering the receiver balance the setup done in
        // getInstance and onCreate.
        interactor = null
        activity?.unregisterReceiver(mySMSBroadcastReceiver)
    }

    override fun onOTPReceived(otp: String?) {
        // The field is cleared and refilled when it already holds text, so the received code
        // replaces what the user had typed.
        if (bindingView?.pinInput?.text.toString().isEmpty()) {
            bindingView?.pinInput?.setText(otp)
        } else {
            bindingView?.pinInput?.setText("")
            bindingView?.pinInput?.setText(otp)
        }
        // A received code is submitted right away without the 4-character check that the confirm
        // button applies. A null code only clears or sets the field.
        if (null != otp) {
            if (mViewModel.newUser) {
                num?.let {
                    hitRegisterUserApi(
                        it,
                        otp
                    )
                }
            } else {
                hitLoginApi(database.username, otp)
            }
        }
    }

    override fun onOTPTimeOut() {
        // A timeout is only logged; the user can still type the code.
        Log.d("Mango", "OTP read timeOut")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown when the view goes away, so later ticks and the finish call do not
        // change the old layout.
        timerExt?.stop()
    }


}
