/*
 * Shared top-level helpers for the app's UI, network responses and formatting. They cover action,
 * attachment, permission and theme codes; view extensions for gradients, margins and clickable
 * text; relative and absolute time formatting; initial-letter avatar bitmaps; MIME and extension
 * lookups; and Moshi decoding of notification payloads. Responses flow from a
 * MutableLiveData<Response> observed by a Fragment or LifecycleOwner through
 * processResourceLiveData, which hides loaders, diverts HTTP 401 codes to Utils.redirectToLogin
 * and otherwise hands the response to a caller block. onSuccess then turns ERROR into a toast and
 * SUCCESS into a payload callback, while the postValue helpers are the producer side. Formatters
 * and Moshi instances are built per call, so the functions share no mutable state.
 */
package com.solnolix.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.community.Permissions
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.communities.data.OptionMenuData
import com.solnolix.models.NotifJson
import com.solnolix.models.NotifJsonRaw
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import androidx.core.content.res.ResourcesCompat as FontLoader
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.io.File
import java.net.URL
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.math.abs

const val defaultSpaceId = "-1"
/**
 * Post media type strings; getPostFileType only ever returns image, video, audio or document from
 * these.
 */
const val COMMUNITY_IMAGE = "image"
const val COMMUNITY_VIDEO = "video"
const val COMMUNITY_AUDIO = "audio"
const val COMMUNITY_DOCUMENT = "document"
const val COMMUNITY_STORY = "story"
const val COMMUNITY_LINK = "link"
/**
 * Integer action codes are reused across groups: 11 is SHARE_POST_IN_CHAT, ADD_NEW_MEMBER and
 * UN_PIN_POST, and 3 is both DELETE_COMMENT and UPDATE_POST. A code therefore only identifies an
 * action within one menu. getOptionMenuList uses 4, 11, 3, 5 and 2, which are distinct from each
 * other.
 */
const val DELETE_POST = 2
const val DELETE_COMMENT = 3
const val MY_DOWNLOADS = 31
const val SHORT_STORY = 27
const val SONG_COLLAB = 29
const val LYRICS_COLLAB = 30
const val CHAPTER_STORY = 28
const val SETTINGS = 33
const val SHARE_PROFILE = 32
const val GROUP_INFO_CHANGED = "isGroupInfoCHanged"
const val POST_CHANGE = "isPostChange"
const val PIN_POST = 4
const val POST_REPORT = 5
const val EMBED_A_LINK = 6
const val SHARE_POST = 1
const val UPDATE_POST = 3
const val GROUP_INFO = 7
const val REMOVE = 15
const val EDIT_GROUP = 10
const val LEAVE_GROUP = 1
const val REMOVE_GROUP_ADMIN = 16
const val SHARE_POST_IN_CHAT = 11
const val ADD_NEW_MEMBER = 11
const val CLEAR_CHAT = 15
const val PRIVATE_CHAT = 14
const val COPY_TO_CLIP = 22
const val GROUP_MAKE_ADMIN = 14
const val UN_PIN_POST = 11
const val USER_PROFILE_VIEW = 13
const val CHAT_INFO = 6
const val CHAT_PIN = 7
const val CHAT_MUTE = 8
const val CHAT_UNMUTE = 9
const val CHAT_DELETE = 10
const val LEAVE_CHAT_GROUP = 19
const val DELETE_CHAT = 21
const val ASIGNMENT_SUBMITTED = "assignmentSubmitted"
const val GROUP_MEMBER_ADD = "GROUP_MEMBER_ADD"
const val UPLOAD_AUDIO = 24
const val RECORD_AUDIO = 23
const val ADD_RECORD = 70
const val DM = 12
const val GROUP_CHAT = 13
const val GROUP_CREATED = "group_created"
const val GROUP_ID = "general"
private const val DAY = 24 * 60 * 60 * 1000

/**
 * Values of Permissions.manage_items.status; getOptionMenuList treats only 1 as allowed and
 * substitutes 2 when the status or permission object is missing.
 */
const val PERMISSION_STATUS_ALLOWED: Int = 1
const val PERMISSION_STATUS_NOT_ALLOWED: Int = 2
const val PERMISSION_STATUS_NOT_PURCHASED: Int = 3
const val PERMISSION_STATUS_COMMUNITY_DISABLED: Int = 4

const val ADD_ATTACHMENT = 5
const val ADD_IMAGE = 1
const val ADD_VIDEO = 3
const val ADD_AUDIO = 2
const val ADD_GIF = 4
const val ADD_COMMUNITY_POST = 23
const val ADD_LINK = 24
const val HOME = "-1"

private const val SECOND = 1000
private const val MINUTE = 60 * SECOND
private const val HOUR = 60 * MINUTE

private const val SECOND_MILLIS = 1000
private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
/**
 * DAY_MILLIS is 86,400,000 and fits an Int, but 30 days is 2,592,000,000, above Int.MAX_VALUE
 * (2,147,483,647). MONTH and YEAR therefore start from a Long literal, and YEAR is 12 such 30-day
 * months, i.e. 360 days.
 */
private const val DAY_MILLIS = 24 * HOUR_MILLIS
private const val YEAR = 12L * 30 * DAY_MILLIS
private const val MONTH = 30L * DAY_MILLIS

/**
 * Theme mode values.
 */
const val Light = 0
const val Dark = 1
const val SYSTEM = 2
const val RUPEE = "₹"


/**
 * Replaces the view's background with a two-stop GradientDrawable whose corner radius is in
 * pixels, default 12. Any exception while building or assigning it is recorded to the crash
 * reporter instead of propagating to the caller.
 */
fun View.backgroundGradientDrawable(
    startColor: Int,
    endColor: Int,
    orientation: GradientDrawable.Orientation,
    radius: Float = 12f
) {
    try {
        val gradientStart =
            GradientDrawable(orientation, intArrayOf(startColor, endColor))
        gradientStart.cornerRadius = radius
        background = gradientStart
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
    }
}

/**
 * Three-stop variant: GradientDrawable spaces the colours evenly, so middleColor sits halfway
 * along the orientation axis; same error handling as the two-stop version.
 */
fun View.backgroundGradientDrawable(
    startColor: Int,
    middleColor: Int,
    endColor: Int,
    orientation: GradientDrawable.Orientation,
    radius: Float = 12f
) {
    try {
        val gradientStart =
            GradientDrawable(orientation, intArrayOf(startColor, middleColor, endColor))
        gradientStart.cornerRadius = radius
        background = gradientStart
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
    }
}

/**
 * Observes through observeCurrentLifecycle with this fragment, and every emission first dismisses
 * loader when one is given. A 401 code while the fragment has an activity goes to
 * Utils.redirectToLogin and block is skipped. Every other response, including a 401 after
 * detachment, runs block with the response as receiver.
 */
fun <B, T : Response<out B>> Fragment.processResourceLiveData(
    loader: Dialog? = null,
    livedata: MutableLiveData<T>,
    block: Response<out B>.() -> Unit
) {
    livedata.observeCurrentLifecycle(this, Observer<T> {
        loader?.dismiss()
        if (it.code == 401 && activity != null) {
            activity?.let { it1 -> Utils.redirectToLogin(it1, this) }
        } else {
            block(it)
        }
    })
}

/**
 * Redirects when the code is 401 or when the message contains "401" anywhere, so a message like
 * "HTTP 401" triggers it whatever the code is. A null activity means nothing happens.
 */
fun checkForTokenExpireCondition(
    code: Int,
    mes: String,
    activity: Activity?,
    fragment: Fragment?
) {
    if (code == 401 || mes.contains("401")) {
        activity?.let {
            Utils.redirectToLogin(it, fragment)
        }
    }
}

/**
 * Code-only variant: the message is not inspected, so only an exact 401 code redirects.
 */
fun checkForTokenExpireCondition(
    code: Int,
    activity: Activity?,
    fragment: Fragment?
) {
    if (code == 401) {
        activity?.let {
            Utils.redirectToLogin(it, fragment)
        }
    }
}

/**
 * Accept a links and checks if it is in the list of handle links or not
 */
fun checkIfDeepLinkIsNotHandled(forwardUri: String?): Boolean {
    // Null or empty input counts as handled and returns false. Otherwise a link is unhandled only
    // when its first path segment is not in getListOfHandledDeeplinks and its host is not the
    // fixed community host. A link with no segments yields the string "null" from toString, which
    // never matches. For example, a path starting with "class" returns false, while one starting
    // with "shop" on another host returns true.
    return if (forwardUri.isNullOrEmpty()) {
        false
    } else {
        val uri = Uri.parse(forwardUri)
        !(getListOfHandledDeeplinks().contains(uri.pathSegments?.getOrNull(0)
            .toString()) || uri.host == "community.platform.example")
    }
}

fun String.concatAccessTokenAsQueryParam(database: CoreDatabase): String {
    var url = this
    // The token is appended only when the stored token is non-blank and the host equals one fixed
    // partner host. The blank check reads accessToken, while the appended value is accessTokenRaw.
    if (database.accessToken.isNotBlank()) {
        val uri = Uri.parse(url)
        if (uri.host == "partner.example") {
            // Separator choice, traced: a trailing slash is dropped and "?access_token=" is added,
            // so ".../page/" becomes ".../page?access_token=…". If the first query name is blank,
            // the token is appended with no separator. With any named parameter "&" is used, and
            // with no query "?" starts one.
            if (url.endsWith("/")) {
                url = "${url.substring(0, url.length - 1)}?access_token=${database.accessTokenRaw}"
            } else if (uri.queryParameterNames.size >= 1 && uri.queryParameterNames.firstOrNull()
                    .isNullOrBlank()
            ) {
                url = "${url}access_token=${database.accessTokenRaw}"
            } else if (uri.queryParameterNames.size >= 1) {
                url = "${url}&access_token=${database.accessTokenRaw}"
            } else {
                url = "${url}?access_token=${database.accessTokenRaw}"
            }
        }
    }
    val uri = Uri.parse(url)
    // A path containing an exact "certificate" segment, checked on the possibly tokenised URL, is
    // wrapped as the url parameter of an embedded document viewer, so callers receive the viewer
    // address instead.
    if (uri.pathSegments.contains("certificate")) {
        url = "https://docs.google.com/gview?embedded=true&url=$url"
    }

    // the access token is masked so that it never reaches the log
    mango("Url is ${url.replace(Regex("access_token=[^&]*"), "access_token=***")}")
    return url
}

/**
 * Path prefixes compared by checkIfDeepLinkIsNotHandled against only the first path segment, as
 * exact case-sensitive strings; a new list is built on every call.
 */
fun getListOfHandledDeeplinks() = arrayListOf(
    "category",
    "login",
    "personalized-video-messages",
    "personalized-video-shoutout",
    "class",
    "user",
    "fellowship",
    "referral",
    "community",
    "message",
    "profile",
)

/**
 * viewLifecycleOwner throws IllegalStateException when the fragment has no view (before
 * onCreateView or after onDestroyView), so this returns null in those windows instead.
 */
fun Fragment.getSafeLifeCycleOwner(): LifecycleOwner? {
    return if (view != null) {
        viewLifecycleOwner
    } else {
        null
    }
}

fun getTimeAgo(dataDate: String): String {

    // Input must be ISO-8601 UTC with milliseconds and a literal Z; any other shape makes parse
    // throw ParseException, which is not caught here.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    var time = simpleDateFormat.parse(dataDate).time

    // A value below 10^12 is scaled by 1000 as if it were seconds; a parsed ISO string already
    // yields milliseconds, so this only affects very old instants.
    if (time < 1000000000000L) {
        // if timestamp given in seconds, convert to millis
        time *= 1000
    }
    val now = currentDate().time
    // Future and non-positive times both collapse to "Just now" instead of producing a negative
    // difference.
    if (time > now || time <= 0) {
        return "Just now"
    }

    val diff = now - time

    // Buckets by elapsed milliseconds, traced: 90 s gives "a minute ago", 45 min gives "45 minutes
    // ago", and 150 min, after integer division, gives "2 hours ago". 30 h gives "1 day ago".
    return when {
        diff < MINUTE_MILLIS -> "Just now"
        diff < 2 * MINUTE_MILLIS -> "a minute ago"
        diff < 60 * MINUTE_MILLIS -> "${diff / MINUTE_MILLIS} minutes ago"
        diff < 2 * HOUR_MILLIS -> "an hour ago"
        diff < 24 * HOUR_MILLIS -> "${diff / HOUR_MILLIS} hours ago"
        diff < 48 * HOUR_MILLIS -> "1 day ago"
        // Between 48 h and 30 days, 7 to 29 whole days print "N days ago". 2 to 6 days fall
        // through to getDate and print the calendar date instead. From 30 days on, the date is
        // always printed.
        diff < MONTH -> {
            var daySinceEux = (diff / DAY_MILLIS)
            when {
                daySinceEux > 6 -> "$daySinceEux days ago"
                else -> getDate(simpleDateFormat.parse(dataDate))
            }
        }

        else -> getDate(simpleDateFormat.parse(dataDate))
    }
}

/**
 * Calendar.getInstance is set to the current moment, so this is "now" at call time.
 */
private fun currentDate(): Date {
    val calendar = Calendar.getInstance()
    return calendar.time
}

/**
 * Prints a two-digit day, English short month and four-digit year in UTC, so near midnight the day
 * can differ from the device's local day. If formatting fails, the current date is printed
 * instead.
 */
fun getDate(date: Date): String {
    val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        simpleDateFormat.format(date)
    } catch (e: Exception) {
        simpleDateFormat.format(Calendar.getInstance().time)
    }
}

/**
 * Takes epoch milliseconds, unlike getTimeString which takes seconds. Prints 24-hour "HH:mm" in
 * the zone resolved from the ID "IST", regardless of the device zone.
 */
fun getTime(time: Long): String {
    val formatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    formatter.timeZone = TimeZone.getTimeZone("IST")
    return formatter.format(Date(time))
}

/**
 * Validates the email with Patterns.EMAIL_ADDRESS
 * @param target String
 * @return boolean
 */
fun isValidEmail(target: CharSequence?): Boolean {
    // Null short-circuits to false before the matcher runs; matches() requires the whole sequence
    // to be an address, not just a substring.
    return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches()
}

/**
 * Returns null without showing anything when the context is null or when makeText or show throws;
 * otherwise returns the shown Toast so the caller can cancel it. Any receiver works via toString,
 * and a null receiver shows "null".
 */
fun Any?.toast(context: Context?, duration: Int = Toast.LENGTH_SHORT): Toast? {
    context?.let {
        return try {
            val toast = Toast.makeText(it, this.toString(), duration)
            toast.show()
            toast
        } catch (e: Exception) {
            null
        }
    }
    return null
}

/**
 * Same as toast, but the context goes straight to makeText without a null check; any exception is
 * swallowed and null is returned.
 */
fun Any?.dToast(context: Context?, duration: Int = Toast.LENGTH_SHORT): Toast? {
    return try {
        val toast = Toast.makeText(context, this.toString(), duration)
        toast.show()
        toast
    } catch (e: Exception) {
        null
    }
}

/**
 * month is zero-based as in Calendar, so 0 is January. Age is the year difference, minus one when
 * today's day-of-year is earlier than the birth day-of-year. For example, month 11 day 31, checked
 * at day-of-year 150 twenty years later, gives 20 - 1 = 19. The result is never null despite the
 * nullable type.
 */
fun getAge(year: Int, month: Int, day: Int): Int? {
    val dob = Calendar.getInstance()
    val today = Calendar.getInstance()

    dob[year, month] = day
    var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
    if (today[Calendar.DAY_OF_YEAR] < dob[Calendar.DAY_OF_YEAR]) {
        age--
    }
    return age
}


/**
 * extractThumbnail centre-crops to the shorter side, and the result is drawn through a circular
 * clip onto a transparent ARGB_8888 bitmap, so everything outside the circle stays transparent.
 * For example, a 300×200 input becomes 200×200, with the circle centred at (100,100) and radius
 * min(200, 100) = 100. The input bitmap is left untouched.
 */
fun getBitmapCircle(bmp: Bitmap): Bitmap {
    val min = bmp.width.coerceAtMost(bmp.height)
    val extractThumbnail = ThumbnailUtils.extractThumbnail(bmp, min, min)
    val w = extractThumbnail.width
    val h = extractThumbnail.height
    val newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    var convexBitmap: Bitmap? = null
    val path = Path()
    path.addCircle(
        (w / 2).toFloat(),
        (h / 2).toFloat(), w.coerceAtMost(h / 2).toFloat(),
        Path.Direction.CCW
    )
    val canvas = Canvas(newBitmap)
    canvas.clipPath(path)
    canvas.drawBitmap(extractThumbnail, 0f, 0f, null)
    convexBitmap = newBitmap
    return convexBitmap
}

/**
 * Returns colour resource ids, not colour ints. Every position other than 0 and 1, negatives
 * included, maps to card_bg_3.
 */
fun getCardColor(position: Int): Int {
    return when (position) {
        0 -> R.color.card_bg_1
        1 -> R.color.card_bg_2
        else -> R.color.card_bg_3
    }
}

/**
 * Not random: position indexes a fixed list of eight colours, so only 0..7 are valid and anything
 * else throws IndexOutOfBoundsException. The last entry uses the 8-digit #AARRGGBB form and so
 * carries its own alpha.
 */
fun getRandomColor(position: Int): Int {
    val colors = arrayListOf(
        "#FFF0EC",
        "#F1EEFF",
        "#D9E7F2",
        "#E5EEED",
        "#FFF3DA",
        "#FFEDF7",
        "#E4E9FC",
        "#33D7A78B"
    )
    return Color.parseColor(colors[position])
}

/**
 * Null is formatted as zero, not as an empty string. Formatting follows the currency rules of the
 * hi-IN locale (Locale lowercases "HI"), so the symbol and digit grouping come from that locale.
 */
fun renderToRupees(amount: Int?): String {
    return if (amount != null) {
        NumberFormat.getCurrencyInstance(Locale("HI", "IN"))
            .format(amount)
    } else {
        NumberFormat.getCurrencyInstance(Locale("HI", "IN"))
            .format(0)
    }
}

/**
 * Runs function only for a non-null receiver; the onSuccessPayloadNotNull helpers rely on this to
 * skip null payloads.
 */
fun <T : Any> T?.ifNotNull(function: (T) -> Unit) {
    if (this == null) {
        return
    }
    function(this)
}

/**
 * Maps notification type codes to in-app links: six codes go to a post link, one to a collab link
 * and one to a message link. id is appended as-is, so a null id becomes the text "null". Any other
 * type, null included, returns null.
 */
fun getDeeplinkForCommunityNotifs(type: String?, id: String?): String? {
    return when (type) {
        "1400", "1401", "1403", "1404", "1405", "1406" -> {
            "https://platform.example/community/post/$id"
        }
        "1402" -> {
            "https://platform.example/community/collab/$id"
        }
        "1460" -> {
            "https://platform.example/message/$id"
        }
        else -> null
    }
}

/**
 * ERROR shows the response message as a long toast on the UI thread, and does nothing when the
 * fragment has no activity. SUCCESS passes payload to function. Every other status is ignored, so
 * loading states need no handling here.
 */
fun <T : Any> Fragment.onSuccess(resource: Response<out T>, function: (T) -> Unit) {
    when (resource.status) {
        Status.ERROR -> {
            activity?.runOnUiThread {
                Toast.makeText(activity, resource.message, Toast.LENGTH_LONG).show()
            }

        }
        Status.SUCCESS -> {
            function(resource.payload)
        }
        else -> {}
    }
}

/**
 * Context variant: the ERROR toast is shown on the calling thread rather than posted to the UI
 * thread, so callers off the main thread need their own hand-off.
 */
fun <T : Any> Context.onSuccess(resource: Response<out T>, function: (T) -> Unit) {
    when (resource.status) {
        Status.ERROR -> {
            Toast.makeText(this, resource.message, Toast.LENGTH_LONG).show()
        }
        Status.SUCCESS -> {
            function(resource.payload)
        }
        else -> {}
    }
}

/**
 * Ignores the lambda argument from onSuccess and reads resource.payload again, so a null payload
 * on SUCCESS is skipped instead of passed on; ERROR still toasts.
 */
fun <T : Any> Fragment.onSuccessPayloadNotNull(resource: Response<out T>, function: (T) -> Unit) {
    onSuccess(resource) {
        resource.payload.ifNotNull { function(it) }
    }
}

/**
 * Same payload filtering for Context receivers.
 */
fun <T : Any> Context.onSuccessPayloadNotNull(resource: Response<out T>, function: (T) -> Unit) {
    onSuccess(resource) {
        resource.payload.ifNotNull { function(it) }
    }
}

/**
 * Sets the foreground, which is drawn over the view's content, so opaque colours hide that
 * content; errors go to the crash reporter as with the background variants.
 */
fun View.foregroundGradientDrawable(
    startColor: Int,
    endColor: Int,
    orientation: GradientDrawable.Orientation,
    radius: Float = 12f
) {
    try {
        val gradientStart =
            GradientDrawable(orientation, intArrayOf(startColor, endColor))
        gradientStart.cornerRadius = radius
        foreground = gradientStart
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
    }
}

fun loadProfilePic(
    uri: Uri,
    into: ImageView,
    round: Boolean,
    version: String
) {
    // Glide centre-crops first; when round is true, a circle crop is chained after it, so the
    // circle is cut from the already filled square.
    val request = Glide.with(into.context).asDrawable().load(uri).centerCrop()
    if (round) request.circleCrop().into(into) else request.into(into)
}

/**
 * Opens the system chooser with a plain-text send intent whose subject is "Post". Starting an
 * activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws, so ctx should
 * normally be an Activity.
 */
fun postShare(text: String, ctx: Context) {
    val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, "Post")
        putExtra(Intent.EXTRA_TEXT, text)
    }
    val shareIntent = Intent.createChooser(sendIntent, "Share text to...")
    ctx.startActivity(shareIntent)
}

/**
 * Takes everything after the last dot, lowercased; a name with no dot uses the whole name, because
 * lastIndexOf gives -1 and substring starts at 0. For example, "Photo.JPG" gives "jpg" and then
 * "image/jpeg", while unknown extensions give null.
 */
fun getFileType(file: File): String? {
    return MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(file.name.substring(file.name.lastIndexOf('.') + 1).lowercase(Locale.getDefault()))
}

/**
 * item is in seconds; the output is 24-hour "HH:mm" in the device's default time zone.
 */
fun getTimeString(item: Long): String {
    val inputDate = item * 1000 //timestamp is pint so we multiply it by 1000 to make it miliseconds
    val cal: Calendar = Calendar.getInstance(Locale.getDefault())
    cal.setTimeInMillis(inputDate.toLong())
    return DateFormat.format("HH:mm", cal).toString()
}


/**
 * Also takes seconds, but prints "dd-MM-yyyy" in the device zone, unlike getDate(Date), which
 * prints in UTC with a month name.
 */
fun getDate(time: Long): String {
    val cal: Calendar = Calendar.getInstance(Locale.getDefault())
    cal.timeInMillis = time * 1000L
    return DateFormat.format("dd-MM-yyyy", cal).toString()
}

/**
 * Each link's text is searched from one character after where the previous link started, so links
 * must be passed in the order they appear. For example, in "Accept Terms and Privacy", Terms is
 * found at 7 and the search for Privacy starts at 8 and finds 17. Link text that is not found
 * gives -1, and setSpan then throws.
 */
fun AppCompatTextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // toggle below value to enable/disable
                // the underline shown below the clickable text
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                // Collapsing the selection to 0 clears the highlight the movement method leaves on
                // the tapped span before the caller's listener runs.
                Selection.setSelection((view as AppCompatTextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Logs at debug level under the tag "Mango"; callers pass finished strings, so anything sensitive
 * must be masked first, as concatAccessTokenAsQueryParam does.
 */
fun mango(text: String) {
    Log.d("Mango", text)
}

/**
 * uriPassed wins when both are given; otherwise filepath goes through the FileProvider. The
 * resolver's type is returned, except that "application/octet-stream" is reported as "plain/text";
 * a resolver with no type gives null.
 */
fun getMimeType(context: Context, filepath: String? = null, uriPassed: Uri? = null): String? {
    if (filepath == null && uriPassed == null) return null
    val uri = uriPassed ?: getUriFromFilePath(filepath!!, context)
    val contentResolver = context.contentResolver
    MimeTypeMap.getSingleton()
    val mimeType = contentResolver.getType(uri)
    return if (mimeType == "application/octet-stream") "plain/text" else mimeType
}

fun getMimeType(url: String): String? {
    // getFileExtensionFromUrl returns an empty string rather than null when it finds no extension,
    // and looking up an empty extension yields null, so extensionless URLs also end in null.
    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
    return if (extension != null) {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    } else {
        null
    }
}

/**
 * The authority must match a FileProvider declared in the manifest, and the file must lie under
 * one of its configured paths; otherwise getUriForFile throws IllegalArgumentException.
 */
fun getUriFromFilePath(filepath: String, context: Context): Uri {
    val file = File(filepath)
    return FileProvider.getUriForFile(
        context,
        "com.solnolix.provider",
        file
    )
}

/**
 * With a null region, the parser accepts only international form with a leading "+". A plus sign,
 * country code and national digits yield just the national digits. Anything that fails to parse is
 * returned unchanged.
 */
fun deleteCountry(phone: String): String {
    val phoneUtil = PhoneNumberUtil.getInstance()
    var phonewithoutcountry: String = phone
    try {
        val phoneNumber = phoneUtil.parse(phone, null)
        phonewithoutcountry = phoneNumber.nationalNumber.toString()
    } catch (e: Exception) {
    }
    return phonewithoutcountry
}

fun getUserProfile(firstCharacter: String): Bitmap {
    // The regex accepts any run of ASCII letters or "#", not just one character, so "ab" passes,
    // becomes "AB", matches no branch and takes the fallback colour. Digits, empty strings and
    // accented letters become "U". Several letters share a background: C and S, E and Y, F and V,
    // G and W, and H and Z together with the fallback.
    val firstChar = if (Pattern.compile("^[A-Za-z#]+$").matcher(firstCharacter).matches()) {
        firstCharacter.uppercase(Locale.ROOT)
    } else {
        "U"
    }
    return when (firstChar) {
        "A" -> {
            createImageRounded(Color.parseColor("#D09586"), firstChar)
        }
        "B" -> {
            createImageRounded(Color.parseColor("#8F80D1"), firstChar)
        }
        "C" -> {
            createImageRounded(Color.parseColor("#769AB4"), firstChar)
        }
        "D" -> {
            createImageRounded(Color.parseColor("#C39C77"), firstChar)
        }
        "E" -> {
            createImageRounded(Color.parseColor("#7DA6A0"), firstChar)
        }
        "F" -> {
            createImageRounded(Color.parseColor("#B66B98"), firstChar)
        }
        "G" -> {
            createImageRounded(Color.parseColor("#7A86B4"), firstChar)
        }
        "H" -> {
            createImageRounded(Color.parseColor("#9576AA"), firstChar)
        }
        "I" -> {
            createImageRounded(Color.parseColor("#D08686"), firstChar)
        }
        "J" -> {
            createImageRounded(Color.parseColor("#8088D1"), firstChar)
        }
        "K" -> {
            createImageRounded(Color.parseColor("#AB76B4"), firstChar)
        }
        "L" -> {
            createImageRounded(Color.parseColor("#BDC377"), firstChar)
        }
        "M" -> {
            createImageRounded(Color.parseColor("#7DA68B"), firstChar)
        }
        "N" -> {
            createImageRounded(Color.parseColor("#6CAABE"), firstChar)
        }
        "O" -> {
            createImageRounded(Color.parseColor("#947ACB"), firstChar)
        }
        "P" -> {
            createImageRounded(Color.parseColor("#7C72B9"), firstChar)
        }
        "Q" -> {
            createImageRounded(Color.parseColor("#8EC1AC"), firstChar)
        }
        "R" -> {
            createImageRounded(Color.parseColor("#809CD1"), firstChar)
        }
        "S" -> {
            createImageRounded(Color.parseColor("#769AB4"), firstChar)
        }
        "T" -> {
            createImageRounded(Color.parseColor("#C38977"), firstChar)
        }
        "U" -> {
            createImageRounded(Color.parseColor("#C36D6D"), firstChar)
        }
        "V" -> {
            createImageRounded(Color.parseColor("#B66B98"), firstChar)
        }
        "W" -> {
            createImageRounded(Color.parseColor("#7A86B4"), firstChar)
        }
        "X" -> {
            createImageRounded(Color.parseColor("#76ADB4"), firstChar)
        }
        "Y" -> {
            createImageRounded(Color.parseColor("#7DA6A0"), firstChar)
        }
        "Z" -> {
            createImageRounded(Color.parseColor("#9576AA"), firstChar)
        }
        "#" -> {
            // "#" is the only entry with a white circle, which is why it also overrides the text
            // and border colours with dark values.
            createImageRounded(Color.parseColor("#FFFFFF"), firstChar, "#090612", "#66090612")
        }
        else -> {
            createImageRounded(Color.parseColor("#9576AA"), firstChar)
        }
    }
}

/**
 * Draws on a 100×100 bitmap (50 × 2): a filled circle of radius 50, then a 6 px stroke on the same
 * circle. The stroke is centred on the edge, so only its inner 3 px fall inside the bitmap.
 */
private fun createImageRounded(
    color: Int,
    name: String,
    textColor: String = "#ffffff",
    shadowColor: String = "#0D000000"
): Bitmap {
    val diameter: Int = 50f.toInt() * 2
    val output: Bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    paint.style = Paint.Style.FILL
    paint.isAntiAlias = true

    paint.color = color
    canvas.drawCircle(50f, 50f, 50f, paint)

    val border = Paint()
    border.isAntiAlias = true
    border.style = Paint.Style.STROKE
    border.color = Color.parseColor(shadowColor)
    border.strokeWidth = 6f
    canvas.drawCircle(50f, 50f, 50f, border)

    val textSize = 58f
    paint.textSize = textSize

    paint.color = Color.parseColor(textColor)
    paint.textAlign = Paint.Align.CENTER

    paint.typeface = FontLoader.getFont(UnloApplication.instance, R.font.circular_bold)

    // Let's calculate the7 `y` position of the text.
    // This one is 'true text-center' alignment.
    val y = 50f + abs((paint.fontMetrics.top + paint.fontMetrics.bottom) / 2)
    // The shadow affects only the text, because it is set after both circles are already drawn.
    paint.setShadowLayer(6f, 0f, 6f, Color.parseColor("#2B000000"))
    canvas.drawText(name, 50f, y, paint)

    return output
}

/**
 * url.file is the path plus query, so the extension is cut at "?": "/docs/file.pdf?x=1" gives
 * "pdf". A dot only in the query also counts, so "/a/b?v=1.2" gives "2". A trailing dot or no dot
 * at all gives null.
 */
fun getFileExtension(url: URL): String? {
    val path: String = url.file
    if (path.contains(".")) {
        var ext = path.substring(path.lastIndexOf('.') + 1)
        if (ext.isEmpty()) {
            return null
        }
        if (ext.contains("?"))
            ext = ext.substring(0, ext.indexOf('?'))
        return ext
    }
    return null
}

/**
 * The cast requires MarginLayoutParams and throws otherwise, including when the view has no layout
 * params yet. Reassigning layoutParams triggers a new layout pass with the changed margin.
 */
fun View.setMarginRigth(rigthMargin: Int) {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, rigthMargin, layoutParams.bottomMargin)
    this.layoutParams = layoutParams
}

/**
 * Left-margin counterpart with the same cast requirement.
 */
fun View.setMarginLeft(leftMargin: Int) {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
    this.layoutParams = layoutParams
}

/**
 * A blank name falls back to the username's first character. A null username gives "U" via the
 * elvis, and an empty one makes first() throw, which the catch also turns into "U". The character
 * is returned unchanged; getUserProfile upper-cases it.
 */
fun getUserFirstCharacter(name: String?, username: String?): String {
    return try {
        if (name.isNullOrBlank()) {
            username?.first()?.toString() ?: "U"
        } else name.first().toString()
    } catch (e: Exception) {
        "U"
    }
}

fun ImageView.loadProfilePic(username: String) {
    // Builds the picture reference from username via Utils.getProfilePic and loads it without
    // rounding.
    Utils.loadProfilePic(Utils.getProfilePic(username), this, false)
}

/**
 * Returns "" rather than null when the platform map lacks the extension, so callers should test
 * for blank, not only for null.
 */
fun getMimeTypeFromFile(file: File): String? {
    val extension = FileExtensionUtils.getExtension(file.name)
    return if (MimeTypeMap.getSingleton().hasExtension(extension)) {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    } else {
        ""
    }
}

/**
 * Matching is case-insensitive while the shown text keeps its original case. An unrecognised tag
 * changes only the text and leaves any existing compound drawable untouched.
 */
fun setUserTags(tags: String, tvUserTag: AppCompatTextView) {
    tvUserTag.text = tags
    when (tags.lowercase(Locale.ROOT)) {
        "alumni" -> {
            tvUserTag.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.user_profile_tag_alumni_bg,
                0,
                0,
                0
            )
        }
        "host" -> {
            tvUserTag.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.user_profile_tag_host_bg,
                0,
                0,
                0
            )
        }
        "learner" -> {
            tvUserTag.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.user_profile_tag_bg,
                0,
                0,
                0
            )
        }
        "admin" -> {
            tvUserTag.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.user_profile_tag_admin_bg,
                0,
                0,
                0
            )
        }
    }
}

fun setProfileImg(view: ImageView, profilePic: String?, name: String?) {
    // Uses the remote picture unless it is null, blank or contains the placeholder-image address;
    // otherwise draws an initial avatar from name.
    if (profilePic != null && (!profilePic.isBlank()) &&
        (!profilePic.contains("http://placeimg.com/640/480"))
    ) {
        view.setPicassoImgWithPlaceHolder(Utils.getProfile(profilePic))
    } else {
        // name is passed as the username argument with a null name, so a null or empty name ends
        // in "U".
        view.setImageBitmap(getUserProfile(getUserFirstCharacter(null, name)))
    }
}

/**
 * Unlike getUserProfile, the whole name is tested and upper-cased, so only single-letter input
 * reaches a letter branch. Longer names fall to the fallback, and null or non-letter input becomes
 * "U". The A and B colours are swapped relative to getUserProfile, and "#" has no branch of its
 * own.
 */
fun getColorCorresponsingToName(name: String?): Int {
    val username = if (Pattern.compile("^[A-Za-z#]+$").matcher(name ?: "").matches()) {
        name?.uppercase(Locale.ROOT)
    } else {
        "U"
    }
    return when (username) {
        "A" -> {
            Color.parseColor("#8F80D1")
        }
        "B" -> {
            Color.parseColor("#D09586")
        }
        "C" -> {
            Color.parseColor("#769AB4")
        }
        "D" -> {
            Color.parseColor("#C39C77")
        }
        "E" -> {
            Color.parseColor("#7DA6A0")
        }
        "F" -> {
            Color.parseColor("#B66B98")
        }
        "G" -> {
            Color.parseColor("#7A86B4")
        }
        "H" -> {
            Color.parseColor("#9576AA")
        }
        "I" -> {
            Color.parseColor("#D08686")
        }
        "J" -> {
            Color.parseColor("#8088D1")
        }
        "K" -> {
            Color.parseColor("#AB76B4")
        }
        "L" -> {
            Color.parseColor("#BDC377")
        }
        "M" -> {
            Color.parseColor("#7DA68B")
        }
        "N" -> {
            Color.parseColor("#6CAABE")
        }
        "O" -> {
            Color.parseColor("#947ACB")
        }
        "P" -> {
            Color.parseColor("#7C72B9")
        }
        "Q" -> {
            Color.parseColor("#8EC1AC")
        }
        "R" -> {
            Color.parseColor("#809CD1")
        }
        "S" -> {
            Color.parseColor("#769AB4")
        }
        "T" -> {
            Color.parseColor("#C38977")
        }
        "U" -> {
            Color.parseColor("#C36D6D")
        }
        "V" -> {
            Color.parseColor("#B66B98")
        }
        "W" -> {
            Color.parseColor("#7A86B4")
        }
        "X" -> {
            Color.parseColor("#76ADB4")
        }
        "Y" -> {
            Color.parseColor("#7DA6A0")
        }
        "Z" -> {
            Color.parseColor("#9576AA")
        }
        else -> {
            Color.parseColor("#9576AA")
        }
    }


}

// Reads an Android system property through the hidden SystemProperties class
fun getSystemProperty(key: String?): String? {
    var value: String? = null
    // Reflection calls the static get(String), so the receiver passed to invoke is null. Any
    // failure, such as the class or method being unavailable, is printed and null is returned.
    try {
        value = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, key) as String
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return value
}

fun exitDialogPopUp(context: Context?, layout: Int, dialogHeader: String, dialogDiscription: String, yes: () -> Unit, no: (() -> Unit)? = null, hideNoBtn : Boolean = false, yesBtnText : String? = null , noBtnText : String? = null) {
    // The layout must contain AppCompatTextViews with ids dialog_header, dialog_description, ok
    // and no; a missing one makes the non-null assertion throw. A null context shows nothing.
    context?.let {
        var dialog = Dialog(it, android.R.style.Theme_Dialog)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(layout)
        dialog!!.setCanceledOnTouchOutside(true)
        val headerView: AppCompatTextView = dialog.findViewById(R.id.dialog_header)!!
        val descriptionView: AppCompatTextView = dialog.findViewById(R.id.dialog_description)!!
        headerView.text = dialogHeader
        descriptionView.text = dialogDiscription

        val yesBtn: AppCompatTextView = dialog.findViewById(R.id.ok)!!
        if (!yesBtnText.isNullOrEmpty()) {
            yesBtn.text = yesBtnText
        }
        // Each button dismisses before running its callback, so the dialog is closed even if the
        // callback throws.
        yesBtn.setOnClickListener { view: View? ->


            dialog!!.dismiss()
            yes.invoke()

        }

        val noBtn: AppCompatTextView = dialog.findViewById(R.id.no)!!
        if (!noBtnText.isNullOrEmpty()) {
            noBtn.text = noBtnText
        }
        // Only hides the button; its click listener is still attached below.
        if (hideNoBtn)
            gone(noBtn)

        noBtn.setOnClickListener { view: View? ->

            dialog.dismiss()
            no?.invoke()
        }

        // These override the earlier setCanceledOnTouchOutside(true), so outside taps and back
        // presses never close the dialog; only the two buttons do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        var window = dialog!!.getWindow();
        // The transparent window background lets the layout's own shape and corners show instead
        // of the theme's dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog!!.show()
    }
}

// Returns the video id of a YouTube link, or null when the link is not recognised
fun extractVideoId(ytUrl: String?): String? {
    // Group 5 is the id. Groups 1–3 are the optional scheme, the www or m prefix and the host.
    // Group 4 is the path prefix such as "/watch?v=" or "/embed/", and anything after the id, for
    // example "&t=10", goes to group 6. Matching is case-insensitive, and a null URL is matched as
    // "" and yields null.
    val pattern = Pattern.compile(
        "^((?:https?:)?//)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be|youtube-nocookie.com))(/(?:[\\w\\-]+\\?v=|feature=|watch\\?|e/|embed/|v/)?)([\\w\\-]+)(\\S+)?$",
        Pattern.CASE_INSENSITIVE
    )
    val matcher = pattern.matcher(ytUrl ?: "")
    return if (matcher.matches()) matcher.group(5) else null
}

/**
 * Parses the outer notification JSON and then its extra text as T, with reified T supplying
 * T::class.java. The !! throws when the JSON is the literal null, and malformed JSON throws from
 * Moshi. A new Moshi is built on every call.
 */
inline fun <reified T> extractNotificationData(json: String): NotifJson<T> {
    val mapper = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    return mapper.adapter(NotifJsonRaw::class.java).fromJson(json)!!.getConvertedObject(mapper)
}

/** The notification with its extra, a JSON text, read as a T. */
inline fun <reified T> NotifJsonRaw.getConvertedObject(mapper: Moshi): NotifJson<T> =
    NotifJson(extra?.let { mapper.adapter(T::class.java).fromJson(it) }, username, user_id, message)

inline fun <reified T> getNotifObject(extra: String?): NotifJson<T>? {
    // Null input and a literal-null JSON both return null, but malformed JSON still throws from
    // fromJson.
    if (extra == null) return null
    val mapper = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    return mapper.adapter(NotifJsonRaw::class.java).fromJson(extra)?.getConvertedObject(mapper)
}

fun getPostFileType(mineType: String?): String {
    // Substring checks run in order video, image, audio. Null or any other type, such as
    // "application/pdf", becomes COMMUNITY_DOCUMENT; story and link are never returned.
    return when {
        mineType != null && mineType.contains("video") -> {
            COMMUNITY_VIDEO
        }
        mineType != null && mineType.contains("image") -> {
            COMMUNITY_IMAGE
        }
        mineType != null && mineType.contains("audio") -> {
            COMMUNITY_AUDIO
        }
        else -> {
            COMMUNITY_DOCUMENT
        }
    }
}

// Builds the post option menu from the post owner and the community permissions
fun getOptionMenuList(
    localUserId: String?,
    userId: String?,
    ctx: Context,
    permissions: Permissions?,
    pined: Boolean,
    isPinPostVisible: Boolean
): ArrayList<OptionMenuData> {
    val list = ArrayList<OptionMenuData>()
    // Pin or unpin is offered only when manage_items.status is PERMISSION_STATUS_ALLOWED and
    // isPinPostVisible is true; a missing permission object counts as not allowed.
    if ((permissions?.manage_items?.status ?: PERMISSION_STATUS_NOT_ALLOWED) == PERMISSION_STATUS_ALLOWED && isPinPostVisible) {
        if (pined) {
            list.add(OptionMenuData(UN_PIN_POST, R.drawable.ic_unpin_24, ctx.getString(R.string.un_pin_post)))
        } else {
            list.add(OptionMenuData(PIN_POST, R.drawable.ic_pin_24, ctx.getString(R.string.pin_post)))
        }
    }
    // Ownership compares localUserId with userId, a null userId becoming "". An empty localUserId
    // with a null userId therefore counts as the owner, while a null localUserId never does.
    // Owners and managers get edit, and everyone else gets report.
    if (localUserId == (userId ?: "") ||
        (permissions?.manage_items?.status ?: PERMISSION_STATUS_NOT_ALLOWED) == PERMISSION_STATUS_ALLOWED
    ) {
        list.add(OptionMenuData(UPDATE_POST, R.drawable.ic_baseline_edit_24, ctx.getString(R.string.edit_post)))
    } else {
        list.add(OptionMenuData(POST_REPORT, R.drawable.ic_report_post, ctx.getString(R.string.report)))
    }
    // The same test adds a red delete entry, so the result is edit and delete, or report alone,
    // optionally preceded by pin or unpin.
    if (localUserId == (userId ?: "") ||
        (permissions?.manage_items?.status ?: PERMISSION_STATUS_NOT_ALLOWED) == PERMISSION_STATUS_ALLOWED
    ) {
        list.add(
            OptionMenuData(
                DELETE_POST,
                R.drawable.ic_baseline_delete_24,
                ctx.getString(R.string.delete_post),
                R.color.red
            )
        )
    }
    return list
}

fun <T> CoroutineScope.postValue(livedata: MutableLiveData<T>, function: suspend () -> T) {
    // Launches in this scope and posts the suspend result from the coroutine. An exception from
    // function is not caught here; it goes to the scope's handling and leaves livedata unchanged.
    launch { livedata.postValue(function()) }
}

fun <T : Any> MutableLiveData<Response<T>>.postValue(
    viewModelScope: CoroutineScope,
    function: suspend () -> Response<T>
) {
    viewModelScope.launch {
        // this@postValue names the LiveData receiver, because inside launch the implicit receiver
        // is the CoroutineScope. postValue is used since the coroutine may not run on the main
        // thread.
        this@postValue.postValue(function())
    }
}

fun <B, T : Response<out B>> Fragment.processResourceLiveData(
    loader: ContentLoadingProgressBar,
    livedata: MutableLiveData<T>,
    block: Response<out B>.() -> Unit
) {
    // Registers nothing when the fragment has no view, since viewLifecycleOwner would throw. Each
    // emission runs the 401 check, then always hides loader and runs block, so in this overload
    // block still runs for 401 responses. requireActivity throws if the fragment is detached at
    // that moment.
    if (view != null) {
        livedata.observe(viewLifecycleOwner) {
            checkForTokenExpireCondition(it.code, requireActivity(), this)
            when (it.status) {
                else -> {
                    loader.hide()
                    block(it)
                }
            }
        }
    }
}

fun <B, T : Response<out B>> LifecycleOwner.processResourceLiveData(loader: ContentLoadingProgressBar, livedata: MutableLiveData<T>, block: Response<out B>.() -> Unit) {
    // Same flow without any 401 handling; the owner alone bounds how long the observer stays
    // active.
    livedata.observe(this) {
        when (it.status) {
            else -> {
                loader.hide()
                block(it)
            }
        }
    }
}

fun <B, T : Response<out B>> Fragment.processResourceLiveData(livedata: MutableLiveData<T>, block: Response<out B>.() -> Unit) {
    livedata.observeCurrentLifecycle(this, Observer<T> {
        // 401 detection here also accepts a message containing "401". There is no loader to
        // dismiss, and a 401 while the fragment has no activity falls through to block.
        if ((it.code == 401 || it.message.contains("401")) && activity != null) {
            activity?.let { it1 -> Utils.redirectToLogin(it1, this) }
        } else
            block(it)
    })
}

/**
 * A null value leaves the Calendar at the current moment; the result is dd-MM-yyyy in the device's
 * default zone.
 */
fun getDateString(milliSeconds: Long?) = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).let {
    Calendar.getInstance().apply {
        milliSeconds?.let { millis -> timeInMillis = millis }
    }.run {
        it.format(time)
    }
}
