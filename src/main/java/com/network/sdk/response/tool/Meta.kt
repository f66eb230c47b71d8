/*
 * Holds an optional type and text pair that kotlinx serialization and Parcelize can both read and
 * write.
 */
package com.network.sdk.response.tool

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so input that lacks either key still decodes.
 */
@Serializable
@Parcelize
data class Meta(
    var type: String? = null,
    var text: String? = null
): AndroidParcel
