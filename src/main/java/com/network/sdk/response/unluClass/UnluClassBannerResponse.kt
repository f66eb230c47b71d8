/*
 * Holds an optional banner list and an optional all-access pass, and can be serialized with
 * kotlinx or sent as an Android Parcel. The Parcel write and read sides must stay in step, field
 * by field and in the same order, because a Parcel carries no field names.
 */
package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class UnluClassBannerResponse(
    var banners: List<Banners>? = null,
    var all_access_pass: AllAccessPass? = null,
) : AndroidParcel, FeedObjectInterface {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable list: presence flag, then size and each item
        val banners = banners
        if (banners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the items so the reader knows how many to read. An empty list
            // writes 1 then 0 and no items.
            dest.writeInt(banners.size)
            for (banner in banners) {
                banner.writeToParcel(dest, flags)
            }
        }
        val allAccessPass = all_access_pass
        if (allAccessPass == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            allAccessPass.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnluClassBannerResponse> = object : Parcelable.Creator<UnluClassBannerResponse> {
            override fun createFromParcel(source: Parcel): UnluClassBannerResponse {
                val banners: ArrayList<Banners>?
                if (source.readInt() == 0) {
                    banners = null
                } else {
                    val size = source.readInt()
                    val list = ArrayList<Banners>(size)
                    var i = 0
                    // This reads exactly `size` records. For example, a size of 3 reads three
                    // Banners in a row before the pass flag.
                    while (i != size) {
                        list.add(Banners.CREATOR.createFromParcel(source))
                        i++
                    }
                    banners = list
                }
                // Any nonzero flag counts as present, which matches the 1 that writeToParcel
                // writes.
                val allAccessPass = if (source.readInt() != 0) AllAccessPass.CREATOR.createFromParcel(source) else null
                return UnluClassBannerResponse(banners, allAccessPass)
            }

            override fun newArray(size: Int): Array<UnluClassBannerResponse?> = arrayOfNulls(size)
        }
    }
}
