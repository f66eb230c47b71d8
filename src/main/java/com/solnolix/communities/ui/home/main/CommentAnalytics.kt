/*
 * Fills an analytics bundle for a comment action on a feed post. It writes the post type,
 * category, counts and owner, and picks the source from the keyboard state. It then hands the post
 * id to KoinInstanceHelper.putLink under "Deeplink" once the other keys are already in the bundle.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import com.network.sdk.response.community.CommunityPosts
import support.KoinInstanceHelper

class CommentAnalytics constructor(private val item : CommunityPosts? , private val isKeyBoardOpen: Boolean ) : (@kotlin.ParameterName(name = "bundle") Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        (item?.collab_parent_users?.size ?: 0).also { collabCount ->
            val mini_about = item?.user?.mini_about
            val likes_count = item?.likes_count
            val comments = item?.comments_count
            val owner = item?.user?.full_name
            bundle.run {
                // A null item or list counts as 0, so it gives "post". Two collab parents give
                // "Collab".
                putString("Type", if (collabCount > 0) "Collab" else "post")
                putString("Category", "$mini_about")
                putString("Likes", "$likes_count")
                putString("Comments", "$comments")
                putString("Owner", "$owner")
                // With isKeyBoardOpen set to true the source is "Comment icon". With false it is
                // "Comment count".
                putString(
                    "Source", if (isKeyBoardOpen)
                        "Comment icon" else "Comment count"
                )
            }
        }
        // item?.id may be null here. It is passed on as it is.
        KoinInstanceHelper.putLink(
            "https://app.example/community/post/",
            item?.id, bundle, "Deeplink"
        )
    }

}
