/*
 * Book holds one book's data and can be serialized with kotlinx.serialization or written to an
 * Android Parcel. The parcel format is hand-written: writeToParcel and CREATOR must read and write
 * the same fields in the same order. generatePages splits each chapter body into fixed-length text
 * pages kept in a private list, and the page and chapter lookup methods read that list. A Book
 * built from a parcel or by the constructor has no pages until generatePages is called.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Book(
    var chapters: List<Chapter>? = null,
    var chapters_count: Int? = null,
    var cover_image: String? = null,
    var created_at: String? = null,
    var id: String? = null,
    var published: Boolean? = null,
    var sub_type: String? = null,
    var summary: String? = null,
    var title: String? = null,
    var type: String? = null,
    var ui_info: UiInfo? = null,
    var user: User? = null,
    var color: String? = null,
    var user_id: String? = null,
    var words_count: Int = 0,
    var tags: List<AssetTags>? = null
) : AndroidParcel {
    /**
     * Not a constructor parameter, so it is not written to the parcel and is left out of the data
     * class equals, hashCode and copy; it is only ever appended to.
     */
    private val pages: MutableList<Page> = mutableListOf()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable non-string fields use a presence flag of 0 or 1, and lists then give their size
        // and each element, so the reader knows how many to read.
        if (chapters == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(chapters!!.size); chapters!!.forEach { it.writeToParcel(parcel, flags) } }
        if (chapters_count == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(chapters_count!!) }
        parcel.writeString(cover_image)
        parcel.writeString(created_at)
        parcel.writeString(id)
        // Written as two ints: the presence flag, then 1 for true or 0 for false.
        if (published == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (published!!) 1 else 0) }
        parcel.writeString(sub_type)
        parcel.writeString(summary)
        parcel.writeString(title)
        parcel.writeString(type)
        if (ui_info == null) parcel.writeInt(0) else { parcel.writeInt(1); ui_info!!.writeToParcel(parcel, flags) }
        if (user == null) parcel.writeInt(0) else { parcel.writeInt(1); user!!.writeToParcel(parcel, flags) }
        parcel.writeString(color)
        parcel.writeString(user_id)
        parcel.writeInt(words_count)
        if (tags == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(tags!!.size); tags!!.forEach { it.writeToParcel(parcel, flags) } }

    }

    /**
     * count is the number of characters per page and must be positive, since zero makes the
     * lastPage division throw; chapters must be non-null.
     */
    fun generatePages(count: Int) {
        //added init page
        pages.add(0, Page(book = this, body = "", pageNumber = 0, chapterNumber = 0))

        // Numbering runs on across chapters after the empty page 0, so on a first call each page's
        // number equals its index in pages.
        var pageNumber = 1
        chapters!!.forEachIndexed { chapterIndex, chapter ->
            val bodyLength = (chapter.body?.length ?: 0)
            // The loop runs lastPage + 1 times. A 250-character body with count 100 gives pages 0-100,
            // 100-200 and 200-250, and an empty body gives one empty page.
            val lastPage = if (bodyLength == 0) 0 else (bodyLength - 1) / count
            for (i in 0..lastPage) {
                val start = count * i
                // end is capped at the body length, so for a 250-character body with count 100, i
                // = 2 gives start 200 and end 250.
                val end = (count * (i + 1)).let { if (it < bodyLength) it else bodyLength }
                pages.add(
                    Page(
                        when (i) {
                            // Only a chapter's first page carries the Chapter object; chapter
                            // numbers are 1-based.
                            0 -> chapter
                            else -> null
                        },
                        this,
                        chapter.body?.substring(start, end) ?: "",
                        pageNumber++,
                        chapterIndex + 1,
                    )
                )
            }

        }
    }

    fun getPageForGivenChapter(chapterNumber: Int): Int {
        // Gives the first page of that chapter, or 0 (the empty opening page) when no page has
        // that chapter number.
        return pages.firstOrNull { it.chapterNumber == chapterNumber }?.pageNumber ?: 0
    }
    fun getChapterForAnyGivenPage(pageNumber: Int): Int {
        // Looks the page up by list index, which only matches the page number while the index and
        // numbering line up.
        return pages.getOrNull(pageNumber)?.chapterNumber ?: 0
    }

    fun getPage(pageNumber: Int): Page? {
        return pages.getOrNull(pageNumber)
    }

    fun getPageCount(): Int {
        return pages.size
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Book> = object : Parcelable.Creator<Book> {
            override fun createFromParcel(parcel: Parcel): Book {
                // Arguments are read in the exact order writeToParcel writes them, and Kotlin
                // evaluates named arguments in source order, so reordering either side corrupts
                // the read.
                return Book(
                    chapters = when (parcel.readInt()) {
                        0 -> null
                        else -> MutableList(parcel.readInt()) { Chapter.CREATOR.createFromParcel(parcel) }
                    },
                    chapters_count = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    cover_image = parcel.readString(),
                    created_at = parcel.readString(),
                    id = parcel.readString(),
                    published = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    sub_type = parcel.readString(),
                    summary = parcel.readString(),
                    title = parcel.readString(),
                    type = parcel.readString(),
                    ui_info = when (parcel.readInt()) {
                        0 -> null
                        else -> UiInfo.CREATOR.createFromParcel(parcel)
                    },
                    user = when (parcel.readInt()) {
                        0 -> null
                        else -> User.CREATOR.createFromParcel(parcel)
                    },
                    color = parcel.readString(),
                    user_id = parcel.readString(),
                    words_count = parcel.readInt(),
                    tags = when (parcel.readInt()) {
                        0 -> null
                        else -> MutableList(parcel.readInt()) { AssetTags.CREATOR.createFromParcel(parcel) }
                    }
                )
            }

            // Returns an empty array of the requested size for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<Book?> {
                return arrayOfNulls(size)
            }
        }
    }
}
