/*
 * Shows a bottom sheet for sharing a post link to chats. With an empty search field it lists paged
 * chat groups from viewModel.groupsData in the first list; with text it lists matching members
 * from viewModel.communityMembers in the second list, which pages further on scroll. Both adapters
 * are given sentUserList, and both send through sendMessage, which marks the tapped row again once
 * the server replies. Each getGroupsData call replaces the running collection job and the
 * load-state listener, while getMembers resets userList and the page before fetching.
 */
package com.solnolix.communities.ui.chat.share_to_chat

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.network.sdk.repository.Status
import com.network.sdk.response.community.chat.MessageRequest
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.data.UserData
import com.solnolix.utils.Utils
import com.solnolix.utils.gone
import com.solnolix.utils.onBottomReached
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.viewHeight3
import com.solnolix.utils.visible
import app.binding.LoaderBinding as ShareToChatBsBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareToChatBS : BaseBottomSheetDialogFragment() {

    private val viewModel: ShareToChatVM by viewModel()
    private var bindingView: ShareToChatBsBinding? = null
    /**
     * Filled from the arguments in onCreate and put into every shared message.
     */
    var postId: String? = null

    /**
     * Passed to both adapters; an id is appended on each send tap and never removed here.
     */
    private val sentUserList = arrayListOf<String>()

    private val adapter: ShareToChatAdapter by lazy {
        ShareToChatAdapter(sentUserList)
    }

    private val userAdapter: ShareChatMembersAdapter by lazy {
        ShareChatMembersAdapter(sentUserList)
    }
    /**
     * Member results for the current query, built up across pages; getMembers clears it when a new
     * query starts.
     */
    private val userList = ArrayList<UserData>()
    /**
     * Kept so a new query can cancel the previous collection before starting its own.
     */
    private var groupsJob: Job? = null
    /**
     * The listener currently registered on adapter, kept so the next getGroupsData call can remove
     * it.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    companion object {
        /**
         * The id goes into the arguments under "postId", where onCreate reads it back.
         */
        fun newInstance(postId: String? = null) = ShareToChatBS().also {
            it.arguments = Bundle().apply {
                putString("postId", postId)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            postId = it.getString("postId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        bindingView = ShareToChatBsBinding.inflate(inflater, container, false)
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Notifications on MainActivity are turned back on before the base dismiss runs.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setNotificationsShow(true)
        }

        super.onDismiss(dialog)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutParams = bindingView?.root?.layoutParams
        layoutParams?.height = requireContext().viewHeight3()
        bindingView?.root?.layoutParams = layoutParams
        bindingView?.imageView?.setOnClickListener { dismissAllowingStateLoss() }

        bindingView?.firstList?.adapter = adapter
        bindingView?.secondList?.adapter = userAdapter
        // An empty query loads the full group list when the sheet opens.
        getGroupsData("")

        // The id is recorded and the row is notified with 2 before the request is sent. The body
        // is the post link, then a space, then, if the note field is not blank, two line breaks
        // and the note. For example, the note "hi" gives link + " \n \n hi", and a blank note
        // gives link + " ".
        adapter.onSendMsg = { id, position ->
            Utils.hideKeyboard(requireActivity())
            if (id != null) {
                sentUserList.add(id)
                adapter.onNotify(position, 2)
                val text = if (bindingView?.secondInput?.text.isNullOrBlank()) "" else
                    "\n \n " + bindingView?.secondInput?.text
                sendMessage(
                    id, position, MessageRequest(
                        "https://app.example/community/post/" + "$postId" + " $text"
                    )
                )
            }
        }

        // Same flow as the group list, but the row is notified through userAdapter.
        userAdapter.onSendMsg = { id, position ->
            Utils.hideKeyboard(requireActivity())
            if (id != null) {
                sentUserList.add(id)
                userAdapter.onNotify(position, 2)
                val text = if (bindingView?.secondInput?.text.isNullOrBlank()) "" else
                    "\n \n " + bindingView?.secondInput?.text
                sendMessage(
                    id, position, MessageRequest(
                        "https://app.example/community/post/" + "$postId" + " $text"
                    )
                )
            }
        }

        // Reaching the bottom asks for the next page; the page number only moves forward in the
        // SUCCESS branch below.
        bindingView?.secondList?.onBottomReached { viewModel.fetchNextPage() }
        bindingView?.firstInput?.addTextChangedListener(textWatcher)
        // The search key only hides the keyboard, because textWatcher already runs the search as
        // the user types.
        bindingView?.firstInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activity?.let { Utils.hideKeyboard(it) }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        processResourceLiveData(viewModel.communityMembers) {
            when (status) {
                Status.SUCCESS -> {
                    // loadData is reset on both success and error.
                    viewModel.loadData = false
                    // The page only advances when the reply has users. For example, a full page 1
                    // moves it to 2, while an empty page 2 leaves it at 2, so the next bottom
                    // reach asks for page 2 again.
                    if ((payload?.size ?: 0) > 0) viewModel.page++
                    // The current user is left out of the member list
                    payload?.forEach { user ->
                        if (user.id != database.userId) {
                            // Results are appended rather than replaced, so each page adds to the
                            // ones already shown.
                            userList.add(UserData(user = user))
                        }
                    }
                    userAdapter.submitList(userList)
                    handelEmptyView()
                }

                Status.ERROR -> {
                    viewModel.loadData = false
                    showToast(message)
                }

                else -> {}
            }
        }
    }

    /**
     * Starts a fresh groups query for name, using an empty string when name is null.
     */
    private fun getGroupsData(name: String?) {
        bindingView?.progressIndicator?.visible()
        // Cancelling stops pages from an older query from being submitted after the new ones.
        groupsJob?.cancel()
        groupsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.groupsData(name ?: "").collectLatest {
                adapter.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val listener: (CombinedLoadStates) -> Unit = {
                if (it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && adapter.itemCount < 1) {
                    // With a blank field the mediaContainer view is shown; with text the
                    // rootLayout view is shown instead.
                    if (bindingView?.firstInput?.text.isNullOrBlank()) {
                        bindingView?.mediaContainer?.visibility = View.VISIBLE
                        bindingView?.rootLayout?.visibility = View.GONE
                    } else {
                        bindingView?.rootLayout?.visibility = View.VISIBLE
                        bindingView?.mediaContainer?.visibility = View.GONE
                    }
                } else {
                    bindingView?.progressIndicator?.gone()
                    bindingView?.mediaContainer?.visibility = View.GONE
                    bindingView?.rootLayout?.visibility = View.GONE
                }
            }
            // The old listener goes only once the new one is in: paging calls no listener added
            // after its last one was removed.
            adapter.addLoadStateListener(listener)
            loadStateListener?.let { adapter.removeLoadStateListener(it) }
            loadStateListener = listener
        }
    }

    // A blank query shows the chat groups, any other text searches the members
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Each change picks the list again, so clearing the field reloads the groups and typing
        // reruns the member search from page 1.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val content = s.toString()
            if (content.isBlank()) {
                searchWithKey(content)
                bindingView?.firstList?.visible()
                bindingView?.secondList?.gone()
            } else {
                bindingView?.firstList?.gone()
                bindingView?.secondList?.visible()
                getMembers(content)
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }


    fun searchWithKey(key: String) {
        getGroupsData(key)
    }


    /**
     * The name is set and the page is reset to 1 before fetchNextPage is called, so a new query
     * always starts from its first page.
     */
    private fun getMembers(name: String?) {
        userList.clear()
        viewModel.name = name ?: ""
        viewModel.page = 1
        viewModel.fetchNextPage()
    }


    /**
     * Picks which view is visible after member results arrive: the groups list when the field is
     * blank, rootLayout when there are no members, and otherwise the member list.
     */
    private fun handelEmptyView() {
        when {
            bindingView?.firstInput?.text.isNullOrBlank() -> {
                bindingView?.firstList?.visibility = View.VISIBLE
                bindingView?.secondList?.visibility = View.GONE
                bindingView?.rootLayout?.visibility = View.GONE
            }
            userList.isEmpty() -> {
                bindingView?.rootLayout?.visibility = View.VISIBLE
                bindingView?.secondList?.visibility = View.GONE
            }
            else -> {
                bindingView?.secondList?.visibility = View.VISIBLE
                bindingView?.rootLayout?.visibility = View.GONE
            }
        }
    }


    /**
     * The list visibility is captured before the request, because the reply arrives later.
     */
    private fun sendMessage(id: String, position: Int, body: MessageRequest) {
        val fromGroups = bindingView?.firstList?.visibility == View.VISIBLE
        viewModel.sendMessageWithCallBack(groupId = id, body = body) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The adapter is chosen by which list was visible when the send started, not
                    // when the reply arrives.
                    if (fromGroups) {
                        adapter.onNotify(position, 3)
                    } else userAdapter.onNotify(
                        position,
                        3
                    )
                }

                // On error the id stays in sentUserList and the row keeps state 2.
                Status.ERROR -> showToast(it.message)

                else -> {}
            }
        }
    }
}
