/*
 * Stand-in for LocalizationActivity of the Localization library (com.akexorcist:localization), which the
 * Maven registry does not serve. The app's BaseActivity and SplashScreen extend it: every screen is
 * created in the language saved by LanguageSetting, and a screen that comes back after the language was
 * changed elsewhere is recreated in the new one.
 */
package com.akexorcist.localizationactivity.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.LanguageSetting
import java.util.Locale

open class LocalizationActivity : AppCompatActivity() {
    private var createdIn: Locale? = null

    override fun attachBaseContext(newBase: Context) {
        val wrapped = LanguageSetting.wrap(newBase)
        createdIn = LanguageSetting.getLanguage(newBase)
        super.attachBaseContext(wrapped)
    }

    override fun onResume() {
        super.onResume()
        if (createdIn != null && createdIn != LanguageSetting.getLanguage(this)) recreate()
    }
}
