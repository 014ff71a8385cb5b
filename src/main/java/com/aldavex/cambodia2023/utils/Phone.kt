package com.aldavex.cambodia2023.utils

/**
 * Only non-digits are dropped: no country code is added, and a leading zero is kept.
 */
object Phone {
    /**
     * Firebase wants E.164: "+" and the digits of country code and number, e.g. "855 12-345 678"
     * gives "+85512345678".
     */
    fun getPhoneForFirebase(phone: String): String = "+" + phone.filter { it.isDigit() }
}
