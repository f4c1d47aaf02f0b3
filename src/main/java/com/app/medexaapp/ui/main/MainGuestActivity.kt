/*
 * Runs the guest-mode main screen: a bottom navigation bar bound to a navigation host, location
 * tracking that writes coordinates into CacheManager, Firebase analytics and Crashlytics tagging,
 * and a double-press back exit. onCreate must run first because it sets locationManager and
 * provider, which onResume and onPause then use with !!. Coordinates from onLocationChanged go to
 * the shared CacheManager singleton, and onCreate reads them again for the Crashlytics LOCATION
 * key. Going to FindFragment depends on GPS being on and location permission being granted, which
 * the selection listener, the GPS dialog and onRequestPermissionsResult handle together.
 */
package com.app.medexaapp.ui.main

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.app.medexaapp.R
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.base.BaseActivity
import com.app.medexaapp.ui.network.NetworkListViewModel
import com.app.medexaapp.ui.utlis.rxExtention.checkPermissions
import com.app.medexaapp.ui.utlis.rxExtention.log
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is itself the LocationListener passed to requestLocationUpdates in onResume and to
 * removeUpdates in onPause.
 */
class MainGuestActivity : BaseActivity(),LocationListener {
    lateinit var navHostFragment: NavHostFragment
    /**
     * True only for the 3 seconds after a first back press, and read by onBackPressed.
     */
    private var exit: Boolean? = false
    private lateinit var bottom_nav: BottomNavigationView
    private var locationManager: LocationManager? = null
    /**
     * Chosen once in onCreate; onResume passes it with !!, so a null provider throws inside its
     * try and no updates get registered.
     */
    private var provider:String? = null
    private val networkViewModel: NetworkListViewModel by viewModel()
    private val viewModelScope = CoroutineScope(Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Force a fixed display size and density before the layout is inflated
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // A density of 160 dpi is the baseline, so one dp equals one pixel at this forced 1280 by
        // 720 size.
        metrics.widthPixels = 1280
        metrics.heightPixels = 720
        metrics.densityDpi = 160
        windowManager.defaultDisplay
        // A default Configuration with a normal screen layout is applied together with the metrics
        // before setContentView, so the layout inflated below uses these values.
        var config = Configuration();
        config.setToDefaults();
        config.screenLayout = Configuration.SCREENLAYOUT_SIZE_NORMAL;
        resources.updateConfiguration(config, metrics);
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main_guest)


        bottom_nav = findViewById(R.id.bottom_nav)

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // setupUI installs its own item selection listener after this, and that listener decides
        // when navigation happens.
        NavigationUI.setupWithNavController(bottom_nav, navController)


        FirebaseMessaging.getInstance().subscribeToTopic("all")
        // Sets the shared session flag so other screens see that no secretary is signed in.
        CacheManager.getInstance().isSecretary = false

        setupUI(navHostFragment)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()

          // Empty criteria with enabledOnly set to false let this return a provider that is
          // currently switched off.
          provider =locationManager!!.getBestProvider(criteria, false)

        // On API levels below 23 this block is skipped, so no last known location is read at
        // startup.
        if (Build.VERSION.SDK_INT >= 23) {
            var permissionCheck = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                // Passing the last known fix to onLocationChanged fills CacheManager with
                // coordinates before the first live update comes in.
                val location =
                    locationManager!!.getLastKnownLocation(provider!!)
                if (location != null) {
                    println("Provider " + provider + " has been selected.")
                     onLocationChanged(location)

                } else {
                    println("Provider " + provider + " has been selected.")
                }
            } else {
                println("Provider " + provider + " has been selected.")
            }
        }
        // Each value read with !! throws if it is null; the catch then skips every key after the
        // failing one.
        try{
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            // subsId, deviceId and nationalID are sent in the ITEM_ID, ITEM_NAME and CONTENT_TYPE
            // slots of a SELECT_CONTENT event.
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, CacheManager.getInstance().subsId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, CacheManager.getInstance().deviceId)
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, CacheManager.getInstance().nationalID)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            Firebase.crashlytics.setUserId(CacheManager.getInstance().subsId.toString())
            Firebase.crashlytics.setCustomKey("DEVICE_ID", CacheManager.getInstance().deviceId!!)
            Firebase.crashlytics.setCustomKey("SUBS_ID", CacheManager.getInstance().subsId.toString())

            Firebase.crashlytics.setCustomKey("NATIONALITY", CacheManager.getInstance().nationalID!!)
            Firebase.crashlytics.setCustomKey("IS_LOGIN", CacheManager.getInstance().isLogin!!)
            // Joins the two cached strings with "||", for example "24.7||46.6".
            Firebase.crashlytics.setCustomKey("LOCATION", CacheManager.getInstance().langtitude!!+"||"+CacheManager.getInstance().longtitude!!)

            // Builds one multi-line text with the OS version, API level, device, model and product
            // for a single custom key.
            var deviceInfos:String? = "Debug-infos:";
            deviceInfos += "\n     OS Version: ${System.getProperty("os.version")}(${Build.VERSION.INCREMENTAL})"
            deviceInfos += "\n     OS API Level: ${Build.VERSION.SDK_INT}"
            deviceInfos += "\n     Device: ${Build.DEVICE}"
            deviceInfos += "\n     Model (and Product): ${Build.MODEL} (${Build.PRODUCT})"
            Firebase.crashlytics.setCustomKey("DESC_DEVICE", deviceInfos)
        }catch (e:Exception){
       }

    }


    private fun setupUI(navHostFragment: NavHostFragment) {
        try {
            // The listener returns true for every item, so the tapped item shows as selected even
            // when permission or GPS checks stop navigation.
            bottom_nav.setOnNavigationItemSelectedListener { item ->

                if (item.itemId == R.id.FindFragment) {
                    // This check uses the App-level location manager, not the activity's field;
                    // with GPS off, a dialog is shown instead of navigating.
                    if (App.getInstance().locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        if (ActivityCompat.checkSelfPermission(
                                this,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Starts the permission request, whose answer comes back in
                            // onRequestPermissionsResult.
                            checkPermissions(this)
                        } else {
                            NavigationUI.onNavDestinationSelected(
                                item,
                                navHostFragment.navController
                            )
                        }
                    } else {
                        showGPSDisabledAlertToUser();
                    }


                } else {
                    // Tapping the item that is already selected does nothing, so the same
                    // destination is not opened again.
                    if (item.itemId != bottom_nav.getSelectedItemId()) {
                        NavigationUI.onNavDestinationSelected(
                            item,
                            navHostFragment.navController
                        )
                    }
                }

                return@setOnNavigationItemSelectedListener true

            }


        } catch (e: Exception) {

        }
    }


    /**
     * The dialog can't be dismissed by tapping outside it; both buttons move the selection back to
     * homeGuestFragment because the listener already marked FindFragment as selected.
     */
    private fun showGPSDisabledAlertToUser() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage("GPS is disabled in your device. Would you like to enable it?")
            .setCancelable(false)
            .setPositiveButton(
                "Goto Settings Page To Enable GPS"
            ) { dialog, id ->

                bottom_nav.selectedItemId = R.id.homeGuestFragment
                val callGPSSettingIntent = Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                )
                // Opens the system location settings; onResume runs again when the user comes
                // back.
                startActivity(callGPSSettingIntent)
            }
        alertDialogBuilder.setNegativeButton("Cancel",
            DialogInterface.OnClickListener { dialog, id ->
                dialog.cancel()
                bottom_nav.selectedItemId = R.id.homeGuestFragment
            })
        val alert = alertDialogBuilder.create()
        alert.show()
    }

    override fun onResume() {
        super.onResume()

        // Registration is skipped if neither fine nor coarse location is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return;
        }
        try{
            // Asks for updates at most every 400 ms and only after a move of at least 1 meter.
            locationManager!!.requestLocationUpdates(provider!!, 400, 1f, this);
        }catch (e:Exception){

        }

    }

    override fun onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so no updates reach the activity while it is
        // paused.
        locationManager!!.removeUpdates(this);
    }

    /**
     * Coordinates are stored as strings, for example 24.7 becomes "24.7", under langtitude and
     * longtitude.
     */
    override fun onLocationChanged(location: Location) {
        val latitude = location.getLatitude()
        val longitude = location.getLongitude()

        CacheManager.getInstance().langtitude = latitude.toString()
        CacheManager.getInstance().longtitude = longitude.toString()

    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }


    /**
     * Shows a short toast naming the provider that was switched on.
     */
    override fun onProviderEnabled(provider: String) {
        Toast.makeText(this, "Enabled new provider $provider", Toast.LENGTH_SHORT).show();
    }


    /**
     * Shows a short toast naming the provider that was switched off.
     */
    override fun onProviderDisabled(provider: String) {
        Toast.makeText(this, "Disabled provider $provider",
            Toast.LENGTH_SHORT).show();
    }

    override fun onBackPressed() {
        // A second press within the 3 second window calls finishAffinity, which closes this
        // activity and those below it in the task.
        if (exit!!) {
            finishAffinity()
        } else {
            Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_LONG).show()
            exit = true;
            // The no-argument Handler uses the current thread's looper, which is the main thread
            // here, and clears the flag after 3000 ms.
            Handler().postDelayed(
                { exit = false },
                (3 * 1000).toLong()
            )
        }
    }

    /**
     * Only the first entry of grantResults is checked; in every handled branch the selection goes
     * back to homeGuestFragment.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            when (requestCode) {
                MY_PERMISSIONS_REQUEST -> {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Fine location is checked again before fused location updates are
                        // requested.
                        if (ContextCompat.checkSelfPermission(
                                this, Manifest.permission.ACCESS_FINE_LOCATION,
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {

                            // Updates are delivered on the looper of the calling thread, which is
                            // the main thread in this callback.
                            mFusedLocationClient?.requestLocationUpdates(
                                locationRequest(), mLocationCallback,
                                Looper.myLooper()!!
                            )
                            bottom_nav.selectedItemId = R.id.homeGuestFragment
                        }
                        bottom_nav.selectedItemId = R.id.homeGuestFragment

                    } else {
                        // Permission denied
                        log("denied", "permission denied")
                        // A long toast shows the location_permission_error string.
                        Toast.makeText(
                            this@MainGuestActivity,
                            this@MainGuestActivity.getString(R.string.location_permission_error),
                            Toast.LENGTH_LONG
                        ).show()
                        bottom_nav.selectedItemId = R.id.homeGuestFragment
                    }
                    return
                }
                else -> {
                    // Any other request code is forwarded to the superclass.
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }
            }
        } catch (e: Exception) {
        }
    }
}
