/*
 * Fills an analytics bundle with the other chat user's name and category, and marks the source as
 * the profile.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.os.Bundle
import com.network.sdk.repository.Response
import com.network.sdk.response.community.chat.ChatMessageResponse

internal class ChatMessageAnalyticsLogger(private val resp: Response<ChatMessageResponse>) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // Kotlin's toString() on a null chain gives the text "null", so the key is always written.
        bundle.putString("name", resp.payload?.group?.other_user?.full_name.toString())
        bundle.putString("Category", resp.payload?.group?.other_user?.mini_about.toString())
        bundle.putString("source", "profile")
    }
}
