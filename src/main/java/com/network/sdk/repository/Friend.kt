/*
 * Declares suspend operations for paged friend and friend-request lists, and for sending,
 * accepting, declining or cancelling requests and unfriending, with string results for each
 * action.
 */
package com.network.sdk.repository

import com.network.sdk.response.FriendShip

interface Friend {

    suspend fun getFriends(username: String?, page: Int): Response<List<FriendShip>>

    suspend fun getFriendRequests(page: Int): Response<List<FriendShip>>

    suspend fun sendFriendRequest(username: String?): Response<String>

    suspend fun acceptFriendRequest(username: String?): Response<String>

    suspend fun declineFriendRequest(username: String?): Response<String>

    suspend fun cancelFriendRequest(username: String?): Response<String>

    suspend fun unFriend(username: String?): Response<String>

}
