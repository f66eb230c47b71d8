/*
 * Describes one group entry as a data class with all-nullable fields that kotlinx.serialization
 * can map and that can also be flattened into an Android Parcel. writeToParcel and
 * Creator.createFromParcel work as a pair: fields go out and come back in one fixed order.
 * Nullable numbers, booleans and nested objects are preceded by a 0/1 presence int. Adding or
 * reordering a field means changing both methods together, or every later read lands on the wrong
 * value.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class MyGroupItem(
	var created_at: String? = null,
	var description: String? = null,
	var id: String? = null,
	var is_private: Boolean? = null,
	var items_count: Int? = null,
	var members_count: Int? = null,
	var my_membership: MyMembership? = null,
	var permissions: Permissions? = null,
	var slug: String? = null,
	var sub_type: Int? = null,
	var title: String? = null,
	var type: Int? = null,
	var unread_count: Int? = null,
	var user_id: String? = null,
	var chat_group_id: String? = null
) : AndroidParcel {

	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MyGroupItem> = Creator()
	}

	class Creator : Parcelable.Creator<MyGroupItem> {
		override fun createFromParcel(parcel: Parcel): MyGroupItem {
			// Constructor arguments are positional, so this read order must mirror the write order
			// in writeToParcel exactly.
			return MyGroupItem(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readInt() != 0,
				if(parcel.readInt() == 0) null else parcel.readInt(),
				if(parcel.readInt() == 0) null else parcel.readInt(),
				if(parcel.readInt() == 0) null else MyMembership.CREATOR.createFromParcel(parcel),
				if(parcel.readInt() == 0) null else Permissions.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readInt(),
				if(parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<MyGroupItem?> = arrayOfNulls(size)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Strings get no presence flag because Parcel.writeString already encodes null and
		// readString returns it.
		parcel.writeString(created_at)
		parcel.writeString(description)
		parcel.writeString(id)
		if(is_private == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if(is_private!!) 1 else 0)
		}
		if(items_count == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(items_count!!)
		}
		if(members_count == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(members_count!!)
		}
		if(my_membership == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			my_membership!!.writeToParcel(parcel, flags)
		}
		if(permissions == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			permissions!!.writeToParcel(parcel, flags)
		}
		parcel.writeString(slug)
		if(sub_type == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(sub_type!!)
		}
		parcel.writeString(title)
		if(type == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(type!!)
		}
		if(unread_count == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(unread_count!!)
		}
		parcel.writeString(user_id)
		parcel.writeString(chat_group_id)
	}
}
