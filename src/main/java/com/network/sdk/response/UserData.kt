/*
 * Holds a user profile that kotlinx.serialization can decode and that Android components can pass
 * to each other as a Parcelable. writeToParcel writes the fields in a fixed order, and the nested
 * Creator rebuilds an instance by reading them back in that same order, so the two must be changed
 * together. Nested CelebVideo items go through that type's own writeToParcel and CREATOR.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class UserData(
   var id: String? = null,
   var name: String? = null,
   var username: String? = null,
   var u_verified: Boolean? = null,
   var user_type: Int? = null,
   var location: String? = null,
   var birthday: Long? = null,
   var mini_about: String? = null,
   var about: String? = null,
   var tags: List<String>? = null,
   var can_call: Boolean? = false,
   var price: Int? = null,
   var response_time: String? = null,
   var videos: List<CelebVideo>? = null
) : AndroidParcel {
   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<UserData> = Creator()
   }
   class Creator : Parcelable.Creator<UserData> {
      /**
       * Named arguments are evaluated in source order, so each read takes the next value the write
       * side produced; reordering a read here or a write below shifts every later field.
       */
      override fun createFromParcel(parcel: Parcel) = UserData(
         id = parcel.readString(),
         name = parcel.readString(),
         username = parcel.readString(),
         u_verified = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
         user_type = if (parcel.readInt() == 0) null else parcel.readInt(),
         location = parcel.readString(),
         birthday = if (parcel.readInt() == 0) null else parcel.readLong(),
         mini_about = parcel.readString(),
         about = parcel.readString(),
         tags = parcel.createStringArrayList(),
         can_call = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
         price = if (parcel.readInt() == 0) null else parcel.readInt(),
         response_time = parcel.readString(),
         videos = if (parcel.readInt() == 0) null
         else run {
            // Videos are read as the presence flag, then the count, then that many CelebVideo
            // records, mirroring the write side.
            val count = parcel.readInt()
            ArrayList<CelebVideo>(count).apply {
               repeat(count) {
                  add(CelebVideo.CREATOR.createFromParcel(parcel))
               }
            }
         }
      )
      override fun newArray(size: Int) = arrayOfNulls<UserData>(size)
   }
   /**
    * Returning 0 declares that the parcel contains no file descriptors.
    */
   override fun describeContents() = 0
   // Nullable values are written behind a 0/1 presence flag
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(id)
      parcel.writeString(name)
      parcel.writeString(username)
      val u_verified = this.u_verified
      if (u_verified == null) parcel.writeInt(0)
      else {
         parcel.writeInt(1)
         parcel.writeInt(if (u_verified) 1 else 0)
      }
      val user_type = this.user_type
      // Example: user_type 5 writes 1 then 5, and the reader sees the non-zero flag and reads 5;
      // null writes only 0, so the reader reads no value.
      if (user_type == null) parcel.writeInt(0)
      else {
         parcel.writeInt(1)
         parcel.writeInt(user_type)
      }
      parcel.writeString(location)
      val birthday = this.birthday
      if (birthday == null) parcel.writeInt(0)
      else {
         parcel.writeInt(1)
         parcel.writeLong(birthday)
      }
      parcel.writeString(mini_about)
      parcel.writeString(about)
      // writeStringList encodes a null list itself, so tags needs no separate flag.
      parcel.writeStringList(tags)
      val can_call = this.can_call
      // can_call defaults to false in the constructor, but an explicit null still comes back as
      // null.
      if (can_call == null) parcel.writeInt(0)
      else {
         parcel.writeInt(1)
         parcel.writeInt(if (can_call) 1 else 0)
      }
      val price = this.price
      if (price == null) parcel.writeInt(0)
      else {
         parcel.writeInt(1)
         parcel.writeInt(price)
      }
      parcel.writeString(response_time)
      val videos = this.videos
      if (videos == null) parcel.writeInt(0)
      else {
         parcel.writeInt(1)
         // The size goes before the items so the reader can presize its list and knows how many
         // records to read.
         parcel.writeInt(videos.size)
         for (item in videos) {
            item.writeToParcel(parcel, flags)
         }
      }
   }
}
