/*
 * Turns bytes from a Ktor ByteReadChannel into a T, or null, within a suspend call.
 */
package io.kamel.core.decoder

import io.kamel.core.config.ResourceConfig
import io.ktor.utils.io.ByteReadChannel
import kotlin.reflect.KClass

interface Decoder<out T> {
    val outputKClass : KClass<out T & Any>
    suspend fun decode(channel: ByteReadChannel, resourceConfig : ResourceConfig): T?
}
