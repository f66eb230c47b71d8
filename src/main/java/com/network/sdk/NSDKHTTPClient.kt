/*
 * Supplies Android-side helpers: a shared JSON configuration and coroutine dispatcher, a Compose
 * view that plays a looping video URL on a TextureView, font lookup by resource name, timestamp
 * and number formatting, debug logging, and an OkHttp-backed Ktor client. The client's content
 * negotiation decodes with the same jsonObj, so changing its flags changes how every registered
 * response type is parsed. The video view keeps its player in remembered state so the mute effect
 * can reach the player that the surface callback builds.
 */
package com.network.sdk

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.Surface
import android.view.TextureView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import com.network.sdk.database.Database
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Leniency and ignoreUnknownKeys let responses carry extra or loosely formatted fields without
 * failing, and useArrayPolymorphism reads and writes polymorphic values as two-element [type,
 * value] arrays instead of a discriminator key.
 */
val jsonObj = Json {
    prettyPrint = true
    isLenient = true
    ignoreUnknownKeys = true
    allowSpecialFloatingPointValues = true
    useArrayPolymorphism = true
}

/**
 * Unconfined runs work on whichever thread resumes it, so this dispatcher does not move calls off
 * the caller's thread.
 */
val apiDispatcher: CoroutineDispatcher = Dispatchers.Unconfined


const val platform: String = "android"

fun getPlatform(): String = platform

/** The models' Parcelable, under the name the shared code gives it. */
typealias AndroidParcel = android.os.Parcelable

@Composable
fun InternalVideoView(videoUrl: String, isMuted: Boolean) {
    // Null until the first surface appears; the callback stores its player here so the mute effect
    // can reach it.
    val mediaPlayer = remember { mutableStateOf<MediaPlayer?>(null) }
    val surfaceTexture = remember { mutableStateOf<SurfaceTexture?>(null) }
    // The prepared listener is captured when the player is built; reading this holder gives it the
    // latest isMuted instead of the value at that time.
    val muted = rememberUpdatedState(isMuted)

    // Modifier for the AndroidView
    val modifier = Modifier.fillMaxSize()

    // TextureView is an Android UI component specifically designed for video rendering
    key(videoUrl) {
    // The factory runs once per key, so a new videoUrl discards the old TextureView and builds a
    // fresh view and player.
    AndroidView(factory = { ctx ->
        TextureView(ctx).apply {
            // Set TextureView to fill the available space
            layoutParams = android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT
            )

            // Initialize MediaPlayer
            surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                // Kept so the Surface wrapping the texture can be released together with the
                // player.
                private var videoSurface: Surface? = null

                // A new player is built each time a surface appears. The volume set on prepare
                // uses the current isMuted value; later changes come through
                // the effect below.
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    // Set the surface when it becomes available
                    surfaceTexture.value = surface
                    val player = MediaPlayer().apply {
                        setDataSource(ctx, Uri.parse(videoUrl))
                        setSurface(Surface(surface).also { videoSurface = it })
                        setOnPreparedListener { player ->
                            if (muted.value) {
                                player.setVolume(0f, 0f)
                            } else {
                                player.setVolume(1f, 1f)
                            }
                            player.isLooping = true // Set looping here
                            player.start()
                        }
                        // Returns at once; volume, looping and start are applied in the prepared
                        // listener once the source is ready.
                        prepareAsync()
                    }
                    mediaPlayer.value = player
                }

                // Returning true tells the TextureView it may release the SurfaceTexture itself
                // after the player and wrapping Surface are released.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    // Release MediaPlayer when the surface is destroyed
                    mediaPlayer.value?.release()
                    videoSurface?.release()
                    videoSurface = null
                    return true
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            }
        }
    }, modifier = modifier)
    }

    // Muting and unmuting control
    DisposableEffect(isMuted) {
        // Runs whenever isMuted changes; if no player exists yet nothing happens, and the prepared
        // listener applies the current value instead.
        mediaPlayer.value?.apply {
            if (isMuted) {
                setVolume(0f, 0f)  // Set volume to 0 to mute
            } else {
                setVolume(1f, 1f)  // Set volume to 100% to unmute
            }
        }

        // Nothing to undo here; the player is released by the surface-destroyed callback.
        onDispose {
        }
    }
}

fun currentTimeMillis(): Long {
    return System.currentTimeMillis()
}

@SuppressLint("DiscouragedApi")
@Composable
fun font(name: String, res: String, weight: FontWeight, fontStyle: FontStyle): Font {
    val context = LocalContext.current
    // getIdentifier finds the font resource by its name in this package and returns 0 when none
    // matches.
    return Font(
        resId = context.resources.getIdentifier(
            res,
            "font",
            context.packageName
        ),
        weight = weight,
        style = fontStyle
    )
}

/**
 * Expects UTC text with milliseconds and a literal Z; any parse or format exception is logged and
 * yields "--".
 */
fun formatIsoTimeStamp(isoTimeStamp:String):String{
    return try {
        val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val date = utcFormat.parse(isoTimeStamp)
        // Calendar.getInstance uses the device's default time zone, so the printed day can differ
        // from the UTC day in the input.
        val calendar = Calendar.getInstance().apply {
            if (date != null) {
                time = date
            }
        }
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val daySuffix = getDayOfMonthSuffix(day)
        // The suffix is quoted as literal text, and the doubled quote prints one apostrophe before
        // the two-digit year.
        val outputFormat = SimpleDateFormat("d'$daySuffix' MMM ''yy", Locale.ENGLISH)
        outputFormat.format(calendar.time)
    }catch (e:Exception){
        logger("Mango","exception $e")
        "--"
    }

}

/**
 * For example, 12 gives "th" from the teen range, 21 gives "st" from 21 % 10 = 1, and 23 gives
 * "rd".
 */
private fun getDayOfMonthSuffix(n: Int): String {
    return if (n in 11..13) {
        "th"
    } else when (n % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
}

/**
 * For example, 3.14159 formats as "3.14" and parses back to 3.14.
 */
fun formatToTwoDecimalPlaces(value: Double): Double {
    // Locale.ROOT keeps '.' as the decimal separator so the text parses back
    val formatted = String.format(Locale.ROOT, "%.2f", value)
    return formatted.toDouble()
}

fun logger(tag: String, message: String) {
    Log.d(tag,message)
}

class NSDKHttpClient(scheme: String, host: String, db: Database, appVersion: String) {

    /**
     * Set in init from the constructor parameter of the same name.
     */
    var appVersion: String

    var client = HttpClient(OkHttp) {
        engine {
            // NONE level logs nothing: headers and bodies carry tokens and personal data.
            addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            // Only the connect timeout is set; read and write timeouts stay at OkHttp's defaults.
            config { connectTimeout(60, TimeUnit.SECONDS) }

        }
        // Non-2xx responses are returned instead of thrown, so callers must check the status
        // themselves.
        expectSuccess = false
        // The same jsonObj is registered for plain JSON, HAL JSON and the vendor type, so bodies
        // of all three decode alike.
        install(ContentNegotiation) {
            json(jsonObj, ContentType.Application.Json)
            json(jsonObj, ContentType.Application.HalJson)
            json(jsonObj, ContentType.parse("application/vnd.any.response+json"))
        }
    }

    init {
        this.appVersion = appVersion
    }


}
