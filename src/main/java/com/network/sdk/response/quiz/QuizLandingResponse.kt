/*
 * Serializable landing payload splitting quizzes into free and paid lists, each empty when absent.
 */
package com.network.sdk.response.quiz

import kotlinx.serialization.Serializable

@Serializable
data class QuizLandingResponse(
    var free: List<Quiz> = mutableListOf(),
    var paid: List<Quiz> = mutableListOf()
)
