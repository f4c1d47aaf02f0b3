package com.app.medexaapp.manager

import android.content.Context
import com.app.medexaapp.ui.App

/**
 * The app's SharedPreferences file, through which CacheManager keeps its values across restarts.
 */
class SharedPreferencesManager {
    private val preferences = App.instance.getSharedPreferences("cache", Context.MODE_PRIVATE)

    fun getStringPreferences(key: String, defaultValue: String): String? =
        preferences.getString(key, defaultValue)

    fun getIntPreferences(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun getBooleanPreferences(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun setStringPreferences(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun setIntPreferences(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun setBooleanPreferences(key: String, value: Boolean) =
        preferences.edit().putBoolean(key, value).apply()

    fun clearPreference() = preferences.edit().clear().apply()
}
