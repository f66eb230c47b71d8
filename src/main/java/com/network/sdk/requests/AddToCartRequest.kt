/*
 * Holds an optional Item and a multi_item flag, serialized by kotlinx.serialization and parcelled
 * via Parcelize.
 */
package com.network.sdk.requests

import com.network.sdk.AndroidParcel

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AddToCartRequest(
    var item: Item? = null,
    var multi_item: Boolean = false
) : AndroidParcel
