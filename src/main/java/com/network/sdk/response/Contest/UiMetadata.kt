/*
 * Carries optional contest UI metadata entries and optional listing metadata through kotlinx
 * serialization and Android's Parcel. Each field is parcelled as an int flag, 0 for null, then its
 * contents, and createFromParcel reads them back in the same order that writeToParcel writes them.
 */
package com.network.sdk.response.Contest

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.ClassUiMetaData
import kotlinx.serialization.Serializable

@Serializable
data class UiMetadata(
    var contest_meta: List<ClassUiMetaData>? = null,
    var ui_listing_meta:UiListingMeta? =null
):AndroidParcel{
    companion object CREATOR : Parcelable.Creator<UiMetadata> {
        /**
         * Reads fields in writeToParcel's order: for example, a two-entry list with no listing
         * metadata arrives as 1, 2, the two entries, then 0.
         */
        override fun createFromParcel(p: Parcel) = UiMetadata(
            when (p.readInt() == 0) {
                true -> null
                else -> mutableListOf<ClassUiMetaData>().apply {
                    // An empty list is written as flag 1 and count 0, so it comes back as an empty
                    // list rather than null.
                    repeat(p.readInt()) { _ ->
                        add(ClassUiMetaData.CREATOR.createFromParcel(p))
                    }
                }
            },
            when (p.readInt() == 0) {
                true -> null
                else -> UiListingMeta.CREATOR.createFromParcel(p)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<UiMetadata>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, flags: Int) {

        when (contest_meta) {
            null -> p.writeInt(0)
            else -> {
                // presence flag, then the element count
                p.writeInt(1)
                p.writeInt(contest_meta!!.size)

                for (v in contest_meta!!) {
                    v.writeToParcel(p, flags)
                }
            }
        }

        when (ui_listing_meta) {
            null -> p.writeInt(0)
            else -> {
                p.writeInt(1)
                ui_listing_meta!!.writeToParcel(p, flags)
            }
        }
    }

}
