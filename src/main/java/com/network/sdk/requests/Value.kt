/*
 * Carries an item's id, skill ids, title, type and work reference, serializable with
 * kotlinx.serialization and passable through an Android Parcel. writeToParcel writes the five
 * fields in constructor order, and Creator.createFromParcel must read them back in exactly that
 * order, since the Parcel stores no names.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Value(
    var id: String? = null,
    var skill_ids: List<String>? = null,
    var title: String? = null,
    var type: String? = null,
    var work_reference: String? = null
) : AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            // Paired with createStringArrayList on read, so a null list comes back as null.
            writeStringList(skill_ids)
            writeString(title)
            writeString(type)
            writeString(work_reference)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Value> = Creator()
    }

    class Creator : Parcelable.Creator<Value> {
        override fun createFromParcel(parcel: Parcel): Value {
            return Value(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Value?> {
            return arrayOfNulls(size)
        }
    }
}
