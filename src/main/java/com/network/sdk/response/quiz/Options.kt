/*
 * Serializable holder of four optional strings, op_1 through op_4, each null when the input omits
 * it.
 */
package com.network.sdk.response.quiz

import kotlinx.serialization.Serializable

@Serializable
data class Options(
    var op_1: String? = null,
    var op_2: String? = null,
    var op_3: String? = null,
    var op_4: String? = null
)
