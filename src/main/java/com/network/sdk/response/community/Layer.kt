/*
 * Layer carries one layer's nullable fields, including nested audio, region and UI data, and can
 * be serialized or passed through an Android Parcel. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order: audio_info, created_at, file_url, id, ordering,
 * regions, sub_type, type, ui_info. Each nullable non-String field is preceded by an int flag, 0
 * for null and 1 for present. Reordering or skipping any write or read shifts every later value.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class Layer(
    var audio_info: AudioInfo? = null,
    var created_at: String? = null,
    var file_url: String? = null,
    var id: String? = null,
    var ordering: Int? = null,
    var regions: List<Region>? = null,
    var sub_type: Int? = null,
    var type: Int? = null,
    var ui_info: UiInfo? = null
):AndroidParcel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null audio_info writes only the flag 0, and no AudioInfo data follows it.
        if (audio_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            audio_info!!.writeToParcel(parcel, flags)
        }
        // Strings get no flag, because Parcel.writeString accepts null and readString gives it
        // back.
        parcel.writeString(created_at)
        parcel.writeString(file_url)
        parcel.writeString(id)
        if (ordering == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ordering!!)
        }
        // Regions are written as a flag, a count and then each element. Two regions give 1, 2,
        // region, region. An empty list gives 1, 0 and is read back as an empty list, not null.
        if (regions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regions!!.size)
            regions!!.forEach { region ->
                region.writeToParcel(parcel,flags)
            }
        }
        if (sub_type == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(sub_type!!)
        }
        if (type == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        if (ui_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ui_info!!.writeToParcel(parcel, flags)
        }


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Layer> = Creator()
    }

    class Creator : Parcelable.Creator<Layer> {
        override fun createFromParcel(parcel: Parcel): Layer {
            // The constructor arguments are positional, so each read must line up with its
            // matching write above.
            return Layer(
                if (parcel.readInt() == 0) null else AudioInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                 if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The count is read right after the flag and sets both the list capacity and
                    // the number of regions read.
                    val size = parcel.readInt()
                    ArrayList<Region>(size).apply {
                        repeat(size){
                            add(Region.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else UiInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Layer?> {
            return arrayOfNulls(size)
        }
    }
}
