/*
 * Launch screen that decides where the app starts. With a network connection it asks
 * SplashViewModel for lookups, and the observer either continues to the role-based home screen
 * after four seconds or sends the user to the forced-update screen. Without a connection it routes
 * straight away and skips the version check. Separately, it fetches a push token from Firebase
 * Messaging when Google Play services are present, or from Huawei push otherwise, and stores it in
 * CacheManager; it also picks a default language and makes the window full screen.
 */
package com.app.medexaapp.ui.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.app.medexaapp.R
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.auth.ForceUpdateActivity
import com.app.medexaapp.ui.main.MainGuestActivity
import com.app.medexaapp.ui.main.MainHomeActivity
import com.app.medexaapp.uiProvider.mainProvider.MainProviderActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId

import java.util.Locale

import org.xms.g.common.api.ApiException

class SplashScreen : LocalizationActivity() {

    lateinit var manager: TelephonyManager
    private lateinit var viewModel: SplashViewModel
    val database = Firebase.database
    val myRef = database.getReference("Sy-Settings")
    private var isLatestVersion = ""
    private var isForce = "false"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        // Only the online branch reaches observeValidation's version check. When offline, the user
        // is routed from cached flags alone and the splash closes at once.
        if (isInternetAvailable()){
            viewModel.getLookUps()
        }else  {
            navigateToAppropriateScreen()
            finish()
        }


        updateFcm()
        getDeviceId_2()
        setupLanguage()
        setupFullScreen()

        observeValidation()
    }


    /**
     * Uses the active network reported by ConnectivityManager: it returns false when there is no
     * active network or when that network is not connected.
     */
    fun isInternetAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * A cached lang of 0 means no choice has been stored; 1 is English and 2 is Arabic. Any other
     * system language leaves it at 0, so this check runs again on the next launch.
     */
    private fun setupLanguage() {
        // Set default language if cache is empty
        if (CacheManager.instance.lang == 0) {
            // Reads the device's system locale, not the app's current configuration.
            when (Resources.getSystem().configuration.locale.language) {
                "en" -> {
                    CacheManager.instance.lang = 1
                    LanguageSetting.setLanguage(this, Locale("en"))
                }

                "ar" -> {
                    CacheManager.instance.lang = 2
                    LanguageSetting.setLanguage(this, Locale("ar"))
                }
            }
        }
    }

    private fun setupFullScreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * Priority is provider, then logged-in patient, then guest. Each flag is compared with ==
     * true, so a null flag counts as false.
     */
    private fun navigateToAppropriateScreen() {
        startActivity(
            if (CacheManager.instance.isProvider == true) {
                // Provider-specific screen
                Intent(this, MainProviderActivity::class.java)
            } else if (CacheManager.instance.isLogin == true) {
                // patient screen
                Intent(this, MainHomeActivity::class.java)
            } else {
                // guest screen
                Intent(this, MainGuestActivity::class.java)
            }
        )
    }

    private fun observeValidation() {
        viewModel.getLookUpsSingleLiveData.observe(this) { response ->

            when (response) {
                is Resource.Success -> {
                    // Observers are removed on the first success, so later values cannot start a
                    // second navigation.
                    viewModel.getLookUpsSingleLiveData.removeObservers(this)
                    // The app continues only when the trimmed isForceUpdate text is exactly
                    // "false" and version equals "1.0.0.1016". For example, "false " passes, a
                    // null flag becomes "null" and version "1.0.0.1017" fails; both of these lead
                    // to the forced-update screen.
                    if (response.value.response[0].isForceUpdate?.trim().toString() == "false"  && response.value.response[0].version == "1.0.0.1016") {
                        // The splash stays visible for 4000 ms before routing.
                        Handler(Looper.getMainLooper()).postDelayed({
                            navigateToAppropriateScreen()
                            finish()
                        }, 4000)

                    }else{
                        startActivity(Intent(this, ForceUpdateActivity::class.java))
                        // finishAffinity closes every activity in this task, so back cannot return
                        // past the update screen.
                        finishAffinity()
                    }

                }

                is Resource.Failure -> {
                    // A failed lookup closes the task without any message or retry.
                    finishAffinity()
                }

                else -> {}
            }
        }

    }



    /**
     * Fetches a Huawei push token on a background thread, because getToken is called
     * synchronously. Only ApiException is caught and logged. On success the token is written to
     * CacheManager, the same place the Firebase path uses.
     */
    private fun getToken() {
        // Create a thread
        Thread {
            try {
                // Obtain the app id from the agconnect-services.json file.
                val appId = "YOUR_HMS_APP_ID"
                // Set tokenScope for a static token.
                val tokenScope = "HCM"
                // Create an instance of HmsInstanceId.
                val hmsInstanceId = HmsInstanceId.getInstance(this@SplashScreen)
                // Obtain the token.
                val pushToken = hmsInstanceId.getToken(appId, tokenScope)
                Log.i("TAG", "get token:$pushToken")
                CacheManager.instance.token = pushToken.toString()
            } catch (e: ApiException) {
                Log.e("TAG", "get token failed, $e")
            }



        }.start()

    }

    /**
     * True only when Google Play services report SUCCESS; any other result code sends updateFcm
     * down the Huawei path.
     */
    private fun isGMSAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        return (resultCode == com.google.android.gms.common.ConnectionResult.SUCCESS)
    }


    @SuppressLint("HardwareIds")
    fun getDeviceId_2(): String {
        @SuppressLint("HardwareIds", "SuspiciousIndentation")
               val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                return  androidId

    }



    /**
     * Chooses the push provider by Google Play services availability. Both paths store their token
     * asynchronously, so CacheManager.instance.token may still hold an older value when navigation
     * happens.
     */
    private fun updateFcm() {


        if (isGMSAvailable()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                    // On failure the cached token is left unchanged.
                    return@addOnCompleteListener
                }
                val token = task.result
                CacheManager.instance.token = token.toString()
                Log.d("TAG", token.toString())

            }
        } else {
            getToken()

        }
    }



}
