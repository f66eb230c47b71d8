package com.solnolix.services

import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.solnolix.utils.EventBusMsg
import org.greenrobot.eventbus.EventBus

/**
 * Receives FCM pushes and hands them to MainActivity as a sticky EventBus event, which shows them (muted
 * chats aside) and updates an open chat.
 */
class UnloFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val extras = Bundle()
        val notification = HashMap(remoteMessage.data)
        remoteMessage.data.forEach { (key, value) -> extras.putString(key, value) }
        remoteMessage.notification?.title?.let { notification["title"] = it }
        remoteMessage.notification?.body?.let { notification["body"] = it }
        EventBus.getDefault().postSticky(EventBusMsg.FirebaseNotification(extras, notification))
    }
}
