/*
 * Models a video request as the service returns it, readable from JSON through a Moshi-generated
 * adapter or kotlinx.serialization, and parcelable for Android. JSON keys match the snake_case
 * property names, except can_call and video_call_extra, which map explicitly to camelCase
 * properties. Parcelling uses a fixed positional layout. Nested UserData, Transaction and
 * VideoCallExtra objects write themselves inline after their flag, and their CREATORs read them
 * back from that point. Any change to the fields must be mirrored in both writeToParcel and
 * createFromParcel.
 */
package com.solnolix.models

import com.network.sdk.response.Transaction
import com.network.sdk.response.UserData
import com.network.sdk.response.VideoCallExtra
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class VideoRequestResponse(
    val id: String,
    val status: Int?,
    val payment_status: Int?,
    val deliverable: String?,
    val deliverable_type: Int,
    val requester:UserData?,
    val requested:UserData?,
    val requested_for: Int?,
    val requested_for_extra: String?,
    val requester_name: String,
    val reason: Int?,
    val instructions: String?,
    val created_at: Long?,
    val updated_at: Long?,
    val coupon_description: String?,
    val transaction:Transaction?,
    @Json(name="can_call") @SerialName("can_call")
    var canCall: Boolean?=false,
    @Json(name="video_call_extra") @SerialName("video_call_extra")
    var videoCallExtra: VideoCallExtra?=null
    ): Parcelable{

    // Nullable values are written as a presence flag (0 = null, 1 = set) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        status?.let { parcel.writeInt(1); parcel.writeInt(it) }?: parcel.writeInt(0)
        payment_status?.let { parcel.writeInt(1); parcel.writeInt(it) }?: parcel.writeInt(0)
        parcel.writeString(deliverable)
        // deliverable_type is non-null, so it is written without a flag, and the reader takes a
        // bare Int at the same position.
        parcel.writeInt(deliverable_type)
        // The nested object's fields follow the flag directly in the same parcel, so the reader's
        // UserData.CREATOR must run right after the flag is read.
        requester?.let { parcel.writeInt(1); requester.writeToParcel(parcel, flags) }?: parcel.writeInt(0)
        requested?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) }?: parcel.writeInt(0)
        requested_for?.let { parcel.writeInt(1); parcel.writeInt(it) }?: parcel.writeInt(0)
        parcel.writeString(requested_for_extra)
        parcel.writeString(requester_name)
        reason?.let { parcel.writeInt(1); parcel.writeInt(it) }?: parcel.writeInt(0)
        parcel.writeString(instructions)
        // The flag is an Int but the value is a Long. For example, created_at = 1000 writes Int 1
        // and then Long 1000, so the reader must use readLong here and not readInt.
        created_at?.let { parcel.writeInt(1); parcel.writeLong(it) }?: parcel.writeInt(0)
        updated_at?.let { parcel.writeInt(1); parcel.writeLong(it) }?: parcel.writeInt(0)
        parcel.writeString(coupon_description)
        transaction?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) }?: parcel.writeInt(0)
        // A nullable Boolean becomes two Ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0. The reader turns the second Int into true when it is non-zero.
        canCall?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }?: parcel.writeInt(0)
        videoCallExtra?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) }?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's parcel
     * code looks up.
     */
    companion object CREATOR : Parcelable.Creator<VideoRequestResponse> {
        override fun createFromParcel(parcel: Parcel): VideoRequestResponse {
            return VideoRequestResponse(
                parcel.readString()!!,
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt()==0) null else UserData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else UserData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt()==0) null else Transaction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else parcel.readInt()!=0,
                if (parcel.readInt()!=0) VideoCallExtra.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns an array filled with nulls, used when Android builds arrays of this type from a
         * parcel.
         */
        override fun newArray(size: Int): Array<VideoRequestResponse?> {
            return arrayOfNulls(size)
        }
    }
}
