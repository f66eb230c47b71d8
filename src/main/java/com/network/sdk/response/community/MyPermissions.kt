/*
 * Holds one nullable permission flag that is decoded through kotlinx serialization and stored in a
 * Parcel. A presence int comes first and the value second, and Creator must read them in the same
 * order.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class MyPermissions(
    var create_items: Boolean? = null
) : AndroidParcel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the value when it is set
        val create_items = this.create_items
        if (create_items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // True is written as 1 and false as 0, after the presence flag.
            parcel.writeInt(if (create_items) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPermissions> = Creator()
    }

    class Creator : Parcelable.Creator<MyPermissions> {
        override fun createFromParcel(parcel: Parcel): MyPermissions {
            // A flag of 0 means null and reads no more ints. Any other flag causes the next int to
            // be read as the value.
            return MyPermissions(
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<MyPermissions?> {
            return arrayOfNulls(size)
        }
    }
}
