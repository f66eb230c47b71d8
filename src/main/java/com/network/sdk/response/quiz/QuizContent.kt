/*
 * Holds one decoded quiz content record; every field is nullable and defaulted, so absent keys
 * decode without error.
 */
package com.network.sdk.response.quiz

import kotlinx.serialization.Serializable

@Serializable
data class QuizContent(
    var _id: String? = null,
    var quiz_id: String? = null,
    var question: Question? = Question(),
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var __v: String? = null
)
