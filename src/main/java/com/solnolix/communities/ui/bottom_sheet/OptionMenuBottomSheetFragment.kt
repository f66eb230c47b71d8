/*
 * Shows options in a bottom sheet dialog as a RecyclerView, either as a vertical list or as a grid
 * sized to the option count. The view is inflated through data binding in onCreateView and wired
 * in onViewCreated, where isGridType picks the layout manager and adapter. Each adapter gets a
 * wrapper callback that closes the sheet and then passes the chosen id to the caller's listener.
 * The close icon only dismisses.
 */
package com.solnolix.communities.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solnolix.R
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.data.OptionMenuData
import com.solnolix.communities.ui.bottom_sheet.adapter.OptionGridItemAdapter
import com.solnolix.communities.ui.bottom_sheet.adapter.OptionItemAdapter

import app.binding.ImageListBinding3 as OptionMenuBtSheetBinding

class OptionMenuBottomSheetFragment(
    val list: ArrayList<OptionMenuData> = arrayListOf(),
    val onOptionMenuClick:OnOptionMenuClick? = null,
    val isGridType: Boolean = false
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read afterwards only through safe calls.
     */
    private var bindingView : OptionMenuBtSheetBinding? = null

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
    ): View? {
        bindingView = DataBindingUtil.inflate(inflater, R.layout.option_menu_bt_sheet,container,false)
        // This lets LiveData used in the layout's binding expressions follow the fragment's
        // lifecycle.
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog exists by this point, so its window background can be replaced with the
        // gradient drawable. If dialog is null, the call is skipped.
        dialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.bs_bg_grad))

        // Closing through the icon reports no id to the listener.
        bindingView?.imageView?.setOnClickListener { dismissAllowingStateLoss() }

        if (isGridType){
            // column count follows the number of options: 2, 3 or 4
            val  number = if (list.size > 3) 4 else if (list.size <= 2) 2 else 3
            // For example, 1 or 2 options give 2 columns, exactly 3 give 3, and 5 give 4. An empty
            // list also gets 2.
            bindingView?.recyclerView?.layoutManager = GridLayoutManager(requireContext(),number)
            val adapter = OptionGridItemAdapter(list,object :OnOptionMenuClick{
                override fun onClick(id: Int) {
                    // The sheet is dismissed before the caller's listener runs, so the caller
                    // reacts to a sheet that is already closing.
                    dismiss()
                    onOptionMenuClick?.onClick(id)
                }
            })
            bindingView?.recyclerView?.adapter = adapter
        }
        else{
            bindingView?.recyclerView?.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
            // This uses the same close-then-forward wrapper as the grid branch, with one option
            // per row.
            val adapter = OptionItemAdapter(
                list,
                object :OnOptionMenuClick{
                    override fun onClick(id: Int) {
                        dismiss()
                        onOptionMenuClick?.onClick(id)
                    }
                }
            )
            bindingView?.recyclerView?.adapter = adapter
        }
    }
}
