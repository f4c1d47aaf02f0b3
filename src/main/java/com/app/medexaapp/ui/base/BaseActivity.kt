/*
 * Picks a push-token source on creation, starts location updates, and tags analytics and crash
 * reports with values held in CacheManager. onCreate checks for Google Play services: if they are
 * present it asks Firebase Messaging for a token, otherwise it fetches a Huawei push token on a
 * background thread, and either way the token ends up in CacheManager.token. Location fixes arrive
 * through mLocationCallback, which writes latitude and longitude back into CacheManager and the
 * shared currentLocation, and onDestroy unregisters that callback. deleteCache and deleteDir clear
 * the app cache directory recursively.
 */
package com.app.medexaapp.ui.base

import android.Manifest
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_PHONE_STATE
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.utlis.rxExtention.log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import java.io.File

open class BaseActivity : LocalizationActivity() {
    /**
     * Created in onCreate before askForPermission runs; it is nullable, so onDestroy and both
     * permission paths use safe calls and silently skip registration if it is unset.
     */
    var mFusedLocationClient: FusedLocationProviderClient? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only one token path runs: ConnectionResult.SUCCESS selects Firebase, and any other
        // availability result selects the Huawei path.
        if (isGMSAvailable()) {
            // GMS available, use Firebase Cloud Messaging
            updateFcm()
        } else {
            // No GMS, use Huawei Push Kit
            getToken()
        }
        // Must be assigned before askForPermission, otherwise the safe call there would skip
        // registering updates.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationRequest()
        // Registers updates only if the permissions are already granted; it never shows a
        // permission prompt itself.
        askForPermission()

        //FirebaseAnalytics
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The standard event parameter slots carry the cached subscription id, device id and
        // national id.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, CacheManager.getInstance().subsId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, CacheManager.getInstance().deviceId)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, CacheManager.getInstance().nationalID)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        //crashlytics
        Firebase.crashlytics.setUserId(CacheManager.getInstance().subsId.toString())
        // Each !! throws NullPointerException if that cached value is unset, which ends onCreate
        // after super.onCreate and the location setup have already run.
        Firebase.crashlytics.setCustomKey(
            "DEVICE_ID",
            CacheManager.getInstance().deviceId!!
        )
        Firebase.crashlytics.setCustomKey(
            "SUBS_ID",
            CacheManager.getInstance().subsId.toString()
        )

        Firebase.crashlytics.setCustomKey(
            "NATIONALITY",
            CacheManager.getInstance().nationalID!!
        )
        Firebase.crashlytics.setCustomKey(
            "IS_LOGIN",
            CacheManager.getInstance().isLogin!!
        )

        Firebase.crashlytics.setCustomKey(
            "IS_PROVIDER",
            CacheManager.getInstance().isProvider!!
        )

        Firebase.crashlytics.setCustomKey(
            "P_OL2CLAIMS_ID",
            CacheManager.getInstance().p_OL2CLAIMS_ID!!
        )

        Firebase.crashlytics.setCustomKey(
            "P_OL2CLAIMS_ID",
            CacheManager.getInstance().p_OL2CLAIMS_ID!!
        )

        Firebase.crashlytics.setCustomKey(
            "mpUsername",
            CacheManager.getInstance().mpUsername!!
        )

        // Joins the cached coordinates with "||", e.g. "24.7||46.6"; they are the strings
        // mLocationCallback wrote from an earlier fix.
        Firebase.crashlytics.setCustomKey(
            "LOCATION",
            CacheManager.getInstance().langtitude!! + "||" + CacheManager.getInstance().longtitude!!
        )
    }

    override fun onDestroy() {
        // Removing this instance's callback before super.onDestroy stops fixes from being
        // delivered to a destroyed activity.
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
        super.onDestroy()
    }

    /**
     * Returns Settings.Secure.ANDROID_ID, the same lookup as getDeviceId11.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId_2(): String {
        val devIDStr = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        return devIDStr
    }

    private fun updateFcm() {
        // The listener runs later, so CacheManager.token keeps its earlier value until the task
        // finishes, and it stays unchanged if the fetch fails.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(
                        "TAG1111111111111111",
                        "Fetching FCM registration token failed",
                        task.exception
                    )
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result.toString()
                CacheManager.getInstance().token = token.toString()

                // Log
                Log.d("TAG", token)

            })
    }

    /**
     * HmsInstanceId.getToken returns the token directly and so blocks; running it on a new Thread
     * keeps that wait off the main thread, and CacheManager.token is written from that thread.
     */
    private fun getToken() {
        // Create a thread.
        object : Thread() {
            override fun run() {
                try {
                    // Obtain the app ID from the agconnect-services.json file.
                    val appId = "<HMS_APP_ID>"

                    // Set tokenScope to HCM.
                    val tokenScope = "HCM"
                    val token = HmsInstanceId.getInstance(this@BaseActivity)
                        .getToken(appId, tokenScope)
                    Log.i(
                        "TAG",
                        "get token:$token"
                    )

                    // Reached only when getToken returns; an ApiException skips the write and is
                    // only logged.
                    CacheManager.getInstance().token =
                        token.toString()
                } catch (e: ApiException) {
                    Log.e("TAG", "get token failed, $e")
                }
            }
        }.start()
    }

    private fun isGMSAvailable(): Boolean {
        val availability = GoogleApiAvailability.getInstance()
        // Returns true only for ConnectionResult.SUCCESS, so a missing, disabled or outdated Play
        // services install sends onCreate to the Huawei path.
        val result = availability.isGooglePlayServicesAvailable(this@BaseActivity)
        return result == ConnectionResult.SUCCESS
    }


    @SuppressLint("HardwareIds")
    fun getDeviceId11(): String {
        val devIDStr = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        return devIDStr
    }

    fun askForPermission() {
        // Below API 23 nothing is registered, because the whole check sits inside this version
        // gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both fine location and READ_PHONE_STATE must be granted; if either is missing, no
            // updates start.
            if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    READ_PHONE_STATE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                mFusedLocationClient?.requestLocationUpdates(
                    locationRequest(), mLocationCallback,
                    Looper.myLooper()!!
                )
            }
        }
    }

    /**
     * Builds a new request on each call, asking for updates every 1000 ms, at most every 1000 ms,
     * with balanced power accuracy.
     */
    fun locationRequest(): LocationRequest {
        val mLocationRequest = LocationRequest()
        mLocationRequest.interval = 1000
        mLocationRequest.fastestInterval = 1 * 1000
        mLocationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        return mLocationRequest
    }

    var mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val locationList = locationResult.locations
            if (locationList.isNotEmpty()) {
                //The last location in the list is the newest
                val location = locationList[locationList.size - 1]
                log("BaseActivity", "Location: " + location.latitude + " " + location.longitude)

                // currentLocation lives in the companion object, so every BaseActivity instance
                // shares it and the newest fix from any of them replaces it.
                currentLocation = location

                // Stored as strings, which onCreate later joins for the LOCATION crash key.
                CacheManager.getInstance().langtitude = location.latitude.toString()
                CacheManager.getInstance().longtitude = location.longitude.toString()
            }
        }
    }

    /**
     * For PERMISSIONS_CODE, a grant only triggers an early return when READ_PHONE_STATE is still
     * missing, and a denial is logged. For MY_PERMISSIONS_REQUEST, a grant with fine location held
     * starts updates. Other codes go to super. Any exception is swallowed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions:
        Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (requestCode == PERMISSIONS_CODE) {
                // Only the first entry of grantResults is checked, so later permissions in the
                // same request do not affect the branch.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_PHONE_STATE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }
                } else {
                    log("denied", "permission denied")
                }
            } else if (requestCode == MY_PERMISSIONS_REQUEST) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted: start the location updates.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Uses the same request and callback as askForPermission, so a grant here
                        // starts the same update stream.
                        mFusedLocationClient?.requestLocationUpdates(
                            locationRequest(), mLocationCallback,
                            Looper.myLooper()!!
                        )
                    }
                } else {
                    log("denied", "permission denied")
                }
                return
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * isLoginBefore is set to true even if deletion stops partway, because deleteDir's result is
     * ignored; only thrown exceptions skip the flag, and they are printed.
     */
    fun deleteCache(context: Context) {
        try {
            val dir = context.cacheDir
            deleteDir(dir)
            CacheManager.getInstance().isLoginBefore = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works depth-first and stops at the first child that fails to delete, returning false. For
     * cache/a/b.txt it deletes b.txt, then a, then cache. A null path, or one that is neither a
     * file nor a directory, returns false.
     */
    private fun deleteDir(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }

            // The directory is now empty so delete it
            dir.delete()
        } else if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }

    /**
     * MY_PERMISSIONS_REQUEST is public so that code requesting location permission can use the
     * code onRequestPermissionsResult reacts to; currentLocation stays null until the first fix
     * arrives.
     */
    companion object {
        private const val PERMISSIONS_CODE = 101

        //permission request code
        const val MY_PERMISSIONS_REQUEST = 1001
        var currentLocation: Location? = null
    }
}
