/*
 * Shows provider records as clustered markers on a Huawei map and lets the user filter them by
 * type and search text. The map fragment delivers the map asynchronously, and onMapReady stores
 * it, builds the cluster manager, then loads the type list and the first provider set; until then
 * the search button does nothing. getNetwork and updateNetwork both ask NetworkViewModel for
 * providers and turn each record into a SampleClusterItem for the cluster manager, and
 * updateNetwork also sends the search text and zooms out. Observers are tied to the activity's
 * lifecycle, and a local broadcast receiver, registered between onStart and onStop, handles
 * logout.
 */
package com.app.medexaapp.ui.find.hmsMap.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.network.NetworkModel
import com.app.medexaapp.databinding.FragmentMapsUserHmsBinding
import com.app.medexaapp.databinding.MarkerInfoContentsBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.base.BaseFragment
import com.app.medexaapp.ui.find.hmsMap.hms.RandomLocationGenerator
import com.app.medexaapp.ui.find.hmsMap.hms.clustering.Cluster
import com.app.medexaapp.ui.find.hmsMap.hms.clustering.ClusterManager
import com.app.medexaapp.ui.find.hmsMap.hms.item.SampleClusterItem
import com.app.medexaapp.ui.network.NetworkViewModel
import com.app.medexaapp.ui.splash.SplashScreen
import com.app.medexaapp.ui.utlis.hideKeyboard
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.uiProvider.dialog.ToastDialogWarningFragment
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds

import java.util.Observable
import kotlin.math.floor

class HmsMapsFragment : BaseFragment<FragmentMapsUserHmsBinding>(), OnMapReadyCallback {

    private val DEUTSCHLAND = LatLngBounds(
        LatLng(47.77083, 6.57361),
        LatLng(53.35917, 12.10833)
    )
    /**
     * Type filter sent with every request; it stays empty until a spinner entry other than the
     * placeholder is picked.
     */
    private  var mpType = ""
    /**
     * Holds the last trimmed search text read by getSearchQuery.
     */
    private  var search = ""
    private var driversInfo: ArrayList<NetworkModel> = arrayListOf()
    /**
     * Replaced by each successful response, then read by index to build the cluster items.
     */
    private var allProviders = ArrayList<NetworkModel>()
    private lateinit var viewModel: NetworkViewModel
    /**
     * Both lateinit fields are set only in onMapReady, so code that runs before the map is ready
     * must check isInitialized.
     */
    private lateinit var mMap: HuaweiMap
    private lateinit var clusterManager: ClusterManager<SampleClusterItem>
    val manager = CacheManager.getInstance()
    /**
     * Default coordinates sent as strings with every provider request; this file only reads them.
     */
    var lat = 31.976277
    var lang = 35.858367
    /**
     * The map layout is used only when fine location permission is granted, which
     * isMyLocationEnabled in onMapReady depends on; without it the settings layout is inflated.
     */
    override fun getLayoutId(): Int {
        val finePerm = Manifest.permission.ACCESS_FINE_LOCATION
        return if (ActivityCompat.checkSelfPermission(requireContext(), finePerm) != PackageManager.PERMISSION_GRANTED) {
            R.layout.settings_fragment
        } else
            R.layout.fragment_maps_user_hms
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment =
            (childFragmentManager.findFragmentById(R.id.mapHms) as? SupportMapFragment)
        // Keeps the map fragment instance across configuration changes; getMapAsync later calls
        // onMapReady on this fragment.
        mapFragment?.retainInstance = true
        mapFragment?.getMapAsync(this)
        viewModel = ViewModelProvider(this).get(NetworkViewModel::class.java)

        binding.searchBtn.setSafeOnClickListener {
            // A tap before onMapReady has run is ignored, because updateNetwork's observer and the
            // lines below use both fields.
            if (!::mMap.isInitialized || !::clusterManager.isInitialized) return@setSafeOnClickListener
            updateNetwork()
            // Re-attaches the cluster manager as the camera idle listener, then clusters at once;
            // the new items arrive later, when the response observer runs.
            mMap.setOnCameraIdleListener(clusterManager)

            clusterManager.cluster()
            hideKeyboard(it)

        }

        binding.currentLocationBtn.setSafeOnClickListener {

        }
        binding.currentLocationBtn.visibility=View.GONE
    }

    private fun getSearchQuery(): String {
        // Example: a field holding "  clinic " stores and returns "clinic"; a field of only spaces
        // returns "".
        search = binding.searchField.text.toString().trim()
        return if (search.isEmpty()) "" else binding.searchField.text.toString().trim()
    }

    private fun getNetwork() {
        binding.progressBar2.visibility = View.VISIBLE
        // First load: sends no search text, only the current type and the default coordinates.
        viewModel.getNetwork("",mpType,lat.toString(),lang.toString() )
        // The observer is bound to the activity's lifecycle, not this view's, and each call
        // replaces the one before.
        viewModel.networkResponse.removeObservers(requireActivity())
        viewModel.networkResponse.observe(requireActivity()) { response ->
            binding.progressBar2.visibility = View.GONE
            // Only messageCode 1 counts as success; every other code goes to the warning dialog
            // branch.
            when (response.messageCode) {
                1 -> {

                    // On success the response list is assumed non-null; the !! throws if it is
                    // missing.
                    allProviders = response.response!!
                    // Clears everything drawn on the map before the new items are added to the
                    // cluster manager.
                    mMap.clear()
                    val items = ArrayList<SampleClusterItem>()
                    val size=allProviders.size
                    for ( posotion in 0 until size) {

                        // The literal text "Null" is treated as no number. Example: mobile "Null"
                        // and work "555" give the content " - 555 ".
                        val mobilePhone = if (allProviders[posotion].mobilEPHONE1 == "Null") "" else allProviders[posotion].mobilEPHONE1!!
                        val workPhone = if (allProviders[posotion].worKPHONE1 == "Null") "" else allProviders[posotion].worKPHONE1!!

                        val northeast = LatLng(allProviders[posotion].latitude!!.toDouble(), allProviders[posotion].longitude!!.toDouble())
                        // Both corners are the provider's own coordinates, so the bounds passed to
                        // RandomLocationGenerator enclose only that single point.
                        val southwest = LatLng(allProviders[posotion].latitude!!.toDouble(), allProviders[posotion].longitude!!.toDouble())
                        val randomMarker = RandomLocationGenerator.generate(LatLngBounds(northeast, southwest))
                        val item=SampleClusterItem(
                            randomMarker,allProviders[posotion].mptypEA+" - "+allProviders[posotion].mptypEE+" \n ",allProviders[posotion].mPNAMEA+"  - "+allProviders[posotion].mPNAMEE+" ","${allProviders[posotion].mptypEE}",
                            "$mobilePhone - $workPhone ",
                            snippetWindowTranslate=allProviders[posotion].mptypEA+" - "+allProviders[posotion].mptypEE+" \n ",
                            contentWindowTranslate="$mobilePhone - $workPhone "
                        )

                        items.add(item)


                    }
                    // Items are added in one batch after the loop rather than one at a time.
                    clusterManager.addItems(items)

                }
                else -> {
                    val message = getString(R.string.map_providers_filter_error)
                    val duration = Constants.SNACK_DURATION
                    try {
                        val warningDialog = ToastDialogWarningFragment()
                        // The message and duration are passed through static fields on the dialog
                        // class, so they must be set before show.
                        ToastDialogWarningFragment.msg = message
                        ToastDialogWarningFragment.duration = duration.toString()
                        warningDialog.show(childFragmentManager, "simple dialog")
                    } catch (e: Exception) {
                    }
                }
            }


        }


    }

    private fun updateNetwork() {
        binding.progressBar2.visibility = View.VISIBLE

        // Same request as getNetwork, but with the trimmed search text as the query.
        viewModel.getNetwork(getSearchQuery(),mpType ,lat.toString(),lang.toString())
        viewModel.networkResponse.removeObservers(requireActivity())
        viewModel.networkResponse.observe(requireActivity()) { response ->
            binding.progressBar2.visibility = View.GONE
            when (response.messageCode) {
                1 -> {
                    // Removes the old items from the cluster manager before the new ones are
                    // added, so results do not pile up across searches.
                    clusterManager.clearItems()
                    allProviders = response.response!!

                    val items = ArrayList<SampleClusterItem>()
                    val size=allProviders.size
                    for ( posotion in 0 until size) {
                        val mobilePhone = if (allProviders[posotion].mobilEPHONE1 == "Null") "" else allProviders[posotion].mobilEPHONE1!!
                        val workPhone = if (allProviders[posotion].worKPHONE1 == "Null") "" else allProviders[posotion].worKPHONE1!!
                        val northeast = LatLng(allProviders[posotion].latitude!!.toDouble(), allProviders[posotion].longitude!!.toDouble())
                        val southwest = LatLng(allProviders[posotion].latitude!!.toDouble(), allProviders[posotion].longitude!!.toDouble())
                        val randomMarker = RandomLocationGenerator.generate(LatLngBounds(northeast, southwest))
                        val item=SampleClusterItem(
                            randomMarker,
                            allProviders[posotion].mptypEA+" - "+allProviders[posotion].mptypEE+" \n ",
                            allProviders[posotion].mPNAMEA+"  - "+allProviders[posotion].mPNAMEE+" ",
                            "${allProviders[posotion].mptypEE}",
                             "$mobilePhone - $workPhone ",
                             snippetWindowTranslate=allProviders[posotion].mptypEA+" - "+allProviders[posotion].mptypEE+" \n ",
                             contentWindowTranslate="$mobilePhone - $workPhone "

                        )

                        items.add(item)
                    }
                    clusterManager.addItems(items)

                    val sydney = LatLng(mMap.cameraPosition.target.latitude, mMap.cameraPosition.target.longitude)

                    // Zooms out two levels and rounds down. Example: zoom 9.5 gives floor(7.5) =
                    // 7.0, animated over 400 ms with no callback.
                    val newZoomLevel = floor(mMap.cameraPosition.zoom-2).toFloat()
                    mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(sydney, newZoomLevel),
                         400,
                         null
                     )

                }
                else -> {
                    val message = getString(R.string.map_providers_filter_error)
                    val duration = Constants.SNACK_DURATION
                    try {
                        val warningDialog = ToastDialogWarningFragment()
                        ToastDialogWarningFragment.msg = message
                        ToastDialogWarningFragment.duration = duration.toString()
                        warningDialog.show(childFragmentManager, "simple dialog")
                    } catch (e: Exception) {
                    }
                }
            }

        }


    }

    override fun update(observable: Observable?, arg: Any?) {
        TODO("Not yet implemented")
    }

    override fun onMapReady(huaweiMap: HuaweiMap) {
        // The start point matches the lat and lang defaults; zoom 9 is the first view before any
        // providers load.
        val cairo = LatLng(31.976277, 35.858367)
        val zoomLevel = 9.0f
        huaweiMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(cairo, zoomLevel)
        )

        mMap = huaweiMap
        // Turns on the location layer and its button; the permission check in getLayoutId means
        // the map is shown only when this is allowed.
        huaweiMap.isMyLocationEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = true

        // Initialize a cluster manager with context and HMap object.
        clusterManager =   ClusterManager<SampleClusterItem>(requireContext(), huaweiMap)
        clusterManager.setCallbacks(object : ClusterManager.Callbacks<SampleClusterItem> {
            override fun onClusterClick(cluster: Cluster<SampleClusterItem>): Boolean {
                val sydney = LatLng(cluster.latitude,cluster.longitude)

                // Zooms in one level and rounds down. Example: zoom 9.3 gives floor(10.3) = 10.0,
                // centred on the cluster over 300 ms.
                val newZoomLevel = floor(mMap.cameraPosition.zoom+1).toFloat()
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(sydney, newZoomLevel),
                    300,
                    null
                )


                // Returning true marks the click as handled.
                return true
            }

            override fun onClusterItemClick(clusterItem: SampleClusterItem): Boolean {
                val dialog = Dialog(requireContext())
                var binding: MarkerInfoContentsBinding = DataBindingUtil.inflate(
                    dialog.layoutInflater,
                    R.layout.marker_info_contents,
                    null,
                    false
                )

                dialog.setContentView(binding.root)
                dialog.show()
                // The dialog sits near the top of the screen, 200 pixels down, with no dimming
                // behind it.
                dialog.window!!.setGravity(Gravity.TOP)
                val wlp = dialog.window!!.attributes
                wlp.gravity = Gravity.TOP
                wlp.y = 200

                dialog.window!!.setDimAmount(0f)
                dialog.show()

                val title: TextView = dialog.findViewById(R.id.text_view_title)
                // 記録されたTitle情報を表示
                title.text = clusterItem.titleWindow

                val address: TextView = dialog.findViewById(R.id.text_view_address)
                // 記録されたAddress情報を表示
                address.text = clusterItem.des
                val rating: TextView = dialog.findViewById(R.id.text_view_rating)
                // The dialog fields map to item values: title to titleWindow, address to des,
                // rating to snippetWindow.
                rating.text = clusterItem.snippetWindow
                val share:ImageView=dialog.findViewById(R.id.shareBtn)
                share.setOnClickListener {
                    // Builds one plain text block from the item's title, des and snippet, a
                    // directions link using the item's coordinates, and an app store link.
                    val shareProfileIntent = Intent().apply {
                        val app="MEDEXA NETWORK"+"\n"
                        val appInvitation= app+" \n" + " ---------------------------- - " +
                                "${clusterItem.titleWindow}" +"\n" +
                                    " - ${(clusterItem.des)}"+"\n"+
                            " - ${(clusterItem.snippetWindow)}"+"\n"

                                    val mapDirections="\n \n Location : https://www.petalmaps.com/nav/"+clusterItem.latitude+","+clusterItem.longitude+"/"+clusterItem.latitude+","+clusterItem.longitude+"/My%20location/The%20Light%20Way%20Center/car "
                        val mapDirections2="\n \n App Link :\n https://play.google.com/store/apps/details?id=com.app.medexaapp"
                        val finalInvitation=appInvitation+mapDirections+mapDirections2

                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, finalInvitation)
                    }
                    val shareIntent = Intent.createChooser(shareProfileIntent, "Share this via")
                    // The chooser is started from the application context rather than an activity,
                    // which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                    shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    App.getInstance().startActivity(shareIntent)

                }

                // Returns false after opening the dialog, leaving the click unconsumed.
                return false
            }

        })

        // Starts with no items and lets the cluster manager recluster when the camera stops; both
        // data loads come after this because their observers use mMap and clusterManager.
        clusterManager.clearItems()
        huaweiMap.setOnCameraIdleListener(clusterManager)

        loadMpType()
        getNetwork()
    }

    private fun loadMpType() {
        viewModel.getMpType()
        // This observer is also bound to the activity, and no earlier observers are removed before
        // adding it.
        viewModel.mpResponse.observe(requireActivity()) { mpResponse ->
            mpResponse?.let {
                try {
                    val spinner = binding.mpTpeSpinner
                    val responses = it.mpResponse
                    val list = ArrayList<String>()
                    list.clear()
                    for (i in 0 until responses!!.size) {
                        list.add(responses[i].name!!)
                    }
                    // Puts the placeholder label at index 0. Example: names A and B give
                    // [placeholder, A, B], and position 2 picks B.
                    list.add(0, getString(R.string.type))
                    spinner.setItems(list)
                    mpType = ""
                    spinner.setOnItemSelectedListener { view, position, id, item ->

                        mpType = if (list[(position)] == getString(R.string.type))
                                  ""
                                 else
                                  list[(position)]
                        // Every selection refetches right away using the current search text.
                        updateNetwork()

                        binding.progressBar2.visibility = View.VISIBLE
                        // Hides the progress bar after 2000 ms whatever the state of the request;
                        // the response observer also hides it when data arrives.
                        Handler().postDelayed(
                            {
                                binding.progressBar2.visibility = View.GONE
                            },
                            2000,
                        )
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * The logout receiver is registered only while the fragment is started, and unregistered in
     * onStop before the superclass call.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")

    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("logoutNoti"))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(receiver)
        super.onStop()
    }
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            try {
                // Acts only on the "Logout" value of the "key" extra; other values are ignored.
                if (intent.getStringExtra("key") == "Logout") {
                    val intent = Intent(requireContext(), SplashScreen::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // Clears the cached data and calls deleteCache before opening SplashScreen
                    // with CLEAR_TOP, then finishAffinity closes this activity and those below it
                    // in the task that share its affinity.
                    manager.clearAll()
                    deleteCache(requireContext())
                    startActivity(intent)
                    requireActivity().finishAffinity()
                }
            } catch (e: Exception) {
                // Errors during logout are only printed, so the user stays on this screen if any
                // step fails.
                e.printStackTrace()
            }
        }
    }

    private fun setupMapFragment() {
    }

}
