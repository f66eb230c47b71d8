package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

/**
 * The user who made a purchase request; no field of it is read.
 */
@Serializable
class Requester : AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Requester> = object : Parcelable.Creator<Requester> {
            override fun createFromParcel(parcel: Parcel) = Requester()
            override fun newArray(size: Int): Array<Requester?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {}
}
