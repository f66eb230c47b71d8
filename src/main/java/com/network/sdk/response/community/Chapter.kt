/*
 * Carries one chapter's text fields and optional counts, which kotlinx can serialize and which can
 * also be parcelled on Android. writeToParcel writes the seven fields in declaration order, with
 * each nullable int as a flag plus a value. CREATOR's createFromParcel reads them back in exactly
 * that order, so adding or reordering a field must change both sides together.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class Chapter(
    var body: String? = null,
    var created_at: String? = null,
    var id: String? = null,
    var sub_type: Int? = null,
    var title: String? = null,
    var type: Int? = null,
    var words_count: Int? = null,

    ) : AndroidParcel {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings need no flag because Parcel.writeString accepts null and readString returns it.
        out.writeString(body)
        out.writeString(created_at)
        out.writeString(id)
        // Nullable ints are written as a 0/1 presence flag followed by the value.
        val subType = sub_type
        if (subType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subType)
        }
        out.writeString(title)
        val type = type
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        val wordsCount = words_count
        if (wordsCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(wordsCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Chapter> = object : Parcelable.Creator<Chapter> {
            override fun createFromParcel(parcel: Parcel): Chapter {
                // Kotlin evaluates these arguments in the order they are written, which matches
                // the write order. For example, a null sub_type leaves only a 0 in the parcel, so
                // the next read is the title string.
                return Chapter(
                    body = parcel.readString(),
                    created_at = parcel.readString(),
                    id = parcel.readString(),
                    sub_type = if (parcel.readInt() == 0) null else parcel.readInt(),
                    title = parcel.readString(),
                    type = if (parcel.readInt() == 0) null else parcel.readInt(),
                    words_count = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Chapter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
