/*
 * Holds an optional episode list with optional class details, and writes itself to and rebuilds
 * itself from an Android Parcel. writeToParcel puts an int flag before each field, and
 * Creator.createFromParcel reads those same ints in the same order, so the two methods must change
 * together.
 */
package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class UnluClassAndEpisodes(
    var episodes: List<UnluClassEpisode>? = null,
    var classDetails: UnluClass? = null
) : AndroidParcel, FeedObjectInterface {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnluClassAndEpisodes> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val episodes = this.episodes
        if (episodes == null) out.writeInt(0)
        else {
            // presence flag, then size, then each episode
            out.writeInt(1)
            out.writeInt(episodes.size)
            for (episode in episodes) {
                episode.writeToParcel(out, flags)
            }
        }
        val classDetails = this.classDetails
        if (classDetails == null) out.writeInt(0)
        else {
            // classDetails gets only a presence flag and no size, followed by its own parcel data.
            out.writeInt(1)
            classDetails.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UnluClassAndEpisodes> {
        override fun createFromParcel(parcel: Parcel): UnluClassAndEpisodes {
            return UnluClassAndEpisodes(
                episodes = if (parcel.readInt() == 0) null else {
                    // For two episodes the parcel holds 1, 2, then two episode bodies; a size of 0
                    // gives an empty list, unlike a flag of 0, which gives null.
                    val size = parcel.readInt()
                    val list = ArrayList<UnluClassEpisode>(size)
                    var i = 0
                    while (i != size) {
                        list.add(UnluClassEpisode.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                },
                classDetails = if (parcel.readInt() != 0) UnluClass.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UnluClassAndEpisodes?>(size)
    }
}
