/*
 * Models an order with optional links, an id, status, type, amount and a nested Order, and
 * flattens it into a Parcel field by field. writeToParcel and Creator.createFromParcel must keep
 * the same sequence (links, id, status, type, amount, then order) because Parcel data carries no
 * field names.
 */
package com.solnolix.models

import android.os.Parcel
import android.os.Parcelable

data class Order(
    val links: List<Links>? = null,
    val id: String?,
    val status: String?,
    val type: String? = null,
    val amount: Int? = 0,
    val order: Order? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Nullable values are prefixed with a 0/1 presence flag
            if (links == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count tells the reader how many Links follow. An empty list writes 1 then 0
                // and reads back as an empty list, not null.
                writeInt(links.size)
                for (link in links) {
                    link.writeToParcel(this, flags)
                }
            }
            writeString(id)
            writeString(status)
            writeString(type)
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(amount)
            }
            if (order == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Nested orders are written recursively, so a chain of orders nests a presence
                // flag and a body at each level.
                order.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Order> {
        override fun createFromParcel(src: Parcel): Order {
            val links: ArrayList<Links>? = if (src.readInt() == 0) {
                null
            } else {
                val size = src.readInt()
                val list = ArrayList<Links>(size)
                var i = 0
                while (i != size) {
                    list.add(Links.CREATOR.createFromParcel(src))
                    i++
                }
                list
            }
            val id = src.readString()
            val status = src.readString()
            val type = src.readString()
            // A flag of 1 followed by 250 gives an amount of 250. A flag of 0 skips the second
            // readInt, which gives null.
            val amount = if (src.readInt() == 0) null else src.readInt()
            val order = if (src.readInt() != 0) CREATOR.createFromParcel(src) else null
            return Order(links, id, status, type, amount, order)
        }

        override fun newArray(size: Int) = arrayOfNulls<Order>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
