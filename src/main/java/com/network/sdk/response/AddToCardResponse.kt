/*
 * Models a cart response with an id, a user id and an optional list of CardItem entries, and moves
 * it through Android parcels. writeToParcel writes the two strings, then a presence marker, the
 * count and each item in turn. Creator reads them back in that same order and hands each item to
 * CardItem.CREATOR.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class AddToCardResponse(
    var id: String? = null,
    var user_id: String? = null,
    var cart_items: List<CardItem>? = null,
) : AndroidParcel {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(user_id)
        // A leading 0/1 marker tells whether the list follows, then its size and items
        val items = cart_items
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items.size)
            // Items write into the same parcel back to back, so the reader must read exactly size
            // records in sequence.
            items.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddToCardResponse> = Creator()
    }

    class Creator : Parcelable.Creator<AddToCardResponse> {
        override fun createFromParcel(parcel: Parcel): AddToCardResponse {
            val id = parcel.readString()
            val userId = parcel.readString()
            val items: ArrayList<CardItem>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                // With marker 1 and size 2, two CardItem records are read one after the other; a
                // size of 0 gives an empty list, not null.
                val size = parcel.readInt()
                items = ArrayList(size)
                for (i in 0 until size) {
                    items.add(CardItem.CREATOR.createFromParcel(parcel))
                }
            }
            return AddToCardResponse(id, userId, items)
        }

        override fun newArray(size: Int): Array<AddToCardResponse?> = arrayOfNulls(size)
    }
}
