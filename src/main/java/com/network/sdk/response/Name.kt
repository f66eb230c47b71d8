/*
 * Holds an immutable, optional first and last name, made serializable and, through Parcelize, an
 * AndroidParcel.
 */
package com.network.sdk.response

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Name(val first: String?, val last: String?) : AndroidParcel
