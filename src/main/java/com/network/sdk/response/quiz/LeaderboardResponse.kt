/*
 * Serializable leaderboard response with one optional _id string, which is null when the input
 * omits it.
 */
package com.network.sdk.response.quiz

import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardResponse(
    var _id: String? = null
)
