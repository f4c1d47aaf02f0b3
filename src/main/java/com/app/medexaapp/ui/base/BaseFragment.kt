/*
 * Inflates each screen's layout through data binding, then tags analytics and crash reports with
 * cached user data and a device description before returning the bound root view. Subclasses
 * supply getLayoutId and work through binding once onCreateView has run. The file also offers a
 * recursive cache wipe like the activity's and a helper that animates a map camera to given
 * coordinates.
 */
package com.app.medexaapp.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.medexaapp.manager.CacheManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.io.File
import java.util.Observer

abstract class BaseFragment<B : ViewDataBinding> : Fragment(), Observer {

    private var progressIsShow = false
    private var broadcastReceiver: BroadcastReceiver? = null
    var listener: View.OnClickListener? = null
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Assigned only in performDataBinding; when container is null it stays uninitialised, and
     * reading binding.root at the end of onCreateView throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: B

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (container != null) {
            performDataBinding(inflater, container)
        }

        //FirebaseAnalytics
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, CacheManager.getInstance().subsId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, CacheManager.getInstance().deviceId)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, CacheManager.getInstance().nationalID)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        //crashlytics
        Firebase.crashlytics.setUserId(CacheManager.getInstance().subsId.toString())
        // Each !! throws NullPointerException if the cached value is unset, which aborts view
        // creation.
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
            "LOCATION",
            CacheManager.getInstance().langtitude!! + "||" + CacheManager.getInstance().longtitude!!
        )

        val telephonyManager =
            requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Builds one multi-line string such as "Debug-infos:\n OS Version: ...\n OS API Level:
        // 33\n Device: ...", stored under a single crash key.
        var DESC_DEVICE = ""
        DESC_DEVICE += ("Debug-infos:")
        DESC_DEVICE += ("\n OS Version: " + System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")")
        DESC_DEVICE += ("\n OS API Level: " + Build.VERSION.SDK_INT)
        DESC_DEVICE += ("\n Device: " + Build.DEVICE)
        DESC_DEVICE += ("\n Model (and Product): " + Build.MODEL + " (" + Build.PRODUCT + ")")

        Firebase.crashlytics.setCustomKey(
            "DESC_DEVICE",
            DESC_DEVICE
        )
        return binding.root
    }

    private fun performDataBinding(inflater: LayoutInflater, container: ViewGroup) {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself; executePendingBindings applies any pending binding values at once.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.executePendingBindings()
    }

    /**
     * Same steps as the activity version: the cache is wiped and isLoginBefore is set to true,
     * whether or not deletion fully succeeds.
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
     * Public here, so callers can delete any file or directory tree; it removes children first and
     * returns false at the first failure.
     */
    fun deleteDir(dir: File?): Boolean {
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
     * Both coordinates must be non-null, or !! throws. The camera animates to zoom 11, bearing 360
     * (the same as 0, facing north) and a 30-degree tilt.
     */
    fun zoomCamera(lat: Double?, lng: Double?, mMap: GoogleMap) {
        val latLng = LatLng(lat!!, lng!!)
        val cameraPosition = CameraPosition.Builder()
            .target(latLng) // Sets the center of the map to location user
            .zoom(11f)         // Sets the zoom
            .bearing(360f)      // Sets the orientation of the camera to north
            .tilt(30f)            // Sets the tilt of the camera to 30 degrees
            .build()            // Creates a CameraPosition from the builder
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

}
