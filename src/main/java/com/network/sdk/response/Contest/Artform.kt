/*
 * Carries an artform id and name as a serializable model that can also travel in an Android
 * Parcel, written and read one string at a time.
 */
package com.network.sdk.response.Contest

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Artform(
	var _id: String? = null,
	var name: String? = null
) : AndroidParcel {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(_id)
			writeString(name)
		}
	}

	class Creator : Parcelable.Creator<Artform> {
		override fun createFromParcel(parcel: Parcel): Artform {
			// Reads follow the write order: the first string becomes _id and the second becomes
			// name, so reordering either side silently mixes the fields.
			return Artform(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<Artform?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Artform> = Creator()
	}
}
