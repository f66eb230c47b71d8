/*
 * Describes a feed section heading with an optional name, a numeric type and two optional flags,
 * serializable and passable through Android Parcels. writeToParcel and Creator.createFromParcel
 * share a fixed layout: the name string, then for each of the three nullable values a presence int
 * followed by the value when present. Both methods must keep the same field order, or every later
 * read shifts and decodes the wrong values.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface

import kotlinx.serialization.Serializable

@Serializable
data class SectionHeader
    (var name: String? = null,
     var type: Int?=null,
     var isEdit:Boolean? = null,
    var isListEmpty:Boolean? = null,):
    FeedObjectInterface,
    AndroidParcel
    {
        // Writes the fields into the parcel; each nullable value is preceded by a presence flag.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // Example: type = 5 writes 1 then 5, while type = null writes only 0, taking one int
            // instead of two.
            type.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            isEdit.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Booleans are stored as ints, with true as 1 and false as 0.
                    parcel.writeInt(if (it) 1 else 0)
                }
            }
            isListEmpty.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (it) 1 else 0)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<SectionHeader> {
            // Reads the fields in the order written by writeToParcel.
            override fun createFromParcel(parcel: Parcel): SectionHeader {
                return SectionHeader(
                    parcel.readString(),
                    with (parcel.readInt()) {
                        if (this == 0) null else parcel.readInt()
                    },
                    with (parcel.readInt()) {
                        // Any nonzero stored int decodes as true, so a written 1 reads back as
                        // true.
                        if (this == 0) null else parcel.readInt() != 0
                    },
                    with (parcel.readInt()) {
                        if (this == 0) null else parcel.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<SectionHeader?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SectionHeader> = Creator()
        }
    }
