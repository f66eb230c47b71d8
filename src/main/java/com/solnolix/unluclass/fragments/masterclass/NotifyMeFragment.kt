/*
 * Bottom sheet that asks for an email address: the submit button checks the trimmed text with
 * isValidEmail, then either shows a success toast and closes, or shows a validation message and
 * stays open. Tapping the image view closes the sheet without any check.
 */
package com.solnolix.unluclass.fragments.masterclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.utils.isValidEmail
import app.binding.SearchInputBinding

class NotifyMeFragment : BaseBottomSheetDialogFragment() {
    companion object {
        fun createInstance(): NotifyMeFragment {
            return NotifyMeFragment()
        }
    }

    private var bindingView: SearchInputBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_layout, container, false
        )
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onDestroyView() {
        // Cleared here so the fragment does not keep the view tree after the view is destroyed;
        // the listeners reach it only through safe calls.
        bindingView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView?.button?.setOnClickListener {
            // Spaces are trimmed before validation, so leading or trailing spaces alone do not
            // make an entry fail.
            if (isValidEmail(bindingView?.editText?.text.toString().trim())) {
                showToast(getString(R.string.submitted_successfully))
                dismissAllowingStateLoss()
            } else {
                showToast(getString(R.string.email_validation))
            }
        }
        bindingView?.imageView?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
