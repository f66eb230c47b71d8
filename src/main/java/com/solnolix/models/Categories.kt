/*
 * Describes a category with a name, an id, a type and its CelebProfile list, and implements
 * AndroidParcel and FeedObjectInterface. Serialization lives in writeToParcel and
 * CREATOR.createFromParcel, which must agree field by field. The layout is two strings, then a
 * flagged Int for type, then a flagged list with its size, followed by each celeb written by
 * CelebProfile's own writeToParcel.
 */
package com.solnolix.models

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface

data class Categories(
    var category_name: String? = null,
    var id: String? = null,
    var type: Int? = null,
    var celebs: List<CelebProfile>? = null
) : AndroidParcel , FeedObjectInterface {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category_name)
        parcel.writeString(id)
        // Copying the var property into a local val lets the null check smart-cast it, which a
        // mutable property does not allow.
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        val celebs = this.celebs
        if (celebs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(celebs.size)
            // Every CelebProfile must read back exactly what it writes here, or every later field
            // in the parcel is misaligned.
            celebs.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<Categories> {
        override fun createFromParcel(parcel: Parcel): Categories {
            // The reads follow the write order: category_name, id, the type flag and value, then
            // the celebs.
            return Categories(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The size written before the items sets how many profiles are read, so size 0
                    // gives an empty list rather than null.
                    val size = parcel.readInt()
                    ArrayList<CelebProfile>(size).apply {
                        repeat(size) {
                            // Each item must match the layout of CelebProfile.writeToParcel.
                            add(CelebProfile.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Categories?> {
            return arrayOfNulls(size)
        }
    }


}
