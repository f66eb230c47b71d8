/*
 * Holds four nullable notification strings plus an optional nested LikeNotificationExtra, and can
 * be serialized with kotlinx.serialization or passed through Android Parcels. writeToParcel writes
 * the four strings in declaration order, then an int presence flag and, if present, the nested
 * object's data. The Creator reads them back in exactly that order, so the two methods must stay
 * in lockstep.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Extra(
    var extra: String? = null,
    var username: String? = null,
    var user_id: String? = null,
    var message: String? = null,
    var deserializedExtra: LikeNotificationExtra? = null
):AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Extra> = Creator()
    }

    class Creator : Parcelable.Creator<Extra> {
        override fun createFromParcel(parcel: Parcel): Extra {
            // The reads mirror writeToParcel: four strings, then a flag where 0 means null and any
            // other value means nested data follows in the same parcel.
            return Extra(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LikeNotificationExtra.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<Extra?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(extra)
        out.writeString(username)
        out.writeString(user_id)
        out.writeString(message)
        // Presence flag followed by the nested object's own parcel data
        val deserializedExtra = this.deserializedExtra
        if (deserializedExtra == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes inline with no class header, which is why createFromParcel
            // reads it through LikeNotificationExtra.CREATOR directly.
            deserializedExtra.writeToParcel(out, flags)
        }
    }
}
