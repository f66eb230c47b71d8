/*
 * Carries four nullable text fields of a community content item, serializable through
 * kotlinx.serialization and passed between Android components as a Parcel.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class CreatorContent(
	var album_name : String? = null,var singer_name : String? = null  , var thumbnail_url : String? = null ,
	var link : String? = null) : AndroidParcel {

	override fun describeContents() = 0

	/**
	 * This field order is the parcel format: createFromParcel reads in the same sequence, and null
	 * strings survive the round trip.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
		writeString(album_name)
		writeString(singer_name)
		writeString(thumbnail_url)
		writeString( link )
	}

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<CreatorContent> {
			// Reading out of write order would silently swap values between fields.
			override fun createFromParcel(p: Parcel) = CreatorContent(
				album_name	= p.readString(),
				singer_name	  	= p.readString(),
				thumbnail_url  	= p.readString(),
				link  	= p.readString(),

				)

			override fun newArray(size: Int) : Array<CreatorContent?>    = arrayOfNulls(size)
		}
	}
}
