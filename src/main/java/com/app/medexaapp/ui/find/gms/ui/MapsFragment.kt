/*
 * Displays entries fetched through NetworkViewModel as clustered markers on a Google Map centred
 * on a latitude and longitude read from CacheManager, and lets the user filter them by search text
 * and by a type picked in a spinner. Once the map has loaded, getNetwork requests the first result
 * set and setUpClusterer builds the ClusterManager and its listeners. Later searches and spinner
 * choices go through updateNetwork, which only swaps the cluster items and so needs that manager
 * to exist already. Each request replaces the single observer on networkResponse, so the latest
 * call decides how a response is applied. A local broadcast received while the fragment is started
 * can log the user out.
 */
package com.app.medexaapp.ui.find.gms.ui

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.network.NetworkModel
import com.app.medexaapp.databinding.FragmentMapsUserBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.base.BaseFragment
import com.app.medexaapp.ui.find.gms.MarkerClusterRenderer
import com.app.medexaapp.ui.find.gms.MarkerInfoWindowAdapter
import com.app.medexaapp.ui.find.gms.MyItem
import com.app.medexaapp.ui.network.NetworkViewModel
import com.app.medexaapp.ui.splash.SplashScreen
import com.app.medexaapp.ui.utlis.hideKeyboard
import com.app.medexaapp.ui.utlis.rxExtention.log
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.uiProvider.dialog.ToastDialogWarningFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.ktx.awaitMap
import com.jaredrummler.materialspinner.MaterialSpinner
import java.util.Observable

class MapsFragment : BaseFragment<FragmentMapsUserBinding>() {

    /**
     * Created in setUpClusterer. updateNetwork and the camera listeners read it, so they depend on
     * the first successful getNetwork response having arrived.
     */
    private lateinit var clusterManager: ClusterManager<MyItem>
    private var circle: Circle? = null
    /**
     * Type filter sent with every request. It is empty when the spinner shows its placeholder
     * entry.
     */
    private var mpType: String = ""

    private var search: String = ""
    private var driversInfo = arrayListOf<NetworkModel>()
    private lateinit var mMap: GoogleMap

    private lateinit var viewModel: NetworkViewModel

    val manager = CacheManager.getInstance()

    /**
     * Both coordinates are read and parsed once, when the fragment is constructed, so the cached
     * values must be present and numeric then or construction throws. They serve as the request
     * origin, the initial camera target and the current-location button target.
     */
    val lat = manager.getLangtitude()!!.toDouble()
    val lang = manager.getLongtitude()!!.toDouble()

    override fun getLayoutId(): Int {
        // The map layout is always inflated. isMyLocationEnabled below requires fine-location
        // permission and is only set when it is granted.
        return R.layout.fragment_maps_user
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mMap is only assigned inside this coroutine after awaitMap, so the first request is
        // started here rather than directly in onViewCreated.
        lifecycleScope.launchWhenCreated {
            val fragment =
                childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
            mMap = fragment?.awaitMap()!!
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                mMap.isMyLocationEnabled = true
            }
            mMap.uiSettings.isMyLocationButtonEnabled = true
            mMap.uiSettings.isIndoorLevelPickerEnabled = true
            getNetwork()
        }

        // The view model is created before loadMpType and the click handlers that use it. The
        // coroutine above resumes later, once the map is ready.
        viewModel = ViewModelProvider(this).get(NetworkViewModel::class.java)
        loadMpType()
        binding.searchBtn.setSafeOnClickListener {
            updateNetwork()
            it.hideKeyboard()
        }
        // Recentres on the cached coordinates, not on the device's live position.
        binding.currentLocationBtn.setSafeOnClickListener {
            zoomCamera(lat, lang, mMap)
        }
    }

    /**
     * Trims the field and also stores the result in search, so "  abc " becomes "abc".
     */
    private fun getSearchQuery(): String {
        search = binding!!.searchField.text.toString().trim()
        return search
    }

    /**
     * Initial load: sends empty search text with the current type and the cached coordinates. On
     * success it rebuilds the whole map and clusterer from the response.
     */
    private fun getNetwork(){
        binding.progressBar2.visibility = View.VISIBLE
        viewModel.getNetwork("", mpType ,lat.toString(),lang.toString())
        // Removing existing observers first keeps one observer on networkResponse, so a response
        // is handled by either this handler or updateNetwork's, not both. Because LiveData hands
        // its last value to a newly active observer, a previously stored response may be applied
        // before the new one arrives.
        viewModel.networkResponse.removeObservers(viewLifecycleOwner)
        viewModel.networkResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            binding.progressBar2.visibility = View.GONE
            // Only messageCode 1 counts as success. Any other code shows the filter-error warning
            // dialog, and a failure to show it is ignored.
            when (it.messageCode) {
                1 -> {
                    mMap.clear()
                    setUpClusterer(it.response!!)
                }
                else -> {
                    val message = getString(R.string.map_providers_filter_error)
                    val duration = Constants.SNACK_DURATION
                    try {
                        val dialog = ToastDialogWarningFragment()
                        // The message and duration are set on the dialog class itself, not on this
                        // instance, before it is shown.
                        ToastDialogWarningFragment.msg = message
                        ToastDialogWarningFragment.duration = duration.toString()
                        dialog.show(childFragmentManager, "simple dialog")
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    /**
     * Refetches with the current search text and type. Unlike getNetwork, it keeps the existing
     * clusterer and listeners and only replaces their items.
     */
    private fun updateNetwork(){
        binding.progressBar2.visibility = View.VISIBLE
        viewModel.getNetwork(getSearchQuery(), mpType,lat.toString(),lang.toString())
        viewModel.networkResponse.removeObservers(viewLifecycleOwner)
        viewModel.networkResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            binding.progressBar2.visibility = View.GONE
            when (it.messageCode) {
                1 -> {
                    // clear removes drawn markers, clearItems empties the manager's item set, and
                    // cluster redraws once the new items are added, so entries from earlier
                    // responses do not remain.
                    mMap.clear()
                    clusterManager.clearItems()
                    addItems(it.response!!, "insert")
                    clusterManager.cluster()
                }
                else -> {
                    val message = getString(R.string.map_providers_filter_error)
                    val duration = Constants.SNACK_DURATION
                    try {
                        val dialog = ToastDialogWarningFragment()
                        ToastDialogWarningFragment.msg = message
                        ToastDialogWarningFragment.duration = duration.toString()
                        dialog.show(childFragmentManager, "simple dialog")
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    /**
     * Fills the type spinner when the type list arrives. Any exception while building it, such as
     * a null name hitting the non-null assertion, is swallowed and leaves the spinner as it was.
     */
    private fun loadMpType() {
        viewModel.getMpType()
        viewModel.mpResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer { model ->
            if (null != model) {
                try {
                    val spinnerInfo = ArrayList<String>().apply {
                        clear()
                        model.mpResponse!!.forEach {
                            add(it.name!!)
                        }
                        // The localized placeholder goes in at index 0, so spinner positions match
                        // list indices: for names [A, B] the items are [placeholder, A, B], and
                        // position 2 selects "B".
                        add(0, getString(R.string.type))
                    }
                    binding.mpTpeSpinner.setItems(spinnerInfo)
                    // Reset so that a newly delivered type list starts unfiltered.
                    mpType = ""
                    binding.mpTpeSpinner.setOnItemSelectedListener(
                        MaterialSpinner.OnItemSelectedListener<Any?> { view, position, id, item ->
                            mpType =
                                if (spinnerInfo[position] == getString(R.string.type)) "" else spinnerInfo[position]
                            // Each selection starts a new request. The progress bar is then forced
                            // visible and hidden after 2000 ms, whether or not the response has
                            // arrived, and updateNetwork's observer also hides it.
                            updateNetwork()
                            binding.progressBar2.visibility = View.VISIBLE
                            Handler().postDelayed({
                                binding.progressBar2.visibility = View.GONE
                            }, 2000)
                        })
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * When the extra "key" equals "Logout", clears CacheManager, calls deleteCache, starts
     * SplashScreen with FLAG_ACTIVITY_CLEAR_TOP and calls finishAffinity on the activity.
     * Exceptions, for example from requireContext when the fragment is no longer attached, are
     * printed and ignored.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val key = intent.getStringExtra("key")
                if (key == "Logout") {
                    val splash = Intent(requireContext(), SplashScreen::class.java)
                    splash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    manager!!.clearAll()
                    deleteCache(requireContext())
                    startActivity(splash)
                    requireActivity().finishAffinity()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // Logout broadcasts are received only through LocalBroadcastManager with action
        // "logoutNoti", from onStart until onStop.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            receiver, IntentFilter("logoutNoti")
        )
    }
    /**
     * Unregistering here pairs with the registration in onStart, so no broadcasts are handled
     * while the fragment is stopped.
     */
    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onStop()
    }
    override fun update(o: Observable?, arg: Any?) {
        TODO("Not yet implemented")
    }

    /**
     * Clears the map, moves the camera to the cached point at zoom 12, creates a fresh
     * ClusterManager with the custom renderer and info-window adapter, wires the listeners and
     * adds the first items. Calling it again replaces the previous manager.
     */
    private fun setUpClusterer(allProviders : ArrayList<NetworkModel>) {
        mMap.clear()
        // Position the map.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lang), 12f))
        clusterManager = ClusterManager(context, mMap)
        clusterManager.setAnimation(true)
        clusterManager.renderer =
            MarkerClusterRenderer(requireContext(), mMap, clusterManager)
        // This camera-idle listener is replaced further down by one that forwards to
        // clusterManager.onCameraIdle, so reclustering when the camera stops still happens.
        mMap.setOnCameraIdleListener(clusterManager)
        mMap.setOnMarkerClickListener(clusterManager)
        clusterManager.markerCollection.setInfoWindowAdapter(MarkerInfoWindowAdapter(requireContext()))
        // Tapping an info window shares the provider's location
        clusterManager.markerCollection.setOnInfoWindowClickListener { marker: Marker ->
            val body = "MEDEXA NETWORK\n \n ---------------------------- - ${marker.title}" +
                "\n\n \n Location : https://www.google.com/maps/search/?api=1&query=${marker.position.latitude},${marker.position.longitude}" +
                "  \n \n App Link :\n https://play.google.com/store/apps/details?id=com.app.medexaapp"

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, body)
            val i = Intent.createChooser(intent, "Share this via")
            // The chooser is started from the application context, which is not an activity, so
            // FLAG_ACTIVITY_NEW_TASK is required.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.instance.startActivity(i)
        }

        // Markers and cluster icons are dimmed to alpha 0.3 while the camera moves and restored to
        // 1.0 when it stops.
        mMap.setOnCameraMoveStartedListener {
            for (marker in clusterManager.markerCollection.markers) {
                marker.alpha = 0.3f
            }
            for (marker in clusterManager.clusterMarkerCollection.markers) {
                marker.alpha = 0.3f
            }
        }
        mMap.setOnCameraIdleListener {
            for (marker in clusterManager.markerCollection.markers) {
                marker.alpha = 1.0f
            }
            for (marker in clusterManager.clusterMarkerCollection.markers) {
                marker.alpha = 1.0f
            }
            clusterManager.onCameraIdle()
        }
        // Zooms onto the cluster one whole level past the current zoom over 300 ms: at zoom 12.4,
        // floor(13.4) gives 13.
        clusterManager.setOnClusterClickListener { cluster: Cluster<MyItem> ->
            val position = cluster.position
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    position,
                    Math.floor((mMap.cameraPosition.zoom + 1).toDouble()).toFloat()
                ), 300, null
            )
            // Returning true consumes the click, so the default marker-click handling does not
            // run.
            true
        }
        // Both callers pass "insert", so items are added rather than updated.
        addItems(allProviders, "insert")
        clusterManager.cluster()
    }

    /**
     * Turns each entry that has both coordinates into a MyItem. The item is added to
     * clusterManager, or updated when order is "update". Entries missing either coordinate are
     * skipped and logged.
     */
    private fun addItems(allProviders: ArrayList<NetworkModel>, order: String) {
        for (i in allProviders.indices) {
            if (allProviders[i].latitude != null && allProviders[i].longitude != null) {
                // A phone equal to the text "Null" becomes empty, while an actual null value makes
                // the non-null assertion throw.
                val phone2: String =
                    if (allProviders[i].mobilEPHONE1 == "Null") "" else allProviders[i].mobilEPHONE1!!
                val phone1: String = if (allProviders[i].worKPHONE1 == "Null") "" else allProviders[i].worKPHONE1!!
                var offsetItem = MyItem(0.0, 0.0, "", "", "", "")
                // Only "Clinic" and "Dental Clinic" entries get a second line with both specialty
                // fields in the first text value. The others keep just the type pair followed by a
                // line break.
                if ((allProviders[i].mptypEE == "Clinic" || allProviders[i].mptypEE == "Dental Clinic")) {
                    offsetItem = MyItem(
                        allProviders[i].latitude!!.toDouble(),
                        allProviders[i].longitude!!.toDouble(),
                        (allProviders[i].mptypEA + " - " + allProviders[i].mptypEE + " \n  " + allProviders[i].specialtYA + " - " + allProviders[i].specialtYE),
                        (allProviders[i].mPNAMEA + "  - " + allProviders[i].mPNAMEE + " "),
                        allProviders[i].mptypEE.toString(),
                        (phone2 + " - " + phone1 + " ")
                    )
                } else {
                    offsetItem = MyItem(
                        allProviders[i].latitude!!.toDouble(),
                        allProviders[i].longitude!!.toDouble(),
                        (allProviders[i].mptypEA + " - " + allProviders[i].mptypEE + " \n "),
                        (allProviders[i].mPNAMEA + "  - " + allProviders[i].mPNAMEE + " "),
                        allProviders[i].mptypEE.toString(),
                        (phone2 + " - " + phone1 + " ")
                    )
                }
                if (order == "update") {
                    clusterManager.updateItem(offsetItem)
                } else {
                    clusterManager.addItem(offsetItem)
                }
            } else {
                log("findProvidersLog", "null")
            }
        }
    }
}
