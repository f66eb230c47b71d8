/*
 * A Parcelable with no fields: writing puts nothing into the parcel, and reading builds a fresh
 * empty instance, so a round trip keeps only the type.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

/**
 * One line of a transaction's GST breakdown; no field of it is read.
 */
@Serializable
class GstBreakDown : AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GstBreakDown> = object : Parcelable.Creator<GstBreakDown> {
            // This reads no bytes because writeToParcel writes none, so the two must change
            // together if fields are ever added.
            override fun createFromParcel(parcel: Parcel) = GstBreakDown()
            override fun newArray(size: Int): Array<GstBreakDown?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {}
}
