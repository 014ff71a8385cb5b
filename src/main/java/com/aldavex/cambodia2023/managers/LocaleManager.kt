/*
 * Turns a stored language preference code into a Locale and applies it. It can build a new Context
 * with that configuration, or update an existing Resources in place. OPTION_PHONE_LANGUAGE
 * resolves to the system's first locale, limited to supportedLocales with English as the fallback.
 * Any other code is used as given, without checking. getLocalizedContext and applyLocalizedContext
 * both set the JVM default Locale first, and change the configuration only when the current
 * locale's string differs, ignoring case.
 */
package com.aldavex.cambodia2023.managers

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import java.util.Locale

class LocaleManager {

    companion object {
        const val OPTION_PHONE_LANGUAGE = "sys_def"
        val supportedLocales = listOf("en", "km")

        /**
         * Example: "sys_def" on a device whose first locale is French gives "fr", which is not
         * listed, so Locale("en"); "km" or any other explicit code passes through unchanged.
         */
        fun getLocaleFromPrefCode(prefCode: String): Locale {
            var safeCode: String? = prefCode
            if (safeCode == OPTION_PHONE_LANGUAGE) {
                safeCode =
                    ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)?.language
                // Also covers a null language from an empty locale list, since contains(null) is
                // false.
                if (!supportedLocales.contains(safeCode)) safeCode = "en"
            }

            return Locale(safeCode)
        }

        fun getLocalizedConfiguration(prefLocaleCode: String): Configuration {
            val locale = getLocaleFromPrefCode(prefLocaleCode)
            return getLocalizedConfiguration(locale)
        }

        /**
         * On API 26 and above, the one-locale list also becomes the process-wide LocaleList
         * default. Below that, only setLocale is called. Layout direction follows the locale in
         * both cases.
         */
        fun getLocalizedConfiguration(locale: Locale): Configuration {
            val configuration = Configuration()
            configuration.setLayoutDirection(locale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                configuration.setLocale(locale)
                val localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.setLocale(locale)
            }
            return configuration
        }

        fun getLocalizedContext(baseContext: Context, prefLocaleCode: String): Context {
            val locale = getLocaleFromPrefCode(prefLocaleCode)

            val currentConfiguration = baseContext.resources.configuration
            val currentLocale = getLocaleFromConfiguration(currentConfiguration)

            Locale.setDefault(locale)

            // The comparison uses toString, so a current "en_US" and a chosen "en" count as
            // different and a new context is built.
            if (!currentLocale.toString().equals(locale.toString(), true)) {
                // The context built here carries the chosen locale and is returned.
                return baseContext.createConfigurationContext(getLocalizedConfiguration(locale))
            }
            return baseContext
        }

        fun applyLocalizedContext(baseContext: Context, prefLocaleCode: String) {
            val locale = getLocaleFromPrefCode(prefLocaleCode)

            val currentConfiguration = baseContext.resources.configuration
            val currentLocale = getLocaleFromConfiguration(currentConfiguration)

            Locale.setDefault(locale)

            // Unlike getLocalizedContext, this changes the given context's resources in place and
            // returns nothing.
            if (!currentLocale.toString().equals(locale.toString(), true)) {
                val configuration = getLocalizedConfiguration(locale)
                baseContext.resources.updateConfiguration(configuration,
                                                        baseContext.resources.displayMetrics)
            }
        }

        /**
         * Uses the first entry of the locale list on API 26 and above, and the single locale field
         * below.
         */
        private fun getLocaleFromConfiguration(configuration: Configuration): Locale {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                configuration.locales.get(0)
            } else {
                configuration.locale
            }
        }

        fun getLocalizedResources(resources: Resources, prefLocaleCode: String): Resources {
            val locale = getLocaleFromPrefCode(prefLocaleCode)

            // The configuration read from resources is edited and passed back through
            // updateConfiguration, so the same Resources instance, now carrying the locale, is
            // returned.
            val configuration = resources.configuration
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            return resources
        }
    }
}
