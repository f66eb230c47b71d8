/*
 * Holds four nullable strings describing an employer, decoded by kotlinx.serialization and passed
 * between Android components through a Parcel. writeToParcel writes the fields in constructor
 * order and CREATOR reads them back in that same order, so both must change together.
 */
package com.network.sdk.response.WorkOpportunity

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Employer(
    var full_name: String? = null,
    var id: String? = null,
    var profile_pic: String? = null,
    var username: String? = null
):AndroidParcel {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(full_name)
        dest.writeString(id)
        dest.writeString(profile_pic)
        dest.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Employer> =
            object : Parcelable.Creator<Employer> {
                override fun createFromParcel(source: Parcel): Employer {
                    // Reads by position: the four readString calls fill full_name, id, profile_pic
                    // and username because that is the write order, and null values survive the
                    // round trip.
                    return Employer(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<Employer?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
