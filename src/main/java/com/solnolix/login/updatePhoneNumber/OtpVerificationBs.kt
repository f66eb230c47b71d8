/*
 * Shows the phone number passed in through the arguments, accepts a 4-character OTP, and submits
 * it with that number through the view model's profile update. On success it notifies the shared
 * companion interactor and closes. A 30-second countdown hides the resend options until it ends;
 * the user can then request a new OTP by SMS or by voice. Both network calls run in lifecycleScope
 * and dismiss the progress dialog on SUCCESS or ERROR. Any other status is ignored, which leaves
 * the dialog showing.
 */
package com.solnolix.login.updatePhoneNumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.utils.CountDownTimerExt
import com.solnolix.utils.gone
import com.solnolix.utils.visible
import app.binding.FragmentOtpVerificationBsBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtpVerificationBs : BaseBottomSheetDialogFragment() {
    private var phoneNum: String? = null
    var bindingView: FragmentOtpVerificationBsBinding? = null
    private val viewModel: OtpVerificationBsVM by viewModel()
    private var timerExt: CountDownTimerExt? = null
    /**
     * Captures the companion's interactor at construction, so onDestroy can tell whether a later
     * newInstance call has replaced it.
     */
    private val createdListener = interactors

    override fun onDestroy() {
        if (interactors === createdListener) interactors = null
        super.onDestroy()
    }

    interface OnOtpVerificationBsInteractor {
        fun onPhoneNumUpdatedSuccessfully()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = FragmentOtpVerificationBsBinding.inflate(inflater, container, false)
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            phoneNum = it.getString("phoneNum")
        }

        // If the arguments lack the number, phoneNum is null and toString shows the text "null".
        bindingView?.tvPhoneNumber?.text = phoneNum.toString()
        bindingView?.btnVerify?.setOnClickListener {
            // The OTP must be exactly 4 characters long
            if (!bindingView?.etOtp?.text.isNullOrEmpty() &&
                bindingView?.etOtp?.text?.length == 4) {
                updatePhoneNumberWithOtp()
                // The early return keeps a valid entry from also reaching the enter_otp toast
                // below.
                return@setOnClickListener
            }
            val text = context?.getString(R.string.enter_otp)
            showToast(text)
        }
        bindingView?.btnCancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Both resend links clear the typed OTP and hide the error row before making the request.
        bindingView?.tvResendSms?.setOnClickListener {
            bindingView?.etOtp?.setText("")
            bindingView?.llErrorMessage?.gone()
            resendOtp(false)
        }
        bindingView?.tvResendVoice?.setOnClickListener {
            bindingView?.etOtp?.setText("")
            bindingView?.llErrorMessage?.gone()
            resendOtp(true)
        }

        bindingView?.tvPhoneNumber?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // startTimer only builds the timer, so it must run before timerExt is started.
        startTimer()
        timerExt?.start()
    }

    companion object {
        @JvmStatic
        var interactors: OnOtpVerificationBsInteractor? = null

        /**
         * The interactor is kept in the companion, so it is shared by every instance and the last
         * newInstance call wins; the sheet it was given to clears it at destroy unless a newer call
         * has replaced it. The phone number travels in the arguments bundle under "phoneNum".
         */
        fun newInstance(interactor: OnOtpVerificationBsInteractor, phoneNum: String) =
            apply {
                interactors = interactor
            }.let {
                val fragment = OtpVerificationBs()
                val bundle = Bundle()
                bundle.putString("phoneNum", phoneNum)
                fragment.arguments = bundle
                fragment
            }
    }

    /**
     * A missing or empty number closes the sheet without calling the API. Otherwise it sends the
     * request type "resend", with isVoicePrefer true for the voice link and false for SMS.
     */
    private fun resendOtp(isVoicePrefer : Boolean) {
        if (phoneNum.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        progressDialog?.show()
        lifecycleScope.launch {
            // The non-null assertion holds because the check above returns when phoneNum is null
            // or empty.
            with(viewModel.hitReSendOtpApi("resend",phoneNum!!, isVoicePrefer)) {
                when (status) {
                    Status.SUCCESS -> {
                        progressDialog?.dismiss()
                        showToastShort(getString(R.string.success))
                    }
                    Status.ERROR -> {
                        // display error
                        progressDialog?.dismiss()
                        showToastShort(message)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun startTimer() {
        // Runs for 30000 ms with 1000 ms ticks. The tick text shows whole seconds by integer
        // division, so 29500 ms left shows "29s".
        timerExt = object : CountDownTimerExt(30000, 1000) {
            override fun onTimerTick(millisUntilFinished: Long) {
                bindingView?.apply {
                    otpTimerLayout.visible()
                    resendOtpOptions.gone()
                    resendOtpTimer.text = "Resend OTP in : ${millisUntilFinished.div(1000)}s"
                }
            }

            // When the countdown ends, the timer row is hidden and the resend options appear.
            override fun onTimerFinish() {
                bindingView?.apply {
                    otpTimerLayout.gone()
                    resendOtpOptions.visible()
                }
            }
        }
    }

    private fun updatePhoneNumberWithOtp() {
        // The OTP text has already passed the length check in the verify click handler.
        val otp = bindingView?.etOtp?.text.toString()
        val userProfile = ProfileUpdateRequest(
            phone_number = phoneNum,
            phone_otp = otp
        )

        progressDialog?.show()
        lifecycleScope.launch {
            with(viewModel.updateProfile(userProfile)) {
                when (status) {
                    Status.SUCCESS -> {
                        progressDialog?.dismiss()
                        // Calls whichever listener the companion holds now, which belongs to the
                        // most recent newInstance call.
                        interactors?.onPhoneNumUpdatedSuccessfully()
                        dismissAllowingStateLoss()
                    }
                    Status.ERROR -> {
                        progressDialog?.dismiss()
                        showToastShort(message)
                    }
                    else -> {
                    }
                }
            }
        }
    }

}
