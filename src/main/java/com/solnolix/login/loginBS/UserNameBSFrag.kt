/*
 * Shows a bottom-sheet login form that checks two text fields, asks LoginByUserNameVM for an
 * access token when the network flag is set, and reports the result. getInstance stores the
 * caller's LoginInteractors in a shared companion field before it builds the fragment. Each
 * instance captures that value, and onDestroy clears it only if it is unchanged. onViewCreated
 * wires the observers and the click handlers. A successful token response saves login details and
 * calls onLoginSuccess on the stored interactor.
 */
package com.solnolix.login.loginBS

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.binding.FormInputBinding
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.login.usernameLogin.LoginByUserNameVM
import com.solnolix.utils.Constants
import com.solnolix.utils.ifNotNull
import com.solnolix.utils.processResourceLiveData
import org.koin.android.ext.android.inject

class UserNameBSFrag : BaseBottomSheetDialogFragment() {
    companion object {
        /**
         * All instances share this field, so the latest getInstance call decides who receives
         * onLoginSuccess.
         */
        var interactor: LoginInteractors? = null
        fun getInstance(interactor: LoginInteractors): UserNameBSFrag {
            this.interactor = interactor
            return UserNameBSFrag()
        }

    }

    var bindingView: FormInputBinding? = null
    /**
     * This is captured at construction, so getInstance must set interactor before it creates the
     * fragment.
     */
    private val createdListener = interactor

    override fun onDestroy() {
        // The identity check stops an older sheet's destruction from clearing an interactor set by
        // a newer sheet.
        if (interactor === createdListener) interactor = null
        super.onDestroy()
    }

    private val mViewModel: LoginByUserNameVM by inject()
    private fun doLogin() {
        // Refreshes the connectivity snapshot; a null network value counts as offline.
        isConnected.value = UnloApplication.isNetworkAvailable.value ?: false
        val isValidUser = mViewModel.validateUser("${bindingView?.passwordInput?.text}","${bindingView?.emailInput?.text}")
        if (isValidUser && isConnected.value ?: false) {
            bindingView?.progressBar?.visibility = View.VISIBLE
            // The passwordInput text is lowercased and trimmed before it is sent, while the
            // emailInput text goes unchanged.
            mViewModel.getUnloAcessToken(
                "${bindingView?.passwordInput?.text}".lowercase().trim(),
                "${bindingView?.emailInput?.text}",
            )
        } else {
            bindingView?.progressBar?.visibility = View.GONE
            // If the input is valid but offline, no_internet is shown. Otherwise a blank
            // passwordInput is reported before a blank emailInput. If neither field is blank but
            // validation still fails, no toast appears.
            when {
                isValidUser -> {
                    showToast(getString(R.string.no_internet))
                }
                "${bindingView?.passwordInput?.text}".isBlank() -> {
                    showToast(getString(R.string.enter_usernme))
                }
                "${bindingView?.emailInput?.text}".isBlank() -> {
                    showToast(getString(R.string.password_validation))
                }
            }
        }
    }

    private fun openDialog() {
        ForgetPasswordBS.display(childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView =
            DataBindingUtil.inflate(inflater, R.layout.username_bs_layout, container, false)
        // Lets the layout's binding expressions observe LiveData through this fragment's
        // lifecycle.
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only a true value reacts; false or null leaves the spinner and screen unchanged.
        mViewModel.getExceptionError().observe(viewLifecycleOwner) {
            if (it == true) {
                bindingView?.progressBar?.hide()
                showToast(getString(R.string.connectivity_error))
            }
        }
        // These observers use viewLifecycleOwner, so they end with the view and are registered
        // again if the view is recreated.
        subscribeEvents()

        bindingView?.submitButton?.setOnClickListener {
            doLogin()
        }

        // Takes a first snapshot; doLogin reads it again before each attempt.
        isConnected.value = UnloApplication.isNetworkAvailable.value ?: false

        bindingView?.labelText?.setOnClickListener {
            openDialog()
        }
    }

    private val isConnected = MutableLiveData<Boolean>()

    private fun subscribeEvents() {
        mViewModel.getGeneralToastLiveData().observe(viewLifecycleOwner) {
            bindingView?.progressBar?.hide()
            showToast(it)
        }
        // Token observation is set up only when the binding has a progress bar; otherwise this
        // fragment handles neither success nor error.
        bindingView?.progressBar?.let { progressBar ->
            processResourceLiveData(
                progressBar,
                mViewModel.getTokenResponse()
            ) {
                run {
                    // Statuses other than SUCCESS and ERROR do nothing here.
                    when (status) {
                        Status.SUCCESS -> {
                            ifNotNull {
                                bindingView?.progressBar?.visibility = View.GONE
                                // Stores the lowercased, trimmed value sent at login.
                                database.setUsername("${bindingView?.passwordInput?.text}".lowercase().trim())
                                // Marks the session as started from this form, along with the
                                // "password" flow saved next.
                                Constants.setLoginViaUserName(true)
                                database.setLoginFlow("password")
                                view?.clearFocus()
                                // Calls whichever interactor the companion holds at this moment.
                                interactor?.onLoginSuccess(false, "UserNameLogin")
                            }
                        }
                        Status.ERROR -> {
                            bindingView?.progressBar?.visibility = View.GONE
                            showToast(message)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
