/*
 * Shows a welcome bottom sheet that greets the user by name and closes when its single button is
 * pressed. The layout is inflated in onCreateView and filled in onViewCreated.
 */
package com.solnolix.communities.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solnolix.base.BaseBottomSheetDialogFragment
import app.binding.PushButtonLabelBinding

class WelcomeToUnlu : BaseBottomSheetDialogFragment() {
    private var bindingView: PushButtonLabelBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView =
            PushButtonLabelBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = this@WelcomeToUnlu
            }
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name is read each time the view is created, so the greeting shows whatever value
        // database.name holds at that moment.
        bindingView?.label?.text = "Hey, ${database.name}"
        // The button does nothing except close the sheet.
        bindingView?.pushButton?.setOnClickListener {
            dismiss()
        }
    }
}
