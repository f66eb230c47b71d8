/*
 * Fills an event bundle with Source "Feed" and the given miniAbout as Category, then passes postId
 * to putLink under the "Deeplink" key.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import android.os.Bundle
import support.KoinInstanceHelper

internal class OnCollabThreadLogger(
    private val miniAbout: String?,
    private val postId: String?,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Source", "Feed")
        // A null miniAbout is logged as the text "null".
        bundle.putString("Category", miniAbout.toString())
        KoinInstanceHelper.putLink("https://app.example/community/post/", postId, bundle, "Deeplink")
    }
}
