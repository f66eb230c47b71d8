/*
 * Shows one assignment's first question and the chat thread attached to it, and lets the user post
 * text answers into that thread. bindViews shows a progress dialog and requests the assignment by
 * the navigation id. When the assignment arrives, initUi reads the first question's thread and
 * question ids, fills the header texts and starts paging the thread's messages into the chat
 * adapter. Sending puts a local copy into the list through the view model at once, then posts the
 * request for the assignment and question. threadId and questionId must be set by initUi before
 * either paging or sending runs.
 */
package com.solnolix.fellowship.pdp.frgaments.assignments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.DefaultItemAnimator
import com.network.sdk.repository.Status
import com.network.sdk.requests.AssignmentRequest
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.StoryMetaData
import com.network.sdk.response.community.User
import com.network.sdk.response.community.chat.Messages
import com.network.sdk.response.unluLive.AssignmentResponse
import com.solnolix.R
import com.solnolix.base.FileUploadBaseFragment
import com.solnolix.communities.ui.chat.chat_window.ChatEvents
import com.solnolix.communities.ui.chat.chat_window.ChatWindowOptionMenuBS
import com.solnolix.communities.ui.chat.chat_window.PreviewChatFragment
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.ChatAdapter
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.DefaultLoadStateAdapter
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH.ReceivedMessageVH
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.communities.ui.post.TagViewHolder
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.getCurrentTimeInIso
import com.solnolix.utils.mentionUserUtils.MentionClickableSpan
import com.solnolix.utils.slideForHideUnhide
import app.binding.ChatInputBinding
import emoji.EmojIcon
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssignmentSubmissionFragment : FileUploadBaseFragment<ChatInputBinding>(),
    PreviewChatFragment.ChatPreviewActions, ReceivedMessageVH.ChatInteractor,
    MentionClickableSpan.MentionClickListener, TagViewHolder.TagInteractor {

    /**
     * Koin-provided view model that supplies the thread paging flow, receives chat events and
     * holds the modificationEvents list of local copies.
     */
    val viewModel: AssignmentFragmentViewModel by viewModel()
    /**
     * Created in bindViews, so it must not be read before that.
     */
    lateinit var emojIcon: EmojIcon

    /**
     * args.id names the assignment both for the detail request and for every sent answer.
     */
    val args: AssignmentFragmentArgs by navArgs()

    var groupId: String? = null
    /**
     * Set by initUi from the first question; initThreadData and sendMessage read these with !!, so
     * they must run only after initUi has set them.
     */
    var threadId: String? = null
    var questionId: String? = null

    override fun layoutRes(): Int {
        return R.layout.assignment_submission_fragment
    }

    /**
     * Created on first use and passed to the adapter, so all message rows share this one instance.
     */
    val playerUtils: PlayerUtils by lazy {
        PlayerUtils()
    }

    /**
     * Built on first access in bindViews; a missing user id is passed as an empty string.
     */
    private val adapter: ChatAdapter by lazy {
        ChatAdapter(database.userId ?: "", playerUtils, this, this)
    }


    /**
     * The progress dialog opened in bindViews is dismissed whatever the status. Only SUCCESS goes
     * on to initUi, ERROR shows the message, and any other status leaves the screen unchanged.
     */
    private fun fetchAssignmentDetails(id: String) {
        lifecycleScope.launch {
            val response = viewModel.getAssignment(id)
            progressDialog?.dismiss()
            when (response.status) {
                Status.SUCCESS -> {
                    initUi(response.payload)
                }

                Status.ERROR -> {
                    showToastShort(response.message)
                }

                else -> {}
            }
        }
    }

    private fun initOptionMenu() {
        activity?.supportFragmentManager?.let {
            ChatWindowOptionMenuBS.newInstance(1, true, object : ChatWindowOptionMenuBS.OnMenuClick{
                override fun onMenuClick(id: Int) {

                }

            }).show(it, "ChatWindowOptionMenuBS")
        }

    }

    /**
     * Both collectors run on the view's lifecycle scope, so they stop when the view is destroyed.
     * The first closes the loading dialog and scrolls on load-state changes; the second feeds each
     * new PagingData to the adapter, and collectLatest cancels the older submitData when a newer
     * one arrives.
     */
    private fun initThreadData() {

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh is LoadState.NotLoading || loadStates.append is LoadState.NotLoading) {
                    // Example: a first callback with 0 items stores true and closes the dialog; a
                    // later one with 20 items stores false, closes it and scrolls to position 0;
                    // further callbacks with items change nothing.
                    var isEmpty = adapter.itemCount <= 0
                    // The previous emptiness is kept as a view tag so the list is handled only
                    // when emptiness changes, not on every load-state callback. The tag starts
                    // unset, and null never equals a Boolean, so the first callback always acts.
                    if (bindingView.messageList.getTag(R.id.old_state_value) != isEmpty)  {
                        bindingView.messageList.setTag(R.id.old_state_value, isEmpty)
                        if (isEmpty) {
                            dismissLoadingDialog()
                        } else {
                            dismissLoadingDialog()
                            bindingView.messageList.smoothScrollToPosition(0)
                        }
                    }
                }


            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A new load holds the messages sent from here, so their local copies go (the view model outlives the view).
            viewModel.modificationEvents.value = emptyList()
            // initUi calls this only after checking that threadId is non-null.
            val flow = viewModel.getThreadMessages(threadId!!)
            flow.collectLatest {
                adapter.submitData(lifecycle, it)
            }
        }
    }

    /**
     * Only the first question is used. A null payload returns with nothing changed; a missing
     * thread id shows a toast and leaves the screen, because initThreadData needs that id. The
     * description then goes through showMoreOrLessText, which shortens it on this first call.
     */
    private fun initUi(payload: AssignmentResponse?) {
        if (payload == null)
            return
        threadId = payload.questions?.getOrNull(0)?.thread_id
        questionId = payload.questions?.getOrNull(0)?.id
        if (threadId == null) {
            showToast("No thread id found")
            findNavControllerSafely()?.navigateUp()
            return
        }

        initThreadData()
        bindingView.subtitleText.text = payload.questions?.getOrNull(0)?.title
        bindingView.questionDescription.text = payload.questions?.getOrNull(0)?.desc
        showMoreOrLessText(bindingView.questionDescription)
        bindingView.timeText.text = payload.title
    }

    /**
     * The local copy's body is read from the input field, not from body, so the caller must clear
     * the field only after this returns. The copy is inserted through InsertItemHeader before the
     * network call. On SUCCESS the list scrolls to position 0; on ERROR a toast shows the message.
     */
    private fun sendMessage(body: AssignmentRequest) {
        // The current time in milliseconds becomes the temp_id of the local copy shown before the
        // server replies. Two sends in the same millisecond get the same value.
        val fakeIds = System.currentTimeMillis().toString()
        val messages = Messages(
            body = bindingView.messageInput.text.toString(),
            created_at = getCurrentTimeInIso(),
            user_id = database.userId,
            temp_id = fakeIds,
            type = 1
        )
        viewModel.onChatEvent(ChatEvents.InsertItemHeader(messages))

        lifecycleScope.launch {
            val response = viewModel.sendAssignmentThreadMessage(args.id, questionId!!, body)
            when(response.status){
                Status.SUCCESS -> {
                    bindingView.messageList.scrollToPosition(0)
                }
                Status.ERROR -> {
                    showToastShort(response.message)
                }
                else -> {}
            }
        }
    }

    /**
     * The progress dialog is shown before the fetch that dismisses it. The attach button leaves
     * this screen through navigateUp, while the add-attachment button opens the chat option menu.
     */
    override fun bindViews() {
        progressDialog?.show()
        fetchAssignmentDetails(args.id)
        bindingView.attachButton.setOnClickListener {
            findNavController().navigateUp()
        }
        mainActivityContext?.hideBottomNavigation()

        emojIcon = EmojIcon(
            requireContext(),
            bindingView.inputContainer,
            bindingView.messageInput,
            bindingView.sendButton
        ).apply {
            keyboardIconId = R.drawable.ic_keyboard
            emojiIconId = R.drawable.emoji
        }
        // The paging adapter is wrapped with a footer that shows the append load state.
        bindingView.messageList.adapter = adapter.withLoadStateFooter(DefaultLoadStateAdapter())
        bindingView.messageList.itemAnimator = DefaultItemAnimator()
        bindingView.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The send button is visible only when there is at least one character, and the slide
            // helper gets true only for empty input, so both buttons switch together. Example:
            // typing "a" shows the send button and passes false.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                bindingView.sendMessageNew.visibility =
                    if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
                slideForHideUnhide(bindingView.addAttachment, (s?.length ?: 0) <= 0)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        bindingView.addAttachment.setOnClickListener {
            initOptionMenu()
        }
        // Empty or null input shows a snackbar and sends nothing. Otherwise the text is sent, and
        // the field is cleared afterwards because sendMessage reads it for its local copy.
        // Clearing fires onTextChanged, which hides the send button again.
        bindingView.sendMessageNew.setOnClickListener {
            val text = bindingView.messageInput.text

            if (text.isNullOrEmpty()) {
                showSnackBarMsg("Empty body", false)

                return@setOnClickListener
            } else {
                sendMessage(AssignmentRequest(null, bindingView.messageInput.text.toString()))
                bindingView.messageInput.setText("")
            }
        }
    }

    override fun onStoryClicked(book: StoryMetaData) {
        TODO("Not yet implemented")
    }

    override fun onProfileClicked(user: User) {
        TODO("Not yet implemented")
    }

    override fun onLinkClick(url: String) {
        TODO("Not yet implemented")
    }

    override fun onChatAttachmentClicked(attachment: Attachment?) {
        TODO("Not yet implemented")
    }

    override fun onHashTagClicked(hashTag: String?) {
        TODO("Not yet implemented")
    }

    override fun onUserTagClicked(username: String?) {
        TODO("Not yet implemented")
    }

    override fun onTagClicked(user: User) {
        TODO("Not yet implemented")
    }

    override fun onSendClicked(
        fileUrl: String?,
        thumbImage: String?,
        message: String?,
        type: String
    ) {
        TODO("Not yet implemented")
    }

    // Shortens the text when the tag is unset or true, otherwise shows it in full; the tag is flipped each time.
    fun showMoreOrLessText(textView: AppCompatTextView) {
        val fullText = textView.text.toString()
        val maxChars = 100
        if (textView.tag == null || textView.tag as Boolean) {
            textView.setTag(R.id.old_state_value, fullText)
            textView.text = fullText.substring(0, minOf(maxChars, fullText.length))
            textView.tag = false
        } else {
            textView.text = textView.getTag(R.id.old_state_value) as? String ?: fullText
            textView.tag = true
        }
    }

}
