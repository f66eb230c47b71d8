/*
 * Shows one paged chat conversation, either a group or a direct chat, and lets the user send text,
 * audio and file attachments and @-mention members. Paged messages from viewModel.getMessages are
 * submitted to ChatAdapter. Messages the user sends and messages from push events are put at the
 * head of the list through viewModel.onChatEvent, so they appear without a reload. The
 * groupDetails observer copies group data into fields such as subType, membersCount, muted and
 * isAdmin, which the header, navigation and option menus read later; until it first emits, those
 * fields keep their defaults. Two text watchers on messageEt handle button visibility and the
 * @-mention parser, and picked users become spans that getTaggedUserList reads back when a message
 * is sent.
 */
package com.solnolix.communities.ui.chat.chat_window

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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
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
import com.solnolix.base.FileUploadBaseFragment
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.communities.ui.bottom_sheet.AudioRecordBS
import com.solnolix.communities.ui.bottom_sheet.ConfirmationBSFragment
import com.solnolix.communities.ui.chat.UserProfileBS
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.ChatAdapter
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.DefaultLoadStateAdapter
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH.ReceivedMessageVH
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.communities.ui.post.TagUserAdapter
import com.solnolix.communities.ui.post.TagViewHolder
import com.solnolix.utils.FilePathUtils
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.diffIndex
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.getCurrentTimeInIso
import com.solnolix.utils.getMimeType
import com.solnolix.utils.getPostFileType
import com.solnolix.utils.getSafeLifeCycleOwner
import com.solnolix.utils.gone
import com.solnolix.utils.mentionUserUtils.Linkify
import com.solnolix.utils.mentionUserUtils.MentionClickableSpan
import com.solnolix.utils.setProfileImg
import com.solnolix.utils.slideForHideUnhide
import com.solnolix.utils.visible
import app.binding.ChatLayoutBinding
import emoji.EmojIcon
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class ChatWindowFragment : FileUploadBaseFragment<ChatLayoutBinding>(),
    PreviewChatFragment.ChatPreviewActions, ReceivedMessageVH.ChatInteractor,
    MentionClickableSpan.MentionClickListener,
    TagViewHolder.TagInteractor {

    internal val viewModel: ChatWindowVM by viewModel()
    private val args: ChatWindowFragmentArgs by navArgs()
    var groupID: String? = null
    /**
     * Analytics label set in observeGroupData: "DM" for sub type 14, "collab" for 13 and "Group"
     * otherwise. It stays null until group details arrive, and the "$type" template then records
     * the text "null".
     */
    var type: String? = null
    private var playerUtils = PlayerUtils()
    private var groupName: String? = null
    /**
     * Mention parser state used by onTextChanged. tagging turns true after an '@' is typed, and
     * tagBegin keeps the index of that '@', which onTagClicked later passes as the start of the
     * span.
     */
    private var tagging = false
    private var tagBegin: Int = 0
    lateinit var emojIcon: EmojIcon
    private val mentionUsersListAdapter: TagUserAdapter by lazy { TagUserAdapter(this) }
    /**
     * Users picked from the tag list, added in onTagClicked. Each pick is appended, so picking the
     * same user twice stores two entries. getTaggedUserList matches span text against these names
     * to recover user ids.
     */
    private val mentionedUsers = arrayListOf<TaggedUsers>()
    private val activityVM: MainActivityViewModel by activityViewModels()
    /**
     * Created on first use with the stored user id, or an empty string when none is stored. It
     * also receives the shared playerUtils and this fragment for both callback interfaces.
     */
    private val adapter: ChatAdapter by lazy {
        ChatAdapter(
            database.userId ?: "",
            playerUtils,
            this,
            this
        )
    }
    /**
     * Stays 0 until group details arrive. The value 14 switches profile navigation, the more-menu
     * type, the header image and adapter.isGroup to the single-user path.
     */
    private var subType: Int = 0
    /**
     * Holds the paging collection so fetchUiData can cancel the previous collector before starting
     * a new one. Without this, two collectors would submit data to the same adapter.
     */
    private var messagesJob: Job? = null
    private var profilePic: String? = ""

    /**
     * The fields below are copied from each groupDetails emission and passed to the chat details
     * screen and the option menus.
     */
    private var membersCount: Int = 0
    private var muted: Boolean = false
    private var isAdmin: Boolean = false
    private var userId: String? = ""
    private var description: String? = ""
    private var createdAt: String? = ""
    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is started. Only a RESULT_OK result with data is handled.
     */
    private var resultLauncher =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.run {
                    // When the picker returns clipData, every clip item is resolved to a file path
                    // and previewed separately. Otherwise the single URI in data is used.
                    if (this.clipData != null && (this.clipData?.itemCount ?: -1) >= 0) {
                        for (i in 0 until this.clipData?.itemCount!!) {
                            val uri: Uri? = this.clipData?.getItemAt(i)?.uri
                            val selectedFile = FilePathUtils.getFilePath(requireActivity(), uri)
                            // The preview's file type comes from the MIME type of the resolved
                            // path, not from the filter that was passed to the picker.
                            openPreView(selectedFile, getPostFileType(getMimeType(requireContext(), selectedFile)))
                        }
                    } else {
                        val selectedFile = FilePathUtils.getFilePath(requireActivity(), this.data)
                        openPreView(selectedFile, getPostFileType(getMimeType(requireContext(), selectedFile)))
                    }
                }
            }
        }


    override fun layoutRes() = R.layout.fragment_chat_window

    override fun bindViews() {
        // A message passed in the navigation args pre-fills the input. The text watchers are only
        // added further down, so this setText fires none of them, and the send, record and
        // attachment controls are set by hand to the typed-text state.
        if (!args.message.isNullOrEmpty()) {
            bindingView.messageEt.setText(args.message)
            bindingView.sendMessageNew.visibility = View.VISIBLE
            bindingView.audioRecord.visibility = View.GONE
            slideForHideUnhide(bindingView.addAttachment, false)
        }

        // With no access token a login popup opens. onLoginSuccessful then restarts the message
        // fetch and the group observer.
        if (database.accessToken.isEmpty()) {
            openLoginPopUp()
        }
        // Keeps the attachment button hidden whenever the send button shows, including when the
        // input was pre-filled above.
        bindingView.addAttachment.visibility = if (bindingView.sendMessageNew.isVisible) View.GONE else View.VISIBLE
        observeGroupData()
        mainActivityContext?.hideBottomNavigation()
        emojIcon = EmojIcon(requireContext(), bindingView.headerLayout, bindingView.messageEt, bindingView.closeButton)
        emojIcon.run {
            keyboardIconId = R.drawable.ic_keyboard
            emojiIconId = R.drawable.emoji
        }
        groupID = args.groupId
        bindingView.chatRecyclerview.adapter = adapter.withLoadStateFooter(DefaultLoadStateAdapter())
        bindingView.chatRecyclerview.itemAnimator = DefaultItemAnimator()
        observeFcmMessage()
        // distinctUntilChanged keeps a repeated identical error code from being handled twice. Any
        // error closes the screen after a toast, and the code -1111 gets its own message.
        viewModel.error.distinctUntilChanged().observe(viewLifecycleOwner) {
            progressDialog?.dismiss()
            if (it == -1111) {
                showToastShort("Not a member of this. Please contact support!")
            } else {
                showToastShort("Something Went Wrong")
            }
            findNavController().popBackStack()
        }
        // First watcher: swaps send and record controls on the input length. Typing "h" (length 1)
        // shows send, hides record and slides the attachment button away. Clearing back to ""
        // reverses all three.
        bindingView.messageEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                bindingView.sendMessageNew.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
                bindingView.audioRecord.visibility = if ((s?.length ?: 0) <= 0) View.VISIBLE else View.GONE
                slideForHideUnhide(bindingView.addAttachment, (s?.length ?: 0) <= 0)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        bindingView.addAttachment.setOnClickListener {
            onOptionMenuClick()
        }
        bindingView.backButton.setOnClickListener {
            onBackClick()
        }
        bindingView.container.setOnClickListener {
            onProfileClick()
        }
        bindingView.moreButton.setOnClickListener {
            onMoreClick()
        }
        // Position 0 is where InsertItemHeader puts new messages, so a successful send scrolls
        // there.
        viewModel.sentMessageResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    analytics.logAnalyticsData("Message_Sent", mapOf("type" to "$type", "name" to "$groupName")) {}
                    bindingView.chatRecyclerview.scrollToPosition(0)
                }

                Status.ERROR -> {
                    showSnackBarMsg(it.message, false)
                }

                else -> {}
            }
        }
        bindingView.sendMessageNew.setOnClickListener {
            onSendClick()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.addLoadStateListener {
            }
        }
        // Toggles the empty view after each refresh that finishes without loading. The list counts
        // as empty only when both the snapshot items and adapter.itemCount are empty.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .collect {
                    when (it.refresh) {
                        is LoadState.NotLoading -> {
                            if (adapter.snapshot().items.isEmpty() && adapter.itemCount == 0) {
                                bindingView.chatRecyclerview.gone()
                                bindingView.emptyView.visible()
                            } else {
                                bindingView.chatRecyclerview.visible()
                                bindingView.emptyView.gone()
                            }
                        }

                        else -> {}
                    }
                }
        }
        // Upload results that reach the base fragment's onFileUpload are sent as audio attachments
        // with no text or thumbnail. A null or blank URL is ignored.
        onFileUpload = {
            if (!it.isNullOrBlank()) {
                onSendClicked(
                    fileUrl = it,
                    thumbImage = null,
                    message = null,
                    type = "audio"
                )
            }
        }
        bindingView.audioRecord.setOnClickListener {
            onAudioRecordClick()
        }
        // A long press opens the option sheet with menu type 101. The ChatMenuClickListener is
        // bound to the pressed message.
        adapter.onLongClick = { messages, isSender ->
            ChatWindowOptionMenuBS.newInstance(
                101,
                isSender,
                ChatMenuClickListener(messages, this)
            ).show(requireActivity().supportFragmentManager, "ChatWindowOptionMenuBS")
        }
        adapter.playOrPausedEvent = {
            if (it) {
                analytics.logAnalyticsData("Audio_Play_Click", mapOf("Source" to "Chat")) {}
            } else {
                analytics.logAnalyticsData("Audio_Pause_Click", mapOf("Source" to "Chat")) {}
            }
        }
        // Members come back from getTaggablesAndShow. The list opens only for a non-empty payload,
        // and an empty result hides it.
        viewModel.groupMembers.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    showTaggerPopUp((it.payload?.size ?: 0) > 0, true, false)
                    mentionUsersListAdapter.submitList(it.payload)
                }

                Status.ERROR -> {
                    showToastShort(it.message)
                }

                else -> {}
            }
        }
        // Second watcher: feeds the text before and after each edit into the fragment's
        // onTextChanged. It skips this when the group has no members, and when the new text equals
        // the text recorded by the previous afterTextChanged, for example when setText writes back
        // identical content.
        bindingView.messageEt.addTextChangedListener(object : TextWatcher {
            var currentTxt: String? = null
            var oldStr: CharSequence? = null
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                oldStr = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (membersCount > 0 && currentTxt != s.toString()) {
                    val oldStr = this.oldStr
                    if (oldStr != null) {
                        this@ChatWindowFragment.onTextChanged(oldStr, s)
                    }
                }
                // An emptied input always closes the suggestion list, even when the parser was
                // skipped above.
                if (bindingView.messageEt.text.isNullOrEmpty()) {
                    showTaggerPopUp(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                currentTxt = s.toString()
            }
        })
        // The suggestion list starts hidden until the first non-empty member search.
        bindingView.taggerRv.gone()
    }

    /**
     * playerUtils is a fragment field that outlives view recreation, so players are released only
     * when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        playerUtils.releaseAllPlayers()
        super.onDestroy()
    }

    override fun onPause() {
        playerUtils.pauseAllPlayer()
        super.onPause()
    }

    private fun onOptionMenuClick() {
        initOptionMenu(1)
    }

    private fun onBackClick() {
        onBack()
    }

    /**
     * For sub type 14 this opens the other user's profile. Otherwise it opens chat details with
     * the fields collected in observeGroupData, which hold their defaults if group data has not
     * arrived yet.
     */
    private fun onProfileClick() {
        if (subType == 14) {
            findNavControllerSafely()?.navigate(
                R.id.action_chatwindow_to_user_profile,
                bundleOf("userId" to (userId ?: ""))
            )
        } else {
            findNavControllerSafely()?.navigate(
                ChatWindowFragmentDirections.chatDetailsAction(
                    args.groupId ?: "",
                    groupName ?: "",
                    createdAt ?: "",
                    description ?: "",
                    profilePic ?: "",
                    membersCount,
                    muted,
                    isAdmin
                )
            )
        }
    }

    /**
     * The more button opens menu type 99 for sub type 14 and menu type 2 otherwise.
     */
    private fun onMoreClick() {
        if (subType == 14) {
            initOptionMenu(99)
        } else {
            initOptionMenu(2)
        }
    }

    private fun onSendClick() {
        // Order matters: sendMessage reads messageEt for the local copy and for the mention spans,
        // so the field is cleared only after sendMessage returns.
        if (bindingView.messageEt.text.isNullOrEmpty()) {
            showSnackBarMsg("Empty body", false)
        } else {
            // The list is shown right away so the local copy is visible even when the empty view
            // was showing.
            bindingView.chatRecyclerview.visible()
            bindingView.emptyView.gone()
            sendMessage(
                args.groupId, MessageRequest(
                    bindingView.messageEt.text.toString(), mentioned_users = getTaggedUserList()
                )
            )
            bindingView.messageEt.setText("")
        }
    }

    /**
     * On API 23 and above, missing storage or microphone permission starts a request whose
     * callback retries this same method. The recorder sheet is not cancelable, so it is dismissed
     * only through its own controls.
     */
    private fun onAudioRecordClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkStoragePermission(requireContext(), storageWithMickPermission)) {
                checkPermission({ onAudioRecordClick() }, storageWithMickPermission)
                return
            }
        }
        val bs = AudioRecordBS.newInstance(
            isChatView = true,
            isCollab = false,
            interactor = AudioUploadHandler(this)
        )
        bs.isCancelable = false
        bs.show(requireActivity().supportFragmentManager, "AudioRecordBS")
    }

    /**
     * Opens the option sheet with the given menu type and the current muted flag. The chosen item
     * id is handled in onMenuClick below.
     */
    private fun initOptionMenu(menuType: Int) {
        ChatWindowOptionMenuBS.newInstance(
            menuType,
            muted,
            object : ChatWindowOptionMenuBS.OnMenuClick {
                override fun onMenuClick(id: Int) {
                    when (id) {
                        // Same navigation as onProfileClick, but passes args.groupId without a
                        // null fallback.
                        7 -> {
                            if (subType == 14) {
                                findNavControllerSafely()?.navigate(
                                    R.id.action_chatwindow_to_user_profile,
                                    bundleOf("userId" to (userId ?: ""))
                                )
                            } else {
                                findNavControllerSafely()?.navigate(
                                    ChatWindowFragmentDirections.chatDetailsAction(
                                        args.groupId,
                                        groupName ?: "",
                                        createdAt ?: "",
                                        description ?: "",
                                        profilePic ?: "",
                                        membersCount,
                                        muted,
                                        isAdmin
                                    )
                                )
                            }
                        }

                        8 -> {
                            unMuteGroup(args.groupId)
                        }

                        9 -> {
                            muteGroup(args.groupId)
                        }

                        // Clearing the chat needs a confirmation first. A missing group id falls
                        // back to an empty string.
                        15 -> {
                            val dismissBSFragment = ConfirmationBSFragment(
                                getString(R.string.are_you_sure_you_want_to_clear_chat),
                                { clearChats(args.groupId ?: "") }
                            )
                            dismissBSFragment.show(requireActivity().supportFragmentManager, "DismissBSFragment")
                        }

                        19 -> {
                            leaveGroup(args.groupId)
                        }

                        else -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (!checkStoragePermission(
                                        requireContext(),
                                        storagePermission
                                    )
                                ) {
                                    checkPermission({ openGallery(id) }, storagePermission)
                                    return
                                }
                            }
                            openGallery(id)
                        }
                    }
                }
            }
        ).show(requireActivity().supportFragmentManager, "ChatWindowOptionMenuBS")
    }

    /**
     * Used for attachment sends from the preview and from audio uploads. It sends the request and
     * inserts a local copy at the list head. Unlike sendMessage, the local copy has no temp_id, so
     * its id is not filled in from the response here.
     */
    override fun onSendClicked(fileUrl: String?, thumbImage: String?, message: String?, type: String) {
        viewModel.sendMessage(
            args.groupId,
            MessageRequest(
                message,
                Attachment(type = type, thumbnail_url = thumbImage, url = fileUrl),
                null,
                getTaggedUserList()
            )
        )
        viewModel.onChatEvent(
            ChatEvents.InsertItemHeader(
                Messages(
                    body = message,
                    attachment = Attachment(type = type, thumbnail_url = thumbImage, url = fileUrl),
                    created_at = getCurrentTimeInIso(),
                    user_id = database.userId
                )
            )
        )
    }

    override fun onBack() {
        findNavController().let {
            // When the previous destination is the new-chat or group-name screen, group_created is
            // set to false and the stack pops back to chatroomFragment, which stays. Otherwise it
            // is a plain single pop.
            if (fragmentValidation(it.previousBackStackEntry?.destination?.id)) {
                it.currentBackStackEntry?.savedStateHandle?.set("group_created", false)
                it.popBackStack(R.id.chatroomFragment, false)
            } else {
                it.popBackStack()
            }
        }
    }

    /**
     * A new MutableLiveData replaces fcmMessage, because LiveData hands its last value to a new
     * observer. Without it, a push message held from an earlier chat would be inserted into this
     * one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityVM.fcmMessage = MutableLiveData()
        // Fetching in onCreate ties the paging collection to the fragment's lifecycle, so it
        // outlives view recreation.
        fetchUiData()
    }

    /**
     * Cancels any earlier collection before starting a new one. collectLatest drops a submitData
     * call still in progress when newer paging data arrives.
     */
    private fun fetchUiData() {
        messagesJob?.cancel()
        messagesJob = lifecycleScope.launch {
            viewModel.getMessages(args.groupId).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    /**
     * After login, both the message stream and the group observer are restarted, because the first
     * attempts may have failed without a token.
     */
    override fun onLoginSuccessful() {
        super.onLoginSuccessful()
        fetchUiData()
        observeGroupData()
    }

    /**
     * Only an attachment with both a URL and a type opens, and it opens in the preview's view-only
     * mode (preview = true).
     */
    override fun onChatAttachmentClicked(attachment: Attachment?) {
        attachment?.url?.let { url ->
            attachment.type?.let { type ->
                openPreView(url, type, true)
            }
        }
    }

    /**
     * Maps menu ids to picker MIME filters. Ids 3 and 4 both pick video, and ids outside 1 to 5 do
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

    private fun openPreView(path: String, fileType: String, preview: Boolean = false) {
        PreviewChatFragment.getInstance(
            path,
            fileType,
            this,
            preview
        ).show(childFragmentManager, "bs")

    }

    /**
     * CATEGORY_OPENABLE limits results to URIs that can be opened as streams. EXTRA_ALLOW_MULTIPLE
     * is false, so the picker is asked for one item.
     */
    private fun openGalleryToPickItem(type: String) {
        resultLauncher.launch(
            Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE).apply {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            }
        )
    }


    /**
     * Called from both bindViews and onLoginSuccessful, so old observers are removed first.
     * Otherwise each emission would be handled twice. When getSafeLifeCycleOwner yields no owner,
     * nothing is observed.
     */
    private fun observeGroupData() {
        getSafeLifeCycleOwner()?.let { owner ->
            viewModel.groupDetails.removeObservers(owner)
            viewModel.groupDetails.observe(owner) { group ->
                adapter.isGroup = group?.sub_type != 14
                adapter.notifyDataSetChanged()
                groupName = if (group?.sub_type == 14) group.other_user?.full_name else group?.title
                subType = group?.sub_type ?: 0
                profilePic = group?.other_user?.profile_pic
                membersCount = group?.members_count ?: 0
                muted = group?.my_membership?.muted ?: false
                // isAdmin is true only when manage_members is exactly true. A null membership or
                // null permissions counts as false.
                isAdmin = group?.my_membership?.permissions?.manage_members == true
                userId = group?.other_user?.id
                description = group?.description
                createdAt = group?.created_at
                // Example: sub_type 13 gives "collab", sub_type 14 gives "DM", and a null group
                // gives subType 0 and "Group".
                type = if (subType == 14) "DM" else if (subType == 13) "collab" else "Group"

                analytics.logAnalyticsData("Chat_Opened", mapOf("type" to "$type", "name" to "$groupName")) {}
                setUpUiData()
            }
        }
    }


    /**
     * Mute and unmute follow the same steps: the call runs, the token-expiry check runs, and the
     * coroutine stops if the fragment has no activity. Success reloads the paged messages.
     */
    private fun muteGroup(groupId: String) {
        lifecycleScope.launch {
            val resp = viewModel.muteGroup(groupId)
            checkForTokenExpireCondition(resp.code, activity ?: return@launch, this@ChatWindowFragment)
            when (resp.status) {
                Status.SUCCESS -> {
                    adapter.refresh()
                }

                Status.ERROR -> {
                    showErrorMeg(resp.message, resp.code, false)
                }

                else -> {}
            }
        }
    }

    private fun unMuteGroup(groupId: String) {
        lifecycleScope.launch {
            val resp = viewModel.unMuteGroup(groupId)
            checkForTokenExpireCondition(resp.code, activity ?: return@launch, this@ChatWindowFragment)
            when (resp.status) {
                Status.SUCCESS -> {
                    adapter.refresh()
                }

                Status.ERROR -> {
                    showErrorMeg(resp.message, resp.code, false)
                }

                else -> {}
            }
        }
    }

    /**
     * On success this writes group_created = true before popping back to chatroomFragment. onBack
     * writes false on the same path.
     */
    private fun leaveGroup(groupId: String) {
        lifecycleScope.launch {
            val resp = viewModel.leaveGroup(groupId)
            checkForTokenExpireCondition(resp.code, activity ?: return@launch, this@ChatWindowFragment)
            when (resp.status) {
                Status.SUCCESS -> {
                    val controller = findNavController()
                    controller.currentBackStackEntry?.savedStateHandle?.set("group_created", true)
                    controller.popBackStack(R.id.chatroomFragment, false)
                }

                Status.ERROR -> {
                    showErrorMeg(resp.message, resp.code, false)
                }

                else -> {}
            }
        }
    }

    /**
     * On success the empty view shows, viewModel.modificationEvents is reset to an empty list, and
     * then fetchUiData starts a new paging collection. The new collection therefore starts without
     * the events gathered so far.
     */
    private fun clearChats(groupId: String) {
        lifecycleScope.launch {
            progressDialog?.show()
            val resp = viewModel.clearChats(groupId)
            checkForTokenExpireCondition(resp.code, activity ?: return@launch, this@ChatWindowFragment)
            when (resp.status) {
                Status.SUCCESS -> {
                    dismissLoadingDialog()
                    bindingView.emptyView.visible()
                    bindingView.chatRecyclerview.gone()
                    viewModel.modificationEvents.value = emptyList()
                    fetchUiData()
                }

                Status.ERROR -> {
                    dismissLoadingDialog()
                    showErrorMeg(resp.message, resp.code, false)
                }

                else -> {}
            }
        }

    }

    /**
     * Writes the cached group fields into the header. membersCount 0 hides the count line.
     */
    private fun setUpUiData() {
        bindingView.titleText.text = groupName
        bindingView.memberCount.text = "$membersCount Members"
        bindingView.memberCount.visibility = if (membersCount > 0) View.VISIBLE else View.GONE
        // With no picture and sub type other than 14, a null image and the placeholder text "#"
        // are used. For sub type 14, the picture and the other user's name are passed as they are.
        setProfileImg(
            bindingView.dp,
            if (profilePic.isNullOrEmpty() && subType != 14) null else profilePic,
            if (profilePic.isNullOrEmpty() && subType != 14) "#" else groupName
        )
    }

    private fun sendMessage(groupId: String, body: MessageRequest) {
        // The current time in milliseconds serves as temp_id and links the local copy to the
        // server reply.
        val randomString = System.currentTimeMillis().toString()
        viewModel.onChatEvent(
            ChatEvents.InsertItemHeader(
                Messages(
                    body = bindingView.messageEt.text.toString(), created_at = getCurrentTimeInIso(), user_id = database.userId,
                    temp_id = randomString, mentioned_users = getTaggedUserList()
                )
            )
        )
        // The callback returns the temp_id it was given. On success, every snapshot item with that
        // temp_id takes the server's message id, so later actions on the row use the real id.
        viewModel.sendMessageWithCallBack(groupId, body, randomString) { resp, id ->
            when (resp.status) {
                Status.SUCCESS -> {
                    analytics.logAnalyticsData("Message_Sent", mapOf("type" to "$type", "name" to "$groupName")) {}
                    adapter.snapshot().items.filter { it.temp_id == id }.forEach { msg ->
                        msg.id = resp.payload?.id
                    }
                    bindingView.chatRecyclerview.scrollToPosition(0)
                }

                Status.ERROR -> {
                    showSnackBarMsg(resp.message, false)
                }

                else -> {}
            }
        }
    }

    /**
     * Push messages from other users are inserted at the list head. The current user's own
     * messages are skipped because sendMessage and onSendClicked have already inserted them. Push
     * deletions remove the message the same way. Both cases hide the empty view and scroll to the
     * newest position.
     */
    private fun observeFcmMessage() {
        activityVM.fcmMessage.observe(viewLifecycleOwner) {
            bindingView.emptyView.gone()
            if (it.user_id != database.userId) {
                viewModel.onChatEvent(
                    ChatEvents.InsertItemHeader(it)
                )
            }
            bindingView.chatRecyclerview.layoutManager?.scrollToPosition(0)
        }
        activityVM.fcmDeleteMessage.observe(viewLifecycleOwner) {
            bindingView.emptyView.gone()
            if (it.user_id != database.userId) {
                viewModel.onChatEvent(
                    ChatEvents.Remove(
                        it
                    )
                )
            }
            bindingView.chatRecyclerview.layoutManager?.scrollToPosition(0)
        }
    }

    /**
     * A user without an id opens nothing. Choosing "message" in the profile sheet reopens this
     * screen for the returned group id with no pre-filled text.
     */
    override fun onProfileClicked(user: User) {
        val id = user.id ?: return
        UserProfileBS.newInstance(object : UserProfileBS.ProfileInteractor {
            override fun onMessage(groupId: String) {
                findNavControllerSafely()?.navigate(
                    R.id.action_chatWindowFragment_self, bundleOf("message" to null, "groupId" to groupId)
                )
            }

            override fun onViewProfile(userId: String) {
                findNavControllerSafely()?.navigate(
                    ChatWindowFragmentDirections.actionToUserProfile(userId)
                )
            }
        }, id).show(childFragmentManager, "profileBs")
    }

    /**
     * Without a token a login popup opens. A null username stops the navigation.
     */
    override fun onUserTagClicked(username: String?) {
        if (database.accessToken.isNullOrBlank()) {
            openLoginPopUp()
        } else {
            findNavController().navigate(
                ChatWindowFragmentDirections.actionToUserProfile(username ?: return)
            )
        }
    }

    override fun onStoryClicked(book: StoryMetaData) {
        TODO("Not yet implemented")
    }

    /**
     * URLs whose host equals "community.example" go to the navigation graph as deep links, and
     * others open in an external app. If navigate throws, for example because no deep link
     * matches, the URL is opened externally instead. If no app can handle it, a toast is shown.
     */
    override fun onLinkClick(url: String) {
        try {
            if (Uri.parse(url).host == "community.example") {
                findNavController().navigate(
                    Uri.parse(url)
                )
            } else {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                )
            }

        } catch (e: Exception) {
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                )
            } catch (ex: ActivityNotFoundException) {
                showToastShort("Something Went Wrong")
            }

        }
    }

    override fun onHashTagClicked(hashTag: String?) {

    }

    /**
     * The mention adapter is attached only when mentionUser is true. ok alone decides visibility.
     */
    private fun showTaggerPopUp(ok: Boolean, mentionUser: Boolean = false, hashtag: Boolean = false) {
        if (mentionUser) bindingView.taggerRv.adapter = mentionUsersListAdapter
        bindingView.taggerRv.visibility = if (ok) View.VISIBLE else View.GONE
    }

    /**
     * A user without an id is still linked in the text but is not stored, so its span later yields
     * a null id. A null full_name leaves the text unchanged.
     */
    override fun onTagClicked(user: User) {
        if (user.id != null) {
            mentionedUsers.add(TaggedUsers(user.full_name, 0, user.id))
        }
        convertSelectedWordAsLink(user.full_name ?: return, tagBegin, false)
    }

    /**
     * Mention parser. It finds the changed character and either starts tagging on '@', keeps
     * searching while the character can belong to a user name, or stops and hides the list.
     */
    fun onTextChanged(oldText: CharSequence, newText: CharSequence) {
        var oldStr = oldText
        var text = newText
        if (text.toString().isEmpty()) {
            showTaggerPopUp(false)
            return
        }
        // Check if the user has deleted a character
        if (oldStr.length > text.length) {
            // After the swap, text is always the longer string, so for a deletion the changed
            // character is the one removed.
            val temp = text
            text = oldStr
            oldStr = temp

        }
        val changeStartIndex = oldStr.diffIndex(text)
        // Get the character at the changeStartIndex position
        val changedCharacter = text[changeStartIndex]

        // Text of length 1 resets tagging. The method does not return, so a lone "@" then sets
        // tagging again below.
        if (text.length - 1 == 0) {
            tagging = false
            showTaggerPopUp(false)
        }

        if (tagging) {
            // Check if the typed character can still belong to a user name
            if ("1234567890abcdefghijklmnopqrstuvwxyz._".indexOf(changedCharacter) != -1 && tagBegin <= text.length) {
                // Find the mention suggestions
                getTaggablesAndShow(Linkify.textTillNextSpace(text.subSequence(tagBegin, text.length)).toString())
            } else {
                tagging = false
                showTaggerPopUp(false)
            }
        } else {
            // Check if the changedCharacter is "@"
            if (changedCharacter == '@') {
                tagging = true
                tagBegin = changeStartIndex
            } else {
                tagging = false
                showTaggerPopUp(false)
            }
        }
    }


    /**
     * Builds a copy of the input with a span for the chosen name starting at index, through
     * Linkify.setSpannableText. A missing context returns with no change and leaves the list open.
     */
    private fun convertSelectedWordAsLink(taggerName: String, index: Int, isHashTag: Boolean) {
        var spannablebuffer: CharSequence? = null
        bindingView.messageEt.text?.let {
            spannablebuffer = Linkify.setSpannableText(
                it.length,
                SpannableStringBuilder(bindingView.messageEt.text),
                taggerName,
                1,
                start = index,
                context = context ?: return
            )
        }
        // Writing the new text fires both watchers again.
        spannablebuffer?.let { setCommentETText(it) }
        showTaggerPopUp(false)
    }

    /**
     * setText moves the cursor to the start, so focus is requested and the cursor is moved to the
     * end for further typing.
     */
    private fun setCommentETText(text: CharSequence) {
        bindingView.messageEt.setText(text)

        bindingView.messageEt.requestFocus()

        bindingView.messageEt.setSelection(text.length)
    }

    private fun getTaggablesAndShow(username: String) {
        // The "@" prefix and surrounding spaces are removed before the search, so "@jo " becomes
        // "jo".
        viewModel.getMembers(args.groupId, username.removePrefix("@").trim())
    }


    /**
     * True only for the new-chat and group-name screens. A null id gives false.
     */
    private fun fragmentValidation(id: Int?): Boolean {
        return (id != null && id == R.id.startNewChatFragment) || (id != null && id == R.id.groupChatNameSelectionFragment)
    }


    /**
     * Builds the mention list from the ForegroundColorSpans in messageEt. Each span is matched to
     * the first stored user whose name equals its trimmed text or contains it, or is contained in
     * it. For example, the span "Ann Lee" matches a stored "Ann". Spans whose text contains "#"
     * are skipped, and an unmatched span is still sent with a null id.
     */
    private fun getTaggedUserList(): ArrayList<MentionedUsers> {
        val taggedUsers = ArrayList<MentionedUsers>()
        mentionedUsers.toSet().toMutableList()

        // Span offsets are read from this copy and used to cut out each span's text and start
        // index.
        val spannableContext = SpannableString(bindingView.messageEt.text)
        val arraySpan = bindingView.messageEt.text!!.getSpans(
            0,
            bindingView.messageEt.length(), ForegroundColorSpan::class.java
        )
        for (span in arraySpan) {
            val start = spannableContext.getSpanStart(span)
            val end = spannableContext.getSpanEnd(span)
            // Process the identified mentioned user name and its index
            val user = mentionedUsers.firstOrNull {
                it.name?.trim() == spannableContext.subSequence(start, end).toString().trim() ||
                    spannableContext.subSequence(start, end).toString().trim()
                        .contains(it.name?.trim().toString()) ||
                    it.name?.trim()?.contains(spannableContext.subSequence(start, end).toString().trim()) == true
            }
            if (!(spannableContext.subSequence(start, end).toString().trim().contains("#"))) {
                taggedUsers.add(
                    MentionedUsers(
                        text = spannableContext.subSequence(start, end).toString().trim(),
                        start = start, id = user?.id
                    )
                )
            }
        }
        return taggedUsers

    }
}
