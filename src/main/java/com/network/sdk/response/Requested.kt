/*
 * Holds a serializable record of profile fields for a requested user and moves it across Android
 * parcels. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order, so reordering or adding a field must be done in both places.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Requested(
	var title: String? = null,
	var id: String? = null,
	var name: String? = null,
	var username: String? = null,
	var user_type:Int? = null,
	var about: String? = null,
	var can_call: Boolean? = null,
	var price:Int? = null,
	var response_time: Int? = null,
):AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Requested> = Creator()
    }

    class Creator :Parcelable.Creator<Requested>{
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        override fun createFromParcel(parcel: Parcel) = Requested(
	        parcel.readString(),
	        parcel.readString(),
	        parcel.readString(),
	        parcel.readString(),
	        if (parcel.readInt()==0)null else parcel.readInt(),
	        parcel.readString(),
	        if (parcel.readInt()==0)null else parcel.readInt() != 0,
	        if (parcel.readInt()==0)null else parcel.readInt(),
	        if (parcel.readInt()==0)null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<Requested?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
	    out.writeString(title)
	    out.writeString(id)
	    out.writeString(name)
	    out.writeString(username)
	    user_type.let { if (it==null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
	    out.writeString(about)
	    // A present value is stored as flag 1, then 1 for true or 0 for false; the reader treats
	    // any nonzero int as true.
	    can_call.let { if (it==null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (it) 1 else 0) } }
	    price.let { if (it==null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
	    response_time.let { if (it==null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
    }
}
