/*
 * Pairs a list of community posts with a count, decoded by kotlinx.serialization.
 */
package com.network.sdk.response.community

import kotlinx.serialization.Serializable

@Serializable
data class PostsWithCount(
    var count: Int? = null,
    var results: MutableList<CommunityPosts>? = null,
)
