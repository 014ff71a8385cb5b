/*
 * Formats a count for display: positive values as digits, zero or negative values as "-".
 */
package com.aldavex.cambodia2023.utils

fun Int.getCount(): String {
    return if (this > 0) "$this" else "-"
}

@JvmName("getCountOf") fun getCount(count: Int) = count.getCount()
