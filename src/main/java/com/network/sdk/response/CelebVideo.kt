/*
 * Holds a video's deliverable and id as nullable strings, serializable with kotlinx and parcelable
 * through the Creator that the companion exposes as CREATOR.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class CelebVideo(
    val deliverable: String? = null,
    val id: String? = null
): AndroidParcel {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliverable)
        parcel.writeString(id)
    }

    class Creator : Parcelable.Creator<CelebVideo> {
        /**
         * Reads deliverable then id, matching the write order; swapping them would silently swap
         * the fields.
         */
        override fun createFromParcel(parcel: Parcel): CelebVideo =
            CelebVideo(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<CelebVideo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CelebVideo> = Creator()
    }
}
