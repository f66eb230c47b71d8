/*
 * Holds a gradient's start and end colour strings as a kotlinx-serializable, parcelable value that
 * also implements FeedObjectInterface; writeToParcel and Creator must keep the same field order.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface
import kotlinx.serialization.Serializable

@Serializable
data class BackgroundGrad(
    var start_color : String? = null,
    var end_color : String? = null
): AndroidParcel, FeedObjectInterface {

    override fun describeContents(): Int =0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(start_color)
        dest.writeString(end_color)
    }

    class Creator : Parcelable.Creator<BackgroundGrad> {
        /**
         * Constructor arguments are positional, so the first string read fills start_color and the
         * second fills end_color, matching the write order.
         */
        override fun createFromParcel(p: Parcel): BackgroundGrad = BackgroundGrad(p.readString(), p.readString())
        override fun newArray(size: Int): Array<BackgroundGrad?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundGrad> = Creator()
    }
}
