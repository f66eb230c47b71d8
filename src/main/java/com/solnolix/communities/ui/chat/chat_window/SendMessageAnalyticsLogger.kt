/*
 * Records the fragment's type and group name as strings in an analytics bundle, so a null becomes
 * the text null.
 */
package com.solnolix.communities.ui.chat.chat_window

import android.os.Bundle

class SendMessageAnalyticsLogger(
    private val fragment: ChatWindowFragment
) : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            bundle.putString("type","${fragment.type}")
            bundle.putString("name","${fragment.groupName}")
        }
    }
