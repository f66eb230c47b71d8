/*
 * Serializable holder of score, points_needed and level, each defaulting to zero.
 */
package com.network.sdk.response

import kotlinx.serialization.Serializable

@Serializable
data class LevelStatus(
    var score: Int = 0,
    var points_needed: Int = 0,
    var level: Int = 0
)
