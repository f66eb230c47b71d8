/*
 * Reads and writes StandardResponse as a three-field structure and delegates the payload to the
 * serializer given for T. A hand-built descriptor maps the names payload, message and statusCode
 * to indices 0, 1 and 2. deserialize loops over decodeElementIndex until DECODE_DONE, and
 * serialize writes the same indices in order.
 */
package com.network.sdk.response

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
class StandardResponseSerializer<T>(
    private val dataSerializer: KSerializer<T>
) : KSerializer<StandardResponse<T>> {

    override val descriptor: SerialDescriptor =
        object : SerialDescriptor {
            override val serialName: String = "CheckedDataSerializer"
            override val kind: SerialKind.CONTEXTUAL = SerialKind.CONTEXTUAL
            override val elementsCount: Int = 3
            // Captured once, so the payload's shape comes from dataSerializer and not from this
            // class.
            val dataDescriptor: SerialDescriptor = dataSerializer.descriptor
            override fun getElementName(index: Int): String =
                when (index) {
                    0 -> "payload"
                    1 -> "message"
                    2 -> "statusCode"
                    else -> throw SerializationException("Unknown index $index")
                }

            // Any key other than these three answers UNKNOWN_NAME, which the decoder skips where
            // unknown keys are ignored.
            override fun getElementIndex(name: String): Int = when (name) {
                "payload" -> 0
                "message" -> 1
                "statusCode" -> 2
                else -> CompositeDecoder.UNKNOWN_NAME
            }

            // Only payload may be left out; message and statusCode are declared required.
            override fun isElementOptional(index: Int): Boolean =
                when (index) {
                    0 -> true
                    1 -> false
                    2 -> false
                    else -> throw SerializationException("Unknown index $index")
                }

            override fun getElementDescriptor(index: Int): SerialDescriptor =
                when (index) {
                    0 -> dataDescriptor
                    1 -> String.serializer().descriptor
                    2 -> Int.serializer().descriptor
                    else -> throw SerializationException("Unknown index $index")
                }

            override fun getElementAnnotations(index: Int): List<Annotation> = mutableListOf()
        }

    override fun deserialize(decoder: Decoder): StandardResponse<T> {
        with(decoder.beginStructure(descriptor)) {
            var payload: T? = null
            // If the input never supplies message, reading it while building the result throws,
            // because the lateinit was never assigned.
            lateinit var message: String
            // Stays -999 when the input has no statusCode key.
            var statusCode: Int = -999

            loop@ while(true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // An explicit null payload is accepted and leaves payload null.
                    0 -> payload = decodeNullableSerializableElement(descriptor, index, dataSerializer)
                    1 -> message = decodeStringElement(descriptor, index)
                    2 -> statusCode = decodeIntElement(descriptor, index)
                    // Keys may arrive in any order; the loop ends only when the decoder reports no
                    // more elements.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw SerializationException("Unknown index $index")
                }
            }
            // endStructure is called after the loop so the decoder can close the object before the
            // result is built.
            endStructure(descriptor)
            return StandardResponse(
                statusCode = statusCode,
                message = message,
                payload = payload
            )
        }
    }

    override fun serialize(encoder: Encoder, value: StandardResponse<T>) {
        with(encoder.beginStructure(descriptor)) {
            // Writes indices 0, 1 and 2 in ascending order, using the same numbering the
            // descriptor gives for reading.
            encodeNullableSerializableElement(descriptor, 0, dataSerializer, value.payload)
            encodeStringElement(descriptor, 1, value.message)
            encodeIntElement(descriptor, 2, value.statusCode)
            endStructure(this@StandardResponseSerializer.descriptor)
        }
    }
}
