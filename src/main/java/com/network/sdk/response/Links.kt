/*
 * Carries a serializable method, rel and href triple that can also pass through an Android Parcel.
 * writeToParcel writes the three strings in declaration order, and CREATOR reads them back by
 * position, so both must change together.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Links(
    var method: String? = null,
    var rel: String? = null,
    var href: String? = null
): AndroidParcel{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.method)
        parcel.writeString(this.rel)
        parcel.writeString(this.href)
    }

    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Links> = object : Parcelable.Creator<Links> {
            // All three fields are strings, so a mismatched read order would swap values without
            // any error.
            override fun createFromParcel(source: Parcel) = Links(
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<Links?> = arrayOfNulls(size)
        }
    }
}
