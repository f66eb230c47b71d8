/*
 * Serializable quiz history entry carrying only an optional id, which is null when absent from
 * input.
 */
package com.network.sdk.response.quiz

import kotlinx.serialization.Serializable

@Serializable
data class QuizHistory(
    var id: String? = null,
)
