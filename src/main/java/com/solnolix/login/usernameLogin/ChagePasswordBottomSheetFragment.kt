/*
 * Shows a bottom sheet where the user asks for a forgotten password to be sent to an email address
 * or to a mobile number with a dial code picked from a spinner. onViewCreated subscribes to the
 * view model's forgot-password result, starts the form in phone mode and wires the mode toggle,
 * submit footer and close button. On submit, validatePassword decides which kind of identifier was
 * typed, stores it and a route flag on the view model, and sendPassword fires the request. The
 * result observer reads that stored flag and identifier to word its toast.
 */
package com.solnolix.login.usernameLogin

import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.utils.MaterialBetterSpinner
import com.solnolix.utils.Mockers
import com.solnolix.utils.processResourceLiveData
import app.binding.SpinnerFormBinding as BottomSheetChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChagePasswordBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Nullable binding; every access goes through ?., so any call made without an inflated view
     * does nothing.
     */
    private var bindingView: BottomSheetChangePasswordBinding? = null
    /**
     * Koin creates this view model scoped to the fragment, so mInput and mFlag set on submit are
     * still there when the result arrives.
     */
    private val mViewModel: LoginByUserNameVM by viewModel()
    override fun getTheme(): Int {
        return R.style.SheetDialogChangePassword
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_change_password, container, false,null
        )
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        bindingView?.lifecycleOwner=this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes before any submit is possible, so the first result is not missed.
        subscribeEventForgotPassword()
        // Starts in phone mode, matching the visible spinner and the label's initial state.
        bindingView?.inputField?.inputType = InputType.TYPE_CLASS_PHONE
        bindingView?.spinner?.let { setCountryCodeSpinner(it) }
        bindingView?.labelText?.setOnClickListener { changeToEmailNum() }
        bindingView?.footerLayout?.setOnClickListener { validatePassword() }
        bindingView?.closeButton?.setOnClickListener { dialog?.dismiss() }
    }

    /**
     *  This method set validation and send request to SDK to send password to user emailID/MobileNumber
     */
    private fun validatePassword() {
        // The email check runs first, so text passing both checks goes the email route. Validation
        // sees the raw text, while the stored and sent value is trimmed.
        if (mViewModel.validateTextEmail(bindingView?.inputField?.text.toString())) {
            mViewModel.mInput = bindingView?.inputField?.text.toString().trim()
            sendPassword(mViewModel.mInput)
            // false marks the email route; the SUCCESS branch reads this to choose its message.
            mViewModel.mFlag = false
        } else if (mViewModel.validateTextPhoneNum(bindingView?.inputField?.text.toString())) {
            // Keeps only the dial code after the first space of the spinner entry, then appends the
            // trimmed number. For example, "US +1" and "5550100" give "+15550100".
            mViewModel.mInput =
                (bindingView?.spinner?.text.toString().substringAfter(" ") + bindingView?.inputField?.text.toString().trim())
            sendPassword(mViewModel.mInput)
            // true marks the phone route, so the success toast names a mobile number.
            mViewModel.mFlag = true
        } else {
            // Text passing neither check sends nothing and leaves the progress bar hidden.
            showToast(getString(R.string.invalid_email_mobilenum))
        }
    }

    private fun sendPassword(identifier: String) {
        // Shown here and hidden only by the SUCCESS or ERROR branch of the observer.
        bindingView?.progressBar?.visibility = View.VISIBLE
        mViewModel.forgotPassword(identifier)
    }

    /**
     * This method notify when getting reponse after calling forgot password SDK method
     */
    private fun subscribeEventForgotPassword() {
        processResourceLiveData(mViewModel.getForgotPassword()) {
            when (status) {
                Status.SUCCESS -> {
                    bindingView?.progressBar?.visibility = View.GONE
                    // Uses the flag and identifier stored on submit, not the current field text,
                    // which may have changed since.
                    if (mViewModel.mFlag) {
                        showToast(getString(R.string.password_sent_mobile_num) + " " + mViewModel.mInput)
                    } else {
                        showToast(getString(R.string.password_sent_emailId) + " " + mViewModel.mInput)
                    }
                }
                // Any failure gives one generic toast; the typed text stays in place for another
                // try.
                Status.ERROR -> {
                    bindingView?.progressBar?.visibility = View.GONE
                    showToast(getString(R.string.password_not_sent))
                }
                else -> {
                }
            }
        }
    }

    /**
     *  This method set Country Code List
     */
    private fun setCountryCodeSpinner(spinner: MaterialBetterSpinner) {
        // Called on start and on each switch back to phone mode, so the spinner is rebuilt and
        // reset each time.
        val countryCodeList = Mockers.getCountryCodeList(requireContext())
        // The first entry stays on top; only the rest is sorted
        val subList = countryCodeList.subList(1, countryCodeList.size)
        // subList is a view of the same list, so sorting it reorders countryCodeList in place,
        // behind its first entry.
        subList.sort()
        val arrayAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item_country_code_white, countryCodeList)
        spinner.setAdapter(arrayAdapter)
        // Preselects the first entry, so the dial code read in validatePassword has a value
        // without user action.
        spinner.setText(arrayAdapter.getItem(0))
    }

    /**
     * This method toggles the input between email and mobile number
     */
    private fun changeToEmailNum(){
        // The label text decides the mode: while it offers email, tapping switches to email. Text
        // matching neither string changes nothing.
        if (bindingView?.labelText?.text.toString() == getString(R.string.send_password_email)) {
            val tagText = resources.getString(R.string.send_password_number)
            val content = SpannableString(tagText)
            // Underlines the whole label so it reads as a link offering the other mode.
            content.setSpan(UnderlineSpan(), 0, tagText.length, 0)
            bindingView?.labelText?.text = content
            // Clears the field so a number typed in phone mode is not carried into email mode.
            bindingView?.inputField?.setText("")
            bindingView?.inputField?.hint = resources.getString(R.string.email_hint)
            bindingView?.inputField?.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
            // The dial code has no use for email, so spinner and divider are hidden.
            bindingView?.spinner?.visibility = View.GONE
            bindingView?.divider?.visibility = View.GONE

        } else if (bindingView?.labelText?.text.toString() == getString(R.string.send_password_number)) {
            val textSendPasswordByEmail = resources.getString(R.string.send_password_email)
            val spannableString = SpannableString(textSendPasswordByEmail)
            spannableString.setSpan(UnderlineSpan(), 0, textSendPasswordByEmail.length, 0)
            bindingView?.labelText?.text = spannableString
            bindingView?.inputField?.setText("")
            bindingView?.inputField?.hint = resources.getString(R.string.enter_mobile_number)
            bindingView?.inputField?.inputType = InputType.TYPE_CLASS_PHONE
            // Rebuilding resets the spinner to its first entry instead of the last chosen code.
            bindingView?.spinner?.let { setCountryCodeSpinner(it) }
            bindingView?.spinner?.visibility = View.VISIBLE
            bindingView?.divider?.visibility = View.VISIBLE
        }
    }
}
