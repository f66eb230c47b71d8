/*
 * A serializable card record that also writes itself into an Android Parcel and rebuilds itself
 * from one, so writeToParcel and CREATOR must handle the same fields in the same order.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class CardItem(
    var id: String? = null,
    var type: Int? = null,
    var requested_for: Int? = null,
    var requested_for_extra: String? = null,
    var price_variants: List<String>? = null,
) : AndroidParcel {
    override fun describeContents(): Int  = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Nullable ints are written as a presence flag (0 or 1) followed by the value
        type?.run { dest.writeInt(1); dest.writeInt(this) } ?: dest.writeInt(0)
        requested_for?.run { dest.writeInt(1); dest.writeInt(this) } ?: dest.writeInt(0)
        dest.writeString(requested_for_extra)
        dest.writeStringList(price_variants)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardItem> {
            override fun createFromParcel(source: Parcel): CardItem {
                // Reads mirror writeToParcel: each nullable int reads its flag first and a second
                // int only when the flag is nonzero, so type = 5 reads 1 then 5, while null reads
                // just 0.
                return CardItem(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.createStringArrayList(),
                )
            }
            override fun newArray(size: Int): Array<CardItem?> {
                return arrayOfNulls(size)
            }
        }

    }
}
