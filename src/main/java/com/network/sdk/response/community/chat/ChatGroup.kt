/*
 * Holds one chat group's data, which kotlinx.serialization can decode and Parcelize-generated code
 * can pass between Android components.
 */
package com.network.sdk.response.community.chat

import com.network.sdk.AndroidParcel
import com.network.sdk.response.community.Permissions
import com.network.sdk.response.community.User

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ChatGroup(
    var id: String? = null,
    var is_private: Boolean? = null,
    var description: String? = null,
    var type: Int? = null,
    var title: String? = null,
    var items_count: Int? = null,
    var user_id: String? = null,
    var sub_type: Int? = null,
    var my_membership: MyMembership? = null,
    var permissions: Permissions? = null,
    var members_count: Int? = null,
    var user: User? = null,
    var slug: String? = null,
    var created_at: String? = null,
    var other_user: OtherUser? = null,
    var unread_count: Int? = null,
    var progress: Int = 1
) : AndroidParcel
