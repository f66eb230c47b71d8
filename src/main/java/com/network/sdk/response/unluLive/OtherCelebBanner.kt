/*
 * Holds an optional-string banner record that is both serializable and passable through Android
 * parcels. writeToParcel writes the four strings in declaration order, and the nested Creator,
 * exposed as CREATOR, reads them back in that same order. Any field added or reordered must change
 * both sides together, or values land in the wrong properties.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class OtherCelebBanner(
    var celeb_name: String? = null,
    var class_id: String? = null,
    var image_url: String? = null,
    var subtitile: String? = null,
) : AndroidParcel {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(celeb_name)
        parcel.writeString(class_id)
        parcel.writeString(image_url)
        parcel.writeString(subtitile)
    }

    class Creator : Parcelable.Creator<OtherCelebBanner> {
        override fun createFromParcel(parcel: Parcel): OtherCelebBanner {
            // Reads are positional, so a null written for any string comes back as null in the
            // same slot.
            return OtherCelebBanner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<OtherCelebBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherCelebBanner> = Creator()
    }

}
