/*
 * Lets the user change an existing password, or set one for the first time, and request a password
 * reset message. bindViews wires it all: it subscribes to the view model's toast, password-update
 * and forgot-password results, reads the navigation argument that decides whether the
 * current-password field shows, and attaches click handlers. Done validates the fields and sends
 * an UpdatePasswordRequest; on success the payload is shown and the screen navigates up. The
 * forgot-password link sends a reset to the stored email or phone and starts a countdown that
 * disables resending until it ends.
 */
package com.solnolix.profile

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.ResetPasswordBindingBase
import com.network.sdk.repository.Status
import com.network.sdk.requests.UpdatePasswordRequest
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.utils.ifNotNull
import com.solnolix.utils.processResourceLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : BaseFragment<ResetPasswordBindingBase>() {
    val args: ChangePasswordFragmentArgs by navArgs()
    private val changePasswordViewModel: ChangePasswordViewModel by viewModel()

    lateinit var timer: CountDownTimer
    private var timerOn: Boolean = true

    /**
     * Null until getData copies the navigation argument. True means a password already exists, so
     * the current-password field is shown; false means the password is being set for the first
     * time.
     */
    var isPassSecured:Boolean? = null

    /**
     * The request is built only when validateFields accepts the inputs; hasSetAlready is passed
     * through so validation knows whether a current password is expected. The result arrives later
     * through passwordResponseLiveData, handled in subscribeEvents.
     */
    private fun changePassword(hasSetAlready: Boolean) {
        if (changePasswordViewModel.validateFields(
                hasSetAlready,
                bindingView.etCurrentPassword.text.toString(),
                bindingView.etNewPassword.text.toString(),
                bindingView.etRetypePassword.text.toString()
            )
        ) {
            bindingView.progressBar.visibility = View.VISIBLE
            val updatePasswordRequest = UpdatePasswordRequest(
                bindingView.etCurrentPassword.text.toString(),
                bindingView.etNewPassword.text.toString()
            )
            changePasswordViewModel.updatePassword(updatePasswordRequest)
            // Logged as soon as the request is sent, before its outcome is known.
            analytics.logAnalyticsData(
                "PasswordChanged",
                mapOf(Pair("PasswordChanged", "PasswordChanged")),
            ) { putString("PasswordChanged", "PasswordChanged") }
        }
    }

    private fun subscribeEventForgotPassword() {
        processResourceLiveData(changePasswordViewModel.forgotPassword) {
            when (status) {
                Status.SUCCESS -> {
                    bindingView.progressBar.hide()
                    // mFlag was set by sendPassword when the request went out. For example, with
                    // no email but a stored phone number, mFlag is true and the toast names the
                    // phone number.
                    if (changePasswordViewModel.mFlag)
                        showToast(getString(R.string.password_sent_mobile_num) + " " + database.getPhoneNumber())
                    else
                        showToast(getString(R.string.password_sent_emailId) + " " + database.getEmail())
                }
                Status.ERROR -> {
                    bindingView.progressBar.hide()
                    showToast(getString(R.string.password_not_sent))
                }
                else -> {}
            }
        }
    }

    private fun subscribeEvents() {
        changePasswordViewModel.generalToastLiveData.observe(viewLifecycleOwner, Observer {
            bindingView.progressBar.hide()
            showToast(it)
        })
        processResourceLiveData(
            bindingView.progressBar, changePasswordViewModel.passwordResponseLiveData
        ) {
            when (status) {
                Status.SUCCESS -> {
                    ifNotNull {
                        bindingView.progressBar.hide()
                        analytics.logAnalyticsData("PasswordChanged")
                        // Only after a first-time set succeeds is set_password stored as true in
                        // the database.
                        if (isPassSecured == false) database.putBoolean("set_password", true)
                        showToast(payload)
                        finish()
                    }
                }
                Status.ERROR -> {
                    bindingView.progressBar.hide()
                    showToast(message)
                }
                else -> {}
            }
        }
    }

    override fun bindViews() {
        // Subscriptions are registered before any click handler exists, so a result from a request
        // started by these handlers has an observer.
        subscribeEvents()
        subscribeEventForgotPassword()
        getData()
        bindingView.forgotPasswordLbl.setOnClickListener {
            // On the first click the forgot label is hidden and the resend label shown. Because
            // the label is then gone, this handler cannot fire again, and later requests go
            // through tvResendPassword.
            if (bindingView.tvResendPassword.visibility == View.GONE) {
                bindingView.forgotPasswordLbl.visibility = View.GONE
                bindingView.tvResendPassword.visibility = View.VISIBLE
                sendPassword()
                startResendTimer(30)
            }
        }
        bindingView.tvResendPassword.setOnClickListener {
            // The resend label stays disabled while the countdown runs, so clicks during those 30
            // seconds are ignored.
            if (bindingView.tvResendPassword.visibility == View.VISIBLE && bindingView.tvResendPassword.isEnabled) {
                sendPassword()
                startResendTimer(30)
            }
        }
    }

    private fun getData() {
        isPassSecured = args.isPasswordSecured
        if (isPassSecured == true) {
            bindingView.oldPass.visibility = View.VISIBLE
            bindingView.txtResetHeading.visibility = View.VISIBLE
        } else {
            getMainContext()?.setToolbarTitle(
                (requireContext().getString(
                    R.string.set_password
                ))
            )
            bindingView.currentPasswordLayout.visibility = View.GONE
        }

        bindingView.btnDone.setOnClickListener {
            Log.d("Mango", "btndone clicked and "+ isPassSecured)
            // While isPassSecured is null the click does nothing.
            isPassSecured?.let { changePassword(it) }
        }
    }

    /**
     * Returns null when the fragment is hosted by another activity, and the toolbar title is then
     * left unchanged.
     */
    private fun getMainContext(): MainActivity? {
        if (activity is MainActivity) {
            return activity as MainActivity
        }
        return null
    }

    override fun layoutRes() = R.layout.fragment_change_password

    private fun sendPassword() {
        val email = database.getEmail()
        val phoneNumber = database.getPhoneNumber()
        // Email is preferred over phone. If neither is stored, only a toast asks the user to save
        // one: no request is sent and mFlag keeps its previous value.
        when {
            !email.isNullOrEmpty() -> {
                changePasswordViewModel.forgotPassword(email)
                changePasswordViewModel.mFlag = false
            }
            !phoneNumber.isNullOrEmpty() -> {
                changePasswordViewModel.forgotPassword(phoneNumber)
                changePasswordViewModel.mFlag = true
            }
            else -> {
                showToast(getString(R.string.save_emailId_mobile_num))
            }
        }
    }

    private fun startResendTimer(timer: Int) {
        bindingView.tvResendPassword.isEnabled = false
        // The argument is in seconds and is converted to milliseconds, with one tick per second,
        // so 30 gives a 30000 ms countdown.
        this.timer = object : CountDownTimer((timer * 1000).toLong(), 1000) {
            override fun onFinish() {
                // At the end the link is re-enabled and shows the plain underlined label without a
                // countdown.
                bindingView.tvResendPassword.isEnabled = true
                val content = requireContext().resources.getString(R.string.resend_password)
                val spannableString = SpannableString(content)
                spannableString.setSpan(UnderlineSpan(), 0, content.length, 0)
                bindingView.tvResendPassword.text = spannableString
                timerOn = false
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onTick(millisUntilFinished: Long) {
                val sTimer = (millisUntilFinished / 1000).toString()
                // Seconds below ten are padded to two digits. For example, 9500 ms gives "9",
                // shown as "09", while 12000 ms gives "12".
                val strTimer = if (millisUntilFinished < 10000) "0$sTimer" else sTimer
                val content = requireContext().resources.getString(R.string.resend_password)
                val spannableString = SpannableString(content)
                spannableString.setSpan(UnderlineSpan(), 0, content.length, 0)
                bindingView.tvResendPassword.text = TextUtils.concat(
                    spannableString, " " + requireContext().resources.getString(R.string.in_time, strTimer)
                )
            }
        }.start()
    }

    internal fun finish() {
        findNavController().navigateUp()
    }

    override fun onDestroy() {
        super.onDestroy();
        // The isInitialized check is needed because reading a lateinit property before assignment
        // throws, and the timer exists only if a reset was requested.
        if (::timer.isInitialized) {
            timer.cancel()
        }
    }
}
