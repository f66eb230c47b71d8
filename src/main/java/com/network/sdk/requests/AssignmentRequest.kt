/*
 * Holds an optional list of attachments and an optional body text, and can be both serialized with
 * kotlinx.serialization and passed through an Android Parcel. writeToParcel writes a presence flag
 * for the list, then the count and each Attachment in its own parcel format, then the body.
 * CREATOR reads the same values back in the same order, so any change to one side must be mirrored
 * in the other.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class AssignmentRequest(
    var attachments: List<Attachment>? = null,
    var body: String? = null
) : AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssignmentRequest> =
            object : Parcelable.Creator<AssignmentRequest> {
                override fun createFromParcel(parcel: Parcel): AssignmentRequest {
                    return AssignmentRequest(
                        // Read List<Attachment> - may be null
                        run {
                            // A flag of 0 means the list was null; any other value means a size
                            // and that many attachments follow.
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                val size = parcel.readInt()
                                val list = ArrayList<Attachment>(size)
                                var i = 0
                                // Reads exactly size attachment records in order, for example size
                                // 2 consumes two Attachment layouts from the parcel.
                                while (i != size) {
                                    list.add(Attachment.CREATOR.createFromParcel(parcel))
                                    i++
                                }
                                list
                            }
                        },

                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<AssignmentRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val attachments = this.attachments
        // A null list writes only the 0 flag, while an empty list writes 1 and then a size of 0,
        // so null and empty stay distinct after a round trip.
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachments.size)
            attachments.forEach { attachment ->
                attachment.writeToParcel(parcel, flags)
            }
        }
        // The body is written last because the reader calls readString only after the whole list.
        parcel.writeString(body)
    }
}
