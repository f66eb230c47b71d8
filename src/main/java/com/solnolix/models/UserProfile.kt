/*
 * Holds a user's profile as one value, with every property nullable and defaulting to null, so
 * callers can build it from whatever subset of fields they have by using named arguments.
 */
package com.solnolix.models

import com.network.sdk.pojo.Birthday
import com.network.sdk.pojo.DeviceDetails
import com.network.sdk.response.SocialMedia

/**
 * Only profile_pic, email and price are var, so they alone can change after construction.
 */
data class UserProfile(
    val name: String? = null,
    val fcm: String? = null,
    var profile_pic: String? = null,
    var email: String? = null,
    val phone: String? = null,
    val about: String? = null,
    val username: String? = null,
    val language: String? = null,
    val gender: Int? = null,
    val dob: Birthday? = null,
    val google_advertiser_id: String? = null,
    val interests: String? = null,
    val device_details: DeviceDetails? = null,
    val data_opt_in: Boolean? = null,
    var price: String? = null,
    val bio: String? = null,
    val skill_ids: List<String>? = null,
    val interest_ids: List<String>? = null,
    val social_media: SocialMedia? = null
)
