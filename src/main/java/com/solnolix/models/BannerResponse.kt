/*
 * Holds a banner's seven optional strings and carries them through Parcels. Moshi reads them from
 * JSON, taking background from the background_image key. writeToParcel writes the seven with
 * writeString in declaration order, and the Parcel constructor reads them back in that same order.
 * Reordering either side, or the properties, would shift values into the wrong fields. Nulls need
 * no flag because writeString and readString carry null themselves.
 */
package com.solnolix.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BannerResponse(
    @Json(name = "background_image")
    val background : String?,
    val link : String?,
    val title : String?,
    val body :String?,
    val username : String?,
    val extra : String?,
    val action : String?,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(background)
            writeString(link)
            writeString(title)
            writeString(body)
            writeString(username)
            writeString(extra)
            writeString(action)
        }

    }

    /**
     * Named CREATOR so the Parcelable machinery can find it when unparceling banners.
     */
    companion object CREATOR : Parcelable.Creator<BannerResponse> {
        override fun createFromParcel(parcel: Parcel): BannerResponse {
            return BannerResponse(parcel)
        }

        override fun newArray(size: Int): Array<BannerResponse?> {
            return arrayOfNulls(size)
        }
    }

}
