/*
 * Queues a file download through the system DownloadManager into a directory supplied by Koin,
 * then shows a toast. The manager comes from the activity in the constructor, and the directory is
 * resolved on the first download. startDownload does nothing when external storage was not
 * mounted.
 */
package com.solnolix.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast

import com.solnolix.R

import java.io.File

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

class DownloadHelper(private val activity: Activity) : KoinComponent {
    companion object {
        /**
         * Read once when the companion is first loaded, so later mount or unmount changes are not
         * seen unless it is reassigned.
         */
        var mediaMounted: Boolean = (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())
    }

    private var onComplete: BroadcastReceiver? = null
    private val REQUEST_CODE = 1
    var downloadManager: DownloadManager? = null

    /**
     * Koin's File definition receives Environment.DIRECTORY_DOWNLOADS as its parameter; resolution
     * runs once, without synchronization, on first access.
     */
    private val externalFileDir: File? by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<File>(null, parameters = { parametersOf(Environment.DIRECTORY_DOWNLOADS) }) }

    /**
     * Id returned by enqueue for the latest request; it stays -1 until a download is queued.
     */
    private var lastDownload = -1L

    init {
        downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    fun startDownload(filename: String?, url: String?, desc: String?, accessToken: String?, platform: String?, mimeType: String?) {
        if (mediaMounted) {
            val downloadUri = Uri.parse(url)

            val request = DownloadManager.Request(downloadUri).apply {
                // Wi-Fi or mobile data but not roaming; the notification is visible and remains
                // after completion.
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                        .setAllowedOverRoaming(false)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                if (filename?.endsWith(".mp4") == true) {
                    setTitle(Utils.getS(R.string.video_by) + filename)
                } else {
                    // Drops a leading slash and everything from the first dot onward, e.g.
                    // "/report.pdf" gives the title "report".
                    setTitle(filename?.removePrefix("/")?.substringBefore("."))
                }
                // Headers, description and MIME type are added only when their value is non-null.
                if (accessToken != null) {
                    addRequestHeader("Authorization", accessToken)
                }
                if (platform != null) {
                    addRequestHeader("platform", platform)
                }
                if (desc != null) {
                    setDescription(desc)
                }
                if (mimeType != null) {
                    setMimeType(mimeType)
                }
            }
            val local = Uri.fromFile(File(externalFileDir!!.absolutePath + "/" + filename))
            lastDownload = downloadManager!!.enqueue(request.setDestinationUri(local))

            Toast.makeText(activity, Utils.getS(R.string.downloading), Toast.LENGTH_LONG).show()
        }
    }
}
