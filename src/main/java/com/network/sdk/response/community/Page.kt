/*
 * Page serializes a book page, with optional chapter, body text, page number and optional chapter
 * number, both through kotlinx serialization and through Android parcels. writeToParcel writes the
 * fields in a fixed order and Creator reads them back in that same order, so both must change
 * together.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
class Page(
    var chapter: Chapter? = null,
    var book: Book,
    var body: String,
    var pageNumber: Int,
    var chapterNumber: Int? = null
) : AndroidParcel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence marker
        chapter.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        book.writeToParcel(parcel, flags)
        parcel.writeString(body)
        parcel.writeInt(pageNumber)
        chapterNumber.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    class Creator : Parcelable.Creator<Page> {
        /**
         * Arguments are evaluated in order, matching the write sequence, so a 0 marker returns
         * null without reading the next field's data.
         */
        override fun createFromParcel(parcel: Parcel): Page = Page(
            if (parcel.readInt() == 0) null else Chapter.CREATOR.createFromParcel(parcel),
            Book.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Page> = Creator()
    }
}
