/*
 * Holds a theme's background type and an optional Value, serializable with kotlinx.serialization
 * and passable through an Android Parcel. writeToParcel writes the string, then a 1/0 presence
 * flag, then the Value's own fields, and CREATOR reads them back in that same order.
 */
package com.network.sdk.response.community

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Theme(
    var background_type: String? = null,
        var value: Value? = null
    ) :AndroidParcel{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Theme>  = object  : Parcelable.Creator<Theme> {
            override fun createFromParcel(parcel: Parcel): Theme {
                return Theme (
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Value>().createFromParcel(parcel))
            }
            override fun newArray(size: Int) = arrayOfNulls<Theme>(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString (background_type)
        // The flag lets createFromParcel skip reading a Value when none was written. Reordering
        // these writes would misalign every later read from the parcel.
        value?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }?:run {
            dest.writeInt(0)
        }
    }
}
