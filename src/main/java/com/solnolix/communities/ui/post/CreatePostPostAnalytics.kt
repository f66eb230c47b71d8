/*
 * Fills an analytics Bundle for a post response with the attachment type, user category, post type
 * and a deep link built from the payload id.
 */
package com.solnolix.communities.ui.post

import android.os.Bundle
import com.network.sdk.repository.Response
import com.network.sdk.response.community.CommunityPosts
import support.KoinInstanceHelper

internal class CreatePostPostAnalytics(
    private val fragment: CreatePostFragment,
    private val response: Response<CommunityPosts>
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Attachment",fragment.viewModel.fileType.toString())
        bundle.putString("category",fragment.database.userCategory.toString())
        // Gives "Collab" when the args set collab mode and "Post" otherwise.
        bundle.putString("Type","Collab".takeIf { fragment.args.isCollab() } ?: "Post")
        KoinInstanceHelper.putLink("https://app.example/community/post/",response.payload?.id,bundle,"Deeplink")
        bundle.putString("postType",fragment.args.postType().toString())
    }
}
