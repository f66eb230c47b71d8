/*
 * Describes an album by name, author, image URL and attachment URL; every field defaults to null,
 * so JSON with missing keys still decodes.
 */
package com.network.sdk.response.unluLive

import com.network.sdk.AndroidParcel

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Album(
    var album_name: String? = null,
    var attachment_url: String? = null,
    var author_name: String? = null,
    var image_url: String? = null
) : AndroidParcel
