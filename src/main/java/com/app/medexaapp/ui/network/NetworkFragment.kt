/*
 * Shows a paged list of medical-network providers that the user narrows with cascading spinners:
 * country to governorate to area to city, and type to speciality. Each spinner loader asks
 * NetworkViewModel for its lookup data and observes the LiveData reply. The reply fills the
 * spinner with sorted names behind a prompt at index 0 and resets the filters that depend on it.
 * Each selection is written into a fragment field and into the static P_* fields of
 * NetworkListViewModel. getLiveData then restarts collection of networkData into networkAdapter. A
 * logout broadcast is handled only between onStart and onStop.
 */
package com.app.medexaapp.ui.network

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.medexaapp.R
import com.app.medexaapp.data.model.network.NetworkCountriesModel
import com.app.medexaapp.databinding.NetworkFragmentBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.base.BaseFragment
import com.app.medexaapp.ui.network.adapter.NetworkItemsAdapter
import com.app.medexaapp.ui.network.adapter.NotificationsLoadStateAdapter
import com.app.medexaapp.ui.splash.SplashScreen
import com.app.medexaapp.ui.utlis.setSafeOnClickListener
import com.app.medexaapp.ui.utlis.visible
import com.google.android.material.snackbar.Snackbar
import com.jaredrummler.materialspinner.MaterialSpinner

import java.util.Locale
import java.util.Observable

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class NetworkFragment : BaseFragment<NetworkFragmentBinding>() {

    companion object {
        fun newInstance() = NetworkFragment()
    }

    /**
     * Recreated in every onViewCreated; getLiveData attaches it to the RecyclerView behind a
     * load-state footer whose retry calls networkAdapter.retry.
     */
    lateinit var networkAdapter: NetworkItemsAdapter
    lateinit var progressBar: ProgressBar
    private lateinit var viewModel: NetworkViewModel
    private var country = ""
    /**
     * Selected filter values, where an empty string means no filter and matches the prompt at
     * index 0 of each spinner; each change is mirrored into the matching static P_* field.
     */
    private var governorate = ""
    private var city = ""
    private var area = ""
    private var mpType = ""
    private var speciality = ""
    private var search = ""

    /**
     * Supplies the paged networkData flow through Koin, while viewModel only fetches the spinner
     * lookups.
     */
    private val networkViewModel: NetworkListViewModel by viewModel()
    /**
     * Holds the running collection so getLiveData can cancel it first; without that, two
     * collectors would submit pages to the same adapter.
     */
    private var networkJob: Job? = null
    /**
     * Kept so the previous listener can be removed before a new one is added; otherwise every
     * getLiveData call would stack another listener and repeat each toast.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null


    /**
     * Both values are read once when the fragment is constructed, so internetInfo reflects
     * connectivity at that moment and is not refreshed later.
     */
    val connectivityManager = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val internetInfo = connectivityManager.activeNetworkInfo

    override fun update(o: Observable?, arg: Any?) {
        TODO("Not yet implemented")
    }

    override fun getLayoutId() = R.layout.network_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment through ViewModelProvider, unlike networkViewModel, which Koin
        // provides.
        viewModel = ViewModelProvider(this)[NetworkViewModel::class.java]
        networkAdapter = NetworkItemsAdapter()

        // Static fields on the adapter's companion receive this fragment and its activity, and
        // they are reassigned each time the view is created.
        NetworkItemsAdapter.fragment = this
        NetworkItemsAdapter.context = requireActivity()
        // Read only once here; the query actually sent is read again from searchTxt on every
        // getLiveData call.
        search = view.findViewById<EditText>(R.id.searchTxt).text.toString().trim()
        hideKeyboard(view)

        // Country data arrives asynchronously, so the three placeholder loaders show prompt-only
        // spinners until replies come, and getLiveData starts the first load with empty filters.
        loadCountries()
        loadMpType()
        loadCityFirst()
        loadAreaFirst()
        loadGovernorateFirst()
        getLiveData()

        binding.searchBtn.setSafeOnClickListener {
            // Copies the trimmed query into the static field before reloading; getLiveData repeats
            // the same copy.
            NetworkListViewModel.P_MP_NAME = binding.searchTxt.text.toString().trim()

            getLiveData()
            hideKeyboard(it)
        }

        binding.swipeRefreshAllNetwork.setOnRefreshListener {
            getLiveData()
        }

        // Uses the white icon only when the panel collapses with no governorate, city or area
        // chosen. For example, collapsing with a governorate selected keeps the regular icon.
        binding.profile.setOnExpandedListener { v, isExpanded ->
            if (!isExpanded && (area == "" && city == "" && governorate == "")) {
                binding.profile.setIcon(R.drawable.ic_baseline_filter_alt_24_white)
            } else {
                binding.profile.setIcon(R.drawable.ic_baseline_filter_alt_24)
            }
        }

        // With no active network the whole filter panel is hidden, but the list request from
        // getLiveData has already been made.
        if (internetInfo == null || !internetInfo.isConnected) {
            binding.profile.visible(false)
        }
    }

    /**
     * Resets every filter except the country, both locally and in the static fields, then rebuilds
     * the type and location spinners and reloads the list.
     */
    fun clearFields() {
        governorate = ""
        city = ""
        area = ""
        mpType = ""
        speciality = ""
        search = ""

        NetworkListViewModel.P_GOV = ""
        NetworkListViewModel.P_CITY = ""
        NetworkListViewModel.P_AREA = ""
        NetworkListViewModel.P_MPTYPE = ""
        NetworkListViewModel.P_SPECIALTY = ""
        NetworkListViewModel.P_MP_NAME = ""

        loadMpType()
        loadCityFirst()
        loadAreaFirst()
        loadGovernorateFirst()
        getLiveData()
    }

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard with no extra conditions; the window token comes from the
        // given view, so that view must be attached.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun loadCountries() {
        viewModel.getCountries()
        // A null reply is ignored; any non-null model rebuilds the country spinner.
        viewModel.countriesResponse.observe(requireActivity(), Observer {
            if (it != null) setupCountrySpinner(it)
        })
    }

    private fun setupCountrySpinner(it: NetworkCountriesModel) {
        // The location spinners live inside the profile view and are reached through findViewById
        // rather than through the binding.
        val spinner = binding.profile.findViewById(R.id.countrySpinner) as MaterialSpinner
        val spinnerInfo: MutableList<String> = ArrayList()

        // Country the build targets
        when ("Sy") {
            "Jo" -> setupJordanSpinner(it, spinnerInfo, spinner)
            "Sy" -> setupSyriaSpinner(it, spinnerInfo, spinner)
        }

        // p3 is the selected item. P_COUNTRY takes the trimmed list text, or an empty string for
        // the select_country prompt, and the governorates are then fetched for p3's text before
        // the list reloads.
        spinner.setOnItemSelectedListener { _, position, _, p3 ->
            NetworkListViewModel.P_COUNTRY =
                if (spinnerInfo[position] == getString(R.string.select_country)) "" else spinnerInfo[position].trim()
            loadGovernorate(p3.toString())
            getLiveData()
            CacheManager.instance.setCountry(p3.toString())
            Snackbar.make(spinner, p3.toString(), Snackbar.LENGTH_LONG).show()
        }
    }

    private fun setupJordanSpinner(it: NetworkCountriesModel, spinnerInfo: MutableList<String>, spinner: MaterialSpinner) {
        // Keeps the response order and treats the first entry as the default country, so the
        // response must hold at least one named entry or the !! calls throw.
        it.response?.forEach { response -> spinnerInfo.add(response.name!!) }

        spinner.setItems(spinnerInfo)
        // The qualified call sets the package-level country (currentCountry), not this class's
        // private country field.
        com.app.medexaapp.ui.network.setCountry(it.response!![0].name!!.trim())
        loadGovernorate(it.response!![0].name!!)
    }

    private fun setupSyriaSpinner(it: NetworkCountriesModel, spinnerInfo: MutableList<String>, spinner: MaterialSpinner) {
        // Entries are sorted by lowercased name; names starting with "s" or the Arabic letter
        // shown are then inserted at index 0, which reverses their sorted order at the front.
        // Example: sorted [Egypt, Saudi Arabia, Syria] becomes [Syria, Saudi Arabia, Egypt].
        // Entries with null names are skipped.
        val sortedResponses = it.response?.sortedBy { it.name?.lowercase(Locale.getDefault()) }
        sortedResponses?.forEach { response ->
            val name = response.name ?: return@forEach
            when {
                name.lowercase(Locale.getDefault()).startsWith("s") ||
                        name.lowercase(Locale.getDefault()).startsWith("س") -> spinnerInfo.add(0, name)
                else -> spinnerInfo.add(name)
            }
        }

        spinner.setItems(spinnerInfo)
        // The default country is matched by its exact English name or the Arabic name shown, and
        // its governorates load at once.
        val countryName = it.response?.find { it.name == "Syria" || it.name == "سوريا" }?.name.toString()
        com.app.medexaapp.ui.network.setCountry(countryName)
        loadGovernorate(countryName)
    }

    private fun checkSpeciality(specialityValue: String) {
        // Only these exact English and Arabic labels show the speciality row; any other type label
        // hides it.
        when (specialityValue) {
            "Dental Clinic", "عيادة أسنان", "Clinic", "عيادة طبية" ->
                binding.specialityView.visible(true)

            else -> binding.specialityView.visible(false)
        }
    }

    private fun loadGovernorate(country: String) {
        // Old observers are removed before observing again so only one observer rebuilds the
        // spinner; it is tied to viewLifecycleOwner and so stops when the view is destroyed.
        viewModel.getGovernorate(country)
        viewModel.getGovernorateData().removeObservers(viewLifecycleOwner)
        viewModel.getGovernorateData().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val spinner = binding.profile.findViewById(R.id.governorateSpinner) as MaterialSpinner
                if (it.governorateResponse != null) {
                    val spinnerInfo: MutableList<String> = ArrayList()
                    spinnerInfo.clear()

                    for (item in it.governorateResponse!!) {
                        spinnerInfo.add(item.name!!)
                    }
                    // Names are sorted before the prompt is inserted, so the prompt stays at
                    // position 0, and position 0 maps to an empty governorate.
                    spinnerInfo.sort()
                    spinnerInfo.add(0, getString(R.string.choose_your_governorate))
                    spinner.setItems(spinnerInfo)
                    // A new governorate list belongs to a new country, so the old governorate is
                    // cleared and the city and area spinners go back to their prompts.
                    governorate = ""
                    NetworkListViewModel.P_GOV = governorate
                    loadCityFirst()
                    loadAreaFirst()
                    // Uses the governorate name to fetch areas, resets the city spinner and
                    // reloads the list with the new P_GOV.
                    spinner.setOnItemSelectedListener { _, position, _, p3 ->
                        governorate =
                            if (spinnerInfo[position].toString() == getString(R.string.choose_your_governorate)) "" else spinnerInfo[position].toString()
                        NetworkListViewModel.P_GOV = governorate


                        loadArea(governorate)
                        loadCityFirst()
                        getLiveData()
                        CacheManager.instance.setGovernorate(p3.toString())
                        Snackbar.make(spinner, p3.toString(), Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    // Without governorate data the spinner holds only the prompt, so any selection
                    // sets governorate and city to empty and no areas are fetched.
                    val spinnerInfo: MutableList<String> = ArrayList()
                    spinnerInfo.clear()

                    spinnerInfo.sort()
                    spinnerInfo.add(0, getString(R.string.choose_your_governorate))
                    spinner.setItems(spinnerInfo)

                    governorate = ""
                    NetworkListViewModel.P_GOV = governorate
                    loadCityFirst()
                    loadAreaFirst()
                    spinner.setOnItemSelectedListener { _, position, _, p3 ->
                        governorate =
                            if (spinnerInfo[position].toString() == getString(R.string.choose_your_governorate)) "" else spinnerInfo[position].toString()
                        NetworkListViewModel.P_GOV = governorate
                        city = ""
                        NetworkListViewModel.P_CITY = city
                        Snackbar.make(spinner, p3.toString(), Snackbar.LENGTH_LONG).show()

                    }
                }
            }
        })
    }

    /**
     * Order matters. The query is synced first, then the adapter is rebound, then the old job is
     * cancelled before a new one starts, and finally the load-state listener is replaced.
     */
    private fun getLiveData() {

        NetworkListViewModel.P_MP_NAME = binding.searchTxt.text.toString().trim()


        binding.swipeRefreshAllNetwork.isRefreshing = true
        binding.networkRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = networkAdapter.withLoadStateFooter(NotificationsLoadStateAdapter {
                networkAdapter.retry()

            })
        }
        networkJob?.cancel()
        // Runs in the fragment's lifecycleScope, so it ends when the fragment is destroyed or when
        // the next getLiveData call cancels it. collectLatest abandons a pending submitData once
        // newer paging data arrives.
        networkJob = lifecycleScope.launch {
            networkViewModel.networkData.collectLatest {
                networkAdapter.submitData(it)
            }
        }
        loadStateListener?.let { networkAdapter.removeLoadStateListener(it) }
        val listener: (CombinedLoadStates) -> Unit = {
            if (it.refresh is LoadState.Loading) {
                binding.noDataView.visible(false)
                binding.swipeRefreshAllNetwork.isRefreshing = true
            } else {
                binding.swipeRefreshAllNetwork.isRefreshing = false
                // The first error wins in the order append, then prepend, then refresh, and only a
                // refresh error turns the indicator back on. Example: an append error while
                // refresh is NotLoading shows the append message and leaves the indicator off.
                val error = when {
                    it.append is LoadState.Error -> it.append as LoadState.Error
                    it.prepend is LoadState.Error -> it.prepend as LoadState.Error
                    it.refresh is LoadState.Error -> {
                        binding.swipeRefreshAllNetwork.isRefreshing = true
                        it.refresh as LoadState.Error
                    }
                    else -> null
                }
                error?.let {
                    // requireContext throws IllegalStateException once the fragment is detached,
                    // so a late load-state change is logged instead of crashing.
                    try {
                        Toast.makeText(
                            requireContext(), it.error.message, Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Log.d("asdasd", e.message.toString())
                    }
                }
            }

        }
        loadStateListener = listener
        networkAdapter.addLoadStateListener(listener)
    }

    /**
     * Shows only the prompt, does not touch the governorate field, and keeps the spinner's
     * existing listener.
     */
    private fun loadGovernorateFirst() {
        val spinner = binding.profile.findViewById(R.id.governorateSpinner) as MaterialSpinner
        val spinnerInfo: MutableList<String> = ArrayList()
        spinnerInfo.clear()
        spinnerInfo.add(0, getString(R.string.choose_your_governorate))
        spinner.setItems(spinnerInfo)
    }

    private fun loadLocation(area: String) {
        viewModel.getLocation(area)
        viewModel.cityResponse.removeObservers(viewLifecycleOwner)
        // Each reply clears the chosen city before the list is rebuilt, because the cities belong
        // to the area just requested.
        viewModel.cityResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) {


                val spinner = binding.profile.findViewById(R.id.locationSpinner) as MaterialSpinner
                val areaResponse = it.cityResponse
                city = ""
                NetworkListViewModel.P_CITY = city
                if (it.cityResponse != null) {
                    val list: MutableList<String> = ArrayList()
                    list.clear()

                    for (item in areaResponse!!) {
                        list.add(item.name!!)
                    }
                    // Sorting happens before the prompt is inserted at index 0, so position 0
                    // always means no city.
                    list.sort()
                    list.add(0, getString(R.string.choose_your_city))
                    spinner.setItems(list)
                    // Choosing a city updates P_CITY, caches the text and reloads the list.
                    spinner.setOnItemSelectedListener { _, position, _, p3 ->
                        city =
                            if (list[position].toString() == getString(R.string.choose_your_city)) "" else list[position].toString()
                        NetworkListViewModel.P_CITY = city
                        CacheManager.instance.setCity(p3.toString())
                        getLiveData()
                        Snackbar.make(spinner, p3.toString(), Snackbar.LENGTH_LONG).show()

                    }
                } else {

                    val list: MutableList<String> = ArrayList()
                    list.add(0, getString(R.string.choose_your_city))

                    spinner.setItems(list)

                    city = ""
                    NetworkListViewModel.P_CITY = city

                }
            }
        })
    }

    /**
     * Unlike loadGovernorateFirst, this also clears the city field and P_CITY.
     */
    private fun loadCityFirst() {
        val spinner = binding.profile.findViewById(R.id.locationSpinner) as MaterialSpinner
        val spinnerInfo: MutableList<String> = ArrayList()
        spinnerInfo.clear()
        spinnerInfo.add(0, getString(R.string.choose_your_city))
        city = ""
        NetworkListViewModel.P_CITY = city
        spinner.setItems(spinnerInfo)

    }

    private fun loadArea(city: String) {
        // Called from the governorate listener with the governorate name, and it fills the area
        // spinner.
        viewModel.getArea(city)
        viewModel.areaResponse.removeObservers(viewLifecycleOwner)
        viewModel.areaResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) {

                val spinner = binding.profile.findViewById(R.id.areaSpinner) as MaterialSpinner
                val areaResponse = it.areaResponse
                val list: MutableList<String> = ArrayList()
                list.clear()

                if (it.areaResponse != null) {

                    for (item in areaResponse!!) {
                        list.add(item.name!!)
                    }
                    list.sort()
                    list.add(0, getString(R.string.choose_your_area))
                    spinner.setItems(list)

                    // A new area list clears the area and resets the city spinner to its prompt.
                    area = ""
                    NetworkListViewModel.P_AREA = area
                    loadCityFirst()
                    // P_AREA and area receive the same value through mirrored tests. The list
                    // reloads, cities are requested for the area, and loadCityFirst shows the city
                    // prompt while that request is pending.
                    spinner.setOnItemSelectedListener { _, position, _, p3 ->
                        NetworkListViewModel.P_AREA =
                            if (list[position].toString() == getString(R.string.choose_your_area)) "" else list[position].toString()

                        area =
                            if (list[position].toString() != getString(R.string.choose_your_area)) list[position].toString() else ""
                        getLiveData()
                        loadLocation(area)
                        loadCityFirst()
                        CacheManager.instance.setArea(p3.toString())
                        Snackbar.make(spinner, p3.toString(), Snackbar.LENGTH_LONG).show()
                    }
                } else {

                    // With no area data only the prompt is shown, and no selection listener is
                    // attached in this branch.
                    list.add(0, getString(R.string.choose_your_area))

                    area = ""
                    NetworkListViewModel.P_AREA = area
                    loadCityFirst()
                    spinner.setItems(list)

                }
            }
        })
    }

    /**
     * Resets only the static P_AREA; the area field keeps its value until loadArea or clearFields
     * clears it.
     */
    private fun loadAreaFirst() {
        val spinner = binding.profile.findViewById(R.id.areaSpinner) as MaterialSpinner
        val spinnerInfo: MutableList<String> = ArrayList()
        spinnerInfo.clear()
        spinnerInfo.add(0, getString(R.string.choose_your_area))
        NetworkListViewModel.P_AREA = ""
        spinner.setItems(spinnerInfo)
    }

    private fun loadMpType() {
        viewModel.getMpType()
        viewModel.getMPTypeData().observe(requireActivity(), Observer {
            if (it != null) {

                val spinner = binding.mpTpeSpinner
                val mpResponse = it.mpResponse
                val list: MutableList<String> = ArrayList()
                list.clear()

                // mpResponse must be non-null with named entries, or the !! calls throw.
                for (item in mpResponse!!) {
                    list.add(item.name!!)
                }

                list.sort()
                list.add(0, getString(R.string.type))
                spinner.setItems(list)

                NetworkListViewModel.P_MPTYPE = ""
                // After the prompt goes in at index 0, list[1] is the first type alphabetically,
                // so specialities for it are preloaded when the response has at least one type.
                if (list.size > 1) loadSpeciality(list[1].toString())

                // The prompt maps mpType to empty. Specialities are still requested for the
                // selected text, and checkSpeciality decides whether their row is visible.
                spinner.setOnItemSelectedListener { _, position, _, p3 ->
                    mpType = if (list[position].toString() == getString(R.string.type)) "" else list[position].toString()
                    NetworkListViewModel.P_MPTYPE = mpType
                    CacheManager.instance.setMpType(p3.toString())
                    loadSpeciality(p3.toString())
                    checkSpeciality(p3.toString())
                    getLiveData()
                    Snackbar.make(spinner, p3.toString(), Snackbar.LENGTH_LONG).show()

                }
            }
        })
    }

    private fun loadSpeciality(mpType: String) {
        viewModel.getSpeciality(mpType)
        // Old observers are replaced so only one observer rebuilds the speciality spinner, and
        // each reply clears the chosen speciality.
        viewModel.specialityResponse.removeObservers(viewLifecycleOwner)
        viewModel.specialityResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) {


                val spinner = binding.specialitySpinner
                val specialityResponse = it.specialityResponse
                val list: MutableList<String> = ArrayList()
                list.clear()

                for (item in specialityResponse!!) {
                    list.add(item.name!!)
                }
                list.sort()
                list.add(0, getString(R.string.choose_your_speciality))
                spinner.setItems(list)

                speciality = ""
                NetworkListViewModel.P_SPECIALTY = speciality

                // Choosing an entry updates P_SPECIALTY, caches the text and reloads the list.
                spinner.setOnItemSelectedListener { _, position, _, p3 ->
                    speciality =
                        if (list[position].toString() == getString(R.string.choose_your_speciality)) "" else list[position].toString()
                    NetworkListViewModel.P_SPECIALTY = speciality
                    CacheManager.instance.setSpecilaity(p3.toString())
                    getLiveData()

                    Snackbar.make(spinner, p3.toString(), Snackbar.LENGTH_LONG).show()

                }
            }
        })
    }

    /**
     * Function to show settings alert dialog
     * On pressing Settings button will lauch Settings Options
     */
    fun showGPSDisabledAlertToUser() {
        // The dialog cannot be dismissed with back or an outside tap; the positive button opens
        // the system location settings and Cancel closes it.
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setMessage("GPS is disabled in your device. Would you like to enable it?")
            .setCancelable(false)
            .setPositiveButton("Goto Settings Page To Enable GPS"
            ) { dialog, id ->
                val callGPSSettingIntent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(callGPSSettingIntent)
            }
        alertDialogBuilder.setNegativeButton("Cancel") { dialog, id -> dialog.cancel() }
        val alert: AlertDialog = alertDialogBuilder.create()
        alert.show()
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means the logoutNoti action is received
        // only while the fragment is started.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter("logoutNoti"))
    }

    // Handles the logout broadcast
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Acts only when the "key" extra equals "Logout". It clears CacheManager, calls
        // deleteCache and opens SplashScreen with FLAG_ACTIVITY_CLEAR_TOP. Any exception, such as
        // requireContext on a detached fragment, is printed instead of thrown.
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val notificationId = intent.getStringExtra("key")
                if (notificationId == "Logout") {
                    val intent = Intent(requireContext(), SplashScreen::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    CacheManager.instance.clearAll()

                    deleteCache(requireContext())
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart so the receiver is not left registered after the
        // fragment stops.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }


}
