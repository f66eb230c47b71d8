package com.solnolix.home

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import app.binding.ImageButtonBinding

class WorkInfoBs : BaseBottomSheetDialogFragment() {

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (interactor == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(
            savedInstanceState
        ) as BottomSheetDialog).apply {
            // The sheet view exists only after the dialog is shown, so the expansion waits for
            // show.
            setOnShowListener {
                expandDialog(it)
            }
        }
    }
    private var bindingView : ImageButtonBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is nullable, so every later access uses safe calls.
        bindingView = ImageButtonBinding.inflate(
            inflater,
            container,
            false
        )
        bindingView?.fragment = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindingView?.actionButton?.setOnClickListener {
            notifyCommunityClicked(it)
        }
        bindingView?.imageView?.setOnClickListener {
           dismissBanner(it)
        }
    }

    private fun dismissBanner(@Suppress("UNUSED_PARAMETER") it: View) {
        // Allowing state loss keeps the dismissal from throwing after state has been saved.
        dismissAllowingStateLoss()
    }

    private fun notifyCommunityClicked(@Suppress("UNUSED_PARAMETER") it: View) {
        interactor?.onCommunityClicked()
    }

    override fun onDestroy() {
        super.onDestroy()
        interactor = null
    }


    companion object {
        /**
         * Held statically, so all instances share one listener; onDestroy clears it, so a
         * recreated sheet finds none. Each newInstance call overwrites it, and clicks before any
         * call do nothing.
         */
        var interactor: WorkOppInfoBannerInteractor? = null

        @JvmStatic
        fun newInstance(interactor: WorkOppInfoBannerInteractor) : WorkInfoBs{
            this.interactor = interactor
            return WorkInfoBs()
        }

        // Opens the sheet fully expanded once the dialog is shown.
        private fun expandDialog(dialogInterface: DialogInterface) {
            val d = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material sheet container. The cast throws if it is
            // missing.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
