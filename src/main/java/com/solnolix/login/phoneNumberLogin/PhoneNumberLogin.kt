/*
 * Runs phone-number sign-in on Android, by a one-time code or by a Truecaller profile, and either
 * logs an existing user in or registers a new one first. Input from the view goes through
 * PhoneNumberLoginViewModel, and LiveData observers drive the next step: an existence check, then
 * an OTP request, then registration or a token request, then navigation. The tag on
 * numberContainer ("send_otp" or null, then "phone_login") records which stage the main button
 * serves. The Truecaller path runs on its own set of observers, registered once per view. An SMS
 * retriever receiver is active from onCreate to onDestroy and can fill in and submit the code
 * without a tap.
 */
package com.solnolix.login.phoneNumberLogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.network.sdk.repository.Status
import com.network.sdk.requests.RegisterUserRequest
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.login.LoginActivity
import com.solnolix.utils.Constants
import com.solnolix.utils.CountDownTimerExt
import com.solnolix.utils.Mockers
import com.solnolix.utils.MySMSBroadcastReceiver
import com.solnolix.utils.Utils
import com.solnolix.utils.gone
import com.solnolix.utils.ifNotNull
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible
import com.solnolix.verification.VerificationManager
import app.binding.PhoneNumberBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import com.google.i18n.phonenumbers.PhoneNumberUtil as PhoneNumberParser
import java.lang.ref.WeakReference

/**
 * Receives Truecaller results through ITrueCallback and auto-read SMS codes through
 * OTPReceiveListener, alongside the view-driven OTP flow.
 */
class PhoneNumberLogin : BaseFragment<PhoneNumberBinding>(), ITrueCallback,
    MySMSBroadcastReceiver.OTPReceiveListener {

    /**
     * Stays null until startTimer runs, and is replaced each time the OTP section opens; every use
     * goes through ?. so stopping before any start does nothing.
     */
    private var timerExt: CountDownTimerExt? = null
    /**
     * Stays false until a profile fetch succeeds in getUserProfile; it is returned to the caller
     * as the "status" extra.
     */
    var statusFlag = false
    /**
     * A lazy Koin injection with no synchronisation, so the first access must happen on a single
     * thread (here the main thread).
     */
    internal val mViewModel: PhoneNumberLoginViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    var imm: InputMethodManager? = null
    /**
     * Provides the Truecaller SDK setup, the phone picker popup and errorMsgMap, which
     * showTrueCallerError reads.
     */
    private var verificationManager = VerificationManager()
    /**
     * Registered against the activity in onCreate and unregistered in onDestroy, so it lives for
     * the fragment and not just its view.
     */
    private val mySMSBroadcastReceiver = MySMSBroadcastReceiver()

    /**
     * Defaults to 91 and is overwritten only when deleteCountry parses a number successfully;
     * setCountrySelected then uses it as "+<code>".
     */
    var parsedCountryCode = 91
    var s = ""
    /**
     * Mirrors UnloApplication.isNetworkAvailable, with null mapped to false, so every network
     * check here compares against true.
     */
    private val isConnected = MutableLiveData<Boolean>()
    /**
     * Prevents the three Truecaller observers from being added twice for the same view; reset in
     * onDestroyView.
     */
    private var trueCallerObserversAdded = false

    override fun layoutRes(): Int = R.layout.fragment_phone_number_login

    override fun bindViews() {
        setCountryCodeSpinner(bindingView.countrySpinner)
        bindingView.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The max length is reapplied on every text change, from the current spinner item:
                // "IN +91" allows 10 characters and every other item allows 15.
                bindingView.phoneInput.filters = if (bindingView.countrySpinner.selectedItem.toString() == "IN +91") {
                    arrayOf(InputFilter.LengthFilter(10))
                } else {
                    arrayOf(InputFilter.LengthFilter(15))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        bindingView.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Switching country clears any number typed for the previous country; the
                // resulting text change also reapplies the length filter.
                bindingView.phoneInput.setText("")
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // A tag of null or "send_otp" means the number stage, and "phone_login" (set after an OTP
        // is sent) means the code stage.
        bindingView.numberContainer.setOnClickListener {
            if (bindingView.numberContainer.tag == "send_otp" || bindingView.numberContainer.tag == null) {
                if (!bindingView.phoneInput.text.isNullOrEmpty()) {
                    // Only "IN +91" has a minimum length, so nine digits there give a toast, while
                    // any other country goes on with any non-empty input.
                    if (bindingView.countrySpinner.selectedItem.toString() == "IN +91" &&
                        bindingView.phoneInput.text.toString().length < 10
                    ) {
                        showToast(getString(R.string.enter_valid_phone_number_msg))
                    } else {
                        checkUserPhoneExistency()
                    }
                } else {
                    showToast(getString(R.string.enter_valid_phone_number_msg))
                }
            } else if (bindingView.numberContainer.tag == "phone_login") {
                if (bindingView.codeInput.text.isNullOrEmpty()) {
                    showToast(context?.getString(R.string.enter_otp))
                } else {
                    // New users register, existing users log in
                    if (mViewModel.newUser) {
                        hitRegisterUserApi(
                            mViewModel.phoneNum,
                            bindingView.codeInput.text.toString()
                        )
                    } else {
                        hitLoginApi(
                            mViewModel.userName,
                            bindingView.codeInput.text.toString()
                        )
                    }
                }
            }
        }

        bindingView.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Any edit to the code hides rootLayout, which is shown only after a 403 from a
                // token request.
                bindingView.rootLayout.gone()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        bindingView.sendOtpText.setOnClickListener {
            // countResend counts resends in both directions (SMS here, call below) and is reported
            // in each analytics event.
            mViewModel.countResend++
            val eventTitle = "ResendOTPClicked"
            val map = mapOf("Action" to "GetOtpByMsg", "Count" to "${mViewModel.countResend}")
            analytics.logAnalyticsData(eventTitle, map) {
                putString("Action", "GetOtpByMsg")
                putString("Count", "${mViewModel.countResend}")
            }
            bindingView.codeInput.setText("")
            bindingView.rootLayout.gone()
            mViewModel.resendOtpFlag = true
            // false asks for the code again by message; titleText below passes true for a call
            // instead.
            hitResendOtpApi(false)
        }

        bindingView.titleText.setOnClickListener {
            mViewModel.countResend++
            val eventTitle = "ResendOTPClicked"
            val map = mapOf("Action" to "GetOtpByCall", "Count" to "${mViewModel.countResend}")
            analytics.logAnalyticsData(eventTitle, map) {
                putString("Action", "GetOtpByCall")
                putString("Count", "${mViewModel.countResend}")
            }
            bindingView.codeInput.setText("")
            bindingView.rootLayout.gone()
            mViewModel.resendOtpFlag = true
            // Same as the SMS resend except for the call flag and the "GetOtpByCall" action.
            hitResendOtpApi(true)
        }

        // Observers are bound to viewLifecycleOwner, so they must be registered from bindViews
        // each time a view is created.
        subscribeEvents()

        // Lets the user go back and change the number: it stops the timer, hides the code section
        // and resets the tag to "send_otp".
        bindingView.subtitleText.setOnClickListener {
            bindingView.rootLayout.gone()
            enablePhoneNumberSection()
            hideOtpSection()
        }

        // Only the first ACTION_UP starts Truecaller and the phone picker; returning false lets
        // the touch still focus the field and place the cursor.
        bindingView.phoneInput.setOnTouchListener { _, event ->
            if (MotionEvent.ACTION_UP == event.action && !mViewModel.hasEditTextClicked) {
                initTrueCaller(context)
                verificationManager.showPhonePickerPopUp(this)
                mViewModel.hasEditTextClicked = true
            }
            false
        }
    }

    /**
     * Builds the full number from the spinner text after its space plus the typed digits, e.g. "IN
     * +91" and ten digits give "+91" followed by those digits.
     */
    private fun checkUserPhoneExistency() {
        mViewModel.countryCode = bindingView.countrySpinner.selectedItem.toString()
        mViewModel.phoneNum = mViewModel.countryCode.substringAfter(" ") +
                bindingView.phoneInput.text.toString().trim()
        mViewModel.phoneNumWithoutCC = bindingView.phoneInput.text.toString().trim()
        validateNCall(mViewModel.phoneNum)
    }

    /**
     * Splits a number into country code and national number with libphonenumber; the national
     * number is returned and the country code goes into parsedCountryCode.
     */
    private fun deleteCountry(phone: String): String {
        var result = phone
        val phoneNumberParser = PhoneNumberParser.getInstance()
        try {
            // With a null default region the parser accepts only numbers written with a leading
            // '+'; anything else throws, and the original string is returned with
            // parsedCountryCode unchanged.
            val parsedNumber = phoneNumberParser.parse(phone, null)
            parsedCountryCode = parsedNumber.countryCode
            result = parsedNumber.nationalNumber.toString()
        } catch (e: Exception) {
            // Numbers that cannot be parsed are kept as they are
        }
        return result
    }

    /**
     * Validates the number, then, if online, starts the existence check whose result reaches
     * checkUserExistenceResponse; each failure hides the loader, makes the button clickable again
     * and shows its own toast.
     */
    private fun validateNCall(phoneText: String) {
        if (mViewModel.validatePhoneNumber(phoneText)) {
            // isConnected is set in subscribeEvents and follows the application's network state.
            if (isConnected.value == true) {
                bindingView.loader.visibility = View.VISIBLE
                mViewModel.checkPhoneUserExistence(phoneText)
            } else {
                bindingView.loader.visibility = View.GONE
                bindingView.numberContainer.isClickable = true
                showToast(getString(R.string.no_internet))
            }
        } else {
            bindingView.loader.visibility = View.GONE
            bindingView.numberContainer.isClickable = true
            showToast(getString(R.string.phone_number_not_valid))
        }
    }

    /**
     * Registers every observer for the OTP path and the network mirror; the Truecaller observers
     * are added separately by addObservers.
     */
    private fun subscribeEvents() {
        mViewModel.generalToastLiveData.observe(viewLifecycleOwner, Observer {
            bindingView.loader.hide()
            showToast(it)
        })
        mViewModel.exceptionError.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                bindingView.loader.hide()
                showToast(getString(R.string.connectivity_error_pl_try_again))
            }
        })
        // A successful send switches the screen to the code stage and sets the tag, so the next
        // button tap submits the code; the permission hint appears only after a resend.
        mViewModel.generateOtpApiResponse.observe(viewLifecycleOwner, Observer {
            bindingView.loader.visibility = View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    showToast(getString(R.string.otp_sent))
                    if (mViewModel.resendOtpFlag)
                        bindingView.permissionText.visible()
                    unhideOtpSection()
                    disablePhoneNumberSection()
                    bindingView.numberContainer.tag = "phone_login"
                }
                Status.ERROR -> showToast(it.message)
                else -> {}
            }
        })

        // processResourceLiveData also receives the loader, and the block runs with the resource
        // as its receiver, which is why status, code and message are used without a prefix.
        processResourceLiveData(bindingView.loader, mViewModel.tokenResponse) {
            when (status) {
                Status.SUCCESS -> {
                    ifNotNull {
                        mViewModel.userName?.let { database.setUsername(it) }
                        logSuccesfulLoginEventViaOTP()
                        // With no navigateTo on the LoginActivity the main screen is opened;
                        // otherwise the profile is fetched and a result is returned to the caller.
                        if ((activity as LoginActivity?)?.navigateTo.isNullOrEmpty()) openMainActivity() else getUserProfile()
                    }
                }
                Status.ERROR -> {
                    val eventTitle = "UserLoginFailed"
                    val map = mapOf(
                        "Method" to "OTP",
                        "NewUser" to mViewModel.newUser.toString(),
                        "ErrorResponse" to message.toString()
                    )
                    analytics.logAnalyticsData(eventTitle, map) {
                        putString("Method", "OTP")
                        putString("NewUser", mViewModel.newUser.toString())
                    }
                    bindingView.loader.visibility = View.GONE
                    // A 403 shows rootLayout and hides the countdown instead of a toast; editing
                    // the code hides rootLayout again.
                    if (code == 403) {
                        bindingView.rootLayout.visible()
                        bindingView.downArrowText.gone()
                    } else {
                        showToast(message)
                    }
                }
                else -> {}
            }
        }

        mViewModel.registerUserResponse.observe(viewLifecycleOwner, Observer {
            bindingView.loader.visibility = View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    // A successful registration is followed directly by a login with the username
                    // from the payload, or the stored one if the payload has none, and the same
                    // code.
                    mViewModel.newUser = true
                    //Log Fb event
                    val bundle = Bundle()
                    bundle.putString("fb_registration_method", "Phone")
                    analytics.logFacebookEvent(
                        "fb_mobile_complete_registration",
                        bundle,
                        null,
                        null,
                        false,
                        false
                    )
                    if (it.payload != null) {
                        hitLoginApi(
                            it.payload?.username ?: mViewModel.userName,
                            bindingView.codeInput.text.toString()
                        )
                    }
                    mViewModel.userName = it.payload?.username ?: mViewModel.userName
                }
                Status.ERROR -> showToast(it.message)
                else -> {}
            }
        })
        // Emissions that arrive while offline are ignored, so the button stays in its current
        // state until another check runs.
        mViewModel.checkUserExistenceResponse.observe(viewLifecycleOwner, Observer {
            if (isConnected.value == true) {
                when (it.status) {
                    // A success means the number already has an account: its username is stored
                    // for the later token request and an OTP is requested.
                    Status.SUCCESS -> {
                        bindingView.loader.visibility = View.VISIBLE
                        mViewModel.userName = it?.payload?.username ?: ""
                        hitSendOtpApi()
                        mViewModel.newUser = false
                    }
                    Status.ERROR -> {
                        // Error code -1 is handled as "no account yet": an OTP is still sent and
                        // newUser makes the code submission register instead of log in.
                        if (it.code == -1) {
                            bindingView.loader.visibility = View.VISIBLE
                            hitSendOtpApi()
                            mViewModel.newUser = true
                        } else {
                            bindingView.numberContainer.tag = "send_otp"
                            bindingView.numberContainer.isClickable = true
                            bindingView.loader.visibility = View.GONE
                            showToast(it.message)
                        }
                    }
                    else -> {}
                }
            }
        })
        // Seeded before observing, so checks made before the first network emission see a value
        // and not null.
        isConnected.value = UnloApplication.isNetworkAvailable.value ?: false
        UnloApplication.isNetworkAvailable.observe(viewLifecycleOwner, Observer {
            isConnected.value = it ?: false
        })
    }

    /**
     * Locks or unlocks the number field, the button and the spinner while a Truecaller request is
     * in progress.
     */
    private fun toggleViewsEnability(isEnabled: Boolean){
        bindingView.phoneInput.isEnabled = isEnabled
        bindingView.numberContainer.isEnabled = isEnabled
        bindingView.countrySpinner.isEnabled = isEnabled
    }

    /**
     * Resends to the number already in phoneNum, not to the current contents of the field, and
     * needs both a valid number and a connection.
     */
    private fun hitResendOtpApi(callCall: Boolean) {
        if (mViewModel.validatePhoneNumber(mViewModel.phoneNum) && isConnected.value == true) {
            bindingView.loader.visibility = View.VISIBLE
            mViewModel.hitSendOtpApi("resend", mViewModel.phoneNum, callCall)
        } else {
            bindingView.loader.visibility = View.GONE
            showToast(getString(R.string.try_again))
        }
    }

    /**
     * Shows the code entry area, forces the keyboard up for codeInput, starts a fresh countdown
     * and tells the user which number received the code.
     */
    private fun unhideOtpSection() {
        bindingView.countryCodeText.text =
            database.getString("login_btn_text", context?.getString(R.string.unlock_learning))
        bindingView.phoneContainer.visible()
        bindingView.codeInput.requestFocus()
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        // startTimer builds a new timer object, and only the start call that follows begins
        // counting.
        startTimer()
        timerExt?.start()
        bindingView.subtitleText.visible()
        val info = getString(R.string.otp_has_been_sent_to, mViewModel.phoneNum)
        // The formatted string is parsed as HTML, so markup in otp_has_been_sent_to is rendered in
        // the subtitle.
        bindingView.subtitleText.setText(Html.fromHtml(info), TextView.BufferType.SPANNABLE)
    }

    /**
     * Keeps the number fixed while a code is pending; enablePhoneNumberSection undoes it.
     */
    private fun disablePhoneNumberSection() {
        bindingView.phoneInput.isClickable = false
        bindingView.phoneInput.isEnabled = false
        bindingView.countrySpinner.isEnabled = false
    }

    private fun enablePhoneNumberSection() {
        bindingView.phoneInput.apply {
            isFocusable = true
            isEnabled = true
            isClickable = true
            inputType = InputType.TYPE_CLASS_NUMBER
            requestFocus()
            // Restores the digits the user last used, without the country code, so the number can
            // be edited instead of retyped.
            setText(mViewModel.phoneNumWithoutCC)
        }
        bindingView.numberContainer.tag = "send_otp"
        bindingView.countrySpinner.isEnabled = true
    }

    /**
     * Reverses unhideOtpSection and also stops the countdown, so no ticks reach the hidden views.
     */
    private fun hideOtpSection() {
        bindingView.countryCodeText.text = getString(R.string.string_send_otp)
        bindingView.phoneContainer.gone()
        timerExt?.stop()
        bindingView.whatsappContainer.gone()
        bindingView.downArrowText.gone()
        bindingView.subtitleText.gone()
    }

    private fun hitSendOtpApi() {
        if (!mViewModel.phoneNum.isNullOrBlank() && isConnected.value == true) {
            bindingView.loader.visibility = View.VISIBLE
            // The request is made only while mViewModel.isFirst is true; otherwise the loader is
            // shown here and no request is issued.
            if (mViewModel.isFirst == true)
                mViewModel.hitSendOtpApi("request", mViewModel.phoneNum.trim(), false)
        } else {
            bindingView.numberContainer.isClickable = true
            bindingView.loader.visibility = View.GONE
            showToast(getString(R.string.no_internet))
        }
    }

    /**
     * Both values must be non-blank; the result arrives at registerUserResponse, which then calls
     * hitLoginApi.
     */
    private fun hitRegisterUserApi(phoneNumber: String?, otpString: String?) {
        if (!phoneNumber.isNullOrBlank() && !otpString.isNullOrBlank()) {
            bindingView.loader.visibility = View.VISIBLE
            mViewModel.hitRegisterUserApi(phoneNumber, otpString)
        } else {
            bindingView.loader.visibility = View.GONE
            showToast(getString(R.string.something_went_wrong))
        }
    }

    private fun hitLoginApi(userName: String?, otpText: String) {
        // The token request needs validateUser to pass on a non-null userName and a live
        // connection; if either fails, the no-internet toast is shown.
        if (userName?.let { mViewModel.validateUser(it, otpText) } == true && isConnected.value == true) {
            Utils.hideKeyboard(requireActivity())
            bindingView.loader.visibility = View.VISIBLE
            // The code sent is read from codeInput and not from otpText; onOTPReceived writes the
            // received code into codeInput before it calls this method.
            mViewModel.getUnloAccessToken(
                userName?.toString() ?: "".trim().toString(),
                bindingView.codeInput.text.toString()
            )
        } else {
            bindingView.loader.visibility = View.GONE
            showToast(getString(R.string.no_internet))
        }
    }

    /**
     * Truecaller is set up again on attach, so a new host activity gets a fresh reference.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initTrueCaller(context)
    }

    /**
     * Selects the spinner row whose text from '+' onward equals countryCode, e.g. "IN +91" matches
     * "+91"; if several rows match, the last one stays selected.
     */
    fun setCountrySelected(countryCode: String) {
        var position = 0
        val list = Mockers.getCountryCodeList(requireContext())
        // Sorting the subList view reorders the backing list in place after entry 0, just as
        // setCountryCodeSpinner does, so positions here line up with the adapter.
        list.subList(1, list.size).sort()
        list.forEach {
            val code = it.substring(it.indexOf('+'), it.length)
            if (countryCode == code) {
                bindingView.countrySpinner.setSelection(position)
            }
            position++
        }
    }

    private fun setCountryCodeSpinner(spinner: AppCompatSpinner) {
        // Entry 0 keeps its place and the rest are sorted alphabetically before they are bound to
        // the adapter.
        val list = Mockers.getCountryCodeList(requireContext())
        list.subList(1, list.size).sort()
        val adapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.spinner_item_country_code_white,
            list
        )
        spinner.adapter = adapter
    }

    private fun initTrueCaller(context: Context?) {
        if (context != null) {
            // The activity is held through a WeakReference, and this fragment is passed as the
            // ITrueCallback that receives the profile or error.
            verificationManager.initTrueCallerSdk(context, WeakReference(activity as AppCompatActivity), this)
            Log.e("PhoneNumberLogin", "onAttach Called")
        }
    }

    fun logTrueCallPopShowEvent() {
        val eventTitle = "TrueCallerPopupShown"
        val params = mapOf("Method" to "TrueCaller")
        analytics.logAnalyticsData(eventTitle, params) {
            putString("Method", "TrueCaller")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is passed on to TruecallerSDK, which then calls one of the
        // ITrueCallback methods below.
        if (requestCode == 100) {
            activity?.let {
                TruecallerSDK.getInstance().onActivityResultObtained(it, requestCode, resultCode, data)
            }
        } else if (requestCode == 298 && resultCode == Activity.RESULT_OK) {
            // A successful phone hint result carries a Credential whose id is the chosen number in
            // full international form.
            val credential: Credential? =
                data?.getParcelableExtra(Credential.EXTRA_KEY)
            credential?.id?.let { phone ->
                mViewModel.phoneNumWithoutCC = deleteCountry(phone)
                // Moves the spinner to the parsed country; if parsing failed, parsedCountryCode
                // keeps its previous value.
                setCountrySelected("+$parsedCountryCode")
                // Selecting a spinner item fires the listener that clears phoneInput, so the
                // number is written 500 ms later to avoid being wiped.
                bindingView.phoneInput.postDelayed({
                    bindingView.phoneInput.setText(mViewModel.phoneNumWithoutCC)
                }, 500)
                mViewModel.phoneNum = phone
                val eventTitle = "GooglePickerNumberSelection"
                val params = mapOf("Method" to "GoogleHintPicker", "PhoneNumber" to "${mViewModel.phoneNum}")
                analytics.logAnalyticsData(eventTitle, params) {
                    putString("Method", "GoogleHintPicker")
                    putString("PhoneNumber", mViewModel.phoneNum.toString())
                }
                // The picked number goes straight to validation and the existence check without a
                // button tap.
                validateNCall(phone)
            }
        } else if (requestCode == 1002 || requestCode == 298) {
            // A picker that was cancelled or declined falls back to manual entry: the field is
            // focused and the keyboard is forced open.
            bindingView.phoneInput.requestFocus()
            imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    override fun onSuccessProfileShared(trueProfile: TrueProfile) {
        val currentContext = context
        // The offline check runs only when a context exists; without one the flow goes on.
        if (currentContext != null && !Utils.isNetworkConnected(currentContext)) {
            showToast(getString(R.string.no_internet))
            return
        }
        val eventTitle = "TrueCallerSelection"
        val params = mapOf("Action" to "TrueCallerSelected")
        analytics.logAnalyticsData(eventTitle, params) {
            putString("Action", "TrueCallerSelected")
        }
        mViewModel.resetTrueCallerParams()
        bindingView.loader.visible()
        mViewModel.trueProfile = trueProfile
        val phoneNumber = trueProfile.phoneNumber
        mViewModel.trueProfile?.phoneNumber = phoneNumber
        // Observers are added before the existence check starts, so its result is observed;
        // addObservers ignores repeat calls for the same view.
        addObservers()
        mViewModel.checkTruePhoneUserExistence(phoneNumber)
        toggleViewsEnability(false)
    }

    /**
     * Adds the existence, registration and token observers at most once per view.
     */
    private fun addObservers() {
        if (trueCallerObserversAdded) return
        trueCallerObserversAdded = true
        addTrueCallerUserExistenceObserver()
        addRegistrationObserver()
        addTrueCallerTokenObserver()
    }

    /**
     * Handles the final Truecaller login step; on success the user is logged in the same way as on
     * the OTP path, with navigation decided by navigateTo.
     */
    private fun addTrueCallerTokenObserver() {
        mViewModel.trueCallertokenResponse.observe(viewLifecycleOwner) {
            bindingView.loader.visibility = View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    //Firebase Analytics
                    if (mViewModel.newUser) {
                        val eventTitle = "UserRegistered"
                        val map = mapOf("Method" to "Truecaller")
                        analytics.logAnalyticsData(eventTitle, map) {
                            putString("Method", "Truecaller")
                        }
                    }

                    bindingView.loader.visibility = View.GONE

                    showToast(
                        database.getString(
                            "sign_in_toast",
                            context?.getString(R.string.login_scsful)
                        )
                    )
                    mViewModel.userName?.let { database.setUsername(it) }
                    // Records that this login was by Truecaller by setting the username-login flag
                    // and the "password" login flow.
                    Constants.setLoginViaUserName(true)
                    database.setLoginFlow("password")
                    logSuccesfulLoginEventViaTrueCaller()
                    if ((activity as LoginActivity?)?.navigateTo.isNullOrEmpty()) openMainActivity() else getUserProfile()
                    toggleViewsEnability(true)
                }

                Status.ERROR -> {
                    toggleViewsEnability(true)
                    val eventTitle = "UserLoginFailed"
                    val map = mapOf(
                        "Method" to "TrueCaller",
                        "NewUser" to mViewModel.newUser.toString(),
                        "ErrorResponse" to it.message.toString()
                    )
                    analytics.logAnalyticsData(eventTitle, map) {
                        putString("Method", "TrueCaller")
                        putString("NewUser", mViewModel.newUser.toString())
                    }
                    bindingView.loader.visibility = View.GONE
                    // A 403 shows rootLayout as on the OTP path, and any other error shows the
                    // server message; the views were unlocked at the top of the branch.
                    if (it.code == 403) {
                        bindingView.rootLayout.visible()
                        bindingView.downArrowText.gone()
                    } else {
                        toggleViewsEnability(true)
                        showToast(it.message)
                    }
                }
                else -> {}
            }
        }
    }

    internal fun logSuccesfulLoginEventViaOTP() {
        val eventTitle = "UserLoggedIn"
        val map = mapOf("Method" to "OTP", "NewUser" to mViewModel.newUser.toString())
        analytics.logAnalyticsData(eventTitle, map) {
            putString("Method", "OTP")
            putString("NewUser", mViewModel.newUser.toString())
        }
    }

    private fun logSuccesfulLoginEventViaTrueCaller() {
        val eventTitle = "UserLoggedIn"
        val map = mapOf("Method" to "TrueCaller", "NewUser" to mViewModel.newUser.toString())
        analytics.logAnalyticsData(eventTitle, map) {
            putString("Method", "TrueCaller")
            putString("NewUser", mViewModel.newUser.toString())
        }
    }

    /**
     * Starts MainActivity with NEW_TASK and CLEAR_TASK, which removes the login screens from the
     * back stack; the host must be a LoginActivity because of the plain cast.
     */
    internal fun openMainActivity() {
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // A pending deep link is forwarded as "forward_uri" so the main screen can open it.
        if ((activity as LoginActivity).deeplinkUri != null) {
            intent.putExtra("forward_uri", (activity as LoginActivity).deeplinkUri)
        }
        startActivity(intent)
    }

    /**
     * Used when the login screen was opened for a result: it returns statusFlag and navigateTo,
     * then closes the activity.
     */
    internal fun sendStatusBackToMainActivity() {
        val intent = Intent()
        intent.putExtra("status", statusFlag)
        intent.putExtra("navigation", (activity as LoginActivity?)?.navigateTo)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    internal fun getUserProfile() {
        // Fetches the profile for the username saved at login, and a successful response marks
        // success and returns the result to the caller.
        lifecycleScope.launch {
            bindingView.loader.visible()
            mViewModel.getUserProfile(database.getUsername())
            bindingView.loader.let {
                processResourceLiveData(it, mViewModel.userProfileResponse) {
                    if (status == Status.SUCCESS) {
                        statusFlag = true
                        sendStatusBackToMainActivity()
                    }
                }
            }
        }
    }

    /**
     * Handles the result of registering a Truecaller user; once registered, it moves on to the
     * token request with the signed profile.
     */
    private fun addRegistrationObserver() {
        mViewModel.registerTrueCallerUserResponse.observe(viewLifecycleOwner) {
            if (isConnected.value == true) {
                when (it.status) {
                    Status.SUCCESS -> {
                        bindingView.loader.visibility = View.VISIBLE
                        mViewModel.userName = it?.payload?.username ?: ""
                        mViewModel.userName?.let {
                            mViewModel.getTrueCallerUnloAccessToken(
                                it,
                                "${mViewModel.trueProfile?.payload}:${mViewModel.trueProfile?.signature}:${mViewModel.trueProfile?.signatureAlgorithm}"
                            )
                            mViewModel.newUser = false
                        }
                        //Firebase Analytics
                        val newUserVal = true
                        // Registration analytics always report NewUser as true, whatever the state
                        // of mViewModel.newUser.
                        analytics.logAnalyticsData("UserRegistered", mapOf("Method" to "TrueCaller", "NewUser" to "$newUserVal")){
                            putString("Method", "TrueCaller"); putString("NewUser" , newUserVal.toString())
                        }

                        //Facebook Analytics
                        val bundle = Bundle()
                        bundle.putString("fb_registration_method", "Phone")
                        analytics.logFacebookEvent(
                            "fb_mobile_complete_registration",
                            bundle,
                            null,
                            null,
                            false,
                            false
                        )
                    }

                    Status.ERROR -> {
                        val newUserVal = true
                        bindingView.loader.gone()
                        toggleViewsEnability(true)
                        analytics.logAnalyticsData("UserRegisteredFailed", mapOf("Method" to "TrueCaller", "NewUser" to "$newUserVal")){
                            putString("Method", "TrueCaller"); putString("NewUser" , newUserVal.toString())
                        }
                        showToast(it.message)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The first Truecaller step: an existing account goes straight to the token request, and an
     * error code of -1 leads to registration from the profile.
     */
    private fun addTrueCallerUserExistenceObserver() {
        mViewModel.trueCallerUserExists.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    mViewModel.userName = it.payload?.username ?: ""
                    mViewModel.userName?.let {
                        mViewModel.getTrueCallerUnloAccessToken(
                            it,
                            "${mViewModel.trueProfile?.payload}:${mViewModel.trueProfile?.signature}:${mViewModel.trueProfile?.signatureAlgorithm}"
                        )
                        mViewModel.newUser = false
                    }
                }
                Status.ERROR -> {
                    if (it.code == -1) {
                        bindingView.loader.visibility = View.VISIBLE
                        mViewModel.hitRegisterTrueCalleruser(registrtionUserRequest(mViewModel.trueProfile))
                        mViewModel.newUser = true
                    } else {
                        // Any other error returns the screen to the number stage and unlocks the
                        // inputs.
                        toggleViewsEnability(true)
                        bindingView.numberContainer.tag = "send_otp"
                        bindingView.numberContainer.isClickable = true
                        bindingView.loader.visibility = View.GONE
                        showToast(it.message)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a Truecaller registration from the profile: the name is first and last name joined by
     * a space, and registrar is "truecaller".
     */
    private fun registrtionUserRequest(trueProfile: TrueProfile?) : RegisterUserRequest{
        // All 13 constructor arguments are placeholders, and the apply block then sets the fields
        // that matter.
        return RegisterUserRequest(null, null, null, null, null, null, null, null, 0, null, null, null, null).apply {
            this.username = null
            this.phoneNumber = trueProfile?.phoneNumber
            this.name = "${trueProfile?.firstName} ${trueProfile?.lastName}"
            this.access_token = "${trueProfile?.payload}:${trueProfile?.signature}:${trueProfile?.signatureAlgorithm}"
            this.longitude = null
            this.latitude = null
            this.password = null
            this.registrar = "truecaller"
            this.bday = null
            this.profilePic = trueProfile?.avatarUrl
        }
    }

    override fun onVerificationRequired(p0: TrueError?) {
        p0?.errorType?.let { showTrueCallerError(it) }
        toggleViewsEnability(true)
    }

    override fun onFailureProfileShared(p0: TrueError) {
        showTrueCallerError(p0.errorType)
        toggleViewsEnability(true)
    }

    /**
     * Error types 2 and 14 end silently; any other type shows its message from errorMsgMap, or a
     * generic Truecaller error when the type is not in the map.
     */
    private fun showTrueCallerError(errorType: Int) {
        when (errorType) {
            2 -> return
            14 -> return
        }

        if (verificationManager.errorMsgMap.containsKey(errorType)) {
            verificationManager.errorMsgMap.get(errorType)?.let {
                showToast(it)
            }
        } else {
            showToast(getString(R.string.true_caller_internal_error))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreate, so the receiver is removed only when the
        // fragment itself is destroyed.
        activity?.unregisterReceiver(mySMSBroadcastReceiver)
    }

    override fun onDestroyView() {
        timerExt?.stop()
        // Stops the countdown and releases Truecaller with the view; clearing the flag lets the
        // next view add its own Truecaller observers.
        verificationManager.clearTrueCallerInstance()
        trueCallerObserversAdded = false
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The SMS retriever is started before the receiver is registered, and init then sets this
        // fragment as the listener for codes and timeouts.
        startSMSRetrieverClient()
        // Listens for SmsRetriever.SMS_RETRIEVED_ACTION broadcasts, registered as exported through
        // ContextCompat.
        ContextCompat.registerReceiver(
            requireActivity(), mySMSBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), ContextCompat.RECEIVER_EXPORTED
        )

        mySMSBroadcastReceiver.init(this)
    }

    private fun startSMSRetrieverClient() {
        activity?.let {
            // Starting the retriever listens for one matching SMS; a failure is only logged, which
            // leaves manual code entry.
            SmsRetriever.getClient(it).also {
                val task = it.startSmsRetriever()
                task.addOnSuccessListener {
                    // Successfully started retriever, expect broadcast intent
                }
                task.addOnFailureListener {
                    Log.d("Mango", "onFailure listeer")
                }
            }
        }
    }

    override fun onOTPReceived(
        phoneOtp: String?,
    ) {
        // An existing code is cleared before the new one is written, which also fires the code
        // watcher that hides rootLayout.
        if (bindingView.codeInput.text.toString().isEmpty())
            bindingView.codeInput.setText(phoneOtp)
        else {
            bindingView.codeInput.setText("")
            bindingView.codeInput.setText(phoneOtp)
        }

        analytics.logAnalyticsData("AutoReadOTPEntered")

        // A received code is submitted at once: it registers if the existence check marked the
        // user new, and otherwise logs in.
        if (phoneOtp != null) {
            if (mViewModel.newUser) {
                hitRegisterUserApi(mViewModel.phoneNum, phoneOtp)
            } else {
                hitLoginApi(mViewModel.userName, phoneOtp)
            }
        }
    }

    override fun onOTPTimeOut() {
        Log.d("Mango", "OTP read timeOut")
    }

    private fun startTimer() {
        // Counts down 30 seconds in 1-second ticks while the resend options stay hidden.
        timerExt = object : CountDownTimerExt(30000, 1000) {
            override fun onTimerTick(millisUntilFinished: Long) {
                bindingView.downArrowText.visible()
                bindingView.whatsappContainer.gone()
                // Whole seconds come from integer division, e.g. 29400 ms left shows "Resend OTP
                // in : 29s".
                bindingView.downArrowText.text =
                    "Resend OTP in : " + millisUntilFinished / 1000 + "s"
            }

            // When the countdown ends, whatsappContainer (holding the resend controls) is shown
            // and the permission hint is hidden.
            override fun onTimerFinish() {
                bindingView.downArrowText.gone()
                bindingView.whatsappContainer.visible()
                bindingView.permissionText.gone()
            }
        }
    }
}
