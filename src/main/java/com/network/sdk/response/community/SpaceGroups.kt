/*
 * A titled group listing for serialization, in which the list, its entries and all fields are
 * nullable.
 */
package com.network.sdk.response.community

import kotlinx.serialization.Serializable

@Serializable
data class SpaceGroups(
    var title: String? = null,
    var groups: MutableList<GroupItem?>? = null,
    var groups_count: Int? = null,
    var id: String? = null
)
