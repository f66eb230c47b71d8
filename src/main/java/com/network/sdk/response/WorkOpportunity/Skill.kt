/*
 * Holds one skill's id, name and thumbnail_url as nullable strings, decoded with
 * kotlinx.serialization and parcelled through Parcelize.
 */
package com.network.sdk.response.WorkOpportunity

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Serializable
@Parcelize
data class Skill(
    var id: String? = null,
    var name: String? = null,
    var thumbnail_url: String? = null,

    ):AndroidParcel
