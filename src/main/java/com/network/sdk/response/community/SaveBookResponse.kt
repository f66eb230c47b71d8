/*
 * Carries the fields of a saved book response, built by kotlinx.serialization and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * twelve fields in the same order. Nullable Int and Boolean fields carry a presence flag; strings
 * are written directly.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the serialized input leave that field null
 * instead of failing.
 */
@Serializable
data class SaveBookResponse(
    var chapters_count:Int?=null,
    var cover_image:String?=null,
    var created_at:String?=null,
    var id:String?=null,
    var pen_name:String?=null,
    var published:Boolean?=null,
    var sub_type:String?=null,
    var summary:String?=null,
    var title:String?=null,
    var type:String?=null,
    var user_id:String?=null,
    var words_count:Int?=null
): AndroidParcel {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SaveBookResponse> {
            // Reads follow the writeToParcel order exactly. Each flagged field reads its flag
            // first and reads the value int only when the flag is nonzero; for example, published
            // = false is written as 1, 0 and read back as false.
            override fun createFromParcel(parcel: Parcel): SaveBookResponse {
                // Nullable values are prefixed with a presence flag (0 = null)
                return SaveBookResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SaveBookResponse?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering, adding or removing a write here without the matching change in createFromParcel
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (chapters_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chapters_count!!)
        }
        parcel.writeString(cover_image)
        parcel.writeString(created_at)
        parcel.writeString(id)
        parcel.writeString(pen_name)
        if (published == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as the int 1 or 0, which createFromParcel decodes with != 0.
            parcel.writeInt(if(published!!)1 else 0)
        }
        parcel.writeString(sub_type)
        parcel.writeString(summary)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(user_id)
        if (words_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(words_count!!)
        }
    }
}
