/*
 * Holds the fields of a community post request and copies them to and from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. Nullable
 * fields are written with a leading presence int.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class AssetCommunityPostrequest(
    var attachments: List<Attachment>? = null,
    var body: String? = null,
    var sub_type: String? = null,
    var collab_parent_post_id: String? = null,
    var collab_enabled: Boolean? = null
): AndroidParcel{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssetCommunityPostrequest> {
            override fun createFromParcel(parcel: Parcel): AssetCommunityPostrequest {
                return AssetCommunityPostrequest(
                    // presence flag, then the element count, then the elements
                    attachments = if (parcel.readInt() == 0) null else { val size = parcel.readInt(); ArrayList<Attachment>(size).apply { repeat(size) { add(Attachment.CREATOR.createFromParcel(parcel)) } } },
                    body = parcel.readString(),
                    sub_type = parcel.readString(),
                    collab_parent_post_id = parcel.readString(),
                    collab_enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<AssetCommunityPostrequest?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val attachments = this.attachments
        // Null writes a single 0. Otherwise it writes 1, then the size, then each attachment; for
        // example, two attachments write 1, 2, then both attachments in order.
        if (attachments == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(attachments.size); for (i in attachments) i.writeToParcel(parcel, flags) }
        parcel.writeString(body)
        parcel.writeString(sub_type)
        parcel.writeString(collab_parent_post_id)
        val collab_enabled = this.collab_enabled
        // Null writes 0, true writes 1 then 1, and false writes 1 then 0, so all three states
        // survive the round trip.
        if (collab_enabled == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (collab_enabled) 1 else 0) }
    }
}
