/*
 * Models one community group for kotlinx.serialization; every property is nullable and defaults to
 * null, so a group missing any key still decodes.
 */
package com.network.sdk.response.community

import kotlinx.serialization.Serializable

/**
 * The plugin-generated serializer accepts a missing recent_members, a null list and null entries
 * inside it.
 */
@Serializable
data class GroupsItem (
    var is_private: Boolean? =  null,
    var allow_post: Boolean? =  null,
    var recent_members: List<RecentMembersItem?>?  =  null,
    var description:String? =  null,
    var allow_manage_members: Boolean? =  null,
    var members_count: Int? =  null,
    var id: String? =  null,
    var title: String? = null,
    var allow_view: Boolean? =  null,
    var slug:String? =  null,
    var posts_count: Int? =  null
)
