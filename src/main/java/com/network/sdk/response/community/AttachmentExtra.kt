/*
 * Holds optional attachment metadata that can be serialized with kotlinx.serialization and also
 * passed through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, with the same encoding, or every later field is read from the wrong
 * slot.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class AttachmentExtra(
    var volume: Int? = null,
    var scale:String?=null,
    var key:String?=null,
    var cover_image:String?=null,
    var name:String?=null,
    var bpm:Int?=null,
    var title:String?=null,
    var mDesc:String?=null,
) : AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }
    // Nullable ints are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run{
        // Copying the mutable property into a local lets the compiler smart-cast it to a non-null
        // Int.
        val volume = volume
        if (volume==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(volume)
        }
        // Parcel.writeString accepts null and readString returns it, so the string fields need no
        // presence flag.
        parcel.writeString(scale)
        parcel.writeString(key)
        parcel.writeString(cover_image)
        parcel.writeString(name)
        val bpm = bpm
        if (bpm==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bpm)
        }
        parcel.writeString(title)
        parcel.writeString(mDesc)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentExtra> =object :Parcelable.Creator<AttachmentExtra>{
            // Reads follow the write order. For example, volume = 5 is written as 1 and then 5, so
            // the reader sees 1 and then reads 5.
            override fun createFromParcel(parcel: Parcel): AttachmentExtra =parcel.run {
                AttachmentExtra(
                    volume=if (parcel.readInt() == 0) null else parcel.readInt(),
                    scale =readString(),
                    key =readString(),
                    cover_image =readString(),
                    name =readString(),
                    bpm =if (parcel.readInt() == 0) null else parcel.readInt(),
                    title =readString(),
                    mDesc =readString(),
                )
            }

            // Array slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<AttachmentExtra?> {
                return arrayOfNulls(size)
            }
        }
    }
}
