/*
 * Holds a notification payload of optional strings plus an optional count, usable with
 * kotlinx.serialization and flattenable into an Android Parcel. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel reads them back by position in that same order,
 * so the two must change together.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class LikeNotificationExtra(
    var collab_post_id: String? = null,
    var commenter_username: String? = null,
    var commenterUsername: String? = null,
    var comment_id: String? = null,
    var collaboratorUsername: String? = null,
    var likerUsername: String? = null,
    var post_id: String? = null,
    var deeplink: String? = null,
    var users_count: Int? = null,
    var created_at: String? = null,
    var click_action: String? = null,
    var mentionerUsername: String? = null,
) : AndroidParcel {

    /**
     * Zero means none of the written contents need special handling, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int ) {
        dest.apply {
            writeString(collab_post_id)

            writeString(commenter_username)

            writeString(commenterUsername)

            writeString(comment_id)

            writeString(collaboratorUsername)

            writeString(likerUsername)

            writeString(post_id)

            writeString(deeplink)

            // The local copy lets the compiler smart-cast the mutable property to Int. For
            // example, 5 is written as 1 then 5, and null as a single 0.
            val usersCount = users_count
            if (usersCount == null) {
                writeInt(0)
            } else{
                writeInt(1)
                writeInt(usersCount)
            }
            writeString(created_at)

            writeString(click_action)

            writeString(mentionerUsername)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LikeNotificationExtra> = Creator()
    }

    class Creator : Parcelable.Creator<LikeNotificationExtra> {
        override fun createFromParcel(parcel: Parcel): LikeNotificationExtra {
            // The arguments map by position to the constructor, so a read out of order shifts
            // every later field. The presence flag decides whether a second int is consumed for
            // users_count.
            return LikeNotificationExtra(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LikeNotificationExtra?> {
            return arrayOfNulls(size)
        }
    }
}
