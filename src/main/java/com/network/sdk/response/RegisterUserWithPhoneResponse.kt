package com.network.sdk.response

import com.network.sdk.pojo.Name
import kotlinx.serialization.Serializable

/**
 * The user that registering with a phone number creates: the same shape as RegisterUserResponse.
 */
@Serializable
data class RegisterUserWithPhoneResponse(
    var id: String? = null,
    var name: Name,
    var updated_at: String? = null,
    var created_at: String? = null,
    var username: String? = null,
    var w_verified: Boolean? = null,
    var m_verified: Boolean? = null,
    var score: Long = 0L,
    var profile_pic: String? = null,
    var timezone: String = "",
    var country: String = "",
    var keyboard_language: String = "",
    var selected_language: String = "",
    var friends_count: Int = 0,
    var `private`: Boolean = false,
    var week_score: Int = 0,
    var e_verified: Boolean? = null,
    var badge: Int = 0,
    var about: String = "",
    var user_type: Int = 0,
    var gender: Int = -1,
    var last_used: String = "2020-09-01T16:20:23.570Z",
    var total_conversations: Int = 0,
    var gummy_bears: Int = 0
)
