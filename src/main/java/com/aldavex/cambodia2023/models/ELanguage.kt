/*
 * Supported languages with their two-letter codes.
 */
package com.aldavex.cambodia2023.models

enum class ELanguage(val code: String) {
    ENGLISH("EN"), KHMER("KM")
}
