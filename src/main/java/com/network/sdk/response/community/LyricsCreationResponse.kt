/*
 * Holds a lyrics-creation record that kotlinx.serialization can encode and that can be written to
 * and rebuilt from an Android Parcel. writeToParcel writes every field in constructor order, and
 * CREATOR's createFromParcel reads them back in that same order, so the two must change together.
 * Strings are written directly. The genre list and the nested ui_info and user objects get a
 * leading 0 for null or 1 for present, followed by their own parcel data.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class LyricsCreationResponse(
    var body: String? = null,
    var created_at: String? = null,
    var genres: List<Genre>? = null,
    var id: String? = null,
    var slug: String? = null,
    var title: String? = null,
    var ui_info: UiInfo? = null,
    var user: User? = null,
    var user_id: String? = null
) : AndroidParcel {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(body)
        parcel.writeString(created_at)
        // A null list writes only 0, while a list of two genres writes 1, then 2, then both genre
        // records in list order.
        if (genres == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(genres!!.size)
            for (genre in genres!!) genre.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeString(slug)
        parcel.writeString(title)
        // The nested object's fields follow only after the 1 flag, so the reader knows whether to
        // call the matching CREATOR.
        if (ui_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ui_info!!.writeToParcel(parcel, flags)
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LyricsCreationResponse?> = object : Parcelable.Creator<LyricsCreationResponse?> {
            override fun createFromParcel(parcel: Parcel): LyricsCreationResponse {
                // Kotlin evaluates these arguments left to right, so each read consumes the parcel
                // in the order writeToParcel wrote it.
                return LyricsCreationResponse(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // Element count followed by each genre
                        val size = parcel.readInt()
                        val list = ArrayList<Genre>(size)
                        repeat(size) {
                            list.add(Genre.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else UiInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LyricsCreationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
