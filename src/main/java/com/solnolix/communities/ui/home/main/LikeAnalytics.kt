/*
 * Fills an analytics bundle for a like on a feed post. It writes the type, category, like and
 * comment counts, and the owner name, then passes the post id to KoinInstanceHelper.putLink under
 * "Deeplink".
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import com.network.sdk.response.community.CommunityPosts
import support.KoinInstanceHelper

class LikeAnalytics constructor(private val item : CommunityPosts?) : (@kotlin.ParameterName(name = "bundle") Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        (item?.collab_parent_users?.size ?: 0).also { collabCount ->
            val mini_about = item?.user?.mini_about
            val likes_count = item?.likes_count
            val comments = item?.comments_count
            val owner = item?.user?.full_name
            bundle.run {
                // A null or empty collab_parent_users list gives "post". A list with one or more
                // entries gives "Collab".
                putString("Type", if (collabCount > 0) "Collab" else "post")
                putString("Category", "$mini_about")
                putString("Likes", "$likes_count")
                putString("Comments", "$comments")
                putString("Owner", "$owner")
            }
        }
        // This runs after the keys above are written, and a null item gives a null id.
        KoinInstanceHelper.putLink(
            "https://app.example/community/post/",
            item?.id, bundle, "Deeplink"
        )
    }

}
