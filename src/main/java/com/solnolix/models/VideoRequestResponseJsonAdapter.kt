/*
 * Converts between JSON objects and VideoRequestResponse with Moshi, using one delegate adapter
 * per field type. fromJson matches each key against a fixed options table, stores values in
 * nullable locals, skips unknown keys and tracks in a bit mask whether can_call and
 * video_call_extra appeared. If both appeared it calls the primary constructor; otherwise it calls
 * the defaults constructor, which it looks up once by reflection and caches. toJson writes every
 * property under its JSON key in the same order as the options table.
 */
package com.solnolix.models

import com.network.sdk.response.Transaction
import com.network.sdk.response.UserData
import com.network.sdk.response.VideoCallExtra
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoRequestResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoRequestResponse>() {

    /**
     * selectName returns a position in this list, so each when branch in fromJson depends on this
     * exact order; inserting or reordering a name without renumbering the branches sends values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "status", "payment_status", "deliverable", "deliverable_type",
        "requester", "requested", "requested_for", "requested_for_extra",
        "requester_name", "reason", "instructions", "created_at", "updated_at",
        "coupon_description", "transaction", "can_call", "video_call_extra"
    )

    /**
     * One adapter serves every field of the same type, so stringAdapter reads both id and
     * requester_name; the trailing name only labels lookup errors.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "status")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "deliverable")
    /**
     * The primitive int adapter backs deliverable_type, the one required numeric field; the boxed
     * adapter above serves the nullable ints.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "deliverable_type")
    private val nullableUserDataAdapter = moshi.adapter<UserData?>(UserData::class.java, emptySet(), "requester")
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "created_at")
    private val nullableTransactionAdapter = moshi.adapter<Transaction?>(Transaction::class.java, emptySet(), "transaction")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "canCall")
    private val nullableVideoCallExtraAdapter = moshi.adapter<VideoCallExtra?>(VideoCallExtra::class.java, emptySet(), "videoCallExtra")

    /**
     * Stays null until the first object that lacks a defaulted key; two threads may race to fill
     * it, and each stores a lookup of the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VideoRequestResponse>? = null

    override fun fromJson(reader: JsonReader): VideoRequestResponse {
        return with(reader) {
            // Every local starts as null, meaning "key not seen", so a missing required key is
            // caught only after the whole object has been read.
            beginObject()
            var id: String? = null
            var status: Int? = null
            var payment_status: Int? = null
            var deliverable: String? = null
            var deliverable_type: Int? = null
            var requester: UserData? = null
            var requested: UserData? = null
            var requested_for: Int? = null
            var requested_for_extra: String? = null
            var requester_name: String? = null
            var reason: Int? = null
            var instructions: String? = null
            var created_at: Long? = null
            var updated_at: Long? = null
            var coupon_description: String? = null
            var transaction: Transaction? = null
            var canCall: Boolean? = null
            var videoCallExtra: VideoCallExtra? = null
            // A cleared bit marks a defaulted parameter that was present in the JSON
            var bitMask = -1

            while (hasNext()) {
                // Unknown keys give -1; known keys give their index in options.
                when (reader.selectName(options)) {
                    -1 -> {
                        // Keys outside the table are dropped with their whole value, including
                        // nested objects, so extra server fields do not fail the parse.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        // An explicit JSON null for id throws here at once, while an absent id
                        // throws missingProperty only at construction time.
                        id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    }
                    1 -> {
                        status = nullableIntAdapter.fromJson(reader)
                    }
                    2 -> {
                        payment_status = nullableIntAdapter.fromJson(reader)
                    }
                    3 -> {
                        deliverable = nullableStringAdapter.fromJson(reader)
                    }
                    4 -> {
                        deliverable_type = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deliverable_type", "deliverable_type", reader)
                    }
                    5 -> {
                        requester = nullableUserDataAdapter.fromJson(reader)
                    }
                    6 -> {
                        requested = nullableUserDataAdapter.fromJson(reader)
                    }
                    7 -> {
                        requested_for = nullableIntAdapter.fromJson(reader)
                    }
                    8 -> {
                        requested_for_extra = nullableStringAdapter.fromJson(reader)
                    }
                    9 -> {
                        // requester_name is non-null in the model, so a JSON null here fails like
                        // id does.
                        requester_name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("requester_name", "requester_name", reader)
                    }
                    10 -> {
                        reason = nullableIntAdapter.fromJson(reader)
                    }
                    11 -> {
                        instructions = nullableStringAdapter.fromJson(reader)
                    }
                    12 -> {
                        created_at = nullableLongAdapter.fromJson(reader)
                    }
                    13 -> {
                        updated_at = nullableLongAdapter.fromJson(reader)
                    }
                    14 -> {
                        coupon_description = nullableStringAdapter.fromJson(reader)
                    }
                    15 -> {
                        transaction = nullableTransactionAdapter.fromJson(reader)
                    }
                    16 -> {
                        canCall = nullableBooleanAdapter.fromJson(reader)
                        // Clears bit 16, the position of canCall among the parameters, even when
                        // the JSON value is null, so an explicit null replaces the default. With
                        // only can_call present the mask becomes 0xfffeffff (-65537).
                        bitMask = bitMask and 0xfffeffff.toInt()
                    }
                    17 -> {
                        videoCallExtra = nullableVideoCallExtraAdapter.fromJson(reader)
                        // Clears bit 17 for videoCallExtra; with both keys present the mask ends
                        // at 0xfffcffff, which is -196609.
                        bitMask = bitMask and 0xfffdffff.toInt()
                    }
                }
            }
            // Consumes the closing brace so the reader is positioned after this object for the
            // caller.
            endObject()

            // Both defaulted parameters were present: call the primary constructor directly
            if (bitMask == -196609) {
                // Here no parameter needs its default, so no reflection is used; the three
                // required values still throw missingProperty if their keys were absent.
                VideoRequestResponse(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    status,
                    payment_status,
                    deliverable,
                    deliverable_type ?: throw Util.missingProperty("deliverable_type", "deliverable_type", reader),
                    requester,
                    requested,
                    requested_for,
                    requested_for_extra,
                    requester_name ?: throw Util.missingProperty("requester_name", "requester_name", reader),
                    reason,
                    instructions,
                    created_at,
                    updated_at,
                    coupon_description,
                    transaction,
                    canCall,
                    videoCallExtra
                )
            } else {
                // Synthetic defaults constructor: fields, then the mask and the marker
                (constructorRef ?: run {
                    // The parameter list must mirror the primary constructor exactly, with
                    // primitive int for deliverable_type, then an int mask and the marker type;
                    // any change to VideoRequestResponse's parameters makes this lookup fail at
                    // runtime.
                    val con = VideoRequestResponse::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        UserData::class.java, UserData::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                        Transaction::class.java, Boolean::class.javaObjectType, VideoCallExtra::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    // Later objects with a missing defaulted key reuse this constructor instead of
                    // repeating the lookup.
                    constructorRef = con
                    con
                }).newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    status,
                    payment_status,
                    deliverable,
                    deliverable_type ?: throw Util.missingProperty("deliverable_type", "deliverable_type", reader),
                    requester,
                    requested,
                    requested_for,
                    requested_for_extra,
                    requester_name ?: throw Util.missingProperty("requester_name", "requester_name", reader),
                    reason,
                    instructions,
                    created_at,
                    updated_at,
                    coupon_description,
                    transaction,
                    canCall,
                    videoCallExtra,
                    bitMask,
                    null
                )
            }
        }
    }

    /**
     * Writes every key with no default handling, so output never depends on how the object was
     * built.
     */
    override fun toJson(writer: JsonWriter, value_: VideoRequestResponse?) {
        if (value_ == null) {
            // Rejects a null value; callers that need null support must use the nullSafe wrapper
            // named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Nullable fields go through the same writer calls; whether their keys appear with null
        // values depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("payment_status")
        nullableIntAdapter.toJson(writer, value_.payment_status)
        writer.name("deliverable")
        nullableStringAdapter.toJson(writer, value_.deliverable)
        writer.name("deliverable_type")
        intAdapter.toJson(writer, value_.deliverable_type)
        writer.name("requester")
        nullableUserDataAdapter.toJson(writer, value_.requester)
        writer.name("requested")
        nullableUserDataAdapter.toJson(writer, value_.requested)
        writer.name("requested_for")
        nullableIntAdapter.toJson(writer, value_.requested_for)
        writer.name("requested_for_extra")
        nullableStringAdapter.toJson(writer, value_.requested_for_extra)
        writer.name("requester_name")
        stringAdapter.toJson(writer, value_.requester_name)
        writer.name("reason")
        nullableIntAdapter.toJson(writer, value_.reason)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value_.instructions)
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value_.created_at)
        writer.name("updated_at")
        nullableLongAdapter.toJson(writer, value_.updated_at)
        writer.name("coupon_description")
        nullableStringAdapter.toJson(writer, value_.coupon_description)
        writer.name("transaction")
        nullableTransactionAdapter.toJson(writer, value_.transaction)
        // JSON keys keep snake_case while the Kotlin properties are canCall and videoCallExtra, so
        // renaming either side needs both this name and the options entry updated.
        writer.name("can_call")
        nullableBooleanAdapter.toJson(writer, value_.canCall)
        writer.name("video_call_extra")
        nullableVideoCallExtraAdapter.toJson(writer, value_.videoCallExtra)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VideoRequestResponse)".let { generatedJsonAdapterName ->
        val builder = StringBuilder(42)
        builder.append(generatedJsonAdapterName)
        builder.toString()
    }
}
