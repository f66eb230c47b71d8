/*
 * Declares suspending calls to list, block, unblock and report users and to delete the account,
 * each returning its result inside a Response.
 */
package com.network.sdk.repository

import com.network.sdk.response.ReportUserResponse
import com.network.sdk.response.UnreportUserResponse
import com.network.sdk.response.community.User

interface Platform {
    suspend fun getListOfBlockedUser(): Response<List<User?>?>

    suspend fun reportUser(id: String?, reason: String?): Response<ReportUserResponse?>

    suspend fun unreportUser(id: String?): Response<UnreportUserResponse?>

    suspend fun getListOfCommunityBlockedUser(): Response<List<User?>?>

    suspend fun blockUser(userId: String?): Response<String?>

    suspend fun blockUnblockUser(userId: String?): Response<Boolean?>

    suspend fun unblockUser(userId: String?): Response<String?>

    /**
     * Overloads reportUser by argument count: this one-argument form returns a String payload, the
     * two-argument form a ReportUserResponse.
     */
    suspend fun reportUser(userId: String?): Response<String?>

    suspend fun deleteUser(): Response<Boolean?>
}
