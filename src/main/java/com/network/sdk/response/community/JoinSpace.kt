/*
 * Holds a user's active and request state for a space, serializable through kotlinx and written to
 * an Android Parcel. Each nullable Boolean is written as a presence flag plus a 1/0 value. Creator
 * must read the fields in the order they were written: is_active, user_id, is_requested,
 * requested_at.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class JoinSpace (
    var is_active: Boolean? = null,
    var user_id: String? = null,
    var is_requested: Boolean? = null,
    var requested_at: String? = null
): AndroidParcel {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // presence flag first, then the value as 1/0 when present
            val active = is_active
            if (active == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // False writes 1 then 0, while null writes only 0, which takes one int instead of
                // two.
                writeInt(if (active) 1 else 0)
            }
            writeString(user_id)
            val requested = is_requested
            if (requested == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (requested) 1 else 0)
            }
            writeString(requested_at)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinSpace) return false
        if (is_active != other.is_active) return false
        if (user_id != other.user_id) return false
        if (is_requested != other.is_requested) return false
        if (requested_at != other.requested_at) return false

        return true
    }

    override fun hashCode(): Int {
        var result = is_active?.hashCode() ?: 0
        result = 31 * result + (user_id?.hashCode() ?: 0)
        result = 31 * result + (is_requested?.hashCode() ?: 0)
        result = 31 * result + (requested_at?.hashCode() ?: 0)
        return result
    }

    class Creator : Parcelable.Creator<JoinSpace> {
        override fun createFromParcel(parcel: Parcel): JoinSpace =
            JoinSpace(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<JoinSpace?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * A static JVM field named CREATOR, which Android's Parcelable lookup requires to rebuild
         * instances.
         */
        @JvmField val CREATOR: Parcelable.Creator<JoinSpace> = Creator()
    }
}
