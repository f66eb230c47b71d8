/*
 * Pins the date, relative-time and duration formatters to fixed expected strings. The default time
 * zone and locale are switched to UTC and English before each test and put back afterwards, so
 * results don't depend on the machine. The saved defaults are read when the test instance is
 * built, which happens before setUp changes them.
 */
package com.solnolix.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeUtilsTest {
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.ENGLISH)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    @Test
    fun serverTimestampsAreShownInTheirForms() {
        val stamp = "2024-03-05T14:07:00.000Z"
        assertEquals("March 5, 2024 | 2:07 PM", getFormattedTimeWithIsoTimeStamp(stamp))
        assertEquals("2:07 PM", getFormattedTimeWithIsoTimeStamp(stamp, returnHrMn = true))
        assertEquals("March 5 2024", getFormattedTimeWithIsoTimeStamp(stamp, returnYear = true))
        // With fellowshipDate the day comes before the month, the hour loses its minutes, and a
        // trailing space follows.
        assertEquals("5 March @ 2 PM ", getFormattedTimeWithIsoTimeStamp(stamp, returnYear = true, fellowshipDate = true))
        // Half past midnight is expected as 12:30 AM, not 0:30.
        assertEquals("12:30 AM", getFormattedTimeWithIsoTimeStamp("2024-03-05T00:30:00.000Z", returnHrMn = true))
        // An unparsable stamp is expected to give an empty string rather than an exception.
        assertEquals("", getFormattedTimeWithIsoTimeStamp("not a date"))
        // 14:07 UTC on 5 March 2024 is 1709647620 seconds since the epoch, which shows the result
        // is counted in seconds, not milliseconds.
        assertEquals(1709647620L, iso8601StringToUnixTime(stamp))
    }

    @Test
    fun aPostFromTenDaysAgoSaysSo() {
        // SimpleDateFormat formats in the default zone, which setUp made UTC, so the literal Z
        // suffix matches the actual offset.
        val stamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(Date(System.currentTimeMillis() - 10 * 86_400_000L))
        assertEquals("10 days ago", getTimeAgo(stamp))
    }

    @Test
    fun dayOfMonthTakesItsOrdinalSuffix() {
        // 11, 12 and 13 take th although they end in 1, 2 and 3, while 21, 22 and 23 return to st,
        // nd and rd.
        val expected = mapOf(1 to "1st", 2 to "2nd", 3 to "3rd", 4 to "4th", 11 to "11th", 12 to "12th", 13 to "13th", 21 to "21st", 22 to "22nd", 23 to "23rd")
        for ((day, text) in expected) {
            // Calendar.set keeps the current time of day, but only the date shows in the expected
            // text.
            val date = Calendar.getInstance().apply { set(2024, Calendar.MARCH, day) }.time
            assertEquals("$text March", getFormattedDate(date))
        }
        assertEquals("5th March", getFormattedDateMonth("2024-03-05T14:07:00.000Z"))
    }

    @Test
    fun durationsInHoursAndMinutes() {
        assertEquals("1 hr 1 mins", convertSecondsToMinuteHour(3660))
        // Under an hour the hour part is empty, which leaves a leading space before the minutes.
        assertEquals(" 5 mins", convertSecondsToMinuteHour(300))
    }
}
