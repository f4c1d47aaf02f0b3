/*
 * Hosts the main screen: a bottom navigation bar bound to a navigation host fragment, a
 * notifications button, and handling of runtime permission results. In onCreate the bar is first
 * bound to the nav controller and then given its own item listener, so the FindFragment tab opens
 * only when GPS is on and fine location is granted. Otherwise the listener asks for permission or
 * offers a dialog that leads to the location settings. onCreate also tags analytics and
 * Crashlytics with values from CacheManager.instance, so that cache must be filled before this
 * activity starts. Permission outcomes arrive in onRequestPermissionsResult, and on every location
 * result the bar returns to homeGuestFragment.
 */
package com.app.medexaapp.ui.main

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.app.medexaapp.R
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.base.BaseActivity
import com.app.medexaapp.ui.notifications.NotificationsActivity
import com.app.medexaapp.ui.utlis.rxExtention.checkPermissions
import com.app.medexaapp.ui.utlis.rxExtention.log
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class MainHomeActivity : BaseActivity() {
    /**
     * Assigned in onCreate; the listener, the GPS dialog and the permission handler all reset its
     * selection.
     */
    private lateinit var bottom_nav: BottomNavigationView
    lateinit var locationManager: LocationManager
    /**
     * True only during the three seconds after a first back press, when a second press closes the
     * app.
     */
    private var exit = false
    private var MY_PERMISSIONS_REQUEST_READ_PHONE_STATE: Int = 0

    private val requestState = 100
    /**
     * Stays -1 until the request coded requestState is granted, which sets it to 0.
     */
    private var checkedPermission: Int = -1
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_home)

        // The cast to a nullable type followed by !! makes onCreate throw if the location service
        // is unavailable.
        locationManager = (this.getSystemService(LOCATION_SERVICE) as LocationManager?)!!
        Log.d("lifeCycle", "create")
        bottom_nav = findViewById(R.id.bottom_nav)
        // The layout must contain my_nav_host_fragment, or the !! below throws.
        var navHostFragment =
            supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment?
        NavigationUI.setupWithNavController(bottom_nav, navHostFragment!!.navController)

        // This must run after setupWithNavController, because the listener it installs replaces
        // the one NavigationUI set, so every tab change passes through setupUI's rules.
        setupUI(navHostFragment)
        // Any exception from the permission request is swallowed, so the analytics and Crashlytics
        // setup below still runs.
        try {
            askForPermission()
        } catch (e: Exception) {

        }

        // Obtain the FirebaseAnalytics instance.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The standard SELECT_CONTENT parameters are filled with subsId, deviceId and nationalID
        // from the cache.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, CacheManager.instance.subsId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, CacheManager.instance.deviceId)
        bundle.putString(
            FirebaseAnalytics.Param.CONTENT_TYPE,
            CacheManager.instance.nationalID
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        Firebase.crashlytics.setUserId(CacheManager.instance.subsId.toString())
        // deviceId, nationalID, isLogin, langtitude and longtitude must all be non-null here, or
        // the !! calls throw.
        Firebase.crashlytics.setCustomKey("DEVICE_ID", CacheManager.instance.deviceId!!)
        Firebase.crashlytics.setCustomKey("SUBS_ID", CacheManager.instance.subsId.toString())
        Firebase.crashlytics.setCustomKey("NATIONALITY", CacheManager.instance.nationalID!!)
        Firebase.crashlytics.setCustomKey("IS_LOGIN", CacheManager.instance.isLogin!!)
        // The two coordinates are joined with "||", so 24.7 and 46.6 become "24.7||46.6".
        Firebase.crashlytics.setCustomKey(
            "LOCATION",
            CacheManager.instance.langtitude!! + "||" + CacheManager.instance.longtitude!!
        )

        val telephonyManager =
            getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Builds a multi-line text with the kernel version, build increment, API level, device,
        // model and product, which is stored under DESC_DEVICE.
        val androidOS =
            "Debug-infos:\n" +
                    "        OS Version: " + System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")" +
                    "\n        OS API Level: " + Build.VERSION.SDK_INT +
                    "\n        Device: " + Build.DEVICE +
                    "\n        Model (and Product): " + Build.MODEL + " (" + Build.PRODUCT + ")"
        Firebase.crashlytics.setCustomKey("DESC_DEVICE", androidOS)

        findViewById<ImageView>(R.id.notificationBtn).setSafeOnClickListener {
            startActivity(Intent(this, NotificationsActivity::class.java))
        }
    }

    private fun setupUI(navHostFragment: NavHostFragment) {
        try {

            // The lambda always returns true, so the bar highlights the tapped item even when
            // navigation is withheld. That is why the GPS dialog and the permission results move
            // the selection back to homeGuestFragment.
            bottom_nav.setOnNavigationItemSelectedListener { menuItem ->
                if (menuItem.itemId == R.id.FindFragment) {
                    // The GPS check comes first: if the provider is off, the dialog is shown
                    // whatever the permission state.
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                        if (ActivityCompat.checkSelfPermission(
                                this,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) !=
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            // The tab is not opened here; the result comes back through
                            // onRequestPermissionsResult.
                            checkPermissions(this)
                        } else {
                            NavigationUI.onNavDestinationSelected(
                                menuItem,
                                navHostFragment.navController
                            )
                        }
                    else {
                        showGPSDisabledAlertToUser()

                    }
                } else {
                    // Tapping the tab that is already selected does not navigate again, so the
                    // current destination is not rebuilt.
                    if (menuItem.itemId != bottom_nav.selectedItemId)
                        NavigationUI.onNavDestinationSelected(
                            menuItem,
                            navHostFragment.navController
                        )
                }


                //this is your menu item click handler.
                //return true to select it, false to not select it.
                true
            }

        } catch (e: Exception) {

        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so one of its two buttons must
     * be chosen. Both buttons return the bar to homeGuestFragment, so after enabling GPS the user
     * has to tap the Find tab again.
     */
    private fun showGPSDisabledAlertToUser() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage("GPS is disabled in your device. Would you like to enable it?")
            .setCancelable(false)
            .setPositiveButton(
                "Goto Settings Page To Enable GPS"
            ) { _, _ ->
                bottom_nav.setSelectedItemId(R.id.homeGuestFragment)
                val callGPSSettingIntent =
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(callGPSSettingIntent)
            }
        alertDialogBuilder.setNegativeButton(
            "Cancel"
        ) { dialog, _ ->
            dialog.cancel()
            bottom_nav.setSelectedItemId(R.id.homeGuestFragment)

        }
        val alert = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * For example, a press at 0 s shows the toast, and a second press at 2 s calls finishAffinity,
     * closing this activity and those below it in the task. A second press at 4 s only shows the
     * toast again, because the flag was already cleared.
     */
    override fun onBackPressed() {
        if (exit) {
            finishAffinity()

        } else {
            Toast.makeText(
                this, "Press Back again to Exit.",
                Toast.LENGTH_LONG
            ).show()
            exit = true
            // Clears the flag after 3000 ms on the main thread's handler.
            Handler().postDelayed({ exit = false }, 3 * 1000)

        }
    }

    /**
     * These overrides only log each lifecycle step under the tag lifeCycle.
     */
    override fun onResume() {
        super.onResume()
        Log.d("lifeCycle", "resume")
    }

    override fun onStop() {
        super.onStop()
        Log.d("lifeCycle", "stop")
    }

    override fun onStart() {
        super.onStart()
        Log.d("lifeCycle", "start")

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("lifeCycle", "destroy")

    }

    override fun onPause() {
        super.onPause()
        Log.d("lifeCycle", "Pause")

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {


            // The request code selects the handler; an empty grantResults counts as a denial in
            // each branch.
            when (requestCode) {

                MY_PERMISSIONS_REQUEST ->
                    // If request is cancelled, the result arrays are empty.
                    if (grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Permission is granted. Continue the action or workflow
                        // in your application.
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // The property is read once into a local, so the null check and the
                            // call use the same value.
                            val mFusedLocationClient = this.mFusedLocationClient
                            if (mFusedLocationClient != null)
                                // Updates use locationRequest() and mLocationCallback, and are
                                // delivered on the current thread's looper; Looper.myLooper()!!
                                // throws if the thread has no looper.
                                mFusedLocationClient?.requestLocationUpdates(
                                    locationRequest(),
                                    mLocationCallback, Looper.myLooper()!!
                                )
                            bottom_nav.setSelectedItemId(R.id.homeGuestFragment)

                        }
                        // Whether or not updates started, the bar returns to homeGuestFragment
                        // instead of staying on the Find tab.
                        bottom_nav.setSelectedItemId(R.id.homeGuestFragment)

                    } else {
                        // Explain to the user that the feature is unavailable because
                        // the features requires a permission that the user has denied.
                        // At the same time, respect the user's decision. Don't link to
                        // system settings in an effort to convince the user to change
                        // their decision.
                        log("denied", "permission denied")
                        Toast.makeText(
                            this,
                            "You can't use Maps as long as you don't allow the app to access the location", Toast.LENGTH_SHORT
                        ).show()
                        bottom_nav.setSelectedItemId(R.id.homeGuestFragment)

                    }
                101 ->
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            return

                        }

                    } else {
                        // For code 101, a denial is only logged.
                        log("denied", "permission denied")
                    }
                requestState -> {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        checkedPermission = 0

                        if (requestCode == MY_PERMISSIONS_REQUEST_READ_PHONE_STATE) {

                            if (grantResults.size == 1) {
                                val permission1 = grantResults[0]
                            }
                        }
                    } else {
                        // A denied phone-state request opens MainGuestActivity and shows a toast;
                        // this activity is not finished, so it stays on the back stack.
                        val intent = Intent(this, MainGuestActivity::class.java)
                        startActivity(intent)

                        Toast.makeText(
                            this,
                            getString(R.string.phone_State_access_denied),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }
                else -> {

                    // Ignore all other requests.
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }
            }
        } catch (e: Exception) {
        }
    }
}
