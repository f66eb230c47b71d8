/*
 * Lists the friendship states a user can have with another account, each tied to an integer label.
 * The companion's generic serializer writes only that label and finds the constant with the
 * matching label when reading. FriendshipTypeSerializer binds it to this enum. toJson and fromJson
 * route through it, so the JSON form is the bare number.
 */
package com.network.sdk.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

@Serializable
enum class FriendshipType(override val value: Int): LabeledEnum {
    TYPE_MY_ACCOUNT(0),
    TYPE_FRIENDS(1),
    TYPE_FRIEND_REQUEST_SENT(2),
    TYPE_FRIEND_REQUEST_RECEIVED(3),
    TYPE_NOT_FRIENDS(4);
    /**
     * TYPE_FRIENDS encodes to the JSON text 1 rather than to its constant name.
     */
    fun toJson(json: Json = Json{}): String = json.encodeToString(FriendshipTypeSerializer, this)
    companion object {
        // Input "3" yields TYPE_FRIEND_REQUEST_RECEIVED; a label with no matching constant, such
        // as "7", throws IllegalStateException.
        fun fromJson(data: String, json: Json = Json{}): FriendshipType = json.decodeFromString(
            FriendshipTypeSerializer, data)

        // Writes an enum as its numeric label and reads it back by that label.
        open class EnumLabelSerializer<E>(private val enumValues: Array<E>) : KSerializer<E>
                where E : Enum<E>, E : LabeledEnum {
            override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor("com.example.EnumLabelSerializer", PrimitiveKind.INT)

            override fun deserialize(decoder: Decoder): E {
                val label = decoder.decodeInt()
                // Linear scan in array order, so the first constant carrying the label is
                // returned.
                return enumValues.firstOrNull { it.value == label }
                    ?: throw IllegalStateException("Cannot find enum with label $label")
            }

            override fun serialize(encoder: Encoder, value: E) {
                encoder.encodeInt(value.value)
            }
        }
    }
    /**
     * Prints the label, so "$type" for TYPE_FRIEND_REQUEST_SENT gives "2", not the name.
     */
    override fun toString(): String {
        return value.toString()
    }
}
