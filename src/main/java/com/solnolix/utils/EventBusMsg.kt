/*
 * Nested classes carry single payloads: an integer progress, nullable link or file strings, or a
 * Bundle with a string map.
 */
package com.solnolix.utils

import android.os.Bundle

class EventBusMsg {
    class OnProgress(val progress: Int)
    class OnStartDownload(val link: String?)
    class OnFinish(val file: String?)
    class OnDownloadError(val file: String?)
    class FirebaseNotification(val extras: Bundle, val notification: Map<String, String>)
}
