/*
 * Loads an image from a URL through Kamel and shows it, picking SVG, image-vector or bitmap
 * decoding from the URL's extension. The URL is normalised, then a resource config tied to this
 * composition's coroutine context is built. A cached resource, if any, seeds the state collected
 * from the loading flow. Loading and Failure states pass through unchanged, while Success values
 * become a remembered Painter for KamelImage. On failure the URL and error are logged, then the
 * caller's slot or a fallback text is shown.
 */
package com.network.sdk.compose.Utils

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp

import com.network.sdk.logger
import com.network.sdk.platform
import com.network.sdk.compose.Utils.theme.Typography

import io.kamel.core.Resource
import io.kamel.core.config.ResourceConfigBuilder
import io.kamel.core.loadCachedResourceOrNull
import io.kamel.core.loadImageBitmapResource
import io.kamel.core.loadImageVectorResource
import io.kamel.core.loadSvgResource
import io.kamel.image.KamelImage
import io.kamel.image.PainterFailure
import io.kamel.image.config.LocalKamelConfig

@Composable
fun LoadImage(
    imageUrl: String,
    onFailure: (@Composable BoxScope.() -> Unit)? = null,
    onLoading: @Composable BoxScope.() -> Unit = {},
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit
) {
    // Plain HTTP URLs are upgraded to HTTPS before loading
    val url = if (imageUrl.startsWith("http://")) {
        imageUrl.replace("http://", "https://")
    } else {
        imageUrl
    }

    val filterQuality = DrawScope.DefaultFilterQuality

    // Loading and failure states are never replaced by a painter
    val loadingPainter: @Composable (Float) -> Result<Painter> = { Result.failure(PainterFailure()) }
    val errorPainter: @Composable (Throwable) -> Result<Painter> = { Result.failure(PainterFailure()) }

    val scope = LocalKamelConfig.current
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()

    // Rebuilt only when the URL or density changes; its coroutine context is reused below as the
    // collection context.
    val configBuilder = remember(url, density) {
        ResourceConfigBuilder(coroutineScope.coroutineContext)
            .apply { this.density = density }
            .build()
    }

    // The resource type is chosen by the file extension of the URL
    val preFetchedResource = remember(url) {
        // substringAfterLast is case-sensitive and takes everything after the last dot, so
        // "a.svg?v=2" yields "svg?v=2" and "A.SVG" yields "SVG". Both go to the bitmap cache, and
        // a URL without a dot does too.
        when (url.substringAfterLast(".")) {
            "svg" -> scope.loadCachedResourceOrNull(url, scope.svgCache)
            "xml" -> scope.loadCachedResourceOrNull(url, scope.imageVectorCache)
            else -> scope.loadCachedResourceOrNull(url, scope.imageBitmapCache)
        }
    }

    // Keyed on the URL and config so a new load starts only when one of them changes; otherwise
    // recomposition reuses the same flow.
    val resourceFlow = remember(url, configBuilder) {
        when (url.substringAfterLast(".")) {
            "svg" -> scope.loadSvgResource(url, configBuilder)
            "xml" -> scope.loadImageVectorResource(url, configBuilder)
            else -> scope.loadImageBitmapResource(url, configBuilder)
        }
    }

    // A cached hit becomes the initial state, so a previously loaded image is drawn at once
    // instead of starting from Loading at progress 0.
    val resource by resourceFlow.collectAsState(
        preFetchedResource ?: Resource.Loading(0f), configBuilder.coroutineContext)

    val resourceAfterLoadingStage = when (val resource = resource) {
        is Resource.Loading -> {
            // The map step is skipped on a failed Result, so getOrElse hands back the original
            // Loading value.
            loadingPainter(resource.progress).map { Resource.Success(it) }.getOrElse { resource }
        }

        is Resource.Success -> resource
        is Resource.Failure -> {
            errorPainter(resource.exception).map { Resource.Success(it) }.getOrElse { resource }
        }
    }

    val resourcePainterResult: Resource<Painter> = when (resourceAfterLoadingStage) {
        is Resource.Loading -> Resource.Loading(resourceAfterLoadingStage.progress, resourceAfterLoadingStage.source)
        is Resource.Success -> {
            // Vector and bitmap results get their own painters, and the bitmap painter is
            // remembered per bitmap. Any other value is cast straight to Painter.
            val painter = when (val resource = resourceAfterLoadingStage.value) {
                is ImageVector -> rememberVectorPainter(resource)
                is ImageBitmap -> remember(resource) { BitmapPainter(resource, filterQuality = filterQuality) }
                else -> remember(resource) { resource as Painter }
            }
            Resource.Success(painter, resourceAfterLoadingStage.source)
        }
        is Resource.Failure -> Resource.Failure(resourceAfterLoadingStage.exception, resourceAfterLoadingStage.source)
    }

    // The empty string is passed as the content description.
    KamelImage(
        resourcePainterResult,
        "",
        modifier,
        contentScale = contentScale,
        onLoading = { onLoading() },
        onFailure = {
            logger("ERR: ", "ERR IMG -> $url - $it")
            if (onFailure != null) {
                onFailure()
            } else {
                // On a platform equal to "Ios" with no onFailure given, the failure slot draws
                // nothing.
                if (platform != "Ios") {
                    val typography = Typography.Unbounded()
                    Text("Image Unavailable",
                        fontSize = 16.sp,
                        fontFamily = typography.light.fontFamily)
                }
            }
        }
    )
}
