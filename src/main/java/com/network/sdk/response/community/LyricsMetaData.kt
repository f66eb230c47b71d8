/*
 * Holds lyrics metadata that kotlinx serialization can handle and that can also be written to an
 * Android Parcel. writeToParcel and Creator.createFromParcel must handle fields in the same order:
 * body, tags, id, title, ui_info. Each nullable nested object is preceded by an int flag, 0 for
 * null and 1 for present.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class LyricsMetaData(
    var body: String? = null,
    var tags: List<AssetTags>? = null,
    var id: String? = null,
    var title: String? = null,
    var ui_info: UiInfo? = null
): AndroidParcel{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        // Presence flag, then the size and each element
        val tags = tags
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        parcel.writeString(title)
        val ui_info = ui_info
        if (ui_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ui_info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LyricsMetaData> = Creator()
    }

    class Creator : Parcelable.Creator<LyricsMetaData> {
        override fun createFromParcel(parcel: Parcel): LyricsMetaData {
            val body = parcel.readString()
            val tags: ArrayList<AssetTags>?
            if (parcel.readInt() == 0) {
                tags = null
            } else {
                val size = parcel.readInt()
                tags = ArrayList(size)
                var i = 0
                // For a size of 2, exactly two AssetTags are read; reading a different count would
                // misalign id and title.
                while (i != size) {
                    tags.add(AssetTags.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val id = parcel.readString()
            val title = parcel.readString()
            // ui_info uses the same presence-flag rule that writeToParcel applies.
            val ui_info = if (parcel.readInt() != 0) UiInfo.CREATOR.createFromParcel(parcel) else null
            return LyricsMetaData(body, tags, id, title, ui_info)
        }

        override fun newArray(size: Int): Array<LyricsMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
