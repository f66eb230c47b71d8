/*
 * Serializable membership record pairing a user id and nested user with a join-time string; every
 * field defaults to null.
 */
package com.network.sdk.response.community

import kotlinx.serialization.Serializable

@Serializable
data class SpaceMembers(
    var joined_at: String? = null,
    var user_id: String? = null,
    var user: User? = null
)
