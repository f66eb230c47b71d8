/*
 * Shows a bottom sheet with a scheduled demo slot: a greeting, the demo link and the slot's date
 * and time. When the stored phone number or email is missing, it also shows a small form to
 * collect it. The NextDemo comes in through the arguments bundle that newInstance builds, and
 * onCreate reads it back. onViewCreated fills the views, chooses which form to show and wires the
 * listeners. Saving calls updateProfile, which shows the progress dialog and asks
 * UserProfileViewModel to update the profile. The response observer hides the dialog, then either
 * stores temporary contact values and dismisses the sheet, or shows a toast with the message.
 */
package com.solnolix.fellowship.newDesign

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.unluClass.NextDemo
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.profile.settings.UserProfileViewModel
import com.solnolix.utils.Mockers
import com.solnolix.utils.copyToClipBoard
import com.solnolix.utils.getFormattedTimeWithIsoTimeStamp
import com.solnolix.utils.gone
import com.solnolix.utils.isValidEmail
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible
import app.binding.EditProfileBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookDemoClassBS() : BaseBottomSheetDialogFragment(){

    /**
     * Assigned in onCreateView; every view access goes through safe calls, so code that runs
     * before inflation does nothing.
     */
    private var bindingView : EditProfileBinding2? = null
    private var nextDemo: NextDemo? = null

    private val viewModel: UserProfileViewModel by viewModel()
    companion object {

        @JvmStatic
        fun newInstance(
            nextDemo: NextDemo
        ): BookDemoClassBS {
            val fragment = BookDemoClassBS()
            val args = Bundle()
            // The key must match the one onCreate reads, or nextDemo stays null and the link and
            // date views are left empty.
            args.putParcelable("nextDemo", nextDemo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            nextDemo = it.getParcelable("nextDemo")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = EditProfileBinding2.inflate(inflater, container, false).apply {
            // Makes the fragment the lifecycle owner so the binding can observe LiveData used in
            // the layout.
            lifecycleOwner = this@BookDemoClassBS
        }
        return bindingView?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.bs_bg_grad))


        bindingView?.avatarImage?.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
        }

        // Fall back to the not yet verified contact details
        val phone = if (!database.getPhoneNumber().isNullOrEmpty()) {
            database.getPhoneNumber()
        } else {
            database.getTempPhoneNumber()
        }

        val email = if (!database.getEmail().isNullOrEmpty()) {
            database.getEmail()
        } else {
            database.getTempEmail()
        }

        bindingView?.phoneText?.setText( "Hey ${database.getName()}, Your slot has been scheduled on")
        bindingView?.birthdayText?.setText(nextDemo?.link)
        // bioText and emailText show the same ISO timestamp, formatted with different flag
        // arguments.
        bindingView?.bioText?.text = nextDemo?.date?.let { getFormattedTimeWithIsoTimeStamp(it, true) }
        bindingView?.emailText?.text = nextDemo?.date?.let { getFormattedTimeWithIsoTimeStamp(it, false, true) }

        // A missing phone number takes priority: if both are missing, only the phone form is
        // shown. If both are present, the prompt and avatarFrame are hidden and saving just
        // dismisses the sheet.
        if ( phone.isNullOrEmpty()) {
            bindingView?.locationText?.text = "Would you like to receive the details over phone?"
            bindingView?.formContainer?.visible()
            bindingView?.lastNameInput?.gone()
        } else if ( email.isNullOrEmpty()) {
            bindingView?.locationText?.text = "Would you like to receive the details over email?"
            bindingView?.formContainer?.gone()
            bindingView?.lastNameInput?.visible()

        } else {
            bindingView?.locationText?.gone()
            bindingView?.avatarFrame?.gone()
        }

        bindingView?.cameraIcon?.setOnClickListener {
            // Copies whatever birthdayText currently holds, which was filled from nextDemo.link.
            requireContext().copyToClipBoard(bindingView?.birthdayText?.text.toString())
            Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
        }

        bindingView?.genderSpinner?.let { setCountryCodeSpinner(it) }

        // The phone and email checked here were captured when the view was created, so later
        // database changes do not switch the branch.
        bindingView?.saveButton?.setOnClickListener {
            if (phone.isNullOrEmpty()) {
                when {
                    // An empty number counts as skipping: the sheet closes without sending
                    // anything.
                    bindingView?.firstNameInput?.text.isNullOrEmpty() -> {
                        dismissAllowingStateLoss()
                    }

                    bindingView?.genderSpinner?.selectedItem.toString() == "IN +91" -> {
                        // The length filter caps this code at 10 characters, so only exactly 10
                        // digits pass; for example, "98765" shows the toast.
                        if (bindingView?.firstNameInput?.text.toString().length < 10) {
                            showToast(getString(R.string.enter_valid_phone_number_msg))
                        } else {
                            // The code after the space in the spinner item is prefixed, so "IN
                            // +91" with "9876543210" becomes "+919876543210"; split(" ")[1] throws
                            // if the item has no space.
                            updateProfile(

                                bindingView?.genderSpinner?.selectedItem.toString().split(" ")[1] + bindingView?.firstNameInput?.text.toString().trim(), null
                            )
                        }
                    }

                    else -> {
                        // Numbers for other country codes are sent without a length check.
                        updateProfile(

                            bindingView?.genderSpinner?.selectedItem.toString().split(" ")[1] + bindingView?.firstNameInput?.text.toString().trim(), null
                        )
                    }
                }
            } else if (email.isNullOrEmpty()) {
                when {
                    bindingView?.lastNameInput?.text.isNullOrEmpty() -> {
                        dismissAllowingStateLoss()
                    }

                    // A non-empty entry that fails isValidEmail shows the validation toast and
                    // keeps the sheet open.
                    bindingView?.lastNameInput?.text.isNullOrEmpty() || !isValidEmail(bindingView?.lastNameInput?.text) -> {
                        showToast(getString(R.string.email_validation))
                    }

                    else -> {
                        // Only the email is sent; the mobile number argument is null.
                        updateProfile(
                            null, bindingView?.lastNameInput?.text.toString()

                        )
                    }
                }
            } else {
                dismissAllowingStateLoss()
            }
        }

        bindingView?.firstNameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The filter is reset on every text change from the current spinner value: 10
                // characters for "IN +91", 15 for any other code.
                if (bindingView?.genderSpinner?.selectedItem.toString() == "IN +91")
                    bindingView?.firstNameInput?.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(10)
                    )
                 else {
                    bindingView?.firstNameInput?.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(15)
                    )

                }
            }

            override fun afterTextChanged(s: Editable?) {
            }


        })

        bindingView?.genderSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                p2: Int,
                p3: Long
            ) {
                // Clears the number whenever a country code is selected, so digits typed under
                // another code's limit are not carried over.
                bindingView?.firstNameInput?.setText("")
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                // DO nothing

            }

        }
        processResourceLiveData(
            viewModel.updateProfilerResponse
        ) {
            progressDialog?.dismiss()
            // phoneNo is rebuilt from the current spinner and input at response time, using the
            // same prefixing as the save handler.
            when (status) {
                Status.SUCCESS -> {
                    val phoneNo =
                        bindingView?.genderSpinner?.selectedItem.toString()
                            .split(" ")[1] + bindingView?.firstNameInput?.text.toString()
                            .trim()
                    // Each flag is checked on its own, so a response can update the temporary
                    // phone, the temporary email, both or neither.
                    if(payload?.phone_changed == true)
                        database.setTempPhoneNumber(phoneNo)
                    if(payload?.email_changed == true)
                        database.tempEmail = bindingView?.lastNameInput?.text.toString()
                    dismissAllowingStateLoss()
                }

                else -> {
                    // Any status other than SUCCESS that reaches this block shows the response
                    // message, and the sheet stays open.
                    showToast(message)
                }
            }
        }

    }

    private fun setCountryCodeSpinner(spinner: AppCompatSpinner) {
        // The first entry stays at the top. Because subList is a view, sorting it reorders the
        // list passed to the adapter; for example, ["Pick", "US +1", "IN +91"] becomes ["Pick",
        // "IN +91", "US +1"].
        val list = Mockers.getCountryCodeList(requireContext())
        // Sorts every entry after the first one in place
        val countryCodesList: MutableList<String> = list.subList(1, list.size)
        countryCodesList.sort()
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            requireContext(),
            R.layout.spinner_item_country_code_white,
            list
        )
        spinner.setAdapter(adapter)
    }

    private fun updateProfile(mobileNo :String?, email: String?) {
        // Apart from email and mobile number, the only value set is the true flag; every other
        // field is null.
        val profileUpdateRequest = ProfileUpdateRequest(
            null, null, null, email, mobileNo, null, null, null,
            null, null, null, null, null, null, true, null
        )
        // Shown here and dismissed in the updateProfilerResponse observer when the result arrives.
        progressDialog?.show()
        viewModel.updateProfile(profileUpdateRequest)
    }

}
