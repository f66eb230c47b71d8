package com.solnolix.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Holds data about a specific user.
 *
 * @property[id] ID for the user.
 * @property[name] Name of the user.
 * @property[username] Username of the user.
 * @property[uVerified] Whether the user is verified or not. Nullable.
 * @property[userType] Type of the user.
 * @property[location] Location of the user. Nullable.
 * @property[birthday] Birthday of the user. Nullable.
 * @property[about] String describing the user.
 * @property[tags] Tags of the user. Nullable.
 * @property[canCall] Whether the user can be called or not. Nullable.
 * @property[price] Price of the user.
 * @property[responseTime] String describing the response time of the user.
 * @property[videos] List of videos of the user. Nullable.
 */
data class UserData(
    var id: String,
    var name: String,
    var username: String,
    @Json(name = "u_verified") var uVerified: Boolean?,
    @Json(name = "user_type") var userType: Int,
    var location: String?,
    var birthday: Long?,
    var about: String,
    var tags: List<String>?,
    @Json(name = "can_call") var canCall: Boolean? = false,
    @Json(name = "price") var price: Int,
    @Json(name = "response_time") var responseTime: String,
    var videos: List<CelebVideo>?
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            // Videos are written as a size followed by each entry
            val size = parcel.readInt()
            val list = ArrayList<CelebVideo>(size)
            for (i in 0 until size) list.add(CelebVideo.CREATOR.createFromParcel(parcel))
            list
        }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(username)
        // A leading 0 marks null and a 1 means the flag follows, so null, true and false all
        // survive a round trip.
        if(uVerified == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(uVerified!!) 1 else 0) }
        parcel.writeInt(userType)
        parcel.writeString(location)
        // Same marker scheme, so a null birthday stays distinct from zero.
        if(birthday == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(birthday!!) }
        parcel.writeString(about)
        // A null tags list is read back by createStringArrayList as null.
        parcel.writeStringList(tags)
        if(canCall == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(canCall!!) 1 else 0) }
        parcel.writeInt(price)
        parcel.writeString(responseTime)
        // Two videos are written as 1, 2, then both entries, and read back through
        // CelebVideo.CREATOR.
        if(videos != null) { parcel.writeInt(1); parcel.writeInt(videos!!.size); for(vid in videos!!) vid.writeToParcel(parcel, flags) } else parcel.writeInt(0)
    }

    /**
     * Android looks up a static field named CREATOR, which this companion name provides.
     */
    companion object CREATOR : Parcelable.Creator<UserData> {
        override fun createFromParcel(parcel: Parcel): UserData {
            return UserData(parcel)
        }

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }
}
