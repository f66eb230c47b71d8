/*
 * Fills an analytics bundle for a collaboration thread opened from the feed. It writes a fixed
 * source and the given category, then passes the post URL base, the post id and the bundle to
 * KoinInstanceHelper.putLink under the key "Deeplink".
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import support.KoinInstanceHelper

class CollabThreadAnalytics constructor(private val mini_about : String? , private val postId: String?) :
    (@kotlin.ParameterName(name = "bundle") Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.run {
            putString("Source", "Feed")
            // A null mini_about is written as the text "null", because the string template turns
            // null into that text.
            putString("Category", "$mini_about")
        }
        KoinInstanceHelper.putLink(
            "https://app.example/community/post/", postId, bundle, "Deeplink"
        )
    }

}
