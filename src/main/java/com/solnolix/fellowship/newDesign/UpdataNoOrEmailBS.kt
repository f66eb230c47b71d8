/*
 * A bottom sheet collects a phone number with a country-code spinner and sends it as a profile
 * update. The update button calls updateProfile, which builds the request, and onViewCreated
 * watches the view model's response. On success the sheet stores the number if the payload reports
 * a phone change, dismisses itself, then calls the companion listener that newInstance set.
 * onDestroy clears that shared listener only if it is still the one this instance captured when it
 * was built.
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

import androidx.appcompat.widget.AppCompatSpinner

import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.unluClass.Mentors
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.unluclass.fragments.previewclass.emailnamebottomsheet.GetEmailAndNameViewModel
import com.solnolix.utils.Mockers
import com.solnolix.utils.processResourceLiveData

import app.binding.FormBindingBase

import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdataNoOrEmailBS:BaseBottomSheetDialogFragment(){
    private val userProfileViewModel: GetEmailAndNameViewModel by viewModel()
    var item:Mentors?=null
    /**
     * Captured at construction, so that destroying an older sheet cannot wipe a listener that a
     * later newInstance call installed.
     */
    private val createdListener = onPhoneNoUpdate

    private var bindingView: FormBindingBase?=null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onDestroy() {
        // Reference identity check: the shared field is cleared only when no newer sheet has
        // replaced it.
        if (onPhoneNoUpdate === createdListener) onPhoneNoUpdate = null
        super.onDestroy()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )  :View?{
          bindingView = FormBindingBase.inflate(inflater,container,false)
        bindingView?.lifecycleOwner=this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(
            resources.getDrawable(R.drawable.bs_bg_grad)
        )

        bindingView?.cancelBtn?.setOnClickListener { dismissAllowingStateLoss() }

        // The default must equal a spinner entry's text exactly for getPosition to find it.
        setUpPhoneNumberField("IN +91")

        processResourceLiveData(userProfileViewModel.updateProfilerResponse){
            when(status){
                Status.SUCCESS -> {
                    // The number is rebuilt from the current fields, e.g. "IN +91" gives "+91",
                    // and with "9876543210" that makes "+919876543210".
                    val code =bindingView?.fieldCountryCodePhone?.selectedItem.toString()
                    val phoneNumber =code.substringAfter(" ")+bindingView?.fieldPhoneNumberPhone?.text

                    if (payload?.phone_changed == true){
                        database.tempPhoneNumber=phoneNumber
                    }


                    dismissAllowingStateLoss()

                    // The listener runs after the dismiss call, read from the companion at that
                    // moment.
                    onPhoneNoUpdate?.invoke()

                }
                else -> showToast(message)
            }
        }

        bindingView?.updateButton?.setOnClickListener {updateProfile() }
    }




    /**
     * The first list entry keeps its position and only the rest are sorted alphabetically, because
     * subList is a view onto the backing list.
     */
    private fun setCountryCodeSpinner(spinner: AppCompatSpinner, defaultCode: String?) {
        val list = Mockers.getCountryCodeList(requireContext())

        // Sort every entry after the first one in place
        list.subList(1, list.size).sort()
        // Setup adapter
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item_country_code_t, list)
        spinner.adapter = adapter
        spinner.setSelection(adapter.getPosition(defaultCode))
    }

    private fun setUpPhoneNumberField(
        defaultCode: String?
    ) {
        // spinner
        bindingView?.fieldCountryCodePhone?.let { setCountryCodeSpinner(it, defaultCode) }

        // number filter
        bindingView?.fieldPhoneNumberPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Do nothing
            }

            // The length limit is set again on every text change from the current spinner value,
            // so a newly chosen code takes effect on the next keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val abc = bindingView?.fieldCountryCodePhone?.selectedItem


                // Ten digits for "IN +91" and fifteen for any other code.
                if (abc.toString() == "IN +91") {
                    bindingView?.fieldPhoneNumberPhone?.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                } else {
                    bindingView?.fieldPhoneNumberPhone?.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(15))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        bindingView?.fieldCountryCodePhone?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // Clearing the field here means a number never stays paired with the wrong country
            // code.
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                // Clear the number when the country code changes
                bindingView?.fieldPhoneNumberPhone?.setText("")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    private fun updateProfile(){
      // The trimmed copy is used only for the emptiness check, so input made only of whitespace
      // shows the toast.
      val phone = bindingView?.fieldPhoneNumberPhone?.text?.trim()
        if (!phone.isNullOrEmpty()){
            // The text after the first space in the spinner entry is used as the dialling prefix,
            // as in the success handler.
            val code =bindingView?.fieldCountryCodePhone?.selectedItem.toString().substringAfter(" ")
            val phoneN =code+bindingView?.fieldPhoneNumberPhone?.text
            // Only the fifth argument (the combined number) and the fifteenth (true) are set, and
            // every other field is null.
            val profileUpdateRequest = ProfileUpdateRequest(
                null, null, null, null, phoneN, null, null, null, null,
                null, null, null, null, null, true, null
            )
            userProfileViewModel.updateProfile(profileUpdateRequest)
        }else{
            showToast(getString(R.string.enter_your_number))
        }
    }

    companion object{
        @JvmStatic
        var onPhoneNoUpdate :(()->Unit)?=null
        /**
         * The listener goes into the static companion, so all instances share it and the most
         * recent call wins.
         */
        fun newInstance (listener:(()->Unit)): UpdataNoOrEmailBS {
            this.onPhoneNoUpdate=listener
            return UpdataNoOrEmailBS()
        }
    }
}
