/*
 * Holds the fields of a request to create a song, including optional layers and a parent id, and
 * supports both kotlinx serialization and Android parceling. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in exactly that order, so any field
 * added or moved must change in both places. Strings are written directly, and each Layer is
 * parceled through its own methods.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel
import com.network.sdk.response.community.Layer

import kotlinx.serialization.Serializable

@Serializable
data class CreateSongRequest(
    var duration: String? = null,
    var file_url: String? = null,
    var layers: List<Layer>? = null,
    var published: Boolean? = null,
    var sub_type: Int? = null,
    var summary: String? = null,
    var thumbnail_url: String? = null,
    var title: String? = null,
    var type: Int? = null,
    var parent_id: Int? = null
) : AndroidParcel {
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(duration)
        parcel.writeString(file_url)
        if (layers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list goes out as a count followed by each Layer, so two layers produce flag 1,
            // count 2, then the two layers' own data.
            parcel.writeInt(layers!!.size)
            for (item in layers!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (published == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int, so false becomes the pair 1, 0 and true becomes 1, 1.
            parcel.writeInt(if (published!!) 1 else 0)
        }
        if (sub_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sub_type!!)
        }
        parcel.writeString(summary)
        parcel.writeString(thumbnail_url)
        parcel.writeString(title)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        if (parent_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parent_id!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateSongRequest> = Creator()
    }

    class Creator : Parcelable.Creator<CreateSongRequest> {
        override fun createFromParcel(parcel: Parcel): CreateSongRequest {
            val duration = parcel.readString()
            val file_url = parcel.readString()
            // Reads the presence flag, then the count, then that many layers through
            // Layer.CREATOR, mirroring the write order for layers.
            val layers = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Layer>(size).apply {
                    repeat(size) {
                        add(Layer.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // Reads one int when the value is absent and two when it is present, and any nonzero
            // second int means true.
            val published =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val sub_type = if (parcel.readInt() == 0) null else parcel.readInt()
            val summary = parcel.readString()
            val thumbnail_url = parcel.readString()
            val title = parcel.readString()
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val parent_id = if (parcel.readInt() == 0) null else parcel.readInt()
            return CreateSongRequest(
                duration,
                file_url,
                layers,
                published,
                sub_type,
                summary,
                thumbnail_url,
                title,
                type,
                parent_id
            )
        }

        override fun newArray(size: Int): Array<CreateSongRequest?> = arrayOfNulls(size)
    }
}
