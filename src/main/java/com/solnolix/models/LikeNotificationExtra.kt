/*
 * Holds the optional fields of a like notification's extra data; only click_action has no default
 * and must be passed.
 */
package com.solnolix.models

data class LikeNotificationExtra(
    var collab_post_id: String? = null,
    var commenter_username: String? = null,
    var collaboratorUsername: String? = null,
    var liker_username: String? = null,
    var post_id: String? = null,
    var deeplink: String? = null,
    var click_action: String?

)
