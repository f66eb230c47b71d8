/*
 * Holds an optional volume that kotlinx can serialize and that can also be passed through an
 * Android Parcel. writeToParcel writes a presence flag and then the value, and CREATOR reads them
 * back in the same order.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class AudioInfo(
    var volume: Int? = null,
) : AndroidParcel {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the value is present.
        val volume = volume
        if (volume == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(volume)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioInfo> = object : Parcelable.Creator<AudioInfo> {
            override fun createFromParcel(parcel: Parcel): AudioInfo {
                // A flag of 0 yields null without reading further, and any other flag makes the
                // next int the volume, so writer and reader must stay in step.
                return AudioInfo(
                    volume = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AudioInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
