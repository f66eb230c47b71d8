/*
 * Previews a story book or a lyrics/poem draft passed in navigation arguments and publishes it to
 * a group. bindViews picks the mode by whether a book argument is present, fills the matching card
 * and wires the title tap to publishing. Publishing first saves the creation through
 * StoryWritingCreationViewModel, then creates or updates the community post with the typed
 * caption. A story cover that is not already on the asset host is uploaded through
 * FileUploadService first, and posting resumes in onUploadCompleted. The post result arrives on
 * viewModel.postResponse, whose success shows a confirmation sheet, logs analytics and hands a
 * CallBackData back to the community feed.
 */
package com.solnolix.communities.ui.home.creatorModes

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.network.sdk.repository.Status
import com.network.sdk.requests.AssetCommunityPostrequest
import com.network.sdk.requests.LyricsRequest
import com.network.sdk.requests.SaveBookRequest
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.Chapter
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.LyricsCreationResponse
import com.network.sdk.response.community.LyricsMetaData
import com.network.sdk.response.community.SaveBookResponse
import com.network.sdk.response.community.UiInfo
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.communities.data.CallBackData
import com.solnolix.communities.ui.home.creatorModes.story.StoryWritingCreationViewModel
import com.solnolix.paymentRequests.fragment.PaymentSuccessfulBS
import com.solnolix.services.FileUploadService
import com.solnolix.utils.FileExtensionUtils
import com.solnolix.utils.backgroundGradientDrawable
import com.solnolix.utils.dpToPx
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.gone
import com.solnolix.utils.getTextColorForGivenBackground
import com.solnolix.utils.picassoSetImageWithCorners
import com.solnolix.utils.visible
import upload.FileSourceBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.binding.FeedbackBinding
import kotlinx.coroutines.launch

/**
 * Acts as the FileUploadService progress listener for the cover upload. It is registered in
 * uploadToS3 and removed on completion, on error or in onDestroy.
 */
class PostPreviewFragment : BaseFragment<FeedbackBinding>(),
    FileUploadService.ProgressListener {
    /**
     * Assigned only in uploadToS3, so code that runs without an upload must check isInitialized
     * before touching it.
     */
    lateinit var uploadObj: FileUploadService.ImageUploadObject
    var book: Book? = null
    val args: PostPreviewFragmentArgs by navArgs()
    val viewModel by viewModel<StoryWritingCreationViewModel>()
    /**
     * Holds the cover_image value sent when the book is saved. It is either the argument's own
     * cover or the upload URL that uploadToS3 builds.
     */
    var fileName: String? = null
    var lyricsRequest: LyricsRequest? = null
    var dialog: Dialog? = null
    var progressPercentage: LinearProgressIndicator? = null
    /**
     * Set when a lyrics or poem save succeeds, and removed again if creating the post fails, so
     * back navigation works after an error.
     */
    private var backPressCallback: OnBackPressedCallback? = null

    override fun layoutRes(): Int {
        return R.layout.fragment_post_preview
    }

    override fun bindViews() {
        // A present book argument selects story mode; otherwise the lyrics argument drives the
        // lyrics/poem mode.
        if (args.book != null) {
            book = args.book
            handleStoryCreation()
        } else {
            lyricsRequest = args.lyrics
            handleLyricsPoemCreation()
        }

        bindingView.imageView.setOnClickListener {
            findNavControllerSafely()?.navigateUp()
        }
        // With creationType 2 the existing caption is prefilled; the same value later makes the
        // story path call postBook(true), the update branch.
        if (args.creationType == 2) {
            bindingView.messageInput.setText(args.caption)
        }

        // Each alias is prepended with a trailing separator, so tags A then B give "B | A | ".
        // This is the value sent as Story_Genre.
        var genre = ""
        book?.tags?.forEach {
            genre = "${it.alias} | $genre"
        }


        viewModel.postResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    // The published label is "story" whenever a book argument exists, "lyrics"
                    // when the lyrics sub type is "lyrics", and "poem" otherwise.
                    val type = if (args.book != null) "story"
                    else {
                        if (args.lyrics?._sub_type == "lyrics") "lyrics" else "poem"
                    }
                    // The navigation back to the feed runs only from the sheet's callback, so the
                    // fragment stays on screen until the sheet triggers it.
                    PaymentSuccessfulBS.newInstance("Your $type has been successfully published.") {
                        val navController = findNavController()
                        val callBackData = CallBackData(
                            body = it.payload?.body,
                            myLike = it.payload?.my_like,
                            postCount = it.payload?.comments_count,
                            position = -1,
                            postId = it.payload?.id,
                            isNewPost = true
                        )
                        // Pops back to nav_community, then stores the CallBackData under the
                        // "isPostChange" key of its entry, where the feed reads it.
                        navController.popBackStack(R.id.nav_community, false)
                        navController.currentBackStackEntry?.savedStateHandle?.set(
                            "isPostChange", callBackData
                        )
                    }.show(requireActivity().supportFragmentManager, "PaymentSuccessfulBS")
                    // Only the event name differs: creationType 3 logs Collab_Posted, every other
                    // type logs Post_Created, with the same parameter map.
                    if (args.creationType == 3) {
                        analytics.logAnalyticsData(
                            "Collab_Posted",
                            mapOf(
                                "Post_Type" to "Story",
                                "Story_Genre" to genre,
                                "Title" to "${book?.title}",
                                "story_type" to "${book?.type}",
                                "Theme" to "${book?.ui_info?.color}",
                                "Chapter_Count" to "${book?.chapters?.size}"
                            )
                        )
                    } else {
                        analytics.logAnalyticsData(
                            "Post_Created",
                            mapOf(
                                "Post_Type" to "Story",
                                "Story_Genre" to genre,
                                "Title" to "${book?.title}",
                                "story_type" to "${book?.type}",
                                "Theme" to "${book?.ui_info?.color}",
                                "Chapter_Count" to "${book?.chapters?.size}"
                            )
                        )
                    }
                }

                // Dropping the back-press callback here lets the user leave after a failed post;
                // on a story post it is null, so the call does nothing.
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    backPressCallback?.remove()
                    showToastShort(it.message)
                }
            }
        }
    }

    private fun handleLyricsPoemCreation() {
        bindingView.titleText.setOnClickListener {
            postPoemAndLyrics()
        }
        // Tapping the header opens the full lyrics/poem preview, wrapping the draft's fields into
        // a CommunityPosts with one lyrics_metadata attachment.
        bindingView.headerLayout.root.setOnClickListener {
            val request = lyricsRequest
            val posts = CommunityPosts(
                attachments = listOf(
                    Attachment(
                        lyrics_metadata = LyricsMetaData(
                            body = request?.body,
                            tags = request?._genre_ids,
                            title = request?.title,
                            ui_info = request?.ui_info
                        )
                    )
                ),
                sub_type = request?._sub_type
            )
            findNavControllerSafely()?.navigate(
                PostPreviewFragmentDirections.actionPostPreviewFragmentToLyricsPoemPreviewFragment(
                    posts
                )
            )
        }
        setUpLyricsPoemPreview()
    }

    private fun handleStoryCreation() {
        setUpBookPreview()
        bindingView.titleText.setOnClickListener {
            // Covers already hosted on the shared asset host are used as they are
            if (book?.cover_image.isNullOrEmpty() || book?.cover_image?.contains("assets.cdn.example") == true
            ) {
                fileName = args.book?.cover_image
                // A cover that needs no upload is posted at once. creationType 2 chooses the
                // update path and anything else creates a new book.
                if (args.creationType == 2) {
                    postBook(true)
                } else postBook(false)
            } else uploadToS3(book?.cover_image)
        }

        // The whole story card opens the page preview, passing the current book under the "book"
        // key.
        bindingView.contentLayout.root.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("book", book)
            findNavControllerSafely()?.navigate(
                R.id.action_post_preview_fragment_to_page_preview_fragment, bundle
            )
        }
    }

    private fun postBook(isEdit: Boolean) {
        progressDialog?.show()
        // Creating runs in two steps: save the book, then create the group post that points at the
        // saved book's id.
        if (!isEdit) {
            lifecycleScope.launch {
                // Chapters are rebuilt with only body and title, so any other chapter fields are
                // not sent with a new book.
                val chapters = book?.chapters?.map {
                    Chapter(
                        body = it.body, title = it.title
                    )
                }
                val response = viewModel.saveBook(
                    SaveBookRequest(
                        chapters = chapters,
                        cover_image = fileName,
                        sub_type = book?.sub_type,
                        summary = book?.summary,
                        title = book?.title,
                        parent_id = if (args.creationType == 3) book?.id else null,
                        type = book?.type,
                        published = true,
                        ui_info = UiInfo(color = book?.color ?: "#F4E5C7"),
                        tag_ids = book?.tags?.map { it.id }
                    )
                )
                when (response.status) {
                    Status.SUCCESS -> {
                        // The saved book's id becomes the post attachment's resource_id, tying the
                        // post to the book.
                        val bookId = (response.payload as SaveBookResponse?)?.id
                        viewModel.createCreationPost(
                            args.groupId,
                            AssetCommunityPostrequest(
                                attachments = listOf(
                                    com.network.sdk.requests.Attachment(
                                        resource_id = bookId!!,
                                        type = book?.type
                                    )
                                ),
                                body = bindingView.messageInput.text.toString(),
                                sub_type = "story",
                                collab_parent_post_id = if (args.creationType == 3) args.postId else null,
                                collab_enabled = true
                            )
                        )
                    }


                    // A failed save stops here, so no post is created; the progress dialog is
                    // dismissed so the user can retry.
                    Status.ERROR -> {
                        progressDialog?.dismiss()
                        showToastShort(response.message)
                    }
                }
            }
        } else {
            lifecycleScope.launch {
                // Editing updates the existing book by its id with the full chapter list.
                // sub_type, type and parent_id are sent as null.
                val response = viewModel.updateCreation(
                    book?.id!!,
                    book = SaveBookRequest(
                        chapters = book?.chapters,
                        cover_image = fileName,
                        sub_type = null,
                        summary = book?.summary,
                        title = book?.title,
                        parent_id = null,
                        type = null,
                        published = true,
                        ui_info = UiInfo(color = book?.color ?: "#F4E5C7"),
                        tag_ids = book?.tags?.map{ it.id }
                    )
                )
                when (response.status) {
                    Status.SUCCESS -> {
                        // After the book update succeeds, only the caption of the existing post
                        // args.postId is updated.
                        viewModel.updatePost(args.postId, bindingView.messageInput.text.toString())
                    }


                    Status.ERROR -> {
                        progressDialog?.dismiss()
                        showSnackBarMsg(response.message, false)
                    }
                }
            }
        }
    }

    private fun postPoemAndLyrics() {
        progressDialog?.show()
        lifecycleScope.launch {
            // response stays null when there is no lyrics request, and the null branch below then
            // does nothing, leaving the progress dialog showing.
            val response = lyricsRequest?.let {
                // Genre objects are reduced to their ids for the save request.
                viewModel.savePoemOrLyrics(
                    LyricsRequest(
                        it.body,
                        it._genre_ids?.map { it.id },
                        null,
                        it.title,
                        ui_info = it.ui_info
                    )
                )
            }
            when (response?.status) {
                Status.SUCCESS -> {
                    // Back presses are swallowed while the post is being created
                    activity?.onBackPressedDispatcher?.addCallback(
                        viewLifecycleOwner,
                        object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                Log.d("Mango", "inside this")
                            }
                        }.also { backPressCallback = it }
                    )
                    // The saved lyrics or poem id becomes the attachment's resource_id. The
                    // request sub type is used both as the attachment type and as the post
                    // sub_type.
                    viewModel.createCreationPost(
                        args.groupId,
                        AssetCommunityPostrequest(
                            attachments = listOf(
                                com.network.sdk.requests.Attachment(
                                    resource_id = (response?.payload as LyricsCreationResponse?)?.id,
                                    type = lyricsRequest?._sub_type
                                )
                            ),
                            body = bindingView.messageInput.text.toString(),
                            sub_type = lyricsRequest?._sub_type,
                            collab_parent_post_id = if (args.creationType == 3) args.postId else null,
                            collab_enabled = true
                        )
                    )
                }


                Status.ERROR -> {
                    progressDialog?.dismiss()
                    Log.d("Mango", "err ->  ${response?.message}")
                    showToastShort(response?.message)
                }

                null -> {

                }
            }
        }
    }

    private fun setTextColorForGivenBg(color: String?) {
        // A missing colour falls back to the same default the book card uses, and the matching
        // text colour is applied to all three text views.
        val color = getTextColorForGivenBackground(color ?: "#F4E5C7")
        bindingView.contentLayout.subtitle.setTextColor(Color.parseColor(color))
        bindingView.contentLayout.title.setTextColor(Color.parseColor(color))
        bindingView.contentLayout.captionText.setTextColor(Color.parseColor(color))
    }

    private fun setUpBookPreview() {
        book?.let { book ->
            Log.d("Mango", "inside this and ${book.type}")
            bindingView.contentLayout.root.visible()
            bindingView.headerLayout.root.gone()

            bindingView.contentLayout.dpView.root.gone()
            bindingView.contentLayout.headerLayout.gone()
            bindingView.contentLayout.tvPostSubtitle.gone()

            bindingView.contentLayout.bookCoverImage.picassoSetImageWithCorners(
                book.cover_image
            )
            bindingView.contentLayout.subtitle.text = book.title
            // With a summary, the text is the opening quote, the summary, a blank line, then the
            // first chapter's title and body, then the closing quote. Without a summary, it is the
            // first chapter's body wrapped in both quotes. A missing first chapter renders as
            // "null".
            bindingView.contentLayout.title.text = "“" + (if (!book.summary.isNullOrEmpty()) {
                "${book.summary}" + "\n\n${book.chapters?.getOrNull(0)?.title}\n${
                    book.chapters?.getOrNull(
                        0
                    )?.body
                }"
            } else "" + "${(book.chapters?.getOrNull(0)?.body)}") + "”"

            // A book with no color falls back to the default "#F4E5C7", as in
            // setTextColorForGivenBg. The same start and end colour gives a flat fill. The
            // corner radius is 8dp, or 14f raw when there is no context.
            bindingView.contentLayout.storyCard.backgroundGradientDrawable(
                Color.parseColor(book.color ?: "#F4E5C7"), Color.parseColor(book.color ?: "#F4E5C7"),
                orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                context?.dpToPx(8f) ?: 14f
            )
            setTextColorForGivenBg(book.color)
            // Tags are shown joined by " | ", for example "A | B"; with no tags the caption line
            // is hidden rather than left empty.
            if (!book.tags.isNullOrEmpty()) {
                bindingView.contentLayout.captionText.text =
                    book.tags?.joinToString(separator = " | ") { "${it.alias}" }
            } else bindingView.contentLayout.captionText.gone()
        }
    }

    private fun setUpLyricsPoemPreview() {
        bindingView.contentLayout.root.gone()
        bindingView.headerLayout.root.visible()

        bindingView.headerLayout.dpView.root.gone()
        bindingView.headerLayout.commentHeader.gone()
        bindingView.headerLayout.tvPostSubtitle.gone()

        bindingView.headerLayout.titleText.text = lyricsRequest?.title
        bindingView.headerLayout.bodyText.text = lyricsRequest?.body
        bindingView.headerLayout.typeLabel.text =
            if (args.lyrics?._sub_type == "lyrics") "Lyrics" else "Poem"
        // A missing theme colour makes the !! throw, and a malformed one makes parseColor throw.
        // Either way the exception is logged and the card gets no gradient.
        try {
            bindingView.headerLayout.lyricsCard.backgroundGradientDrawable(
                Color.parseColor(lyricsRequest?.ui_info?.theme?.value?.start_color!!),
                Color.parseColor(lyricsRequest?.ui_info?.theme?.value?.end_color!!),
                orientation = GradientDrawable.Orientation.BL_TR,
                context?.dpToPx(8f) ?: 14f
            )
        } catch (exe: Exception) {
            Log.d("Mango", "error is ${exe.cause?.message}")
        }
        // Tags use a wider "  |  " separator, and a tag with no alias adds an empty entry.
        if (!lyricsRequest?._genre_ids.isNullOrEmpty()) {
            bindingView.headerLayout.tags.text =
                lyricsRequest?._genre_ids?.joinToString(separator = "  |  ") { it.alias ?: "" }
        } else bindingView.headerLayout.tags.gone()
    }

    private fun uploadToS3(filePath: String?) {
        progressBar()
        val extension = FileExtensionUtils.getFileExtension(filePath)

        // The upload key is the user id, a slash, the username and the current millisecond time.
        // For user 7, name "u", time 1000 and extension "jpg" it is "7/u1000.jpg".
        val stringBuilder =
            java.lang.StringBuilder().append(database.userId).append("/").append(database.username)
                .append(System.currentTimeMillis())
        val fileNameAWS = stringBuilder.append(".").append(extension).toString()
        // fileName is set to the uploads host URL plus the key before the upload finishes, so
        // postBook will send that URL as cover_image.
        fileName = "https://uploads.cdn.example/" + fileNameAWS

        // This object also owns the listener registration, so callbacks below reach this fragment
        // only while it is added.
        uploadObj = FileUploadService.ImageUploadObject(
            fileNameAWS, FileSourceBody(filePath), false, false, 0
        )
        uploadObj.addListener(this)

        // The dialog was built by progressBar above; if the context was gone it is null and the
        // upload runs without visible progress.
        FileUploadService.upload(requireContext(), uploadObj, "1")
        dialog?.show()
    }

    /**
     * Progress updates go to the indicator inside the upload dialog and are animated.
     */
    override fun onProgressChanged(currentProgress: Int) {
        progressPercentage?.setProgressCompat(currentProgress, true)
    }

    /**
     * Posting resumes only after the upload. The listener is removed and the service stopped
     * first, so later callbacks do not post twice.
     */
    override fun onUploadCompleted(count: Int) {
        uploadObj.removeListener(this)
        requireActivity().stopService(FileUploadService.intent)
        dialog?.dismiss()
        // The same creationType 2 check as the no-upload path picks update versus create.
        if (args.creationType == 2) {
            postBook(true)
        } else postBook(false)
    }

    /**
     * Builds the upload dialog but does not show it; uploadToS3 shows it after starting the
     * upload. It returns early without a context, leaving the previous dialog in place.
     */
    fun progressBar() {
        val context = context ?: return
        dialog = Dialog(context, android.R.style.Theme_Dialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.feed_post_progress_bar)
        dialog?.setCanceledOnTouchOutside(true)
        progressPercentage = dialog?.findViewById<LinearProgressIndicator>(R.id.progress)
        // Called after setCanceledOnTouchOutside, this makes the dialog non-cancelable, so it
        // closes only through dismiss in the upload callbacks.
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onServerInformed() {
    }

    override fun onDestroy() {
        // The check is needed because uploadObj is assigned only when a cover upload was started.
        if (::uploadObj.isInitialized) uploadObj.removeListener(this)
        super.onDestroy()
    }

    override fun onUploadStarted() {
    }

    override fun onError(throwable: Throwable) {
        // onError only comes from the upload this fragment registered on, so uploadObj is set at
        // this point.
        uploadObj.removeListener(this)
        // requireActivity throws once the fragment is detached; that exception is caught and
        // recorded to Crashlytics. The toast appears only if the dialog exists.
        try {
            if (!requireActivity().isFinishing) {
                dialog?.let {
                    it.dismiss()
                    showToastShort(throwable.localizedMessage)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
