/*
 * Bundle filler for like events that records the post type, category, like and comment counts,
 * owner name and a post-link entry.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import com.network.sdk.response.community.CommunityPosts
import support.KoinInstanceHelper

internal class OnLikeLogger(
    private val item: CommunityPosts?,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // The type is "Collab" only when collab_parent_users has at least one entry; a null item
        // or list gives "post".
        val isCollab = (item?.collab_parent_users?.size ?: 0) > 0
        bundle.putString("Type", if (isCollab) "Collab" else "post")
        bundle.putString("Category", item?.user?.mini_about.toString())
        // Null counts or fields are written as "null" by toString.
        bundle.putString("Likes", item?.likes_count.toString())
        bundle.putString("Comments", item?.comments_count.toString())
        bundle.putString("Owner", item?.user?.full_name.toString())
        KoinInstanceHelper.putJoined("https://app.example/community/post/", item?.id, bundle, "Deeplink")
    }
}
