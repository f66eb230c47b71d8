/*
 * Previews a chat attachment (document, image, video or audio) in a dialog and, when the user
 * continues, uploads it and passes the resulting URL to a listener. getInstance stores the
 * listener in the companion object and puts the path, type and preview flag into the arguments.
 * onCreate reads those arguments, and bindViews picks a viewer through handleDiffFileTypes; for
 * videos, that step also writes a thumbnail file. The continue button starts the upload.
 * FileUploadService callbacks then drive onUploadCompleted, which uses uploadCount to chain a
 * second thumbnail upload when one exists before calling onSendClicked. onDestroy detaches the
 * upload listener, clears the shared listener and releases any player.
 */
package com.solnolix.communities.ui.chat.chat_window

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.solnolix.R
import com.solnolix.base.BaseDialogFragment
import com.solnolix.services.FileUploadService
import com.solnolix.services.FileUploadService.ImageUploadObject
import com.solnolix.utils.FileExtensionUtils
import com.solnolix.utils.gone
import com.solnolix.utils.setImageNormal
import com.solnolix.utils.visible
import com.solnolix.utils.writeBitmap
import app.binding.MediaCommentBinding
import app.binding.PlayerControlsBinding2
import emoji.EmojIcon
import upload.FileSourceBody
import java.io.ByteArrayInputStream
import java.io.File
import java.net.URI
import java.net.URL

class PreviewChatFragment: BaseDialogFragment<MediaCommentBinding>(), FileUploadService.ProgressListener{

    /**
     * Holds a local file path or a remote URL; it is set from the arguments in onCreate.
     */
    private var path: String? = null
    private var fileType: String? = null
    /**
     * Assigned only for the video and audio types, so onDestroy checks isInitialized before
     * releasing it.
     */
    lateinit var simpleExoPlayer: SimpleExoPlayer
    /**
     * When true, the bottom bar is hidden.
     */
    var preview: Boolean = false
    /**
     * Replaced by each upload; the fragment is attached to it as a listener until that upload
     * completes or the fragment is destroyed.
     */
    private lateinit var uploadObj: ImageUploadObject
    var progressPercentage: LinearProgressIndicator? = null

    /**
     * Step marker read by onUploadCompleted: 0 before any upload, 1 while the media uploads, 2
     * while the thumbnail uploads.
     */
    var uploadCount = 0
    /**
     * Local path of the generated video thumbnail; it is only set in the video branch, so it stays
     * null for the other types.
     */
    var thumbImage: String? = null
    /**
     * Public URL of the media, built from the storage key before the upload starts.
     */
    private var finalUrl: String? = null
    /**
     * Public URL of the uploaded thumbnail, set only when the second upload starts.
     */
    var thumbFileName: String?=null

    companion object {
        /**
         * As a companion member, this single reference is shared by every instance; each
         * getInstance call overwrites it and onDestroy sets it to null.
         */
        var interactor:ChatPreviewActions? = null
        fun getInstance(path: String, fileType: String, listener: ChatPreviewActions?, preview: Boolean) = PreviewChatFragment().apply {
            interactor = listener
            arguments = Bundle().apply {
                putString("path", path)
                putString("fileType", fileType)
                putBoolean("preview", preview)
            }
        }
    }

    interface ChatPreviewActions {
        /**
         * Called once, after all uploads finish; thumbImage is null unless a video thumbnail was
         * uploaded, and type is the fragment's fileType.
         */
        fun onSendClicked(fileUrl: String?, thumbImage: String?, message: String?, type: String)
    }

    override fun layoutRes(): Int = R.layout.preview_chat_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, path and fileType stay null and preview stays false, so
        // handleDiffFileTypes later takes its dismiss path.
        arguments?.let {
            path = it.getString("path")
            fileType = it.getString("fileType")
            preview = it.getBoolean("preview")
        }
    }

    override fun bindViews() {
        bindingView.apply {

            // The !! throws if the layout has no root_view; the fullscreen and close buttons of
            // the reused control layout are hidden here.
            val view: View = root.findViewById<View>(R.id.root_view)!!
            val customViewBinding = PlayerControlsBinding2.bind(view)
            customViewBinding.fullscreenImage.gone()
            customViewBinding.closeImage.gone()

            imgClose.setOnClickListener {
                dismiss()
            }

            if (preview) {
                bottomView.gone()
            } else {
                bottomView.visible()
            }

            txtFileName.text = ""

            // Runs before any upload can start, so a video thumbnail already exists by the time
            // onUploadCompleted checks for it.
            handleDiffFileTypes(fileType)
            continueBtn.setOnClickListener {
                // Marks the first upload step so onUploadCompleted knows the media file, not the
                // thumbnail, has finished.
                uploadCount = 1
                uploadToS3(path)
            }

            // Lets the user switch between the emoji panel and the keyboard for messageInput, with
            // the two icons set below.
            val emojIcon = EmojIcon(requireContext(), rootLayout, messageInput, addEmoji)
            emojIcon.keyboardIconId = R.drawable.ic_keyboard
            emojIcon.emojiIconId = R.drawable.emoji
        }


    }

    private fun handleDiffFileTypes(file: String?) {
        file ?: dismissAllowingStateLoss()
        // Each known type shows exactly one of the four viewer views; any other value hides them
        // all and dismisses.
        when (file) {
            "document" -> {
                bindingView.apply {
                    image.visibility = View.GONE
                    videoPlay.visibility = View.GONE
                    pdfView.visibility = View.VISIBLE
                    audioView.visibility = View.GONE

                    path?.let { callPDFView(it) }
                }
            }
            "image" -> {
                bindingView.apply {
                    image.visibility = View.VISIBLE
                    videoPlay.visibility = View.GONE
                    pdfView.visibility = View.GONE
                    audioView.visibility = View.GONE

                    // If the path names an existing file it is loaded from disk; otherwise the raw
                    // string, such as a remote URL, is passed unchanged to the image loader.
                    path?.let {
                        val f = File(it)
                        if (f.exists()) {
                            image.setImageNormal(f.path)
                        } else {
                            image.setImageNormal(it)
                        }
                    }
                }

            }
            "video" -> {
                bindingView.apply {
                    image.visibility = View.GONE
                    videoPlay.visibility = View.VISIBLE
                    pdfView.visibility = View.GONE
                    audioView.visibility = View.GONE

                    val uri = Uri.parse(path)
                    // The built player is kept in simpleExoPlayer so that onDestroy can release
                    // it.
                    val player = SimpleExoPlayer.Builder(requireContext()).build()
                    val mediaItem = MediaItem.fromUri(uri)
                    player.setMediaItem(mediaItem)
                    videoPlay.player = player
                    val mediaSource = ProgressiveMediaSource.Factory(
                        DefaultDataSourceFactory(
                            requireContext(), "exoplayer-sample"
                        )
                    ).createMediaSource(uri)
                    player.prepare(mediaSource)
                    simpleExoPlayer = player

                    try {
                        // ThumbnailUtils returns null when no frame can be read; in that case, or
                        // on any exception, thumbImage stays null and only the media file is
                        // uploaded.
                        val bitmap = path?.let { ThumbnailUtils.createVideoThumbnail(it, MediaStore.Images.Thumbnails.MINI_KIND) }
                        bitmap?.let {
                            // The file is named after the current time in milliseconds and written
                            // as a PNG at quality 100 into the app's external files directory.
                            val name = System.currentTimeMillis().toString() + ".png"
                            val imageFile = File(requireContext().getExternalFilesDir(null).toString(), name)
                            imageFile.writeBitmap(it, Bitmap.CompressFormat.PNG, 100)
                            thumbImage = imageFile.path
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                }

            }
            "audio" -> {
                bindingView.apply {
                    image.visibility = View.GONE
                    videoPlay.visibility = View.GONE
                    pdfView.visibility = View.GONE
                    audioView.visibility = View.VISIBLE

                    val uri = Uri.parse(path)
                    // The audio view fits its content and shows its controls at once.
                    musicView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    musicView.showController()
                    // Keep the audio controls on screen whenever they would hide
                    musicView.setControllerVisibilityListener(PlayerControlView.VisibilityListener { bindingView.musicView.showController() })
                    val player = SimpleExoPlayer.Builder(requireContext()).build()
                    val mediaItem = MediaItem.fromUri(uri)
                    player.setMediaItem(mediaItem)
                    musicView.player = player
                    val mediaSource = ProgressiveMediaSource.Factory(
                        DefaultDataSourceFactory(
                            requireContext(), "exoplayer-sample"
                        )
                    ).createMediaSource(uri)
                    player.prepare(mediaSource)
                    simpleExoPlayer = player
                }

            }
            else -> {
                bindingView.apply {
                    image.visibility = View.GONE
                    videoPlay.visibility = View.GONE
                    pdfView.visibility = View.GONE
                    audioView.visibility = View.GONE
                }
                dismiss()
            }
        }
    }

    /**
     * Loads a local PDF directly. A remote one is fetched only when its URI host matches the app's
     * storage host; for any other host, only the file name is shown.
     */
    private fun callPDFView(path: String) {
        val f = File(path)
        // For a URL, File.name still gives the last path segment, so "a/b/report.pdf" shows
        // "report.pdf".
        bindingView.txtFileName.text = f.name
        if (f.exists()) {
            bindingView.pdfView.fromFile(f)
                .defaultPage(0)
                .spacing(10)
                .password(null)
                .onLoad { }
                .load()
        } else {
            // java.net.URI throws for a malformed string.
            val uri = URI(path)
            if (uri.host == "storage.example") {
                Thread {
                    try {
                        // The whole file is read and its stream closed here. The view is only
                        // touched on the main thread, and only if the fragment is still attached.
                        val bytes = URL(path).openStream().use { it.readBytes() }
                        activity?.runOnUiThread {
                            if (isAdded) {
                                bindingView.pdfView.fromStream(ByteArrayInputStream(bytes))
                                        .defaultPage(0)
                                        .spacing(10)
                                        .password(null)
                                        .onLoad { }
                                        .load()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }.start()
            }

        }
    }


    /**
     * Builds the key as chat/userId/username plus the current milliseconds and the extension, so
     * user 42 named "sam" at 1000 ms with "mp4" gives "chat/42/sam1000.mp4".
     */
    private fun uploadToS3(mediaUrl: String?) {
        progressDialog?.show()
        val extension = FileExtensionUtils.getExtension(mediaUrl)
        val key = "chat/${database.userId}/${database.username}${System.currentTimeMillis()}.$extension"
        // finalUrl is the fixed storage prefix followed by that key, ready to be sent once the
        // upload completes.
        finalUrl = "https://storage.example/".plus(key)
        uploadObj = ImageUploadObject(key, FileSourceBody(mediaUrl), false, false, 0)
        uploadObj.addListener(this)
        FileUploadService.upload(requireContext(), uploadObj, "1")
    }

    /**
     * Thumbnail keys have no "chat/" prefix and always end in ".png", so the same user gets keys
     * like "42/sam1000.png".
     */
    private fun uploadVideoThumbToS3(mediaUrl: String?){
        val key =
            "${database.userId}/" + "${database.username}${System.currentTimeMillis()}.png"
        thumbFileName = "https://storage.example/".plus(key)
        uploadObj = ImageUploadObject(key, FileSourceBody(mediaUrl), false, false, 0)
        uploadObj.addListener(this)
        FileUploadService.upload(requireContext(), uploadObj, "1")
    }



    override fun onProgressChanged(currentProgress: Int) {
        // Does nothing while progressPercentage is null.
        progressPercentage?.setProgressCompat(currentProgress,true)
    }

    override fun onError(throwable: Throwable) {
        // Any upload failure shows a toast and closes the dialog without calling the listener.
        showToastShort("Error Occurred ${throwable.localizedMessage}")
        dismissAllowingStateLoss()
    }

    override fun onServerInformed() {

    }

    override fun onUploadStarted() {

    }

    // uploadCount 1: the media file was uploaded; 2: its video thumbnail was uploaded as well
    override fun onUploadCompleted(mediaCount: Int) {
        // The listener is detached and the service stopped after each upload; uploadVideoThumbToS3
        // creates a new upload object and attaches the listener again.
        uploadObj.removeListener(this@PreviewChatFragment)
        requireActivity().stopService(FileUploadService.intent)

        if(uploadCount==1) {
            // When no thumbnail exists (all non-video types, or a failed thumbnail write), the
            // first completion finishes the flow with a null thumbnail URL.
            if(thumbImage.isNullOrBlank() || !File(thumbImage!!).exists()) {
                progressDialog?.dismiss()
                dismissAllowingStateLoss()
                fileType?.let {
                    interactor?.onSendClicked(finalUrl, null, bindingView.messageInput.text.toString(), it)
                }
            }
            else {
                // Set before the second upload starts, so its completion takes the branch below
                // and sends both URLs.
                uploadCount =2
                uploadVideoThumbToS3(thumbImage)
            }
        }
        else if(uploadCount==2){
            progressDialog?.dismiss()
            dismissAllowingStateLoss()
            fileType?.let {
                interactor?.onSendClicked(finalUrl, thumbFileName, bindingView.messageInput.text.toString(), it)
            }
        }
    }

    override fun onDestroy() {
        // uploadObj only exists once an upload has started, and simpleExoPlayer only for the video
        // and audio types, hence the checks.
        if (this::uploadObj.isInitialized)
            uploadObj.removeListener(this)
        interactor = null
        if(this::simpleExoPlayer.isInitialized)
            simpleExoPlayer.release()
        super.onDestroy()
    }
}
