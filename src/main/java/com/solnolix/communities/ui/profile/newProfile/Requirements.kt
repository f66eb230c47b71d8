/*
 * A Parcelable item that also implements FeedObjectInterface; its name defaults to null.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.os.Parcelable
import com.network.sdk.response.unluClass.FeedObjectInterface
import kotlinx.parcelize.Parcelize

@Parcelize
data class Requirements(var name: String? = null) : FeedObjectInterface, Parcelable
