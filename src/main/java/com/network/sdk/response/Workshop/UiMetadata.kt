/*
 * Wraps an optional list of ClassUiMetaData so it can be serialized and sent through an Android
 * Parcel. writeToParcel writes a presence flag, the list size, and then each element through that
 * element's own writeToParcel. Creator reads the same sequence back and rebuilds each element with
 * ClassUiMetaData.CREATOR, so every element's write and read must stay in step.
 */
package com.network.sdk.response.Workshop

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.ClassUiMetaData
import kotlinx.serialization.Serializable

@Serializable
data class UiMetadata(
    var workshop_meta: MutableList<ClassUiMetaData>? = null
):AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local val lets the compiler treat it as non-null
        // after the check.
        val metadata = workshop_meta
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then the list size, then each item
            parcel.writeInt(1)
            parcel.writeInt(metadata.size)
            for (meta in metadata) {
                meta.writeToParcel(parcel,flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiMetadata> = Creator()
    }

    class Creator : Parcelable.Creator<UiMetadata> {
        override fun createFromParcel(parcel: Parcel): UiMetadata {
            return UiMetadata(
                workshop_meta = if (parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    val list = ArrayList<ClassUiMetaData>(size)
                    var i = 0
                    // The loop runs exactly size times, so a stored size of 0 gives an empty list
                    // rather than null, keeping an empty list distinct from an absent one.
                    while (i != size) {
                        list.add(ClassUiMetaData.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<UiMetadata?> {
            return arrayOfNulls(size)
        }
    }

}
