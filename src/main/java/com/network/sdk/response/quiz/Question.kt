/*
 * Serializable quiz question whose fields all have defaults, so missing keys still deserialize.
 */
package com.network.sdk.response.quiz

import kotlinx.serialization.Serializable

@Serializable
data class Question(
    var text: String? = null,
    var options: Options? = Options(),
    var bannerURL: String?=null,
    var mediaType: String?=null
)
