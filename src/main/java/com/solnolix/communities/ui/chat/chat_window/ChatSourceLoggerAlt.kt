/*
 * Adds a Source entry of Chat to an analytics bundle when invoked.
 */
package com.solnolix.communities.ui.chat.chat_window

import android.os.Bundle

object ChatSourceLoggerAlt : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Source", "Chat")
    }
}
