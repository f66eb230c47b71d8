/*
 * Passes a PagingData stream of community posts to the fragment's adapter. Because submitData
 * suspends, this must be called from a coroutine.
 */
package com.solnolix.communities.ui.home.main

import androidx.paging.PagingData
import com.network.sdk.response.community.CommunityPosts

internal suspend inline fun submitSpacePosts(
    fragment: CommunityGroupFragment,
    data: PagingData<CommunityPosts>
) {
    fragment.adapter.submitData(data)
}
