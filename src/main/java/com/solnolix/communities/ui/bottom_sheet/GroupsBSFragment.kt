/*
 * Shows a bottom sheet that lists all space groups loaded through GroupsVM. Picking a sub-item
 * passes its id, name and privacy to the caller's SpacesItemClick and closes the sheet.
 * onCreateView inflates the binding. onViewCreated then sizes the sheet, builds the adapter,
 * starts the load and observes allSpaceGroups. The bottom bar stays visible until the first result
 * arrives. An error reveals the toolbar, whose retry button hides it again and reloads.
 */
package com.solnolix.communities.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.communities.INavigation
import com.solnolix.communities.SpacesItemClick
import com.solnolix.communities.ui.bottom_sheet.adapter.GroupItemAdapter
import com.solnolix.communities.ui.bottom_sheet.model.GroupsVM
import com.solnolix.utils.viewHeight3
import app.binding.SearchListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupsBSFragment(val spacesItemClick: SpacesItemClick? = null) : BottomSheetDialogFragment() {

    private val viewModel: GroupsVM by viewModel()
    private var bindingView: SearchListBinding? = null
    var groupItemAdapter: GroupItemAdapter? = null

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
        bindingView = SearchListBinding.inflate(inflater, container, false)
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The height is set only when the root already has layout params; without them the view
        // keeps its default size.
        var layout = bindingView?.root?.layoutParams
        if (layout != null)
            layout.height = requireContext().viewHeight3()
        bindingView?.root?.layoutParams = layout

        bindingView?.bottomBar?.visibility = View.VISIBLE
        // The adapter starts empty, and rows reach it only through refreshAdapter in the observer
        // below.
        groupItemAdapter =
            GroupItemAdapter(
                ArrayList(),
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
                        // A null id is passed on as an empty string, so the callback always
                        // receives a non-null id.
                        spacesItemClick?.onItemClick(id ?: "", spaceName, isPrivate)
                        dismiss()
                    }

                    override fun onViewClick(position: Int) {

                    }
                })
        bindingView?.listView?.adapter = groupItemAdapter
        // The load starts before the observer is attached, but LiveData hands an observer its
        // latest value when it attaches, so a result set in between is still delivered.
        viewModel.loadAllSpaceGroups()

        viewModel.allSpaceGroups.observe(this, Observer {
            // Any status, including the empty else branch, hides the bottom bar.
            bindingView?.bottomBar?.visibility = View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    // The payload is stored even when it is null or empty, but the adapter is
                    // refreshed only for a non-empty list, so an empty result leaves any earlier
                    // rows on screen.
                    viewModel.spaceGroups = it.payload
                    if (!it.payload.isNullOrEmpty()) {
                        groupItemAdapter?.refreshAdapter(it.payload!!)
                    }

                }

                Status.ERROR -> {
                    bindingView?.toolbar?.root?.visibility = View.VISIBLE
                }

                else -> {

                }
            }
        })

        bindingView?.toolbar?.retryButton?.setOnClickListener {
            // The retry result comes back through the same observer, which hides or shows the
            // toolbar again.
            bindingView?.toolbar?.root?.visibility = View.GONE
            viewModel.loadAllSpaceGroups()
        }

    }
}
