/*
 * Adds Source "Feed" and the post author's mini_about as Category to an event bundle.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import android.os.Bundle
import com.network.sdk.response.community.CommunityPosts

internal class OnCollaborateLogger(
    private val post: CommunityPosts?
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("source", "Feed")
        // A null anywhere in this chain is logged as the text "null".
        bundle.putString("Category", post?.user?.mini_about.toString())
    }
}
