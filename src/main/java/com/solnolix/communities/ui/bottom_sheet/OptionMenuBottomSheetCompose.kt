/*
 * Shows option entries in a bottom sheet dialog whose content is drawn with Compose. The option
 * list, the click callback and the sheet's own dismiss are all handed to OpenBs.
 */
package com.solnolix.communities.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.network.sdk.compose.OpenBs
import com.network.sdk.compose.commonListOptionsBs.OptionMenuDatanew
import com.solnolix.R

class OptionMenuBottomSheetCompose(
    val list: ArrayList<OptionMenuDatanew> = arrayListOf(),
    val onOptionMenuClick:((Int)->Unit)? = null,
    val isGridType: Boolean = false
) : BottomSheetDialogFragment() {


    /**
     * Both sheets in this package use the same dialog theme, so they look alike.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (onOptionMenuClick == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is built in code, so no layout resource is needed. requireContext throws
        // if the fragment is not attached.
        return ComposeView(requireContext()).apply {
            setContent {
                // A null callback becomes a no-op, so OpenBs always gets a function. Passing
                // ::dismiss lets OpenBs decide when the sheet closes.
                OpenBs(list ,onOptionMenuClick ?: {},::dismiss)
            }
        }

    }
}
