/*
 * Carries the optional fields of a lyrics request for kotlinx serialization and for Android Parcel
 * transport. writeToParcel writes the fields in one fixed order and Creator.createFromParcel reads
 * them back in that same order, so adding, removing or reordering a field means changing both
 * sides together. Each of the two nested object fields is preceded by an int flag, 1 for present
 * and 0 for null, and the genre list also writes its size before its elements.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.community.AssetTags
import com.network.sdk.response.community.UiInfo
import kotlinx.serialization.Serializable

@Serializable
data class LyricsRequest(
    var body: String? = null,
    var tag_ids: List<String>? = null,
    var _genre_ids: List<AssetTags>? = null,
    var title: String? = null,
    var _sub_type: String? = null,
    var ui_info: UiInfo? = null,
) : AndroidParcel {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        // A null tag list written by writeStringList comes back as null from
        // createStringArrayList.
        parcel.writeStringList(tag_ids)
        val genreIds = _genre_ids
        // presence flag, then size and elements
        if (genreIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(genreIds.size)
            for (genre in genreIds) genre.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(_sub_type)
        if (ui_info != null) {
            parcel.writeInt(1)
            ui_info!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LyricsRequest> = Creator()
    }

    class Creator : Parcelable.Creator<LyricsRequest> {
        override fun createFromParcel(parcel: Parcel): LyricsRequest {
            // Kotlin evaluates these arguments left to right, which keeps the reads in the same
            // order as the writes.
            return LyricsRequest(
                parcel.readString(),
                parcel.createStringArrayList(),
                run {
                    val hasGenreIds = parcel.readInt()
                    if (hasGenreIds == 0) null
                    else {
                        val size = parcel.readInt()
                        val genreIds = ArrayList<AssetTags>(size)
                        var i = 0
                        // A size of 0 gives an empty list, which stays distinct from the null that
                        // flag 0 produces.
                        while (i != size) {
                            genreIds.add(AssetTags.CREATOR.createFromParcel(parcel))
                            i++
                        }
                        genreIds
                    }
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) UiInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LyricsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
