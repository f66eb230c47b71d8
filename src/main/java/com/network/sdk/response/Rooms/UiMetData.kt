/*
 * Parcels an optional list of UI metadata entries, which kotlinx serialization can also carry. The
 * list is written as an int flag, 0 for null, then the count and each entry's own parcel data, and
 * createFromParcel must read back exactly that sequence.
 */
package com.network.sdk.response.Rooms

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.ClassUiMetaData
import kotlinx.serialization.Serializable

@Serializable
data class UiMetData(
    val v1: List<ClassUiMetaData>? = null
) : AndroidParcel {
    companion object CREATOR : Parcelable.Creator<UiMetData> {
        override fun createFromParcel(p: Parcel): UiMetData {
            return UiMetData(when (p.readInt() == 0) {
                true -> null
                else -> mutableListOf<ClassUiMetaData>().apply {
                    // The count read here decides how many entries are parsed, and each entry
                    // reads its own data from the parcel.
                    repeat(p.readInt()) { _ ->
                        add(ClassUiMetaData.CREATOR.createFromParcel(p))
                    }
                }
            })
        }

        override fun newArray(size: Int) = arrayOfNulls<UiMetData>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        when (v1) {
            null -> p.writeInt(0)
            else -> {
                // presence flag, then the element count
                p.writeInt(1)
                p.writeInt(v1.size)
                for (v in v1) {
                    v.writeToParcel(p, flags)
                }
            }
        }
    }
}
