/*
 * Bottom sheet that collects a name, an email and a phone number with a country code, then passes
 * them to a ReferralFragment.onCallBack. Stored values from CoreDatabase prefill the form, and a
 * prefilled email or phone field is locked and left out of the callback. The country spinner is
 * filled in onViewCreated before init() attaches the listeners, so they read a populated spinner.
 * On submit, validateEmail() runs its checks in order and stops at the first failure, showing a
 * toast; only a full pass calls back and closes the sheet.
 */
package com.solnolix.profile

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
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.network.sdk.database.CoreDatabase
import com.solnolix.R
import com.solnolix.login.usernameLogin.LoginByUserNameVM
import com.solnolix.utils.MaterialBetterSpinner
import com.solnolix.utils.Mockers
import app.binding.SpinnerFormBinding3 as RedeemBtSheetBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RedeemBottomSheetFragment(
    private val onCallBack: ReferralFragment.onCallBack? = null,
) : BottomSheetDialogFragment() {

    /**
     * Stays true until initView finds a stored phone number; while false, the callback receives
     * null for the phone.
     */
    var isPhoneNoUpdate: Boolean = true
    /**
     * Stays true until initView finds a stored email; while false, the callback receives null for
     * the email.
     */
    var isEmailUpdate: Boolean = true
    private var bindingView: RedeemBtSheetBinding? = null

    private val mViewModel: LoginByUserNameVM by viewModel()
    /**
     * Resolved lazily on first access in initView, with no synchronisation on that first access.
     */
    val database: CoreDatabase by inject(mode = LazyThreadSafetyMode.NONE)

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemeNoFloating
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (onCallBack == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        bindingView = RedeemBtSheetBinding.inflate(
            inflater,
            container,
            false
        )
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before init() so the spinner already shows its default code when the length filter
        // and item listener are attached.
        bindingView?.spinner?.setCountryCodeSpinner()
        init()
    }

    private fun init() {
        initView()
        bindingView?.dropdownButton?.setOnClickListener {
            dialog?.dismiss()
        }
        bindingView?.saveButton?.setOnClickListener {
            onSubmitClicked(onCallBack)
        }
    }

    private fun onSubmitClicked(onCallBack: ReferralFragment.onCallBack?) {
        if (validateEmail()) {
            // Arguments are the name, the email or null, and the phone or null; the phone joins
            // the spinner text without spaces to the trimmed number, e.g. "IN +91" and
            // "9876543210" give "IN+919876543210".
            onCallBack?.onCallBack(
                bindingView?.nameInput?.text.toString(),
                if(isEmailUpdate) bindingView?.notesInput?.text.toString() else null,
                if(isPhoneNoUpdate) bindingView?.spinner?.text.toString()
                    .replace(" ", "") + bindingView?.phoneInput?.text.toString().trim() else null
            )
            dialog?.dismiss()
        }
    }

    private fun initView() {
        bindingView?.nameInput?.setText(database.name ?: "")
        // The " " fallback is blank, so with nothing stored the field stays editable; an empty
        // stored email stops the chain at that value and is also treated as missing.
        val email = database.email ?: database.tempEmail ?: " "
        if(email.isNotBlank()) {
            bindingView?.notesInput?.setText(email)
            bindingView?.notesInput?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_btn_bg_pressed_color))
            bindingView?.notesInput?.isFocusable = false
            bindingView?.notesInput?.isFocusableInTouchMode = false
            isEmailUpdate = false
        }
        // Same fallback as the email: a blank or missing number leaves the field editable and the
        // code spinner visible.
        val phoneNo = database.phoneNumber ?: database.tempPhoneNumber ?: " "
        if(phoneNo.isNotBlank()) {
            bindingView?.phoneInput?.isFocusable = false
            bindingView?.phoneInput?.isFocusableInTouchMode = false
            bindingView?.phoneInput?.setText(phoneNo)
            bindingView?.phoneInput?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_btn_bg_pressed_color))
            bindingView?.divider?.visibility = View.GONE
            bindingView?.spinner?.visibility = View.GONE
            isPhoneNoUpdate = false
        }else {
            bindingView?.phoneInput?.setText("")
            bindingView?.divider?.visibility = View.VISIBLE
            bindingView?.spinner?.visibility = View.VISIBLE
        }
        bindingView?.phoneInput?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change re-reads the spinner and sets the limit: 10 characters for "IN
                // +91", 15 for any other code.
                if(bindingView?.spinner?.text.toString() == "IN +91") {
                    bindingView?.phoneInput?.filters = arrayOf(
                        InputFilter.LengthFilter(10)
                    )
                }else{
                    bindingView?.phoneInput?.filters = arrayOf(
                        InputFilter.LengthFilter(15)
                    )
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        bindingView?.spinner?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Clearing the number on a new code also fires the text watcher, which swaps the
                // length filter for the new code.
                bindingView?.phoneInput?.setText("")
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
    }

    /**
     * Get the country code list and set the values to spinner
     *
     * @receiver MaterialBetterSpinner
     */
    private fun MaterialBetterSpinner.setCountryCodeSpinner() {
        val codeList = Mockers.getCountryCodeList(requireContext())
        // The sublist is a view, so sorting it reorders codeList from index 1 on and keeps the
        // first entry at the top as the default.
        val list = codeList.subList(1, codeList.size)
        list.sort()
        val spinnerArrayAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item_country_code_white, codeList)
        setAdapter(spinnerArrayAdapter)
        setText(spinnerArrayAdapter.getItem(0))
    }

    /**
     * Checks run in a fixed order (name, email, non-empty phone, then the "IN +91" minimum of 10
     * characters), and the first failure shows its toast and returns false.
     */
    private fun validateEmail(): Boolean {
        // A true result from validateTextName is what rejects the name here, the opposite sense of
        // the email check below.
        if (mViewModel.validateTextName(bindingView?.nameInput?.text.toString())) {
            Toast.makeText(requireContext(), R.string.please_enter_your_name, Toast.LENGTH_LONG).show()
            return false
        }
        if (!mViewModel.validateTextEmail(bindingView?.notesInput?.text.toString())) {
            Toast.makeText(requireContext(), R.string.please_enter_your_email, Toast.LENGTH_LONG).show()
            return false
        }
        if (bindingView?.phoneInput?.text.isNullOrEmpty()) {
            Toast.makeText(requireContext(), R.string.please_enter_your_no, Toast.LENGTH_LONG).show()
            return false
        }
        // This also applies to a prefilled number, since the hidden spinner keeps its default
        // text.
        if(bindingView?.spinner?.text.toString() == "IN +91" && bindingView?.phoneInput?.text.toString().length < 10){
            Toast.makeText(requireContext(), R.string.please_enter_your_no, Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }
}
