/*
 * Holds a post's title, body, attachments, mentions and collaboration fields for kotlinx
 * serialization.
 */
package com.network.sdk.response.community

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, but collab_enabled defaults to true, so a missing key decodes as true,
 * not null.
 */
@Serializable
data class CreatePost (
    var title: String? = null,
    var body: String? = null,
    var attachments: List<Attachment?>? = null,
    var collab_enabled: Boolean? = true,
    var mentioned_users: List<MentionedUsers>? = null,
    var collab_parent_post_id: String? = null,
    var sub_type: String? = null,

)
