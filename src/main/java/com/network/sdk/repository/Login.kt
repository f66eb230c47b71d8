/*
 * Declares suspend sign-in by password or by refresh token, each reporting a Boolean result.
 */
package com.network.sdk.repository

interface Login {

    suspend fun getTokenWithPassword(username: String?, password: String?): Response<Boolean>

    suspend fun getTokenWithRefreshToken(refreshToken: String?): Response<Boolean>

}
