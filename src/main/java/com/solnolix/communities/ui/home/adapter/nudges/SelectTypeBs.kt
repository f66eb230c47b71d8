/*
 * Presents a list of FieldData in a bottom sheet, lets the user tick entries and hands the ticked
 * ones back to the caller. getInstance stores the caller's callback in a companion property and
 * passes the list and the selectSingle flag through fragment arguments. onViewCreated reads those
 * arguments and wires the adapter's per-row callback into selectedList. The action button then
 * delivers selectedList to the stored callback before closing. The companion callback survives
 * configuration changes and is cleared in onDestroy otherwise.
 */
package com.solnolix.communities.ui.home.adapter.nudges

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.ImageRecyclerBinding3
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.network.sdk.response.community.FieldData
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment

class SelectTypeBs : BaseBottomSheetDialogFragment() {

    private var list = ArrayList<FieldData>()
    private var bindingView: ImageRecyclerBinding3? = null
    private val adapter: SelectTypeAdapter by lazy { SelectTypeAdapter() }
    private var selectSingle: Boolean = false
    private var selectedType: ((type: FieldData, isChecked: Boolean) -> Unit)? = null
    private var selectedList = ArrayList<FieldData>()

    companion object {
        // A lambda cannot be placed in the Bundle, so the callback is held here, shared by every
        // instance of the sheet.
        var selectedTypes: ((selected: List<FieldData>) -> Unit)? = null

        fun getInstance(
            data: ArrayList<FieldData>, selectSingle: Boolean,
            selectedTypes: (selected: List<FieldData>) -> Unit
        ): SelectTypeBs {
            this.selectedTypes = selectedTypes
            val fragment = SelectTypeBs()
            val args = Bundle()
            args.putParcelableArrayList("field_data", data)
            args.putBoolean("selectSingle", selectSingle)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a restored process), the sheet has lost its caller's
        // callback, so it closes.
        if (selectedTypes == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottom = dialog as BottomSheetDialog
        // Open the sheet fully expanded once it is shown
        bottom.setOnShowListener { dialogInterface: DialogInterface ->
            val bottom = dialogInterface as BottomSheetDialog
            val bottomSheetInternal =
                bottom.findViewById<View>(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(
                (bottomSheetInternal
                        as FrameLayout)
            )
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottom
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = ImageRecyclerBinding3.inflate(inflater, container, false)
        bindingView?.selectTypeBs = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Mirrors the adapter's checkbox events: a check appends the item, and an uncheck removes
        // its first equal entry from selectedList.
        selectedType = { type, isChecked ->

            if (isChecked) {
                selectedList.add(type)
            } else {
                selectedList.remove(type)
            }
        }
        // The close icon dismisses without calling selectedTypes, so the ticks made so far are
        // dropped.
        bindingView?.iconImage?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The list passed to the caller is selectedList itself, in the order the items were
        // ticked.
        bindingView?.actionButton?.setOnClickListener {
            selectedTypes?.invoke(selectedList)
            dismiss()
        }

        arguments?.run {
            list = getParcelableArrayList<FieldData>("field_data") as ArrayList<FieldData>
            selectSingle = getBoolean("selectSingle")
        }
        adapter.selectSingle = selectSingle
        // Links each checkbox change in the adapter to selectedList through the sheet's callback.
        adapter.selectedType = selectedType
        adapter.notifyDataSetChanged()
        adapter.submitList(list)
        bindingView?.itemList?.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a rotation the activity is changing configurations, so the callback is kept for
        // the re-created sheet. On any other destroy it is cleared, which makes a later system
        // re-creation close itself in onCreate.
        if (activity?.isChangingConfigurations != true) {
            selectedTypes = null
        }
    }
}
