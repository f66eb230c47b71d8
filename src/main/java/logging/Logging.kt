package logging

import android.util.Log

/** Log lines of the app: a prefix and a message under a tag. */
fun log(prefix: String, message: String?, tag: String) {
    Log.d(tag, prefix + message)
}

fun logError(prefix: String, message: String?, tag: String) {
    Log.e(tag, prefix + message)
}

@JvmName("logErrorAfter")
fun String.logError(message: String?, tag: String) = logError(this, message, tag)

object LogUtils {
    fun log(prefix: String, message: String?, tag: String) = logging.log(prefix, message, tag)
}

object Logger {
    fun logError(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
