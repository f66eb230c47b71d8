/*
 * Holds a quiz's banner text and images, end time, id and fee as a kotlinx-serializable value.
 */
package com.network.sdk.response.quiz

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys absent from the input decode as null instead of
 * failing.
 */
@Serializable
data class Quiz(
    var banner_url: String? = null,
    var banner_text: String? = null,
    var quiz_ends_at: String? = null,
    var quiz_id: String? = null,
    var fees: Int? = null,
    var banner_url_followup: String? = null,
)
