/*
 * Holds one class record decoded from JSON and lets it move between Android components as a
 * Parcel. kotlinx.serialization maps each snake_case JSON key to a nullable property through
 * @SerialName, so a key missing from the payload leaves its property null. For Parcel transport,
 * writeToParcel writes every property in a fixed sequence and Creator.createFromParcel reads them
 * back in that same sequence. The private Parcel extensions at the bottom define the null-flag
 * format that both directions share. The parcel carries no field names, so the two sequences must
 * stay aligned one to one.
 */
package com.network.sdk.response.unluClass

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluLive.Application
import com.network.sdk.response.unluLive.ClassExtraMeta
import com.network.sdk.response.unluLive.CourseListingDesign
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.network.sdk.response.unluLive.PreReads
import com.network.sdk.response.unluLive.UnluCourseModules

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is a var with a null default, so the class can be built with no arguments and a
 * partial JSON object still decodes. Nested types such as UnluClassEpisode, Review and NextDemo
 * must be Parcelable, because they are passed to the Parcelable-typed writers below.
 */
@Serializable
data class UnluClass(
    @SerialName(value = "_id")
    var _id:String? = null,
    @SerialName(value = "enrollments")
    var enrollments:Int? = null,
    @SerialName(value = "tags")
    var tags:List<String>? = null,
    @SerialName(value = "celeb_id")
    var celeb_id:String? = null,
    @SerialName(value = "celeb_name")
    var celeb_name:String? = null,
    @SerialName(value = "celeb_subtitle")
    var celeb_subtitle:String? = null,
    @SerialName(value = "title")
    var title:String? = null,
    @SerialName(value = "desc")
    var desc:String? = null,
    @SerialName(value = "total_episodes")
    var total_episodes:Int? = null,
    @SerialName(value = "total_duration")
    var total_duration:Int? = null,
    @SerialName(value = "average_rating")
    var average_rating:Double? = null,
    @SerialName(value = "all_access_pass_price")
    var all_access_pass_price: Int? = null,
    @SerialName(value = "standalone_price")
    var standalone_price:Int?=null,
    @SerialName(value = "preview_url")
    var preview_url: String? = null,
    @SerialName(value = "image_url")
    var image_url: String? = null,
    @SerialName(value = "alt_image_url")
    var alt_image_url: String? = null,
    @SerialName(value = "createdAt")
    var createdAt:String? = null,
    @SerialName(value = "updatedAt")
    var updatedAt: String? = null,
    @SerialName(value = "thumbnail_url")
    var thumbnail_url:String? = null,
    @SerialName(value = "is_purchased")
    var is_purchased: Boolean? = null,
    @SerialName(value = "course_completion_percentage")
    var course_completion_percentage: Int? = null,
    @SerialName(value = "last_watched_episode_id")
    var last_watched_episode_id:String? = null,
    @SerialName(value = "last_watched_episode")
    var last_watched_episode: UnluClassEpisode? = null,
    @SerialName(value = "is_live")
    var is_live: Boolean? = null,
    @SerialName(value = "discounted_price")
    var discounted_price:Int? = null,
    @SerialName(value = "certificate_claimed")
    var certificate_claimed: Boolean? = null,
    @SerialName(value = "rating")
    var rating:Float? = null,
    @SerialName(value = "review")
    var review:String? = null,
    @SerialName(value = "banner_video_url")
    var banner_video_url:String? = null,
    @SerialName(value = "workbook_url")
    var workbook_url:String? = null,
    @SerialName(value = "reviews")
    var reviews:List<Review>? = null,
    @SerialName(value = "application")
    var application: Application? = null,
    @SerialName(value = "class_extra_meta")
    var class_extra_meta:ClassExtraMeta? = null,
    @SerialName(value = "class_extra_meta_v2")
    var class_extra_meta_v2:List<FellowshipResponseItem>? = null,
    @SerialName(value = "class_type")
    var class_type:Int? = null,
    @SerialName(value = "currency")
    var currency:String? = null,
    @SerialName(value = "end_time")
    var end_time:String? = null,
    @SerialName(value = "join_time")
    var join_time:String? = null,
    @SerialName(value = "need_to_apply")
    var need_to_apply:Boolean? = null,
    @SerialName(value = "slug")
    var slug:String? = null,
    @SerialName(value = "start_time")
    var start_time:String? = null,
    @SerialName(value = "offered_price")
    var offered_price:Int? = null,
    @SerialName(value = "offered_coupon")
    var offered_coupon:String? = null,
    @SerialName(value = "linked_classes")
    var linked_classes:List<String>? = null,
    @SerialName(value = "next_live_episode_id")
    var next_live_episode_id:String? = null,
    @SerialName(value = "next_live_episode")
    var next_live_episode:UnluClassEpisode? = null,
    @SerialName(value = "next_live_episode_reminded")
    var next_live_episode_reminded: Boolean? = null,
    @SerialName(value = "pre_reads")
    var pre_reads: List<PreReads>? = null,
    @SerialName(value = "application_attachment_types")
    var application_attachment_types: List<String>? = null,
    @SerialName(value = "last_watched_module_id")
    var last_watched_module_id:String? = null,
    @SerialName(value = "next_live_module_id")
    var next_live_module_id:String? = null,
    @SerialName(value = "last_available_module_id")
    var last_available_module_id:String? = null,
    @SerialName(value = "latest_available_module")
    var latest_available_module: UnluCourseModules? = null,
    @SerialName(value = "first_episode_reminded")
    var first_episode_reminded:Boolean? = null,
    @SerialName(value = "application_attachment_text")
    var application_attachment_text:String? = null,
    @SerialName(value = "next_batch_start_time")
    var next_batch_start_time:String? = null,
    @SerialName(value = "upcoming_episode_id")
    var upcoming_episode_id:String? = null,
    @SerialName(value = "upcoming_module_id")
    var upcoming_module_id:String? = null,
    @SerialName(value = "upcoming_episode_time")
    var upcoming_episode_time:String? = null,
    @SerialName(value = "ui_listing_meta")
    var ui_listing_meta: CourseListingDesign? = null,
    @SerialName(value = "short_title")
    var short_title:String? = null,
    @SerialName(value = "next_demo")
    var next_demo: NextDemo? = null,
    @SerialName(value = "emi_standalone_price")
    var emi_standalone_price:Int? = null,
    @SerialName(value = "emi_discounted_price")
    var emi_discounted_price:Int? = null,
    @SerialName(value = "chat_group_id")
    var chat_group_id:String? = null,
    @SerialName(value = "class_ui_metadata")
    var class_ui_metadata: List<ClassUiMetaData>? = null,

    ) : AndroidParcel, FeedObjectInterface {
    // Reports 0, the value that marks no special parcel contents.
    override fun describeContents() = 0

    // Writes properties by position only. Adding, removing or retyping a field in just this list
    // or just createFromParcel shifts every later read, giving wrong values or an exception. flags
    // is passed on unchanged to each nested writer.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // writeString accepts null on its own, so String properties need no extra presence
            // flag, unlike the nullable numbers and booleans.
            writeString(_id)
            // For example, enrollments = 42 writes the ints 1 then 42, and null writes a single 0.
            writeNullableInt(enrollments)
            // The platform writeStringList records a null list as length -1, which
            // createStringArrayList turns back into null, so tags keeps the difference between
            // null and empty.
            writeStringList(tags)
            writeString(celeb_id)
            writeString(celeb_name)
            writeString(celeb_subtitle)
            writeString(title)
            writeString(desc)
            writeNullableInt(total_episodes)
            writeNullableInt(total_duration)
            // The Double has its own flag-then-double helper. Reading this slot with
            // readNullableInt would consume the wrong width and misalign everything after it.
            writeNullableDouble(average_rating)
            writeNullableInt(all_access_pass_price)
            writeNullableInt(standalone_price)
            writeString(preview_url)
            writeString(image_url)
            writeString(alt_image_url)
            writeString(createdAt)
            writeString(updatedAt)
            writeString(thumbnail_url)
            // false writes 1 then 0, true writes 1 then 1, and null writes just 0.
            writeNullableBoolean(is_purchased)
            writeNullableInt(course_completion_percentage)
            writeString(last_watched_episode_id)
            // The nested episode is written inline without its class name, so the reader must use
            // the matching CREATOR at this exact slot.
            writeNullableParcelable(last_watched_episode, flags)
            writeNullableBoolean(is_live)
            writeNullableInt(discounted_price)
            writeNullableBoolean(certificate_claimed)
            writeNullableFloat(rating)
            writeString(review)
            writeString(banner_video_url)
            writeString(workbook_url)
            // Two reviews become the ints 1 and 2, followed by each Review's own fields in list
            // order.
            writeNullableParcelList(reviews, flags)
            // Application is read back through parcelableCreator, which looks up its creator by
            // type, rather than through a direct CREATOR reference.
            writeNullableParcelable(application, flags)
            writeNullableParcelable(class_extra_meta, flags)
            writeNullableParcelList(class_extra_meta_v2, flags)
            writeNullableInt(class_type)
            writeString(currency)
            writeString(end_time)
            writeString(join_time)
            writeNullableBoolean(need_to_apply)
            writeString(slug)
            writeString(start_time)
            writeNullableInt(offered_price)
            writeString(offered_coupon)
            writeStringList(linked_classes)
            writeString(next_live_episode_id)
            writeNullableParcelable(next_live_episode, flags)
            writeNullableBoolean(next_live_episode_reminded)
            writeNullableParcelList(pre_reads, flags)
            writeStringList(application_attachment_types)
            writeString(last_watched_module_id)
            writeString(next_live_module_id)
            writeString(last_available_module_id)
            writeNullableParcelable(latest_available_module, flags)
            writeNullableBoolean(first_episode_reminded)
            writeString(application_attachment_text)
            writeString(next_batch_start_time)
            writeString(upcoming_episode_id)
            writeString(upcoming_module_id)
            writeString(upcoming_episode_time)
            writeNullableParcelable(ui_listing_meta, flags)
            writeString(short_title)
            writeNullableParcelable(next_demo, flags)
            writeNullableInt(emi_standalone_price)
            writeNullableInt(emi_discounted_price)
            writeString(chat_group_id)
            // This is the last slot. A new property appended here must also be appended as the
            // last argument in createFromParcel.
            writeNullableParcelList(class_ui_metadata, flags)

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnluClass> = Creator()
    }

    // Rebuilds an UnluClass by consuming the parcel's slots in the order writeToParcel produced
    // them.
    class Creator : Parcelable.Creator<UnluClass> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, not in
         * constructor order. So it is this list's order that must match writeToParcel; _id is read
         * first because it was written first.
         */
        override fun createFromParcel(p: Parcel) = UnluClass(
            _id = p.readString(),
            enrollments = p.readNullableInt(),
            tags = p.createStringArrayList(),
            celeb_id = p.readString(),
            celeb_name = p.readString(),
            celeb_subtitle = p.readString(),
            title = p.readString(),
            desc = p.readString(),
            total_episodes = p.readNullableInt(),
            total_duration = p.readNullableInt(),
            average_rating = p.readNullableDouble(),
            all_access_pass_price = p.readNullableInt(),
            standalone_price = p.readNullableInt(),
            preview_url = p.readString(),
            image_url = p.readString(),
            alt_image_url = p.readString(),
            createdAt = p.readString(),
            updatedAt = p.readString(),
            thumbnail_url = p.readString(),
            is_purchased = p.readNullableBoolean(),
            course_completion_percentage = p.readNullableInt(),
            last_watched_episode_id = p.readString(),
            last_watched_episode = p.readNullableParcelable(UnluClassEpisode.CREATOR::createFromParcel),
            is_live = p.readNullableBoolean(),
            discounted_price = p.readNullableInt(),
            certificate_claimed = p.readNullableBoolean(),
            rating = p.readNullableFloat(),
            review = p.readString(),
            banner_video_url = p.readString(),
            workbook_url = p.readString(),
            reviews = p.readNullableParcelList(Review.CREATOR::createFromParcel),
            application = p.readNullableParcelable(parcelableCreator<Application>()::createFromParcel),
            class_extra_meta = p.readNullableParcelable(ClassExtraMeta.CREATOR::createFromParcel),
            class_extra_meta_v2 = p.readNullableParcelList(FellowshipResponseItem.CREATOR::createFromParcel),
            class_type = p.readNullableInt(),
            currency = p.readString(),
            end_time = p.readString(),
            join_time = p.readString(),
            need_to_apply = p.readNullableBoolean(),
            slug = p.readString(),
            start_time = p.readString(),
            offered_price = p.readNullableInt(),
            offered_coupon = p.readString(),
            linked_classes = p.createStringArrayList(),
            next_live_episode_id = p.readString(),
            next_live_episode = p.readNullableParcelable(UnluClassEpisode.CREATOR::createFromParcel),
            next_live_episode_reminded = p.readNullableBoolean(),
            pre_reads = p.readNullableParcelList(PreReads.CREATOR::createFromParcel),
            application_attachment_types = p.createStringArrayList(),
            last_watched_module_id = p.readString(),
            next_live_module_id = p.readString(),
            last_available_module_id = p.readString(),
            latest_available_module = p.readNullableParcelable(UnluCourseModules.CREATOR::createFromParcel),
            first_episode_reminded = p.readNullableBoolean(),
            application_attachment_text = p.readString(),
            next_batch_start_time = p.readString(),
            upcoming_episode_id = p.readString(),
            upcoming_module_id = p.readString(),
            upcoming_episode_time = p.readString(),
            ui_listing_meta = p.readNullableParcelable(CourseListingDesign.CREATOR::createFromParcel),
            short_title = p.readString(),
            next_demo = p.readNullableParcelable(NextDemo.CREATOR::createFromParcel),
            emi_standalone_price = p.readNullableInt(),
            emi_discounted_price = p.readNullableInt(),
            chat_group_id = p.readString(),
            class_ui_metadata = p.readNullableParcelList(ClassUiMetaData.CREATOR::createFromParcel),
        )

        /**
         * Returns an array of nulls that the caller fills when unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<UnluClass?> = kotlin.arrayOfNulls(size)
    }
}

// Nullable values are written with a leading presence flag: 0 for null, 1 followed by the value.
private fun Parcel.writeNullableInt(value: Int?) {
    // A null costs one int and nothing follows it, so the reader must not try to read a value
    // here.
    if (value == null) {
        writeInt(0)
    } else {
        // The flag lets the reader tell null apart from a real zero: the value 0 is written as 1,
        // 0, while null is written as 0 alone.
        writeInt(1)
        writeInt(value)
    }
}

/**
 * Same layout as the Int form, but the value is written with writeDouble, so it must be read with
 * readDouble.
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
 * Float counterpart, paired with readNullableFloat. A float slot read as a double would take the
 * wrong number of bytes.
 */
private fun Parcel.writeNullableFloat(value: Float?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeFloat(value)
    }
}

private fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // The boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // nonzero int as true.
        writeInt(if (value) 1 else 0)
    }
}

/**
 * Calls the value's own writeToParcel rather than Parcel.writeParcelable, so no class name is
 * stored. The reader must know the concrete type and pass its creator.
 */
private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}

// A present list is followed by its size and then each element.
private fun Parcel.writeNullableParcelList(list: List<Parcelable>?, flags: Int) {
    // A null list costs one int. An empty list writes 1 then 0 and reads back as an empty list,
    // not as null.
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // The count comes before the elements so the reader knows how many creator calls to make.
        // Elements carry no per-item flag, which List<Parcelable> allows because it admits no null
        // items.
        writeInt(list.size)
        for (item in list) {
            // Each element writes its fields inline, back to back with no separator. Any element
            // whose writer and creator disagree corrupts all following elements and properties.
            item.writeToParcel(this, flags)
        }
    }
}

/**
 * The second readInt runs only when the flag is nonzero, so exactly the ints written by
 * writeNullableInt are consumed: one for null, two for a value.
 */
private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

/**
 * Reads the flag, then one double only when the flag is nonzero, mirroring writeNullableDouble.
 */
private fun Parcel.readNullableDouble(): Double? = if (readInt() == 0) null else readDouble()

/**
 * Float mirror of readNullableDouble; it must sit at a slot written by writeNullableFloat.
 */
private fun Parcel.readNullableFloat(): Float? = if (readInt() == 0) null else readFloat()

/**
 * For example, the ints 1, 0 give false; 1, 1 give true; a single 0 gives null.
 */
private fun Parcel.readNullableBoolean(): Boolean? = if (readInt() == 0) null else readInt() != 0

/**
 * create is usually a CREATOR::createFromParcel reference. It runs on this same parcel, positioned
 * right after the flag, and must consume exactly the nested object's bytes.
 */
private fun <T> Parcel.readNullableParcelable(create: (Parcel) -> T): T? =
    if (readInt() == 0) null else create(this)

private fun <T> Parcel.readNullableParcelList(create: (Parcel) -> T): List<T>? {
    // A zero flag means the writer stored nothing more for this slot, so returning at once leaves
    // the parcel at the next property.
    if (readInt() == 0) {
        return null
    }
    // The count written by writeNullableParcelList also presizes the backing ArrayList.
    val size = readInt()
    val list = ArrayList<T>(size)
    var index = 0
    // The loop runs exactly size times, calling create once per element. A size of 0 skips it and
    // yields an empty list.
    while (index != size) {
        list.add(create(this))
        index++
    }
    // Returns a new ArrayList whose elements are in the same order they were written.
    return list
}
