/*
 * Holds an optional background gradient and a theme colour string for a listing, readable by
 * kotlinx.serialization and written to or rebuilt from an Android Parcel. writeToParcel and
 * CREATOR handle the fields in one fixed order, so changing either side alone misaligns every
 * later read.
 */
package com.network.sdk.response.Contest

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class UiListingMeta(
    var background_gradient: BackgroundGradient? = null,
    var fellowship_theme_color: String? = null,
) : AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (background_gradient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            background_gradient!!.writeToParcel(parcel, flags)
        }
        // No presence marker is written here, because writeString carries null itself and
        // readString in CREATOR returns it.
        parcel.writeString(fellowship_theme_color)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UiListingMeta> {
            override fun createFromParcel(parcel: Parcel): UiListingMeta {
                return UiListingMeta(
                    if (parcel.readInt() == 0) null else BackgroundGradient.CREATOR.createFromParcel(
                        parcel
                    ),
                    fellowship_theme_color = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UiListingMeta?> {
                return arrayOfNulls(size)
            }
        }
    }
}
