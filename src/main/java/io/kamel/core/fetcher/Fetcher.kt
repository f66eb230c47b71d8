/*
 * Produces a Flow of Resource-wrapped ByteReadChannels from input data T; source tags its
 * DataSource and inputDataKClass names T.
 */
package io.kamel.core.fetcher

import io.kamel.core.DataSource
import io.kamel.core.Resource
import io.kamel.core.config.ResourceConfig
import io.ktor.utils.io.ByteReadChannel
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

interface Fetcher<T> {

    val source: DataSource
    val inputDataKClass : KClass<T & Any>

    /**
     * Extension on T telling whether this fetcher accepts that value.
     */
    fun T.isSupported(): Boolean

    /**
     * Fetch the input data
     */
    fun fetch(data: T, resourceConfig: ResourceConfig): Flow<Resource<ByteReadChannel>>
}
