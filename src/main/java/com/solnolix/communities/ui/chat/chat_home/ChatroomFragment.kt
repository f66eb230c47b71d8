/*
 * Shows a paged, searchable list of chat groups, with pull-to-refresh, a retry button, and
 * per-group actions picked from a long-press sheet. Each search text change calls getGroupsData,
 * which cancels the previous collection and submits the new query's paging data to the adapter. A
 * load-state listener switches between the empty, no-result and list views. Mute, unmute, leave
 * and clear requests go through the view model, check for token expiry, then refresh the adapter
 * on success or show the error message. A true "group_created" flag in the back-stack saved state
 * triggers one refresh.
 */
package com.solnolix.communities.ui.chat.chat_home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.binding.MembersSearchBindingBase
import com.network.sdk.repository.Status
import com.network.sdk.response.community.chat.ChatGroup
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.utils.Utils
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.gone
import com.solnolix.utils.visible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatroomFragment : BaseFragment<MembersSearchBindingBase>(), ChatroomVH.ChatRoomInteractor {

    /**
     * Created lazily, so the one adapter lives for the fragment object rather than for each view;
     * it reports taps and long presses back through this fragment as its interactor.
     */
    internal val adapter by lazy { ChatroomAdapter(this) }
    private val viewModel: ChatRoomVM by viewModel()
    /**
     * Kept so that onRefresh can cancel the previous spinner collector before starting a new one.
     */
    private var refreshJob: Job? = null
    /**
     * The running collection of the current query; getGroupsData cancels it so pages from an older
     * search can't reach the adapter.
     */
    private var groupsJob: Job? = null
    /**
     * The listener now registered on the adapter; without this reference, each search would add
     * one more listener that is never removed.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun layoutRes(): Int = R.layout.chat_room_fragment

    override fun bindViews() {
        mainActivityContext?.hideBottomNavigation()
        bindingView.backBtn.setOnClickListener { onBack() }
        // Every change of text starts a new query at once; the watcher does not wait for typing to
        // pause.
        bindingView.searchEt.addTextChangedListener(textWatcher)
        // The search key only hides the keyboard and consumes the action, since the watcher has
        // already started the query.
        bindingView.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activity?.let { Utils.hideKeyboard(it) }
                return@setOnEditorActionListener true
            }
            false
        }

        bindingView.newChatBtn.setOnClickListener {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_chatroomFragment_to_startNewChatFragment))
        }

        bindingView.addBtn.setOnClickListener {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_chatroomFragment_to_startNewChatFragment))
        }



        bindingView.membersRv.adapter = adapter

        // Starts the first load with an empty key, before any text is typed.
        getGroupsData("")

        bindingView.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }

        viewModel.tokenExpire.observe(viewLifecycleOwner) {
            if (it) openLoginPopUp()
        }

        // The retry button replaces the list only when nothing is loaded; if rows are already
        // shown, an error leaves them visible.
        viewModel.isError().observe(viewLifecycleOwner) { isError ->
            progressDialog?.dismiss()
            if (adapter.itemCount <= 0) {
                gone(bindingView.membersRv)
                visible(bindingView.retryBtn)
            }
        }

        // Undoes the error layout before refreshing, so a new failure with no rows shows the
        // button again.
        bindingView.retryBtn.setOnClickListener {
            gone(bindingView.retryBtn)
            visible(bindingView.membersRv)
            onRefresh()
        }

    }

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            searchWithKey(s.toString())
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Runs without a progress dialog, unlike clearChats; if the fragment has no activity when the
     * response arrives, the coroutine ends without refreshing the list or showing the error.
     */
    private fun muteGroup(groupId: String) {
        lifecycleScope.launch {
            val response = viewModel.muteGroup(groupId)
            checkForTokenExpireCondition(response.code, activity ?: return@launch, this@ChatroomFragment)
            when (response.status) {
                Status.SUCCESS -> {
                    // Reloads every page so the changed mute state of the group appears.
                    adapter.refresh()
                }
                Status.ERROR -> {
                    showErrorMeg(response.message, response.code, false)
                }
                else -> {}
            }
        }
    }

    private fun leaveGroup(groupId: String) {
        lifecycleScope.launch {
            val response = viewModel.leaveGroup(groupId)
            checkForTokenExpireCondition(response.code, activity ?: return@launch, this@ChatroomFragment)
            when (response.status) {
                Status.SUCCESS -> {
                    adapter.refresh()
                }
                Status.ERROR -> {
                    showErrorMeg(response.message, response.code, false)
                }
                else -> {

                }
            }
        }
    }
    /**
     * Shows the progress dialog for the request and closes it on both success and error before
     * acting on the result.
     */
    private fun clearChats(groupId: String) {
        lifecycleScope.launch {
            progressDialog?.show()
            val response = viewModel.clearChats(groupId)
            checkForTokenExpireCondition(response.code, activity ?: return@launch, this@ChatroomFragment)
            when (response.status) {
                Status.SUCCESS -> {
                    dismissLoadingDialog()
                    adapter.refresh()
                }
                Status.ERROR -> {
                    dismissLoadingDialog()
                    showErrorMeg(response.message, response.code, false)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Starts the refresh first, then replaces the collector that drives the swipe spinner.
     * distinctUntilChangedBy lets through only changes of the refresh state. For example, Loading
     * and then NotLoading produce two posts, each run 500 ms after its state: the first sets
     * isRefreshing to true and the second to false.
     */
    private fun onRefresh() {
        adapter.refresh()
        refreshJob?.cancel()
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .let {
                // Bound to the view's lifecycle, so collection stops when the view is destroyed.
                refreshJob = viewLifecycleOwner.lifecycleScope.launch {
                    it.collectLatest { loadStates ->
                        bindingView.swipeRefresh.postDelayed(
                            {
                                bindingView.swipeRefresh.isRefreshing = loadStates.refresh is LoadState.Loading
                            },
                            500
                        )
                    }
                }
            }
    }

    /**
     * The progress dialog is closed by the load-state listener below, not by this method.
     */
    private fun getGroupsData(name: String) {
        progressDialog?.show()
        groupsJob?.cancel()
        groupsJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when the view model emits new paging
            // data.
            viewModel.groupsData(name).collectLatest { boardPagingData ->
                adapter.submitData(boardPagingData)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val listener: (CombinedLoadStates) -> Unit = addLoadStateListener@{ combinedLoadStates ->
                if (combinedLoadStates.source.refresh is LoadState.NotLoading &&
                    combinedLoadStates.append.endOfPaginationReached
                ) {
                    // Only a finished, empty result reaches this branch. For example, if the
                    // search "abc" ends with zero rows, the no-result view shows; if the field is
                    // blank, the empty view shows instead.
                    if (adapter.itemCount < 1) {
                        progressDialog?.dismiss()
                        if (bindingView.searchEt.text.isNullOrBlank()) {
                            bindingView.emptyView.visibility = View.VISIBLE
                            bindingView.noResultView.visibility = View.GONE
                            // On these paths the listener returns before the lines below, so the
                            // empty or no-result view is left as set.
                            return@addLoadStateListener
                        } else {
                            bindingView.noResultView.visibility = View.VISIBLE
                            bindingView.emptyView.visibility = View.GONE
                            return@addLoadStateListener
                        }
                    }
                }

                // Any other state reaches here, including a refresh that is still loading or one
                // that returned rows, so both placeholder views are hidden and the dialog is
                // dismissed.
                progressDialog?.dismiss()
                bindingView.emptyView.visibility = View.GONE
                bindingView.noResultView.visibility = View.GONE

            }
            // The old listener goes only once the new one is in: paging calls no listener added
            // after its last one was removed.
            adapter.addLoadStateListener(listener)
            loadStateListener?.let { adapter.removeLoadStateListener(it) }
            // Stored so that the next getGroupsData call removes this listener.
            loadStateListener = listener
        }
    }

    /**
     * Mirrors muteGroup: same token check, a refresh on success and an error message on failure.
     */
    private fun unMuteGroup(groupId: String) {
        lifecycleScope.launch {
            val response = viewModel.unMuteGroup(groupId)
            checkForTokenExpireCondition(response.code, activity ?: return@launch, this@ChatroomFragment)
            when (response.status) {
                Status.SUCCESS -> {
                    adapter.refresh()
                }
                Status.ERROR -> {
                    showErrorMeg(response.message, response.code, false)
                }
                else -> {}
            }
        }
    }

    /**
     * Called from the text watcher on every edit; each call restarts the paged query with the full
     * current text.
     */
    fun searchWithKey(key: String) {
        getGroupsData(key)
    }

    /**
     * Opens the info sheet for the long-pressed group and routes the option it reports back to one
     * of this fragment's actions.
     */
    override fun onUserLongPress(item: ChatGroup) {
        ChatRoomInfoBS.newInstance(
            item,
            object : ChatRoomInfoBS.OnMenuClick {
                override fun onMenuClick(id: Int, item: ChatGroup?) {
                    // ids of the options picked in the group info sheet
                    when (id) {
                        // Null fields of the group fall back to 0 for the member count and to
                        // false for the muted and manage-members flags.
                        6 -> {
                            findNavControllerSafely()
                                ?.navigate(
                                    ChatroomToChatDetailsAction(
                                        item?.id,
                                        item?.title!!,
                                        item?.created_at,
                                        item?.description,
                                        item?.members_count ?: 0,
                                        item?.my_membership?.muted ?: false,
                                        item?.my_membership?.permissions?.manage_members ?: false,
                                    )
                                )
                        }
                        // Each action runs only when the group has an id; ids with no branch here
                        // do nothing.
                        1 -> item?.id?.let { leaveGroup(it) }
                        8 -> item?.id?.let { unMuteGroup(it) }
                        9 -> item?.id?.let { muteGroup(it) }
                        10 -> item?.id?.let { clearChats(it) }
                    }
                }
            }
        ).show(requireActivity().supportFragmentManager, "ChatRoomInfoBS")
    }

    /**
     * The chat window receives a null message and the group id; if the id is null, `return` leaves
     * the method before navigating.
     */
    override fun onUserSelected(item: ChatGroup) {
        findNavControllerSafely()
            ?.navigate(
                R.id.action_chatRoomFargment_to_chatWindowFragment,
                bundleOf(
                    "message" to null,
                    "groupId" to (item.id ?: return),
                )
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the saved state of this fragment's own back-stack entry.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle
            ?.getLiveData<Boolean>("group_created")
            ?.observe(viewLifecycleOwner) { shouldRefresh ->
                if (shouldRefresh) {
                    onRefresh()
                }
                // The key is removed whatever its value, so the observer does not handle the same
                // flag again when LiveData redelivers it to a new view.
                savedStateHandle?.remove<Boolean>("group_created")
            }
    }
}
