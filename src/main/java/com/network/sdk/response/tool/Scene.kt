/*
 * Pairs an optional Meta with its own text, and the nested Meta is serialized and parcelled along
 * with it.
 */
package com.network.sdk.response.tool

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Null defaults let meta or text be absent from decoded input.
 */
@Serializable
@Parcelize
data class Scene(
    var meta: Meta? = null,
    var text: String? = null
): AndroidParcel
