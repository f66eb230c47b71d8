/*
 * Serializable grid card: icon file, label, and click event, null by default.
 */
package com.network.sdk.compose.MoreTab

import kotlinx.serialization.Serializable

@Serializable
data class MoreOptionsList(
    var icon: String,
    var name: String,
    var clickEvents: MoreCardClickEvents? = null
)
