/*
 * Holds a user rating request that can be serialized with kotlinx.serialization and passed through
 * an Android Parcel. writeToParcel and Creator.createFromParcel must handle rating,
 * claim_certificate and review in the same order, since a Parcel carries no field names.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserRating(
    var rating: Float?,
    var claim_certificate: Boolean?,
    var review: String?,
) : AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            rating?.let { this.writeInt(1); this.writeFloat(it) } ?: this.writeInt(0)
            // The Boolean takes two ints, the presence flag and then 1 for true or 0 for false.
            // For example, false writes 1 then 0 and reads back as false, while null writes only
            // 0.
            claim_certificate?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: this.writeInt(0)
            writeString(review)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateUserRating> = Creator()
    }

    class Creator : Parcelable.Creator<UpdateUserRating> {
        override fun createFromParcel(parcel: Parcel): UpdateUserRating {
            return UpdateUserRating(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateUserRating?> {
            return arrayOfNulls(size)
        }
    }

}
