/*
 * A full-screen dialog in which a user asks for a password reset by email or by phone number. A
 * tappable message toggles a ViewFlipper between the two fields, and its view tag records which
 * mode is active. The submit button validates the active field through ForgetPasswordViewModel,
 * stores the identifier, sets mFlag for phone mode and starts the repository call. The dialog
 * observes the view model's forgotPassword LiveData: it hides the loading bar, then either opens a
 * success sheet in MainActivity or shows a toast with the error. The success sheet gets this
 * dialog as its LoginInteractors, and its successAnimDone callback closes the dialog.
 */
package com.solnolix.login.loginBS

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import app.binding.FormScreenBinding

import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.utils.Mockers
import com.solnolix.utils.Utils
import com.solnolix.utils.gone
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible

import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgetPasswordBS : DialogFragment(), LoginInteractors {

    /**
     * Supplied by Koin and scoped to this fragment, so mInput and mFlag outlive configuration
     * changes.
     */
    private val mViewModel: ForgetPasswordViewModel by viewModel()
    /**
     * Null until onCreateView runs; every use goes through safe calls.
     */
    var bindingView: FormScreenBinding? = null
    var imm: InputMethodManager? = null

    companion object {
        const val TAG = "forget_password_dialog"
        /**
         * Shows the dialog under TAG and returns the instance so the caller can keep a reference.
         */
        fun display(fragmentManager: FragmentManager): ForgetPasswordBS {
            val forgetPasswordBS = ForgetPasswordBS()
            forgetPasswordBS.show(fragmentManager, TAG)
            return forgetPasswordBS
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the full-screen theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView =
            FormScreenBinding.inflate(
                inflater,
                container,
                false
            )
        // Hands this fragment to the layout's listener variable as its LoginInteractors.
        bindingView?.listener = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focuses the phone field and forces the keyboard open; the activity's soft-input mode
        // keeps it visible.
        bindingView?.nameInput?.requestFocus()

        imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)

       activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        bindingView?.imageView?.setOnClickListener {
            // The keyboard is hidden before dismissing, so it does not stay up over the activity.
            imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
            dismiss()
        }

        bindingView?.messageText?.setOnClickListener {
            handlingEdittextView(it)
        }

        // Subscribed before any submit can happen, so no result is missed.
        subscribeEventForgotPassword()

        bindingView?.spinner?.let { setCountryCodeSpinner(it) }

        bindingView?.nameInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The limit is chosen again on every change: 10 characters while "IN +91" is
                // selected, 15 otherwise.
                if (bindingView?.spinner?.selectedItem.toString() == "IN +91") {
                    bindingView?.nameInput?.filters =
                        arrayOf(InputFilter.LengthFilter(10))
                } else
                    bindingView?.nameInput?.filters =
                        arrayOf(InputFilter.LengthFilter(15))
            }
        })

        bindingView?.spinner?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Each new country code clears the number, so a number typed under one code is
                    // not sent with another.
                    bindingView?.nameInput?.setText("")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        bindingView?.submitButton?.setOnClickListener {
            handleSendLinkBtn()
        }
    }

    private fun setCountryCodeSpinner(spinner: AppCompatSpinner) {
        // The full list goes to the adapter, so the unsorted first entry stays at position 0.
        val countryCodeList = Mockers.getCountryCodeList(this.requireContext())
        // Sorts every entry after the first one in place
        val list = countryCodeList.subList(1, countryCodeList.size)
        list.sort()
        val countryCodeAdapter =
            ArrayAdapter(
                this.requireContext(),
                R.layout.spinner_item_country_code_white,
                countryCodeList
            )
        spinner.adapter = countryCodeAdapter
    }

    /**
     * Not used by this dialog.
     */
    override fun onSendOtpClicked(num: String, isWhatsappUpdate: Boolean, newUser: Boolean) {

    }

    /**
     * Not used by this dialog.
     */
    override fun onLoginSuccess(newUser: Boolean, source: String) {

    }

    private fun subscribeEventForgotPassword() {
        // The block reads status and message from each delivered response and hides the loading
        // bar whatever the outcome.
        processResourceLiveData(mViewModel.forgotPassword) {
            bindingView?.loadingBar?.gone()
            when (status) {
                Status.SUCCESS -> {
                    // mFlag is true after a phone submit and picks the number message; otherwise
                    // the email message is used.
                    if (mViewModel.mFlag) openSuccessAnim("number_password_reset") else openSuccessAnim(
                        "email_password_reset"
                    )
                }
                Status.ERROR -> {
                    context?.run {
                        Toast.makeText(this, this@processResourceLiveData.message, Toast.LENGTH_LONG).show()
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun handlingEdittextView(view: View) {
        // The tag names the mode the link offers, which is the opposite of the field on screen.
        // With tag send_password_number the email field is showing, so a tap moves to the phone
        // child and relabels the link to offer email.
        if (view.tag == getString(R.string.send_password_number)) {
            bindingView?.messageText?.text = Html.fromHtml("Send password via <font color='#5053EC'>Email id</font>")
            bindingView?.viewFlipper?.showNext()
            bindingView?.messageText?.tag = getString(R.string.send_password_email)
        } else {
            bindingView?.messageText?.text = Html.fromHtml("Send password via <font color='#5053EC'>Phone Number</font>")
            bindingView?.messageText?.tag = getString(R.string.send_password_number)
            bindingView?.viewFlipper?.showPrevious()
        }

    }

    private fun openSuccessAnim(message: String) {
        // The cast throws if the host activity is not MainActivity; passing this lets the sheet
        // call successAnimDone.
        imm?.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
        (activity as MainActivity).openBottomSheetFragment(
            LoginSuccessBSFrag.getInstance(
                this,
                message
            ), "successful_login"
        )
    }

    private fun sendPassword(input: String) {
        // Hidden again by the forgotPassword observer when a result arrives.
        bindingView?.loadingBar?.visible()
        mViewModel.forgotPassword(input)
    }

    /**
     * Validates whichever field the tag marks as active. On failure it shows a toast and sends
     * nothing. On success it builds the identifier, sends it and sets mFlag for the result
     * handler.
     */
    private fun handleSendLinkBtn() {

        ///We need to check for
        /// 1. Phone number or Email
        /// 2. If Phone number then, if country code selected is [+91] then phone number sholud have 10 digits


        if (bindingView?.messageText?.tag == context?.getString(R.string.send_password_number)) {
            ///Email input field
            if (!mViewModel.validateTextEmail(bindingView?.descriptionInput?.text.toString().trim())) {
                context?.run {
                    Toast.makeText(this, "Invalid Username", Toast.LENGTH_SHORT).show()
                }
                return
            }

            // Stored trimmed, the same value that passed validation.
            mViewModel.mInput = bindingView?.descriptionInput?.text.toString().trim()
            sendPassword(mViewModel.mInput)


            // false marks an email request, so a success shows the email reset message.
            mViewModel.mFlag = false

        } else {
            ///Phone number input field

            if (!mViewModel.validateTextPhoneNum(bindingView?.nameInput?.text.toString().trim()) ||
                (bindingView?.spinner?.selectedItem.toString() == "IN +91" &&
                        bindingView?.nameInput?.text.toString().length < 10)
            ) {
                // Fails when Patterns.PHONE rejects the text, or when "IN +91" is selected and
                // fewer than 10 characters were typed.
                context?.run {
                    Toast.makeText(this, "Invalid Phone Number", Toast.LENGTH_SHORT).show()
                }
                return
            }

            // Only the label's dial code is kept. For example, "IN +91" with 9876543210 gives
            // "+91 9876543210".
            mViewModel.mInput =
                "${bindingView?.spinner?.selectedItem.toString().substringAfter(" ")} ${
                    bindingView?.nameInput?.text.toString().trim()
                }"
            sendPassword(mViewModel.mInput)

            // true marks a phone request, so a success shows the number reset message.
            mViewModel.mFlag = true
        }
    }

    /**
     * Not used by this dialog.
     */
    override fun onLoginSuccess(newUser: Boolean, isWhatsappUpdate: Boolean, source: String) {

    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Stretches the window to full screen; this runs in onStart because the dialog's
            // window exists only once it is shown.
            window!!.setLayout(width, height)
            window!!.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the keyboard on every way the dialog can close, including back presses and
        // successAnimDone.
        activity?.let { Utils.hideKeyboard(it) }
        super.onDismiss(dialog)
    }

    override fun successAnimDone() {
        // Called by the success sheet once its animation ends, closing this dialog behind it.
        dismiss()
    }
}
