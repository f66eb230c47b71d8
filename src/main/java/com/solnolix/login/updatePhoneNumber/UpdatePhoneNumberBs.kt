/*
 * Collects a phone number with a country code in a bottom sheet, requests an OTP for it and then
 * chains into the OTP verification sheet and the success sheet. The caller's callback is kept in
 * the companion object by newInstance and cleared in onDestroy. onViewCreated fills the code
 * spinner and wires the validation and length rules, and a valid submit goes to sendOtp, which
 * calls the view model on lifecycleScope. The caller hears of success only after the success
 * sheet's animation finishes.
 */
package com.solnolix.login.updatePhoneNumber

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
import androidx.lifecycle.lifecycleScope

import app.binding.FormBinding as FragmentUpdatePhoneNumberBsBinding

import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.login.loginBS.LoginInteractors
import com.solnolix.login.loginBS.LoginSuccessBSFrag
import com.solnolix.utils.Mockers

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdatePhoneNumberBs : BaseBottomSheetDialogFragment() {
    private val viewModel: UpdatePhoneNumberBsViewModel by viewModel()

    companion object {
        // One slot shared by every instance, so each newInstance call replaces the previous
        // callback, and any instance's onDestroy clears it.
        @JvmStatic
        var interactor: UpdatePhoneNumInteractor? = null
        // Only the type string goes into the arguments bundle, and the interactor lives in the
        // companion.
        fun newInstance(
            interactor: UpdatePhoneNumInteractor,
            type: String
        ): UpdatePhoneNumberBs {
            val fragment = UpdatePhoneNumberBs()
            this.interactor = interactor
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    var type: String? = null

    var bindingView: FragmentUpdatePhoneNumberBsBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a field so the listeners and sendOtp can reach the spinner and input later.
        bindingView = FragmentUpdatePhoneNumberBsBinding.inflate(
            inflater,
            container,
            false
        )
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindingView?.spinner?.let { setCountryCodeSpinner(it) }
        bindingView?.submitButton?.setOnClickListener {
            // An empty input is rejected for every code.
            if (bindingView?.input?.text.isNullOrEmpty()){
                showToast(getString(R.string.enter_valid_phone_number_msg))
            }else if (bindingView?.spinner?.selectedItem.toString() == "IN +91" && bindingView?.input?.text.toString().length < 10) {
                showToast(getString(R.string.enter_valid_phone_number_msg))
            }else {
                sendOtp()
            }
        }

        bindingView?.apply {
            setCountryCodeSpinner(spinner)
        }
        bindingView?.input?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The filter is picked from the current selection on each text change, giving 10
            // characters for "IN +91" and 15 for any other code. It limits later edits, not the
            // change that fired this call.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (bindingView?.spinner?.selectedItem.toString() == "IN +91"){
                    bindingView?.input?.filters = arrayOf(InputFilter.LengthFilter(10))
                }else {
                    bindingView?.input?.filters = arrayOf(InputFilter.LengthFilter(15))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        bindingView?.spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Clearing the text also fires onTextChanged, which sets the length filter for the
                // newly chosen code before anything is typed.
                bindingView?.input?.setText("")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }


    private fun sendOtp() {
        // Dismissed in both the SUCCESS and ERROR branches below.
        progressDialog?.show()
        lifecycleScope.launch {
            // The number with its country code, as the verification sheet checks and resends it.
            val response = viewModel.hitSendOtpApi(
                "request", "${bindingView?.spinner?.selectedItem.toString().substringAfter(" ")}${bindingView?.input?.text.toString().trim()}", false
            )
            when (response.status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    // The verification sheet gets the same joined number string that was sent
                    // here.
                    OtpVerificationBs.newInstance(object :
                        OtpVerificationBs.OnOtpVerificationBsInteractor {

                        // The host is cast to MainActivity to open the success sheet.
                        override fun onPhoneNumUpdatedSuccessfully() {

                                (activity as MainActivity).openBottomSheetFragment(
                                    LoginSuccessBSFrag.getInstance(object :
                                        LoginInteractors {
                                        override fun onLoginSuccess(
                                            newUser: Boolean,
                                            source: String
                                        ) {

                                        }

                                        override fun onLoginSuccess(
                                            newUser: Boolean,
                                            isWhatsappUpdate: Boolean,
                                            source: String
                                        ) {

                                        }

                                        override fun onSendOtpClicked(
                                            num: String,
                                            isWhatsappUpdate: Boolean,
                                            newUser: Boolean
                                        ) {

                                        }

                                        // This is the only success-sheet callback with behaviour:
                                        // it tells the caller and closes this sheet, allowing
                                        // state loss.
                                        override fun successAnimDone() {
                                            interactor?.onSuccess()
                                            dismissAllowingStateLoss()

                                        }

                                    }, " Phone_number_set_successfully"
                                    ), "successful_login"
                            )


                        }

                    }, "${bindingView?.spinner?.selectedItem.toString().substringAfter(" ")}${
                            bindingView?.input
                                ?.text
                                .toString()
                                .trim()
                        }"
                    )
                    .show(
                        parentFragmentManager, "otpVerification"
                    )
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    // The server message is shown and the sheet stays open so the number can be
                    // changed and resent.
                    showToastShort(response.message)
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the shared callback so a destroyed sheet can no longer be notified through it.
        interactor = null
    }

    interface UpdatePhoneNumInteractor {
        fun onSuccess()
    }

    private fun setCountryCodeSpinner(spinner: AppCompatSpinner) {
        // The adapter below wraps this same list, so the in-place sort shows in the spinner.
        val countryCodeList = Mockers.getCountryCodeList(requireContext())
        // Sorts every entry after the first one in place, so the adapter sees the sorted order
        val list = countryCodeList.subList(1, countryCodeList.size)
        list.sort()

        val adapter = ArrayAdapter(
            requireContext(), R.layout.spinner_item_country_code_white,
            countryCodeList
        )
        spinner.adapter = adapter
    }
}
