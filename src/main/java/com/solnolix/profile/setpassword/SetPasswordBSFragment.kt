/*
 * Shows a bottom sheet where the user types a new password twice, checks it through
 * SetPasswordBSViewModel, sends an update request and reports the outcome by toast and to a
 * StePasswordInteractor. Callers create it with getInstance, which stores the interactor in the
 * companion object before construction so that the new instance can capture it. onViewCreated
 * registers the LiveData observers before attaching the click handlers. It also sets the label,
 * hint and button texts from stored strings, falling back to string resources.
 */
package com.solnolix.profile.setpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.LoginFormBinding
import com.network.sdk.repository.Status
import com.network.sdk.requests.UpdatePasswordRequest
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.utils.ifNotNull
import com.solnolix.utils.processResourceLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetPasswordBSFragment : BaseBottomSheetDialogFragment() {

    var isPasswordShown = false
    var isNewShown = false
    var isConfirmShown = false

    /**
     * Holds the layout inflated in onCreateView; every access is null-safe, so a call made before
     * inflation or after the view is gone does nothing.
     */
    var bindingView: LoginFormBinding? = null
    private val changePasswordViewModel: SetPasswordBSViewModel by viewModel()
    /**
     * Captured at construction from the companion field, so onDestroy can tell whether a later
     * getInstance call has replaced the shared interactor.
     */
    private val ownInteractor = interactor

    private fun changePassword() {
        // The form's second input serves as the confirmation field; isValid receives both texts
        // and posts its own toast when it rejects them.
        var password = bindingView?.passwordInput?.text.toString()
        var confirm = bindingView?.emailInput?.text.toString()
        if (changePasswordViewModel.isValid(password, confirm)) {
            // The spinner shown here is hidden again by the toast observer or by the SUCCESS or
            // ERROR branch in subscribeEvents.
            bindingView?.progressBar?.visibility = View.VISIBLE
            // The request carries the confirmation field's text, which isValid has just required
            // to equal the password field.
            val profileObj = UpdatePasswordRequest("", bindingView?.emailInput?.text.toString())
            changePasswordViewModel.updatePassword(profileObj)
            analytics.logAnalyticsData("UpdatePasswordButtonClicked")
        }
    }

    private fun subscribeEvents() {
        // Validation messages arrive here too, so hiding the spinner on every toast also covers a
        // rejected submit.
        changePasswordViewModel.generalToastLiveData.observe(this){
            bindingView?.progressBar?.hide()
            showToast(it)
        }
        // The response observer is set up only when the layout has a progress bar, which is passed
        // to processResourceLiveData along with the response LiveData.
        bindingView?.progressBar?.let { progressBar ->
            processResourceLiveData(progressBar, changePasswordViewModel.passwordResponseLiveData){
                when(status){
                    Status.SUCCESS -> {
                        ifNotNull {
                            bindingView?.progressBar?.hide()
                            // Records under the set_password key that a password now exists,
                            // before the interactor is told and the sheet closes.
                            database.putBoolean("set_password", true)
                            showToast(payload)
                            interactor?.passwordSetSuccesfull()
                            // Lets the sheet close even if the host has already saved its state.
                            dismissAllowingStateLoss()
                        }
                    }
                    Status.ERROR -> {
                        // The error details go out twice, as a map and through the builder block,
                        // each joining message and code with a comma.
                        analytics.logAnalyticsData(
                            "PasswordNotUpdated", mapOf(
                                "Error" to message + " , " + code,
                                "Location" to "UpdatePasswordPopup"
                            )
                        ) {
                            putString("Error", message + " , " + code)
                            putString("Location", "UpdatePasswordPopup")
                        }
                        bindingView?.progressBar?.hide()
                        showToast(message)
                    }
                    else -> {}
                }
            }
        }

    }

    // Inflates the set password layout and binds the view
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ):
            View? {
        bindingView =
            LoginFormBinding.inflate(inflater, container, false)
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered first, before the submit handler that can trigger them is
        // attached.
        subscribeEvents()
        analytics.logAnalyticsData("UpdatePasswordPopupShown")
        bindingView?.backButton?.setOnClickListener {
            analytics.logAnalyticsData("UpdatePasswordPopupDismissed")
            dismissAllowingStateLoss()
        }

        bindingView?.submitButton?.setOnClickListener {
            changePassword()
        }

        // Each stored text below replaces its resource default only when the stored value is
        // non-empty; for example, a null or empty value under please_set_pass shows
        // R.string.please_set_the_password instead.
        bindingView?.loginLabel?.text = database.getString("please_set_pass",null).run {
                if (this.isNullOrEmpty()) {
                    getString(R.string.please_set_the_password)
                } else {
                    database.getString("please_set_pass",null)
                }
            }

        bindingView?.hintText?.text =database.getString("set_password_info_1",null).run {
                if (this.isNullOrEmpty()) {
                    getString(R.string.to_enhance_account_security_and_ease_of_login)
                } else {
                    database.getString("set_password_info_1",null)
                }
            }
        bindingView?.footerText?.text = database.getString("set_password_info_2",null).run {
                if (this.isNullOrEmpty()) {
                    getString(R.string.please_choose_a_password_of_minimum)
                } else {
                    database.getString("set_password_info_2",null)
                }
            }
        bindingView?.passwordInput?.setHint(database.getString("new_password_hint",null).run {
            if (this.isNullOrEmpty()) {
                getString(R.string.set_password)
            } else {
                database.getString("new_password_hint",null)
            }
        })
        bindingView?.emailInput?.setHint(database.getString("confirm_password_hint",null).run {
            if (this.isNullOrEmpty()) {
                getString(R.string.confirm_password_hint)
            } else {
                database.getString("confirm_password_hint",null)
            }
        })
        bindingView?.submitButton?.text =database.getString("submit_btn_text",null).run {
            if (this.isNullOrEmpty()) {
                getString(R.string.save)
            } else {
                database.getString("submit_btn_text",null)
            }
        }
        // Tapping the message text counts as skipping: the interactor is told and the sheet closes
        // without sending any request.
        bindingView?.messageText?.setOnClickListener {
            interactor?.skipPassword()
            dismissAllowingStateLoss()
        }

    }

    companion object {
        /**
         * Shared by all instances, so only the interactor passed most recently is kept, until an
         * instance whose captured copy matches it is destroyed.
         */
        var interactor: StePasswordInteractor? = null
        fun getInstance(interactor: StePasswordInteractor): SetPasswordBSFragment {
            this.interactor = interactor
            return SetPasswordBSFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older sheet's teardown from clearing an interactor that a
        // newer getInstance call has set.
        if (interactor === ownInteractor) {
            interactor = null
        }
    }

    override val defaultViewModelCreationExtras: CreationExtras get() {
        return super.defaultViewModelCreationExtras
    }

    interface StePasswordInteractor {
        fun skipPassword()
        fun passwordSetSuccesfull()
    }
}
