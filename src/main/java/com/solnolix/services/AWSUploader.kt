/*
 * Uploads an ImageUploadObject's compressed file to S3 through a TransferUtility and reports its
 * progress back to that object. The constructor calls configure, which builds the credentials,
 * client and transfer utility on an IO coroutine. Until the utility exists, upload requests wait
 * in imgUploaderQueue, and the coroutine starts them once the utility is built. The transfer
 * listener forwards progress, completion and errors to the file. A FAILED state or an error calls
 * configure again, which nulls the utility so that later requests queue until the rebuild
 * finishes.
 */
package com.solnolix.services

import android.content.Context
import android.util.Log
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions
import com.amazonaws.retry.PredefinedRetryPolicies
import com.amazonaws.services.s3.AmazonS3Client
import com.solnolix.aws.AmazonUtil
import com.solnolix.utils.Constants
import com.solnolix.services.FileUploadService.ImageUploadObject
import com.solnolix.services.FileUploadService.Uploader
import logging.Logger
import java.io.File
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AWSUploader(val context: Context, val bucketType: String) : Uploader {

    /**
     * All three stay null until the setup coroutine assigns them, and every configure call resets
     * the client and utility to null first.
     */
    private var awsCredentials: AWSCredentials? = null
    private var s3Client: AmazonS3Client? = null
    private var transferUtility: TransferUtility? = null
    private val uploaderQueue = LinkedList<ImageUploadObject>()
    /**
     * Holds requests made while transferUtility is null; its monitor also guards the assignment of
     * transferUtility.
     */
    private val imgUploaderQueue = LinkedList<ImageUploadObject>()
    /**
     * Reset to false on every upload call and set true on any COMPLETED, so it reflects only the
     * latest completion across all files.
     */
    var isUploaded = false
    /**
     * Shared by every upload; it is pre-incremented, so the first completion reports 1 and the
     * third reports 3.
     */
    var count = 0

    init {
        configure(context, bucketType)
    }

    fun configure(context: Context, bucketType: String) {
        val config = ClientConfiguration()
        // Both timeouts are 60,000 ms.
        config.connectionTimeout = 60 * 1000
        config.socketTimeout = 60 * 1000
        config.retryPolicy = PredefinedRetryPolicies.DEFAULT
        config.setCurlLogging(false)
        // Clearing these before launching makes uploadFileToAws queue any files that arrive while
        // the new client is being built.
        transferUtility = null
        s3Client = null
        // Each call launches a separate coroutine, so credential lookup and client creation happen
        // off the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            awsCredentials = AmazonUtil.getAwsCredentials(context)
            s3Client = AmazonS3Client(awsCredentials, config)
            Constants.awsEndpoint?.let { s3Client?.setEndpoint(it) }
            val transferUtilityOptions = TransferUtilityOptions()
            // Allows up to 10 transfers to run at once.
            transferUtilityOptions.transferThreadPoolSize = 10
            // Transfer utility is assembled on the freshly created client
            getBucketName(bucketType)
            // Assigning under the queue's lock means a concurrent request either sees the new
            // utility or is already queued before the drain loop below reads the queue.
            synchronized(imgUploaderQueue) {
                transferUtility = TransferUtility.builder().s3Client(s3Client).context(context.applicationContext)
                    .transferUtilityOptions(transferUtilityOptions).build()
            }
            while (!uploaderQueue.isEmpty()) {
                val imageUploadObject = uploaderQueue.pop()
                upload(imageUploadObject)
            }
            while (true) {
                // poll runs under the lock and returns null once the queue is empty, which ends
                // the loop.
                val imageUploadObject = synchronized(imgUploaderQueue) { imgUploaderQueue.poll() } ?: break
                upload(imageUploadObject)
            }
        }
    }

    /**
     * Maps "2" to the same string as PROFILE_PIC_BUCKET_NAME and "1" to COMMUNITY_BUCKET_NAME. Any
     * other value gives FILE_UPLOAD_BUCKET_NAME.
     */
    private fun getBucketName(bucketType: String): String {
        return if (bucketType == "2") {
            "user-profilepic";
        } else if (bucketType == "1") {
            "unlu-community-uploads";
        } else {
            "unlucourse-user-uploaded-content";
        }

    }

    private fun uploadFileToAws(file: ImageUploadObject) {
        isUploaded = false
        // The && short-circuits, so the file is added only while transferUtility is null.
        // LinkedList.add returns true, which selects the queued branch.
        if (synchronized(imgUploaderQueue) { null == transferUtility && imgUploaderQueue.add(file) }) {
            // Queued; the setup coroutine starts it once the transfer utility is ready.
        } else {
            // The object key is file.name, and the uploaded bytes come from the compressed path of
            // the file's processVideoEvent.
            val transferObserver = transferUtility?.upload(
                getBucketName(bucketType), file.name, File(
                    file.processVideoEvent
                        ?.compressedPath
                )
            )
            transferObserver?.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    when (state) {
                        TransferState.WAITING -> {
                            Log.d("AWSUploader", "onStateChange: $state")
                        }
                        TransferState.IN_PROGRESS -> {
                            Log.d("AWSUploader", "onStateChange: $state")
                        }
                        TransferState.PAUSED -> {
                            Log.d("AWSUploader", "onStateChange: $state")
                        }
                        TransferState.RESUMED_WAITING -> {
                            Log.d("AWSUploader", "onStateChange: $state")
                        }
                        TransferState.PENDING_PAUSE -> {
                            Log.d("AWSUploader", "onStateChange: $state")
                        }
                        TransferState.PENDING_NETWORK_DISCONNECT -> {
                            Log.d("AWSUploader", "onStateChange: $state")
                        }
                        TransferState.CANCELED -> {
                            Log.d("AWSUploader", "onStateChange: $state")
                        }
                        TransferState.COMPLETED -> {
                            // Reports the shared counter, not a per-file index.
                            file.onUploadCompleted(++count)
                            isUploaded = true
                            Log.d("AWSUploader", "onUploadCompleted : $state")
                        }
                        // Rebuilds the client and utility. Afterwards, only files that were queued
                        // during the rebuild are started.
                        TransferState.FAILED -> configure(context, bucketType)
                        TransferState.WAITING_FOR_NETWORK -> {
                            Log.d("AWSUploader", "onStateChange: $state")
                        }
                        TransferState.PART_COMPLETED -> {
                            Log.d("AWSUploader", "onStateChange: $state")
                        }
                        TransferState.PENDING_CANCEL -> {
                            Log.d("AWSUploader", "onStateChange: $state")
                        }
                        TransferState.UNKNOWN -> {
                            Log.d("AWSUploader", "onStateChange: $state")
                        }
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    // For example, 512 of 2048 bytes gives 25. A bytesTotal of 0 gives
                    // 0.
                    val percentDone = if (bytesTotal > 0) ((bytesCurrent * 100) / bytesTotal).toInt() else 0
                    // Runs on every progress callback, not only on the first.
                    file.onUploadStarted()
                    file.onProgressChanged(percentDone)
                    Log.d("AWSUploader", percentDone.toString())
                }

                // The file is notified only when the exception is non-null. The failure is always
                // logged and configure is always rerun.
                override fun onError(id: Int, ex: Exception?) {
                    if (null != ex) {
                        file.onError(ex)
                    }
                    Logger.logError("AWSUploader", "Upload Failed for id: $id", ex)
                    configure(context, bucketType)
                }
            })
            // Stored on the file so its owner can reach the observer; it stays null if
            // transferUtility was null at the call.
            file.transferObserver = transferObserver
        }

    }

    /**
     * Marked suspend to satisfy Uploader, but it never suspends: it hands the file straight to
     * uploadFileToAws.
     */
    override suspend fun upload(file: ImageUploadObject) {
        uploadFileToAws(file)
    }

    /**
     * These hold the same strings that getBucketName returns.
     */
    companion object {
        const val COMMUNITY_BUCKET_NAME = "unlu-community-uploads"
        const val FILE_UPLOAD_BUCKET_NAME = "unlucourse-user-uploaded-content"
        const val PROFILE_PIC_BUCKET_NAME = "user-profilepic"
    }
}
