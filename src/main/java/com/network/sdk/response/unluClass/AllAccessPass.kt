/*
 * Holds an all-access pass record that kotlinx.serialization can decode and that Android can pass
 * between components as a Parcelable. A parcel stores no field names, so writeToParcel and
 * Creator.createFromParcel must keep the same field order and the same encoding; change them
 * together.
 */
package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class AllAccessPass(
    var _id: String? = null,
    var is_active: Boolean? = null,
    var media_url: String? = null,
    var title: String? = null,
    var desc: String? = null,
	var type: String? = null,	
	var screen_tagged: String? = null,
	var class_tagged: String? = null,
    var global_all_access_pass_price: Int? = null,
    var global_all_access_pass_discounted_price: Int? = null,
	var createdAt: String? = null,
	var updatedAt: String? = null,
) : AndroidParcel,FeedObjectInterface{

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        val isActive = is_active
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean goes in as an int, so a set value takes two ints (true is 1,1 and false is
            // 1,0) while null takes a single 0.
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(media_url)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(type)
        parcel.writeString(screen_tagged)
        parcel.writeString(class_tagged)
        // The price is copied to a local first so the smart cast to Int holds, because the
        // property is a mutable var.
        val price = global_all_access_pass_price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        val discountedPrice = global_all_access_pass_discounted_price
        if (discountedPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountedPrice)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AllAccessPass> {
        override fun createFromParcel(parcel: Parcel): AllAccessPass {
            // Constructor arguments are positional and must follow the write order. For each
            // nullable field, the flag is read first and the value is read only when the flag is
            // nonzero. For example, a price written as 1,500 reads back as 500, and a lone 0 reads
            // back as null.
            return AllAccessPass(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AllAccessPass?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllAccessPass> = Creator()
    }
}
