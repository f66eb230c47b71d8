/*
 * Holds one contest registration record that kotlinx.serialization can decode and that can be
 * passed through an Android Parcel. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field means changing both methods in step, or every later field will be read from the wrong
 * slot.
 */
package com.network.sdk.response.Contest

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when any key is absent. The serial names
 * are the property names as written, in snake_case.
 */
@Serializable
data class Registration(
    var certificate_sent: Boolean? = null,
    var created_at: String? = null,
    var entry_submitted: Boolean? = null,
    var event_id: String? = null,
    var id: String? = null,
    var is_guest: Boolean? = null,
    var is_winner: Boolean? = null,
    var purchase_mail_sent: Boolean? = null,
    var seen_result: Boolean? = null,
    var user_id: String? = null
) : AndroidParcel {
    /**
     * Returns 0 because only ints and strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable booleans are written as a presence flag (0 = null, 1 = present) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied into a local val because a mutable var cannot be smart-cast to
        // Boolean inside the else branch.
        val certificate_sent = this.certificate_sent
        if (certificate_sent == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // For example, false writes 1 then 0, while null writes a single 0, so each boolean
            // takes one or two ints.
            parcel.writeInt(if (certificate_sent) 1 else 0)
        }
        // A null string is written as null and comes back as null from readString, so strings need
        // no presence flag.
        parcel.writeString(created_at)
        val entry_submitted = this.entry_submitted
        if (entry_submitted == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (entry_submitted) 1 else 0)
        }
        parcel.writeString(event_id)
        parcel.writeString(id)
        val is_guest = this.is_guest
        if (is_guest == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_guest) 1 else 0)
        }
        val is_winner = this.is_winner
        if (is_winner == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_winner) 1 else 0)
        }
        val purchase_mail_sent = this.purchase_mail_sent
        if (purchase_mail_sent == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (purchase_mail_sent) 1 else 0)
        }
        val seen_result = this.seen_result
        if (seen_result == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (seen_result) 1 else 0)
        }

        // The last field written must match the last readString in createFromParcel.
        parcel.writeString(user_id)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<Registration> {
            override fun createFromParcel(parcel: Parcel): Registration {
                // Arguments are evaluated left to right, so the reads follow the write order. Each
                // boolean reads its flag first and reads a second int only when the flag is
                // nonzero. Any nonzero value then becomes true.
                return Registration(
                    if (parcel.readInt() == 0){
                        null
                    }
                    else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0){
                        null
                    }
                    else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0){
                        null
                    }
                    else parcel.readInt() != 0,
                    if (parcel.readInt() == 0){
                        null
                    }
                    else parcel.readInt() != 0,
                    if (parcel.readInt() == 0){
                        null
                    }
                    else parcel.readInt() != 0,
                    if (parcel.readInt() == 0){
                        null
                    }
                    else parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<Registration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
