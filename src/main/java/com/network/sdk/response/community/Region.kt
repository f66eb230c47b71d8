/*
 * Holds a region record with optional start and end integers, a file URL, an id, a title and a
 * nested user, and converts it to and from an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel must read them back in exactly that order, or every
 * later field is misread.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Region(
    var end: Int? = null,
    var file_url: String? = null,
    var id: String? = null,
    var start: Int? = null,
    var title: String? = null,
    var user: User? = null
): AndroidParcel  {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        val end = end
        if (end == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(end)
        }
        parcel.writeString(file_url)
        parcel.writeString(id)
        val start = start
        if (start == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(start)
        }
        parcel.writeString(title)
        // The user's own fields are written inline right after its flag, so User.CREATOR has to
        // read them at this same position.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Region> = Creator()
    }

    class Creator : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            // Kotlin evaluates the arguments left to right, which matches the write order: for end
            // = 5 the parcel holds 1 then 5, so the first readInt returns 1 and the second returns
            // 5.
            return Region(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
