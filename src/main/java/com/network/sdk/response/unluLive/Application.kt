/*
 * Models an application entry with acceptance criteria text, attachment strings, an id and a
 * numeric status, all nullable and defaulting to null.
 */
package com.network.sdk.response.unluLive

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * With no SerialName annotations, kotlinx serialization uses these property names, underscores
 * included, as the serialized field names.
 */
@Parcelize
@Serializable
data class Application(
    var acceptance_criteria: String? = null,
    var acceptance_criteria_attachments: List<String>? = null,
    var id: String? = null,
    var status: Int? = null
) : AndroidParcel
