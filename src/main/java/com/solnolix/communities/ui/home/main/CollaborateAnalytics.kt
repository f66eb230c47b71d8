/*
 * Writes a fixed "Feed" value under the lowercase key "source", plus the post author's mini_about
 * as the category, into an analytics bundle.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import com.network.sdk.response.community.CommunityPosts

class CollaborateAnalytics constructor(private val post : CommunityPosts?) : (@kotlin.ParameterName(name = "bundle") Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("source","Feed")
        // If post, user or mini_about is null, the category becomes the text "null".
        bundle.putString("Category", "${post?.user?.mini_about}")
    }

}
