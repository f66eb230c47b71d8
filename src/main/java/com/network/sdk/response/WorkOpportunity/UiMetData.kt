/*
 * Wraps an optional list of ClassUiMetaData under the property v1 for serialization and
 * parcelling.
 */
package com.network.sdk.response.WorkOpportunity

import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.ClassUiMetaData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A missing v1 decodes to null rather than an empty list.
 */
@Serializable
@Parcelize
data class UiMetData(
    val v1: List<ClassUiMetaData>? = null,
):AndroidParcel
