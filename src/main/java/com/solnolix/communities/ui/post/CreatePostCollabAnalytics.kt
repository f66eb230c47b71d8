/*
 * Fills an analytics Bundle for a collab post with the owner's category, the collaborated post
 * author's mini_about, the attachment type, a deep link built from the response payload id, and
 * the post type.
 */
package com.solnolix.communities.ui.post

import android.os.Bundle
import com.network.sdk.repository.Response
import com.network.sdk.response.community.CommunityPosts
import support.KoinInstanceHelper

internal class CreatePostCollabAnalytics(
    private val fragment: CreatePostFragment,
    private val response: Response<CommunityPosts>
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("OwnerCategory",fragment.database.userCategory.toString())
        // The chain is nullable, so a missing post or user is stored as the text "null" and the
        // key is still written.
        bundle.putString("CollabaratorCategory",fragment.args.post()?.user?.mini_about.toString())
        bundle.putString("attachment",fragment.viewModel.fileType.toString())
        KoinInstanceHelper.putLink("https://app.example/community/collab/",response.payload?.id,bundle,"Deeplink")
        bundle.putString("postType",fragment.args.postType().toString())
    }
}
