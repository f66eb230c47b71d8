/*
 * Holds one module's key points, thumbnail, title and video link, read by kotlinx.serialization
 * and passed between Android components as a Parcel. writeToParcel and Creator must agree on field
 * order.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

// Data class for Modules
@Serializable
data class Module(
    var key_points: List<String>? = null,
    var thumbnail_url: String? = null,
    var title: String? = null,
    var video_url: String? = null
) : AndroidParcel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes follow constructor order because Creator reads positionally, so swapping any two
        // writes silently misplaces values.
        parcel.writeStringList(key_points)
        parcel.writeString(thumbnail_url)
        parcel.writeString(title)
        parcel.writeString(video_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Module> {
        override fun createFromParcel(parcel: Parcel): Module {
            return Module(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Module?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Module> = Creator()
    }
}
