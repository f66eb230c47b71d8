/*
 * Defines a profile response model that kotlinx.serialization can decode and that can also be
 * flattened into an Android Parcel and rebuilt from one. writeToParcel writes one value per
 * property in declaration order, and Creator.createFromParcel reads them back in the same order.
 * The two lists must therefore stay aligned field for field. Nullable Booleans, numbers and nested
 * objects go through the private helpers at the bottom, which put an int presence flag before each
 * value. Nested lists also carry their size before the elements. The companion CREATOR exposes a
 * single Creator instance for parcel reads.
 */
package com.network.sdk.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

/**
 * Every property is a nullable var with a null default, so a JSON payload missing any key still
 * decodes, and the no-argument form builds an all-null instance.
 */
@Serializable
data class WorkHighlightResponse(
    var _id: String? = null,
    var about: String? = null,
    var all_access_pass: Boolean? = null,
    var artform_id: String? = null,
    var badge: Int? = null,
    var bio: String? = null,
    var birthday: String? = null,
    var brands_available: Boolean? = null,
    var can_call: Boolean? = null,
    var charge_by: Int? = null,
    var collabs_count: Int? = null,
    var community_enabled: Boolean? = null,
    var country: String? = null,
    var createdAt: String? = null,
    var credits: List<String>? = null,
    var e_verified: Boolean? = null,
    var enrolled_to_class: Boolean? = null,
    var featured: Boolean? = null,
    var gems_per_talk: Int? = null,
    var gender: Int? = null,
    var genre_ids: List<String>? = null,
    var goals: List<String>? = null,
    var google_user_id: String? = null,
    var gummy_bears: Double? = null,
    var hidden: Boolean? = null,
    var id: String? = null,
    var interest_ids: List<String>? = null,
    var ip_address: String? = null,
    var keyboard_language: String? = null,
    var labels: List<String>? = null,
    var languages: List<String>? = null,
    var last_online: Long? = null,
    var m_verified: Boolean? = null,
    var mini_about: String? = null,
    var name: Name? = null,
    var offerings: List<Offering>? = null,
    var posts_count: Int? = null,
    var price: Int? = null,
    var price_for_brand: Int? = null,
    var price_for_call: Int? = null,
    var profile_pic: String? = null,
    var profile_video: String? = null,
    var response_time: Int? = null,
    var scope: List<String>? = null,
    var score: Double? = null,
    var searchable: Boolean? = null,
    var selected_language: String? = null,
    var sharing_ratio: Double? = null,
    var shoutout_available: Boolean? = null,
    var skill_ids: List<String>? = null,
    var social_media: SocialMedia? = null,
    var talk_time: Int? = null,
    var tnc_accepted: Boolean? = null,
    var tnc_needs_sign: Boolean? = null,
    var u_verified: Boolean? = null,
    var updatedAt: String? = null,
    var user_type: Int? = null,
    var username: String? = null,
    var wallet_redemption_requested: Boolean? = null,
    var weekScore: Double? = null,
    var week_score: Double? = null,
    var whatsapp_opt_in: Boolean? = null,
    var work_highlights: List<WorkHighlight>? = null
) : AndroidParcel {
    // Returning 0 declares that the written content holds no file descriptors or other special
    // objects.
    override fun describeContents(): Int {
        return 0
    }

    // The parcel carries no type tags or field names, so the reader depends only on position.
    // Adding, removing or reordering a write without the matching change in createFromParcel
    // shifts every later read. flags is passed down unchanged to nested writes.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.writeString(about)
        out.writeNullableBoolean(all_access_pass)
        out.writeString(artform_id)
        out.writeNullableInt(badge)
        out.writeString(bio)
        out.writeString(birthday)
        out.writeNullableBoolean(brands_available)
        out.writeNullableBoolean(can_call)
        out.writeNullableInt(charge_by)
        out.writeNullableInt(collabs_count)
        out.writeNullableBoolean(community_enabled)
        out.writeString(country)
        out.writeString(createdAt)
        // writeStringList marks a null list itself, so createStringArrayList on the read side
        // gives null for it rather than an empty list.
        out.writeStringList(credits)
        out.writeNullableBoolean(e_verified)
        out.writeNullableBoolean(enrolled_to_class)
        out.writeNullableBoolean(featured)
        out.writeNullableInt(gems_per_talk)
        out.writeNullableInt(gender)
        out.writeStringList(genre_ids)
        out.writeStringList(goals)
        out.writeString(google_user_id)
        out.writeNullableDouble(gummy_bears)
        out.writeNullableBoolean(hidden)
        out.writeString(id)
        out.writeStringList(interest_ids)
        out.writeString(ip_address)
        out.writeString(keyboard_language)
        out.writeStringList(labels)
        out.writeStringList(languages)
        out.writeNullableLong(last_online)
        out.writeNullableBoolean(m_verified)
        out.writeString(mini_about)
        // Nested objects are written inline through their own writeToParcel after a presence flag,
        // so the reader's creator must consume exactly those bytes.
        out.writeNullableParcelable(name, flags)
        out.writeNullableList(offerings, flags)
        out.writeNullableInt(posts_count)
        out.writeNullableInt(price)
        out.writeNullableInt(price_for_brand)
        out.writeNullableInt(price_for_call)
        out.writeString(profile_pic)
        out.writeString(profile_video)
        out.writeNullableInt(response_time)
        out.writeStringList(scope)
        out.writeNullableDouble(score)
        out.writeNullableBoolean(searchable)
        out.writeString(selected_language)
        out.writeNullableDouble(sharing_ratio)
        out.writeNullableBoolean(shoutout_available)
        out.writeStringList(skill_ids)
        out.writeNullableParcelable(social_media, flags)
        out.writeNullableInt(talk_time)
        out.writeNullableBoolean(tnc_accepted)
        out.writeNullableBoolean(tnc_needs_sign)
        out.writeNullableBoolean(u_verified)
        out.writeString(updatedAt)
        out.writeNullableInt(user_type)
        out.writeString(username)
        out.writeNullableBoolean(wallet_redemption_requested)
        out.writeNullableDouble(weekScore)
        out.writeNullableDouble(week_score)
        out.writeNullableBoolean(whatsapp_opt_in)
        out.writeNullableList(work_highlights, flags)
    }

    // Each read helper must match the type of the write at the same position. For example,
    // readNullableInt where a Long was written would consume too few bytes and misalign every
    // following field.
    class Creator : Parcelable.Creator<WorkHighlightResponse> {
        /**
         * Named arguments are still evaluated in the order they appear at the call site, and it is
         * that order, not the parameter order, that must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = WorkHighlightResponse(
            _id = parcel.readString(),
            about = parcel.readString(),
            all_access_pass = parcel.readNullableBoolean(),
            artform_id = parcel.readString(),
            badge = parcel.readNullableInt(),
            bio = parcel.readString(),
            birthday = parcel.readString(),
            brands_available = parcel.readNullableBoolean(),
            can_call = parcel.readNullableBoolean(),
            charge_by = parcel.readNullableInt(),
            collabs_count = parcel.readNullableInt(),
            community_enabled = parcel.readNullableBoolean(),
            country = parcel.readString(),
            createdAt = parcel.readString(),
            credits = parcel.createStringArrayList(),
            e_verified = parcel.readNullableBoolean(),
            enrolled_to_class = parcel.readNullableBoolean(),
            featured = parcel.readNullableBoolean(),
            gems_per_talk = parcel.readNullableInt(),
            gender = parcel.readNullableInt(),
            genre_ids = parcel.createStringArrayList(),
            goals = parcel.createStringArrayList(),
            google_user_id = parcel.readString(),
            gummy_bears = parcel.readNullableDouble(),
            hidden = parcel.readNullableBoolean(),
            id = parcel.readString(),
            interest_ids = parcel.createStringArrayList(),
            ip_address = parcel.readString(),
            keyboard_language = parcel.readString(),
            labels = parcel.createStringArrayList(),
            languages = parcel.createStringArrayList(),
            last_online = parcel.readNullableLong(),
            m_verified = parcel.readNullableBoolean(),
            mini_about = parcel.readString(),
            name = parcel.readNullableParcelable(parcelableCreator<Name>()),
            offerings = parcel.readNullableList(Offering.CREATOR),
            posts_count = parcel.readNullableInt(),
            price = parcel.readNullableInt(),
            price_for_brand = parcel.readNullableInt(),
            price_for_call = parcel.readNullableInt(),
            profile_pic = parcel.readString(),
            profile_video = parcel.readString(),
            response_time = parcel.readNullableInt(),
            scope = parcel.createStringArrayList(),
            score = parcel.readNullableDouble(),
            searchable = parcel.readNullableBoolean(),
            selected_language = parcel.readString(),
            sharing_ratio = parcel.readNullableDouble(),
            shoutout_available = parcel.readNullableBoolean(),
            skill_ids = parcel.createStringArrayList(),
            social_media = parcel.readNullableParcelable(SocialMedia.CREATOR),
            talk_time = parcel.readNullableInt(),
            tnc_accepted = parcel.readNullableBoolean(),
            tnc_needs_sign = parcel.readNullableBoolean(),
            u_verified = parcel.readNullableBoolean(),
            updatedAt = parcel.readString(),
            user_type = parcel.readNullableInt(),
            username = parcel.readString(),
            wallet_redemption_requested = parcel.readNullableBoolean(),
            weekScore = parcel.readNullableDouble(),
            week_score = parcel.readNullableDouble(),
            whatsapp_opt_in = parcel.readNullableBoolean(),
            work_highlights = parcel.readNullableList(WorkHighlight.CREATOR)
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<WorkHighlightResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkHighlightResponse> = Creator()
    }
}

// Nullable values are written as a presence flag (0 or 1) followed by the value itself.
private fun Parcel.writeNullableBoolean(value: Boolean?) {
    // Writes 0 for null; otherwise it writes 1 followed by the Boolean as int 1 or 0. For example,
    // true becomes the pair 1,1, false becomes 1,0, and null the single int 0.
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * Same flag layout for Int: null takes one int and a value takes two, so 42 is written as 1, 42.
 */
private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * The flag is an int but the payload is a Long, so a present value takes the flag plus eight
 * bytes, and readNullableLong must read it back with readLong.
 */
private fun Parcel.writeNullableLong(value: Long?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(value)
    }
}

/**
 * Only null writes the 0 flag, so a NaN or infinite Double is still stored as a present value.
 */
private fun Parcel.writeNullableDouble(value: Double?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}

/**
 * The nested object writes its own fields directly into this parcel after the flag, with no length
 * prefix.
 */
private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}

// Lists are written as a presence flag, the size, then each element.
private fun Parcel.writeNullableList(list: List<Parcelable>?, flags: Int) {
    // An empty list is written as 1, 0 and reads back as an empty list, distinct from null, which
    // is the single int 0. A list of three items is written as 1, 3 followed by three inline
    // element bodies.
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}

/**
 * The flag is read first, and only when it is nonzero is a second int read; any nonzero value
 * there means true.
 */
private fun Parcel.readNullableBoolean(): Boolean? = if (readInt() == 0) null else readInt() != 0

/**
 * A zero flag returns null without touching the next int, which then belongs to the following
 * field.
 */
private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

/**
 * Pairs with writeNullableLong: after a nonzero int flag the value is read as a Long.
 */
private fun Parcel.readNullableLong(): Long? = if (readInt() == 0) null else readLong()

private fun Parcel.readNullableDouble(): Double? = if (readInt() == 0) null else readDouble()

/**
 * The creator reads the nested body starting at the parcel's current position, just after the
 * flag.
 */
private fun <T> Parcel.readNullableParcelable(creator: Parcelable.Creator<T>): T? =
    if (readInt() == 0) null else creator.createFromParcel(this)

private fun <T> Parcel.readNullableList(creator: Parcelable.Creator<T>): ArrayList<T>? {
    if (readInt() == 0) {
        return null
    }
    // The size written by writeNullableList presizes the ArrayList, and the creator builds each
    // element in sequence. A size of 0 yields an empty list rather than null.
    val size = readInt()
    val list = ArrayList<T>(size)
    repeat(size) {
        list.add(creator.createFromParcel(this))
    }
    return list
}
