/*
 * Application class that sets up process-wide services once per launch: dependency injection, the
 * persistent Paper store, the initial app language, the shared image loader, and Firebase
 * analytics and crash reporting tagged with values held by CacheManager. onCreate runs these steps
 * in order because Paper is initialised before CacheManager is read for the language and for the
 * Firebase values. The companion object holds a static handle to the running instance and two
 * shared request and response objects that other screens can reach without passing them around.
 */
package com.app.medexaapp.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.akexorcist.localizationactivity.core.LanguageSetting
import com.app.medexaapp.data.di.networkModule
import com.app.medexaapp.data.di.repositoryModule
import com.app.medexaapp.data.di.viewModelModule
import com.app.medexaapp.data.model.attach.InsertRequests
import com.app.medexaapp.data.model.provider.getFin.ProcFinResponse
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.utlis.LocaleHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

import io.paperdb.Paper

import java.util.HashSet
import java.util.Locale

import kotlin.collections.listOf

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : MultiDexApplication() {

    /**
     * Set in onCreate, so reading it before onCreate has run throws an uninitialised-property
     * error.
     */
    lateinit var locationManager : LocationManager

    /**
     * Reports only whether an active network exists and is connected. It says nothing about
     * whether a particular server can be reached.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * Wraps the base context with LocaleHelper before anything else uses it, so resources load in
     * the chosen language. MultiDex is installed right after super so the secondary dex files are
     * available for the rest of startup.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base, Locale.getDefault().displayLanguage))
        MultiDex.install(this)
    }

    private fun settingMultipleLanguages() {
        val langAR = Locale(Resources.getSystem().configuration.locale.language)
        val langEN = Locale(Resources.getSystem().configuration.locale.language)
        HashSet<Locale?>().apply {
            add(langAR)
            add(langEN)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val context = this
        // Assigned before any other step so code run during startup can already reach
        // App.instance.
        instance = this
        // Registers the network, repository and view-model modules against the application context
        // so Koin lookups work from any component.
        startKoin {
            androidContext(this@App)
            modules(listOf(networkModule, repositoryModule, viewModelModule))
        }

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Must come before the CacheManager reads below.
        Paper.init(context)

        settingMultipleLanguages()

        // pick the app language from the system language on first start
        if (CacheManager.instance.lang == 0) {
            // Only English and Arabic are mapped. An "en" system gives lang 1 and "ar" gives lang
            // 2. Any other language, for example "fr", leaves lang at 0, so this check runs again
            // on the next launch.
            if (Resources.getSystem().configuration.locale.language == "en") {
                CacheManager.instance.lang = 1
                LanguageSetting.setLanguage(context, Locale("en"))
            } else if (Resources.getSystem().configuration.locale.language == "ar") {
                CacheManager.instance.lang = 2
                LanguageSetting.setLanguage(context, Locale("ar"))
            }
        }
        //create default options which will be used for every image

        val defaultOptions = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build()

        // Up to 5 loader threads at maximum priority. A weak-reference memory cache keeps one size
        // per image, and the disk cache holds up to 1000 files.
        val config = ImageLoaderConfiguration.Builder(applicationContext)
            .diskCacheFileCount(1000)
            .defaultDisplayImageOptions(defaultOptions)
            .threadPriority(Thread.MAX_PRIORITY)
            .memoryCache(WeakMemoryCache())
            .denyCacheImageMultipleSizesInMemory()
            .threadPoolSize(5)
            .build()
        ImageLoader.getInstance().init(config)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // Standard analytics parameters are filled with the cached subscription, device and
        // national ID values.
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, CacheManager.instance.subsId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, CacheManager.instance.deviceId)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, CacheManager.instance.nationalID)
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        // Any exception, including one from a null value under !!, ends the tagging at that point
        // and is caught, so startup continues without the remaining keys.
        try {
            Firebase.crashlytics.setUserId(CacheManager.instance.subsId.toString())
            Firebase.crashlytics.setCustomKey("DEVICE_ID", CacheManager.instance.deviceId!!)
            Firebase.crashlytics.setCustomKey(
                "SUBS_ID",
                CacheManager.instance.subsId.toString()
            )
            Firebase.crashlytics.setCustomKey(
                "NATIONALITY",
                CacheManager.instance.nationalID!!
            )

            Firebase.crashlytics.setCustomKey(
                "IS_LOGIN",
                CacheManager.instance.isLogin!!
            )

            Firebase.crashlytics.setCustomKey(
                "mpUsername",
                CacheManager.instance.mpUsername!!
            )
            Firebase.crashlytics.setCustomKey(
                "LOCATION",
                CacheManager.instance.langtitude!! + "||" + CacheManager.instance.longtitude!!
            )
        } catch (ex: Exception) {
        }
    }

    companion object {
        lateinit var instance: App

        @JvmName("getAppInstance")
        fun getInstance(): App = instance
        /**
         * Shared mutable state that lives for the whole process and starts as empty default
         * objects.
         */
        var finDetails: ProcFinResponse = ProcFinResponse()
        var insertAttach: InsertRequests = InsertRequests()
    }
}
