/*
 * Shows a bottom sheet of the spaces that belong to userId, fetched with a suspend call on
 * MyGroupsVM. Picking a sub-item passes its id, name and privacy to the caller's SpacesItemClick
 * and dismisses the sheet. onViewCreated sizes the sheet, shows the footer as a loading state, and
 * wires up the adapter and the retry button before calling callApi. Each request runs as a
 * coroutine in the fragment's lifecycleScope. Each response is first passed to
 * checkForTokenExpireCondition, and then either refreshes the list or shows the empty state with
 * its retry button.
 */
package com.solnolix.communities.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.communities.INavigation
import com.solnolix.communities.SpacesItemClick
import com.solnolix.communities.ui.bottom_sheet.adapter.MyGroupItemAdapter
import com.solnolix.communities.ui.bottom_sheet.model.MyGroupsVM
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.viewHeight2
import app.binding.ListHeaderBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyGroupsBSFragment(
    val spacesItemClick: SpacesItemClick? = null,
    val userId: String = ""
) : BottomSheetDialogFragment() {

    private val viewModel: MyGroupsVM by viewModel()
    private var bindingView: ListHeaderBinding? = null
    var groupItemAdapter: MyGroupItemAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (spacesItemClick == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = ListHeaderBinding.inflate(inflater, container, false)
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var layout = bindingView?.root?.layoutParams
        if (layout != null)
            layout.height = requireContext().viewHeight2()
        bindingView?.root?.layoutParams = layout

        bindingView?.footerLayout?.visibility = View.VISIBLE
        groupItemAdapter = MyGroupItemAdapter(ArrayList(),
            viewModel.selectedItemPos,
            viewModel.selectedSubItemPos,
            object : INavigation {
                override fun onSubViewClick(
                    selectedItemPos: Int,
                    selectedSubItemPos: Int,
                    id: String?,
                    spaceName: String,
                    isPrivate: Boolean
                ) {
                    // A null id becomes an empty string before it reaches the callback.
                    spacesItemClick?.onItemClick(id ?: "", spaceName, isPrivate)
                    dismiss()
                }

                override fun onViewClick(position: Int) {

                }
            })
        bindingView?.recyclerView?.adapter = groupItemAdapter

        // Hiding the empty state before the new request means it reappears only if that request
        // fails again.
        bindingView?.emptyState?.retryButton?.setOnClickListener {
            bindingView?.emptyState?.root?.visibility = View.GONE
            callApi()
        }

        callApi()
    }

    private fun callApi() {
        // Because the coroutine runs in lifecycleScope, it is cancelled when the fragment is
        // destroyed, and nothing then touches the binding.
        lifecycleScope.launch {
            val response = viewModel.getUserSpaces(userId)
            // The footer is hidden before the status is checked, so it disappears on every
            // outcome.
            bindingView?.footerLayout?.visibility = View.GONE
            // If the fragment has no activity, the coroutine returns here, and neither the list
            // nor the empty state changes.
            checkForTokenExpireCondition(response.code, activity ?: return@launch, this@MyGroupsBSFragment)
            when (response.status) {
                Status.SUCCESS -> {
                    // A successful but empty result keeps any existing rows and does not show the
                    // empty state.
                    if (!response.payload.isNullOrEmpty()) {
                        groupItemAdapter?.refreshAdapter(response.payload!!)
                    }
                }

                Status.ERROR -> {
                    bindingView?.emptyState?.root?.visibility = View.VISIBLE
                }

                else -> {

                }
            }
        }

    }
}
