/*
 * Fills a like event bundle with the same Type, Category, Likes, Comments, Owner and Deeplink
 * entries as OnCommentLogger, but with no Source entry.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import android.os.Bundle
import com.network.sdk.response.community.CommunityPosts
import support.KoinInstanceHelper

internal class OnLikeLogger(
    private val item: CommunityPosts?
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // A null or empty collab_parent_users gives "post"; one or more entries give "Collab".
        bundle.putString(
            "Type",
            if ((item?.collab_parent_users?.size ?: 0) > 0) "Collab" else "post"
        )
        bundle.putString("Category", item?.user?.mini_about.toString())
        // Null counts are logged as the text "null".
        bundle.putString("Likes", item?.likes_count.toString())
        bundle.putString("Comments", item?.comments_count.toString())
        bundle.putString("Owner", item?.user?.full_name.toString())
        KoinInstanceHelper.putLink("https://app.example/community/post/", item?.id, bundle, "Deeplink")
    }
}
