package com.aldavex.cambodia2023.utils

import java.text.NumberFormat
import java.util.Locale

/** A ticket price in riel, whole and grouped: 10000.0 gives "10,000 KHR". */
fun Double.formatKHR(): String =
    NumberFormat.getNumberInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(this) + " KHR"

/**
 * Without its own JVM name this would clash with the extension, which compiles to the same static
 * formatKHR(double).
 */
@JvmName("formatKHROf") fun formatKHR(value: Double) = value.formatKHR()

/** A shop price in dollars with cents: 12.5 gives "$12.50". */
fun Double.formatUSD(): String = String.format(Locale.US, "$%,.2f", this)

@JvmName("formatUSDOf") fun formatUSD(value: Double) = value.formatUSD()

/** A countdown as minutes and seconds: 65000 gives "01:05". */
fun Long.milliSecondsToTimer(): String {
    // Leftover milliseconds are dropped, so 65999 also gives "01:05". Minutes are not capped at
    // 59: 3600000 gives "60:00".
    val seconds = this / 1000
    return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
}

@JvmName("milliSecondsToTimerOf") fun milliSecondsToTimer(ms: Long) = ms.milliSecondsToTimer()

/**
 * Uses the platform's email pattern, so this only runs on Android.
 */
fun String.isValidEmail(): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** Country code and number, 8 to 15 digits, an optional leading "+". */
fun String.isValidPhone(): Boolean = matches(Regex("\\+?[0-9]{8,15}"))

/** A password of at least 8 characters with a letter and a digit. */
fun String.isValidSecure(): Boolean =
    length >= 8 && any { it.isLetter() } && any { it.isDigit() }
