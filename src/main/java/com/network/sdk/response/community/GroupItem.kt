/*
 * Holds one community group record decoded by kotlinx.serialization; each property is nullable and
 * defaults to null, so a missing key leaves that property null.
 */
package com.network.sdk.response.community

import kotlinx.serialization.Serializable

/**
 * The snake_case property names are used as the serialized keys as written, since no property
 * renames them.
 */
@Serializable
data class GroupItem(
    var permissions: Permissions? = null,
    var type: Int? = null,
    var is_private: Boolean? = null,
    var my_membership: Status? = null,
    var recent_members: List<RecentMembersItem>? = null,
    var description: String?=null,
    var allow_manage_members: Boolean?=null,
    var members_count:Int?=null,
    var id: String? =null,
    var title: String? = null,
    var allow_view:Boolean?=null,
    var slug:String?=null,
    var posts_count:Int?=null
)
