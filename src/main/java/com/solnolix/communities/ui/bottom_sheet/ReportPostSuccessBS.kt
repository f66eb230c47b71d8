/*
 * Shows a bottom sheet confirming a post report, with one tappable label that notifies an optional
 * caller callback and then closes. The callback comes in through the constructor. onCreate closes
 * a sheet that has no callback. onViewCreated wires the label to call onDoneClicked before
 * dismiss.
 */
package com.solnolix.communities.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solnolix.R
import app.binding.TextOnlyBinding

/**
 * The interactor is held only as a constructor value, so it exists only when the caller builds the
 * sheet itself.
 */
class ReportPostSuccessBS constructor(val interactor: ReportPostInteractor? = null) :
    BottomSheetDialogFragment() {

    interface ReportPostInteractor {
        fun onDoneClicked()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
    private var bindingView: TextOnlyBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (interactor == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView =
            TextOnlyBinding.inflate(inflater, container, false).apply {
                // Ties the binding's observers to this fragment's lifecycle.
                lifecycleOwner = this@ReportPostSuccessBS
            }
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs before dismiss, so the caller reacts while the sheet is still
        // attached.
        bindingView?.label?.setOnClickListener {
            interactor?.onDoneClicked()
            dismiss()
        }
    }

}
