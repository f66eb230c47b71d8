/*
 * Fills an analytics Bundle with the attachment type, user category, post type and a deep link
 * from the response payload id. Unlike the collab and post variants, it writes no Type or
 * collaborator fields.
 */
package com.solnolix.communities.ui.post

import android.os.Bundle
import com.network.sdk.repository.Response
import com.network.sdk.response.community.CommunityPosts
import support.KoinInstanceHelper

internal class CreatePostSimplePostAnalytics(
    private val fragment: CreatePostFragment,
    private val response: Response<CommunityPosts>
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Attachment",fragment.viewModel.fileType.toString())
        bundle.putString("category",fragment.database.userCategory.toString())
        KoinInstanceHelper.putLink("https://app.example/community/post/",response.payload?.id,bundle,"Deeplink")
        bundle.putString("postType",fragment.args.postType().toString())
    }
}
