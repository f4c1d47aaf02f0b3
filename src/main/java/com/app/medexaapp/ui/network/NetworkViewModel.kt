/*
 * Fetches lookup lists (countries, governorates, cities, areas, practitioner types, specialities)
 * and network search results for the network screen, and publishes each through its own LiveData.
 * Each public getter starts a request from RetrofitMangerCaller on the io scheduler, delivers the
 * result on the main thread, and writes it into the matching LiveData. The shared isLoading flag
 * is raised before each request and cleared when it finishes. For countries, governorates,
 * practitioner types and specialities, a failed request instead reads a bundled JSON raw resource,
 * parsed with Gson, and publishes that.
 */
package com.app.medexaapp.ui.network

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.medexaapp.R
import com.app.medexaapp.data.model.area.NetworkAreaModel
import com.app.medexaapp.data.model.city.NetworkCityModel
import com.app.medexaapp.data.model.governorate.NetworkGovernorateModel
import com.app.medexaapp.data.model.mpType.MpModel
import com.app.medexaapp.data.model.network.NetworkCountriesModel
import com.app.medexaapp.data.model.network.NetworkModel
import com.app.medexaapp.data.model.network.NetworkWarpper
import com.app.medexaapp.data.model.speciality.specialityModel
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.rxExtention.plusAssign
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscriptions are added to compositeDisposable from BaseViewModel, so their lifetime follows
 * that container.
 */
class NetworkViewModel (application: Application) :
    BaseViewModel(application) {
    var model = MutableLiveData<ArrayList<NetworkModel>>()
    /**
     * One flag serves every request, so if two requests overlap, the first one to finish clears it
     * while the other is still running.
     */
    val isLoading = ObservableField<Boolean>(false)
    val isData = ObservableField<Boolean>(false)
    /**
     * Each call on this instance returns a stream that the public methods below subscribe to.
     */
    private var repository = RetrofitMangerCaller()
    /**
     * Written either by getCountries on success or by loadCountriesFromResource after a failure,
     * so observers cannot tell which source the value came from.
     */
    var countriesResponse = MutableLiveData<NetworkCountriesModel>()
    var governorateResponse = MutableLiveData<NetworkGovernorateModel>()
    var cityResponse = MutableLiveData<NetworkCityModel>()
    var areaResponse = MutableLiveData<NetworkAreaModel>()
    var mpResponse = MutableLiveData<MpModel>()
    var specialityResponse = MutableLiveData<specialityModel>()
    var networkResponse = MutableLiveData<NetworkWarpper>()

    // ===== LOCAL FALLBACK =====
    private fun loadCountriesFromResource(model: NetworkViewModel) {
        // The file depends on the cached language: lang == 1 selects R.raw.country, and any other
        // value (for example 2) selects R.raw.country_ar.
        val resId = if (CacheManager.instance.lang == 1) R.raw.country else R.raw.country_ar
        // Reads the whole resource into one string, and use closes the reader even if reading
        // throws.
        val json = App.instance.resources.openRawResource(resId).bufferedReader().use { it.readText() }
        // Gson maps the JSON onto NetworkCountriesModel, so the file must follow the same field
        // layout as the server response.
        val response = Gson().fromJson(json, NetworkCountriesModel::class.java)
        // Assigning value directly needs the main thread, which holds here because the error
        // callback is observed on AndroidSchedulers.mainThread.
        model.countriesResponse.value = response
    }

    /**
     * Clears isLoading before any fallback runs, so the flag is already false when the bundled
     * list is published.
     */
    fun getCountries() {
        isLoading.set(true)
        compositeDisposable += repository.initGetCountries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ response ->
                countriesResponse.value = response
                isLoading.set(false)
            }, { error ->
                isLoading.set(false)
                // LOCAL FALLBACK
                if ("Sy" == "Sy") {
                    // The guarding comparison is constant, so every error from initGetCountries
                    // leads to the bundled list.
                    loadCountriesFromResource(this)
                }
            }
            )
    }

    /**
     * The arguments are passed unchanged to initNetwork. A failure only clears isLoading, so
     * networkResponse keeps its previous value.
     */
    fun getNetwork(P_MP_NAME: String, P_MPTYPE: String, P_LATITUDE: String, P_LONGITUDE: String) {
        isLoading.set(true)
        // Unlike the other getters, the success path uses postValue, which queues the update for
        // the main thread instead of setting it at once.
        compositeDisposable += repository.initNetwork(P_MP_NAME, P_MPTYPE, P_LATITUDE, P_LONGITUDE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ response ->
                networkResponse.postValue(response)
                isLoading.set(false)
            }, { error ->
                isLoading.set(false)
            }
            )
    }

    // ===== LOCAL FALLBACK =====
    private fun loadGovernorateFromResource(model: NetworkViewModel) {
        // Uses the same lang == 1 choice as the country loader, picking R.raw.gov or R.raw.gov_ar.
        val resId = if (CacheManager.instance.lang == 1) R.raw.gov else R.raw.gov_ar
        val json = App.instance.resources.openRawResource(resId).bufferedReader().use { it.readText() }
        val response = Gson().fromJson(json, NetworkGovernorateModel::class.java)
        model.governorateResponse.value = response
    }

    /**
     * The country argument is used only by the remote request; the bundled governorate file does
     * not depend on it.
     */
    fun getGovernorate(country: String) {
        isLoading.set(true)
        compositeDisposable += repository.initGetGovernorate(country)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ response ->
                governorateResponse.value = response
                isLoading.set(false)
            }, { error ->
                isLoading.set(false)
                // LOCAL FALLBACK
                if ("Sy" == "Sy") {
                    // Runs on every error, so the fallback list is shown whatever country was
                    // requested.
                    loadGovernorateFromResource(this)
                }
            }
            )
    }
    /**
     * Exposes the field as read-only LiveData, though the public var governorateResponse stays
     * writable.
     */
    fun getGovernorateData(): LiveData<NetworkGovernorateModel> {
        return governorateResponse
    }

    /**
     * Publishes into cityResponse. No fallback exists here, so an error leaves the last city list
     * in place.
     */
    fun getLocation(country: String) {
        isLoading.set(true)
        compositeDisposable += repository.initGetLocation(country)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ response ->
                cityResponse.value = response
                isLoading.set(false)
            }, { error ->
                isLoading.set(false)
            }
            )
    }

    /**
     * Like getLocation, an error only clears isLoading and areaResponse keeps its old value.
     */
    fun getArea(city: String) {
        isLoading.set(true)
        compositeDisposable += repository.initGetArea(city)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ response ->
                areaResponse.value = response
                isLoading.set(false)
            }, { error ->
                isLoading.set(false)
            }
            )
    }

    // ===== LOCAL FALLBACK =====
    private fun loadMpTypeFromResource(model: NetworkViewModel) {
        // Picks R.raw.mp_type when lang == 1 and R.raw.mp_type_ar otherwise.
        val resId = if (CacheManager.instance.lang == 1) R.raw.mp_type else R.raw.mp_type_ar
        val json = App.instance.resources.openRawResource(resId).bufferedReader().use { it.readText() }
        val response = Gson().fromJson(json, MpModel::class.java)
        model.mpResponse.value = response
    }

    /**
     * The request takes no arguments, so the remote result and the bundled fallback stand for the
     * same full list.
     */
    fun getMpType() {
        isLoading.set(true)
        compositeDisposable += repository.initMpType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ response ->
                mpResponse.value = response
                isLoading.set(false)
            }, { error ->
                isLoading.set(false)
                // LOCAL FALLBACK
                if ("Sy" == "Sy") {
                    loadMpTypeFromResource(this)
                }
            }
            )
    }

    /**
     * Read-only view over mpResponse for observers that should not write to it.
     */
    fun getMPTypeData(): LiveData<MpModel> {
        return mpResponse
    }

    // ===== LOCAL FALLBACK =====
    private fun loadSpecialityFromResource(model: NetworkViewModel) {
        // Picks R.raw.speciality or R.raw.speciality_ar using the same lang test as the other
        // loaders.
        val resId = if (CacheManager.instance.lang == 1) R.raw.speciality else R.raw.speciality_ar
        val json = App.instance.resources.openRawResource(resId).bufferedReader().use { it.readText() }
        val response = Gson().fromJson(json, specialityModel::class.java)
        model.specialityResponse.value = response
    }

    /**
     * mpType filters only the remote request; the bundled speciality file is loaded whole,
     * whatever mpType was passed.
     */
    fun getSpeciality(mpType: String) {
        isLoading.set(true)
        compositeDisposable += repository.initSpeciality(mpType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ response ->
                specialityResponse.value = response
                isLoading.set(false)
            }, { error ->
                isLoading.set(false)
                // LOCAL FALLBACK
                if ("Sy" == "Sy") {
                    // Publishes the unfiltered bundled list after any error.
                    loadSpecialityFromResource(this)
                }
            }
            )
    }
}
