/*
 * Fills a Bundle with the given type and the post author's mini_about as Category; a missing
 * author gives the text "null".
 */
package com.solnolix.communities.ui.single_post

import android.os.Bundle

class UnlikeCommentBundle(private val type: String, private val fragment: SinglePostFragment) :
    (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Type", type)
        bundle.putString("Category", "${fragment.viewModel.singlePostItem?.user?.mini_about}")
    }
}
