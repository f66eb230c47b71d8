package com.solnolix.services

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.solnolix.R
import com.solnolix.base.main.MainActivity

/**
 * Notifications the app posts itself: pushes that arrive while it runs (MainActivity) and the ongoing
 * notification of the upload and download services.
 */
object NotificationUtils {

    /**
     * Shows a push on the given channel. A tap opens MainActivity (singleTask, so its onNewIntent while it runs)
     * with the push's extras (type, extra, click_action).
     */
    fun sendNotification(
        channelId: String,
        extras: Bundle,
        notification: Map<String, String>,
        context: Context
    ) {
        val intent = Intent(context, MainActivity::class.java).putExtras(extras)
        val id = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val built = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notification["title"] ?: extras.getString("title"))
            .setContentText(notification["body"] ?: extras.getString("body"))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(id, built)
        } catch (e: SecurityException) {
            // notifications not permitted
        }
    }

    fun getUploadingNotification(context: Context, text: String = context.getString(R.string.uploading)): Notification =
        NotificationCompat.Builder(context, "unlu_community_notif")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(text)
            .setProgress(0, 0, true)
            .setOngoing(true)
            .build()
}
