/*
 * Holds one banner record that kotlinx.serialization can decode and that Android can pass through
 * a Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order, so the two must change together. The nullable Booleans and the
 * nullable Int are each written as a presence flag followed by the value.
 */
package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class UnluClassBanner(
    var _id: String? = null,
    var is_active: Boolean? = null,
    var media_url: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var ordering: Int? = null,
    var type: String? = null,
    var screen_tagged: String? = null,
    var autoplay: Boolean? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
) : AndroidParcel, FeedObjectInterface {

   override fun describeContents(): Int {
       return 0
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(_id)
      // A null writes a single 0, and a set value writes 1 and then the value, so is_active =
      // false becomes 1, 0.
      if (is_active == null)
         parcel.writeInt(0)
      else {
         parcel.writeInt(1)
         parcel.writeInt(if (is_active!!) 1 else 0)
      }
      parcel.writeString(media_url)
      parcel.writeString(title)
      parcel.writeString(desc)
      if (ordering == null)
         parcel.writeInt(0)
      else {
         parcel.writeInt(1)
         parcel.writeInt(ordering!!)
      }
      parcel.writeString(type)
      parcel.writeString(screen_tagged)
      if (autoplay == null)
         parcel.writeInt(0)
      else {
         parcel.writeInt(1)
         parcel.writeInt(if (autoplay!!) 1 else 0)
      }
      parcel.writeString(createdAt)
      parcel.writeString(updatedAt)
   }

   class Creator : Parcelable.Creator<UnluClassBanner> {
      override fun createFromParcel(parcel: Parcel): UnluClassBanner {
         // Kotlin evaluates these named arguments in the order they are written, so this order is
         // the parcel's read order and must mirror writeToParcel.
         return UnluClassBanner(
            _id = parcel.readString(),
            is_active = if (parcel.readInt()!=0) {
               // This value is read only when the flag was non-zero, and any non-zero value counts
               // as true.
               parcel.readInt()!=0
            } else
                null,
            media_url = parcel.readString(),
            title = parcel.readString(),
            desc = parcel.readString(),
            ordering = if (parcel.readInt()!=0) parcel.readInt() else null,
            type = parcel.readString(),
            screen_tagged = parcel.readString(),
            autoplay = if (parcel.readInt()!=0) {
               parcel.readInt()!=0
            } else
               null,
            createdAt = parcel.readString(),
            updatedAt = parcel.readString()
         )
      }

      override fun newArray(size: Int): Array<UnluClassBanner?> {
          return arrayOfNulls(size)
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<UnluClassBanner> = Creator()
   }

}
