/*
 * Holds an optional name and an optional list of Value items as a request for
 * kotlinx.serialization or an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * agree on one layout: the name string, a presence flag, then the list size and each item in
 * Value's own parcel form. Changing the order on one side without the other makes reads fail or
 * misalign.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class WorkHighlightRequest(
    var name: String? = null,
    var value: List<Value>? = null
) : AndroidParcel {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkHighlightRequest> {
            override fun createFromParcel(source: Parcel): WorkHighlightRequest {
                val name = source.readString()
                // A leading 0 marks a null list; otherwise the size and the items follow
                val value: ArrayList<Value>? = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = ArrayList<Value>(size)
                    repeat(size) {
                        // Each item is read with Value's CREATOR, matching item.writeToParcel on
                        // the write side.
                        list.add(Value.CREATOR.createFromParcel(source))
                    }
                    list
                }
                return WorkHighlightRequest(name, value)
            }

            override fun newArray(size: Int): Array<WorkHighlightRequest?> = arrayOfNulls(
                size
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        val value = this.value
        if (value == null) {
            dest.writeInt(0)
        } else {
            // Flag 1 tells the reader a size follows, so a two-item list writes 1, then 2, then
            // two Value records.
            dest.writeInt(1)
            dest.writeInt(value.size)
            for (item in value) {
                item.writeToParcel(dest, flags)
            }
        }
    }
}
