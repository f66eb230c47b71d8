/*
 * Shows a bottom sheet where the user picks a picture from the camera, the gallery or a horizontal
 * paged list of recent media, then hands it to UCrop. A caller creates the sheet through the
 * companion factory, which stores the fragment that UCrop later delivers its result to. Each
 * instance keeps its own copy of that reference and clears the shared one on destroy only if it
 * has not changed. Camera and gallery results come back through onActivityResult, which sends them
 * to startCrop, as list clicks also do. startCrop puts the crop output in the cache directory
 * under the source's display name and dismisses the sheet.
 */
package com.solnolix.uploadBSDFragment

import adapters.RecentVideosAdapter
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.FacebookSdk
import com.solnolix.R
import com.solnolix.RecentVideoViewHolder
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.utils.DownloadHelper
import com.yalantis.ucrop.UCrop
import app.binding.RippleRecyclerBinding
import kotlinx.coroutines.launch
import media.VideoItem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorReporter
import androidx.core.content.ContextCompat as ColorResolver
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UploadBSDFragment : BaseBottomSheetDialogFragment(),
    RecentVideoViewHolder.RecentVideoClickListener {

    companion object {
        // Fragment that receives the crop result
        private var fragment: Fragment? = null
        /**
         * Sets the shared field before constructing, so the new instance's ownFragment captures
         * this target. Only one target is held at a time across all instances.
         */
        fun createInstanceForImg(fragment: Fragment): UploadBSDFragment {
            this.fragment = fragment
            return UploadBSDFragment()
        }
    }

    private var bindingView: RippleRecyclerBinding? = null
    /**
     * Copy taken at construction so onDestroy can tell whether a later createInstanceForImg call
     * has replaced the shared target.
     */
    private val ownFragment = fragment
    /**
     * Request codes that let onActivityResult tell a camera capture apart from a gallery pick.
     */
    private val CAMERA_REQUEST = 1
    private val IMAGE_SELECT = 2

    var imageUri: Uri? = null
    var imageFilePath: String? = null

    /**
     * Koin resolves the pictures directory with DIRECTORY_PICTURES as its parameter on first use;
     * NONE skips lazy synchronization.
     */
    private val externalFileDir: File by inject(mode = LazyThreadSafetyMode.NONE) {
        parametersOf(Environment.DIRECTORY_PICTURES)
    }
    private val mViewModel: UploadBSDViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    private var appBundle: Bundle? = null
    private var flag = false

    /**
     * Names the file as "IMG_", a timestamp and "_", then createTempFile adds a unique number and
     * ".jpg". It records the path in imageFilePath.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            externalFileDir/* directory */

        )
        imageFilePath = image.absolutePath
        return image
    }

    /**
     * Gives the camera a FileProvider URI as EXTRA_OUTPUT, so the full image goes to our file.
     * imageUri is kept because onActivityResult crops from it. Nothing launches when no app
     * handles the capture intent.
     */
    private fun onCaptureImage() {
        if (DownloadHelper.mediaMounted) {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val outputImage = createImageFile()
            imageUri = FileProvider
                .getUriForFile(requireContext(), "com.solnolix.provider", outputImage)
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (captureIntent.resolveActivity(FacebookSdk.getApplicationContext().packageManager) != null) {
                startActivityForResult(captureIntent, CAMERA_REQUEST)
            }
        }
    }

    private fun onOpenGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        val mimeTypes = arrayOf("image/jpeg", "image/png")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.label_select_picture)),
            IMAGE_SELECT
        )
    }

    /**
     * Reads the DISPLAY_NAME column from the first row of the query result.
     */
    private fun queryName(resolver: ContentResolver, uri: Uri): String {
        val returnCursor: Cursor = resolver.query(uri, null, null, null, null)!!
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name: String = returnCursor.getString(nameIndex)
        returnCursor.close()
        return name
    }

    lateinit var recentVideosAdapter: RecentVideosAdapter
    /**
     * The adapter must be assigned before setupView runs, because the collector writes into the
     * lateinit field.
     */
    private fun setRecentVideosAdapter() {
        bindingView?.recyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        this.recentVideosAdapter = RecentVideosAdapter(this@UploadBSDFragment)
        bindingView?.recyclerView?.adapter = recentVideosAdapter

        setupView()
    }

    private fun setupView() {
        // Collection follows the fragment's lifecycleScope, and each new PagingData replaces the
        // adapter's current pages.
        lifecycleScope.launch {
            mViewModel.listData.collect {
                recentVideosAdapter.submitData(it)
            }
        }
    }

    /**
     * Keeps only the last path segment of the display name and returns the file only if its
     * canonical parent is the cache directory itself; otherwise it returns null. For example,
     * "a/b.jpg" becomes "b.jpg" in the cache directory.
     */
    private fun cacheFileFor(cacheDir: File?, displayName: String): File? {
        val target = File(cacheDir, File(displayName).name)
        val base = (cacheDir ?: File("")).canonicalFile
        return target.takeIf { it.canonicalFile.parentFile == base }
    }

    private fun startCrop(sourceImage: Uri?) {
        val cacheDir = FacebookSdk.getCacheDir()
        val contentResolver = requireContext().contentResolver
        // Returns with no crop and no dismiss when the source is null or no cache file is allowed.
        val destinationImage = sourceImage?.let {
            val fileName = queryName(contentResolver, it)
            cacheFileFor(cacheDir, fileName)?.let { file -> Uri.fromFile(file) }
        } ?: return

        // Compresses the output to JPEG at quality 80. The crop opens square at 9:9, but
        // free-style resizing is allowed.
        val options = UCrop.Options().apply {
            setCompressionQuality(80)
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            withAspectRatio(9F, 9F)
            setFreeStyleCropEnabled(true)
            setToolbarWidgetColor(Color.WHITE)
            setToolbarColor(ColorResolver.getColor(requireActivity(), R.color.bg_color))
            setStatusBarColor(ColorResolver.getColor(requireActivity(), R.color.bg_color))
            setActiveControlsWidgetColor(ColorResolver.getColor(requireActivity(), R.color.bg_color))
        }

        // If context is null or the target fragment is not added, start's return leaves startCrop
        // before dismiss(), so the sheet stays open.
        activity?.let {
            UCrop.of(sourceImage, destinationImage)
                .withOptions(options)
                .start(context ?: return, fragment?.takeIf { f -> f.isAdded } ?: return)
        }
        dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera results use the stored imageUri, since the photo was written to EXTRA_OUTPUT.
        // Gallery results carry the URI in data.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CAMERA_REQUEST -> startCrop(imageUri)
                IMAGE_SELECT -> startCrop(data?.data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        appBundle = savedInstanceState
        bindingView = RippleRecyclerBinding.inflate(inflater, container, false)
        // Lets data binding in the layout observe LiveData with this fragment's lifecycle.
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onDestroyView() {
        // Drops the binding so views are not held past the view's lifetime; bindingView?. calls
        // after this do nothing.
        bindingView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the shared target only if no newer instance has replaced it.
        if (fragment === ownFragment) fragment = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (flag)
            dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If context is null, the return inside the try exits onViewCreated, so the texts and
        // click listeners below are never set.
        setRecentVideosAdapter()
        try {
            bindingView?.avatarImage?.setImageDrawable(
                ColorResolver.getDrawable(
                    context ?: return,
                    R.drawable.ic_cam
                )
            )
        } catch (exception: Exception) {
            ErrorReporter.getInstance().recordException(exception)
        }
        bindingView?.rippleView?.startRippleAnimation()
        bindingView?.iconImage?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        bindingView?.footerText?.text = getString(R.string.update_picture)
        bindingView?.titleText?.text = getString(R.string.recent_pics)
        bindingView?.subtitleText?.text = getString(R.string.capture)
        bindingView?.detailText?.text = getString(R.string.capture_photo)

        // The avatar opens the camera, and the card opens the gallery.
        bindingView?.avatarImage?.setOnClickListener {
            onCaptureImage()
        }
        bindingView?.cardView?.setOnClickListener {
            onOpenGallery()
        }
    }

    /**
     * The item's videoUrl is cropped directly, with no copy step.
     */
    override fun onRecentVideoClicked(localVideo: VideoItem) =
        startCrop(localVideo.videoUrl)

}
