/*
 * Describes one attachment with a resource id, optional extra data, type, value and url, and
 * parcels it by hand. The four strings are written in a fixed order, with the extra preceded by an
 * int flag that records whether it is present.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.community.AttachmentExtra
import kotlinx.serialization.Serializable

@Serializable
data class Attachment(
    var resource_id: String? = null,
    var extra: AttachmentExtra? = null,
    var type: String? = null,
    val value: String? = null,
    val url: String? = null
) : AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(parcel: Parcel): Attachment {
                // Arguments are read in write order: resource_id, then the flag and the extra only
                // when the flag is nonzero, then type, value and url.
                return Attachment(
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { AttachmentExtra.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Attachment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resource_id)
        val extra = this.extra
        // A null extra writes just 0 and no extra data, which is what the reader expects before it
        // moves on to type.
        if (extra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extra.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(url)
    }
}
