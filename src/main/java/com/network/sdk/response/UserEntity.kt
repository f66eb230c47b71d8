/*
 * Holds one user's profile as decoded by kotlinx.serialization, with two computed picture URLs
 * derived from its id.
 */
package com.network.sdk.response

import com.network.sdk.Utilities
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys absent from the input decode to null, zero or not-friends;
 * the JSON keys "name" and "gummy_bears" fill fullName and gems.
 */
@Serializable
data class UserEntity(
    var username: String? = null,
    var id: String? = null,
    @SerialName("name")
    var fullName: String? = null,
    var anonymous_for: String? = null,
    var phone: String? = null,
    var fb_id: String? = null,
    var friends_count: Int = 0,
    @SerialName("gummy_bears")
    var gems: Int = 0,
    var friendship: FriendshipType = FriendshipType.TYPE_NOT_FRIENDS,
    var location: String? = null,
    var last_fetched: Long = 0L,
    var interests: String? = null,
) {

    /**
     * Rebuilt on every read; a null id yields the literal text null inside the path.
     */
    val avatar: String get() = "http://localhost/api/user/profile/$id/pic"

    /**
     * Recomputed on each read from the current id.
     */
    val profilePic: String get() = Utilities.getProfilePic(id)
}
