/*
 * Holds a tag's id and name, decoded by kotlinx.serialization and sent between Android components
 * as a Parcel.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class PopularTagsData(
    var id: String? = null,
    var name: String? = null
): AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<PopularTagsData> {
        override fun createFromParcel(parcel: Parcel): PopularTagsData {
            // Reads id then name in the order writeToParcel wrote them; changing one order without
            // the other swaps the values.
            return PopularTagsData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PopularTagsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PopularTagsData> = Creator()
    }

}
