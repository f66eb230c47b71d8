/*
 * A full-screen bottom sheet showing a Compose menu under a blurred header; tapping a menu item
 * passes it to a callback and closes the sheet. newInstance stores that callback in the companion
 * object, so it must be the way the sheet is created. onDestroy clears the callback, and onCreate
 * closes any instance that starts without one. Whenever the user starts dragging, the sheet is
 * asked to return to the expanded state.
 */
package com.solnolix.MoreTab

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.databinding.DataBindingUtil
import app.binding.BlurredHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.network.sdk.compose.MoreMenuCompose
import com.network.sdk.compose.MoreTab.MoreCardClickEvents
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment

class MoreTabBs : BaseBottomSheetDialogFragment() {
    private var bindingView: BlurredHeaderBinding? = null

    companion object {
        /**
         * One slot shared by all instances: the latest newInstance call replaces any earlier
         * callback.
         */
        var onClick:((MoreCardClickEvents) -> Unit)? = null
        @JvmStatic
        fun newInstance(onClick: (MoreCardClickEvents) -> Unit):MoreTabBs {
            this.onClick = onClick
            return MoreTabBs()
        }
    }
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (onClick == null) dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing it here keeps the lambda, and what it captures, from outliving the sheet.
        onClick = null
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = BottomSheetDialog(requireContext(), theme)
        sheetDialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Each drag start is answered by requesting STATE_EXPANDED, so a drag does not
                // take the sheet down.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    sheetDialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

        })
        // Sizing is done on show because the design_bottom_sheet view only exists once the dialog
        // lays out its content.
        sheetDialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

            // Stretch the bottom sheet to the full screen height
            bottomSheet?.apply {
                val behavior = BottomSheetBehavior.from(this)
                // With a screen 2400 px tall, the sheet becomes 2400 px tall. Since the peek
                // height below equals that height, the collapsed state also shows the whole sheet.
                layoutParams.height = this@MoreTabBs.context?.resources?.displayMetrics?.heightPixels?.times(1)!!

                // Adjust BottomSheetBehavior height
                behavior.setPeekHeight((this@MoreTabBs.context?.resources?.displayMetrics?.heightPixels?.times(1))!!) // Change this value as needed

            }
        }
        return sheetDialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(inflater, R.layout.more_tab_compose_bs, container, false)
        // Lets the binding observe LiveData through this fragment's lifecycle.
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView?.blurView?.let {
            // White overlay with alpha 70 out of 255, about 27 % opaque.
            it.setOverlayColor(Color.argb(70, 255, 255, 255))
            it.visibility = View.VISIBLE
        }
        bindingView?.imageView?.setOnClickListener { dismissAllowingStateLoss() }
        bindingView?.composeView?.setContent {
            MaterialTheme {
                // The chosen item goes to the stored callback, then the sheet closes. With no
                // callback set, the sheet just closes.
                MoreMenuCompose(database){
                    onClick?.invoke(it)
                    dismiss()

                }
            }
        }
    }
}
