/*
 * Bundles a CoroutineContext, Ktor HttpRequestData and Compose Density that Decoder and Fetcher
 * calls receive.
 */
package io.kamel.core.config

import androidx.compose.ui.unit.Density
import io.ktor.client.request.HttpRequestData
import kotlin.coroutines.CoroutineContext

interface ResourceConfig {
    val coroutineContext: CoroutineContext
    val requestData: HttpRequestData
    val density: Density
}
