/*
 * Serializable holder pairing a total count with a list of users.
 */
package com.network.sdk.response.community

import kotlinx.serialization.Serializable

@Serializable
data class MembersWithCount(
    var count: Int? = null,
    var results: List<User>? = null
)
