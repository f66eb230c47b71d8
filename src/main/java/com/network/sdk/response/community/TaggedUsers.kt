/*
 * Serializable record of a tagged user's name, startIndex and id, all nullable.
 */
package com.network.sdk.response.community

import kotlinx.serialization.Serializable

@Serializable
data class TaggedUsers(
    var name: String? = null,
    var startIndex: Int? = null,
    var id: String? = null
)
