/*
 * Serializable record of a space with its id, title and optional groups.
 */
package com.network.sdk.response.community

import kotlinx.serialization.Serializable

@Serializable
data class UserSpaces(
    var groups: List<GroupsItem>? = null,
    var id: String? = null,
    var title: String? = null,
)
