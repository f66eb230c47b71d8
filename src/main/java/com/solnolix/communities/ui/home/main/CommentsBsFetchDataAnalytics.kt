/*
 * Fills an analytics bundle describing the post shown in the comments sheet: its type, the
 * author's category and name, its like and comment counts, and a deep link joined from a base path
 * and the post id.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import support.KoinInstanceHelper

internal class CommentsBsFetchDataAnalytics( private val bs: CommentsBs
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // A post counts as Collab when it has at least one collab parent user; a null list counts
        // as zero, which gives "post".
        val isCollab = (bs.viewModel.singlePostItem?.collab_parent_users?.size ?: 0) > 0
        bundle.putString("Type", if(isCollab) "Collab" else "post")
        // Missing values are stored as the text "null", because toString is called on nullable
        // values.
        bundle.putString("Category", bs.viewModel.singlePostItem?.user?.mini_about.toString())
        bundle.putString("Likes", bs.viewModel.singlePostItem?.likes_count.toString())
        bundle.putString("Comments", bs.viewModel.singlePostItem?.comments_count.toString())
        bundle.putString("Owner", bs.viewModel.singlePostItem?.user?.full_name.toString())
        KoinInstanceHelper.putJoined("https://app.example/community/post/", bs.viewModel.postId, bundle, "Deeplink")
    }
}
