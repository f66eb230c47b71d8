/*
 * Media item metadata (audio levels, URLs, duration, size and tags) that kotlinx serialization can
 * decode and that can cross Android process or component boundaries as a Parcel. writeToParcel and
 * createFromParcel must use the same field order, because the Parcel stores no field names.
 * Nullable non-string fields are preceded by an int flag: 0 for null, 1 when a value follows.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class MediaMetaData(
	var id: String? = null,
	var decibels: List<Int>? = null,
	var name: String? = null,
	var thumbnail_url: String? = null,
	var duration: Float? = null,
	var extension: String? = null,
	var size: Int? = null,
	var transcoded_url: String? = null,
	var merged_url: String? = null,
	var merged_url_metadata: MergedUrlMetadata? = null,
	var tags: MediaTags? = null
):AndroidParcel {
	/**
	 * Zero declares that the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		// A list is written as flag, count, then the values, so [3, 5] becomes 1, 2, 3, 5.
		if (decibels == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(decibels!!.size)
			for (v in decibels!!) {
				parcel.writeInt(v)
			}
		}
		parcel.writeString(name)
		parcel.writeString(thumbnail_url)
		if (duration == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeFloat(duration!!)
		}
		parcel.writeString(extension)
		if (size == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(size!!)
		}
		parcel.writeString(transcoded_url)
		parcel.writeString(merged_url)
		if (merged_url_metadata == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The nested object writes its fields inline at this point, so reading must call
			// MergedUrlMetadata.CREATOR at the matching point.
			merged_url_metadata!!.writeToParcel(parcel,flags)
		}
		if (tags == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			tags!!.writeToParcel(parcel,flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MediaMetaData> = object :
			Parcelable.Creator<MediaMetaData> {
			override fun createFromParcel(parcel: Parcel): MediaMetaData {
				return MediaMetaData(
					parcel.readString(),
				  	/* decibels = */ if (parcel.readInt() == 0) null else {
						val count = parcel.readInt()
						ArrayList<Int>(count).apply {
							for (i in 0 until count) {
								add(parcel.readInt())
							}
						}
					},
				  parcel.readString(),
				  parcel.readString(),
					duration = if (parcel.readInt() == 0) null else parcel.readFloat(),
					parcel.readString(),
				  	size = if (parcel.readInt() == 0) null else parcel.readInt(),
				  	parcel.readString(),
				  	parcel.readString(),
					merged_url_metadata = if (parcel.readInt() == 0) null else MergedUrlMetadata.CREATOR.createFromParcel(parcel),
					tags = if (parcel.readInt() == 0) null else MediaTags.CREATOR.createFromParcel(parcel),
				)
			}

			// Android uses this to build typed arrays when unparceling.
			override fun newArray(size: Int): Array<MediaMetaData?> {
				return arrayOfNulls(size)
			}
		}
	}

}
