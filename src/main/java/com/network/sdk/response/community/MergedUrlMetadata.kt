/*
 * Carries media metadata (decibel ints, four strings, optional tags) through an Android Parcel;
 * writeToParcel writes a count and the ints, the strings in field order, then a 0/1 flag before
 * any tags, and CREATOR reads back in exactly that order, so both sides must change together.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class MergedUrlMetadata(
    var decibels: List<Int>,
    var duration: String,
    var extension: String,
    var name: String,
    var size: String,
    var tags: MediaTags? = null
): AndroidParcel  {
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Count goes first so the reader knows how many ints follow; an empty list writes only 0.
        out.writeInt(decibels.size)
        for (number in decibels) {
            out.writeInt(number)
        }

        out.writeString(duration)
        out.writeString(extension)
        out.writeString(name)
        out.writeString(size)
        // A leading 0/1 marks whether tags follow
        if(tags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tags!!.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MergedUrlMetadata> {
            override fun createFromParcel(source: Parcel): MergedUrlMetadata? {
                val listSize = source.readInt()
                // With a count of 3, the loop reads the next three ints.
                val updatedList = ArrayList<Int>(listSize)
                for (i in 0 until listSize) {
                    updatedList.add(source.readInt())
                }

                return MergedUrlMetadata(
                    updatedList,
                        source.readString() as String,
                        source.readString() as String,
                        source.readString() as String,
                        source.readString() as String,
                        if(source.readInt() == 0) null else MediaTags.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MergedUrlMetadata?>(size)
        }
    }

}
