/*
 * Pairs a video's deliverable string with its id, and can be written to and rebuilt from an
 * Android Parcel. It also counts as a FeedObjectInterface.
 */
package com.solnolix.models

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.response.unluClass.FeedObjectInterface

data class CelebVideo(
    val deliverable: String,
    val id: String,
) : Parcelable,FeedObjectInterface{

    /**
     * The fields are written as deliverable then id, and createFromParcel reads them back in that
     * same order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliverable)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    class Creator : Parcelable.Creator<CelebVideo> {
        override fun createFromParcel(parcel: Parcel): CelebVideo {
            return CelebVideo(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CelebVideo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CelebVideo> = Creator()
    }
}
