/*
 * Bottom sheet showing the email-verified message, which outside taps and back presses cannot
 * dismiss. A tap on the root layout or the icon sends the activity to its home tab and closes the
 * sheet.
 */
package com.solnolix.unluclass.fragments.masterclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.base.main.MainActivity

import app.binding.ImageOverlayBinding

class EmailVerifiedMessageFragment: BaseBottomSheetDialogFragment() {

    private var bindingView: ImageOverlayBinding? = null
    private fun closeBottomSheet(view: View) {
        // The activity is cast to MainActivity, so this sheet relies on being shown from that
        // activity.
        activity?.let {
            (it as MainActivity).setHomeBottomView()
        }
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView =
            ImageOverlayBinding.inflate(inflater, container, false)
        bindingView?.lifecycleOwner = this

        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.isCancelable = false
        bindingView?.rootLayout?.setOnClickListener(::closeBottomSheet)
        bindingView?.imageView?.setOnClickListener(::closeBottomSheet)
    }

}
