/*
 * Fills a comment event bundle with the post's type, its author's category, its like and comment
 * counts, the owner's name, which control was used, and a link under "Deeplink".
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import android.os.Bundle
import com.network.sdk.response.community.CommunityPosts
import support.KoinInstanceHelper

internal class OnCommentLogger(
    private val item: CommunityPosts?,
    private val isKeyBoardOpen: Boolean
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // The type is "Collab" only when collab_parent_users has at least one entry; a null post
        // or list counts as 0 and gives "post".
        bundle.putString(
            "Type",
            if ((item?.collab_parent_users?.size ?: 0) > 0) "Collab" else "post"
        )
        // Null values here and below are logged as the text "null" through toString().
        bundle.putString("Category", item?.user?.mini_about.toString())
        bundle.putString("Likes", item?.likes_count.toString())
        bundle.putString("Comments", item?.comments_count.toString())
        bundle.putString("Owner", item?.user?.full_name.toString())
        bundle.putString("Source", if (isKeyBoardOpen) "Comment icon" else "Comment count")
        KoinInstanceHelper.putLink("https://app.example/community/post/", item?.id, bundle, "Deeplink")
    }
}
