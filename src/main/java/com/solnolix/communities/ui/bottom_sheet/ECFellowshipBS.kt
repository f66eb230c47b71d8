/*
 * Shows a two-row bottom sheet whose title and subtitle rows, when tapped, close the sheet and
 * then report the choice to the CallExplore passed into the constructor. The listener is held only
 * as a constructor property, so an instance the system re-creates gets none and closes itself in
 * onCreate.
 */
package com.solnolix.communities.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solnolix.R
import com.solnolix.communities.CallExplore
import app.binding.TitleSubtitleBinding

class ECFellowshipBS(val interactor: CallExplore? = null): BottomSheetDialogFragment() {
    private var bindingView: TitleSubtitleBinding? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's interactor, so it closes.
        if (interactor == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = DataBindingUtil.inflate<TitleSubtitleBinding>(
            inflater,
            R.layout.fellowship_bt_sheet,
            container,
            false,
            null
        )
        if (bindingView != null) {
            // Lets data-bound views in the layout observe LiveData for as long as this fragment
            // lives.
            bindingView!!.lifecycleOwner = this
        }
        return if (bindingView != null) bindingView!!.root else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView?.titleText?.setOnClickListener {
            // The sheet is dismissed before the callback runs, and with a null interactor a tap
            // only closes the sheet.
            dismiss()
            interactor?.onExploreClasses()
        }

        bindingView?.subtitleText?.setOnClickListener {
            dismiss()
            interactor?.onExploreFellowship()
        }
    }
}
