/*
 * Holds one contest prize reward as three optional strings, serializable with
 * kotlinx.serialization and parcelable on Android; Creator reads fields back in writeToParcel's
 * order.
 */
package com.network.sdk.response.Contest

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class PrizeReward(
    var for_whom: String? = null,
    var icon: String? = null,
    var prize: String? = null
) : AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel, or values swap properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(for_whom)
        parcel.writeString(icon)
        parcel.writeString(prize)
    }

    class Creator : Parcelable.Creator<PrizeReward> {
        override fun createFromParcel(parcel: Parcel): PrizeReward {
            return PrizeReward(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PrizeReward?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PrizeReward> = Creator()
    }
}
