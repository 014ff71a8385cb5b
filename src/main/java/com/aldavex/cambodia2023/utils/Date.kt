/*
 * Turns ISO timestamp strings (and, in one case, epoch milliseconds) into display text for the
 * device's time zone, in a locale picked from the stored language setting. Every function repeats
 * the same steps: read the language, pick the locale, parse with a UTC-zoned formatter, then
 * re-format with a formatter in the device's default zone. Any parse or pattern error is printed
 * and turned into an empty string, so callers must treat "" as failure. The @JvmName wrappers at
 * the end expose some of the extensions as plain functions that take the string as their first
 * argument.
 */
package com.aldavex.cambodia2023.utils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The 'Z' is quoted, so it is matched as a literal and no offset is read; the parser's zone must
 * be set to UTC for a value like "2023-05-05T10:30:00.000Z" to mean UTC. Input without the
 * milliseconds part fails to parse.
 */
const val ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val APP_DISPLAY_DATE_FORMAT = "dd MMMM yyyy"
/**
 * With "en" this gives e.g. "05 May 2023 | 05:30 PM"; hh is a 12-hour clock, so the a marker is
 * needed to tell morning from afternoon.
 */
const val APP_DISPLAY_MY_TICKET_DATE_FORMAT = "dd MMMM yyyy | hh:mm a"

/**
 * Example: "2023-05-05T18:30:00.000Z" on a UTC+7 device with language "en" becomes "06 May 2023",
 * because the day is taken after shifting into local time.
 */
fun String.formatDate(context: Context): String {
    return try {
        val appSharePreference = AppSharePreference.getInstance(context)
        // Only "en" (any case) selects Locale.US; every other value, including an empty one, falls
        // back to Locale("km").
        val locale = appSharePreference.language.lowercase().let {
            if(it == "en") Locale.US else Locale("km")
        }

        // Parsing uses UTC and formatting uses the default zone; without the UTC zone the instant
        // would be read as device-local time and shifted by the device offset.
        SimpleDateFormat(ISO_DATE_TIME, locale)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(this).let { datetime ->
                SimpleDateFormat(APP_DISPLAY_DATE_FORMAT, locale)
                    .apply { timeZone = TimeZone.getDefault() }
                    .let { dateFormat -> dateFormat.format(datetime ?: Date()) }
            }
    } catch (ex: Exception) {
        // Parse failures and invalid patterns all end here and yield "".
        ex.printStackTrace()
        ""
    }
}

/**
 * Example: "2023-05-05T10:30:00.000Z" at UTC+7 with "en" gives "05 May 2023 | 05:30 PM".
 */
fun String.formatDateTime(context: Context): String {
    return try {
        val appSharePreference = AppSharePreference.getInstance(context)
        val locale = appSharePreference.language.lowercase().let {
            if(it == "en") Locale.US else Locale("km")
        }

        SimpleDateFormat(ISO_DATE_TIME, locale)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(this).let { datetime ->
                SimpleDateFormat(APP_DISPLAY_MY_TICKET_DATE_FORMAT, locale)
                    .apply { timeZone = TimeZone.getDefault() }
                    .let { dateFormat -> dateFormat.format(datetime ?: Date()) }

            }
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
}

/**
 * Returns only the local time of day; the same input at UTC+7 gives "05:30 PM".
 */
fun String.formatTime(context: Context): String {
    return try {
        val appSharePreference = AppSharePreference.getInstance(context)
        val locale = appSharePreference.language.lowercase().let {
            if(it == "en") Locale.US else Locale("km")
        }

        SimpleDateFormat(ISO_DATE_TIME , locale)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(this).let { datetime ->
                val format = "hh:mm a"
                SimpleDateFormat(format,locale)
                    .apply { timeZone = TimeZone.getDefault() }
                    .let { dateFormat -> dateFormat.format(datetime ?: Date()) }

            }
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
}

/**
 * Example: "2023-05-05T10:30:00.000Z" at UTC+7 with "en" gives "Fri-May-5" (d has no leading
 * zero).
 */
fun String.formatDateSchedule(context: Context): String{
    return try {
        val appSharePreference = AppSharePreference.getInstance(context)
        val locale = appSharePreference.language.lowercase().let {
            if(it == "en") Locale.US else Locale("km")
        }
        SimpleDateFormat(ISO_DATE_TIME, locale)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(this).let { datetime ->
                SimpleDateFormat("EEE-MMM-d", locale)
                    .apply { timeZone = TimeZone.getDefault() }
                    .let { dateFormat ->
                        dateFormat.format(datetime ?: Date())
                    }
            }
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
}

/**
 * Returns only the abbreviated local month, so the zone shift can change it:
 * "2023-04-30T20:00:00.000Z" at UTC+7 gives "May".
 */
fun String.formatMonthForSticky(context: Context): String{
    return try {
        val appSharePreference = AppSharePreference.getInstance(context)
        val locale = appSharePreference.language.lowercase().let {
            if(it == "en") Locale.US else Locale("km")
        }
        SimpleDateFormat(ISO_DATE_TIME, locale)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(this).let { datetime ->
                SimpleDateFormat("MMM", locale)
                    .apply { timeZone = TimeZone.getDefault() }
                    .let { dateFormat -> dateFormat.format(datetime ?: Date()) }
            }
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
}

/**
 * Same pipeline with "dd MMM"; the example input gives "05 May".
 */
fun String.formatDateMatchSchedule(context: Context): String{
    return try {
        val appSharePreference = AppSharePreference.getInstance(context)
        val locale = appSharePreference.language.lowercase().let {
            if(it == "en") Locale.US else Locale("km")
        }

        SimpleDateFormat(ISO_DATE_TIME , locale)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(this).let { datetime ->
                val format = "dd MMM"
                SimpleDateFormat(format,locale)
                    .apply { timeZone = TimeZone.getDefault() }
                    .let { dateFormat -> dateFormat.format(datetime ?: Date()) }

            }
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
}

/**
 * The caller supplies the output pattern; an invalid pattern throws inside the try and returns "".
 */
fun String.formatDate(context: Context, outputFormat: String): String {
    return try {
        val appSharePreference = AppSharePreference.getInstance(context)
        val locale = appSharePreference.language.lowercase().let {
            if (it == "en") Locale.US else Locale("km")
        }

        SimpleDateFormat(ISO_DATE_TIME, locale)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(this).let { datetime ->
                SimpleDateFormat(outputFormat, locale)
                    .apply { timeZone = TimeZone.getDefault() }
                    .let { dateFormat -> dateFormat.format(datetime ?: Date()) }
            }
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
}

/**
 * Both patterns and the parse zone can be set; the output is still always formatted in the
 * device's default zone.
 */
fun String.formatDateV1(
    context: Context,
    oldFormat: String = ISO_DATE_TIME,
    newFormat: String = APP_DISPLAY_DATE_FORMAT,
    timeZone: String? = "UTC"
): String {
    return try {
        val appSharePreference = AppSharePreference.getInstance(context)
        val locale = appSharePreference.language.lowercase().let {
            if (it == "en") Locale.US else Locale("km")
        }

        SimpleDateFormat(oldFormat, locale)
            .apply { timeZone?.let { this.timeZone = TimeZone.getTimeZone(it) } }
            .parse(this).let { datetime ->
                SimpleDateFormat(newFormat, locale)
                    .apply { this.timeZone = TimeZone.getDefault() }
                    .let { dateFormat -> dateFormat.format(datetime ?: Date()) }
            }
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
}


/**
 * The receiver is read as epoch milliseconds through Date(Long).
 */
fun Long.formatDateTimeStampV1(
    context: Context,
    newFormat: String = "yyyy-MM-dd",
    timeZone: String? = "UTC"
): String {
    return try {
        val appSharePreference = AppSharePreference.getInstance(context)
        val locale = appSharePreference.language.lowercase().let {
            if (it == "en") Locale.US else Locale("km")
        }

        SimpleDateFormat(newFormat, locale)
            .apply { timeZone?.let { this.timeZone = TimeZone.getTimeZone(it) } }
            .let { dateFormat ->
                val date = Date(this)
                SimpleDateFormat(newFormat, locale)
                    .apply { this.timeZone = TimeZone.getDefault() }
                    .let {
                        it.format(date)
                    }
            }
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
}

/**
 * The renamed JVM name is needed because this function compiles to the same static signature as
 * the formatDateV1 extension.
 */
@JvmName("formatDateV1Of")
fun formatDateV1(
    date: String,
    context: Context,
    from: String = ISO_DATE_TIME,
    to: String = APP_DISPLAY_DATE_FORMAT,
    timeZone: String? = "UTC"
) = date.formatDateV1(context, from, to, timeZone)

/**
 * Same JVM-name reason as above; these delegate unchanged to the extensions.
 */
@JvmName("formatDateTimeOf") fun formatDateTime(date: String, context: Context) = date.formatDateTime(context)

@JvmName("formatTimeOf") fun formatTime(date: String, context: Context) = date.formatTime(context)

@JvmName("formatDateMatchScheduleOf") fun formatDateMatchSchedule(date: String, context: Context) = date.formatDateMatchSchedule(context)
