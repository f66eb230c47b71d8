/*
 * Represents one course module, with its episodes, pre-reads, duration and ordering, and carries
 * it across Android Parcels. writeToParcel writes the fields in a fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence. Episodes and pre-reads are
 * written and read through their own writeToParcel and CREATOR.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.network.sdk.response.unluClass.UnluClassEpisode
import kotlinx.serialization.Serializable

@Serializable
data class UnluCourseModules(
    var _id: String? = null,
    var class_id: String? = null,
    var episodes: List<UnluClassEpisode>? = null,
    var title: String? = null,
    var desc: String? = null,
    var duration: Int? = null,
    var ordering: Int? = null,
    var image_url: String? = null,
    var preReads: List<PreReads>? = null,
    var is_last_watched_module:Boolean = false
):AndroidParcel, FeedObjectInterface{
    override fun describeContents()= 0
    // Nullable values are written with a leading presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int){
        dest.writeString(_id)
dest.writeString(class_id)
val episodes = this.episodes
// A list is written as a flag, then its size, then each element. For example, two episodes write
// 1, 2, then each episode's data. The reader uses that size to build a List of the same length.
if (episodes == null) dest.writeInt(0)
else {
    dest.writeInt(1)
    dest.writeInt(episodes.size)
    for (episode in episodes) episode.writeToParcel(dest, flags)
}
dest.writeString(title)
dest.writeString(desc)
val duration = this.duration
if (duration == null) dest.writeInt(0)
else {
    dest.writeInt(1)
    dest.writeInt(duration)
}
val ordering = this.ordering
if (ordering == null) dest.writeInt(0)
else {
    dest.writeInt(1)
    dest.writeInt(ordering)
}
dest.writeString(image_url)
val preReads = this.preReads
if (preReads == null) dest.writeInt(0)
else {
    dest.writeInt(1)
    dest.writeInt(preReads.size)
    for (preRead in preReads) preRead.writeToParcel(dest, flags)
}
// A boolean is stored as an int, and the reader treats any nonzero value as true.
dest.writeInt(if (is_last_watched_module) 1 else 0)

    }

    class Creator : Parcelable.Creator<UnluCourseModules> {
        override fun createFromParcel(
            parcel: Parcel
        ) =UnluCourseModules(
            parcel.readString(),
parcel.readString(),
(if (parcel.readInt() == 0) null
else List(parcel.readInt()) { UnluClassEpisode.CREATOR.createFromParcel(parcel) }),
parcel.readString(),
parcel.readString(),
(if (parcel.readInt() == 0) null
else parcel.readInt()),
(if (parcel.readInt() == 0) null
else parcel.readInt()),
parcel.readString(),
(if (parcel.readInt() == 0) null
else List(parcel.readInt()) { PreReads.CREATOR.createFromParcel(parcel) }),
parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<UnluCourseModules?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnluCourseModules> = Creator()
    }
}
