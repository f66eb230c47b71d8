/*
 * Fills a Bundle describing the view model's current post: type, author category, like and comment
 * counts, owner name and a deep link built from the post id.
 */
package com.solnolix.communities.ui.single_post

import android.os.Bundle
import support.KoinInstanceHelper

class PostDetailsBundle(private val fragment: SinglePostFragment) :
    (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val post = fragment.viewModel.singlePostItem
        // Any non-empty collab_parent_users list gives "Collab"; a null or empty list gives
        // "post".
        val type = if ((post?.collab_parent_users?.size ?: 0) > 0)
            "Collab"
        else
            "post"
        bundle.putString("Type", type)
        bundle.putString("Category", "${post?.user?.mini_about}")
        bundle.putString("Likes", "${post?.likes_count}")
        bundle.putString("Comments", "${post?.comments_count}")
        bundle.putString("Owner", "${post?.user?.full_name}")
        KoinInstanceHelper.putJoined("https://app.example/community/post/", fragment.viewModel.postId, bundle, "Deeplink")

    }
}
