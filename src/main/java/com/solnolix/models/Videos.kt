/*
 * Banner media entry; JSON banner_video and banner_image fill video and thumbnail.
 */
package com.solnolix.models

import com.squareup.moshi.Json

data class Videos(
    @Json(name = "banner_video")
    val video: String?,
    val range: String?,
    val action: String?,
    val username: String?,
    @Json(name = "banner_image")
    val thumbnail: String?,
)
