/*
 * Carries one opportunity's image, subtitle and title, read by kotlinx.serialization and sent
 * between Android components as a Parcel through writeToParcel and the nested Creator.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

// Data class for Opportunities
@Serializable
data class Opportunity(
    var image: String? = null,
    var subtitle: String? = null,
    var title: String? = null
): AndroidParcel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the three readString calls in createFromParcel; since all three
        // are strings, a mismatch swaps values without raising any error.
        parcel.writeString(image)
        parcel.writeString(subtitle)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Opportunity> {
        override fun createFromParcel(parcel: Parcel): Opportunity {
            return Opportunity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Opportunity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Opportunity> = Creator()
    }
}
