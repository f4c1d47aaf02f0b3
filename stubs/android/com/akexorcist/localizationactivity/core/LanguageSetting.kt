/*
 * Stand-in for LanguageSetting of the Localization library (com.akexorcist:localization), which the
 * Maven registry does not serve. Only what the app calls: setLanguage(context, locale). It keeps the
 * chosen language in SharedPreferences and makes it the default locale; LocalizationActivity applies it.
 */
package com.akexorcist.localizationactivity.core

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LanguageSetting {
    private const val PREFS = "localization_language"
    private const val KEY = "language"

    @JvmStatic
    fun setLanguage(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, locale.toLanguageTag()).apply()
        Locale.setDefault(locale)
    }

    /** The saved language, or the device's when none was chosen yet. */
    internal fun getLanguage(context: Context): Locale =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
            ?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()

    /** A context whose resources use the saved language. */
    internal fun wrap(base: Context): Context {
        val locale = getLanguage(base)
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return base.createConfigurationContext(config)
    }
}
