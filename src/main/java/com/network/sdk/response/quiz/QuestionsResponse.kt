/*
 * Serializable quiz response; quiz_content defaults to an empty list when absent.
 */
package com.network.sdk.response.quiz

import kotlinx.serialization.Serializable

@Serializable
data class QuestionsResponse(
    var quiz_content: List<QuizContent> = ArrayList(),
    var quiz_attempt: String? = null
)
