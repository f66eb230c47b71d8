/*
 * Bundle filler for comment events that records the post type, category, counts, owner name, tap
 * source and a post-link entry.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import com.network.sdk.response.community.CommunityPosts
import support.KoinInstanceHelper

internal class OnCommentLogger(
    private val item: CommunityPosts?,
    private val isKeyBoardOpen: Boolean,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // A null item or null list counts as size 0, so the type becomes "post"; one or more
        // collab parents gives "Collab".
        val isCollab = (item?.collab_parent_users?.size ?: 0) > 0
        bundle.putString("Type", if (isCollab) "Collab" else "post")
        bundle.putString("Category", item?.user?.mini_about.toString())
        // toString on a null value stores the text "null" rather than leaving the key out.
        bundle.putString("Likes", item?.likes_count.toString())
        bundle.putString("Comments", item?.comments_count.toString())
        bundle.putString("Owner", item?.user?.full_name.toString())
        // true gives "Comment icon" and false gives "Comment count".
        bundle.putString("Source", if (isKeyBoardOpen) "Comment icon" else "Comment count")
        KoinInstanceHelper.putJoined("https://app.example/community/post/", item?.id, bundle, "Deeplink")
    }
}
