/*
 * Bottom-sheet login form that takes a phone number in one of three ways: typed with a country
 * code from a spinner, chosen from a phone-number hint picker, or shared as a TrueCaller profile.
 * It drives the matching server calls through PhoneNumberLoginViewModel. A typed number goes from
 * the send button through checkUserPhoneExistency and validateNCall to an existence check and then
 * an OTP request, and a sent OTP is handed to the static LoginInteractors. A TrueCaller profile
 * goes through an existence check, a registration when the server reports code -1, and an
 * access-token request, ending in onLoginSuccess. Each step writes phone numbers, userName,
 * newUser or trueProfile into the view model before the next LiveData observer reads them, and the
 * existence and registration observers ignore results unless isConnected is true.
 */
package com.solnolix.login.loginBS

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import app.binding.SpinnerFormBinding2 as SpinnerFormBinding
import com.google.android.gms.auth.api.credentials.Credential
import com.network.sdk.repository.Status
import com.network.sdk.requests.RegisterUserRequest
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.login.phoneNumberLogin.PhoneNumberLoginViewModel
import com.solnolix.utils.Constants
import com.solnolix.utils.Mockers
import com.solnolix.utils.Utils
import com.solnolix.utils.getSafeLifeCycleOwner
import com.solnolix.utils.gone
import com.solnolix.utils.visible
import com.solnolix.verification.VerificationManager
import org.koin.android.ext.android.inject
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber as ParsedPhoneNumber
import com.google.i18n.phonenumbers.PhoneNumberUtil as PhoneNumberParser
import java.lang.ref.WeakReference

class PhoneNumberLoginBsFrag : BaseBottomSheetDialogFragment(), ITrueCallback {
    var imm: InputMethodManager? = null
    private var bindingView: SpinnerFormBinding? = null
    private val mViewModel: PhoneNumberLoginViewModel by inject()
    /**
     * Country calling code set by deleteCountry from a parsed hint number; it starts at 91 and
     * keeps its previous value when parsing fails.
     */
    var parsedCountryCode = 91
    private var verificationManager = VerificationManager()
    /**
     * Set only by the network observer in subscribeEvents; until that observer delivers a value it
     * is null, which every check here treats as offline.
     */
    private var isConnected = MutableLiveData<Boolean>()
    /**
     * Guards addObservers so each view registers the TrueCaller observers once; onDestroyView
     * resets it so a new view registers again against its own lifecycle owner.
     */
    private var trueCallerObserversAdded = false
    /**
     * Captures the static interactor at construction so that onDestroy can tell whether the static
     * still belongs to this instance.
     */
    private val createdListener = interactor

    companion object {
        /**
         * Held in the companion, so it is shared by every instance of the fragment rather than
         * kept per fragment.
         */
        var interactor: LoginInteractors? = null
        /**
         * Stores the callback in the companion before building the fragment, so the new instance's
         * createdListener captures exactly this interactor.
         */
        fun getInstance(interactor: LoginInteractors): PhoneNumberLoginBsFrag {
            this.interactor = interactor
            return PhoneNumberLoginBsFrag()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        bindingView =
            DataBindingUtil.inflate(
                inflater,
                R.layout.phone_num_login_frag_layout,
                container,
                false
            )

        // Gives the layout's data-binding expressions a reference to this fragment as their
        // presenter.
        bindingView?.presenter = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindingView?.sendOtp?.setOnClickListener {
            // An empty field is rejected at once; for "IN +91" fewer than 10 characters is also
            // rejected, while other codes pass straight on and are checked only by the view
            // model's validatePhoneNumber.
            if (bindingView?.reason?.text.isNullOrEmpty()) {
                showToast(getString(R.string.enter_valid_phone_number_msg))
            } else {
                if (bindingView?.spinner?.selectedItem.toString() == "IN +91") {
                    if (bindingView?.reason?.text.toString().length < 10) {
                        showToast(getString(R.string.enter_valid_phone_number_msg))
                        return@setOnClickListener
                    } else {
                        checkUserPhoneExistency()
                    }
                } else {
                    checkUserPhoneExistency()
                }
            }
        }
        // The adapter must be attached before the selection and text listeners below read
        // spinner.selectedItem.
        bindingView?.spinner?.let { setCountryCodeSpinner(it) }
        bindingView?.reason?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Resets the length limit on every edit from the current spinner entry: 10 characters
            // for "IN +91" and 15 for any other code, so a switch of country takes effect on the
            // next keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (bindingView?.spinner?.selectedItem.toString() == "IN +91") {
                    bindingView?.reason?.filters = arrayOf(InputFilter.LengthFilter(10))
                } else {
                    bindingView?.reason?.filters = arrayOf(InputFilter.LengthFilter(15))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        bindingView?.spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Changing country clears the number, so digits typed for one code are never sent
                // with another.
                bindingView?.reason?.setText("")

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // Runs once, on the first ACTION_UP while the view model's hasEditTextClicked is false: it
        // starts the TrueCaller SDK and opens the phone picker. Returning false lets the field
        // still take focus and place the cursor.
        bindingView?.reason?.setOnTouchListener { _, motionEvent ->

            if (motionEvent.action == MotionEvent.ACTION_UP && !mViewModel.hasEditTextClicked) {
                initTrueCaller(context)
                verificationManager.showPhonePickerPopUp(this)
                mViewModel.hasEditTextClicked = true
            }

            false
        }

        subscribeEvents()
    }

    /**
     * Called from onSuccessProfileShared rather than onViewCreated, so the TrueCaller observers
     * exist only once a profile has been shared.
     */
    private fun addObservers() {
        if (trueCallerObserversAdded) return
        trueCallerObserversAdded = true
        addTrueCallerUserExistenceObserver()
        addRegistrationObserver()
        addTrueCallerTokenObserver()
    }

    private fun addRegistrationObserver() {
        // Handles the result of hitRegisterTrueCalleruser. On success it reads the new username
        // and asks for an access token built as payload:signature:signatureAlgorithm from the
        // stored profile; on error it hides progress, re-enables the inputs and shows the server
        // message.
        this.mViewModel.registerTrueCallerUserResponse.observe(viewLifecycleOwner, { response ->
            if (isConnected.value == true) {
                when (response.status) {
                    Status.SUCCESS -> {
                        bindingView?.progress?.visibility = View.VISIBLE
                        mViewModel.userName = response.payload?.username ?: ""
                        mViewModel.userName?.let {
                            mViewModel.getTrueCallerUnloAccessToken(
                                it, mViewModel.trueProfile?.payload + ":" +
                                        mViewModel.trueProfile?.signature + ":" +
                                        mViewModel.trueProfile?.signatureAlgorithm
                            )
                            mViewModel.newUser = false

                        }
                        // Reports a completed registration to the analytics helper with "Phone" as
                        // the registration method.
                        analytics.logFacebookEvent(
                            "fb_mobile_complete_registration",
                            Bundle().apply {
                                putString("fb_registration_method", "Phone")
                            },
                            null,
                            null,
                            false,
                            false
                        )
                    }
                    Status.ERROR -> {
                        bindingView?.progress?.gone()
                        toggleViewsEnability(true)
                        showToast(response.message)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun addTrueCallerTokenObserver() {
        // Final step of the TrueCaller flow. Success shows the configured sign-in text (falling
        // back to the login_scsful string), saves the username, marks login by username with flow
        // "password", and calls onLoginSuccess with newUser and the password switch state. Either
        // outcome re-enables the inputs.
        this.mViewModel.trueCallertokenResponse.observe(viewLifecycleOwner, { response ->
            bindingView?.progress?.visibility = View.GONE
            when (response.status) {
                Status.SUCCESS -> {
                    bindingView?.progress?.visibility = View.GONE
                    showToast(
                        this.database.getString(
                            "sign_in_toast", context?.getString(R.string.login_scsful)
                        )
                    )
                    mViewModel.userName?.let {
                        database.setUsername(it)
                    }
                    Constants.setLoginViaUserName(true)
                    database.setLoginFlow("password")
                    logSuccesfulLoginEventViaTrueCaller()
                    interactor?.onLoginSuccess(
                        mViewModel.newUser,
                        bindingView?.switchPassword?.isChecked ?: false,
                        "TrueCallerLogin"
                    )
                    toggleViewsEnability(true)
                }
                Status.ERROR -> {
                    toggleViewsEnability(true)
                    bindingView?.progress?.visibility = View.GONE
                    toggleViewsEnability(true)
                    showToast(response.message)
                }
                else -> {
                }
            }
        })
    }

    private fun addTrueCallerUserExistenceObserver() {
        // Registers only when getSafeLifeCycleOwner returns an owner; otherwise the existence
        // result has no observer.
        this.getSafeLifeCycleOwner()?.let { owner ->
            mViewModel.trueCallerUserExists.observe(owner, { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        // A known user skips registration: the token is requested directly and
                        // newUser is set to false.
                        mViewModel.userName = response.payload?.username ?: ""
                        mViewModel.userName?.let {
                            mViewModel.getTrueCallerUnloAccessToken(
                                it, mViewModel.trueProfile?.payload + ":" +
                                        mViewModel.trueProfile?.signature + ":" +
                                        mViewModel.trueProfile?.signatureAlgorithm
                            )
                            mViewModel.newUser = false

                        }
                    }

                    Status.ERROR -> {
                        // code -1: no account for this number yet, register the TrueCaller user
                        if (response.code == -1) {
                            bindingView?.progress?.visibility = View.VISIBLE
                            mViewModel.hitRegisterTrueCalleruser(
                                registrtionUserRequest(mViewModel.trueProfile)
                            )
                            mViewModel.newUser = true
                        } else {
                            toggleViewsEnability(true)
                            bindingView?.progress?.visibility = View.GONE
                            showToast(response.message)
                        }
                    }
                    else -> {
                    }
                }
            })
        }

    }

    fun logTrueCallPopShowEvent() {
    }

    private fun checkUserPhoneExistency() {

        // Spinner entries look like "IN +91": substringAfter(" ") takes "+91", so typing
        // 9812345678 gives phoneNum "+919812345678" and phoneNumWithoutCC "9812345678".
        mViewModel.countryCode = bindingView?.spinner?.selectedItem.toString()
        mViewModel.phoneNum =
            mViewModel.countryCode.substringAfter(" ") + bindingView?.reason?.text.toString().trim()
        mViewModel.phoneNumWithoutCC =
            bindingView?.reason?.text.toString().trim()
        validateNCall(mViewModel.phoneNum)

    }

    private fun setCountryCodeSpinner(spinner: AppCompatSpinner) {
        // Retrive an Array List of Spinner Items
        val countryCodeList = Mockers.getCountryCodeList(requireContext())

        // Sort Array List - Optional Step
        val mutableCountryCodeList = countryCodeList.subList(1, countryCodeList.size)
        // subList returns a view, so sorting it reorders the backing list from its second entry
        // onward while entry 0 stays first in the adapter.
        mutableCountryCodeList.sort()

        // Create an ArrayAdapter using the string array and a default spinner layout
        val spinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item_country_code_white,
            countryCodeList
        )

        spinner.adapter = spinnerAdapter


    }

    /**
     * Rebuilds and sorts the list the same way as setCountryCodeSpinner, so that an index found
     * here points to the same item in the spinner adapter.
     */
    private fun setCountrySelected(countryCode: String) {

        // Retrive an Array List of Spinner Items
        val countryCodeList = Mockers.getCountryCodeList(view!!.context)
        // Sort Array List - Optional Step
        val mutableCountryCodeList = countryCodeList?.subList(1, countryCodeList.size)
        mutableCountryCodeList?.sort()

        countryCodeList?.forEachIndexed { index, s ->
            val spinnercountryCode: String = s.substring(s.indexOf('+', 0), s.length)
            if (countryCode == spinnercountryCode) {
                bindingView?.spinner?.setSelection(index)
            }
        }

    }

    private fun subscribeEvents() {
        this.mViewModel.generalToastLiveData.observe(viewLifecycleOwner, {
            bindingView?.progress?.hide()
            showToast(it)
        })
        this.mViewModel.exceptionError.observe(viewLifecycleOwner, {
            if (it == true) {
                bindingView?.progress?.hide()
                showToast(getString(R.string.connectivity_error_pl_try_again))
            }

        })
        /**
         *this is use for send otp to Mobile
         */
        this.mViewModel.generateOtpApiResponse = MutableLiveData()
        // The LiveData is replaced with a fresh one before observing, so the new view receives no
        // value from a previous request; distinctUntilChanged drops a response equal to the last
        // one.
        this.mViewModel.generateOtpApiResponse
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, Observer { response ->
                bindingView?.progress?.visibility = View.GONE
                when (response.status) {
                    Status.SUCCESS -> {
                        showToast(getString(R.string.otp_sent))
                        // Passes the full number with its country code, the password switch state
                        // and the newUser flag chosen by the existence observer.
                        interactor?.onSendOtpClicked(
                            mViewModel.phoneNum,
                            bindingView?.switchPassword?.isChecked ?: false,
                            mViewModel.newUser
                        )
                    }
                    Status.ERROR -> {
                        showToast(response.message)
                    }
                    else -> {
                    }
                }
            })


        /**
         *This is to check where user exist in our system using the number that he has used
         */
        this.mViewModel.checkUserExistenceResponse =
            MutableLiveData()
        // Reached through validateNCall. Either a known user (SUCCESS) or code -1 leads to
        // hitSendOtpApi; only newUser differs. A known user's username is also saved to the
        // database.
        this.mViewModel.checkUserExistenceResponse.distinctUntilChanged().observe(viewLifecycleOwner, { response ->
                if (isConnected.value == true) {
                    when (response.status) {
                        Status.SUCCESS -> {
                            bindingView?.progress?.visibility = View.VISIBLE
                            mViewModel.userName = response.payload?.username ?: ""
                            response.payload?.username?.let {
                                database.setUsername(it)
                            }
                            hitSendOtpApi()
                            mViewModel.newUser = false
                        }

                        Status.ERROR -> {
                            // code -1: no user with this number yet
                            if (response.code == -1) {
                                bindingView?.progress?.visibility = View.VISIBLE
                                // if user is new
                                // hit api to new user
                                hitSendOtpApi()
                                mViewModel.newUser = true
                            } else {
                                bindingView?.progress?.visibility = View.GONE
                                showToast(response.message)
                            }
                        }
                        else -> {
                        }

                    }
                }

            })

        // In this file isConnected is only assigned here, after the observers are registered, and
        // it follows the network state for the life of the view. If no network value is known yet,
        // it is treated as offline.
        UnloApplication.isNetworkAvailable.observe(viewLifecycleOwner, {
            // A null network value is stored as false, so the isConnected == true checks fail
            // rather than pass.
            this.isConnected.value = it ?: false
        })
    }

    /**
     * Used to lock the spinner, number field and send button while a TrueCaller request runs, and
     * to unlock them on error or success.
     */
    private fun toggleViewsEnability(flag: Boolean) {
        bindingView?.reason?.isEnabled = flag
        bindingView?.sendOtp?.isEnabled = flag
        bindingView?.spinner?.isEnabled = flag
    }


    private fun deleteCountry(phoneNumber: String): String {
        var newPhoneNumber = phoneNumber

        val phoneUtil: PhoneNumberParser = PhoneNumberParser.getInstance()
        try {
            // With a null region the parser accepts only numbers in international "+" form. For
            // example, "+447700900123" gives country code 44 and national number 7700900123; any
            // parse failure returns the input unchanged.
            val numberProto: ParsedPhoneNumber = phoneUtil.parse(phoneNumber, null)
            parsedCountryCode = numberProto.countryCode
            newPhoneNumber = numberProto.nationalNumber.toString()
        } catch (ex: Exception) {
        }


        return newPhoneNumber

    }

    /**
     * The number must pass the view model's validation and the device must be known to be online.
     * When the check fails, the toast names the first unmet condition: an invalid number wins over
     * a lack of network.
     */
    private fun validateNCall(phoneNum: String) {
        // 1. Validate Phone Number
        val validatePhoneNumber = mViewModel.validatePhoneNumber(phoneNum)
        if (validatePhoneNumber && isConnected.value == true) {
            // 2. check User Phone Number Existence
            bindingView?.progress?.visibility = View.VISIBLE
            mViewModel.checkPhoneUserExistence(phoneNum)

        } else {
            bindingView?.progress?.visibility = View.GONE
            if (validatePhoneNumber) {
                showToast(getString(R.string.no_internet))
            } else {
                showToast(getString(R.string.phone_number_not_valid))
            }

        }

    }

    /**
     * @param tcPro , true caller profile
     *
     */
    private fun registrtionUserRequest(tcPro: TrueProfile?): RegisterUserRequest {
        // Starts from a request with every nullable field null and the ninth argument 0, then
        // fills only the fields that TrueCaller can supply.
        val registerRequest = RegisterUserRequest(
            null, null, null, null, null, null, null, null, 0, null, null, null, null
        )
        registerRequest.username = null // username
        registerRequest.phoneNumber = tcPro?.phoneNumber
        registerRequest.name = "${tcPro?.firstName} ${tcPro?.lastName}"
        // Uses the same payload:signature:signatureAlgorithm form as the token requests, so the
        // server receives identical credentials on both paths.
        registerRequest.access_token =
            "${tcPro?.payload}:${tcPro?.signature}:${tcPro?.signatureAlgorithm}"
        registerRequest.longitude = null
        registerRequest.latitude = null
        registerRequest.password = null // password
        registerRequest.registrar = "truecaller"
        registerRequest.bday = null
        registerRequest.profilePic = tcPro?.avatarUrl
        return registerRequest
    }

    private fun hitSendOtpApi() {
        // validate mobile number
        if (mViewModel.phoneNum.isNotBlank() && isConnected.value == true) {
            bindingView?.progress?.visible()
            // Sends the action "request" with the trimmed full number, including its country code.
            mViewModel.hitSendOtpApi(
                "request", mViewModel.phoneNum.trim(),
                false
            )
        } else {
            bindingView?.progress?.gone()
            showToast(getString(R.string.no_internet))
        }
    }

    override fun onSuccessProfileShared(tp: TrueProfile) {
        val context = context
        // The offline check runs only when a context is attached; with no context the flow
        // continues.
        if (context != null && !Utils.isNetworkConnected(context)) {
            showToast(getString(R.string.no_internet))
            return
        }
        // Clears the view model's TrueCaller state before storing the new profile, so results from
        // an earlier attempt are not mixed in.
        mViewModel.resetTrueCallerParams()
        bindingView?.progress?.visible()
        mViewModel.trueProfile = tp
        val mobileNumber = tp.phoneNumber
        mViewModel.trueProfile?.phoneNumber = mobileNumber
        addObservers()
        // The inputs stay disabled from here until an observer reports an error or the token
        // observer finishes.
        mViewModel.checkTruePhoneUserExistence(mobileNumber)
        toggleViewsEnability(false)
    }

    override fun onFailureProfileShared(er: TrueError) {
        showTrueCallerError(er.errorType)
        toggleViewsEnability(true)
    }

    override fun onVerificationRequired(er: TrueError?) {
        er?.errorType?.let { showTrueCallerError(it) }
        toggleViewsEnability(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is passed to TruecallerSDK, which then calls back into
        // onSuccessProfileShared or onFailureProfileShared.
        if (requestCode == 100) {
            activity?.let {
                TruecallerSDK.getInstance()
                    .onActivityResultObtained(it, requestCode, resultCode, data)
            }
        } else if (requestCode == 298 && resultCode == Activity.RESULT_OK) {
            val credential =
                data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)

            credential?.let {
                val phoneNumber = credential.id
                phoneNumber?.let {
                    mViewModel.phoneNumWithoutCC = deleteCountry(it)
                    setCountrySelected("+$parsedCountryCode")
                    // setSelection above triggers onItemSelected, which clears the field; setting
                    // the text 500 ms later keeps the picked number from being wiped by that
                    // clear.
                    bindingView?.reason?.postDelayed({
                        bindingView?.reason?.setText(mViewModel.phoneNumWithoutCC)
                    }, 500)

                    // The full number from the picker is validated directly, skipping the length
                    // checks of the send button.
                    mViewModel.phoneNum = phoneNumber
                    validateNCall(phoneNumber)

                }

            }

        } else if (requestCode == 1002) {

            // For this request code the field is focused and the soft keyboard is forced open.
            bindingView?.reason?.requestFocus()
            imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

        }
    }

    override fun onDestroyView() {
        trueCallerObserversAdded = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the static only if it still holds the interactor captured at creation, so a newer
        // fragment's listener is left in place.
        if (interactor === createdListener) interactor = null
        super.onDestroy()
        // Releases the TrueCaller instance that initTrueCaller set up.
        verificationManager.clearTrueCallerInstance()
    }

    private fun showTrueCallerError(er: Int) {
        // Error types 2 and 14 end silently. Other types show the message mapped in
        // verificationManager.errorMsgMap, or a generic TrueCaller error when the type has no
        // entry.
        when {
            er == 2 -> {
                return
            }
            er == 14 -> {
                return
            }
            verificationManager.errorMsgMap.containsKey(er) -> {
                verificationManager.errorMsgMap[er]?.let { showToast(it) }
            }
            else -> {
                showToast(getString(R.string.true_caller_internal_error))
            }
        }
    }

    private fun initTrueCaller(context: Context?) {
        context?.let {
            // Registers this fragment as the SDK callback and passes the host activity through a
            // WeakReference.
            verificationManager.initTrueCallerSdk(it, WeakReference(activity as AppCompatActivity), this)
            Log.e("PhoneNumberLogin", "onAttach Called")
        }

    }





    private fun logSuccesfulLoginEventViaTrueCaller() {

    }



}
