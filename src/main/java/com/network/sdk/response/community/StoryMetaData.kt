/*
 * Story metadata that serializes with kotlinx and also round-trips through an Android Parcel.
 * writeToParcel writes the four strings, then ui_info and tags, each behind a presence flag.
 * Creator.createFromParcel reads the same values in the same order, so any field change must be
 * made in both methods.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class StoryMetaData(var cover_image: String?=null,
                         var id : String?=null,
                         var summary : String? = null,
                         var title: String?= null,
                        var ui_info: UiInfo?=null,
                        var tags: List<AssetTags>?=null
): AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cover_image)
        out.writeString(id)
        out.writeString(summary)
        out.writeString(title)
        // A 0/1 int marks whether ui_info is present, and the reader treats any nonzero value as
        // present.
        if(ui_info == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            ui_info!!.writeToParcel(out, flags)
        }
        if(tags == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The count comes before the items so the reader knows how many to read; two tags
            // write 1, 2, then two entries.
            out.writeInt(tags!!.size)
            for(item in tags!!){
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryMetaData> = Creator()
    }

    class Creator : Parcelable.Creator<StoryMetaData> {
        override fun createFromParcel(parcel: Parcel): StoryMetaData {
            val cover_image = parcel.readString()
            val id = parcel.readString()
            val summary = parcel.readString()
            val title = parcel.readString()
            val hasUiInfo = parcel.readInt()!=0
            val ui_info = if(hasUiInfo) UiInfo.CREATOR.createFromParcel(parcel) else null
            // tags stays null when its flag is 0, so an absent list (flag 0) stays distinct from
            // an empty one (flag 1, size 0).
            var tags: List<AssetTags>? = null
            val hasTags = parcel.readInt() !=0
            if(hasTags){
                val size = parcel.readInt()
                val items: MutableList<AssetTags> = ArrayList(size)
                for(index in 0 until size){
                    items.add(AssetTags.CREATOR.createFromParcel(parcel))
                }
                tags = items
            }
            return StoryMetaData(cover_image, id, summary, title, ui_info,tags)
        }

        override fun newArray(size: Int): Array<StoryMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
