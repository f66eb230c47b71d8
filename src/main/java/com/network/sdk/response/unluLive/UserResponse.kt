/*
 * Holds a user response made of optional attachments, a body and an id, and flattens it to an
 * Android Parcel and back. writeToParcel and Creator.createFromParcel must use one field order
 * (attachments block, then body, then id), so a change in one must be mirrored in the other.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
data class UserResponse(
    var attachments: List<Attachment>? = null,
    var body: String? = null,
    var id: String? = null
): AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A local copy lets the null check smart-cast, since attachments is a var.
        val currentAttachments = attachments
        if (currentAttachments == null) {
            // A null list writes only 0, while an empty list writes 1 and then size 0, so the
            // reader can tell the two apart.
            dest.writeInt(0)
        } else {
            // Presence flag, then the size, then each attachment
            dest.writeInt(1)
            dest.writeInt(currentAttachments.size)
            for (attachment in currentAttachments) {
                attachment.writeToParcel(dest, flags)
            }
        }
        dest.writeString(body)
        dest.writeString(id)
    }

    class Creator : Parcelable.Creator<UserResponse> {
        override fun createFromParcel(parcel: Parcel): UserResponse {
            val attachments: ArrayList<Attachment>?
            if (parcel.readInt() == 0) {
                attachments = null
            } else {
                // Each attachment is read back through Attachment's creator, which must consume
                // exactly what Attachment.writeToParcel wrote or every later field shifts.
                val size = parcel.readInt()
                attachments = ArrayList(size)
                for (i in 0 until size) {
                    attachments.add(Attachment.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are evaluated in the order written, so body is read before id, matching
            // the write order.
            return UserResponse(
                attachments = attachments,
                body = parcel.readString(),
                id = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserResponse> = Creator()
    }
}
