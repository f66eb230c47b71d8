/*
 * Builds the screen for composing a music post, either a new post, an edit of an existing one, or
 * a collab layer added to a thread. Audio layers from the navigation arguments, and any file the
 * user records or picks, live in `layers`. That one list backs the on-screen list and the "Play
 * All" players. The caption box opens a member or hashtag picker when '@' or '#' is typed. Posting
 * first uploads a pending local file, if there is one, and then calls createPost. On success it
 * logs analytics, hands a CallBackData to the previous screen and pops back. Play All builds one
 * MyAppExoPlayer per layer and starts them together only after every one has reported STATE_READY.
 */
package com.solnolix.communities.ui.home.creatorModes.music

import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.binding.MainScreenBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.network.sdk.repository.Status
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.CreatePost
import com.network.sdk.response.community.HasTags
import com.network.sdk.response.community.TaggedUsers
import com.network.sdk.response.community.User
import com.solnolix.R
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.data.CallBackData
import com.solnolix.communities.data.OptionMenuData
import com.solnolix.communities.ui.bottom_sheet.AudioRecordBS
import com.solnolix.communities.ui.bottom_sheet.OptionMenuBottomSheetFragment
import com.solnolix.communities.ui.home.creatorModes.BaseCreatorModesFragment
import com.solnolix.communities.ui.post.HashTagAdapter
import com.solnolix.communities.ui.post.TagAdapter
import com.solnolix.services.FileUploadService
import com.solnolix.utils.MyAppExoPlayer
import com.solnolix.utils.gone
import com.solnolix.utils.TextDiffUtils.indexOfFirstDifference
import com.solnolix.utils.mentionUserUtils.Linkify
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible

/**
 * Acts as the list's AudioListInteractor, which is how a layer gets cancelled, and as a
 * Player.Listener for the players built here. Of the listener callbacks, only onPlayerStateChanged
 * does any work.
 */
class MusicCreationModeFragment :

    BaseCreatorModesFragment<MainScreenBinding>(),
    MusicListAdapter.AudioListInteractor,
    Player.Listener{

    /**
     * Read lazily, so touching `args` before the fragment has arguments throws
     * IllegalStateException. `attachments` seeds the layers, and `isCollab` chooses between a
     * collab and a plain post. `id` feeds groupId and CreatePost, and is matched against
     * attachment ids.
     */
    val args: MusicCreationModeFragmentArgs by NavArgsLazy(MusicCreationModeFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Lazy, so playerUtils and this interactor are only read the first time bindViews assigns the
     * adapter.
     */
    private val adapter: MusicListAdapter by lazy {
        MusicListAdapter(playerUtils, this)
    }

    /**
     * Ordered layers, one list row and one player per entry. A player is built from the first
     * attachment URL of each entry. This same instance goes to submitList, so later changes mutate
     * it in place and are announced with notify calls rather than a new submit.
     */
    private var layers = ArrayList<CommunityPosts>()
    /**
     * Flipped only by the contentLayout click; play and pause coming from the recorder sheet leave
     * it unchanged.
     */
    private var isPlaying = false

    override fun layoutRes() = R.layout.music_creation_mode_layout

    /**
     * Releases every player so no layer keeps sounding once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    /**
     * Layers must be filled from the arguments before setUpView runs, because that method sizes
     * the Play All row from layers.size.
     */
    override fun bindViews() {

        progressBar()
        args.attachments?.forEach {
            layers.add(it)
        }
        setUpView()
        // With no id in the arguments, the group falls back to "general".
        viewModel.groupId = args.id ?: "general"

        bindingView.listView.adapter = adapter
        adapter.submitList(layers)

        // The post button starts hidden behind primaryButton. An edit, a recording or a picked
        // file turns it on.
        handlePostBtnState(false)

        bindingView.statusText.text = if (args.isCollab) "Collab on song" else "Share your song"
        bindingView.titleText.setOnClickListener {
            showAudioUploadingOptions()
        }
        // If an uploaded link already exists, dismissBS is called instead of simply leaving the
        // screen.
        bindingView.logoImage.setOnClickListener {
            if (!viewModel.s3UploadedLink.isNullOrEmpty())
                dismissBS()
            else
                onBack()
        }

        args.attachments?.forEach {
            if (it.id == args.id) {
                return@forEach
            }
        }

        args.attachments?.forEach {
            val body = it.id
            Log.d("Mango", "body is $body and ${it.body} and ${args.id}")
        }

        // Edit mode is attachments present and not a collab. The caption is prefilled from the
        // first attachment's body, the picker entry is hidden and posting is enabled. For example,
        // editing a post whose body is "hook v2" shows "hook v2" with actionButton visible.
        if (args.attachments != null && !args.isCollab) {
            bindingView.nameInput.setText(args.attachments?.getOrNull(0)?.body)
            bindingView.titleText.gone()
            handlePostBtnState(true)
        }

        // Toggles Play All. A tap while stopped rebuilds all players, and a second tap stops and
        // releases them.
        bindingView.contentLayout.setOnClickListener {
            if (!isPlaying) {
                makeObjectForAllAudiosAndStartPlaying()
                isPlaying = true
            } else {
                isPlaying = false
                stopPlaying()
            }
        }
        // Runs after setUpView, so this hint replaces the one set there.
        bindingView.nameInput.hint = "Share vocals, beats, melodies, music tracks, songs and more"

        // A non-blank access token is required. If a local file is pending, it is uploaded first
        // and onUploadCompleted later calls callApi. Otherwise the post is sent right away with
        // whatever link is already stored.
        bindingView.actionButton.setOnClickListener {
            if (!database.accessToken.isNullOrBlank()) {
                if(viewModel.currentPath!=null)
                    uploadToS3(viewModel.currentPath)
                else
                    callApi()
            } else {
                openLoginPopUp()
            }
        }

        // Each result first closes the loading dialog. Success then logs one of three events:
        // edit, collab or new post. Error shows a message, and other statuses are ignored.
        processResourceLiveData(progressDialog, viewModel.postCreated) {
            dismissLoadingDialog()
            when (status) {
                Status.SUCCESS -> {
                    // Each event is sent twice over: as a map, and as bundle keys filled in the
                    // trailing block.
                    if (args.attachments != null && !args.isCollab) {
                        analytics.logAnalyticsData(
                            "Post_Edited",
                            mapOf(
                                "category" to "${database.userCategory}",
                                "Attachment" to "${viewModel.fileType}",
                                " Type " to if (args.isCollab) " Collab " else " Post ",
                                "Deeplink" to "https://app.example/community/post/${payload?.id}",
                                "postType" to "music"
                            )
                        ) {
                            putString("Attachment", "${viewModel.fileType}")
                            putString("category", "${database.userCategory}")
                            putString("Type", if (args.isCollab) "Collab" else "Post")
                            putString("Deeplink", "https://app.example/community/post/${payload?.id}")
                            putString("postType", "music")
                        }
                    }
                    else if(args.isCollab){
                        // The collaborator category comes from the attachment whose id equals
                        // args.id, and is the text "null" when none matches.
                        analytics.logAnalyticsData(
                            "Collab_Posted",
                            mapOf(
                                "Owner Category" to "${database.userCategory}",
                                "collabarator category" to "${args.attachments?.find { it.id == args.id }?.user?.mini_about}",
                                "attachment" to "${viewModel.fileType}",
                                "Deeplink" to "https://app.example/community/collab/${payload?.id}",
                                "postType" to "music"
                            )
                        ) {
                            putString("OwnerCategory", "${database.userCategory}")
                            putString("CollabaratorCategory", "${args.attachments?.find { it.id == args.id }?.user?.mini_about}")
                            putString("attachment", "${viewModel.fileType}")
                            putString("Deeplink", "https://app.example/community/collab/${payload?.id}")
                            putString("postType", "music")
                        }
                    }
                    else{
                        analytics.logAnalyticsData(
                            "Post_Created",
                            mapOf(
                                "category" to "${database.userCategory}",
                                "Attachment" to "${viewModel.fileType}",
                                "Deeplink" to "https://app.example/community/post/${payload?.id}",
                                "Post_Type" to "music"
                            )
                        ) {
                            putString("Attachment", "${viewModel.fileType}")
                            putString("category", "${database.userCategory}")
                            putString("Deeplink", "https://app.example/community/post/${payload?.id}")
                            putString("postType", "music")
                        }
                    }
                    // Hand the result to the previous screen, then leave
                    val controller = findNavController()
                    // The last flag is true only for a brand-new, non-collab post. The -1 is
                    // passed as it stands.
                    val data = CallBackData(
                        payload?.body,
                        payload?.my_like,
                        payload?.comments_count,
                        -1,
                        payload?.id,
                        args.attachments == null && !args.isCollab
                    )
                    // Stored on the previous back-stack entry before popping, so that screen can
                    // read "isPostChange" from its SavedStateHandle when it resumes.
                    controller.previousBackStackEntry?.savedStateHandle?.set("isPostChange", data)
                    controller.popBackStack()
                }
                Status.ERROR -> {
                    // One exact server message opens the fellowship sheet; any other error is
                    // shown with its code.
                    if (message.equals("Unauthorized to create items in group"))
                        callECFellowshipBS()
                    else
                        showErrorMeg(message, code, false)
                }
                else -> {}
            }
        }

        // Android calls beforeTextChanged, then onTextChanged, then afterTextChanged. So in
        // onTextChanged, oldStr is the text just before this edit, and currentTxt is the text
        // after the previous edit.
        bindingView.nameInput.addTextChangedListener(object : TextWatcher{
            var currentTxt: String? = null
            var oldStr: CharSequence? = null

            override fun afterTextChanged(s: Editable?) {
                currentTxt = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                oldStr= s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Skips edits that leave the characters unchanged. For example, setCommentETText
                // re-setting the same words with new link spans does not restart mention
                // detection. The inner call resolves to the fragment's two-argument onTextChanged.
                if(currentTxt != s.toString()) {
                    oldStr?.let { it1 -> onTextChanged(it1, s) }
                }
            }

        })
        // The pickers list the members and tags found for the word being typed.
        viewModel.communityMembers.observe(viewLifecycleOwner) {
            // Replaces the member picker rows with the search results.
            if (it.status == Status.SUCCESS) mentionUsersListAdapter.submitList(it.payload)
        }
        viewModel.hashTags.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                // The list already holds the typed tag as its first row, from getHashTagAndShow,
                // and server matches are appended after it. A copy is submitted so the adapter
                // receives a new list instance.
                it.payload?.let { tags -> listWithWrittenHashTag.addAll(tags) }
                hashTagListAdapter.submitList(ArrayList(listWithWrittenHashTag))
            }
        }
    }

    /**
     * The Play All row appears only with two or more layers; a single layer hides it.
     */
    private fun setUpView() {
        bindingView.contentLayout.visibility =
            if (layers.size > 1) View.VISIBLE else View.GONE
        bindingView.nameInput.hint =
            if (args.isCollab) "Add your music layer to this thread by clicking on the plus button" else "Use this space to share your lyrics, vocals, music, acting videos with the community & get feedback."

    }

    /**
     * Wraps a local file path as a post with one "audio" attachment and the current user's name
     * and picture. It can then sit in `layers` and be played by URL like any server layer.
     */
    private fun convertUploadedFileToAttachmentObject(filePath: String): CommunityPosts {

        return CommunityPosts(
            attachments = listOf(
                Attachment(
                    type = "audio",
                    url = filePath
                )
            ),
            user = User(
                full_name = database.name,
                profile_pic = database.getProfileImage()
            )
        )
    }

    /**
     * Copies the current text into a SpannableStringBuilder and lets Linkify.setSpannableText
     * build the linked text from startIndex. The result goes back into the input and the picker
     * closes. It returns without change if the fragment has no context.
     */
    private fun convertSelectedWordAsLink(s: String, startIndex: Int, isHashTag: Boolean) {
        val indexSearchEnd = bindingView.nameInput.text.length
        val spannableString = SpannableStringBuilder(bindingView.nameInput.text)
        val context = context ?: return
        val finalString = Linkify.setSpannableText(
            indexSearchEnd,
            spannableString,
            s,
            1,
            start = startIndex,
            context = context
        )
        setCommentETText(finalString)
        showTaggerPopUp(false)
    }

    private fun getTaggablesAndShow(s: String) {
        viewModel.getMembers(s.removePrefix("@").trim())
    }

    /**
     * Ignores null and a bare "#". Otherwise the list is reset with the user's own text as the
     * first row, so it can be chosen even if the server returns nothing. For example, "#lofi"
     * gives a first row named "lofi" and a search for "lofi".
     */
    private fun getHashTagAndShow(s: String?) {
        if (s == null || s == "#") return
        listWithWrittenHashTag.clear()
        listWithWrittenHashTag.add(0, HasTags("", s.removePrefix("#"), 0))
        viewModel.getHashTags(s.removePrefix("#").trim())
    }

    /**
     * Exactly one of the two buttons is visible at a time, and only actionButton has a click
     * handler here.
     */
    private fun handlePostBtnState(isActive: Boolean) {
        if (isActive) {
            bindingView.actionButton.visible()
            bindingView.primaryButton.gone()
        } else {
            bindingView.primaryButton.visible()
            bindingView.actionButton.gone()
        }
    }

    /**
     * With no uploaded link, the attachment list stays empty and the post goes out text only.
     * Otherwise it carries one attachment using the stored file type, link and video thumbnail.
     */
    private fun callApi() {
        val attachmentList = ArrayList<Attachment>()
        viewModel.s3UploadedLink?.let {
            attachmentList.add(
                Attachment(
                    type = viewModel.fileType,
                    url = it,
                    thumbnail_url = viewModel.s3UploadedVideoThumb
                )
            )
        }

        // Tagged users are read from the caption's current spans. createPost gets the literal
        // group "general", while args.id travels inside CreatePost.
        CreatePost(
            bindingView.emailInput.text.toString(),
            bindingView.nameInput.text.toString(),
            attachmentList,
            true,
            getTaggedUserList(bindingView.nameInput),
            args.id,
            "music"
        ).also {
            viewModel.createPost(
                "general",
                it
            )
        }
    }

    /**
     * Putting the selection at s.length leaves the cursor at the end of the new text, right after
     * the inserted link.
     */
    private fun setCommentETText(s: CharSequence) {
        bindingView.nameInput.setText(s)
        bindingView.nameInput.requestFocus()

        bindingView.nameInput.setSelection(s.length)
    }

    /**
     * The adapter is swapped only when tagging or hashTag is passed. A plain hide keeps whichever
     * picker adapter was last set.
     */
    private fun showTaggerPopUp(
        isShowing: Boolean,
        tagging: Boolean = false,
        hashTag: Boolean = false
    ) {
        if (tagging) bindingView.secondaryList.adapter = mentionUsersListAdapter
        else if (hashTag) bindingView.secondaryList.adapter = hashTagListAdapter
        bindingView.secondaryList.visibility = if (isShowing) View.VISIBLE else View.GONE
    }

    /**
     * On API 23 and up without storage and microphone permission, the recorder opens only inside
     * the grant callback. Otherwise it opens at once. Both paths build the same sheet, but only
     * the permission path logs analytics.
     */
    private fun openRecorder() {
        when {
            Build.VERSION.SDK_INT>=Build.VERSION_CODES.M &&
            !(checkStoragePermission(
                requireContext(),
                storageWithMickPermission
            )) ->{
                checkPermission(object : PermissionCallbacks {
                    override fun onPermissionGranted() {

                        analytics.logAnalyticsData("Allow_Permission_To_Record" , mapOf("Source" to "Create Post") ){
                            putString("Source","Create Post" )

                        }

                        // A recorded path marks the file type as "audio" and goes through
                        // handleSelectedFiles. playAllAudios maps "play" to starting all layers
                        // and "pause" to stopping them, and any other value releases the players.
                        // isCancelable false stops back presses and outside taps from closing the
                        // sheet.
                        AudioRecordBS.newInstance(
                            buttonTitle = requireContext().getString(R.string.upload_audio),
                            showTimer = true,
                            isChatView = false,
                            isCollab = args.isCollab,
                            interactor = {
                                viewModel.fileType = "audio"
                                handleSelectedFiles(it)
                            },
                            playAllAudios = {
                                if(it=="play") {
                                    analytics.logAnalyticsData("Background_turned_on")
                                    makeObjectForAllAudiosAndStartPlaying()
                                }
                                else if (it=="pause"){
                                    analytics.logAnalyticsData("Background_turned_on")
                                    stopPlaying()
                                }
                                else
                                {
                                    analytics.logAnalyticsData("Background_turned_on")
                                    releasePlayer()
                                }
                            }
                        ).apply {
                            isCancelable = false
                        }.show(requireActivity().supportFragmentManager, "AudioRecordBS")
                    }
                }, storageWithMickPermission)
            }
            else ->        AudioRecordBS.newInstance(
                buttonTitle = requireContext().getString(R.string.upload_audio),
                showTimer = true,
                isChatView = false,
                isCollab = args.isCollab,
                interactor = {
                    viewModel.fileType = "audio"
                    handleSelectedFiles(it)
                },
                playAllAudios = {
                    if(it=="play")makeObjectForAllAudiosAndStartPlaying()
                    else if (it=="pause") stopPlaying()
                    else releasePlayer()
                }
            ).apply {
                isCancelable = false
            }.show(requireActivity().supportFragmentManager, "AudioRecordBS")
        }
    }

    private fun showAudioUploadingOptions() {

        val list = ArrayList<OptionMenuData>()
        list.add(
            OptionMenuData(23,  R.drawable.record_audio_icn, "Record your voice")
        )
        list.add(
            OptionMenuData(24, R.drawable.audio_upload_icn, "Upload your song/music")
        )
        OptionMenuBottomSheetFragment(
            list ,
            object : OnOptionMenuClick {
                override fun onClick(id: Int) {
                    when(id){
                        23 -> openRecorder()
                        24 ->  when {
                            Build.VERSION.SDK_INT>=Build.VERSION_CODES.M &&
                            !(checkStoragePermission(requireContext(), storagePermission)) ->{
                                checkPermission(object : PermissionCallbacks {
                                    override fun onPermissionGranted() {
                                        openGalleryToPickItem("audio/*")
                                    }
                                }, storagePermission)
                            }
                            else ->  openGalleryToPickItem("audio/*")
                        }
                    }
                }
            }
        ).show(childFragmentManager, OptionMenuBottomSheetFragment::class.java.simpleName)
    }

    /**
     * A null path is ignored. Otherwise posting is enabled, and the path is kept as currentPath so
     * the action button uploads it first. The new layer is appended at the last index: with one
     * existing layer it lands at index 1, the size becomes 2 and the Play All row appears.
     */
    internal fun handleSelectedFiles(path: String?) {
        path?.let {
            handlePostBtnState(true)
            viewModel.currentPath = path
            layers.add(convertUploadedFileToAttachmentObject(path))
            adapter.notifyItemInserted(layers.size - 1)
            bindingView.contentLayout.visibility = if (layers.size > 1) View.VISIBLE else View.GONE
            bindingView.titleText.gone()
        }
    }

    /**
     * Closes the picker and links "#" plus the chosen name, starting where the '#' was typed.
     */
    override fun onHashTagClicked(tag: HasTags) {
        showTaggerPopUp(false)
        tag.name?.let {
            convertSelectedWordAsLink("#"+it, hashTagBegin,true)
        }
    }

    /**
     * The user is added to mentionedUsers only when it has an id, but the name is linked whenever
     * full_name is present.
     */
    override fun onTagClicked(user: User) {
        user.id?.let {
            mentionedUsers.add(TaggedUsers(user.full_name, 0, it))
        }

        user.full_name?.let {
            convertSelectedWordAsLink(it, tagBegin,false)
        }
    }

    /**
     * The two picker adapters share secondaryList; showTaggerPopUp decides which one it shows.
     */
    private val mentionUsersListAdapter: TagAdapter by lazy {
        TagAdapter(this)
    }
    private val hashTagListAdapter: HashTagAdapter by lazy {
        HashTagAdapter(this)
    }
    /**
     * Rows for the hashtag picker: the typed tag first, then server matches.
     */
    private val listWithWrittenHashTag = ArrayList<HasTags>()

    /**
     * Mention mode and hashtag mode, each with the text index where its '@' or '#' was typed.
     * onTextChanged reads the query from that index onward.
     */
    private var tagging = false
    private var hashTag = false
    private var tagBegin = 0
    private var hashTagBegin = 0

    /**
     * One player per layer. count tracks how many have reached STATE_READY since the last reset.
     */
    private val listMyExoPlayerObject = ArrayList<MyAppExoPlayer>()
    private var count = 0

    fun pausePlaying() =  listMyExoPlayerObject.forEach {
        it.pausePlaying()
    }

    /**
     * Resets the button to "Play All" and releases each player. The list itself is only cleared in
     * makeObjectForAllAudiosAndStartPlaying.
     */
    internal fun releasePlayer() {
        bindingView.closeImage.setImageResource(R.drawable.ic_vector_play)
        bindingView.subtitleText.text = "Play All"
        listMyExoPlayerObject.forEach {
            it.releasePlayer()
        }
    }

    /**
     * Stops, then releases, so the button also returns to "Play All".
     */
    internal fun stopPlaying() {
        listMyExoPlayerObject.forEach {
            it.stopPlaying()
        }
        releasePlayer()
    }

    private fun startPlaying() = listMyExoPlayerObject.forEach {
        it.playAudios()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    /**
     * Drops any previous players and resets count, then builds one player per layer from its first
     * attachment URL. Nothing starts here; onPlayerStateChanged starts them once all are ready.
     */
    fun makeObjectForAllAudiosAndStartPlaying() {
        if(listMyExoPlayerObject.size>0) {
            releasePlayer()
            listMyExoPlayerObject.clear()
        }
        count = 0

        for (post in layers) {
            val myExoPlayer = MyAppExoPlayer(
                requireContext(),
                Uri.parse(post.attachments?.getOrNull(0)?.url),
                this
            )

            listMyExoPlayerObject.add(myExoPlayer)
        }
    }

    /**
     * Detaches the upload listener, stops the upload service and stores fileName as the uploaded
     * link. It then closes the dialog and calls callApi, so the post carries the attachment.
     */
    override fun onUploadCompleted(count: Int) {
        viewModel.uploadObj.removeListener(this)
        requireActivity().stopService(FileUploadService.intent)
        viewModel.s3UploadedLink = viewModel.fileName
        dialog?.dismiss()
        callApi()
    }

    /**
     * An uploaded audio takes the same path as a recording and becomes a new layer.
     */
    override fun onAudioFileUploaded(data: String) {
        handleSelectedFiles(data)
    }

    override fun onError(throwable: Throwable) {
        showSnackBarMsg(throwable.message.toString())
    }

    /**
     * Empty text hides the picker and returns before st.get could run on an empty string.
     */
    fun onTextChanged(oldStri: CharSequence, st: CharSequence) {
        if (st.toString().isEmpty()) {
            showTaggerPopUp(false)
            return
        }

        var oldStr = oldStri
        var st = st
        // After the swap, st is the longer text, so start indexes the typed character when text
        // grows and the deleted one when it shrinks.
        if (oldStr.length > st.length) {
            val tmp: CharSequence = st
            st = oldStr
            oldStr = tmp
        }

        // For example, "hi" becoming "hi @" gives start 3 and typingElement '@', so mention mode
        // turns on with tagBegin 3.
        val start = indexOfFirstDifference(oldStr, st)
        val typingElement: Char = st.get(start)
        val lastInd = st.length - 1

        // With a single character, mention mode is reset first. A lone "@" still reaches the
        // branch below and opens the picker.
        if (lastInd == 0) {
            tagging = false
            showTaggerPopUp(false)
        }
        if (tagging) {
            // Only lowercase letters, digits, '.' and '_' continue a query; a space or an
            // uppercase letter ends the mode and hides the picker. Typing "a" after "hi @" reads
            // "@a" from tagBegin and searches for "a".
            if ("1234567890abcdefghijklmnopqrstuvwxyz._".indexOf(typingElement) != -1 && tagBegin <= st.length) {
                getTaggablesAndShow(
                    Linkify.textTillNextSpace(
                        st.subSequence(
                            tagBegin,
                            st.length
                        )
                    ).toString()
                )
            } else {
                tagging = false
                showTaggerPopUp(false)
            }
        } else if (hashTag) {
            if ("1234567890abcdefghijklmnopqrstuvwxyz._".indexOf(typingElement) != -1 && hashTagBegin <= st.length) {
                getHashTagAndShow(
                    Linkify.textTillNextSpace(
                        st.subSequence(
                            hashTagBegin,
                            st.length
                        )
                    ).toString()
                )
            } else {
                hashTag = false
                showTaggerPopUp(false)
            }
        } else {
            // Outside both modes, '@' or '#' starts a mode at that index, and any other character
            // keeps the picker hidden.
            if (typingElement=='@') {
                tagging = true
                tagBegin = start
                showTaggerPopUp(true, tagging = true)
            } else if (typingElement=='#') {
                hashTag = true
                hashTagBegin = start
                showTaggerPopUp(true, hashTag = true)
            } else {
                tagging = false
                showTaggerPopUp(false)
            }
        }
    }

    /**
     * Removes the layer and refreshes the list. It recomputes the Play All row, shows the picker
     * entry again, disables posting and stops playback.
     */
    override fun onAudioCancelled(position: Int, post: CommunityPosts) {
        layers.remove(post)
        adapter.notifyItemRemoved(position)
        adapter.notifyDataSetChanged()
        bindingView.contentLayout.visibility =
            if (layers.size > 1) View.VISIBLE else View.GONE
        bindingView.titleText.visible()
        handlePostBtnState(false)
        stopPlaying()
    }

    /**
     * IDLE puts the button back to "Play All" and resets count. Each READY shows "Pause" and
     * counts one more player. With two layers, the first READY leaves count at 1 and the second
     * makes it 2, which starts both.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when(playbackState){
            Player.STATE_IDLE -> {
                bindingView.closeImage.setImageResource(R.drawable.ic_vector_play)
                bindingView.subtitleText.text = "Play All"
                count = 0
            }
            Player.STATE_READY -> {
                bindingView.closeImage.setImageResource(R.drawable.ic_baseline_pause_24 )
                bindingView.subtitleText.text = "Pause"
                count+=1

                // Start all players together once every one of them is ready
                if(count==listMyExoPlayerObject.size)
                    startPlaying()
            }
        }
    }

    /**
     * The remaining Player.Listener callbacks are empty; playback UI changes only through
     * onPlayerStateChanged and the release and stop methods above.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }


    override fun onPlayerError(error: com.google.android.exoplayer2.ExoPlaybackException) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onSeekProcessed() {
    }

    override fun onStaticMetadataChanged(metadataList: List<Metadata>) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    /**
     * Also empty, so the combined event callback adds no behaviour beyond the per-state handling
     * above.
     */
    override fun onEvents(player: Player, events: Player.Events) {

    }
}
