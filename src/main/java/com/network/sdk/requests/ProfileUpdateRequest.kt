/*
 * Holds the fields of a profile update as optional properties that can be serialized with
 * kotlinx.serialization and passed between Android components as a Parcelable through
 * AndroidParcel. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two methods define one
 * parcel layout and must change together. Nested types such as Birthday, DeviceDetails, Origin,
 * SocialMedia, Location, Offering and WorkHighlight are written and read through their own
 * writeToParcel and CREATOR. A field left null comes back null after the round trip.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel
import com.network.sdk.pojo.Birthday
import com.network.sdk.pojo.DeviceDetails
import com.network.sdk.response.Location
import com.network.sdk.response.Offering
import com.network.sdk.response.SocialMedia
import com.network.sdk.response.WorkHighlight

import kotlinx.serialization.Serializable

/**
 * Every property has a default and is a var, so the no-argument constructor builds an empty
 * request whose properties are then set one by one; data_opt_in is the only property that is not
 * nullable, and it starts as false.
 */
@Serializable
data class ProfileUpdateRequest(
    var  name: String? = null,
    var  fcm: String? = null,
    var  profile_pic: String? = null,
    var  email: String? = null,
    var  phone_number: String? = null,
    var  phone_otp: String? = null,
    var  about: String? = null,
    var  username: String? = null,
    var  language: String? = null,
    var  gender: Int? = null,
    var  dob: Birthday? = null,
    var  google_advertiser_id: String? = null,
    var  interests: String? = null,
    var  device_details: DeviceDetails? = null,
    var data_opt_in : Boolean = false,
    var price : String? = null,
    var origin : Origin? = null,
    var phone : String? = null,
    var bio: String? = null,
    var skill_ids: List<String>? = null,
    var interest_ids: List<String>? = null,
    var social_media: SocialMedia? = null,
    var whatsapp_opt_in : Boolean? = null,
    var mini_about : String? = null,
    var artform_id : String? = null,
    var genre_ids : List<String>? = null,
    var offerings: List<Offering>? = null,
    var goals: List<String>? = null,
    var credits: List<String>? = null,
    var languages: List<String>? = null,
    var location : Location? = null,
    var work_highlights: List<WorkHighlight>? = null
): AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileUpdateRequest> =
            object : Parcelable.Creator<ProfileUpdateRequest> {
                // Arguments are read positionally in the constructor's parameter order; any read
                // that is out of step with writeToParcel shifts every later value.
                override fun createFromParcel(parcel: Parcel): ProfileUpdateRequest {
                    return with(parcel) {
                        // For a flagged value, the first readInt is the presence flag, and the
                        // second read happens only when the flag is nonzero, so gender 2 travels
                        // as 1 then 2. The Offering and WorkHighlight lists carry a count after
                        // the flag: 1, 3 followed by three records gives a three-element list.
                        ProfileUpdateRequest(
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            if(readInt() == 0) null else  readInt(),
                            if(readInt() == 0) null else  Birthday.CREATOR.createFromParcel(parcel),
                            readString(),
                            readString(),
                            if(readInt() == 0) null else DeviceDetails.CREATOR.createFromParcel(parcel),
                            readInt() != 0,
                            readString(),
                            if(readInt() == 0) null else Origin.CREATOR.createFromParcel(parcel),
                            readString(),
                            readString(),
                            createStringArrayList(),
                            createStringArrayList(),
                            if(readInt() == 0) null else SocialMedia.CREATOR.createFromParcel(parcel),
                            if(readInt() == 0) null else readInt() != 0,
                            readString(),
                            readString(),
                            createStringArrayList(),
                            if(readInt() == 0) null else  MutableList(readInt()) { Offering.CREATOR.createFromParcel(parcel) },
                            createStringArrayList(),
                            createStringArrayList(),
                            createStringArrayList(),
                            if(readInt() == 0) null else  Location.CREATOR.createFromParcel(parcel),
                            if(readInt() == 0) null else  MutableList(readInt()) { WorkHighlight.CREATOR.createFromParcel(parcel) }
                        )
                    }
                }

                // The Parcelable framework calls this to size arrays of this type; the result
                // holds size null slots.
                override fun newArray(size: Int): Array<ProfileUpdateRequest?> {

                    return arrayOfNulls(size)
                }

            }
    }


    /**
     * 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(name)
            writeString(fcm)
            writeString(profile_pic)
            writeString(email)
            writeString(phone_number)
            writeString(phone_otp)
            writeString(about)
            writeString(username)
            writeString(language)
            if(gender == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(gender!!)
            }
            if(dob == null) out.writeInt(0)
            else {
                out.writeInt(1)
                dob!!.writeToParcel(out, flags)
            }
            writeString(google_advertiser_id)
            writeString(interests)
            if(device_details == null) out.writeInt(0)
            else {
                out.writeInt(1)
                device_details!!.writeToParcel(out, flags)
            }
            // A bare 1 or 0 with no presence flag, because the property cannot be null;
            // createFromParcel turns it back into a Boolean with readInt() != 0.
            writeInt(if(data_opt_in) 1 else 0)
            writeString(price)
            if(origin == null) out.writeInt(0)
            else {
                out.writeInt(1)
                origin!!.writeToParcel(out, flags)
            }
            writeString(phone)
            writeString(bio)
            // writeStringList records a null list itself, so string lists need no separate flag,
            // and createStringArrayList reads that form back.
            writeStringList(skill_ids)
            writeStringList(interest_ids)
            if(social_media == null) out.writeInt(0)
            else {
                out.writeInt(1)
                social_media!!.writeToParcel(out, flags)
            }
            // Three states are kept: null writes 0, true writes 1 then 1, and false writes 1 then
            // 0.
            if(whatsapp_opt_in == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(if(whatsapp_opt_in!!) 1 else 0)
            }
            writeString(mini_about)
            writeString(artform_id)
            writeStringList(genre_ids)
            if(offerings == null) out.writeInt(0)
            else {
               // The local copy lets the list be used as non-null, and the size is written before
               // the records so the reader knows how many times to call Offering.CREATOR.
               val offeringList = offerings
                out.writeInt(1)
                if (offeringList != null) {
                    out.writeInt(offeringList.size)
                    offeringList.forEach{ it.writeToParcel(out,flags)
                    }
                }
            }
            writeStringList(goals)
            writeStringList(credits)
            writeStringList(languages)
            if(location == null) out.writeInt(0)
            else {
                out.writeInt(1)
                location!!.writeToParcel(out, flags)
            }
            if(work_highlights == null) out.writeInt(0)
            else {
                // Same count-then-records form as offerings; this is the last entry in the layout,
                // matching the final constructor argument in createFromParcel.
                val highlights = work_highlights
                out.writeInt(1)
                if (highlights != null) {
                    out.writeInt(highlights.size)
                    highlights.forEach{
                        it.writeToParcel(out,flags)
                    }
                }
            }

        }
    }


}
