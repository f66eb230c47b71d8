/*
 * Holds the fields of a request to save a book and carries them across Android Parcels.
 * writeToParcel writes each field in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so both sides must change together. Nullable nested values get a leading 0/1
 * presence flag.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.community.Chapter
import com.network.sdk.response.community.UiInfo
import kotlinx.serialization.Serializable

@Serializable
data class SaveBookRequest(
    var chapters: List<Chapter>? = null,
    var cover_image: String? = null,
    var pen_name: String? = null,
    var sub_type: String? = null,
    var summary: String? = null,
    var title: String? = null,
    var parent_id: String? = null,
    var type: String? = null,
    var published: Boolean = false,
    var ui_info: UiInfo? = null,
    var tag_ids: List<String>? = null
) : AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (chapters == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then the list size
            dest.writeInt(1)
            dest.writeInt(chapters!!.size)
            // Each Chapter writes its own record in sequence, with no separators, so the reader
            // must consume exactly listSize records.
            for (i in chapters!!) {
                i.writeToParcel(dest, flags)
            }
        }
        dest.writeString(cover_image)
        dest.writeString(pen_name)
        dest.writeString(sub_type)
        dest.writeString(summary)
        dest.writeString(title)
        dest.writeString(parent_id)
        dest.writeString(type)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (published) 1 else 0)
        if (ui_info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Only the flag is written when ui_info is null, and the reader then skips UiInfo
            // parsing.
            ui_info?.writeToParcel(dest, flags)
        }
        dest.writeStringList(tag_ids)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SaveBookRequest> {
            override fun createFromParcel(p: Parcel): SaveBookRequest {
                // For two chapters the parcel starts 1, 2, followed by two Chapter records; for
                // null it starts with a single 0.
                val hasList = p.readInt()
                val list: ArrayList<Chapter>? =
                    if(hasList == 0) null
                    else{
                        val listSize = p.readInt()
                        ArrayList<Chapter>(listSize).apply {
                            repeat(listSize) { add(Chapter.CREATOR.createFromParcel(p)) }
                        }
                    }
                // Kotlin evaluates arguments left to right, so these positional reads line up with
                // the write order and the constructor's parameter order.
                return SaveBookRequest(
                    list, p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
                    p.readString(), p.readString(), p.readInt() != 0,
                    if (p.readInt() != 0) UiInfo.CREATOR.createFromParcel(p) else null,
                    p.createStringArrayList()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SaveBookRequest>(size)
        }
    }
}
