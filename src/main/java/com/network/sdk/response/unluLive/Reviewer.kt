/*
 * Holds a reviewer's profile fields so they can be decoded from serialized data and passed as a
 * parcel.
 */
package com.network.sdk.response.unluLive

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so serialized input without a key still decodes.
 */
@Parcelize
@Serializable
data class Reviewer(

    var full_name: String? = null,
    var id: String? = null,
    var mini_about: String? = null,
    var profile_pic: String? = null,
    var username: String? = null
) : AndroidParcel
