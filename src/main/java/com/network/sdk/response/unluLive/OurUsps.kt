/*
 * Holds a serializable record of two optional strings and an optional int that also passes through
 * Android parcels. writeToParcel and the nested Creator, exposed as CREATOR, must agree on the
 * order title, icon, then the savedImages flag and value, so both sides change together.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class OurUsps(
    var title: String? = null,
    var icon: String? = null,
    var savedImages: Int? = null,
) : AndroidParcel {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(icon)
        // Nullable int: presence flag first, then the value when present
        val images = savedImages
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images)
        }
    }

    class Creator : Parcelable.Creator<OurUsps> {
        override fun createFromParcel(parcel: Parcel): OurUsps {
            return OurUsps(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<OurUsps?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OurUsps> = Creator()
    }

}
