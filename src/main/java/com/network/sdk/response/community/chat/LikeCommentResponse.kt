/*
 * Carries a like's timestamp, id, liking User and user id, all non-null. writeToParcel nests the
 * User's own parcel data between id and user_id, and Creator reads the fields back in that order,
 * so the two methods must change together.
 */
package com.network.sdk.response.community.chat

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.community.User
import kotlinx.serialization.Serializable

@Serializable
data class LikeCommentResponse(
    val created_at: String,
    val id: String,
    val user: User,
    val user_id: String
) : AndroidParcel {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(id)
        // The User is written inline with no type tag, so the reader must call User.CREATOR at
        // exactly this position.
        user.writeToParcel(parcel, flags)
        parcel.writeString(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LikeCommentResponse> {
        override fun createFromParcel(parcel: Parcel): LikeCommentResponse {
            // Each !! throws if a string reads as null.
            return LikeCommentResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                User.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LikeCommentResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LikeCommentResponse> = Creator()
    }
}
