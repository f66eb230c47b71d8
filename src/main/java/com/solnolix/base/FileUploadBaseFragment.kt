/*
 * Uploads one local file through FileUploadService while a progress dialog is shown, then hands
 * the file's public URL to onFileUpload. uploadToS3 builds the dialog, the storage key and the
 * final URL, registers this fragment as the progress listener and starts the upload. Progress
 * callbacks move the indicator, and completion unregisters the listener, stops the service, closes
 * the dialog and invokes the callback. onUploadCompleted reads the lateinit uploadObj and
 * finalUrl, so it must only run after uploadToS3.
 */
package com.solnolix.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.solnolix.R
import com.solnolix.services.FileUploadService
import com.solnolix.utils.FileExtensionUtils
import upload.FileSourceBody

abstract class FileUploadBaseFragment<T : ViewDataBinding> : BaseFragment<T>(), FileUploadService.ProgressListener {
    var fileUploadDialog: Dialog? = null
    var progressPercentage: LinearProgressIndicator? = null
    private lateinit var uploadObj: FileUploadService.ImageUploadObject
    private lateinit var finalUrl: String
    var onFileUpload : ((String) -> Unit)? = null

    /**
     * An error only closes the dialog; the listener stays registered and onFileUpload is not
     * called.
     */
    override fun onError(throwable: Throwable) {
        fileUploadDialog?.dismiss()
    }

    override fun onProgressChanged(currentProgress: Int) {

        progressPercentage?.setProgressCompat(currentProgress, true)
    }

    override fun onServerInformed() {

    }

    override fun onUploadCompleted(count: Int) {
        uploadObj.removeListener(this)
        activity?.stopService(FileUploadService.intent)
        fileUploadDialog?.dismiss()
        onFileUpload?.invoke(finalUrl)
    }

    override fun onUploadStarted() {

    }

    @SuppressLint("SetTextI18n")
    fun progressBar(header: String? = null) {
        context ?: return
        fileUploadDialog = Dialog(context as Context, android.R.style.Theme_Dialog)
        fileUploadDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        fileUploadDialog?.setContentView(R.layout.feed_post_progress_bar)
        fileUploadDialog?.setCanceledOnTouchOutside(true)
        progressPercentage = fileUploadDialog?.findViewById(R.id.progress)
        // This runs after setCanceledOnTouchOutside(true) and makes the dialog non-cancelable, so
        // neither a touch outside nor back can dismiss it.
        fileUploadDialog?.setCancelable(false)
        fileUploadDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val title = fileUploadDialog?.findViewById<TextView>(R.id.txt_title) as TextView
        // An empty or null header leaves the layout's own title text unchanged.
        if (!header.isNullOrEmpty())
            title.text = header
    }

    fun uploadToS3(filePath: String, header: String? = null) {
        progressBar(header)
        val ext = FileExtensionUtils.getMimeType(filePath)
        // The timestamp is joined directly to the username, so user 42 named ana uploading at
        // 1700000000000 gets chat/42/ana1700000000000.ext, with ext taken from getMimeType.
        val filename =
            "chat/${database.userId}/${database.getUsername()}${System.currentTimeMillis()}.${ext}"
        // The URL is fixed before the upload begins and is reported unchanged once the upload
        // completes.
        finalUrl =
            "https://community-uploads.storage.example/${filename}"

        uploadObj = FileUploadService.ImageUploadObject(
            filename, FileSourceBody(filePath), false, false, 0
        )
        uploadObj.addListener(this)
        FileUploadService.upload(requireContext(), uploadObj, "1")
        fileUploadDialog?.show()
    }

}
