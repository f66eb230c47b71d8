/*
 * Carries one transaction record that Android can flatten into a Parcel and rebuild. writeToParcel
 * and CREATOR.createFromParcel must handle fields in the same order with the same presence flags,
 * because reordering or adding a field on one side alone shifts every later read.
 */
package com.solnolix.models

import android.os.Parcel
import android.os.Parcelable

data class Transaction(
    val id:String,
    val requested_name:String?=id,
    val requester_name:String?=id,
    val amount: Float?,
    val user_id:String?,
    val pg_order_id:String?,
    val payment_type:String?=null,
    val currency:String?="₹",
    val transaction_type:Int=0,
    val extra:Extra?=null,
    val coupon_code:String?=null,
    val txn_type:Int?=0,
    val method:String?=null,
    val created_at:Long?=null
)
    : Parcelable{

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable strings need no flag, since Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(requested_name)
        parcel.writeString(requester_name)
        // Example: amount 12.5 writes 1 then 12.5, while null writes only 0, so the reader sees 0
        // and skips readFloat.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(amount)
        }
        parcel.writeString(user_id)
        parcel.writeString(pg_order_id)
        parcel.writeString(payment_type)
        parcel.writeString(currency)
        parcel.writeInt(transaction_type)
        if (extra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Extra writes its own fields into the same parcel right after the flag.
            extra.writeToParcel(parcel,flags)
        }
        parcel.writeString(coupon_code)
        if (txn_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(txn_type)
        }
        parcel.writeString(method)
        if (created_at == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(created_at)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            // Arguments are evaluated left to right, so each read matches the write order above;
            // id is asserted non-null because writeToParcel writes the non-null id.
            return Transaction(parcel.readString()!!, parcel.readString(),parcel.readString(),
            if(parcel.readInt()==0){null}else{parcel.readFloat()},parcel.readString(),parcel.readString(),
            parcel.readString(),parcel.readString(),parcel.readInt(),
                if(parcel.readInt()==0){null}else{Extra.CREATOR.createFromParcel(parcel)}
                ,parcel.readString(),if(parcel.readInt()==0){null}else{parcel.readInt()},parcel.readString(),
                if(parcel.readInt()==0){null}else{parcel.readLong()})
        }

        override fun newArray(size: Int): Array<Transaction?> {
            // Slots start as null for the caller to fill.
            return arrayOfNulls(size)
        }
    }


}
