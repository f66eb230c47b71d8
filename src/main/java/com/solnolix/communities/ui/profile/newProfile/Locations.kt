/*
 * A Parcelable wrapper around a mutable list of Location entries, for bundle transfer.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Locations(var locations: MutableList<Location>) : Parcelable
