package com.app.medexaapp.ui.utlis

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Gives the application's base context the configuration of a language.
 */
object LocaleHelper {
    /**
     * language is a language code ("en") or the display name of a language ("English").
     */
    fun onAttach(context: Context, language: String): Context {
        val locale = Locale.getAvailableLocales().firstOrNull { it.displayLanguage == language }
            ?.let { Locale(it.language) }
            ?: Locale(language)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
