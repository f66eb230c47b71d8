/*
 * Holds six optional social and web profile links that kotlinx.serialization can decode and
 * Android can pass between components as a Parcel. A Parcel carries no keys, so writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class SocialMedia(
    var facebook: String? = null,
    var twitter: String? = null,
    var instagram: String? = null,
    var website: String? = null,
    var youtube: String? = null,
    var spotify: String? = null
): AndroidParcel {
    override fun describeContents() = 0

    /**
     * Each field is written as a string, null included, in the exact order createFromParcel reads
     * them back; reordering only one side would swap the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(facebook)
        out.writeString(twitter)
        out.writeString(instagram)
        out.writeString(website)
        out.writeString(youtube)
        out.writeString(spotify)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialMedia> = Creator()
    }

    class Creator : Parcelable.Creator<SocialMedia> {
        override fun createFromParcel(parcel: Parcel): SocialMedia {
            return SocialMedia(
                facebook = parcel.readString(),
                twitter = parcel.readString(),
                instagram = parcel.readString(),
                website = parcel.readString(),
                youtube = parcel.readString(),
                spotify = parcel.readString())
        }

        override fun newArray(size: Int): Array<SocialMedia?> {
            return arrayOfNulls(size)
        }
    }
}
