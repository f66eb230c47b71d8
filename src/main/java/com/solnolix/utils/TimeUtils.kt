/*
 * Helpers that turn ISO-style server timestamps, epoch values and second counts into display
 * strings, dates or Unix seconds. Server strings ending in "Z" are rewritten to carry a "+0000"
 * offset before parsing. Most formatting goes through the resulting Date and a Calendar in the
 * default time zone and locale. Parse failures end in null, -1, an empty string or the current
 * date, depending on the function.
 */
package com.solnolix.utils

import android.annotation.SuppressLint
import android.util.Log
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

// True when the given ISO time lies more than two hours ahead of now.
fun calculateTimeDiff(
    givenISOTime: String,
    duration: Int,
): Boolean {
    // Instant.parse needs an instant string with a "Z" or offset and throws DateTimeParseException
    // otherwise, since nothing here catches it.
    val givenTime = Instant.parse(givenISOTime).toEpochMilli()
    val currentTime = System.currentTimeMillis()
    val diff = givenTime - currentTime
    Log.d("Mango", "given time $givenTime , current $currentTime and diff $diff")
    // The limit is 7,200,000 ms, so a diff of 7,200,001 gives true and exactly two hours gives
    // false.
    return diff > 2 * 3600 * 1000
}

fun convertSecondsToMinuteHour(seconds: Long): String {
    // Whole days are dropped: 90061 seconds gives 25 hours minus 24, so hour 1.
    val hour = TimeUnit.SECONDS.toHours(seconds) - (TimeUnit.SECONDS.toDays(seconds) * 24)
    // For the same input, 1501 minutes minus 25*60 gives 1, so the result is "1 hr 1 mins". Under
    // an hour the result starts with a space, as in " 5 mins".
    val minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds) * 60)
    return "${if (hour.toInt() == 0) "" else "$hour hr"} $minute mins"
}

fun getCurrentTimeInIso(): String {
    val timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    // The Z pattern letter writes a numeric offset, so the result ends in "+0000" rather than "Z".
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    sdf.timeZone = timeZone
    return sdf.format(Date())
}

fun getDate(milliSeconds: Long, dateFormat: String?): String {
    val formatter = SimpleDateFormat(dateFormat)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = milliSeconds
    return formatter.format(calendar.time)
}


// The server time has a trailing "Z"; it is replaced by an explicit "+0000" offset for parsing.
fun getDateWithServerTimeStamp(createdAt: String): Date? {
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
    var date: Date? = null
    try {
        // A value ending "00.000Z" becomes "00.000+0000Z". Z consumes "+0000", and parse(String)
        // ignores the trailing "Z". On failure the stack trace is printed and null is returned.
        date = dateFormatter.parse(createdAt.removeSuffix("Z") + "+0000Z")
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

private fun getDateWithServerTimeStamp(sourceDate: String, dateFormatPattern: String): Date? {
    val dateFormatter = SimpleDateFormat(dateFormatPattern, Locale.getDefault())
    var date: Date? = null
    try {
        // Same rewrite as the public overload, but failures return null silently.
        date = dateFormatter.parse(sourceDate.removeSuffix("Z") + "+0000Z")
    } catch (e: ParseException) {
    }
    return date
}


@SuppressLint("SimpleDateFormat")
fun getFormattedDate(date: Date): String {
    val cal = Calendar.getInstance()
    cal.time = date

    val day = cal[Calendar.DAY_OF_MONTH]

    val suffix =
        if (day in 11..18) "'th'" else when (day % 10) {
            1 -> "'st'"
            2 -> "'nd'"
            3 -> "'rd'"
            else -> "'th'"
        }
    val sdf = SimpleDateFormat("d$suffix MMMM", Locale.getDefault())
    return sdf.format(date)
}

fun getFormattedDateMonth(createdAt: String): String {
    return try {
        val cal1 = Calendar.getInstance()
        val date = getDateWithServerTimeStamp(createdAt)
        // A null parse result throws when assigned here, so the catch formats the current date
        // instead.
        cal1.time = date
        val format = cal1.time
        getFormattedDate(format)
    } catch (e: Exception) {
        getFormattedDate(Date(System.currentTimeMillis()))
    }
}

@SuppressLint("SimpleDateFormat")
fun getFormattedTimeWithIsoTimeStamp(
    createdAt: String,
    returnYear: Boolean = false,
    returnHrMn: Boolean = false,
    fellowshipDate: Boolean = false,
    dmt: ((String?, String?, String?) -> Unit)? = null
): String {
    try {
        val date = getDateWithServerTimeStamp(createdAt)
        val cal1 = Calendar.getInstance()
        // A null date throws here and ends at the final empty-string return.
        cal1.time = date
        val dateInt = cal1.get(Calendar.DAY_OF_MONTH)
        val month = cal1.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
        val amPmInt = cal1.get(Calendar.AM_PM)
        val hr = cal1.get(Calendar.HOUR_OF_DAY)
        val min = cal1.get(Calendar.MINUTE)
        val year = cal1.get(Calendar.YEAR)
        // The third value is the hour alone, so hour 0 gives "12 AM" and 13 gives "1 PM".
        dmt?.invoke(
            dateInt.toString(),
            month.toString(),
            "${if (hr == 0 || hr == 12) "12" else String.format("%d", (hr % 12))} ${if (amPmInt == 0) "AM" else "PM"}"
        )
        // returnHrMn wins over returnYear and fellowshipDate. fellowshipDate matters only when
        // returnYear is true.
        return if (returnHrMn) {
            "${if (hr == 0 || hr == 12) "12" else String.format("%d", (hr % 12))}:${
                String.format(
                    "%02d",
                    min
                )
            } ${if (amPmInt == 0) "AM" else "PM"}"
        } else {
            if (returnYear) {
                if (fellowshipDate) {
                    "$dateInt ${month} @ ${if (hr == 0 || hr == 12) "12" else String.format("%d", (hr % 12))} ${if (amPmInt == 0) "AM" else "PM"} "
                } else {
                    "${month} $dateInt $year"
                }
            } else {
                "${month} $dateInt, $year | ${if (hr == 0 || hr == 12) "12" else String.format("%d", (hr % 12))}:${
                    String.format(
                        "%02d",
                        min
                    )
                } ${if (amPmInt == 0) "AM" else "PM"}"
            }
        }
    } catch (e: IllegalArgumentException) {
        Log.d("Mango", "exception is ${e.localizedMessage}")

    } catch (e: Exception) {
        Log.d("Mango", "exception is ${e.localizedMessage}")

    }
    // Reached only after an exception.
    return ""
}

fun iso8601StringToUnixTime(timeStamp: String?): Long {
    val tz: TimeZone = TimeZone.getTimeZone("GMT")
    // The quoted 'Z' must appear literally. The result is whole seconds, and a null or unparsable
    // input gives -1.
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    dateFormat.timeZone = tz
    return try {
        dateFormat.parse(timeStamp ?: return -1).time / 1000
    } catch (ex: ParseException) {
        -1
    }
}
