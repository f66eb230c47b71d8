/*
 * Shows one community discussion as a paged chat for the chat id passed in arguments, and sends
 * text and attachment messages that are inserted into the list locally before the server answers.
 * onCreate reads the chat id and starts paging into ChatAdapter; bindViews then wires the input
 * box, the load-state listeners and the view-model observers. Typing feeds onTextChanged, which
 * tracks an '@' run and asks the view model for matching members; the groupMembers observer fills
 * the popup. Picking a member in onTagClicked records it in mentionedUsers and turns the typed
 * word into a span. On send, getTaggedUserList maps those spans back to user ids. The tagging,
 * tagBegin, mentionedUsers and chatId fields carry this state between callbacks.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DefaultItemAnimator
import com.network.sdk.repository.Status
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.MentionedUsers
import com.network.sdk.response.community.StoryMetaData
import com.network.sdk.response.community.TaggedUsers
import com.network.sdk.response.community.User
import com.network.sdk.response.community.chat.MessageRequest
import com.network.sdk.response.community.chat.Messages
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.base.FileUploadBaseFragment
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.communities.ui.chat.UserProfileBS
import com.solnolix.communities.ui.chat.chat_window.ChatEvents
import com.solnolix.communities.ui.chat.chat_window.ChatWindowFragmentDirections
import com.solnolix.communities.ui.chat.chat_window.ChatWindowVM
import com.solnolix.communities.ui.chat.chat_window.PreviewChatFragment
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.ChatAdapter
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.DefaultLoadStateAdapter
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH.ReceivedMessageVH
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.communities.ui.post.TagUserAdapter
import com.solnolix.communities.ui.post.TagViewHolder
import com.solnolix.utils.TextDiffUtils
import com.solnolix.utils.UriFileUtils
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.gone
import com.solnolix.utils.getCurrentTimeInIso
import com.solnolix.utils.getMimeType
import com.solnolix.utils.getPostFileType
import com.solnolix.utils.mentionUserUtils.Linkify
import com.solnolix.utils.mentionUserUtils.MentionClickableSpan
import com.solnolix.utils.slideForHideUnhide
import com.solnolix.utils.visible
import app.binding.ChatBindingBase
import emoji.EmojIcon
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the preview, message-row, mention-click and tag-popup callback interfaces, so the
 * adapters and sheets created here call back into this fragment.
 */
class CommunityDiscussionFragment :
    FileUploadBaseFragment<ChatBindingBase>(), PreviewChatFragment.ChatPreviewActions,
    ReceivedMessageVH.ChatInteractor,
    MentionClickableSpan.MentionClickListener, TagViewHolder.TagInteractor {

    companion object {
        /**
         * Stores the chat id under "id" and the optional copied link under "link_selected";
         * onCreate reads the first and bindViews reads the second, and a null link leaves the
         * input box empty.
         */
        fun instance(id: String, copiedLink: String? = null): CommunityDiscussionFragment {
            return CommunityDiscussionFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                    putString("link_selected", copiedLink)
                }
            }
        }
    }

    /**
     * Set once in onCreate; while null, bindViews pops the screen and paging, text sends and
     * member lookups return early, while onSendClicked sends with "" instead.
     */
    private var chatId: String? = null
    lateinit var emojIcon: EmojIcon

    /**
     * True from a typed '@' until a character outside the allowed name set; tagBegin then holds
     * the index of that '@', which is used both to cut the search text and as the span start when
     * a member is picked.
     */
    private var tagging = false
    private var tagBegin: Int = 0
    private val viewModel: ChatWindowVM by viewModel()
    private var playerUtils = PlayerUtils()

    private val mentionUsersListAdapter: TagUserAdapter by lazy {
        TagUserAdapter(this)
    }

    /**
     * Every member picked from the popup whose id is non-null is appended here, duplicates
     * included; getTaggedUserList searches it to put ids on mention spans.
     */
    private val mentionedUsers = arrayListOf<TaggedUsers>()
    private val activityVM: MainActivityViewModel by activityViewModels()
    override fun layoutRes(): Int = R.layout.community_discussion_layout
    /**
     * Created on first use, which is fetchUiData in onCreate, before any view exists; a null user
     * id becomes "", and this fragment is passed for both callback parameters.
     */
    private val adapter: ChatAdapter by lazy {
        ChatAdapter(
            database.userId ?: "",
            playerUtils,
            this,
            this
        )
    }

    override fun bindViews() {
        // The text watcher is only added further down, so this prefill does not run mention
        // detection; the send button is shown and the attachment button hidden as if the user had
        // typed.
        arguments?.apply {
            if (getString("link_selected") != null) {
                bindingView.messageEt.setText(getString("link_selected"))
                bindingView.sendMessageNew.visibility = View.VISIBLE
                bindingView.audioRecord.visibility = View.GONE
                slideForHideUnhide(bindingView.addAttachment, false)
            }
        }

        // Popping does not return, so the rest of the setup still runs on a screen that is
        // leaving.
        if (chatId == null) {
            findNavControllerSafely()?.popBackStack()
        }

        observeFcmMessage()
        mainActivityContext?.hideBottomNavigation()

        // A missing token only opens the login popup; the chat is still set up behind it.
        if (database.accessToken.isEmpty()) {
            openLoginPopUp()
        }
        emojIcon = EmojIcon(
            requireContext(),
            bindingView.rootLayout, bindingView.messageEt, bindingView.emojiButton
        )
        emojIcon.keyboardIconId = R.drawable.ic_keyboard
        emojIcon.emojiIconId = R.drawable.emoji
        // The footer adapter shows the append load state below the pages; the RecyclerView gets
        // the wrapped adapter, not ChatAdapter itself.
        bindingView.chatRecyclerview.adapter = adapter.withLoadStateFooter(
            DefaultLoadStateAdapter()
        )
        bindingView.chatRecyclerview.itemAnimator = DefaultItemAnimator()
        // distinctUntilChanged stops a repeated equal error code from firing again; the code -1111
        // gets the membership message and any other code the generic one, and either way the
        // screen is closed.
        viewModel.error.distinctUntilChanged().observe(viewLifecycleOwner) {
            progressDialog?.dismiss()
            if (it == -1111) showToastShort("Not a member of this. Please contact support!") else showToastShort(
                "Something Went Wrong"
            )
            findNavController().popBackStack()
        }

        // Derived from the send button so that a prefilled link leaves the attachment button
        // hidden.
        bindingView.addAttachment.visibility =
            if (bindingView.sendMessageNew.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        bindingView.sendMessageNew.setOnClickListener(::onSendButtonClick)
        bindingView.messageEt.addTextChangedListener(
            object : TextWatcher {
                // Captured before each edit so onTextChanged can pass the pre-edit text alongside
                // the new one.
                var oldStr = ""
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    oldStr = p0.toString()
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // For example, clearing the box gives length 0, which hides send, shows the
                    // audio button and slides the attachment button back in.
                    val length = p0?.length ?: 0
                    bindingView.sendMessageNew.visibility =
                        if (length > 0) View.VISIBLE else View.GONE
                    bindingView.audioRecord.visibility =
                        if (length > 0) View.GONE else View.VISIBLE
                    slideForHideUnhide(bindingView.addAttachment, length <= 0)
                    // Mention detection runs only when the text really changed.
                    if (p0 != null && oldStr != p0.toString()) {
                        this@CommunityDiscussionFragment.onTextChanged(oldStr, p0)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            }
        )
        // The popup opens only when at least one member came back; mentionUser = true also
        // attaches the member adapter to the list.
        viewModel.groupMembers.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                showTaggerPopUp((it.payload?.size ?: 0) > 0, mentionUser = true)
                mentionUsersListAdapter.submitList(it.payload)
            }
        }
        bindingView.addAttachment.setOnClickListener(::onAttachmentButtonClick)
        // A non-blank uploaded path is sent as an "audio" attachment with no thumbnail and no
        // text.
        onFileUpload = { path ->
            if (!path.isNullOrBlank()) {
                onSendClicked(path, null, null, "audio")
            }
        }

        // The listener lives only as long as the view: awaitCancellation suspends until the view
        // lifecycle scope is cancelled, and the finally block then removes it, because the adapter
        // outlives the view's binding.
        viewLifecycleOwner.lifecycleScope.launch {
            val listener: (CombinedLoadStates) -> Unit = { loadState ->
                if (loadState.refresh is LoadState.NotLoading ||
                    loadState.append is LoadState.NotLoading
                ) {
                    // The view tag keeps the last empty flag, so the dialog is toggled only on a
                    // change: the first idle state with 0 items finds no tag and shows the
                    // progress dialog, and a later state with items flips it to false, dismisses
                    // the dialog and jumps to position 0.
                    val isEmptyState = adapter.itemCount <= 0
                    if (bindingView.chatRecyclerview.getTag(R.id.old_state_value) != isEmptyState) {
                        bindingView.chatRecyclerview.setTag(R.id.old_state_value, isEmptyState)
                        if (isEmptyState) {
                            progressDialog?.show()
                        } else {
                            dismissLoadingDialog()
                            bindingView.chatRecyclerview.scrollToPosition(0)
                        }
                    }


                }
            }
            adapter.addLoadStateListener(listener)
            try {
                awaitCancellation()
            } finally {
                adapter.removeLoadStateListener(listener)
            }
        }
        // Only once the last page has been appended is the list known to be empty; then the empty
        // view appears and the progress dialog shown above is dismissed.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect {
                if (it.append is LoadState.NotLoading && it.append.endOfPaginationReached) {
                    bindingView.emptyView.visibility =
                        if (adapter.itemCount < 1) View.VISIBLE else View.GONE
                    if (adapter.itemCount < 1) {
                        dismissLoadingDialog()
                    }
                }
            }
        }
        // On success the list scrolls to position 0, where new messages are inserted; errors show
        // the server message.
        viewModel.sentMessageResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    bindingView.chatRecyclerview.smoothScrollToPosition(0)
                }

                Status.ERROR -> {
                    showSnackBarMsg(it.message, false)
                }

                else -> {}
            }
        }
    }

    /**
     * The message is sent before the box is cleared, because sendMessage reads the box text for
     * the local item and getTaggedUserList reads its spans; clearing first would send an empty
     * local message with no mentions.
     */
    private fun onSendButtonClick(view: View) {
        if (bindingView.messageEt.text.isNullOrEmpty()) {
            showSnackBarMsg("Empty body", false)
            return
        }
        bindingView.chatRecyclerview.visible()
        bindingView.emptyView.gone()
        val cId = chatId ?: return
        sendMessage(cId, MessageRequest(body = bindingView.messageEt.text.toString(), mentioned_users = getTaggedUserList()))
        bindingView.messageEt.setText("")
    }

    /**
     * On API 23 and above, missing storage permission is requested first and the picker opens only
     * once it is granted; older versions open the picker directly with any MIME type.
     */
    private fun onAttachmentButtonClick(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            !checkStoragePermission(requireContext(), storagePermission)
        ) {
            checkPermission(object : BaseFragment.PermissionCallbacks {
                override fun onPermissionGranted() {
                    openGalleryToPickItem("*/*")
                }
            }, storagePermission)
        } else {
            openGalleryToPickItem("*/*")
        }
    }
    /**
     * Rebuilds the box text with Linkify, starting at the '@' index, so the picked name becomes a
     * span; a null context returns from the whole method and leaves the popup as it is.
     */
    private fun convertSelectedWordAsLink(text: String, start: Int, isHashTag: Boolean) {
        val spannableText = bindingView.messageEt.text?.let {
            Linkify.setSpannableText(
                it.length,
                SpannableStringBuilder(bindingView.messageEt.text),
                text,
                1,
                start = start,
                context = context ?: return
            )
        }
        if (spannableText != null) {
            setCommentETText(spannableText)
        }
        showTaggerPopUp(false)
    }


    /**
     * Uses the fragment's lifecycleScope, not the view's, because it runs from onCreate before a
     * view exists; collectLatest drops the previous PagingData when a new one arrives.
     */
    private fun fetchUiData() {
        lifecycleScope.launch {
            viewModel.getMessages(chatId ?: return@launch).collectLatest {
                adapter.submitData(lifecycle, it)
            }
        }
    }

    // Builds the mention list from the coloured spans in the message, matching each span to a tagged user.
    private fun getTaggedUserList(): ArrayList<MentionedUsers> {
        val taggedUserList = arrayListOf<MentionedUsers>()
        mentionedUsers.toSet().toMutableList()
        val string = SpannableString(bindingView.messageEt.text)
        // Every ForegroundColorSpan in the box counts as a candidate mention.
        val spans = bindingView.messageEt.text!!.getSpans(
            0,
            bindingView.messageEt.length(),
            ForegroundColorSpan::class.java
        )
        spans.forEach { span ->
            val spanStart = string.getSpanStart(span)
            val spanEnd = string.getSpanEnd(span)
            val spannedText = string.subSequence(spanStart, spanEnd)
            val tagText = spannedText.toString().trim()

            // A user matches when the names are equal or either ends with the other, so span text
            // "@Ann Lee" matches a stored name "Ann Lee"; the first match supplies the id.
            val model = mentionedUsers.filter {
                it.name?.trim() == tagText ||
                        tagText.endsWith(it.name?.trim().toString()) || it.name?.trim()
                    ?.endsWith(tagText) == true
            }

            // Spans ending in '#' are skipped; any other span is added even when no user matched,
            // in which case user_id is null.
            if (!tagText.endsWith("#")) {
                val userModel = MentionedUsers(
                    text = tagText,
                    start = spanStart,
                    user_id = model.getOrNull(0)?.id
                )
                taggedUserList.add(userModel)
            }


        }
        return taggedUserList
    }
    /**
     * Pushed messages and deletions from other users are applied to the list; the user's own
     * pushes are skipped because sendMessage and onSendClicked have already inserted them locally.
     */
    private fun observeFcmMessage() {
        activityVM.fcmMessage.observe(
            viewLifecycleOwner
        ) {
            bindingView.emptyView.gone()
            if (it.user_id != database.userId) {
                viewModel.onChatEvent(ChatEvents.InsertItemHeader(it))
            }
            bindingView.chatRecyclerview.layoutManager?.scrollToPosition(0)
        }

        activityVM.fcmDeleteMessage.observe(
            viewLifecycleOwner
        ) {
            bindingView.emptyView.gone()
            if (it.user_id != database.userId) {
                viewModel.onChatEvent(ChatEvents.Remove(it))
            }
            bindingView.chatRecyclerview.layoutManager?.scrollToPosition(0)
        }
    }
    /**
     * Maps a menu id to a MIME filter; ids 3 and 4 both pick video, and any id outside 1 to 5 does
     * nothing.
     */
    fun openGallery(id: Int) {
        when (id) {
            1 -> {
                openGalleryToPickItem("image/*")
            }

            2 -> {
                openGalleryToPickItem("audio/*")
            }

            3 -> {

                openGalleryToPickItem("video/*")
            }

            4 -> {

                openGalleryToPickItem("video/*")
            }

            5 -> {
                openGalleryToPickItem("application/pdf")
            }

        }
    }
    /**
     * Opens the preview in view mode (preview = true) only when the attachment has both a URL and
     * a type.
     */
    override fun onChatAttachmentClicked(attachment: Attachment?) {
        attachment?.let {
            val url = it.url ?: return
            val type = it.type ?: return
            openPreView(url, type, true)
        }
    }
    /**
     * chatId must be read before fetchUiData, which pages by it; replacing fcmMessage with a fresh
     * LiveData means the observer added later in bindViews does not receive a value held over from
     * an earlier screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatId = arguments?.getString("id")
        activityVM.fcmMessage = MutableLiveData()
        fetchUiData()
    }
    /**
     * Requests a single openable item of the given MIME type; the result comes back through
     * resultLauncher.
     */
    private fun openGalleryToPickItem(type: String) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        resultLauncher.launch(intent, null)
    }

    /**
     * A null path shows nothing; the sheet gets this fragment as its ChatPreviewActions callback.
     */
    private fun openPreView(path: String?, fileType: String, preview: Boolean = false) {
        PreviewChatFragment.getInstance(path ?: return, fileType, this, preview).show(childFragmentManager, "bs")
    }
    
    /**
     * Registered in a property initializer, so the launcher exists before the fragment is started,
     * as the Activity Result API requires. Only RESULT_OK is handled: each clip item, or else the
     * single data Uri, is turned into a file path, MIME type and post file type, and a preview
     * sheet is opened for it.
     */
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data

                // If the file selection was successful
                if (data != null) {
                    // Get the URI of the selected file
                    if (data.clipData != null && (data.clipData?.itemCount ?: -1) >= 0) {
                        val cd = data.clipData
                        val count = cd!!.itemCount

                        for (i in 0 until count) {
                            val uri = cd.getItemAt(i)?.uri
                            val mFilePath =
                                UriFileUtils.getFilePath(requireActivity(), uri)
                            val mimeType = getMimeType(requireContext(), mFilePath)
                            val fileType = getPostFileType(mimeType)
                            openPreView(mFilePath, fileType)
                        }
                    } else {
                        val uri: Uri? = data.data
                        val mFilePath =
                            UriFileUtils.getFilePath(requireActivity(), uri)
                        val mimeType = getMimeType(requireContext(), mFilePath)
                        val fileType = getPostFileType(mimeType)
                        openPreView(mFilePath, fileType)
                    }

                }
            }
        }
    override fun onHashTagClicked(hashTag: String?) {

    }
    /**
     * Links on the "community.example" host go through the nav graph as deep links; others open in
     * an outside app. Any exception, including a failed in-app navigation, falls back to
     * ACTION_VIEW, and only ActivityNotFoundException from that fallback ends in a toast.
     */
    override fun onLinkClick(url: String) {
        try {
            if (Uri.parse(url).host == "community.example") {
                findNavController().navigate(Uri.parse(url))
            } else {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            }
        } catch (e: Exception) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            } catch (ex: ActivityNotFoundException) {
                showToastShort("Something Went Wrong")
            }
        }
    }

    /**
     * A user with no id gets no sheet; from the sheet, "message" reopens this destination for the
     * given group with a null message, and "view profile" goes to that user's profile.
     */
    override fun onProfileClicked(user: User) {
        UserProfileBS.newInstance(
            object : UserProfileBS.ProfileInteractor {
                override fun onMessage(groupId: String) {
                    findNavControllerSafely()?.navigate(
                        R.id.action_chatWindowFragment_self,
                        Bundle().apply {
                            putString("message", null)
                            putString("groupId", groupId)
                        },
                        null
                    )
                }

                override fun onViewProfile(userId: String) {
                    findNavControllerSafely()?.navigate(
                        ChatWindowFragmentDirections.actionToUserProfile(userId)
                    )
                }

            }, user.id ?: return
        ).show(childFragmentManager, "profileBs")
    }

    /**
     * The temp id is the current time in milliseconds. It is attached to the locally inserted
     * message so that, on success, the callback can find that item in the adapter snapshot and
     * copy the server id onto it. The local text is read from the box at call time.
     */
    private fun sendMessage(groupId: String, body: MessageRequest) {
        val tempId = System.currentTimeMillis().toString()
        viewModel.onChatEvent(
            ChatEvents.InsertItemHeader(
                Messages(
                    bindingView.messageEt.text.toString(),
                    getCurrentTimeInIso(),
                    user_id = database.userId,
                    mentioned_users = getTaggedUserList(),
                    temp_id = tempId
                )
            )
        )
        viewModel.sendMessageWithCallBack(groupId, body, tempId) { resp, tId ->
            when (resp.status) {
                Status.SUCCESS -> {

                    adapter.snapshot().items.filter {
                        it.temp_id == tId
                    }.toMutableList().run {
                        this.forEach {
                            it.id = resp.payload?.id
                        }
                    }
                    bindingView.chatRecyclerview.smoothScrollToPosition(0)
                }

                Status.ERROR -> {
                    showSnackBarMsg(resp.message, false)
                }

                else -> {

                }
            }
        }
    }
    /**
     * Sends through viewModel.sendMessage, whose result reaches the sentMessageResponse observer,
     * then inserts a local item without a temp id, so unlike sendMessage no server id is copied
     * back onto it. The mention list comes from the spans in the box at call time.
     */
    override fun onSendClicked(fileUrl: String?, thumbImage: String?, message: String?, type: String) {
        viewModel.sendMessage(
            this@CommunityDiscussionFragment.chatId ?: "",
            MessageRequest(
                message, Attachment(
                    url = fileUrl,
                    type = type,
                    thumbnail_url = thumbImage,
                ), null, getTaggedUserList()
            )
        )
        viewModel.onChatEvent(
            ChatEvents.InsertItemHeader(
                Messages(
                    message,
                    getCurrentTimeInIso(),
                    user_id = database.userId,
                    attachment = Attachment(
                        url = fileUrl,
                        type = type,
                        thumbnail_url = thumbImage
                    )
                )
            )
        )
    }

    override fun onStoryClicked(book: StoryMetaData) {
        TODO("Not yet implemented")
    }

    /**
     * A user without an id still has their name turned into a span but is not recorded, so
     * getTaggedUserList can find no id for it; a null full name leaves the text unchanged.
     */
    override fun onTagClicked(user: User) {
        if (user.id!=null)
            mentionedUsers.add(
                TaggedUsers(name = user.full_name,                startIndex = 0,
                id = user.id)
            )
        user.full_name?.let { convertSelectedWordAsLink(it, tagBegin,false) }
    }

// Tracks '@' mentions while typing and looks up matching members for the typed name.
fun onTextChanged(oldStri: CharSequence, st: CharSequence) {
    // The longer string is always used as newStr: on a deletion the two are swapped, so the index
    // points into the longer text and newCharacter is the removed character; for example "hi @a"
    // to "hi @" gives index 4 and character 'a'.
    val oldStr: CharSequence
    val newStr: CharSequence?
    if (st.toString().isEmpty()){
        showTaggerPopUp(false)
        return
    }

    if (oldStri.length > st.length) {
        oldStr = st
        newStr = oldStri
    } else {
        oldStr = oldStri
        newStr = st
    }
    val firstDifference: Int =
        TextDiffUtils.findFirstDifference(oldStr, newStr)

    val newCharacter = newStr[firstDifference]

    // A one-character text ends tagging, but if that character is '@' the else-branch below starts
    // tagging again at index 0.
    if (newStr.length - 1 == 0) {
        tagging = false
        showTaggerPopUp(false)
    }
    // Only digits, lowercase letters, '.' and '_' continue a mention, so a space or a capital ends
    // it. Example: in "hey @jo", tagBegin is 4 and the text from there, cut by
    // Linkify.textTillNextSpace, is "@jo", which is looked up as "jo".
    if (tagging) {
        if ("1234567890abcdefghijklmnopqrstuvwxyz._".indexOf(
                newCharacter
            ) != -1 && tagBegin <= newStr.length
        ) {
            getTaggablesAndShow(
                Linkify.textTillNextSpace(newStr.subSequence(tagBegin, newStr.length))
                    .toString()
            )
        } else {
            tagging = false
            showTaggerPopUp(false)
        }
    } else {
        // Typing '@' only records its position; the first lookup happens on the next character.
        if (newCharacter == '@') {
            tagging = true
            tagBegin = firstDifference
        } else {
            tagging = false
            showTaggerPopUp(false)
        }
    }
}

    /**
     * Setting the text fires the text watcher again; the cursor is moved to the end so typing
     * continues after the inserted span.
     */
    private fun setCommentETText(text: CharSequence) {
        bindingView.messageEt.setText(text)
        bindingView.messageEt.requestFocus()
        bindingView.messageEt.setSelection(text.length)
    }

    /**
     * The mention adapter is attached only when mentionUser is true. `show` alone controls
     * visibility.
     */
    private fun showTaggerPopUp(show: Boolean, mentionUser: Boolean = false, hashtag: Boolean = false) {
        if (mentionUser) {
            bindingView.mentionList.adapter = mentionUsersListAdapter
        }

        bindingView.mentionList.visibility = if (show) View.VISIBLE else View.GONE
    }
    /**
     * Strips the leading '@' and spaces before the query; the results arrive through the
     * groupMembers observer set up in bindViews, which shows the popup.
     */
    private fun getTaggablesAndShow(username: String) {
            val chatId = this.chatId ?: return
            viewModel.getMembers(chatId, username.removePrefix("@").trim())

    }

    /**
     * A blank token opens the login popup instead; with a token, a null username does nothing, and
     * otherwise the username is passed as the profile route argument.
     */
    override fun onUserTagClicked(username: String?) {
        val accessToken = database.accessToken
        if (accessToken.isNullOrBlank()){
            openLoginPopUp()
        }else{
            val navController = findNavController()
            username?:return
            navController.navigate(
                ChatWindowFragmentDirections.actionToUserProfile(username)
            )
        }
    }

}
