/*
 * Carries an optional date and an optional list of AvailableTimeSlots through an Android Parcel.
 * writeToParcel writes the date, then the list, and each slot writes itself inline;
 * createFromParcel reads the same sequence and hands each element to AvailableTimeSlots.CREATOR,
 * so both classes must agree on the slot layout.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
class CallAvailability(var date: Long? = null, var slots: List<AvailableTimeSlots>? = null): AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallAvailability> = Creator()
    }

    class Creator : Parcelable.Creator<CallAvailability> {
        // Each nullable value is preceded by a presence flag (0 = null); the list also carries its size.
        override fun createFromParcel(parcel: Parcel): CallAvailability {
            val date = if (parcel.readInt() == 0) null else parcel.readLong()
            var list: ArrayList<AvailableTimeSlots>? = null
            if (parcel.readInt() != 0) {
                // The count follows the presence flag: a null list writes only 0, while an empty
                // list writes 1 then 0 and reads back as an empty list rather than null.
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    // Slots carry no type tag or length, so each call reads exactly one slot's
                    // flags and values before the next slot starts.
                    list.add(AvailableTimeSlots.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return CallAvailability(date, list)
        }

        override fun newArray(size: Int): Array<CallAvailability?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        date?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        slots?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (slot in it) {
                slot.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }
}
