/*
 * Optional code and username that work with kotlinx.serialization and can travel in Android
 * bundles as a Parcelable.
 */
package com.solnolix.communities.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MagicData(
    val code: String? = null,
    val username: String? = null
) : Parcelable
