/*
 * Queues files for upload and drains them from a foreground service that polls on a timer. Callers
 * hand an ImageUploadObject to the companion's upload, which stores it with its bucket key in
 * static collections and starts the service. Every two seconds the timer thread moves one queued
 * item into uploadingQueue and passes it to an Uploader on an IO coroutine. Items leave
 * uploadingQueue when they report completion, or on a later tick once they are flagged
 * serverInformed, at which point their listeners are told. The static queue object is the one lock
 * guarding queue, bucketTypes and uploadingQueue, and the service stops itself after a run of idle
 * ticks.
 */
package com.solnolix.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

import upload.FileSourceBody
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

class FileUploadService : Service() {
    private val binder = LocalBinder()
    private val timer = Timer()
    /**
     * Set in onCreate and replaced in checkQueue whenever an item's bucket key differs from
     * uploaderKey.
     */
    lateinit var uploader: Uploader
    private var uploaderKey: String? = null

    override fun onBind(intent: Intent): IBinder {
        Log.d(TAG, "onBind")
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate")
        // intent here is the companion's static field set by upload, not an intent delivered by
        // Android; if the field or its extra is missing, the key falls back to "0".
        val key: String = intent?.getStringExtra("key") ?: "0"
        uploader = AWSUploader(this, key)
        uploaderKey = key
        // The first tick runs at once and then every 2000 ms on the Timer's own thread, not the
        // main thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                runner()
            }
        }, 0, 2000)
    }

    override fun onDestroy() {
        timer.cancel()
        // Release the held disposables while leaving the container itself usable
        disposable.clear()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand")
        // On Android O and later, the startForegroundService call in upload obliges the service to
        // call startForeground soon after starting, so this runs on every start command.
        startForeground(NOTIFICATION_ID, NotificationUtils.getUploadingNotification(this))

        return super.onStartCommand(intent, flags, startId)
    }

    private val disposable = CompositeDisposable()

    private var emptyCheckCount = 0
    /**
     * Must be called while holding the queue lock, as runner does, and takes at most one item per
     * tick.
     */
    private fun checkQueue() {
        Log.d(TAG, "queue " + queue.size)
        if (queue.isEmpty()) {
            // Stop the service once nothing has been queued or uploading for more than 10 checks
            if (uploadingQueue.isEmpty()) {
                // Only taking an item resets the counter, so ticks with uploads still in flight
                // neither count nor reset it; at 2 s per tick, the 11th idle tick stops the
                // service, about 20 s after the first.
                emptyCheckCount++
                if (emptyCheckCount > 10) {
                    stopSelf()
                }
            }
        } else {
            emptyCheckCount = 0
            val uploadObject = queue.pop()
            Log.d(TAG, "file name " + uploadObject.name)
            // The map matches items by instance, since ImageUploadObject has no equals override;
            // an item without an entry gets key "0".
            val key = bucketTypes.remove(uploadObject) ?: "0"
            // For example, items keyed "0", "0", "1" build a new uploader only at the third item.
            if (key != uploaderKey) {
                uploader = AWSUploader(this, key)
                uploaderKey = key
            }
            // Captured locally so the coroutine keeps this uploader even if a later tick replaces
            // the field.
            val objectUploader = uploader
            CoroutineScope(Dispatchers.IO).launch {
                objectUploader.upload(uploadObject)
            }
            // Added while still holding the queue lock, so an onUploadCompleted that fires first
            // blocks on that lock and removes the item only after this add.
            uploadingQueue.add(uploadObject)
        }
    }

    private fun clearQueue() {
        // The list is replaced rather than edited in place, and onServerInformed runs after the
        // lock is released, so listener code never runs under it.
        val informedServer = synchronized(queue) {
            val informed = uploadingQueue.filter { it.serverInformed }
            uploadingQueue = LinkedList(uploadingQueue.filterNot { it.serverInformed })
            informed
        }
        informedServer.forEach { it.onServerInformed() }
        Log.d(TAG, "uploadingQueue ${uploadingQueue.size}")
    }

    private fun runner() {
        Log.d(TAG, "runner $emptyCheckCount")
        // clearQueue runs first so informed items are gone before checkQueue tests uploadingQueue
        // for emptiness.
        clearQueue()
        synchronized(queue) { checkQueue() }
    }

    @Parcelize
    class ImageUploadObject(
        val name: String,
        val processVideoEvent: FileSourceBody,
        var uploadComplete: Boolean = false,
        var serverInformed: Boolean = false,
        var uploadProgress: Int = 0,
        val flag: Boolean = false
    ) : ProgressListener, Parcelable {
        /**
         * Held weakly so a registered listener is not kept alive by the upload; cleared references
         * are skipped but stay in the list. Being ignored on parcel, a restored copy starts with
         * no listeners and a null transferObserver.
         */
        @IgnoredOnParcel
        private var listeners = ArrayList<WeakReference<ProgressListener>>()

        @IgnoredOnParcel
        var transferObserver: TransferObserver? = null

        fun addListener(listener: ProgressListener) {
            listeners.add(WeakReference(listener))
        }

        fun removeListener(removeListener: ProgressListener) {
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next()
                if (removeListener == listener.get()) {
                    iterator.remove()
                }
            }
        }

        override fun onProgressChanged(currentProgress: Int) {
            Log.d("VideoUploadService", currentProgress.toString())
            // Stored before notifying so a listener added later can read the latest value.
            uploadProgress = currentProgress
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val ref = iterator.next()
                val listener = ref.get()
                listener?.onProgressChanged(currentProgress)
            }
        }

        override fun onUploadStarted() {
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val ref = iterator.next()
                val listener = ref.get()
                listener?.onUploadStarted()
            }
        }

        override fun onUploadCompleted(count: Int) {
            uploadComplete = true
            // a listener may remove itself when told (the upload screens do), so this goes over a copy
            val iterator = ArrayList(listeners).iterator()
            while (iterator.hasNext()) {
                val ref = iterator.next()
                val listener = ref.get()
                listener?.onUploadCompleted(count)
            }
            // Takes the queue lock, so it waits for any checkQueue in progress.
            synchronized(queue) { uploadingQueue.remove(this) }
        }

        override fun onServerInformed() {
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val ref = iterator.next()
                val listener = ref.get()
                listener?.onServerInformed()
            }
        }

        override fun onError(throwable: Throwable) {
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val ref = iterator.next()
                val listener = ref.get()
                listener?.onError(throwable)
            }
        }
    }

    interface ProgressListener {
        fun onProgressChanged(
            currentProgress: Int
        )

        fun onError(
            throwable: Throwable
        )

        fun onUploadStarted()
        fun onUploadCompleted(count: Int)
        fun onServerInformed()
    }

    interface Uploader {
        /**
         * Called on an IO coroutine, once for each item taken from queue.
         */
        suspend fun upload(
            file: ImageUploadObject
        )
    }

    inner class LocalBinder : Binder() {
        /**
         * Lets a client bound in the same process reach the service instance itself.
         */
        fun getService(): FileUploadService = this@FileUploadService

    }

    companion object {

        /**
         * Static, so queued items outlive a service that stops and is restarted; it is also the
         * lock for bucketTypes and uploadingQueue.
         */
        private val queue = LinkedList<ImageUploadObject>()
        private val bucketTypes = HashMap<ImageUploadObject, String>()
        var uploadingQueue = LinkedList<ImageUploadObject>()
        private val TAG = FileUploadService::class.simpleName
        var isImageUploadRequired: Boolean? = false
        fun upload(
            context: Context,
            videoUploadObject: ImageUploadObject,
            bucketType: String = "0"
        ) {
            Log.d(TAG, "upload")

            synchronized(queue) {
                queue.add(videoUploadObject)
                bucketTypes[videoUploadObject] = bucketType
            }
            // If the service is already running, onCreate is not called again and this extra goes
            // unread; the item's key then comes from bucketTypes.
            intent = Intent(context, FileUploadService::class.java)
            intent?.let { intent ->
                intent.putExtra("key", bucketType)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            }
        }

        var intent: Intent? = null
        private const val NOTIFICATION_ID = 2323
    }

}
