/*
 * Abstract base for creator-mode screens that lets the user pick a file, sorts it by type, uploads
 * it behind a progress dialog, and turns coloured spans in a text field into mention records.
 * openGalleryToPickItem opens a content picker. Its result callback resolves the file path, stores
 * the post file type on the shared CreatePostVM, and passes the path to one of four open hooks
 * that subclasses override. progressBar must run before uploadToS3 so the dialog and indicator
 * exist; without it the upload still starts, but no progress is shown. The upload service reports
 * progress back through onProgressChanged.
 */
package com.solnolix.communities.ui.home.creatorModes

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Window
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.network.sdk.response.community.MentionedUsers
import com.network.sdk.response.community.TaggedUsers
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.communities.CallExplore
import com.solnolix.communities.ConfirmationCallBack
import com.solnolix.communities.ui.bottom_sheet.ConfirmationBSFragment
import com.solnolix.communities.ui.bottom_sheet.ECFellowshipBS
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.communities.ui.post.CreatePostVM
import com.solnolix.communities.ui.post.HashTagViewHolder
import com.solnolix.communities.ui.post.TagViewHolder
import com.solnolix.services.FileUploadService
import com.solnolix.utils.FileExtensionUtils
import com.solnolix.utils.UriFileUtils
import com.solnolix.utils.getMimeType
import com.solnolix.utils.getPostFileType
import com.solnolix.utils.mentionUserUtils.MentionClickableSpan
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import upload.FileSourceBody

abstract class BaseCreatorModesFragment<T : ViewDataBinding> : BaseFragment<T>(),
    FileUploadService.ProgressListener,
    TagViewHolder.TagInteractor,
    HashTagViewHolder.HashTagInteractor,
    MentionClickableSpan.MentionClickListener {


    /**
     * Created by progressBar and shown by uploadToS3; it stays null if progressBar never ran or
     * ran while detached.
     */
    var dialog: Dialog? = null
    /**
     * Indicator found inside the dialog layout; while it is null, progress updates are dropped by
     * the safe call.
     */
    var progressPercentage: LinearProgressIndicator? = null

    /**
     * Shows a bottom sheet whose two choices switch the main activity's bottom view; without a
     * main activity context it returns without showing anything.
     */
    fun callECFellowshipBS() {
        ECFellowshipBS(object : CallExplore {
            override fun onExploreClasses() {
                mainActivityContext?.setHomeBottomView()

            }

            override fun onExploreFellowship() {
                mainActivityContext?.setLearnBottomView()

            }
        }).show(
            mainActivityContext?.supportFragmentManager ?: return,
            "ECFellowshipBS"
        )
    }

    /**
     * Asks for confirmation before leaving; only a confirm pops this destination off the
     * navigation back stack, so cancelling keeps the user here.
     */
    fun dismissBS() {
        ConfirmationBSFragment(
            getString(R.string.are_you_sure_you_want_to_leave),
            object : ConfirmationCallBack {
                override fun onConfirm() {
                    findNavController().navigateUp()
                }
            }).show(
            requireActivity().supportFragmentManager,
            "DismissBSFragment"
        )
    }


    /**
     * Called through the listener registered in uploadToS3 and moves the indicator to the new
     * value with animation.
     */
    override fun onProgressChanged(currentProgress: Int) {
        progressPercentage?.setProgressCompat(currentProgress, true)
    }

    override fun onUploadStarted() {

    }

    override fun onServerInformed() {
    }

    override fun onHashTagClicked(hashTag: String?) {

    }

    /**
     * Created on first access without synchronization, so it is read from the main thread; the
     * picker callback writes fileType and uploadToS3 writes fileName and uploadObj on this same
     * instance.
     */
    val viewModel: CreatePostVM by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = CreatePostVM::class)
    }



    var playerUtils = PlayerUtils()
    /**
     * Users chosen as mentions; getTaggedUserList matches span texts against their names to
     * recover each user's id.
     */
    val mentionedUsers = arrayListOf<TaggedUsers>()

    fun getTaggedUserList(view: EditText) = run {

        val result = arrayListOf<MentionedUsers>()
        val tagUsers = mentionedUsers.toSet().toMutableList()

        // Span positions are read from this copy; a SpannableString built from a Spanned keeps the
        // same span objects, so the spans found on view.text resolve here.
        val foregroundSpans = SpannableString(
            view.text
        )

        val spans = view.text.getSpans(
            0, view.length(),
            ForegroundColorSpan::class.java
        )

        spans.forEach { span ->
            val start = foregroundSpans.getSpanStart(span)
            val end = foregroundSpans.getSpanEnd(span)
            // A span belongs to a user whose trimmed name equals, contains or is contained in the span text
            val taggedUser = mentionedUsers.find {
                it.name?.trim() == foregroundSpans.substring(
                    start,
                    end
                ).trim()
                        || foregroundSpans.substring(start, end).trim()
                    .contains(
                        it.name?.trim().toString()
                    ) || it.name?.trim()?.contains(
                    foregroundSpans.substring(
                        start,
                        end
                    ).trim()
                ) == true
            }
            // Spans containing '#' are hashtags, not mentions, so they add no entry.
            if (!foregroundSpans.substring(start, end).trim().contains("#")
            ) {
                result.add(
                    MentionedUsers(
                        user_id = taggedUser?.id,
                        start = start,
                        text = foregroundSpans.substring(start, end).trim()
                    )
                )
            }

        }

        return@run result
    }


    /**
     * Returns false and shows a snackbar only when text is null or empty; whitespace-only text
     * passes.
     */
    fun validateData(text: String?): Boolean {

        var flag = true

        if (text.isNullOrEmpty()) {
            showSnackBarMsg("Please enter body", true)
            flag = false
        }


        return flag
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created. A non-OK result or null data is ignored.
     */
    private var resultLauncher =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data =
                    result.data
                if (data != null) {

                    // With more than one picked item, only types are recorded and no upload hook
                    // runs.
                    if (data.clipData != null && (data.clipData?.itemCount ?: 0) > 1) {
                        for (i in 0 until data.clipData!!.itemCount) {

                            val uri = data.clipData?.getItemAt(i)?.uri

                            val filePath = UriFileUtils.getFilePath(
                                requireActivity(), uri
                            )

                            val fileType: String? =
                                getPostFileType(getMimeType(requireContext(), filePath))

                            // Overwritten on each pass, so after the loop it holds the last item's
                            // type.
                            viewModel.fileType = fileType

                        }
                    } else {

                        // Falls back to the first clip item when the picker returns a single item
                        // only in clipData; a path that cannot be resolved ends the callback
                        // silently.
                        val filePath = UriFileUtils.getFilePath(
                            requireActivity(),
                            data.data ?: data.clipData?.getItemAt(0)?.uri
                        ) ?: return@registerForActivityResult

                        val fileType: String? =
                            getPostFileType(getMimeType(requireContext(), filePath))

                        viewModel.fileType = fileType

                        // Only these four types reach a hook; any other type, including null,
                        // stops here with fileType still stored.
                        when (viewModel.fileType) {
                            "audio" -> onAudioFileUploaded(filePath)
                            "image" -> onImageFileUploaded(filePath)
                            "video" -> onVideoFileUploaded(filePath)
                            "document" -> {
                                onDocumentFileUploaded(filePath)
                            }
                            else -> {}

                        }

                    }
                }
            }
        }

    /**
     * Default no-op; subclasses override these hooks to receive the picked file's path.
     */
    open fun onAudioFileUploaded(data: String) {

    }

    open fun onImageFileUploaded(data: String) {

    }

    open fun onDocumentFileUploaded(data: String) {

    }

    open fun onVideoFileUploaded(data: String) {

    }

    fun openGalleryToPickItem(type: String) {

        val intent = Intent(Intent.ACTION_GET_CONTENT).setType(type)
            .addCategory(Intent.CATEGORY_OPENABLE)

        resultLauncher.launch(intent, null)
    }





    /**
     * Builds the upload dialog without showing it, and does nothing when detached. Because
     * setCancelable(false) follows, neither back nor an outside touch closes it.
     */
    fun progressBar() {

        context?.let {
            dialog = Dialog(it, android.R.style.Theme_Dialog)
        } ?: return

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.feed_post_progress_bar)
        dialog?.setCanceledOnTouchOutside(true)

        progressPercentage = dialog?.findViewById(R.id.progress)

        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

    }

    /**
     * The object key is userId, then username, millisecond time and extension; for example user 42
     * named ann uploading a.png at time 1000 gives "42/ann1000.png". fileName is set from the key
     * before the upload finishes. The listener is attached before upload starts so progress
     * reaches onProgressChanged, and the dialog appears only if progressBar built it.
     */
    fun uploadToS3(filePath: String?) {

        val extension = FileExtensionUtils.getFileExtension(filePath)
        val userId = database.userId
        val name = database.username
        val timestamp = System.currentTimeMillis()

        val key = "$userId/$name$timestamp.$extension"

        viewModel.fileName =
            "https://media-bucket.example/${key}"

        viewModel.uploadObj = FileUploadService.ImageUploadObject(
            key,
            FileSourceBody(
                filePath
            ),
            false,
            false,
            0
        )

        viewModel.uploadObj.addListener(this@BaseCreatorModesFragment)

        FileUploadService.upload(requireContext(), viewModel.uploadObj, "1")

        dialog?.show()

    }

    override fun onUserTagClicked(username: String?) {

    }

    /**
     * Hides the bottom navigation every time a creator screen resumes, including on return from
     * the picker.
     */
    override fun onResume() {
        super.onResume()
        mainActivityContext?.hideBottomNavigation()
    }


}
