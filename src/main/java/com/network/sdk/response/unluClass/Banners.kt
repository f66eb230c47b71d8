/*
 * Pairs an optional banner with an optional class for serialization and parceling. In the Parcel,
 * each nested object comes after an int flag: 0 for null and 1 for present. createFromParcel reads
 * that flag to decide whether to call the type's CREATOR.
 */
package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Banners(
    var banner: UnluClassBanner? = null,
    @SerialName("class")
    var unluClass: UnluClass? = null
) : AndroidParcel, FeedObjectInterface {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Banners> = object : Parcelable.Creator<Banners> {

            override fun createFromParcel(source: Parcel): Banners = Banners(
                source.readInt().let { if (it != 0) UnluClassBanner.CREATOR.createFromParcel(source) else null },
                source.readInt().let { if (it != 0) UnluClass.CREATOR.createFromParcel(source) else null }
            )

            override fun newArray(size: Int): Array<Banners?> = arrayOfNulls(size)

        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            banner?.writeToParcel(dest, flags)
        }
        if (unluClass == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            unluClass?.writeToParcel(dest, flags)
        }
    }

}
