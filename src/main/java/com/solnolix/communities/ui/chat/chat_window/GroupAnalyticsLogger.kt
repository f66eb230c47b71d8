/*
 * Puts the fragment's type and group name into an analytics bundle as they are, without string
 * templating.
 */
package com.solnolix.communities.ui.chat.chat_window

import android.os.Bundle

class GroupAnalyticsLogger(
    private val fragment: ChatWindowFragment
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("type",fragment.type)
        bundle.putString("name",fragment.groupName)
    }
}
