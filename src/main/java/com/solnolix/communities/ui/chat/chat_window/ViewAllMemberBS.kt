/*
 * Shows a bottom sheet that lists a group's members from a paged stream and lets the user search
 * them by keyword. The caller's interactor is passed through a companion field, and each instance
 * copies it when it is constructed. The group id travels in the arguments bundle and is read in
 * onCreate. Each search cancels the previous collection job and submits the new paging data to the
 * adapter, whose load states show or hide the bottom bar.
 */
package com.solnolix.communities.ui.chat.chat_window

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.binding.SearchListBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.network.sdk.response.community.chat.GroupMember
import com.solnolix.R
import com.solnolix.communities.ui.chat.chat_home.ChatRoomVM
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.ChatMemberViewHolder
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.ChatMembersAdapter
import com.solnolix.utils.Utils
import com.solnolix.utils.viewHeight3
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewAllMemberBS : BottomSheetDialogFragment(),
    ChatMemberViewHolder.GroupMemberInteractor {

    companion object {

        /**
         * Shared by every instance; newInstance sets it and onDestroy clears it.
         */
        var listener: ChatMemberViewHolder.GroupMemberInteractor? = null

        fun newInstance(groupId: String, interactor: ChatMemberViewHolder.GroupMemberInteractor): ViewAllMemberBS {
            // This must run before the constructor, because ownListener copies the field during
            // construction.
            listener = interactor
            val bs = ViewAllMemberBS()
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            bs.arguments = bundle
            return bs
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    var bindingView: SearchListBinding? = null

    private val viewModel: ChatRoomVM by viewModel()

    var groupId: String? = null
    private var memberJob: Job? = null
    private val adapter: ChatMembersAdapter by lazy {
        ChatMembersAdapter(this)
    }

    /**
     * The listener as it was when this sheet was built, so onDestroy can tell whether a newer
     * sheet has replaced it.
     */
    private val ownListener = listener

    override fun onDestroy() {
        // Only clears the shared listener if it is still this sheet's own, so destroying an older
        // sheet leaves a newer sheet's listener intact.
        if (listener === ownListener) {
            listener = null
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's listener, so it closes.
        if (listener == null) dismissAllowingStateLoss()
        arguments?.let {
            groupId = it.getString("groupId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = SearchListBinding.inflate(inflater, container, false)
        bindingView?.listener = this
        return bindingView?.root
    }

    override fun onProfileClicked(user: GroupMember?) {
        dismiss()
        // Forwards the click to the caller's interactor, read from the companion field.
        listener?.onProfileClicked(user)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView?.root?.layoutParams = bindingView?.root?.layoutParams
            ?.apply { height = requireContext().viewHeight3() }
        bindingView?.bottomBar?.visibility = View.VISIBLE
        bindingView?.listView?.adapter = adapter

        // The first load takes the same path a search does, with an empty key.
        getUserList("")

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.addLoadStateListener { loadState ->
                val isLoaded =
                    loadState.refresh !is LoadState.Loading && loadState.append !is LoadState.Loading
                // Loading counts as finished only when neither refresh nor append is in progress;
                // the bar is visible while either one is.
                if (isLoaded) {
                    val empty = adapter.itemCount <= 0
                    // The tag holds whether the list came back empty and is written only when that
                    // changes, so a load with zero items sets it to true.
                    if (bindingView?.listView?.getTag(R.id.old_state_value) != empty) {
                        bindingView?.listView?.setTag(R.id.old_state_value, empty)
                    }
                    bindingView?.bottomBar?.visibility = View.GONE
                } else {
                    bindingView?.bottomBar?.visibility = View.VISIBLE
                }
            }
        }

        bindingView?.searchInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchWithKey(bindingView?.searchInput?.text.toString())
                // With no activity the search has still run and the action is consumed; only the
                // keyboard stays open.
                Utils.hideKeyboard(activity ?: return@setOnEditorActionListener true)
                true
            } else false
        }

    }

    private fun getUserList(key: String) {
        // Stops the earlier key's stream so it can no longer submit stale pages over the new
        // results.
        memberJob?.cancel()
        memberJob = viewLifecycleOwner.lifecycleScope.launch {
            // If the arguments carried no group id, nothing is loaded.
            groupId?.let {
                viewModel.getAllMember(it, key).collectLatest { data ->
                    adapter.submitData(data)
                }
            }
        }
    }

    /**
     * Public entry point for a search; it has the same effect as the keyboard's search action.
     */
    fun searchWithKey(key: String) {
        getUserList(key)
    }
}
