/*
 * Holds one order entry, encodable with kotlinx.serialization and passable through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must mirror each other field for field, so
 * adding or reordering a field means changing both.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class OrderItem(
    var id: String? = null,
    var type: Int? = null,
    var requested_for: Int? = null,
    var requested_for_extra: String? = null,
    var price_variants: MutableList<String>? = null
) : AndroidParcel {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag (0 = null, 1 = present) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        if (requested_for == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requested_for!!)
        }
        parcel.writeString(requested_for_extra)
        // A null list is still recorded, so createStringArrayList gives back null rather than an
        // empty list.
        parcel.writeStringList(price_variants)
    }

    class Creator : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            // Arguments are evaluated left to right, so each flag is read just before its value.
            // For example, type = null and requested_for = 5 are written as 0, 1, 5. The first
            // flag 0 yields null without reading a value, then flag 1 leads to reading 5.
            return OrderItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = Creator()
    }

}
