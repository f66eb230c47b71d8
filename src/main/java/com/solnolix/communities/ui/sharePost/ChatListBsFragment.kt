/*
 * Shows a bottom sheet listing chat groups in pages and reports the group the user taps to the
 * interactor passed in at construction. Once the view exists, the adapter is attached and the view
 * model's paged flow for an empty name is collected into it. A load-state listener then switches
 * between two views when a finished load comes back empty. The adapter calls back into this
 * fragment on selection, which forwards the group's id and a display name and then closes the
 * sheet.
 */
package com.solnolix.communities.ui.sharePost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.binding.CommunityListBinding
import com.network.sdk.response.community.chat.ChatGroup
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.communities.ui.chat.chat_home.ChatroomAdapter
import com.solnolix.communities.ui.chat.chat_home.ChatroomVH
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatListBsFragment(private val interactor: ChatListInteractor? = null) : BaseBottomSheetDialogFragment(),ChatroomVH.ChatRoomInteractor {

    private val viewModel: ChatListFragmentVm by viewModel()
    var bindingView: CommunityListBinding? = null
    /**
     * Lazy, so it is built on first use, with this fragment receiving row taps and long presses.
     */
    internal val adapter: ChatroomAdapter by lazy { ChatroomAdapter(this) }

    interface ChatListInteractor {
        fun onMessageGroupSelected(id: String,name: String?)
    }


    /**
     * Shows the progress dialog, then submits each paging snapshot to the adapter; collectLatest
     * drops work on an older snapshot once a newer one arrives.
     */
    private fun getGroupsData(name: String) {
        progressDialog?.show()
        viewLifecycleOwner.lifecycleScope.launch() {
            viewModel.groupsData(name).collectLatest {
                adapter.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The listener runs on every load-state change of the adapter.
            adapter.addLoadStateListener { loadState ->
                // Empty result: show the matching empty view depending on whether a search is active
                if (loadState.source.refresh is LoadState.NotLoading
                    && loadState.append.endOfPaginationReached
                    && adapter.itemCount < 1) {
                    // With a blank search field the containerFrame view is shown; with any text,
                    // rootLayout is shown instead.
                    if (bindingView?.searchInput?.text.isNullOrBlank())
                    {
                        bindingView?.containerFrame?.visibility = View.VISIBLE
                        bindingView?.rootLayout?.visibility = View.GONE
                    }else{
                        bindingView?.rootLayout?.visibility = View.VISIBLE
                        bindingView?.containerFrame?.visibility = View.GONE
                    }
                }else{
                    // Any other state, whether still loading or holding items, dismisses the
                    // progress dialog and hides both views.
                    progressDialog?.dismiss()
                    bindingView?.containerFrame?.visibility = View.GONE
                    bindingView?.rootLayout?.visibility = View.GONE
                }
            }
        }
    }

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
        savedInstanceState: Bundle?,
    ): View? {
        bindingView = CommunityListBinding.inflate(inflater, container, false)
        // The layout's vm variable is bound to this fragment, not to the view model.
        bindingView?.vm = this
        return bindingView?.root
    }

    override fun onUserLongPress(item: ChatGroup) {
    }

    override fun onUserSelected(item: ChatGroup) {
        item.id?.let {
            // For sub_type 14 the name comes from other_user's full_name, otherwise from the group
            // title; a group without an id is not reported.
            interactor?.onMessageGroupSelected(it, if(item.sub_type!=14) item.title else item.other_user?.full_name)
        }
        // The sheet closes whether or not a group was reported.
        dismissAllowingStateLoss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView?.listRecycler?.adapter = adapter
        bindingView?.emptyImage?.setOnClickListener { dismiss() }
        getGroupsData("")

    }
}
