/*
 * Holds an optional start date, end date and day count that can be serialized and also passed
 * through an Android Parcel. writeToParcel writes the end date, the start date, then the count,
 * and Creator reads them back in exactly that order, so any change to one side must be made to the
 * other.
 */
package com.network.sdk.response.WorkOpportunity

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class WorkDuration (
    @set:JvmName("setEnd_date")
    @get:JvmName("getEnd_date")
    var end_date: String?=null,
    @set:JvmName("setStart_date")
    @get:JvmName("getStart_date")
    var start_date: String?=null,
    @set:JvmName("setTotal_days")
    @get:JvmName("getTotal_days")
    var total_days: Int?=null
):AndroidParcel{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(end_date)
        parcel.writeString(start_date)
        // A flag marks whether a count follows: 5 is written as 1 then 5, and null is written as a
        // single 0.
        if (total_days == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_days!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkDuration> = Creator()
    }

    class Creator : Parcelable.Creator<WorkDuration> {
        override fun createFromParcel(parcel: Parcel): WorkDuration {
            return WorkDuration(
                end_date = parcel.readString(),
                start_date = parcel.readString(),
                total_days = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WorkDuration?> {
            return arrayOfNulls(size)
        }
    }

}
