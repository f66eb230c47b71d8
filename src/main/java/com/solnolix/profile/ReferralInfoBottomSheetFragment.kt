/*
 * Shows an informational bottom sheet with its own theme and no data of its own. The close button
 * and the action button both do the same thing: they dismiss the dialog, so the sheet only
 * displays its layout until either button is tapped.
 */
package com.solnolix.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solnolix.R
import app.binding.PushButtonBinding2 as BottomSheetInfoBinding

class ReferralInfoBottomSheetFragment : BottomSheetDialogFragment() {

    private var bindingView: BottomSheetInfoBinding? = null

    override fun getTheme(): Int {
        return R.style.SheetDialogChangePassword
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        bindingView = BottomSheetInfoBinding.inflate(
            inflater,
            container,
            false
        )
        // Lets data binding expressions in the layout follow this fragment's lifecycle.
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView?.closeButton?.setOnClickListener { dialog?.dismiss() }
        bindingView?.actionButton?.setOnClickListener { dialog?.dismiss() }
    }
}
