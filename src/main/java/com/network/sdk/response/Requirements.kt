/*
 * Wraps one optional name as a serializable feed object that can also travel through Android
 * Parcels. writeToParcel stores only that string and Creator reads it back, so any new field must
 * be added to both, in the same order.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface

import kotlinx.serialization.Serializable

@Serializable()
data class Requirements(
    var name: String? = null

) : FeedObjectInterface, AndroidParcel
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Requirements> {
        override fun createFromParcel(parcel: Parcel): Requirements {
            return Requirements(parcel.readString())
        }

        override fun newArray(size: Int): Array<Requirements?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Requirements> = Creator()
    }
}
