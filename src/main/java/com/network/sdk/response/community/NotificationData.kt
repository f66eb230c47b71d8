/*
 * Holds one community notification as a serializable data class that can also travel through an
 * Android Parcel. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. The nested Extra value is written by its own writeToParcel and rebuilt through
 * Extra.CREATOR.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class NotificationData(
    var createdAt: Long? = null,
    var extra: Extra? = null,
    var id: String? = null,
    var sentTo: String? = null,
    var subtitle: String? = null,
    var read: Boolean? = null,
    var title: String? = null,
    var type: Int? = null,
    var updatedAt: Long? = null
) : AndroidParcel {
    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (createdAt == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeLong(createdAt!!) }
        if (extra == null) { dest.writeInt(0) } else { dest.writeInt(1); extra!!.writeToParcel(dest, flags) }
        // Strings are written with writeString and no presence flag, because writeString can
        // record null itself and readString gives it back.
        dest.writeString(id)
        dest.writeString(sentTo)
        dest.writeString(subtitle)
        // read becomes two ints: true is written as 1 then 1, and false as 1 then 0.
        if (read == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(if (read!!) 1 else 0) }
        dest.writeString(title)
        if (type == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(type!!) }
        if (updatedAt == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeLong(updatedAt!!) }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationData> = Creator()
    }

    class Creator : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            return NotificationData(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else Extra.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
