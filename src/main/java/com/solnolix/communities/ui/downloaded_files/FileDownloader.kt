/*
 * Downloads a file for a post into the app's private Download folder and shows the outcome in a
 * dialog. downloadFile either shows the success state at once for a file already on disk, or opens
 * the DownloadTCBS sheet, whose onDownload starts FileDownloaderService. The service's result
 * arrives as sticky EventBus events, OnFinish or OnDownloadError, which reach this activity on the
 * main thread only between onStart and onStop. Each handler acts only while isServiceRunning is
 * set, clears that flag through stopService, rebuilds the dialog with progressBar, then switches
 * its views. Subclasses react through the onFinish, onDownloadError and viewDownload callbacks.
 */
package com.solnolix.communities.ui.downloaded_files

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.solnolix.R
import com.solnolix.base.BaseActivity
import com.solnolix.utils.EventBusMsg.OnDownloadError
import com.solnolix.utils.EventBusMsg.OnFinish
import com.solnolix.utils.gone
import com.solnolix.utils.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

@SuppressLint("StaticFieldLeak")
abstract class FileDownloader : BaseActivity() {

    companion object {
        /**
         * Kept for the app, not for one screen: a screen made again while the download runs (a
         * rotation, the app opened again) still reports its finish and keeps the file.
         */
        var isServiceRunning = false
    }

    /**
     * Runs only when a finish event arrives while isServiceRunning is true, before the dialog is
     * rebuilt.
     */
    var onFinish: (() -> Unit)? = null
    /**
     * Gets the event's file path, which may be null; that file has already been deleted by then.
     */
    var onDownloadError: ((String?) -> Unit)? = null
    /**
     * Runs after the dialog is dismissed, when the view-downloads text is tapped.
     */
    var viewDownload: (() -> Unit)? = null

    /**
     * Both event handlers set this to false; nothing here sets it to true.
     */
    var isShowBottomProgressView = false

    /**
     * These views belong to the newest dialog built by progressBar and stay null until it first
     * runs, so calls on them before then do nothing.
     */
    private var msgView: RelativeLayout? = null
    private var successView: RelativeLayout? = null
    private var retryView: RelativeLayout? = null
    private var txtRetry: TextView? = null
    private var txtViewDownloads: TextView? = null
    private var imgClose: ImageView? = null

    var progressADialog: Dialog? = null

    /**
     * Stored so the retry tap in the error state can reach it later.
     */
    private var interactor: FileInteractor? = null

    /**
     * mkdir makes only this one folder and its result is not checked.
     */
    private fun getBasePath(context: Context): File {
        val path = File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
        if (!path.exists()) {
            path.mkdir()
        }
        return path
    }

    /**
     * For example, postId "42" and extension "pdf" give "42_pdf"; a null postId gives "null_pdf".
     */
    private fun getFileName(fileName: String?, downLoadExtension: String): String {
        return "${fileName}_$downLoadExtension"
    }

    fun downloadFile(postId: String?, extension: String, link: String, interactor: FileInteractor?) {
        this.interactor = interactor
        // The same post and extension always map to the same file, so an earlier download is
        // reused instead of fetched again.
        val file = File(getBasePath(this), getFileName(postId, extension))
        // Set before either branch, so it is recorded even if the sheet is never confirmed.
        database.putBoolean("is_file_viewed", true)
        if (file.exists()) {
            if (progressADialog != null && progressADialog!!.isShowing) {
                progressADialog?.dismiss()
            }
            // A new dialog is built, then switched to its success state.
            progressBar(this)
            imgClose?.visible()
            retryView?.gone()
            msgView?.visible()
            successView?.visible()

        } else {
            // Nothing downloads until the sheet calls onDownload; the flag is set before the
            // service starts, so its later finish or error event is handled.
            DownloadTCBS.newInstance(object : DownloadTCBS.DownloadTCInteractor {
                override fun onDownload() {
                    database.putBoolean("DownloadTC", false)
                    isServiceRunning = true
                    FileDownloaderService.download(this@FileDownloader, file, link)
                }
            }).show(supportFragmentManager, "DownloadTCBS")
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: OnDownloadError) {
        isShowBottomProgressView = false
        // Consume the sticky event so it is not delivered again
        EventBus.getDefault().removeStickyEvent(event)
        // The partial file is removed whether or not a download counts as running.
        if (event.file != null && File(event.file).exists()) {
            File(event.file).delete()
        }
        // Without the flag the error only clears state and shows nothing.
        if (isServiceRunning) {
            this.onDownloadError?.invoke(event.file)
            stopService()
            progressBar(this)
            msgView?.visible()
            retryView?.visible()
            successView?.gone()

            // Retry does not restart anything itself; it closes the dialog and leaves the next
            // step to the interactor.
            txtRetry?.setOnClickListener {
                progressADialog?.dismiss()
                interactor?.onDownloadError()
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: OnFinish) {
        isShowBottomProgressView = false
        // Consume the sticky event so it is not delivered again
        EventBus.getDefault().removeStickyEvent(event)
        // Only a running download (isServiceRunning) is reported. Otherwise, a cancelled one, the
        // delivered file is deleted.
        if (isServiceRunning) {
            this.onFinish?.invoke()
            stopService()
            // The showing dialog is closed before progressBar replaces the reference, which would
            // otherwise leave it on screen with no way to reach it.
            if (progressADialog != null && progressADialog!!.isShowing) {
                progressADialog?.dismiss()
            }

            progressBar(this)
            imgClose?.visible()
            msgView?.visible()
            retryView?.gone()
            successView?.visible()
        } else {
            if (event.file != null && File(event.file).exists()) {
                File(event.file).delete()
            }
        }
    }

    /**
     * Each call builds and shows a new Dialog and points every view field at it, with message,
     * success and retry views hidden, so callers reveal the state they need.
     */
    fun progressBar(context: Context) {
        progressADialog = Dialog(context, android.R.style.Theme_Dialog)
        progressADialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressADialog?.setContentView(R.layout.file_download_progress_bar)
        progressADialog?.setCanceledOnTouchOutside(true)
        progressADialog?.setCancelable(false)
        progressADialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        txtRetry = progressADialog?.findViewById<TextView>(R.id.txt_retry) as TextView
        txtViewDownloads = progressADialog?.findViewById<TextView>(R.id.txt_view_downloads) as TextView
        txtViewDownloads?.setOnClickListener {
            progressADialog?.dismiss()
            viewDownload?.invoke()
        }
        imgClose = progressADialog?.findViewById<ImageView>(R.id.img_close) as ImageView
        imgClose?.visible()
        successView = progressADialog?.findViewById<RelativeLayout>(R.id.success_view) as RelativeLayout
        successView?.gone()
        retryView = progressADialog?.findViewById<RelativeLayout>(R.id.retry_view) as RelativeLayout
        retryView?.gone()
        msgView = progressADialog?.findViewById<RelativeLayout>(R.id.ll_msg_view) as RelativeLayout
        msgView?.gone()
        // Closing only dismisses the dialog; the download and its flag are left as they are.
        imgClose?.setOnClickListener {
            progressADialog?.dismiss()
        }
        progressADialog?.show()
    }

    open fun stopService() {
        // Cleared first, so events that arrive later are no longer treated as a running
        // download.
        isServiceRunning = false
        stopService(Intent(this, FileDownloaderService::class.java))
    }

    override fun onStart() {
        super.onStart()
        // Because the events are sticky, a result posted while this screen was stopped is
        // delivered once it is registered again here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called only from the retry tap in the error state.
     */
    interface FileInteractor {
        fun onDownloadError()
    }
}
