package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so serialized input that lacks a key still decodes, and that
 * property is left null.
 */
@Serializable
data class LiveSession(
    var start_date: String? = null,
    var start_time: String? = null,
    var sub_text: String? = null,
) : AndroidParcel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(start_date)
        out.writeString(start_time)
        out.writeString(sub_text)
    }

    class Creator : Parcelable.Creator<LiveSession> {
        /**
         * Reads the three strings in the same order writeToParcel wrote them. A null that was
         * written comes back as null, so nulls survive the round trip.
         */
        override fun createFromParcel(parcel: Parcel): LiveSession {
            return LiveSession(
                start_date = parcel.readString(),
                start_time = parcel.readString(),
                sub_text = parcel.readString(),
            )
        }

        /**
         * Only allocates an array of the requested size, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<LiveSession?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveSession> = Creator()
    }

}
