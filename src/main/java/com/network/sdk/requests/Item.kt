/*
 * Item holds one request item's optional fields, and it can travel either through
 * kotlinx.serialization or as an Android parcel. writeToParcel and Creator.createFromParcel must
 * stay in lockstep, handling id, type, requested_for, requested_for_extra and then price_variants
 * in that order, or every later read shifts.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class Item(
    var id: String? = null,
    var type: Int? = null,
    var requested_for: Int? = null,
    var requested_for_extra: String? = null,
    var price_variants: List<Int>? = null
): AndroidParcel {
    companion object {
        /**
         * Exposed as a static field through JvmField so the Android framework can find the Creator
         * by reflection.
         */
        @JvmField val CREATOR: Parcelable.Creator<Item> = Creator()
    }

    override fun describeContents() = 0

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Strings get no presence flag because Parcel.writeString and readString carry null
            // themselves.
            writeString(id)
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(type!!)
            }
            if (requested_for == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(requested_for!!)
            }
            writeString(requested_for_extra)
            if (price_variants == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A list is written as its length, then each element, so [5, 10] becomes 1, 2, 5,
                // 10 after the flag.
                writeInt(price_variants!!.size)
                price_variants!!.iterator().forEach { writeInt(it) }
            }

        }
    }

    class Creator : Parcelable.Creator<Item> {
        override fun createFromParcel(source: Parcel): Item {
            val id = source.readString()
            // The flag is read first, and the value only when the flag is nonzero, mirroring the
            // writer.
            val type = if (source.readInt() == 0) null else source.readInt()
            val requestedFor = if (source.readInt() == 0) null else source.readInt()
            val requestedForExtra = source.readString()
            val priceVariants = if (source.readInt() == 0) null else {
                // The stored size both presizes the list and bounds how many ints are consumed.
                val priceVariantsSize = source.readInt()
                val priceVariantsArr = ArrayList<Int>(priceVariantsSize)
                repeat(priceVariantsSize) {
                    priceVariantsArr.add(source.readInt())
                }
                priceVariantsArr
            }

            return Item(id, type, requestedFor, requestedForExtra, priceVariants)
        }

        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
    }
}
