/*
 * Bundles app-wide helpers in a Koin-aware singleton: sharing a bundled image, building profile
 * picture URLs and loading them with Glide, logging the user out, and small view, network and
 * logging helpers. Sharing runs from shareIt, which shows progress and starts a coroutine on the
 * IO dispatcher. There getImageUri writes the image to a file and turns it into a content Uri.
 * Back on the UI thread, shareApp then opens a chooser. In redirectToLogin, the preference reads
 * must come before reset and the writes after it, so those values survive the logout.
 */
package com.solnolix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.network.sdk.database.CoreDatabase
import com.gallalin.loginsdk.FacebookLogin
import com.gallalin.loginsdk.GoogleLogin
import com.solnolix.application.UnloApplication
import com.solnolix.base.BaseFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.facebook.appevents.AppEventsLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import io.reactivex.Maybe

object Utils : KoinComponent {
    /**
     * Resolved from Koin on first access, with the downloads directory name passed as the
     * parameter. getImageUri requires it to be non-null.
     */
    val externalFileDir: File? by inject<File>(parameters = { parametersOf(Environment.DIRECTORY_DOWNLOADS) })

    var PERMISSION_CODE_CAMERA_VIDEO_RECORDER_ACTIVITY = 1114

    var PERMISSION_CODE_WRITE_EXTERNAL_STORAGE_VIDEO_RECORDER_ACTIVITY = 1115


    /**
     * Saves the drawable's bitmap as a quality-100 JPEG named shareable.jpg, replacing any earlier
     * copy. It returns a content Uri whose FileProvider authority is the package name plus
     * ".provider". On IOException it calls hideProgressbar itself and returns null, because
     * shareIt only hides progress when the result is non-null.
     */
    private fun getImageUri(
        context: Activity,
        hideProgressbar: () -> Unit
    ): Uri? {
        val drawable = context.getDrawable(com.solnolix.R.drawable.share_image_celebrity) as BitmapDrawable
        val bitmap = drawable.bitmap
        val path = externalFileDir!!
        val file = File(path.absolutePath + "/shareable.jpg")

        try {
            val stream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
            stream.close()
        } catch (e: IOException) {
            hideProgressbar()
            return null
        }

        return FileProvider.getUriForFile(context, "${context.applicationContext?.packageName}.provider", file)
    }

    /**
     * Sends the image as EXTRA_STREAM with a subject and text through a chooser. Any exception
     * while building or starting the intent is logged with the error_share string and is not
     * rethrown.
     */
    private fun shareApp(imgUri: Uri, activity: Activity) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "EXAMPLE")
            shareIntent.putExtra(Intent.EXTRA_TEXT, " \nLive your dream and learn from the best.\nSubscribe to exampleclasses by Ruskin bond, Manoj Bajpayee and many more\nDownload the example app now.  https://share.example/refer".trimIndent())
            activity.startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
            printLogs("Error", "${activity.getString(com.solnolix.R.string.error_share)}$e")
        }
    }

    /**
     * Joins each element's toString with no separator between them. A null or empty array yields
     * an empty string.
     */
    fun buildStackTraceString(elements: Array<StackTraceElement>?): String {
        val sb = StringBuilder()
        if (elements != null && elements.isNotEmpty()) {
            for (element in elements) {
                sb.append(element.toString())
            }
        }
        return sb.toString()
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel. For example, 10
     * dips at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
     */
    fun convertDipToPixels(context: Context, dips: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dips * scale + 0.5f).toInt()
    }

    /**
     * A null or empty argument gives the placeholder picture URL. Any other value is returned
     * unchanged, unlike getProfilePic, which wraps it in the server path.
     */
    fun getProfile(usernameOrId: String?): String {
        return if (usernameOrId == null || usernameOrId.isEmpty())
            Constants.serverBaseURL + "/api/user/profile/dummy/pic"
        else
            usernameOrId
    }


    /**
     * For example, "abc" becomes serverBaseURL + "/api/user/profile/abc/pic".
     */
    fun getProfilePic(usernameOrId: String?): String {
        return if (usernameOrId == null || usernameOrId.isEmpty())
            Constants.serverBaseURL + "/api/user/profile/dummy/pic"
        else
            Constants.serverBaseURL + "/api/user/profile/" + usernameOrId + "/pic"
    }

    /**
     * Resolves the string resource through the application instance, so the caller needs no
     * Context.
     */
    fun getS(title: Int): String {
        val application = UnloApplication.instance
        return application.getString(title)
    }

    /**
     * When nothing has focus, a new View is created so that a window token argument can still be
     * passed.
     */
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    /**
     * Returns true only when an active network exists and it reports itself connected.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * Delegates to the four-argument overload, passing a null version.
     */
    fun loadProfilePic(profilePic: String?, into: ImageView, round: Boolean) {
        loadProfilePic(profilePic, into, round, null)
    }

    /**
     * Does nothing for a null view. The username goes through getProfilePic, so a null or empty
     * name loads the placeholder picture.
     */
    fun loadProfilePicture(username: String?, view: ImageView?) {
        view?.let {
            Glide.with(it.context)
                .load(getProfilePic(username))
                .centerCrop()
                .circleCrop()
                .into(it)
        }
    }

    fun navigateToBrowser(context: Context, uri: String) {
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        context.startActivity(webIntent)
    }

    /**
     * Any exception thrown by Log.d is swallowed, so logging never fails the caller.
     */
    fun printLogs(tag: String, message: String) {
       try {
           Log.d(tag,message)
       }catch (e:Exception){

       }
    }

    /**
     * Records a logout event, signs out of Facebook and Google, and clears the username-login
     * flag. It then rebuilds the stored preferences.
     */
    fun redirectToLogin(instance: Activity, fragment: Fragment?) {
        AppEventsLogger.newLogger(instance)
            .logEvent("UserSessionLogOut")
        FacebookLogin(instance).logout()
        GoogleLogin().getGoogleSignInClient(instance, "<GOOGLE_WEB_CLIENT_ID>")
            .signOut()


        Constants.loginViaUserName = false
        val preference: CoreDatabase by inject()
        // Counters and one-time flags survive the reset
        val appOpenCount = preference.getInt("app_open_count", 1)
        val sessionFactor = preference.getInt("session_factor", 5)
        var collabGuideShow = preference.getBoolean("collab_guide_show", true)
        var isUserFirstTime = preference.getBoolean("is_user_first_time", true)

        // reset clears the store, and the values read above are written back afterwards.
        // app_open_count is incremented, so 3 becomes 4, or a missing key defaults to 1 and is
        // stored as 2. app_first_open is set to false.
        preference.reset()
        preference.putBoolean("app_first_open", false)
        preference.putInt("session_factor", sessionFactor)
        preference.putInt("app_open_count", appOpenCount + 1)
        preference.putBoolean("collab_guide_show", collabGuideShow)
        preference.putBoolean("is_user_first_time", isUserFirstTime)
        try {
            // A BaseFragment opens its login popup, while any other fragment or null shows a
            // toast. Exceptions from either branch go to crash reporting instead of propagating.
            if (fragment is BaseFragment<*>) {
                fragment.openLoginPopUp()
            } else {
                Toast.makeText(instance, "User Logged out", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    fun shareIt(
        activity: Activity,
        showProgressbar: () -> Unit,
        hideProgressbar: () -> Unit
    ) {
        showProgressbar()

        // The image is written on the IO dispatcher; hideProgressbar and shareApp then run on the
        // main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val pair = getImageUri(activity, hideProgressbar)
            // A null Uri means getImageUri has already hidden the progress bar, so nothing more
            // happens.
            if (null != pair) {
                activity.runOnUiThread {
                    hideProgressbar()
                    shareApp(pair, activity)
                }
            }
        }
    }

    // An empty source ends with NoSuchElementException, which is routed to onEmpty
    fun <T> Maybe<T>.subscribeWithEmptyHandler(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onEmpty: () -> Unit
    ): Disposable {
        // An upstream error that is itself a NoSuchElementException also reaches onEmpty. Because
        // this extension is declared inside Utils, callers need Utils in scope, for example
        // through an import of the member.
        return this.toSingle().subscribe({
            onSuccess(it)
        }, { e ->
            if (e is NoSuchElementException) {
                onEmpty()
            } else {
                onError(e)
            }
        })
    }

    /**
     * Glide applies TopRightCropTransformation with both arguments at zero, then circleCrop, so
     * the resulting image is circular.
     */
    fun loadProfilePic(
        profilePic: String?,
        into: ImageView,
        round: Boolean,
        version: String?
    ) {
        Glide.with(into.context)
            .load(profilePic).transform(
                (TopRightCropTransformation(into.context, 0f, 0f)))
            .circleCrop()
            .into(into)

    }

}
