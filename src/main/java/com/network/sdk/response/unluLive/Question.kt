/*
 * Holds one question record that can be both serialized with kotlinx and passed through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order, so the two must change together.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Question(
    var attachment_types: List<String>? = null,
    var created_at: String? = null,
    var desc: String? = null,
    var id: String? = null,
    var title: String? = null,
    var type: Int? = null,
    var thread_id: String? = null,
    var user_response: UserResponse? = null

) : AndroidParcel {
    class Creator : Parcelable.Creator<Question> {
        /**
         * Arguments follow writeToParcel's order. For type, the flag is read first and the value
         * only when the flag is nonzero: written 1 then 7 gives 7, while a written 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel) = Question(
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else UserResponse.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeStringList(attachment_types)
        writeString(created_at)
        writeString(desc)
        writeString(id)
        writeString(title)
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type!!)
        }
        writeString(thread_id)
        if (user_response == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object writes into this same parcel, so UserResponse.CREATOR must consume
            // exactly what it writes.
            user_response!!.writeToParcel(this, flags)
        }
        // with returns its last expression, so this makes the override return Unit.
        Unit
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android requires for Parcelable
         * classes.
         */
        @JvmField
        val CREATOR = Creator()
    }

}
