/*
 * Declares suspend operations for paged follower and following lists, follow suggestions, and
 * following or unfollowing a user.
 */
package com.network.sdk.repository

import com.network.sdk.response.FollowResponse
import com.network.sdk.response.UserEntity

interface Follow {

    suspend fun getUserFollowers(username: String?, page: Int): Response<List<UserEntity>>

    suspend fun getUserFollowing(username: String?, page: Int): Response<List<UserEntity>>

    /**
     * The star projection leaves the payload type open, so callers must check it.
     */
    suspend fun getFollowSuggestion(): Response<*>

    suspend fun followUser(username: String?): Response<FollowResponse>

    suspend fun unfollowUser(username: String?): Response<String>

}
