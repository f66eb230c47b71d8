/*
 * Shows a bottom sheet that loads the signed-in user's profile into a name input and an email
 * input, then sends back only the fields the user changed. onViewCreated registers the observers
 * and then asks the view model for the profile of the stored user id. A successful load fills the
 * inputs through setData, which also keeps the loaded values in the inputs' tags. Tapping the card
 * builds a ProfileUpdateRequest against those tags and checks the email. A successful update saves
 * a changed email locally, calls the interactor and closes the sheet.
 */
package com.solnolix.unluclass.fragments.previewclass.emailnamebottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.LoginFormBinding2
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.ProfileResponse
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.utils.gone
import com.solnolix.utils.ifNotNull
import com.solnolix.utils.isValidEmail
import com.solnolix.utils.processResourceLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class GetEmailAndNameFragment(private val interactor: UpdateInteractor? = null) : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses ?. and does nothing
     * once the view is gone.
     */
    var bindingView: LoginFormBinding2? = null

    private val userProfileViewModel: GetEmailAndNameViewModel by viewModel()

    private var userProfile: ProfileUpdateRequest? = null

    interface UpdateInteractor {
        fun onUpdateClicked()
    }

    private fun getData() {
        // Without a stored user id no request is made and both inputs stay empty.
        database.userId?.let { userProfileViewModel.getUserProfile(it) }
            ?: return
    }

    /**
     * The tags keep the values as loaded, so updateProfile can tell edited fields from untouched
     * ones: if the loaded name is "Ana" and the input still reads "Ana", the name goes out as
     * null.
     */
    fun setData(userData: ProfileResponse) {
        bindingView?.secondInput?.setText(userData.name)
        bindingView?.secondInput?.tag = userData.name

        bindingView?.firstInput?.setText(userData.email)
        bindingView?.firstInput?.tag = userData.email

        // The local name is read back from the input that was just filled, not taken from userData
        // directly.
        database.setName(bindingView?.secondInput?.text.toString())
    }


    private fun subscribeEvents() {
        userProfileViewModel.generalToastLiveData.observe(this) { msg ->
            showToast(msg)
            // Validation messages from updateProfile also arrive through this toast LiveData.
            bindingView?.progressBar?.visibility = View.GONE
        }

        bindingView?.progressBar?.let { progressBar ->
            processResourceLiveData(progressBar, userProfileViewModel.updateProfilerResponse) {
                when (status) {
                    Status.SUCCESS -> {
                        // The local email is updated only when the server reports the change,
                        // using the trimmed input text at the time the response arrives.
                        if (payload?.email_changed == true) database.setEmail(bindingView?.firstInput?.text.toString().trim())
                        bindingView?.progressBar?.visibility = View.GONE
                        // The caller is notified before the sheet closes; dismissAllowingStateLoss
                        // does not throw if the state has already been saved.
                        interactor?.onUpdateClicked()
                        dismissAllowingStateLoss()
                    }
                    else -> showToast(message)
                }
            }
        }

        bindingView?.progressBar?.let { progressBar ->
            processResourceLiveData(progressBar, userProfileViewModel.userProfileResponse) {
                when (status) {
                    Status.SUCCESS -> ifNotNull {
                        bindingView?.progressBar?.gone()
                        bindingView?.firstInput?.setText(payload?.name.toString())
                        payload?.let { it1 -> setData(it1) }
                    }

                    Status.ERROR -> showToast(message)
                    else -> {}
                }
            }
        }
    }

    private fun updateProfile() {
        // ifBlank runs before trim, so "   " becomes null and is sent as null, while " Ana "
        // becomes "Ana" and is compared with the tag.
        val name = bindingView?.secondInput?.text.toString().ifBlank { null }?.trim()
        val email = bindingView?.firstInput?.text.toString().ifBlank { null }?.trim()
        // Fields still equal to the loaded profile (kept in the view tags) are sent as null
        userProfile = ProfileUpdateRequest(
            if (bindingView?.secondInput?.tag != null && bindingView?.secondInput?.tag as String == name) null else name,
            null,
            null,
            if (bindingView?.firstInput?.tag != null && bindingView?.firstInput?.tag as String == email) null else email,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            true,
            null,
        )

        // A null or empty email skips the check. A malformed email only posts the message, and no
        // request is sent, although userProfile has already been replaced.
        if (!email.isNullOrEmpty() && !isValidEmail(email)) {
            userProfileViewModel.generalToastLiveData.postValue(
                getString(com.solnolix.R.string.email_validation)
            )
        } else {
            // The progress bar is shown only for a request that passes validation.
            bindingView?.progressBar?.visibility = View.VISIBLE
            userProfileViewModel.updateProfile(userProfile)
        }
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's interactor, so it closes.
        if (interactor == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = LoginFormBinding2.inflate(inflater, container, false)
        bindingView?.clickListener = this

        return bindingView?.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super stops the fragment from holding the destroyed view
        // hierarchy.
        bindingView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before the fetch starts.
        subscribeEvents()
        getData()

        // The card is the submit control for the form.
        bindingView?.cardView?.setOnClickListener {
            updateProfile()
        }
    }
}
