// Stand-in for the string-path API of Compose Multiplatform resources 1.5 (org.jetbrains.compose.components:
// components-resources), whose Android build the registry does not serve. A path "name.ext" names the app's
// Android drawable "name"; the loading is handed on to androidx.compose.ui.res.
package org.jetbrains.compose.resources

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import android.graphics.BitmapFactory

@RequiresOptIn("This API is experimental.")
annotation class ExperimentalResourceApi

@SuppressLint("DiscouragedApi")
private fun Context.drawableId(path: String): Int =
    resources.getIdentifier(path.substringAfterLast('/').substringBefore('.'), "drawable", packageName)
        .also { require(it != 0) { "Missing resource with path: $path" } }

@Composable
fun painterResource(res: String): Painter =
    androidx.compose.ui.res.painterResource(LocalContext.current.drawableId(res))

class Resource(val path: String)

fun resource(path: String): Resource = Resource(path)

sealed class LoadState<T> {
    class Loading<T> : LoadState<T>()
    class Success<T>(val value: T) : LoadState<T>()
    class Error<T>(val exception: Exception) : LoadState<T>()
}

@Composable
fun Resource.rememberImageBitmap(): LoadState<ImageBitmap> {
    val context = LocalContext.current
    // Decodes synchronously and never returns Loading, while the library reads the file
    // asynchronously and starts at Loading.
    return remember(path) {
        try {
            LoadState.Success(BitmapFactory.decodeResource(context.resources, context.drawableId(path)).asImageBitmap())
        } catch (e: Exception) {
            LoadState.Error(e)
        }
    }
}

fun LoadState<ImageBitmap>.orEmpty(): ImageBitmap = (this as? LoadState.Success)?.value ?: ImageBitmap(1, 1)
