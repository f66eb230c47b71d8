/*
 * Converts CelebProfile objects to and from JSON objects with Moshi. fromJson matches each key to
 * an index in a fixed name list and hands the value to a per-type delegate adapter that is
 * resolved once in the constructor. It also records in a bit mask whether the two defaulted keys
 * were seen. Once the object closes, that mask decides between the plain constructor and a
 * reflectively found constructor that applies defaults, and the reflective one is cached across
 * calls. toJson writes all 22 properties back under the same key names.
 */
package com.solnolix.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every delegate adapter is requested from the given Moshi in the constructor, so that Moshi
 * instance must be able to supply an adapter for CallAvailability, or creating this adapter fails.
 */
class CelebProfileJsonAdapter(moshi: Moshi) : JsonAdapter<CelebProfile>() {
    /**
     * The position of each name is the index that selectName returns, and both the when branches
     * and the mask bits (8 for can_call, 15 for password_secured) depend on it. Inserting or
     * reordering names shifts all of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "gummy_bears", "name", "u_verified", "user_type", "about", "price", "can_call", "price_for_call", "preview_url", "email", "categoryName", "price_for_brand", "response_time", "password_secured", "tags", "currency", "call_availability", "all_access_pass", "e_verified", "phone_number")
    /**
     * This adapter is non-null and is shared by id, username and name. A JSON null read through it
     * comes back as null, which fromJson turns into an unexpectedNull error. The last argument
     * only names the field in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "gummy_bears")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "u_verified")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "user_type")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "preview_url")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "response_time")
    /**
     * The field name given here differs from the JSON key call_availability; it is used only when
     * reporting errors.
     */
    private val nullableListOfCallAvailabilityAdapter: JsonAdapter<List<CallAvailability>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CallAvailability::class.java), emptySet(), "callAvailability")
    /**
     * Caches the defaults-applying constructor found by reflection. Volatile makes a lookup done
     * on one thread visible to others. If two threads race, both perform the lookup and store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CelebProfile>? = null

    override fun fromJson(reader: JsonReader): CelebProfile {
        reader.beginObject()
        // Starts with every bit set, meaning use the default. Only bits 8 and 15 are ever cleared.
        var mask = -1
        // Every local starts as null so a key absent from the JSON can be told apart after the
        // loop. If a key appears twice, the last value wins.
        var id: String? = null
        var username: String? = null
        var gummy_bears: String? = null
        var name: String? = null
        var u_verified: Boolean? = null
        var user_type: Int? = null
        var about: String? = null
        var price: Int? = null
        var canCall: Boolean? = null
        var callPrice: String? = null
        var preview_url: List<String>? = null
        var email: String? = null
        var categoryName: String? = null
        var price_for_brand: Int? = null
        var response_time: Long? = null
        var password_secured: Boolean? = null
        var tags: List<String>? = null
        var currency: String? = null
        var callAvailability: List<CallAvailability>? = null
        var all_access_pass: Boolean? = null
        var e_verified: Boolean? = null
        var phone_number: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // For required fields, an explicit JSON null throws at once. A key that is missing
                // altogether is caught only after the loop by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                // For nullable fields, both a missing key and a JSON null leave null in place.
                2 -> gummy_bears = nullableStringAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> u_verified = nullableBooleanAdapter.fromJson(reader)
                5 -> user_type = nullableIntAdapter.fromJson(reader)
                6 -> about = nullableStringAdapter.fromJson(reader)
                7 -> price = nullableIntAdapter.fromJson(reader)
                8 -> {
                    canCall = nullableBooleanAdapter.fromJson(reader)
                    // only can_call and password_secured have defaults; a cleared bit marks the value as read
                    mask = mask and -257
                }
                9 -> callPrice = nullableStringAdapter.fromJson(reader)
                10 -> preview_url = nullableListOfStringAdapter.fromJson(reader)
                11 -> email = nullableStringAdapter.fromJson(reader)
                12 -> categoryName = nullableStringAdapter.fromJson(reader)
                13 -> price_for_brand = nullableIntAdapter.fromJson(reader)
                14 -> response_time = nullableLongAdapter.fromJson(reader)
                15 -> {
                    password_secured = nullableBooleanAdapter.fromJson(reader)
                    // -32769 is ~(1 shl 15), which clears bit 15, the index of password_secured.
                    // In the same way, -257 is ~(1 shl 8) for can_call.
                    mask = mask and -32769
                }
                16 -> tags = nullableListOfStringAdapter.fromJson(reader)
                17 -> currency = nullableStringAdapter.fromJson(reader)
                18 -> callAvailability = nullableListOfCallAvailabilityAdapter.fromJson(reader)
                19 -> all_access_pass = nullableBooleanAdapter.fromJson(reader)
                20 -> e_verified = nullableBooleanAdapter.fromJson(reader)
                21 -> phone_number = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -33025 is -1 with bits 8 and 15 cleared (256 + 32768 = 33024), so this branch runs only
        // when both can_call and password_secured appeared. An explicit null for either still
        // clears its bit, so null is passed in place of the default.
        if (mask == -33025) {
            return CelebProfile(
                id ?: throw Util.missingProperty("id", "id", reader),
                username ?: throw Util.missingProperty("username", "username", reader),
                gummy_bears,
                name ?: throw Util.missingProperty("name", "name", reader),
                u_verified, user_type, about, price, canCall, callPrice, preview_url, email, categoryName,
                price_for_brand, response_time, password_secured, tags, currency, callAvailability,
                all_access_pass, e_verified, phone_number
            )
        } else {
            // the synthetic constructor applies defaults for the params whose mask bits are still set
            val localConstructor: Constructor<CelebProfile> = this.constructorRef
                ?: CelebProfile::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    List::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    Long::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
                    String::class.java, List::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments must line up with the looked-up signature: the 22 property values,
            // then the mask as a primitive int, then null for the marker slot. Required fields are
            // still checked first. Errors thrown by the constructor itself arrive wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                username ?: throw Util.missingProperty("username", "username", reader),
                gummy_bears,
                name ?: throw Util.missingProperty("name", "name", reader),
                u_verified, user_type, about, price, canCall, callPrice, preview_url, email, categoryName,
                price_for_brand, response_time, password_secured, tags, currency, callAvailability,
                all_access_pass, e_verified, phone_number,
                mask,
                null
            )
        }
    }

    /**
     * A null value is refused; callers who need null output must wrap this adapter with
     * nullSafe(). Keys are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: CelebProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id, username and name go through the non-null adapter, matching their required status in
        // fromJson.
        stringAdapter.toJson(writer, value_.id)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("gummy_bears")
        // Null properties are passed on to the nullable delegates rather than being skipped here.
        nullableStringAdapter.toJson(writer, value_.gummy_bears)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("u_verified")
        nullableBooleanAdapter.toJson(writer, value_.u_verified)
        writer.name("user_type")
        nullableIntAdapter.toJson(writer, value_.user_type)
        writer.name("about")
        nullableStringAdapter.toJson(writer, value_.about)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("can_call")
        // Property and key names differ for three fields: canCall is written as can_call,
        // callPrice as price_for_call, and callAvailability as call_availability. These must stay
        // in step with the options list.
        nullableBooleanAdapter.toJson(writer, value_.canCall)
        writer.name("price_for_call")
        nullableStringAdapter.toJson(writer, value_.callPrice)
        writer.name("preview_url")
        nullableListOfStringAdapter.toJson(writer, value_.preview_url)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("price_for_brand")
        nullableIntAdapter.toJson(writer, value_.price_for_brand)
        writer.name("response_time")
        nullableLongAdapter.toJson(writer, value_.response_time)
        writer.name("password_secured")
        nullableBooleanAdapter.toJson(writer, value_.password_secured)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("call_availability")
        nullableListOfCallAvailabilityAdapter.toJson(writer, value_.callAvailability)
        writer.name("all_access_pass")
        nullableBooleanAdapter.toJson(writer, value_.all_access_pass)
        writer.name("e_verified")
        nullableBooleanAdapter.toJson(writer, value_.e_verified)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phone_number)
        writer.endObject()
    }

    /**
     * The capacity 34 equals the exact length of "GeneratedJsonAdapter(CelebProfile)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CelebProfile").append(')')
    }
}
