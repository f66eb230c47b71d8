/*
 * Serializable user-reward result holding one nullable id, which defaults to null when absent.
 */
package com.network.sdk.response.quiz

import kotlinx.serialization.Serializable

@Serializable
data class UserRewardResponse(
    var id: String? = null
)
