/*
 * Holds one pre-read feed entry and moves it across Android Parcels: writeToParcel writes the
 * fields in a fixed order, and Creator rebuilds the object by reading them back in that same
 * order.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.network.sdk.response.unluClass.UnluClass
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization accepts input missing any key.
 */
@Serializable
data class PreReads(
    var _id: String? = null,
    var type: String? = null,
    var unluclass: UnluClass?  = null,
    var value: String? = null,
    var thumbnail_url: String? = null,
    var desc: String? = null,
    var title: String? = null,
    var duration: String? = null,
):AndroidParcel, FeedObjectInterface {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(type)
        // presence flag for the nullable unluclass, followed by its data when present
        val unluclass = this.unluclass
        if (unluclass == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unluclass.writeToParcel(parcel, flags)
        }
        parcel.writeString(value)
        parcel.writeString(thumbnail_url)
        parcel.writeString(desc)
        parcel.writeString(title)
        parcel.writeString(duration)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {@JvmField val CREATOR = Creator()}
    class Creator: Parcelable.Creator<PreReads> {
        override fun createFromParcel(parcel: Parcel): PreReads {
            // Positional arguments follow the write order; a zero flag means no UnluClass data was
            // written, so none is read.
            return PreReads(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UnluClass.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<PreReads?> {
            return arrayOfNulls(size)
        }
    }
}
