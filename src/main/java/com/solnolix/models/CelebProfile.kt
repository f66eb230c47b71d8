/*
 * Carries one profile record that Moshi builds from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel flattens every property into the Parcel in a fixed
 * order, and the nested Creator reads the values back in that same order to rebuild the object.
 * Because a Parcel holds no field names, the two methods share that order as their only contract.
 * A property added, removed or reordered in one method must be changed at the same spot in the
 * other, or every later read gets the wrong value.
 */
package com.solnolix.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CelebProfile(
    var id: String,
    var username: String,
    val gummy_bears: String?,
    var name: String,
    var u_verified: Boolean?,
    var user_type: Int?,
    var about: String?,
    var price: Int?,
    @Json(name = "can_call") var canCall: Boolean? = false,
    @Json(name = "price_for_call") val callPrice: String?,
    val preview_url: List<String>?,
    var email: String?,
    var categoryName: String?,
    var price_for_brand: Int?,
    var response_time: Long?,
    val password_secured: Boolean? = false,
    var tags: List<String>?,
    val currency: String?,
    @Json(name = "call_availability") val callAvailability: List<CallAvailability>?,
    val all_access_pass: Boolean?,
    var e_verified: Boolean?,
    var phone_number: String?
) : Parcelable {
    // Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id, username and name are non-null Strings, so the Creator reads them back with !! and
        // does not expect null.
        dest.writeString(this.id)
        dest.writeString(this.username)
        dest.writeString(this.gummy_bears)
        dest.writeString(this.name)
        // Copying the property into a local lets the compiler smart-cast it after the null check.
        // A Boolean is stored as two ints: false becomes 1 then 0, true becomes 1 then 1, and null
        // becomes a single 0.
        val u_verified = this.u_verified
        if (u_verified == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (u_verified) 1 else 0)
        }
        val user_type = this.user_type
        if (user_type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(user_type)
        }
        dest.writeString(this.about)
        val price = this.price
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(price)
        }
        val canCall = this.canCall
        if (canCall == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canCall) 1 else 0)
        }
        dest.writeString(this.callPrice)
        // writeStringList records null itself, so the lists need no separate presence flag.
        // createStringArrayList reads that encoding back.
        dest.writeStringList(this.preview_url)
        dest.writeString(this.email)
        dest.writeString(this.categoryName)
        val price_for_brand = this.price_for_brand
        if (price_for_brand == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(price_for_brand)
        }
        val response_time = this.response_time
        if (response_time == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The presence flag is still an int, but the value is a long, so the read side must
            // use readInt then readLong.
            dest.writeLong(response_time)
        }
        val password_secured = this.password_secured
        if (password_secured == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (password_secured) 1 else 0)
        }
        dest.writeStringList(this.tags)
        dest.writeString(this.currency)
        // Each item is written inline by its own writeToParcel, with no class name before it. For
        // a list of two entries the Parcel gets 1, then 2, then the fields of the first and second
        // items.
        val callAvailability = this.callAvailability
        if (callAvailability == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(callAvailability.size)
            for (item in callAvailability) {
                item.writeToParcel(dest, flags)
            }
        }
        val all_access_pass = this.all_access_pass
        if (all_access_pass == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (all_access_pass) 1 else 0)
        }
        val e_verified = this.e_verified
        if (e_verified == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (e_verified) 1 else 0)
        }
        dest.writeString(this.phone_number)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CelebProfile> {
        override fun createFromParcel(source: Parcel): CelebProfile {
            val id = source.readString()!!
            val username = source.readString()!!
            val gummy_bears = source.readString()
            val name = source.readString()!!
            // The flag is read first, and a second readInt runs only when the flag is non-zero,
            // which mirrors the one-int-or-two-ints layout used when writing.
            val u_verified = if (source.readInt() == 0) null else source.readInt() != 0
            val user_type = if (source.readInt() == 0) null else source.readInt()
            val about = source.readString()
            val price = if (source.readInt() == 0) null else source.readInt()
            val canCall = if (source.readInt() == 0) null else source.readInt() != 0
            val callPrice = source.readString()
            // If a list was written as null, this returns null.
            val preview_url = source.createStringArrayList()
            val email = source.readString()
            val categoryName = source.readString()
            val price_for_brand = if (source.readInt() == 0) null else source.readInt()
            val response_time = if (source.readInt() == 0) null else source.readLong()
            val password_secured = if (source.readInt() == 0) null else source.readInt() != 0
            val tags = source.createStringArrayList()
            val currency = source.readString()
            val callAvailability: ArrayList<CallAvailability>?
            if (source.readInt() == 0) {
                callAvailability = null
            } else {
                // The count written by writeToParcel sets how many items are read. Each item is
                // rebuilt directly through CallAvailability.CREATOR because no class name was
                // stored.
                val size = source.readInt()
                callAvailability = ArrayList(size)
                repeat(size) {
                    callAvailability.add(CallAvailability.CREATOR.createFromParcel(source))
                }
            }
            val all_access_pass = if (source.readInt() == 0) null else source.readInt() != 0
            val e_verified = if (source.readInt() == 0) null else source.readInt() != 0
            val phone_number = source.readString()
            // The arguments are passed in constructor order, so callPrice, password_secured and
            // the other trailing fields get the values just read, not their defaults.
            return CelebProfile(
                id,
                username,
                gummy_bears,
                name,
                u_verified,
                user_type,
                about,
                price,
                canCall,
                callPrice,
                preview_url,
                email,
                categoryName,
                price_for_brand,
                response_time,
                password_secured,
                tags,
                currency,
                callAvailability,
                all_access_pass,
                e_verified,
                phone_number
            )
        }

        /**
         * The framework uses this to allocate arrays of this type, with every slot starting as
         * null.
         */
        override fun newArray(size: Int): Array<CelebProfile?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CelebProfile> = Creator()
    }
}
