/*
 * Carries a response whose only content is one optional string, serializable through
 * kotlinx.serialization and passable between Android components in a Parcel.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class EmptyResponse(
    var empty :String? = null
) : AndroidParcel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(empty)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmptyResponse> {
        override fun createFromParcel(parcel: Parcel): EmptyResponse {
            // Reads back the single string that writeToParcel wrote, so the write and read order
            // must stay matched; a null that was written comes back as null.
            return EmptyResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<EmptyResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyResponse> = Creator()
    }
}
