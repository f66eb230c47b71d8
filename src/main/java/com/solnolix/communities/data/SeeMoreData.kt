/*
 * Pairs a nullable community post with two mutable view flags, both starting true.
 */
package com.solnolix.communities.data

import com.network.sdk.response.community.CommunityPosts

data class SeeMoreData(
    val item: CommunityPosts?,
    var isCollapse: Boolean = true,
    var isShowMoreClick: Boolean = true
)
