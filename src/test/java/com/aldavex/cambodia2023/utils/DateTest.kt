/*
 * Checks how the date helpers turn server timestamps into text for the device's zone and language.
 * Before each test, `setUp` fixes the default zone to UTC+7 and the stored language to English;
 * `tearDown` restores the JVM zone afterwards. Each test compares exact output strings. The cases
 * cover the fixed-pattern formatters, `formatDateV1` with chosen source and target patterns, the
 * Khmer switch, and the empty string returned for input that cannot be read.
 */
package com.aldavex.cambodia2023.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Captured when the test instance is made, before `setUp` changes it, so `tearDown` can put
     * back the zone other tests expect.
     */
    private val defaultZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // A device in Phnom Penh, UTC+7, with English chosen.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Phnom_Penh"))
        // The formatters pick their locale from this stored preference, so it is set again before
        // every test; the Khmer test overwrites it.
        AppSharePreference.getInstance(context).language = "en"
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(defaultZone)
    }

    @Test
    fun serverTimesInUtcAreShownInTheDeviceZone() {
        val utc = "2023-05-05T13:00:00.000Z"
        // 13:00 UTC plus seven hours is 20:00 in the device zone, still the same calendar day, so
        // every pattern below shows 5 May and 08:00 PM.
        assertEquals("05 May 2023", utc.formatDate(context))
        assertEquals("05 May 2023 | 08:00 PM", formatDateTime(utc, context))
        assertEquals("08:00 PM", formatTime(utc, context))
        assertEquals("05 May", formatDateMatchSchedule(utc, context))
        // The schedule pattern gives the weekday and an unpadded day number.
        assertEquals("Fri-May-5", utc.formatDateSchedule(context))
        // 20:00 UTC is already the next day in Phnom Penh.
        assertEquals("06 May 2023", "2023-05-05T20:00:00.000Z".formatDate(context))
        // A pattern given as the second argument replaces the default one, while the zone
        // conversion still applies.
        assertEquals("06", "2023-05-05T20:00:00.000Z".formatDate(context, "dd"))
    }

    @Test
    fun formatDateV1ConvertsBetweenGivenFormatsAndZones() {
        // Round times carry no zone (timeZone null): the wall-clock time stays as it is.
        assertEquals(
            "05-05-2023 09:30",
            formatDateV1("2023-05-05 09:30:00", context, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm", null)
        )
        // Midnight of a date-only string stays on the same day whether it is read as local time or
        // as UTC, since UTC+7 only moves it forward.
        assertEquals("06 May", formatDateV1("2023-05-06", context, from = "yyyy-MM-dd", to = "dd MMM"))
        // The default source is ISO UTC, shown in the device zone.
        assertEquals("20:00", formatDateV1("2023-05-05T13:00:00.000Z", context, to = "HH:mm"))
        // Epoch millis of 2023-05-05T20:00Z give the device's day.
        assertEquals("2023-05-06", 1683316800000L.formatDateTimeStampV1(context))
    }

    @Test
    fun khmerIsUsedForEveryLanguageButEnglish() {
        // Any language other than English takes the Khmer path. Only the leading day and the
        // trailing year are asserted, so the month word is left open.
        AppSharePreference.getInstance(context).language = "km"
        val khmer = "2023-05-05T13:00:00.000Z".formatDate(context)
        assertNotEquals("05 May 2023", khmer)
        assertEquals(true, khmer.startsWith("05 ") && khmer.endsWith(" 2023"))
    }

    @Test
    fun badInputGivesAnEmptyString() {
        // Each input fails in a different way: no time part, no milliseconds, empty text, a
        // pattern the formatter rejects, and text that does not match the given source pattern.
        // All of them give "" rather than throwing.
        assertEquals("", "2023-05-05".formatDate(context))
        assertEquals("", "2023-05-05T13:00:00Z".formatDate(context))
        assertEquals("", "".formatDate(context))
        assertEquals("", "2023-05-05T13:00:00.000Z".formatDate(context, "not a pattern q"))
        assertEquals("", formatDateV1("05/05/2023", context, from = "yyyy-MM-dd"))
    }
}
