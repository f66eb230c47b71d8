/*
 * Carries a user profile that is decoded from JSON with kotlinx.serialization and passed between
 * Android components as a Parcel. writeToParcel flattens every field in one fixed order, and
 * Creator.createFromParcel reads the fields back in that same order. Together the two methods
 * define one format, so adding, removing, reordering or retyping a field means changing both at
 * the same point. Nullable scalars, nested objects and typed lists are each preceded by an int
 * presence flag, while strings and string lists use the Parcel's own null markers. Nested values
 * are handled by their own CREATOR and writeToParcel.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.community.UserSkillsAndInterest
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses the property names as written for JSON keys, so these snake_case
 * names must match the payload keys. Every property has a default, so a key missing from the
 * payload leaves its default: false for can_call and password_secured, and null for every other
 * property.
 */
@Serializable
class ProfileResponse(
    var id: String? = null,
    var username: String? = null,
    var gummy_bears: String? = null,
    var name: String? = null,
    var u_verified: Boolean? = null,
    var user_type: Int? = null,
    var about: String? = null,
    var price: Int? = null,
    var can_call: Boolean? = false,
    var price_for_call: String? = null,
    var preview_url: List<String>? = null,
    var email: String? = null,
    var categoryName: String? = null,
    var price_for_brand: Int? = null,
    var response_time: Long? = null,
    var password_secured: Boolean? = false,
    var tags: List<String>? = null,
    var currency: String? = null,
    var call_availability: List<CallAvailability>? = null,
    var all_access_pass: Boolean? = null,
    var e_verified: Boolean? = null,
    var phone_number: String? = null,
    var temp_phone_number: String? = null,
    var temp_email: String? = null,
    var wallet: Int? = null,
    var wallet_redemption_requested: Boolean? = null,
    var community_enabled: Boolean? = null,
    var mini_about: String? = null,
    var labels: List<String>? = null,
    var full_name: String? = null,
    var profile_pic: String? = null,
    var hidden: Boolean? = null,
    var skills: List<UserSkillsAndInterest>? = null,
    var m_verified: Boolean? = null,
    var brands_available: Boolean? = null,
    var shoutout_available: Boolean? = null,
    var has_profile_video: Boolean? = null,
    var interests: List<UserSkillsAndInterest>? = null,
    var social_media: SocialMedia? = null,
    var bio: String? = null,
    var profile_percentage: Double? = null,
    var groups_count: Int? = null,
    var posts_count: Int? = null,
    var collabs_count: Int? = null,
    var whatsapp_opt_in: Boolean? = null,
    var has_class: Boolean? = null,
    var artform: UserSkillsAndInterest? = null,
    var genres: List<UserSkillsAndInterest>? = null,
    var location: Location? = null,
    var languages: List<String>? = null,
    var goals: List<String>? = null,
    var credits: List<String>? = null,
    var offerings: List<Offering>? = null,
    var work_highlights: List<WorkHighlight>? = null,
    var enrolled_fellowships: List<String>? = null

    ) : AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileResponse> = Creator()
    }

    // Holds no state, so the one instance stored in CREATOR can serve every read.
    class Creator : Parcelable.Creator<ProfileResponse> {
        override fun createFromParcel(source: Parcel): ProfileResponse {
            // Kotlin evaluates named arguments in the order they are written, not in parameter
            // order, so this list is the read order and must mirror writeToParcel line for line.
            // Each "if (it.readInt() == 0) null else ..." reads the presence flag first and
            // consumes a value only when the flag is nonzero. For u_verified = true the writer
            // emits 1 then 1, and for null it emits only 0. Because null is passed explicitly,
            // can_call and password_secured come back as null rather than their false defaults.
            return ProfileResponse(
                id = source.readString(),
                username = source.readString(),
                gummy_bears = source.readString(),
                name = source.readString(),
                u_verified = source.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                user_type = source.let { if (it.readInt() == 0) null else it.readInt() },
                about = source.readString(),
                price = source.let { if (it.readInt() == 0) null else it.readInt() },
                can_call = source.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                price_for_call = source.readString(),
                preview_url = source.createStringArrayList(),
                email = source.readString(),
                categoryName = source.readString(),
                price_for_brand = source.let { if (it.readInt() == 0) null else it.readInt() },
                response_time = source.let { if (it.readInt() == 0) null else it.readLong() },
                password_secured = source.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                tags = source.createStringArrayList(),
                currency = source.readString(),
                call_availability = source.let {
                    // A present list is stored as its flag, then the element count, then each
                    // element in order, so a two-entry list reads as 1, 2, entry, entry. An empty
                    // list has flag 1 and count 0 and comes back empty, not null.
                    if (it.readInt() == 0) null else {
                        val length = it.readInt()
                        // The capacity is set in advance from the count read off the Parcel.
                        val list = ArrayList<CallAvailability>(length)
                        // Each element is read by the nested type's CREATOR, which must consume
                        // exactly the bytes its writeToParcel wrote, or every later field is
                        // misread.
                        for (i in 0 until length) list.add(CallAvailability.CREATOR.createFromParcel(it))
                        list
                    }
                },
                all_access_pass = source.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                e_verified = source.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                phone_number = source.readString(),
                temp_phone_number = source.readString(),
                temp_email = source.readString(),
                wallet = source.let { if (it.readInt() == 0) null else it.readInt() },
                wallet_redemption_requested = source.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                community_enabled = source.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                mini_about = source.readString(),
                labels = source.createStringArrayList(),
                full_name = source.readString(),
                profile_pic = source.readString(),
                hidden = source.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                skills = source.let {
                    // Uses the same flag, count and elements layout as call_availability, read
                    // with UserSkillsAndInterest's CREATOR.
                    if (it.readInt() == 0) null else {
                        val length = it.readInt()
                        val list = ArrayList<UserSkillsAndInterest>(length)
                        for (i in 0 until length) list.add(UserSkillsAndInterest.CREATOR.createFromParcel(it))
                        list
                    }
                },
                m_verified = source.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                brands_available = source.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                shoutout_available = source.let {
                    // Although split across lines, this is the same flag-then-int boolean pair as
                    // the other Boolean fields.
                    if (it.readInt() == 0) null else it.readInt() != 0
                },

                has_profile_video = source.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                interests = source.let {
                    // interests uses the same UserSkillsAndInterest element format as skills and
                    // genres.
                    if (it.readInt() == 0) null else {
                        val length = it.readInt()
                        val list = ArrayList<UserSkillsAndInterest>(length)
                        for (i in 0 until length) list.add(UserSkillsAndInterest.CREATOR.createFromParcel(it))
                        list
                    }
                },
                social_media = source.readInt().let {
                    // Here the flag is read before let and tested as it. A nonzero flag means a
                    // SocialMedia record follows inline, with no count.
                    if (it == 0) null else SocialMedia.CREATOR.createFromParcel(source)
                },
                bio = source.readString(),
                profile_percentage = source.readInt()
                    .let {
                        // The flag is an int but the value is a double, matching writeDouble on
                        // the write side.
                        if (it == 0) null else source.readDouble()
                    },
                groups_count = source.let { if (it.readInt() == 0) null else it.readInt() },
                posts_count = source.let { if (it.readInt() == 0) null else it.readInt() },
                collabs_count = source.let { if (it.readInt() == 0) null else it.readInt() },
                whatsapp_opt_in = source.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                has_class = source.let { if (it.readInt() == 0) null else it.readInt() != 0 },
                artform = source.readInt().let {
                    // artform is a single UserSkillsAndInterest, so unlike skills and genres no
                    // count follows the flag.
                    if (it == 0) null else UserSkillsAndInterest.CREATOR.createFromParcel(source)
                },
                genres = source.let {
                    if (it.readInt() == 0) null else {
                        val length = it.readInt()
                        val list = ArrayList<UserSkillsAndInterest>(length)
                        for (i in 0 until length) list.add(UserSkillsAndInterest.CREATOR.createFromParcel(it))
                        list
                    }
                },
                location = source.readInt().let {
                    // The Location record follows its flag inline and is read by Location's
                    // CREATOR.
                    if (it == 0) null else Location.CREATOR.createFromParcel(source)
                },
                languages = source.createStringArrayList(),
                goals = source.createStringArrayList(),
                credits = source.createStringArrayList(),
                offerings = source.let {
                    // Offering entries use the flag, count and elements layout.
                    if (it.readInt() == 0) null else {
                        val length = it.readInt()
                        val list = ArrayList<Offering>(length)
                        for (i in 0 until length) list.add(Offering.CREATOR.createFromParcel(it))
                        list
                    }
                },
                work_highlights = source.let {
                    // WorkHighlight entries use the same flag, count and elements layout.
                    if (it.readInt() == 0) null else {
                        val length = it.readInt()
                        val list = ArrayList<WorkHighlight>(length)
                        for (i in 0 until length) list.add(WorkHighlight.CREATOR.createFromParcel(it))
                        list
                    }
                },
                enrolled_fellowships = source.createStringArrayList()

            )
        }

        /**
         * Parcelable.Creator requires this for building typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ProfileResponse?> = arrayOfNulls(size)
    }

    // Returning 0 declares that the written contents hold no file descriptors.
    override fun describeContents(): Int = 0

    // Writes fields in exactly the order createFromParcel reads them. The flags value is passed
    // unchanged to every nested writeToParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeString records null itself and readString returns it, so plain String fields
            // need no separate presence flag.
            writeString(id)
            writeString(username)
            writeString(gummy_bears)
            writeString(name)
            // This presence flag is 0 for null and 1 otherwise, and the value follows only when
            // the flag is 1.
            writeInt(if (u_verified == null) 0 else 1)
            // Booleans are stored as the int 1 or 0 and read back as readInt() != 0.
            u_verified?.let { writeInt(if (it) 1 else 0) }
            writeInt(if (user_type == null) 0 else 1)
            user_type?.let { writeInt(it) }
            writeString(about)
            writeInt(if (price == null) 0 else 1)
            price?.let { writeInt(it) }
            writeInt(if (can_call == null) 0 else 1)
            can_call?.let { writeInt(if (it) 1 else 0) }
            writeString(price_for_call)
            // writeStringList writes its own length marker, -1 for null, which
            // createStringArrayList turns back into null, so no extra flag is needed.
            writeStringList(preview_url)
            writeString(email)
            writeString(categoryName)
            writeInt(if (price_for_brand == null) 0 else 1)
            price_for_brand?.let { writeInt(it) }
            writeInt(if (response_time == null) 0 else 1)
            // response_time is a Long, so it is written with writeLong. Reading it with readInt
            // instead would shift every later field.
            response_time?.let { writeLong(it) }
            writeInt(if (password_secured == null) 0 else 1)
            password_secured?.let { writeInt(if (it) 1 else 0) }
            writeStringList(tags)
            writeString(currency)
            // Lists are written as a flag, then the size, then each element's own writeToParcel
            // output, which matches the counted loops in createFromParcel.
            writeInt(if (call_availability == null) 0 else 1)
            call_availability?.let {
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
            writeInt(if (all_access_pass == null) 0 else 1)
            all_access_pass?.let { writeInt(if (it) 1 else 0) }
            writeInt(if (e_verified == null) 0 else 1)
            e_verified?.let { writeInt(if (it) 1 else 0) }
            writeString(phone_number)
            writeString(temp_phone_number)
            writeString(temp_email)
            writeInt(if (wallet == null) 0 else 1)
            wallet?.let { writeInt(it) }
            writeInt(if (wallet_redemption_requested == null) 0 else 1)
            wallet_redemption_requested?.let { writeInt(if (it) 1 else 0) }
            writeInt(if (community_enabled == null) 0 else 1)
            community_enabled?.let { writeInt(if (it) 1 else 0) }
            writeString(mini_about)
            writeStringList(labels)
            writeString(full_name)
            writeString(profile_pic)
            writeInt(if (hidden == null) 0 else 1)
            hidden?.let { writeInt(if (it) 1 else 0) }
            writeInt(if (skills == null) 0 else 1)
            skills?.let {
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
            writeInt(if (m_verified == null) 0 else 1)
            m_verified?.let { writeInt(if (it) 1 else 0) }
            writeInt(if (brands_available == null) 0 else 1)
            brands_available?.let { writeInt(if (it) 1 else 0) }
            writeInt(if (shoutout_available == null) 0 else 1)
            shoutout_available?.let { writeInt(if (it) 1 else 0) }
            writeInt(if (has_profile_video == null) 0 else 1)
            has_profile_video?.let { writeInt(if (it) 1 else 0) }
            writeInt(if (interests == null) 0 else 1)
            interests?.let {
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
            // A single nested object gets a presence flag but no size, and its fields are written
            // inline.
            writeInt(if (social_media == null) 0 else 1)
            social_media?.let {
                it.writeToParcel(this, flags)
            }
            writeString(bio)
            // profile_percentage pairs an int flag with a double value. The reader must use
            // readDouble, or the following fields are misaligned.
            writeInt(if (profile_percentage == null) 0 else 1)
            profile_percentage?.let {
                writeDouble(it)
            }
            writeInt(if (groups_count == null) 0 else 1)
            groups_count?.let { writeInt(it) }
            writeInt(if (posts_count == null) 0 else 1)
            posts_count?.let { writeInt(it) }
            writeInt(if (collabs_count == null) 0 else 1)
            collabs_count?.let { writeInt(it) }
            writeInt(if (whatsapp_opt_in == null) 0 else 1)
            whatsapp_opt_in?.let { writeInt(if (it) 1 else 0) }
            writeInt(if (has_class == null) 0 else 1)
            has_class?.let { writeInt(if (it) 1 else 0) }
            // artform is written the same way as social_media: a flag followed by one inline
            // record.
            writeInt(if (artform == null) 0 else 1)
            artform?.let {
                it.writeToParcel(this, flags)
            }
            writeInt(if (genres == null) 0 else 1)
            genres?.let {
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
            // location is written as a flag followed by its own writeToParcel output.
            writeInt(if (location == null) 0 else 1)
            location?.let {
                it.writeToParcel(this, flags)

            }
            // languages, goals and credits use the Parcel's string-list encoding and have no
            // separate flag.
            writeStringList(languages)
            writeStringList(goals)
            writeStringList(credits)
            // offerings and work_highlights follow the counted-list layout, and each element
            // writes itself.
            writeInt(if (offerings == null) 0 else 1)
            offerings?.let {
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
            writeInt(if (work_highlights == null) 0 else 1)
            work_highlights?.let {
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
            // enrolled_fellowships is the last field written and the last one read. Any new field
            // appended here must also be appended after it in createFromParcel.
            writeStringList(enrolled_fellowships)

        }
    }

}
