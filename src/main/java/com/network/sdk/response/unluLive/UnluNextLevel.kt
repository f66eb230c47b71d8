/*
 * Holds four optional text fields that kotlinx.serialization can serialize and Android can pass
 * through a Parcel. writeToParcel writes the strings in constructor order, and Creator reads them
 * back positionally in that same order, so any added, removed or reordered field must change in
 * both places.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class UnluNextLevel(
    var album_name: String? = null,
    var author_name: String? = null,
    var image_url: String? = null,
    var attachment_link: String? = null
) : AndroidParcel  {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(album_name)
        parcel.writeString(author_name)
        parcel.writeString(image_url)
        parcel.writeString(attachment_link)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcel looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UnluNextLevel> = Creator()
    }

    class Creator : Parcelable.Creator<UnluNextLevel> {
        override fun createFromParcel(parcel: Parcel): UnluNextLevel {
            return UnluNextLevel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UnluNextLevel?> {
            return arrayOfNulls(size)
        }
    }


}
