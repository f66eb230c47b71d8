/*
 * Bottom sheet that takes an email from its text field, checks it and sends it as a profile update
 * through the shared view model, then closes once the update succeeds. The sheet is built in
 * onCreateView, observers are attached in onViewCreated, and the action button starts
 * updateProfile. The view model's response is handled in subscribeEvents: on success it stores the
 * changed email, tells the interactor and dismisses the sheet. The binding is cleared in
 * onDestroyView, so callbacks that arrive later reach the views through null-safe calls and do
 * nothing to them.
 */
package com.solnolix.unluclass.fragments.masterclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.unluclass.fragments.previewclass.emailnamebottomsheet.GetEmailAndNameFragment
import com.solnolix.unluclass.fragments.previewclass.emailnamebottomsheet.GetEmailAndNameViewModel
import com.solnolix.utils.isValidEmail
import com.solnolix.utils.processResourceLiveData

import app.binding.SearchBarBinding2

import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailUpdateFragment(private val interactor : GetEmailAndNameFragment.UpdateInteractor? = null) : BaseBottomSheetDialogFragment() {

    private var bindingView: SearchBarBinding2? = null
    private val userProfileViewModel by viewModel<GetEmailAndNameViewModel>()
    /**
     * Set in updateProfile just before the request is sent, and read nowhere else.
     */
    private lateinit var userProfile : ProfileUpdateRequest

    // Back to the home tab when shown over one of these screens, otherwise leave the current screen.
    private fun closeBottomSheet(view: View) {

        activity?.let {

            if (findNavController().currentBackStackEntry?.destination?.id == R.id.masterClass || findNavController().currentBackStackEntry?.destination?.id== R.id.profile
                || findNavController().currentBackStackEntry?.destination?.id== R.id.refer_to_friend ) {
                (it as MainActivity).setHomeBottomView()

            }else{
                findNavController().navigateUp()
            }
        }
        // The sheet is dismissed in both branches, and also when the fragment has no activity.
        dismissAllowingStateLoss()
    }

    private fun subscribeEvents() {
        // Validation messages posted by updateProfile arrive here too, and hiding the bar undoes
        // the VISIBLE set when a request starts.
        userProfileViewModel.generalToastLiveData.observe(this) {
            showToast(it)
            bindingView?.progressBar?.visibility = View.GONE
        }
        // The response observer is attached only if the binding holds a progress bar at this
        // point, which needs the view from onCreateView.
        bindingView?.progressBar?.let { progressBar ->
            processResourceLiveData(
                progressBar,
                userProfileViewModel.updateProfilerResponse
            ) {

                when (status) {
                    Status.SUCCESS -> {
                        // The stored email is read again from the field when the response arrives,
                        // trimmed, rather than taken from the request.
                        if (payload?.email_changed == true) database.setEmail(
                            bindingView?.editText?.text?.trim().toString()
                        )
                        bindingView?.progressBar?.visibility = View.GONE

                        // The caller is told before the sheet is dismissed.
                        interactor?.onUpdateClicked()
                        dismissAllowingStateLoss()

                    }
                    else -> {
                        showToast(message)
                    }
                }
            }
        }
    }

    // An empty email is sent as it is; a non-empty one has to be valid.
    private fun updateProfile() {
        val email = bindingView?.editText?.text?.trim()
        // A blank entry such as "   " trims to empty and is sent as an empty email, while a
        // non-empty entry that fails isValidEmail never reaches the view model.
        if (email.isNullOrEmpty() || isValidEmail(email)) {
            // The email and the fifteenth flag are the only values set; every other field is null.
            userProfile = ProfileUpdateRequest(
                null, null, null, email.toString(), null, null, null, null,
                null, null, null, null, null, null, true, null
            )
            bindingView?.progressBar?.visibility = View.VISIBLE

            userProfileViewModel.updateProfile(userProfile)
        } else {
            // Posting to the toast LiveData sends the message to the observer in subscribeEvents,
            // which shows it.
            userProfileViewModel.generalToastLiveData.postValue(getString(R.string.email_validation))
            return
        }
    }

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
        bindingView =
            SearchBarBinding2.inflate(inflater, container, false)
        bindingView?.lifecycleOwner = this
        // With cancel turned off, back and outside taps don't close the sheet, so only the close
        // icon or a successful update ends it.
        this.isCancelable = false
        return bindingView?.root
    }

    override fun onDestroyView() {
        // Cleared so that a response arriving after the view is gone does not touch the old views.
        bindingView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the click listeners, so a response can't arrive before
        // anything listens for it.
        subscribeEvents()
        bindingView?.cardView?.setOnClickListener {
            updateProfile()
        }
        bindingView?.imageView?.setOnClickListener(::closeBottomSheet)
    }

}
