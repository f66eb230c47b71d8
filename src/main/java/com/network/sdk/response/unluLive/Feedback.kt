/*
 * Holds one feedback entry's text, image URL, name and rating, with the rating kept as a string.
 */
package com.network.sdk.response.unluLive

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding still succeeds when a key is missing.
 */
@Parcelize
@Serializable
data class Feedback(

    var feedback_text: String? = null,
    var image_url: String?=null,
    var name: String?=null,
    var rating: String?=null


) : AndroidParcel
