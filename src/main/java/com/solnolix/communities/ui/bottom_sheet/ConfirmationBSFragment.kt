/*
 * Confirmation bottom sheet that shows a title with a dismiss-only text and a confirming text. The
 * constructor arguments live only in fields, so a system re-creation loses them, and onCreate then
 * closes the sheet. onViewCreated fills in the texts, replacing the layout's labels only where a
 * button title was given. It then wires the taps: firstText just dismisses, while thirdText
 * dismisses and then calls onConfirm.
 */
package com.solnolix.communities.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solnolix.R
import com.solnolix.communities.ConfirmationCallBack
import app.binding.TextTripleBinding

class ConfirmationBSFragment(
    private val title: String = "",
    private val confirmationCallBack: ConfirmationCallBack? = null,
    private val firstButtonTitle: String? = null,
    private val secondButtonTitle: String? = null,
) : BottomSheetDialogFragment() {
    private var bindingView: TextTripleBinding? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (confirmationCallBack == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        bindingView = TextTripleBinding.inflate(inflater, container, false)
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        bindingView?.secondText?.text = title
        // firstButtonTitle labels thirdText, the confirming view, and secondButtonTitle labels
        // firstText; a null title keeps the layout's own text.
        firstButtonTitle?.let {
            bindingView?.thirdText?.text = firstButtonTitle
        }

        secondButtonTitle?.let {
            bindingView?.firstText?.text = secondButtonTitle
        }

        bindingView?.firstText?.setOnClickListener {
            dismiss()
        }

        bindingView?.thirdText?.setOnClickListener {
            dismiss()
            // The callback runs after dismiss is requested, so the sheet is already closing when
            // onConfirm acts.
            confirmationCallBack?.onConfirm()
        }
    }
}
