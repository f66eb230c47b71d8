/*
 * Parcelable result bundle for a post. Each field is optional or defaulted, so callers fill only
 * what applies.
 */
package com.solnolix.communities.data

import android.os.Parcelable

import com.network.sdk.response.community.MyLike
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallBackData(
    val body: String? = null,
    val myLike: MyLike? = null,
    val postCount: Int? = null,
    val position: Int? = null,
    val postId: String? = null,
    val isNewPost: Boolean = false
) : Parcelable
