/*
 * Composes a community post in one of four modes chosen by the navigation args: a new post, an
 * edit of args.communityPosts, a collab that creates a new post linked to a shown parent post, or
 * an assignment answer. bindViews fills the form, wires the buttons, and registers the observers
 * for results and suggestions. A picked or recorded file is stored as viewModel.currentPath and
 * previewed. On continue, that file is uploaded through FileUploadService first, then an optional
 * video thumbnail, and only after that does callApi or submitAssignmentApi send the request. While
 * the body is typed, '@' and '#' start suggestion lookups, and picked entries become spans.
 * getTaggedUserList reads those spans back when the request is built.
 */
package com.solnolix.communities.ui.post

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.ThumbnailUtils
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.network.sdk.repository.Status
import com.network.sdk.requests.AssignmentRequest
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.CreatePost
import com.network.sdk.response.community.HasTags
import com.network.sdk.response.community.MentionedUsers
import com.network.sdk.response.community.TaggedUsers
import com.network.sdk.response.community.User
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.communities.CommunityBaseFragment
import com.solnolix.communities.ConfirmationCallBack
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.SpacesItemClick
import com.solnolix.communities.data.CallBackData
import com.solnolix.communities.data.OptionMenuData
import com.solnolix.communities.ui.bottom_sheet.AudioRecordBS
import com.solnolix.communities.ui.bottom_sheet.CollaborateWithBottomSheet
import com.solnolix.communities.ui.bottom_sheet.ConfirmationBSFragment
import com.solnolix.communities.ui.bottom_sheet.MyGroupsBSFragment
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.paymentRequests.fragment.PaymentSuccessfulBS
import com.solnolix.services.FileUploadService
import com.solnolix.utils.FileExtensionUtils
import com.solnolix.utils.Mockers
import com.solnolix.utils.TextDiffUtils
import com.solnolix.utils.UriFileUtils
import com.solnolix.utils.extractVideoId
import com.solnolix.utils.getMimeType
import com.solnolix.utils.getPostFileType
import com.solnolix.utils.gone
import com.solnolix.utils.loadVideo
import com.solnolix.utils.mentionUserUtils.Linkify
import com.solnolix.utils.mentionUserUtils.MentionClickableSpan
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.removeLinksUnderline
import com.solnolix.utils.setImageNormal
import com.solnolix.utils.showKeyboard
import com.solnolix.utils.visible
import com.solnolix.utils.writeBitmap
import app.binding.FeedPostBinding as CreatePostFragmentBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import upload.FileSourceBody
import java.io.File
import java.net.URI
import java.util.ArrayList

/**
 * Takes the upload service's progress callbacks for the file being sent and the click callbacks of
 * the mention and hashtag suggestion rows. As MentionClickableSpan.MentionClickListener it is also
 * passed to the spans drawn in the collab parent preview.
 */
class CreatePostFragment : CommunityBaseFragment<CreatePostFragmentBinding>(), FileUploadService.ProgressListener,
    TagViewHolder.TagInteractor, HashTagViewHolder.HashTagInteractor, MentionClickableSpan.MentionClickListener {

    /**
     * Holds the state that outlives a single callback: groupId, fileType, currentPath, thumbImage,
     * the pending upload object, and the uploaded URLs that callApi turns into attachments.
     */
    private val viewModel: CreatePostVM by viewModel()
    val args by navArgs<CreatePostFragmentArgs>()
    /**
     * Assigned in bindViews from the options sheet root. The focus listeners and onBack read it
     * later, so they depend on bindViews having run.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private var playerUtils = PlayerUtils()
    /**
     * Upload progress dialog. progressBar builds a new one, uploadToS3 shows it, and
     * onUploadCompleted, onError or submitAssignmentApi's path dismiss it.
     */
    var dialog: Dialog? = null
    /**
     * URL of the edited post's first attachment when that attachment is not a link. The close
     * buttons set it to null, which stops callApi from sending the old attachment again.
     */
    private var fileUrl: String? = null
    private var embedLink: String? = null
    /**
     * Progress indicator inside the current upload dialog; onProgressChanged writes the percentage
     * into it.
     */
    var progressPercentage: LinearProgressIndicator ?=null
    /**
     * Upload stage counter read by onUploadCompleted: 1 while the chosen file is uploading, 2
     * while its video thumbnail is uploading.
     */
    var uploadCount = 0
    private val mentionUsersListAdapter: TagAdapter by lazy { TagAdapter(this) }
    private val hashTagListAdapter: HashTagAdapter by lazy { HashTagAdapter(this) }

    /**
     * True from the moment '@' is typed until a character outside the allowed set or a reset ends
     * the mention lookup.
     */
    private var tagging = false
    private var hashTag = false
    /**
     * Offset in the body text where the current '@' was typed. The lookup query and the inserted
     * span both start here.
     */
    private var tagBegin: Int = 0
    private var hashTagBegin: Int = 0
    /**
     * Candidate names and ids for mentions, seeded from the edited post's mentions and extended on
     * each suggestion pick. getTaggedUserList matches body spans against it.
     */
    private val mentionedUsers = ArrayList<TaggedUsers>()
    /**
     * Hashtag suggestions: the entry the user typed sits first, followed by server results
     * appended as they arrive.
     */
    private val listWithWrittenHashTag = ArrayList<HasTags>()
    /**
     * Mentions of the post being edited, used to re-create their spans in the body and copied into
     * mentionedUsers.
     */
    val list = ArrayList<MentionedUsers>()
    /**
     * Marks that the current file came from the recorder, so removing it logs the recorded-audio
     * analytics event.
     */
    private var isRecordedAudio = false

    override fun layoutRes(): Int = R.layout.create_post_fragment


    /**
     * Sets up the screen for its mode, prefills from args, registers observers, and wires the
     * toolbar, continue, back and help actions. It must run before anything that reads
     * bottomSheetBehavior.
     */
    override fun bindViews() {
        // Toolbar title: collab takes precedence over assignment, and plain posts fall back to the
        // create-post string.
        bindingView.txtToolbarTitle.text =  if (args.isCollab) getString(R.string.create_collab) else if(args.isAssignment) "Assignment" else getString(R.string.create_post)

        if (args.isAssignment){
            bindingView.continueBtn.text = "Submit"
            bindingView.continueBtnInactive.text = "Submit"
        }
        bindingView.imgHelp.visibility = if (args.isCollab) View.VISIBLE else View.GONE
        // Posts go to the space passed in args, or to "general" when none was passed. The groups
        // sheet can change this before sending.
        viewModel.groupId = args.spaceId ?: "general"
        // For a first attachment of type "link" this stays null, so only a file attachment is
        // carried over. An embed link is rebuilt from txtEmbedTitle in callApi.
        fileUrl = if (args.communityPosts?.attachments?.isNotEmpty()==true) {
            (args.communityPosts?.attachments?.get(0)?.let { if (it.type!= "link") args.communityPosts?.attachments?.get(0)?.url else null })
        } else { null }
        // Defaults to "document" when there are no attachments or the first one has no type. A new
        // pick replaces the value via getPostFileType.
        viewModel.fileType = args.communityPosts?.attachments?.run {
            if (isNotEmpty())
                get(0)?.type ?: "document"
            else "document"
        } ?: "document"
        bindingView.txtGroupName.text = if (args.spaceName.isNullOrBlank()) getString(R.string.all_groups) else args.spaceName
        fetchUiDataFromServer()
        bindingView.txtSubTitle.showKeyboard()
        bindingView.collabCommunityPosts.visibility = if (args.isCollab) View.VISIBLE else View.GONE
        if (args.isCollab) {
            args.communityPosts?.let { initCommentData(it) }
        }
        bindingView.txtSubTitle.hint =
            when (args.toolsType) {
                "poem" -> "Showcase your poems to the community"
                "lyrics" -> "Showcase your lyrics to the community"
                "story" -> "Write short stories, novels, movie scripts, audio story and more"
                else -> "Use this space to share your lyrics, vocals, music, acting videos with the community & get feedback."
            }
        if (args.toolsType == "poem" || args.toolsType == "lyrics") bindingView.txtSubTitle.gravity = Gravity.CENTER_HORIZONTAL

        bindingView.imgCollabThread.setOnClickListener {
            callCollabThread()
        }
        // Sends only for logged-in users with a non-empty body. With a file pending, only the
        // upload starts here, and the request is made later from onUploadCompleted. Without a
        // file, the assignment or post request is made at once.
        bindingView.continueBtn.setOnClickListener {
            if (!database.accessToken.isNullOrBlank()) {
                if (validateData()) {
                    if (viewModel.currentPath != null) {
                        uploadCount = 1
                        uploadToS3(viewModel.currentPath)
                    } else {
                        if (args.isAssignment) {
                            submitAssignmentApi(null)
                        } else {
                            callApi()
                        }
                    }
                }
            } else {
                openLoginPopUp()
            }

        }
        getUsersListFromServer()
        bindingView.imgBack.setOnClickListener {
            // A form with empty title and body is left without asking. Any typed text goes through
            // the leave confirmation sheet.
            if (bindingView.txtSubTitle.length() <= 0 && bindingView.txtTitle.length() <= 0) {
                findNavController().popBackStack()
            } else {
                dismissBS()
            }
        }
        bottomSheetBehavior = BottomSheetBehavior.from(bindingView.createPostOptBtSheet.root)
        initOptionMenu()

        bindingView.imgHelp.setOnClickListener {
            analytics.logAnalyticsData("Collab_Help_Clicked")
            openCollabTutorialDialogFrag()

        }
    }

    /**
     * Previews the first attachment of the post being edited, according to its type. It is only
     * reached when that attachment has a non-null url and the mode is not collab.
     */
    private fun handleEditPostWithAttachments() {
        when (args.communityPosts?.attachments?.get(0)?.type) {
            "audio" -> {
                bindingView.audioView.visibility = View.VISIBLE
                bindingView.img.visibility = View.GONE
                bindingView.documentView.visibility = View.GONE
                // getOrNull guards the index; a missing attachment returns from the whole
                // function.
                val doc = args.communityPosts?.attachments?.getOrNull(0)?:return
                doc.url?.let { link->
                    if (link.isNotBlank()){
                        try {
                            val fileName = File(URI(link).toURL().getFile()).name
                            bindingView.txtAudioName.text = fileName
                        }catch (e: Exception){
                            bindingView.txtAudioName.text = "Acme"
                        }
                    }
                }
            }
            "image" -> {
                bindingView.img.visibility = View.VISIBLE
                bindingView.imgClose.visibility = View.VISIBLE
                val doc = args.communityPosts?.attachments?.getOrNull(0)?:return
                doc.url?.let { link->
                    if (link.isNotBlank()) {
                        Glide.with(requireContext()).load(link).into(bindingView.img)
                    }
                }
            }
            "video" -> {
                bindingView.img.visibility = View.VISIBLE
                bindingView.imgClose.visibility = View.VISIBLE
                bindingView.documentView.visibility = View.GONE
                val doc = args.communityPosts?.attachments?.getOrNull(0)?:return
                // Video previews load the stored thumbnail_url, not the video url, into the image
                // view.
                doc.thumbnail_url?.let { link->
                    if (link.isNotBlank()) {
                        Glide.with(requireContext()).load(link).into(bindingView.img)
                    }
                }
            }
            "document" -> {
                bindingView.audioView.visibility = View.GONE
                bindingView.img.visibility = View.GONE
                bindingView.documentView.visibility = View.VISIBLE
                val doc = args.communityPosts?.attachments?.getOrNull(0)?:return
                doc.url?.let { link->
                    if (link.isNotBlank()) {
                        try {
                            val fileName = File(URI(link).toURL().getFile()).name
                            bindingView.txtDocumentName.text = fileName
                        }catch (e: Exception){
                            bindingView.txtDocumentName.text = "Acme"
                        }
                    }
                }
            }
            "link" -> {// no action required
            }
            else -> showSnackBarMsg("Feature Not Handled")
        }
    }

    /**
     * Prefills the form when editing, then sets which attach buttons show for toolsType, and
     * registers the text watchers, focus listeners, result observer and click listeners.
     */
    private fun fetchUiDataFromServer() {
        if (args.communityPosts!=null && !args.isCollab) {
            // Edit mode requires mentioned_users to be non-null: `!!` throws otherwise. Each
            // mention is copied into mentionedUsers with its name and id so later spans can be
            // matched.
            list.addAll(args.communityPosts?.mentioned_users!!)
            list.forEach {
                mentionedUsers.add(TaggedUsers(it.user?.full_name,0,it.user?.id))
            }
            bindingView.txtTitle.setText(args.communityPosts?.title ?: "")
            val body = args.communityPosts?.body
            // Re-applies mention spans to the stored body. The listener does nothing, so clicking
            // a span in the editor is ignored. If the fragment has no context, `return` leaves
            // fetchUiDataFromServer and the rest of the setup below is skipped.
            bindingView.txtSubTitle.setText(if (body!=null) {
                Linkify.addSpansForTaggedUsers(body, list, context ?: return,
                    object : MentionClickableSpan.MentionClickListener {
                        override fun onHashTagClicked(hashTag: String?) {
                        }

                        override fun onUserTagClicked(username: String?) {
                        }
                    })
            } else null)
            bindingView.continueBtn.text = getString(R.string.update)
            activateButton(true)
        }
        // poem, lyrics and story are text-only and hide the whole attach bar. video, audio and
        // image show only their own picker. document shows only the attachment upload button.
        when (args.toolsType) {
            "poem" -> bindingView.bottomMenu.gone()
            "lyrics" -> bindingView.bottomMenu.gone()
            "story" -> bindingView.bottomMenu.gone()
            "video" -> {
                bindingView.bottomMenu.visible()
                bindingView.imgRecord.gone()
                bindingView.imgAudio.gone()
                bindingView.imgImage.gone()
                bindingView.imgVideo.visible()
                bindingView.imgMore.gone()
            }
            "audio" -> {
                bindingView.bottomMenu.visible()
                bindingView.imgRecord.visible()
                bindingView.imgAudio.visible()
                bindingView.imgImage.gone()
                bindingView.imgVideo.gone()
                bindingView.imgMore.gone()
            }
            "image" -> {
                bindingView.bottomMenu.visible()
                bindingView.imgRecord.gone()
                bindingView.imgAudio.gone()
                bindingView.imgImage.visible()
                bindingView.imgVideo.gone()
                bindingView.imgMore.gone()
            }
            "document" -> {
                bindingView.bottomMenu.visible()
                bindingView.imgRecord.gone()
                bindingView.imgAudio.gone()
                bindingView.imgImage.gone()
                bindingView.imgVideo.gone()
                bindingView.imgMore.gone()
                bindingView.imgAttachmentUpload.visible()
            }
            null -> {
                bindingView.bottomMenu.visible()
            }
            else -> {
                bindingView.bottomMenu.visible()
            }
        }
        // Restores the preview of the existing attachment only in plain edit mode with a first
        // attachment URL.
        if (args.communityPosts?.attachments != null && args.communityPosts?.attachments?.isNotEmpty() == true && (args.communityPosts?.attachments?.get(0)?.url != null) && !args.isCollab) {
            handleEditPostWithAttachments()
        }
        bindingView.txtTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Continue is enabled while either the title or the body has text. The body
                // watcher below applies the same rule.
                if (s.isEmpty() && bindingView.txtSubTitle.length()==0) activateButton(false) else activateButton(true)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        bindingView.imgAttachmentUpload.setOnClickListener {
            openGallery(5)
        }
        bindingView.txtSubTitle.addTextChangedListener(object : TextWatcher {
            // Text recorded after the previous change. A later change whose result equals it is
            // not passed to the mention logic, for example a setText that leaves the characters
            // the same.
            var currentTxt: String? = null
            var oldStr: CharSequence? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Captured before each edit so the fragment-level onTextChanged can diff old
                // against new text.
                oldStr = s.toString()
            }
            override fun afterTextChanged(s: Editable?) {
                currentTxt = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty() && bindingView.txtTitle.length()==0) activateButton(false) else activateButton(true)
                if (currentTxt != s.toString()) oldStr?.let { this@CreatePostFragment.onTextChanged(it, s) }
            }

        })


        // Focusing either text field collapses the attach options sheet so it does not cover the
        // keyboard.
        bindingView.txtSubTitle.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        bindingView.txtTitle.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        // Handles the create or update result. On success it logs an analytics event for the mode,
        // hands CallBackData back to the previous screen, and pops. On error it checks the message
        // for a group-permission failure.
        processResourceLiveData(progressDialog, viewModel.postCreated) {
            dismissLoadingDialog()
            when (status) {
                Status.SUCCESS -> {
                    if (args.communityPosts!=null && !args.isCollab) {
                        analytics.logAnalyticsData("Post_Edited",
                            mapOf("category" to database.userCategory.toString(),"Attachment" to viewModel.fileType.toString(),
                                " Type " to if (args.isCollab) " Collab " else " Post ","Deeplink" to "https://community.example/community/post/" + payload?.id,
                                "postType" to args.toolsType.toString()
                            )
                        ) {

                        }
                    }
                    else  if(args.isCollab) {
                        val category = args.communityPosts?.user?.mini_about

                            analytics.logAnalyticsData("Collab_Posted",
                                mapOf("Owner Category" to database.userCategory.toString(),"collabarator category" to category.toString(),
                                "attachment" to viewModel.fileType.toString(), "Deeplink" to "https://community.example/community/collab/" + payload?.id,
                                "postType" to args.toolsType.toString()
                            )) {

                        }
                    } else {
                        analytics.logAnalyticsData("Post_Created",
                            mapOf("category" to database.userCategory.toString() , "Attachment" to viewModel.fileType.toString(),
                            "Deeplink" to "https://community.example/community/post/" + payload?.id,
                            "Post_Type" to args.toolsType.toString())) {

                        }
                    }
                    // Result for the previous back stack entry under "isPostChange". The last
                    // argument is true only for a brand-new, non-collab post.
                    findNavController().previousBackStackEntry?.savedStateHandle?.
                        set("isPostChange", CallBackData(payload?.body,payload?.my_like,payload?.comments_count,-1,payload?.id,(if(args.communityPosts==null && !args.isCollab) true else false)))
                    findNavController().popBackStack()
                }
                Status.ERROR -> {
                    // This exact server message opens the fellowship sheet instead of the generic
                    // error display.
                    if ((message).contains("Unauthorized to create items in group")) {
                        callECFellowshipBS()

                    } else {
                        showErrorMeg(message,code,false)
                    }
                }
                else -> {}
            }
        }

        // Removing the preview clears both the newly picked path and the old fileUrl, so the next
        // send carries neither file.
        bindingView.imgClose.setOnClickListener {
            viewModel.currentPath = null
            bindingView.imgClose.visibility = View.GONE
            bindingView.img.visibility = View.GONE
            bindingView.documentView.visibility = View.GONE
            bindingView.audioView.visibility = View.GONE
            fileUrl = null
        }
        bindingView.imgClose1.setOnClickListener {
            viewModel.currentPath = null
            bindingView.img.visibility = View.GONE
            bindingView.documentView.visibility = View.GONE
            bindingView.audioView.visibility = View.GONE
            fileUrl = null
            // Only removing a recorded clip logs this event; picked audio files do not.
            if (isRecordedAudio) {
                analytics.logAnalyticsData(
                    "Create_Post_Recorded_Audio_remove_Click",
                    mapOf("Source" to "Create Post")
                ) {

                }
            }
        }
        bindingView.imgClose2.setOnClickListener {
            viewModel.currentPath = null
            bindingView.imgClose2.visibility = View.GONE
            bindingView.img.visibility = View.GONE
            bindingView.audioView.visibility = View.GONE
            bindingView.documentView.visibility = View.GONE
            fileUrl = null
        }
        bindingView.imgMore.setOnClickListener {
            openOptionMenu()
        }
        bindingView.imgRecord.setOnClickListener {
            openRecorder()
        }
        // Each picker button checks storage permission first through pickWithStoragePermission.
        bindingView.imgImage.setOnClickListener {
            pickWithStoragePermission("image/*")
        }
        bindingView.imgAudio.setOnClickListener {
            pickWithStoragePermission("audio/*")
        }
        bindingView.imgVideo.setOnClickListener {
            pickWithStoragePermission("video/*")
        }
        bindingView.txtGroupName.setOnClickListener {
            callGroupsBSFragment()
        }
        bindingView.imgGroupDropdown.setOnClickListener {
            callGroupsBSFragment()
        }
    }

    // Opens the picker, asking for the storage permission first where it is still missing
    private fun pickWithStoragePermission(type: String) {
        // Runtime permissions exist only from API 23. Below that, or once granted, the picker
        // opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkStoragePermission(requireContext(), storagePermission)) {
            checkPermission(object : BaseFragment.PermissionCallbacks {
                override fun onPermissionGranted() {
                    openGalleryToPickItem(type)
                }
            }, storagePermission)
        } else {
            openGalleryToPickItem(type)
        }
    }

    /**
     * Drops the leading '@' and surrounding spaces. Results arrive through
     * viewModel.communityMembers.
     */
    private fun getTaggablesAndShow(taggedUserName: String) {
        viewModel.getMembers(taggedUserName.removePrefix("@").trim())
    }
    private fun getHashTagAndShow(hashTag: String?) {
        // A bare "#" sends no query. Otherwise the list is reset with the typed tag as its first
        // row, so it can be picked even when the server returns nothing.
        if (hashTag!=null&&hashTag!="#"){
            listWithWrittenHashTag.clear()
            listWithWrittenHashTag.add(0, HasTags("",hashTag.removePrefix("#"),0))
            viewModel.getHashTags(hashTag.removePrefix("#").trim())
        }

    }
    /**
     * Observes the suggestion queries started by the text diff logic and shows their results in
     * rvTagger.
     */
    private fun getUsersListFromServer() {
        viewModel.communityMembers.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Member results show the popup only when at least one member came back.
                    // Hashtag results always show it, because the typed entry is always present.
                    showTaggerPopUp((it.payload?.size?:0) > 0, mentionUser =true, hashtag = false)
                    mentionUsersListAdapter.submitList(it.payload)
                }
                Status.ERROR -> {
                    showToastShort(it.message)
                }
                else -> {}
            }
        }
        viewModel.hashTags.observe(viewLifecycleOwner){
            when(it.status){
                Status.SUCCESS -> {
                    showTaggerPopUp(true, mentionUser = false, hashtag = true)
                    it.payload?.let { it1 -> listWithWrittenHashTag.addAll(it1) }
                    // The adapter gets a copy, not the field that getHashTagAndShow clears and
                    // refills on the next keystroke.
                    hashTagListAdapter.submitList(ArrayList(listWithWrittenHashTag))
                }
                Status.ERROR -> showToastShort(it.message)
                else -> {}
            }
        }
    }
    /**
     * Decides from one edit whether a mention or hashtag lookup starts, continues, or stops. The
     * two strings are swapped when the text shrank, so newChar is the inserted or the deleted
     * character. If firstDifferenceIndex yields 3 for "hi " → "hi @", then newChar is '@' and
     * tagBegin becomes 3. Typing 'a' next queries "a".
     */
    fun onTextChanged(oldText: CharSequence, newText: CharSequence) {
        var oldStr = oldText
        var text = newText
        if (text.toString().isEmpty()) {
            showTaggerPopUp(false)
            return
        }

        if (oldStr.length > text.length) {
            val temp = text
            text = oldStr
            oldStr = temp
        }

        val firstdiff = TextDiffUtils.firstDifferenceIndex(oldStr, text)
        val newChar = text[firstdiff]
        // A one-character body resets mention mode and hides the popup.
        if (text.length-1 == 0) {
            tagging = false
            showTaggerPopUp(false)
        }
        if (tagging) {
            // Only lowercase letters, digits, '.' and '_' keep a lookup going, so a space or
            // capital letter ends it. Deleting back past the start offset ends it too.
            if ("1234567890abcdefghijklmnopqrstuvwxyz._".indexOf(newChar) == -1 || tagBegin > text.length) {
                tagging = false
                showTaggerPopUp(false)
            } else {
                // The query is the word from the start offset to the next space, so text typed
                // after the word does not enter the query.
                getTaggablesAndShow(Linkify.textTillNextSpace(text.subSequence(tagBegin, text.length)).toString())
            }
        } else if(hashTag){
            if ("1234567890abcdefghijklmnopqrstuvwxyz._".indexOf(newChar) == -1 || hashTagBegin > text.length) {
                hashTag = false
                showTaggerPopUp(false)
            } else {
                getHashTagAndShow(Linkify.textTillNextSpace(text.subSequence(hashTagBegin, text.length)).toString())
            }
        } else {
            // Outside a lookup, only '@' or '#' starts one, recording where it began.
            if (newChar == '@') {
                tagging = true
                tagBegin = firstdiff
            } else if(newChar =='#'){
                hashTag = true
                hashTagBegin = firstdiff
            }else {
                tagging = false
                showTaggerPopUp(false)
            }

        }
    }
    /**
     * The adapter is swapped only when one of the flags is set. A plain call only changes
     * visibility.
     */
    private fun showTaggerPopUp(show: Boolean, mentionUser : Boolean = false,hashtag: Boolean = false) {
        if (mentionUser) bindingView.rvTagger.adapter = mentionUsersListAdapter else if(hashtag) bindingView.rvTagger.adapter = hashTagListAdapter
        bindingView.rvTagger.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The id is recorded so getTaggedUserList can resolve the span later. Users without an id
     * still get a span but resolve to no id.
     */
    override fun onTagClicked(user: User) {
        if(user.id!=null){
            mentionedUsers.add(TaggedUsers(user.full_name,0,user.id))
        }
        user.full_name?.let { convertSelectedWordAsLink(it,tagBegin,false) }
    }
    override fun onHashTagClicked(tag: HasTags) {
        showTaggerPopUp(false)
        tag.name?.let { convertSelectedWordAsLink("#$it",hashTagBegin,true) }
    }

    /**
     * The two callbacks below serve spans drawn in the collab parent preview, where clicks do
     * nothing.
     */
    override fun onHashTagClicked(hashTag: String?) {

    }
    override fun onUserTagClicked(username: String?) {

    }
    /**
     * Rebuilds the body with the chosen name as a span starting at begin, then puts the result
     * back into the field. That setText fires the body watcher again.
     */
    private fun convertSelectedWordAsLink(htmlText:String,begin:Int,lowerLength : Boolean) {
        val length = bindingView.txtSubTitle.text.length
        val builder = SpannableStringBuilder(bindingView.txtSubTitle.text)
        val spanText = Linkify.setSpannableText(length, builder, htmlText, 1, start = begin, context = context ?: return)
        setCommentETText(spanText)
        showTaggerPopUp(false)
    }

    private fun setCommentETText(htmlText:CharSequence) {
        bindingView.txtSubTitle.setText(htmlText)
        bindingView.txtSubTitle.requestFocus()
        // Puts the cursor after the whole text so typing continues past the new span.
        bindingView.txtSubTitle.setSelection(htmlText.length)
    }
    private fun activateButton(show: Boolean) {
        if (show) {
            bindingView.continueBtn.visible()
            bindingView.continueBtnInactive.gone()
        } else {
            bindingView.continueBtn.gone()
            bindingView.continueBtnInactive.visible()
        }
    }
    /**
     * Only the body is required; the title may stay empty.
     */
    private fun validateData(): Boolean {
        return when {
            bindingView.txtSubTitle.text == null || bindingView.txtSubTitle.text.isEmpty() -> {
                showSnackBarMsg("Please enter body", true);false
            }
            else -> true
        }
    }

    private fun callEmbedLink() {
        bindingView.embedLink.visibility = View.GONE
    }

    /**
     * The ids here are the keys openGallery switches on: 70 recorder, 1 image, 2 audio, 3 video, 5
     * PDF.
     */
    private fun initOptionMenu() {
        val list = ArrayList<OptionMenuData>()
        list.add(OptionMenuData(70, R.drawable.ic_baseline_mic_24, getString(R.string.add_a_voice)))
        list.add(OptionMenuData(1, R.drawable.ic_image, getString(R.string.add_a_photo)))
        list.add(OptionMenuData(2, R.drawable.ic_audio, getString(R.string.add_an_audio)))
        list.add(OptionMenuData(3, R.drawable.ic_community_video, getString(R.string.add_a_video)))
        list.add(OptionMenuData(5, R.drawable.ic_attachment, getString(R.string.add_an_attachment)))
        bindingView.createPostOptBtSheet.optionList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val adapter = PostCreateOptionsAdapter(list, object : OnOptionMenuClick {
            override fun onClick(id: Int) {
                // Storage permission is checked before any option, including the recorder, which
                // then runs its own microphone check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkStoragePermission(requireContext(), storagePermission)) {
                    checkPermission(object : BaseFragment.PermissionCallbacks {
                        override fun onPermissionGranted() {
                            openGallery(id)
                        }
                    }, storagePermission)
                } else {
                    openGallery(id)
                }
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

        })
        bindingView.createPostOptBtSheet.optionList.adapter = adapter

    }


    /**
     * Uploads the chosen file with a key of "<userId>/<username><millis>.<ext>". For example, user
     * "u1", name "ab", millis 123 and extension "mp3" give "u1/ab123.mp3". The public URL is kept
     * in viewModel.fileName until onUploadCompleted promotes it.
     */
    private fun uploadToS3(currentPath: String?) {
        progressBar()
        val extension = FileExtensionUtils.getExtension(currentPath)
        val imageName = "${database.userId}/${database.username}${System.currentTimeMillis()}"+"."+extension
        viewModel.fileName = "https://uploads.example/$imageName"
        viewModel.uploadObj = FileUploadService.ImageUploadObject(imageName, FileSourceBody(currentPath), false, false, 0)
        // Registering the fragment routes progress, completion and error callbacks for this upload
        // here.
        viewModel.uploadObj.addListener(this)
        FileUploadService.upload(requireContext(), viewModel.uploadObj, "1")
        dialog?.show()

    }
    /**
     * Same naming as uploadToS3 but always ".png". It reuses the dialog already shown rather than
     * building a new one.
     */
    private fun uploadVideoThumbToS3(currentPath: String?) {
        val imageName = "${database.userId}/${database.username}${System.currentTimeMillis()}"+".png"
        viewModel.thumbFileName = "https://uploads.example/$imageName"
        viewModel.uploadObj = FileUploadService.ImageUploadObject(imageName, FileSourceBody(currentPath), false, false, 0)
        viewModel.uploadObj.addListener(this)
        FileUploadService.upload(requireContext(), viewModel.uploadObj, "1")
    }

    private fun callApi() {
        progressDialog?.show()
        // An existing post that is not a collab is updated in place. A collab creates a new post
        // with the shown post as collab_parent_post_id.
        if (args.communityPosts!=null && !args.isCollab) {
            // Attachment order is the kept old file, then the newly uploaded file, then the embed
            // link. Each is added only when present.
            val links = ArrayList<Attachment>()
            if (fileUrl!=null) {
                val attachment = Attachment(
                    type = args.communityPosts?.attachments?.getOrNull(0)?.type ?: "document",
                    url = fileUrl ?: "", thumbnail_url = ""
                )
                links.add(attachment)
            }
            if (viewModel.s3UploadedLink!=null) {
                val attachment = Attachment(
                    type = viewModel.fileType,
                    url = viewModel.s3UploadedLink ?: "", thumbnail_url = viewModel.s3UploadedVideoThumb
                )
                links.add(attachment)
            }
            if (bindingView.txtEmbedTitle.length()>0) {
                val attachment = Attachment(
                    type = "link",
                    url = bindingView.txtEmbedTitle.text.toString(), thumbnail_url = ""
                )
                links.add(attachment)
            }

            val updatePost = CreatePost(
                title = bindingView.txtTitle.text.toString(),
                body = bindingView.txtSubTitle.text.toString(),
                attachments = links,
                collab_enabled = true,
                mentioned_users = getTaggedUserList(),
                collab_parent_post_id = null,
                sub_type = args.toolsType
            )
            // Requires the edited post to have an id; `!!` throws otherwise.
            viewModel.updatePost(args.communityPosts?.id!!, updatePost)

        } else {
            val links = ArrayList<Attachment>()
            if (viewModel.s3UploadedLink!=null) {
                val attachment = Attachment(
                    type = viewModel.fileType,
                    url = viewModel.s3UploadedLink ?: "", thumbnail_url = viewModel.s3UploadedVideoThumb
                )
                links.add(attachment)
            }
            if (bindingView.txtEmbedTitle.length()>0) {
                val attachment = Attachment(
                    type = "link",
                    url = bindingView.txtEmbedTitle.text.toString(), thumbnail_url = ""
                )
                links.add(attachment)
            }
            // collab_parent_post_id is the shown post's id in collab mode. For a plain new post it
            // is null because communityPosts is null.
            val createPost = CreatePost(
                title = bindingView.txtTitle.text.toString(),
                body = bindingView.txtSubTitle.text.toString(),
                attachments = links,
                collab_enabled = true,
                mentioned_users = getTaggedUserList(),
                collab_parent_post_id = args.communityPosts?.id,
                sub_type = args.toolsType
            )
            // groupId is set in bindViews and by the groups sheet, so it is non-null here.
            viewModel.createPost(viewModel.groupId!!, createPost)
        }
    }

    private fun callCollabThread() {
        // Opens the collaborators sheet for the shown post; nothing happens without an id.
        if (args.communityPosts?.id != null) {
            val collaborateWithBottomSheet = CollaborateWithBottomSheet()
            collaborateWithBottomSheet.setArgs(args.communityPosts?.id ?: return)
            collaborateWithBottomSheet.show(requireActivity().supportFragmentManager, "CollaborateWithBottomSheet")
        }
    }

    /**
     * Picking a group updates the label and the groupId that createPost sends to, then asks the
     * view model for that group.
     */
    private fun callGroupsBSFragment() {
        val listener = object : SpacesItemClick {
            override fun onItemClick(groupId: String, groupName: String, isPrivate: Boolean) {
                bindingView.txtGroupName.text = groupName
                viewModel.groupId = groupId
                getSpaceGroup(groupId)
            }
        }
        // Requires a stored user id; `!!` throws otherwise.
        val dialogFragment = MyGroupsBSFragment(listener,database.userId!!)
        dialogFragment.show(requireActivity().supportFragmentManager, "GroupsBSFragment")
    }

    private fun getSpaceGroup(groupId:String) {
        viewModel.getSpaceGroup(groupId)
    }

    /**
     * Options 3 and 4 both pick video, 5 picks only PDFs, and 6 hides the embed view. Other ids do
     * nothing.
     */
    fun openGallery(from: Int) {
        when (from) {
            70 -> openRecorder()
            1 -> openGalleryToPickItem("image/*")
            2 -> openGalleryToPickItem("audio/*")
            3 -> openGalleryToPickItem("video/*")
            4 -> openGalleryToPickItem("video/*")
            5 -> openGalleryToPickItem("application/pdf")
            6 -> callEmbedLink()
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
              if(result.data!=null){
                  // With clip data, each item runs through handleSelectedFiles, so the last one
                  // becomes currentPath. Zero items runs the loop zero times. Without clip data
                  // the single data URI is used.
                  if(result.data!!.clipData!=null && result.data!!.clipData?.itemCount?:-1>=0){
                      for (i in 0 until result.data!!.clipData?.itemCount!!){
                          val currentPath = UriFileUtils.getFilePath(requireActivity(), result.data!!.clipData?.getItemAt(i)?.uri)
                          // The post type comes from the file's MIME type, not from the picker
                          // option that opened it.
                          viewModel.fileType = getPostFileType(getMimeType(requireContext(),currentPath))
                          isRecordedAudio = false
                          handleSelectedFiles(currentPath)
                      }
                  }else{
                      val currentPath = UriFileUtils.getFilePath(requireActivity(), result.data!!.data)
                      viewModel.fileType = getPostFileType(getMimeType(requireContext(),currentPath))
                      isRecordedAudio = false
                      handleSelectedFiles(currentPath)
                  }
              }
        }
    }

    fun openGalleryToPickItem(type: String) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,false)// don't give multiple selection
        resultLauncher.launch(intent)
    }

    /**
     * Stores the path for upload and previews it according to viewModel.fileType, which the caller
     * must set first. An unrecognised type shows no preview, but the path still uploads on
     * continue.
     */
    fun handleSelectedFiles(path: String?) {
        viewModel.currentPath = path
        // Cleared so an earlier video's thumbnail is not uploaded with a new non-video file.
        viewModel.thumbImage = null
        val filePath: String = path ?: ""
        when (viewModel.fileType) {
            "image" -> {
                bindingView.img.visibility = View.VISIBLE
                bindingView.imgClose.visibility = View.VISIBLE
                bindingView.img.setImageNormal(File(filePath).path)
            }
            "audio" -> {
                bindingView.audioView.visibility = View.VISIBLE
                bindingView.img.visibility = View.GONE
                bindingView.txtAudioName.text = File(path ?: "").name
            }
            "video" -> {
                bindingView.img.visibility = View.VISIBLE
                bindingView.imgClose.visibility = View.VISIBLE
                // MINI_KIND asks for a small frame. The call may return null, in which case no
                // thumbnail file is written and onUploadCompleted skips the second upload.
                val thumbnail = ThumbnailUtils.createVideoThumbnail(
                    filePath,
                    MediaStore.Images.Thumbnails.MINI_KIND
                )
                bindingView.img.setImageBitmap(thumbnail)
                if (thumbnail != null) {
                    val fileName = "${System.currentTimeMillis()}.png"
                    // Written as a PNG at quality 100 in the app's external files folder. Its path
                    // is what onUploadCompleted checks and uploads as the thumbnail.
                    val thumbFile = File(requireContext().getExternalFilesDir(null).toString(),fileName)
                    thumbFile.writeBitmap(thumbnail,Bitmap.CompressFormat.PNG,100)
                    viewModel.thumbImage = thumbFile.path
                }
            }
            "document" -> {
                bindingView.audioView.visibility = View.GONE
                bindingView.img.visibility = View.GONE
                bindingView.documentView.visibility = View.VISIBLE
                bindingView.txtDocumentName.text = File(path ?: "").name
            }
        }
    }


    private fun openOptionMenu() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Back with the options sheet open collapses it and then runs the toolbar back action, which
     * leaves directly or asks first.
     */
    override fun onBack() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            bindingView.imgBack.performClick()
        } else {
            super.onBack()
        }
    }


    /**
     * Rebuilds the mentions to send from the body's ForegroundColorSpans. Each span's trimmed text
     * is matched to the first candidate whose name equals it or contains it, or is contained in
     * it. Spans with '#' are hashtags and are skipped. For example, span "user_a" at offset 4
     * matched to id "u9" gives MentionedUsers(null, "user_a", 4, "u9"). With no match the id is
     * null.
     */
    private fun getTaggedUserList(): ArrayList<MentionedUsers> {
        val userList = ArrayList<MentionedUsers>()
        mentionedUsers.toSet().toMutableList()
        val ss = SpannableString(bindingView.txtSubTitle.text)
        val spans = bindingView.txtSubTitle.text.getSpans(0, bindingView.txtSubTitle.length(), ForegroundColorSpan::class.java)
        spans.forEach { foregroundColorSpan ->
            val start = ss.getSpanStart(foregroundColorSpan)
            val end = ss.getSpanEnd(foregroundColorSpan)
            val spanText = ss.subSequence(start,end).toString().trim()
            val user = mentionedUsers.find {
                it.name?.trim() == spanText
                    || spanText.contains(it.name?.trim().toString())
                    || it.name?.trim()?.contains(spanText) == true
            }
            if (!spanText.contains("#")){
                userList.add(MentionedUsers(null,spanText,start,user?.id))
            }

        }
        return userList
    }

    /**
     * Both branches open the same non-cancelable recorder sheet. Only the path through the
     * permission grant logs the permission event.
     */
    private fun openRecorder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkStoragePermission(requireContext(), storageWithMickPermission)) {
            checkPermission(object : BaseFragment.PermissionCallbacks {
                override fun onPermissionGranted() {
                    analytics.logAnalyticsData(
                        "Allow_Permission_To_Record",
                        mapOf("Source" to "Create Post")
                    ) {

                    }
                    val audioBS = AudioRecordBS.newInstance(
                        requireContext().getString(R.string.upload_audio),
                        false, false, false,
                        {
                            // The recorded clip is always treated as audio and previewed like a
                            // picked file.
                            viewModel.fileType = "audio"
                            isRecordedAudio = true
                            handleSelectedFiles(it)
                        },
                        null)
                    audioBS.isCancelable = false
                    audioBS.show(requireActivity().supportFragmentManager, "AudioRecordBS")
                }
            }, storageWithMickPermission)
        } else {
            val audioBS = AudioRecordBS.newInstance(
                requireContext().getString(R.string.upload_audio),
                false, false, false,
                {
                    viewModel.fileType = "audio"
                    isRecordedAudio = true
                    handleSelectedFiles(it)
                },
                null)
            audioBS.isCancelable = false
            audioBS.show(requireActivity().supportFragmentManager, "AudioRecordBS")
        }

    }
    /**
     * Pops only after the user confirms; dismissing the sheet keeps the form.
     */
    private fun dismissBS() {
        ConfirmationBSFragment (
        getString(R.string.are_you_sure_you_want_to_leave),
            object : ConfirmationCallBack {
                override fun onConfirm() {
                    findNavController().popBackStack()
                }
            }
        ).show(requireActivity().supportFragmentManager, "DismissBSFragment")
    }

    /**
     * Renders the collab parent post in the included post layout: header, first link, body with a
     * read more toggle, the first media attachment, or else a YouTube embed.
     */
    fun initCommentData(item: CommunityPosts) {
        val postItem = bindingView.collabCommunityPostsItem
        postItem.textFive.visibility = View.GONE
        postItem.toolbarInclude.profileView.setData(item.user, item.collab_parent_users, item.created_at)
        val links = item.attachments?.filter { it.type == "link" }
        // Only the first link attachment is shown, linkified, in textOne.
        postItem.textOne.visibility = if (!links.isNullOrEmpty()) {
            postItem.textOne.text = links[0].url
            android.text.util.Linkify.addLinks(postItem.textOne, android.text.util.Linkify.ALL)
            postItem.textOne.removeLinksUnderline()
            postItem.textOne.setLinkTextColor(Color.parseColor("#2f6699"))
            View.VISIBLE
        } else View.GONE
        // The second test makes the first one redundant, so truncation applies only to bodies
        // longer than 130 characters. For example, 200 characters show the first 120 plus "... See
        // more", while 125 characters show in full.
        if ((item.body?.length ?: 0) > 120 && (item.body?.length ?: 0) > 130) {
            val ss = SpannableString("See more")
            ss.setSpan(ForegroundColorSpan(Color.parseColor("#99090612")), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val spanned = item.body?.let {
                Linkify.addSpansForTaggedUsers(it, item.mentioned_users, requireContext(), this)
            }
            // The SpannableStringBuilder range constructor keeps the spans that fall inside the
            // first 120 characters.
            postItem.textTwo.text = spanned?.let { SpannableStringBuilder(it, 0, 120).append("... ").append(ss) }
            postItem.textTwo.movementMethod = LinkMovementMethod.getInstance()
            postItem.textTwo.highlightColor = ContextCompat.getColor(requireContext(), R.color.bg_float_action_default)
        } else {
            postItem.textTwo.text = item.body?.let {
                Linkify.addSpansForTaggedUsers(it, item.mentioned_users, requireContext(), this)
            }
            postItem.textTwo.movementMethod = LinkMovementMethod.getInstance()
            postItem.textTwo.highlightColor = ContextCompat.getColor(requireContext(), R.color.bg_float_action_default)
        }
        // True means the next tap expands the body; each tap flips it.
        var isExpand = true
        postItem.textTwo.setOnClickListener {
            if ((item.body?.length ?: 0) > 120 && (item.body?.length ?: 0) > 130) {
                if (isExpand) {
                    isExpand = false
                    val ss = SpannableString("Read Less")
                    ss.setSpan(ForegroundColorSpan(Color.parseColor("#99090612")), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    if (!item.mentioned_users.isNullOrEmpty()) {
                        val mentioned = item.mentioned_users
                        val body = item.body
                        val spanned = if (mentioned != null && body != null) {
                            Linkify.addSpansForTaggedUsers(body, mentioned, requireContext(), this)
                        } else null
                        postItem.textTwo.text = spanned?.let { SpannableStringBuilder(it, 0, it.length).append("  ").append(ss) }
                    } else {
                        // Bodies without mentions are expanded as plain text; the web links are
                        // added below.
                        postItem.textTwo.text = item.body?.let { SpannableStringBuilder(item.body, 0, it.length).append("  ").append(ss) }
                    }
                    postItem.textTwo.movementMethod = LinkMovementMethod.getInstance()
                    postItem.textTwo.highlightColor = ContextCompat.getColor(requireContext(), R.color.bg_float_action_default)
                } else {
                    isExpand = true
                    val ss = SpannableString("See more")
                    ss.setSpan(ForegroundColorSpan(Color.parseColor("#99090612")), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    if (!item.mentioned_users.isNullOrEmpty()) {
                        val mentioned = item.mentioned_users
                        val body = item.body
                        val spanned = if (mentioned != null && body != null) {
                            Linkify.addSpansForTaggedUsers(body, mentioned, requireContext(), this)
                        } else null
                        postItem.textTwo.text = spanned?.let { SpannableStringBuilder(it, 0, 120).append("... ").append(ss) }
                    } else {
                        postItem.textTwo.text = SpannableStringBuilder(item.body, 0, 120).append("... ").append(ss)
                    }
                    postItem.textTwo.movementMethod = LinkMovementMethod.getInstance()
                    postItem.textTwo.highlightColor = ContextCompat.getColor(requireContext(), R.color.bg_float_action_default)
                }
                // The text was replaced, so links are applied again and restyled like the initial
                // text.
                android.text.util.Linkify.addLinks(postItem.textTwo, android.text.util.Linkify.ALL)
                postItem.textTwo.removeLinksUnderline()
                postItem.textTwo.setLinkTextColor(Color.parseColor("#2f6699"))
            }
        }
        android.text.util.Linkify.addLinks(postItem.textTwo, android.text.util.Linkify.ALL)
        postItem.textTwo.removeLinksUnderline()
        postItem.textTwo.setLinkTextColor(Color.parseColor("#2f6699"))
        postItem.toolbarInclude.tvOptionMenu.visibility = View.GONE
        // The icon follows a shared mute flag in Mockers.
        if (Mockers.isCommunityPostVideoMute) {
            postItem.imageView.setImageResource(R.drawable.ic_video_mute)
        } else {
            postItem.imageView.setImageResource(R.drawable.ic_unmute_24)
        }
        // Link attachments are excluded, so the preview uses the first file attachment.
        val media = item.attachments?.filter {
            it.type == "video" || it.type == "image" || it.type == "audio" || it.type == "document"
        }
        if ((media?.size ?: 0) > 0) {
            val attachment = media?.get(0)
            postItem.layoutTwo.visibility = View.GONE
            when (attachment?.type) {
                "link" -> {
                }
                "audio" -> {
                    postItem.iconImage.visibility = View.GONE
                    postItem.layoutOne.visibility = View.GONE
                    postItem.rootLayout.visibility = View.VISIBLE
                    postItem.containerLayout.visibility = View.GONE
                    val url = attachment.url
                    postItem.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                    postItem.playerView.showController()
                    // The listener re-shows the controller whenever its visibility changes, so the
                    // audio controls stay on screen.
                    postItem.playerView.setControllerVisibilityListener {
                        bindingView.collabCommunityPostsItem.playerView.showController()
                    }
                    if (url != null) {
                        playerUtils.loadVideo(postItem.playerView, url, 0, false, true)
                    }
                }
                "image" -> {
                    postItem.iconImage.visibility = View.VISIBLE
                    postItem.layoutOne.visibility = View.GONE
                    postItem.rootLayout.visibility = View.GONE
                    postItem.containerLayout.visibility = View.GONE
                    attachment.url?.let { url ->
                        if (url.isNotEmpty()) {
                            Glide.with(requireContext()).load(url).into(postItem.iconImage)
                        }
                    }
                }
                "video" -> {
                    postItem.iconImage.visibility = View.GONE
                    postItem.layoutOne.visibility = View.VISIBLE
                    postItem.rootLayout.visibility = View.GONE
                    postItem.containerLayout.visibility = View.GONE
                    attachment.url?.let { url ->
                        if (url.isNotEmpty()) {
                            playerUtils.loadVideo(postItem.playerTwo, url, 0, true)
                        }
                    }
                }
                "document" -> {
                    postItem.iconImage.visibility = View.GONE
                    postItem.layoutOne.visibility = View.GONE
                    postItem.rootLayout.visibility = View.GONE
                    postItem.containerLayout.visibility = View.VISIBLE
                    attachment.url?.let { url ->
                        try {
                            postItem.titleText.text = File(URI(url).toURL().getFile()).name
                        } catch (e: Exception) {
                            postItem.titleText.text = "Acme"
                        }
                    }
                }
                else -> {
                    postItem.iconImage.visibility = View.GONE
                    postItem.layoutOne.visibility = View.GONE
                    postItem.rootLayout.visibility = View.GONE
                    postItem.containerLayout.visibility = View.GONE
                }
            }
        } else {
            postItem.iconImage.visibility = View.GONE
            postItem.layoutOne.visibility = View.GONE
            postItem.layoutTwo.visibility = View.GONE
            postItem.containerLayout.visibility = View.GONE
            postItem.rootLayout.visibility = View.GONE
        }
        // A YouTube embed is used only when there is no media attachment, and only for the first
        // link whose URL names a YouTube host.
        if ((media?.size ?: 0) <= 0) {
            val youtubeLinks = links?.filter {
                it.url?.contains("youtube.com") == true || it.url?.contains("youtu.be") == true
            }
            if (!youtubeLinks.isNullOrEmpty()) {
                postItem.layoutTwo.visibility = View.VISIBLE
                extractVideoId(youtubeLinks[0].url)?.let { postItem.webView.loadVideo(it) }
            } else {
                postItem.layoutTwo.visibility = View.GONE
            }
        } else {
            postItem.layoutTwo.visibility = View.GONE
        }
        // Clears the collaborator row left over in the reused item layout.
        postItem.llCollabUsers.removeAllViews()
    }


    override fun onResume() {
        super.onResume()
        mainActivityContext?.hideBottomNavigation()
    }


    override fun onPause() {
        super.onPause()
        // Stops playback of the parent preview while the screen is not visible.
        playerUtils.pauseAllPlayer()
    }

    override fun onDestroy() {
        // Players are released before the base class tears the fragment down.
        playerUtils.releaseAllPlayers()
        super.onDestroy()
    }

    override fun onProgressChanged(currentProgress: Int) {
        // Animates the indicator toward the new percentage. It is a no-op until progressBar has
        // bound it.
        progressPercentage?.setProgressCompat(currentProgress,true)
    }

    override fun onUploadStarted() {

    }

    /**
     * Continues the send after an upload finishes, using uploadCount to tell the stages apart. The
     * listener is removed and the service stopped first, so the next upload registers afresh.
     */
    override fun onUploadCompleted(count: Int) {
        viewModel.uploadObj.removeListener(this)
        requireActivity().stopService(FileUploadService.intent)

        if (uploadCount == 1) {
            // Only now is the file URL treated as uploaded, so callApi adds it as an attachment.
            viewModel.s3UploadedLink = viewModel.fileName
            if (args.isAssignment) {
                dialog?.dismiss()
                submitAssignmentApi(viewModel.s3UploadedLink)
            } else {
                // A non-blank thumbnail path whose file exists triggers a second upload, and the
                // request waits for it. Otherwise the request is sent now.
                if (viewModel.thumbImage != null && viewModel.thumbImage!!.isNotBlank() && File(viewModel.thumbImage!!).exists()) {
                    uploadCount = 2
                    uploadVideoThumbToS3(viewModel.thumbImage)
                } else {
                    dialog?.dismiss()
                    callApi()
                }
            }

        } else if (uploadCount == 2) {
            dialog?.dismiss()
            // The thumbnail URL becomes thumbnail_url of the new attachment in callApi.
            viewModel.s3UploadedVideoThumb = viewModel.thumbFileName
            callApi()
        }
    }

    /**
     * Submits an assignment answer with the body text and one attachment entry. It does nothing
     * without assignment and question ids.
     */
    private fun submitAssignmentApi(attachmentLink: String?) {

        if (args.assignmentId == null) return
        if (args.questionId == null) return

        // Types other than lyrics, story and poem require an uploaded file and stop with a toast
        // when none exists. Those three still send one entry, with a null link, for example
        // ("poem", null).
        val attachments = if (attachmentLink.isNullOrEmpty() && args.toolsType != "lyrics" && args.toolsType != "story" && args.toolsType != "poem") {
            showToastShort("Please upload attachment!")
            return
        }else{
            listOf(
                com.network.sdk.requests.Attachment(null, null, args.toolsType, attachmentLink)
            )
        }
        // Runs in the fragment's lifecycle scope, so the request is cancelled if the fragment's
        // lifecycle ends first.
        lifecycleScope.launch {
            val response = viewModel.uploadAssignment(args.assignmentId!!, args.questionId!!, AssignmentRequest(attachments, bindingView.txtSubTitle.text.toString()))
            when(response.status) {
                Status.SUCCESS -> {
                    analytics.logAnalyticsData(
                        "Submit_Assignment_Clicked",
                        mapOf(
                            "Assignment_Id" to args.assignmentId.toString(),
                            "Course_Name" to args.unluClass?.slug.toString(),
                            "Course_Id" to args.unluClass?._id.toString(),
                            "Attachment_Type" to args.toolsType
                                .toString()
                        )
                    )
                    // The success sheet's callback pops this screen.
                    PaymentSuccessfulBS.newInstance(
                        "Assignment submitted successfully. Feedback is on the way."
                    ) {
                        findNavController().popBackStack()
                    }.show(childFragmentManager, "payment_successfull")
                }

                Status.ERROR -> {
                    showToastShort(response.message)
                }

                else -> {}
            }
        }
    }



    override fun onServerInformed() {

    }

    /**
     * Handles a failed upload only while the activity is running and a dialog exists: it closes
     * the dialog, stops the service and shows the message. requireActivity throws when detached,
     * and that exception is recorded to Crashlytics.
     */
    override fun onError(throwable: Throwable) {
        try {
            if (!requireActivity().isFinishing) {
                dialog?.let {
                    it.dismiss()
                    requireActivity().stopService(FileUploadService.intent)
                    showToastShort(throwable.localizedMessage)
                    Log.d("Mango", "uploading err is ${throwable.message}")
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.d("Mango", "uploading catch err is ${throwable.message}")
        }
    }

    /**
     * Builds a new untitled, transparent progress dialog for each file upload and binds
     * progressPercentage to its indicator.
     */
    fun progressBar() {
        context ?: return
        dialog = Dialog(context ?: return, android.R.style.Theme_Dialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.feed_post_progress_bar)
        dialog?.setCanceledOnTouchOutside(true)
        progressPercentage = dialog?.findViewById(R.id.progress)
        // Called after setCanceledOnTouchOutside, this makes the dialog non-cancelable, so neither
        // back nor an outside touch closes it during the upload.
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

    }
}
