/*
 * Coupon display data (text, image and logo URLs, background color) that can be decoded from JSON
 * and parcelled.
 */
package com.network.sdk.response.unluLive

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys still decode; the property names are the JSON
 * keys.
 */
@Serializable
@Parcelize
data class Coupon(
    var desc: String? = null,
    var image_url: String? = null,
    var logo_url: String? = null,
    var title: String? = null,
    var background_color: String? = null
): AndroidParcel
