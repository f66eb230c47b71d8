/*
 * Declares suspending lookups for level status, random and searched users, paged notifications and
 * a user profile, plus a referral redeem; each result comes wrapped in a Response.
 */
package com.network.sdk.repository

import com.network.sdk.response.LevelStatus
import com.network.sdk.response.NotificationsResponse
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.RedeemResponse
import com.network.sdk.response.UserEntity

interface Miscellaneous {
     suspend fun getLevelStatus(): Response<LevelStatus?>
     /**
      * Takes no page, unlike the notifications call.
      */
     suspend fun getRandomUsers(): Response<List<UserEntity?>?>

     suspend fun referralRedeem(): Response<RedeemResponse?>

     suspend fun searchForUsers(query: String?): Response<List<UserEntity?>?>

    suspend fun getUserNotifications(page: Int): Response<List<NotificationsResponse?>?>

    suspend fun getUserProfile(username: String?): Response<ProfileResponse?>
}
