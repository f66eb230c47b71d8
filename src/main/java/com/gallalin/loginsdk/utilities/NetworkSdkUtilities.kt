/*
 * Gathers Android helpers in one singleton object: number and time formatting, input validation,
 * intent-based sharing, content URI to file path resolution, device and locale queries, and a
 * minute-bucketed SHA-256 hash. Most methods stand alone and work only on the Context, Activity or
 * values passed in. A few chain together: getPath hands its queries to getDataColumn, shareBitmap
 * first stores the bitmap through getImageUri, and formatToUnits rounds through round. The only
 * mutable state is ServerBaseUrl and client_id, so setBaseUrl must run before getProfilePic builds
 * URLs from the base.
 */
package com.gallalin.loginsdk.utilities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import androidx.core.content.ContextCompat

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.random.Random

import org.json.JSONArray
import org.json.JSONObject

object NetworkSdkUtilities {
    /**
     * Process-wide mutable base used by getProfilePic; it keeps this default until setBaseUrl
     * replaces it.
     */
    var ServerBaseUrl = "Server-Base-Url"

    /**
     * Holds whatever setClientId last stored and is readable by any caller of the object.
     */
    var client_id = "client_id"
    private const val TAG = "Utilities"

    /**
     * Request codes passed with permission requests so the result callback can tell which request
     * answered.
     */
    var PERMISSION_CODE_READ_CONTACTS_INVITE_ACTIVITY = 1112
    var PERMISSION_CODE_READ_CONTACTS_INVITE_CONTACTS_ACTIVITY = 1113
    var PERMISSION_CODE_CAMERA_VIDEO_RECORDER_ACTIVITY = 1114
    var PERMISSION_CODE_WRITE_EXTERNAL_STORAGE_VIDEO_RECORDER_ACTIVITY = 1115
    var PERMISSION_CODE_RECORD_AUDIO_VIDEO_RECORDER_ACTIVITY = 1116
    var PERMISSION_CODE_RECIEVE_SMS_ACTIVITY = 1116

    /**
     * Puts the text on the system clipboard as plain text under the given label, then shows a
     * short toast on the same Activity.
     */
    fun copyToClipBoard(context: Activity, label: String?, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Copied !", Toast.LENGTH_SHORT).show()
    }

    /**
     * Uri.encode percent-escapes the query, so spaces and ampersands cannot break the query
     * string.
     */
    fun getGoogleSearchUrl(query: String): String {
        return "https://www.google.com/search?q=" + Uri.encode(query)
    }

    /**
     * Copies every key and its value into a new HashMap; the values themselves are shared with the
     * bundle.
     */
    fun bundleToMap(bundle: Bundle): Map<String, Any> {
        val map: MutableMap<String, Any> = HashMap()
        for (key in bundle.keySet()) {
            val value = bundle[key] as Any
            map[key] = value
        }
        return map
    }

    /**
     * Uses the logical display density. At density 2.0, 10 dp gives 20 px.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        return (dp * displayMetrics.density).roundToInt()
    }

    fun isOreoOrHigher(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    fun isNougatOrHigher(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    /**
     * Returns the default display size in pixels as [width, height].
     */
    fun getDisplaySize(activity: Activity): IntArray {
        val display = activity.windowManager.defaultDisplay
        val p = Point()
        display.getSize(p)
        return intArrayOf(p.x, p.y)
    }

    /**
     * Reads the platform's per-device ANDROID_ID setting through the content resolver.
     */
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Treats null-like text as empty: "", and also the literal "null" in any case, such as "NULL",
     * returns true.
     */
    fun isEmpty(charSequence: CharSequence): Boolean {
        return if (!TextUtils.isEmpty(charSequence)) {
            charSequence.toString().equals("null", ignoreCase = true)
        } else true
    }

    fun <T> isEmpty(argument: Array<T>?): Boolean {
        return argument == null || argument.size == 0
    }

    fun <T : List<*>> isEmpty(argument: T?): Boolean {
        return argument == null || argument.size == 0
    }

    fun <T : Map<*, *>> isEmpty(argument: T?): Boolean {
        return argument == null || argument.size == 0
    }

    fun isEmpty(jsonObject: JSONObject?): Boolean {
        return jsonObject == null || jsonObject.length() == 0
    }

    fun isEmpty(jsonArray: JSONArray?): Boolean {
        return jsonArray == null || jsonArray.length() == 0
    }

    /**
     * Stores the bitmap in MediaStore first, because the share intent needs a content Uri rather
     * than an in-memory image.
     */
    fun shareBitmap(context: Activity, bitmap: Bitmap, subject: String?, body: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        val uri = getImageUri(context, bitmap)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, body)
        context.startActivity(Intent.createChooser(shareIntent, "Share to"))
    }

    /**
     * getPackageInfo is used only as a presence probe: if the package is not installed it throws
     * NameNotFoundException and the text goes to the generic chooser instead.
     */
    fun shareTextOnWhatsapp(context: Activity, text: String?) {
        try {
            context.packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
            val waIntent = Intent()
            waIntent.action = Intent.ACTION_SEND
            waIntent.putExtra(Intent.EXTRA_TEXT, text)
            waIntent.type = "text/plain"
            waIntent.setPackage("com.whatsapp")
            context.startActivity(waIntent)
        } catch (e: PackageManager.NameNotFoundException) {
            shareText(context, text)
        }
    }

    /**
     * Always opens a chooser, with a fixed subject line and the given text as body.
     */
    fun shareText(context: Activity, text: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Pelmora | Check this out now")
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(shareIntent, "Share to"))
    }

    /**
     * Failures while opening or copying are printed and rethrown, so the caller sees the error.
     * The streams are closed in every case.
     */
    @Throws(IOException::class)
    fun copyFileStream(dest: File?, uri: Uri?, context: Context) {
        var `is`: InputStream? = null
        var os: FileOutputStream? = null
        try {
            `is` = context.contentResolver.openInputStream(uri!!)
            os = FileOutputStream(dest)
            val buffer = ByteArray(1024)
            var length: Int
            // Copies in 1 KB chunks; the loop ends once read returns zero or less, which includes
            // -1 at end of stream.
            while (`is`!!.read(buffer).also { length = it } > 0) {
                os.write(buffer, 0, length)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            `is`?.close()
            os?.close()
        }
    }

    /**
     * Asks the geocoder for at most one English-language result; an IOException or an empty list
     * both yield null.
     */
    fun getAddress(context: Context, latitude: Double, longitude: Double): Address? {
        val geocoder = Geocoder(context, Locale.ENGLISH)
        var result: Address? = null
        try {
            val addressList = geocoder.getFromLocation(latitude, longitude, 1)
            if (addressList != null && addressList.size > 0) {
                result = addressList[0]
            }
        } catch (ignored: IOException) {
        }
        return result
    }

    /**
     * The tier is floor(log10(|number|) / 3), capped at 4 ("t"). For 1500 that is floor(3.176
     * / 3) = 1, giving 1500 / 1000 = 1.5 and "1.5k". For 999 the tier is 0, so the number prints
     * plain. For 0 the log of zero is negative infinity, which also lands in the plain branch.
     */
    fun formatToUnits(number: Int, precision: Int): String {
        val suffix = arrayOf("", "k", "m", "b", "t")
        val size = min(
            floor(log10(abs(number).toDouble()) / 3.0), (suffix.size - 1).toDouble()
        ).toInt()
        return if (size in 1..4) {
            val formattedNumber = round(
                number / 10.0.pow((3 * size).toDouble()), precision
            )
            // Whole results drop their decimals, so 2000 gives 2.0, which equals its rint, and
            // prints as "2k" rather than "2.0k".
            java.text.MessageFormat.format(
                "{0}{1}",
                if (formattedNumber == Math.rint(formattedNumber)) formattedNumber.toInt() else formattedNumber,
                suffix[size]
            )
        } else {
            java.text.MessageFormat.format("{0}", number)
        }
    }

    /**
     * nextFloat is in [0, 1), so the index ranges from 0 to 35 and always falls inside the
     * 36-character alphabet; a length of zero or less returns an empty string.
     */
    fun generateString(ofLength: Int): String {
        val uuid = StringBuilder()
        val rnd = Random
        while (uuid.length < ofLength) {
            uuid.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"[(rnd.nextFloat() * "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".length).toInt()])
        }
        return uuid.toString()
    }

    fun setBaseUrl(url: String) {
        ServerBaseUrl = url
    }

    fun setClientId(clientId: String) {
        client_id = clientId
    }

    /**
     * Returns null for a null package name or an uninstalled package; the lookup failure is only
     * logged.
     */
    fun getAppIconFromPackage(context: Context, packageName: String?): Drawable? {
        val pm = context.packageManager
        var d: Drawable? = null
        if (packageName == null) {
            return d
        }
        try {
            d = pm.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "getAppIconFromPackage", e)
        }
        return d
    }

    fun getProfilePic(usernameOrId: String?): String {
        return if (usernameOrId == null || usernameOrId.trim { it <= ' ' } == "") {
            "//no-op"
        } else java.text.MessageFormat.format(
            "{0}/api/user/profile/{1}/pic",
            ServerBaseUrl, usernameOrId
        )
    }

    /**
     * Returns an error message or null for valid input: empty, null or "null" text gives
     * "Required", "ab" gives the length message, and "abc" passes.
     */
    fun getUserDetailsValidity(name: EditText?): String? {
        return if (name != null && name.text != null && !isEmpty(name.text.toString())) {
            if (name.text.toString().length < 3) "Should be atleast 3 letters" else null
        } else "Required"
    }

    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Resolves a Uri to a filesystem path by authority: external storage documents map
     * "primary:dir/f" to the external storage root plus "/dir/f", download documents and media
     * documents query the _data column, plain content URIs query it directly, and file URIs return
     * their path.
     */
    @SuppressLint("NewApi")
    fun getPath(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // Document ids have the form "type:rest"; only the "primary" volume is handled,
                // and other volumes fall through to null.
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                if ("primary" == type) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                // The download document id is parsed as a long and appended to the public
                // downloads URI.
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                )
                return getDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                // Media document ids look like "image:42": the prefix picks the MediaStore table
                // and the number becomes the _id selection argument.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Photo app URIs carry the usable value in their last path segment, so no query is
            // made for them.
            return if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(
                context, uri, null, null
            )
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * Queries only the _data column and reads the first row; the cursor is closed in finally even
     * when the read throws.
     */
    fun getDataColumn(
        context: Context, uri: Uri?,
        selection: String?, selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(
                uri!!, projection, selection, selectionArgs,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Below API 23 permissions are granted at install time, so the check short-circuits to true;
     * otherwise both arguments must be non-null.
     */
    fun isPermissionGranted(context: Context?, permission: String?): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
            context!!, permission!!
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Rounds half up at the given number of decimals: 1.2345 with precision 2 becomes 123.45, then
     * 123, then 1.23.
     */
    fun round(value: Double, precision: Int): Double {
        val scale = 10.0.pow(precision.toDouble())
        return Math.round(value * scale) / scale
    }

    /**
     * Lowercases everything, then uppercases each space-separated word's first letter, so "hello
     * WORLD" becomes "Hello World"; empty parts from repeated spaces get no extra separator.
     */
    fun capitalize(input: String): String {
        var sRef = input
        sRef = sRef.lowercase(Locale.getDefault())
        val parts = sRef.split(" ".toRegex()).toTypedArray()
        val sb = StringBuilder()
        for (i in parts.indices) {
            var part = parts[i]
            if (i > 0 && part.length > 0) {
                sb.append(" ")
            }
            if (part.length > 0) part = part.substring(0, 1).uppercase(Locale.getDefault()) + part.substring(1)
            sb.append(part)
        }
        return sb.toString()
    }

    /**
     * When nothing has focus a fresh View stands in, so the call still goes through, using that
     * view's window token.
     */
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val inputMethodManager = activity.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?
        val view = activity.currentFocus ?: View(activity)
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns true when v1 is empty or when v1 is lower than v2, comparing major, then minor, then
     * patch: "1.2.3" against "1.3.0" differs at the second part, and 2 < 3 gives true. Both
     * strings need at least three numeric dot-separated parts.
     */
    fun isOtherVersionSmaller(v1: String, v2: String): Boolean {
        if (isEmpty(v1)) {
            return true
        }
        val localVersion = v1.split("\\.".toRegex()).toTypedArray()
        val updatedCloudVersions = v2.split("\\.".toRegex()).toTypedArray()
        // a.b.c = 1000a + 100b + c
        val localVersionNumber =
            (localVersion[0].toInt() * 1000) + (localVersion[1].toInt() * 100) + localVersion[2].toInt()
        val updatedCloudVersionNumber =
            (updatedCloudVersions[0].toInt() * 1000) + (updatedCloudVersions[1].toInt() * 100) + updatedCloudVersions[2].toInt()
        // The combined numbers only feed this log line; the decision is made by the part-wise loop
        // below.
        Log.d(
            "SDP_UPDATE",
            localVersionNumber.toString() + " " + updatedCloudVersionNumber.toString()
        )
        for (i in 0..2) {
            val localPart = localVersion[i].toInt()
            val cloudPart = updatedCloudVersions[i].toInt()
            if (localPart != cloudPart) return localPart < cloudPart
        }
        return false
    }

    fun writeToFile(context: Context, data: String?, file: String) {
        // No-op.
    }

    /**
     * Inserts the bitmap into the shared MediaStore image collection and parses the returned
     * string as a Uri.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(
            inContext
                .contentResolver, inImage, "Pelmora", null
        )
        return Uri.parse(path)
    }

    /**
     * Minutes come from integer division, so 125 seconds reports "2 minutes" and the remainder is
     * dropped.
     */
    fun getTimeUnitBySeconds(timeAvailable: Long): String {
        var result = ""
        result = if (timeAvailable < 60) {
            java.text.MessageFormat.format("{0} seconds", timeAvailable)
        } else {
            java.text.MessageFormat.format("{0} minutes", timeAvailable / 60)
        }
        return result
    }

    /**
     * Hashes the input followed by the current GMT time in milliseconds, with seconds and
     * milliseconds zeroed, so the same input gives the same hex string throughout one minute. If
     * hashing fails, the input is returned unchanged.
     */
    fun getLocalTimeOfTheUser(userTimeCalculationExpert: String): String {
        val c = Calendar.getInstance(
            TimeZone.getTimeZone("GMT")
        )
        c[Calendar.MILLISECOND] = 0
        c[Calendar.SECOND] = 0
        var timestamp = StringBuilder()
            .append(userTimeCalculationExpert)
            .append(c.timeInMillis)
            .toString()
        var digest: MessageDigest? = null
        try {
            digest = MessageDigest.getInstance("SHA-256")
            val encodedhash = digest.digest(
                timestamp.toByteArray(charset("UTF-8"))
            )
            val number = BigInteger(1, encodedhash)
            // BigInteger's hex form omits leading zeros, so the result can be shorter than 64
            // characters.
            timestamp = number.toString(16)
        } catch (e: Exception) {
            e.printStackTrace()
            timestamp = userTimeCalculationExpert
        }
        return timestamp
    }

    /**
     * Prefers the two-letter SIM country, then the network country unless the phone is CDMA,
     * returning it lowercased; any exception or missing value yields "".
     */
    fun getUserCountry(context: Context): String {
        try {
            val tm = context.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as TelephonyManager
            val simCountry = tm.simCountryIso
            if (simCountry != null && simCountry.length == 2) {
                return simCountry.lowercase(Locale.US) // SIM country code
            }
            if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) {
                    return networkCountry.lowercase(Locale.US)
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Needs more than three characters after the null-like check: "Anna" passes, "Tom" does not.
     */
    fun isValidName(inputName: String): Boolean {
        return !isEmpty(inputName) && inputName.length > 3
    }

    /**
     * Walks every character and rejects the whole string at the first one outside the three ASCII
     * ranges, so "user_1" fails at the underscore, which lies between '[' and 'a'.
     */
    fun isValidUsername(str: String): Boolean {
        var i = 0
        val len: Int = str.length
        while (i < len) {
            val c: Char = str[i]
            // only ASCII digits and letters are accepted
            if (c < '0' || c in ':' until 'A') {
                return false
            }
            if (c in '[' until 'a' || c > 'z' || c == '.') {
                return false
            }
            i++
        }
        return true
    }

    /**
     * Places the separator only between items, never after the last; a null or empty list returns
     * "".
     */
    fun join(separator: String?, input: List<String>?): String {
        if (input != null && input.size > 0) {
            val sb = StringBuilder()
            val size = input.size
            for (i in 0 until size) {
                sb.append(input[i])
                if (i != input.size - 1) {
                    sb.append(separator)
                }
            }
            return sb.toString()
        }
        return ""
    }
}
