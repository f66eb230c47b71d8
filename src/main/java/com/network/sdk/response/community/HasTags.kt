/*
 * Carries a tag's id, name and optional post count, serializable through kotlinx and written to an
 * Android Parcel. writeToParcel and Creator.createFromParcel must keep the same field order: id,
 * name, then a presence flag followed by the count.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class HasTags(
    var id: String? = null,
    var name: String? = null,
    var posts_count: Int? = null
): AndroidParcel {
    override fun writeToParcel(parcel: Parcel,flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(name)
            // presence flag first, then the value when present
            val count = posts_count
            // A null count writes only the 0 flag, so the reader must not read a value after it; a
            // count of 5 writes 1 then 5.
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(count)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HasTags) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (posts_count != other.posts_count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (posts_count?.hashCode() ?: 0)
        return result
    }

    class Creator : Parcelable.Creator<HasTags> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order; a flag of 0
         * gives null without reading another int.
         */
        override fun createFromParcel(parcel: Parcel): HasTags =
            HasTags(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<HasTags?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HasTags> = Creator()
    }
}
