/*
 * A Parcelable id and name pair with mutable fields, so it can travel through Android bundles.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
        var id: String,
        var name: String
) : Parcelable
