/*
 * Holds an upcoming demo's details and optional user booking, serializable and passable through
 * Android Parcels. writeToParcel writes three strings, then a 0/1 booking flag and the booking
 * itself; Creator must read in that same order.
 */
package com.network.sdk.response.unluClass

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class NextDemo(
    var id: String? = null,
    var date: String? = null,
    var link: String? = null,
    var user_booking: UserBooking? = null,
): AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextDemo> = Creator()
    }
    class Creator : Parcelable.Creator<NextDemo> {
        /**
         * Reads id, date and link, then a flag where 0 means no booking and anything else reads a
         * nested UserBooking.
         */
        override fun createFromParcel(parcel: Parcel): NextDemo = NextDemo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<UserBooking>().createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<NextDemo?> = arrayOfNulls(size)
    } // 从 Parcel 读取并创建实例的反序列化器
    override fun describeContents(): Int = 0 // 描述内容
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(date)
        out.writeString(link)
        // Copied to a local because user_booking is a mutable var and cannot be smart-cast after
        // the null check.
        val booking = user_booking
        if (booking == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            booking.writeToParcel(out, flags)
        }
    }
}
