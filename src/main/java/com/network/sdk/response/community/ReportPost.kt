/*
 * Wraps a single report reason that can be serialized and parcelled, and its parcel form is just
 * that one string.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class ReportPost(var reason: String):AndroidParcel{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportPost> = Creator()
    }

    class Creator : Parcelable.Creator<ReportPost> {
        override fun createFromParcel(parcel: Parcel): ReportPost {
            return ReportPost(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReportPost?> {
            return arrayOfNulls(size)
        }
    }
}
