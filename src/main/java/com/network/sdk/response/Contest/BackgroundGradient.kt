/*
 * Carries a gradient's start and end color strings as a serializable model that can also travel in
 * an Android Parcel.
 */
package com.network.sdk.response.Contest

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class BackgroundGradient(
	var end_color: String? = null,
	var start_color: String? = null
)  : AndroidParcel {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(end_color)
			writeString(start_color)
		}
	}

	class Creator : Parcelable.Creator<BackgroundGradient> {
		override fun createFromParcel(parcel: Parcel): BackgroundGradient {
			// The constructor receives end_color first, matching the order in writeToParcel;
			// changing one side without the other swaps the two colors.
			return BackgroundGradient(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<BackgroundGradient?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BackgroundGradient> = Creator()
	}
}
