/*
 * Shows a profile-completion message in a bottom sheet that closes itself two seconds after its
 * view is created.
 */
package com.solnolix.communities.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import app.binding.SimpleBaseBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileCompleteMsgBS : BaseBottomSheetDialogFragment()  {

    private var bindingView: SimpleBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(inflater, R.layout.profile_complete_msg_bt_sheet, container, false)
        bindingView?.lifecycleOwner = this

        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The fragment's scope is cancelled on destroy, so a sheet closed early skips the delayed
        // dismiss; dismissAllowingStateLoss avoids an exception if state is already saved by then.
        lifecycleScope.launch {
            delay(2000)
            dismissAllowingStateLoss()
        }
    }

}
