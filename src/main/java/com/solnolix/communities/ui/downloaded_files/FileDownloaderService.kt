/*
 * Downloads one remote file to a local path inside a foreground service and reports the outcome
 * through sticky EventBus messages. download() packs the target path and link into an intent and
 * starts the service. onStartCommand sets isRunning, enters the foreground with a notification,
 * posts OnStartDownload and passes the extras to startDownload. startDownload streams the body to
 * disk on the IO dispatcher, posting OnProgress and then OnFinish or OnDownloadError. onDestroy
 * clears isRunning, which the copy loop checks on every chunk, so stopping the service ends the
 * transfer and deletes the partial file.
 */
package com.solnolix.communities.ui.downloaded_files

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.content.ContextCompat
import com.solnolix.R
import com.solnolix.services.NotificationUtils
import com.solnolix.utils.EventBusMsg
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class FileDownloaderService : Service() {
    private val NOTIFICATION_ID = 2323
    /**
     * Shared by onStartCommand, onDestroy and the background copy loop; true means the current
     * transfer may continue.
     */
    var isRunning = false

    companion object {
        var intent: Intent? = null
        /**
         * The file travels as its path string in the "file" extra. On Android O and later the
         * service is started as a foreground service, which is why onStartCommand calls
         * startForeground right away.
         */
        fun download(context: Context, file: File, link: String) {
            intent = Intent(context, FileDownloaderService::class.java)
            intent?.putExtra("file", file.path)
            intent?.putExtra("link", link)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, intent!!)
            } else {
                context.startService(intent);
            }
        }
    }

    private fun startDownload(file: String?, link: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    val url = URL(link);
                    val connection = url.openConnection()
                    connection.connect()
                    // Reported length of the body; it is zero or negative when the server does not
                    // send one, which turns off percentage progress below.
                    val lengthOfFile = connection.contentLength
                    BufferedInputStream(url.openStream()).use { inputstream ->
                    FileOutputStream(file).use { fs ->
                    val data = ByteArray(1024)
                    var total: Long = 0
                    var progress = 0
                    var count = 0
                    // Reads up to 1024 bytes per pass; the loop ends at end of stream or as soon
                    // as isRunning turns false.
                    while (isRunning && inputstream.read(data).also { count = it } != -1) {
                        total += count.toLong()
                        // publishing the progress....
                        val newVal = if (lengthOfFile > 0) (total * 100 / lengthOfFile).toInt() else progress
                        // Only even percentages are published, and only when they change. For a
                        // 5000-byte file, after 1024 bytes newVal is 20 and OnProgress(20) is
                        // posted; after 3072 bytes it is 61 and nothing is sent. With an unknown
                        // length newVal stays 0, so nothing is posted until the final 100.
                        if (newVal % 2 == 0) {
                            if (progress != newVal) {
                                EventBus.getDefault().postSticky(EventBusMsg.OnProgress(newVal))
                            }
                            progress = newVal
                        }
                        fs.write(data, 0, count)
                    }
                    //flushing output
                    fs.flush()

                    //closing streams
                    fs.close();
                    inputstream.close();
                    }
                    }

                    // Reached after both streams close; a false flag means the loop was cut short,
                    // so the incomplete file is deleted instead of being reported as finished.
                    if (!isRunning) {
                        file?.let { File(it).delete() }
                    } else {
                        EventBus.getDefault().postSticky(EventBusMsg.OnProgress(100))
                        EventBus.getDefault().postSticky(EventBusMsg.OnFinish(file))
                    }
                } catch (e: Exception) {
                    // Any failure while connecting, reading or writing is reported with the target
                    // path instead of a finish message.
                    EventBus.getDefault().postSticky(EventBusMsg.OnDownloadError(file))
                }

            }
        }
    }

    override fun onBind(p0: Intent?): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        Log.e("onDestroy", "onDestroy")
    }

    /**
     * The notification text comes from R.string.download_file. START_NOT_STICKY means the system
     * does not recreate the service after killing it, so an interrupted download is not resumed.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        isRunning = true
        val text = getString(R.string.download_file)
        val uploadingNotification = NotificationUtils.getUploadingNotification(this, text)
        startForeground(NOTIFICATION_ID, uploadingNotification)

        val file = intent.getStringExtra("file")
        val link = intent.getStringExtra("link")
        EventBus.getDefault().postSticky(EventBusMsg.OnStartDownload(link))
        startDownload(file, link)
        return START_NOT_STICKY
    }
}
