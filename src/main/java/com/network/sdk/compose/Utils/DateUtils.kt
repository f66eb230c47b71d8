/*
 * Formats seat counts, ISO-8601 instants and minute spans for display. The date functions parse
 * with Instant.parse, which throws on malformed text, and read the day, month and year in the
 * device's current time zone.
 */
package com.network.sdk.compose.Utils

import kotlin.math.min
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * With both counts known, a fill above two thirds shows the filled count capped at total, and
 * anything less shows filled plus 10, also capped: for total 100, filled 70 gives 70 and filled 50
 * gives 60. A missing count gives 4.
 */
fun availSeat(filled: Int?, total: Int?): Int {
    if(filled != null &&  total != null){
        return if (filled > total*0.66)
            min(filled, total)
        else min(total, filled+10)
    }

    return 4
}

fun formatDateKMP(dateString: String, type: String = "default"): String {
    val instant = Instant.parse(dateString)
    val localDateTime = instant.toLocalDateTime(TimeZone.currentSystemDefault())

    val day = localDateTime.dayOfMonth
    // The month becomes three title-cased letters and the year keeps only its last two digits.
    val month = localDateTime.month.name.lowercase().replaceFirstChar { it.uppercase() }.substring(0, 3)
    val year = localDateTime.year.toString().takeLast(2)
    val daySuffix = getDaySuffix(day)

    return if (type == "no-year") {
        "$day$daySuffix $month"
    } else {
        "$day$daySuffix $month '$year"
    }
}

fun getDaySuffix(day: Int): String {
    // Agrees with getDayWithSuffix on every day from 1 to 31, because 11 to 13 are tested first,
    // so 11 gets th, not st.
    return when {
        day in 11..13 -> "th"
        day % 10 == 1 -> "st"
        day % 10 == 2 -> "nd"
        day % 10 == 3 -> "rd"
        else -> "th"
    }
}

fun getDayWithSuffix(day: Int): String {
    return when (day) {
        1, 21, 31 -> "${day}st"
        2, 22 -> "${day}nd"
        3, 23 -> "${day}rd"
        else -> "${day}th"
    }
}

fun getStringFromIsoDate(input: String): String {
    if (input.isEmpty()) {
        return ""
    }
    val instant = Instant.parse(input)
    val localDateTime = instant.toLocalDateTime(TimeZone.currentSystemDefault())
    
    val day = localDateTime.dayOfMonth
    val month = localDateTime.month.name.lowercase().replaceFirstChar { it.uppercase() }
    val year = localDateTime.year.toString().substring(2)

    return "${getDayWithSuffix(day)} $month '$year"
}

fun minutesToMonthsConverter(minutes: Int): String {
    val (months, days) = convertMinutesToMonths(minutes)

    if (months > 0) {
        return "${months} month${if (months == 1) "" else "s"}"
    } else {
        return "${days} day${if (days == 1) "" else "s"}"
    }
}

private fun convertMinutesToMonths(minutes: Int): Pair<Int, Int> {
    val averageDaysInMonth = 30
    // Months are fixed at 30 days (43200 minutes), and leftover days are dropped once a whole
    // month is found: 50000 gives 1 month, and 2880 gives 2 days.
    val minutesInAverageMonth = averageDaysInMonth * 24 * 60
    val months = minutes / minutesInAverageMonth
    val remainingMinutes = minutes % minutesInAverageMonth
    val remainingDays = remainingMinutes / (24 * 60)

    return Pair(months, remainingDays)
}
