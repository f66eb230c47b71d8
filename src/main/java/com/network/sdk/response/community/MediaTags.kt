/*
 * Wraps a single encoder string that kotlinx serialization can handle and that travels through a
 * Parcel as one string, read back by the Creator.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class MediaTags(
    var encoder: String
) :AndroidParcel{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(encoder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaTags> = Creator()
    }

    class Creator : Parcelable.Creator<MediaTags> {
        override fun createFromParcel(parcel: Parcel): MediaTags {
            // The non-null assertion throws if the parcel yields null here, because encoder is
            // non-nullable.
            return MediaTags(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MediaTags?> {
            return arrayOfNulls(size)
        }
    }
}
