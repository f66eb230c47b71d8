/*
 * Serializable save-score result carrying one optional id, null when the payload omits it.
 */
package com.network.sdk.response.quiz

import kotlinx.serialization.Serializable

@Serializable
data class SaveScoreResponse(
    var id: String? = null
)
