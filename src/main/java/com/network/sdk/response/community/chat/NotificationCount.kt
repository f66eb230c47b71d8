/*
 * Wraps one optional count and moves it across a Parcel as a presence flag followed by the value,
 * with writeToParcel and createFromParcel keeping the same order.
 */
package com.network.sdk.response.community.chat

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class NotificationCount (
   var count: Int? = null
): AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationCount> = object : Parcelable.Creator<NotificationCount> {

            override fun createFromParcel(parcel: Parcel): NotificationCount {
                return NotificationCount(
                    count = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<NotificationCount?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null count writes only 0. A count of 5 writes 1 then 5, and the reader returns 5 after
        // it sees the nonzero flag.
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count!!)
        }
    }
}
