/*
 * Models an attachment that can be decoded by kotlinx.serialization and also flattened into an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel mirror each other: four strings, then
 * five nullable nested metadata objects, each preceded by a presence flag.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Attachment(
    var _id: String? = null,
    var type: String? = null,
    var thumbnail_url: String? = null,
    var url: String? = null,
    var extra: AttachmentExtra? = null,
    var url_metadata: UrlMetaData? = null,
    var story_metadata: StoryMetaData? = null,
    var media_metadata: MediaMetaData? = null,
    var lyrics_metadata: LyricsMetaData? = null
) : AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel reads are positional, so this write order must match the argument order in
     * createFromParcel exactly. Any mismatch shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this._id)
        parcel.writeString(this.type)
        parcel.writeString(this.thumbnail_url)
        parcel.writeString(this.url)
        // Writes 0 for absent and 1 for present, followed by the object's own fields. The reader
        // uses this flag to decide whether to call the nested CREATOR.
        if (this.extra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because a mutable property cannot be smart-cast after the
            // null check.
            this.extra?.writeToParcel(parcel, flags)
        }
        if (this.url_metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.url_metadata?.writeToParcel(parcel, flags)
        }
        if (this.story_metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.story_metadata?.writeToParcel(parcel, flags)
        }
        if (this.media_metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.media_metadata?.writeToParcel(parcel, flags)
        }
        if (this.lyrics_metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.lyrics_metadata?.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(parcel: Parcel): Attachment {
                // For example, flags read as 0,1,0,0,0 produce an Attachment with only
                // url_metadata set.
                return Attachment(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    if ((parcel.readInt() == 0)) null else AttachmentExtra.CREATOR.createFromParcel(parcel),
                    if ((parcel.readInt() == 0)) null else UrlMetaData.CREATOR.createFromParcel(parcel),
                    if ((parcel.readInt() == 0)) null else StoryMetaData.CREATOR.createFromParcel(parcel),
                    if ((parcel.readInt() == 0)) null else MediaMetaData.CREATOR.createFromParcel(parcel),
                    if ((parcel.readInt() == 0)) null else LyricsMetaData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Attachment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
