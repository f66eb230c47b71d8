/*
 * Lets the user turn on WhatsApp notifications from a bottom sheet holding one toggle switch. A
 * tap on the switch picks one of two routes based on whether a phone number is stored locally.
 * Without a number, it fetches a code and hands the user to WhatsApp to opt in. With a number, it
 * sets the opt-in state through the view model, saves it locally and opens a success sheet in the
 * hosting activity. Each route closes this sheet when it succeeds; errors show a toast and leave
 * the sheet open.
 */
package com.solnolix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.ToggleRowBinding as WhatsappNotificationsBinding
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.base.main.WhatsappNotificationsBSVM
import com.solnolix.login.loginBS.BaseLoginBSFrag
import com.solnolix.login.loginBS.LoginInteractors
import com.solnolix.login.loginBS.LoginSuccessBSFrag
import com.solnolix.login.updatePhoneNumber.UpdatePhoneNumberBs
import com.solnolix.utils.sendUserToWhatsAppForOptIn
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WhatsappNotificationsBS : BaseBottomSheetDialogFragment(), LoginInteractors {

    val viewModel: WhatsappNotificationsBSVM by viewModel()
    /**
     * Set in onCreateView; every later access uses safe calls, so taps arriving without a view are
     * ignored.
     */
    private var bindingView: WhatsappNotificationsBinding? = null

    companion object {
        fun getInstance(): WhatsappNotificationsBS {
            return WhatsappNotificationsBS()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = WhatsappNotificationsBinding.inflate(inflater, container, false).also {
            // Gives the inflated layout this fragment as its interactor so layout bindings can
            // call back into it.
            it.interactor = this
        }
        return bindingView?.root
    }

    private fun showPhoneNumberVerificationPopUp() {
        // Returns early if a phone-update sheet is already attached to the parent manager, so a
        // second copy is never stacked on top.
        parentFragmentManager.fragments.forEach {
            if (it is UpdatePhoneNumberBs) {
                return
            }
        }
        val callback = object : UpdatePhoneNumberBs.UpdatePhoneNumInteractor {
            override fun onSuccess() {
                // Shows the switch as on only after the phone update succeeds, then closes this
                // sheet.
                bindingView?.toggleSwitch?.isChecked = true
                dismissAllowingStateLoss()
            }

        }
        UpdatePhoneNumberBs.newInstance(callback, "whatsapp_opt_in").show(parentFragmentManager, "verifyPhone")
    }

    /**
     * Shows the progress dialog before the suspend call, and each handled status dismisses it.
     */
    private fun updateWhatsAppOptInState(optInState: Boolean) {
        progressDialog?.show()
        lifecycleScope.launch {
            val response = viewModel.setWhatsAppNotifState(optInState)
            when (response.status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    analytics.logAnalyticsData(
                        "whatsapp_opt_in",
                        mapOf("status" to "true", "method" to "api")
                    )
                    // The local flag is written only after the server call succeeds, so local and
                    // server state change together.
                    database.setWhatsappOptInState(optInState)
                    (activity as MainActivity).openBottomSheetFragment(
                        LoginSuccessBSFrag.getInstance(this@WhatsappNotificationsBS, "Turn_on_whatsapp_notifications"),
                        "successful_login"
                    )
                    dismissAllowingStateLoss()
                }

                Status.ERROR -> {
                    progressDialog?.dismiss()
                    showToastShort(response.message)
                }
            }
        }
    }

    override fun onLoginSuccess(newUser: Boolean, isWhatsappUpdate: Boolean, source: String) {
    }

    /**
     * Closes this sheet once the success step reports that its animation has finished.
     */
    override fun successAnimDone() {
        dismissAllowingStateLoss()
    }

    private fun showPhoenNumberUpdatePopUp() {
        // Same duplicate guard as above, applied to the login sheet.
        parentFragmentManager.fragments.forEach {
            if (it is BaseLoginBSFrag) {
                return
            }
        }
        val callback = object : BaseLoginBSFrag.LoginPopUpInteractor {
            override fun onLoginSuccessful() {
                // After a successful login, the flow continues into the server opt-in.
                updateWhatsAppOptInState(true)
            }

        }
        BaseLoginBSFrag.getInstance(callback, true).show(parentFragmentManager, "BaseLoginFrag")
    }

    override fun onLoginSuccess(newUser: Boolean, source: String) {
    }

    override fun onSendOtpClicked(num: String, isWhatsappUpdate: Boolean, newUser: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindingView?.toggleSwitch?.setOnClickListener {
            // Undoes the toggle caused by the tap, so the switch does not show as on before the
            // opt-in has finished.
            bindingView?.toggleSwitch?.isChecked = false
            val phoneNum = database.getPhoneNumber()
            // Without a stored phone number the opt-in goes through WhatsApp with a magic code
            if (phoneNum.isNullOrEmpty()) {
                progressDialog?.show()
                lifecycleScope.launch {
                    val magicDataResponse = viewModel.getMagicData()
                    when (magicDataResponse.status) {
                        Status.SUCCESS -> {
                            progressDialog?.dismiss()
                            analytics.logAnalyticsData(
                                "whatsapp_opt_in",
                                mapOf("method" to "whatsApp")
                            ) {
                                putString("method", "whatsApp")
                            }
                            // If the response has no payload or code, no WhatsApp redirect
                            // happens, yet the sheet is still dismissed below.
                            magicDataResponse.payload?.code?.let { code ->
                                activity?.sendUserToWhatsAppForOptIn(code)
                            }
                            dismissAllowingStateLoss()
                        }

                        Status.ERROR -> {
                            progressDialog?.dismiss()
                            showToastShort(getString(R.string.retry))
                        }

                        else -> {}
                    }
                }
            } else {
                // A phone number is already known, so the server opt-in runs directly and skips
                // the WhatsApp code step.
                updateWhatsAppOptInState(true)
            }
        }
    }
}
