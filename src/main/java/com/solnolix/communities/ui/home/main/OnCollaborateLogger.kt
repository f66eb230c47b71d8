/*
 * Bundle filler that records the source "Feed" under the lowercase key "source" and the poster's
 * category.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import com.network.sdk.response.community.CommunityPosts

internal class OnCollaborateLogger(
    private val post: CommunityPosts?,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("source", "Feed")
        // A null post, user or mini_about is written as "null".
        bundle.putString("Category", post?.user?.mini_about.toString())
    }
}
