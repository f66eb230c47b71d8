/*
 * Holds a song-creation response that kotlinx.serialization decodes, and copies it into an Android
 * Parcel and back. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order. Each nullable number, boolean or user field is written after a 1/0 presence flag.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class CreateSongResponse(
    var created_at: String? = null,
    var duration: Int? = null,
    var file_url: String? = null,
    var id: String? = null,
    var published: Boolean? = null,
    var slug: String? = null,
    var sub_type: Int? = null,
    var summary: String? = null,
    var thumbnail_url: String? = null,
    var title: String? = null,
    var type: Int? = null,
    var user: User? = null,
    var user_id: String? = null,

    ) : AndroidParcel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
        writeString(created_at)
        // A duration of 42 writes 1 then 42, while null writes only 0, so the reader knows whether
        // a second int follows.
        duration?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(file_url)
        writeString(id)
        // True is written as 1,1, false as 1,0 and null as a single 0.
        published?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
        writeString(slug)
        sub_type?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(summary)
        writeString(thumbnail_url)
        writeString(title)
        type?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        // The user's own fields follow the flag inline, so User.CREATOR must read them back in the
        // order they were written.
        user?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        writeString(user_id)
    } }

    class Creator : Parcelable.Creator<CreateSongResponse> {
        override fun createFromParcel(parcel: Parcel): CreateSongResponse {
            // The arguments are read in the order they were written, so reordering either side
            // shifts every later value.
            return CreateSongResponse(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else User.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CreateSongResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateSongResponse> = Creator()
    }
}
