/*
 * Holds one review (user, rating, text and three timestamps) so it can be serialized with
 * kotlinx.serialization and passed through Android Parcels. writeToParcel writes the fields in a
 * fixed order. Before each nullable number it writes an int flag: 0 means null, 1 means a value
 * follows. Creator.createFromParcel reads the same sequence back, so the two methods must change
 * together.
 */
package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Review(
    var user_id: String? = null,
    var rating: Float? = null,
    var review: String? = null,
    var user_name: String? = null,
    var reviewed_on: Long? = null,
    var certificate_claimed_on: Long? = null,
    var rated_on: Long? = null,
) : AndroidParcel, FeedObjectInterface {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(user_id)
        // Parcel has no null marker for primitives, so the flag records presence, while
        // writeString already handles null strings.
        if (rating == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeFloat(rating ?: 0.0F)
        }

        out.writeString(review)
        out.writeString(user_name)

        if (reviewed_on == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(reviewed_on ?: 0L)
        }

        if (certificate_claimed_on == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(certificate_claimed_on ?: 0L)
        }

        if (rated_on == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(rated_on ?: 0L)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = Creator()
    }

    class Creator : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            // Arguments are positional and must match the write order: a flag of 0 yields null and
            // skips reading the value.
            return Review(
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readLong(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readLong(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readLong(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Review?>(size)

    }
}
