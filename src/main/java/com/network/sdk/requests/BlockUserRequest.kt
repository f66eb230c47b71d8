/*
 * Holds a block reason that kotlinx.serialization can encode and that round-trips through an
 * Android Parcel as one string.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class BlockUserRequest(
    val reason: String
) : AndroidParcel {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reason)
    }

    companion object {
        /**
         * Makes CREATOR a static field, where Android's Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockUserRequest> {
            // Reads back the single string that writeToParcel wrote; !! throws if that string is
            // null.
            override fun createFromParcel(parcel: Parcel) = BlockUserRequest(
                reason = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<BlockUserRequest?> = arrayOfNulls(size)
        }
    }

}
