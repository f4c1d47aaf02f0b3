/*
 * Drives the provider home screen: it loads claim lists, adds and deletes visits, and runs
 * subscriber and integration requests through a single repository. The RxJava calls are added to
 * compositeDisposable, run on the io scheduler and deliver on the main thread, where they write
 * MutableLiveData fields and toggle the shared isLoading flag. The coroutine calls run in
 * viewModelScope, post Resource.Loading and then the repository result to SingleLiveEvent fields
 * exposed through getters. Every provider-specific request reads its identity from the first entry
 * of the "providerInfo" list that Paper loads at construction.
 */
package com.app.medexaapp.uiProvider.home

import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.medexaapp.R
import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.otp.OtpModel
import com.app.medexaapp.data.model.provider.addVISIT.AddVISITWrapper
import com.app.medexaapp.data.model.provider.auth.ProviderAuthModel
import com.app.medexaapp.data.model.provider.pClaims.PGetClaimsWrapper
import com.app.medexaapp.data.model.subsInfo.SubsInfoWrapper
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.RetrofitMangerCaller
import com.app.medexaapp.data.network.SicIntegrationResponse
import com.app.medexaapp.ui.App
import com.app.medexaapp.ui.base.BaseViewModel
import com.app.medexaapp.ui.utlis.SingleLiveEvent
import com.app.medexaapp.ui.utlis.rxExtention.plusAssign
import com.app.medexaapp.uiProvider.icd.IcdListBindingAdapter
import com.rejowan.cutetoast.CuteToast
import io.paperdb.Paper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class ProviderHomeViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * getClaimList and getClaimListPat fill this field, while getClaimListPatSyria fills
     * modelSyria instead, so each observer sees only the call it cares about.
     */
    var model = MutableLiveData<PGetClaimsWrapper>()
    var modelSyria = MutableLiveData<PGetClaimsWrapper>()
    var modelAddVISIT = MutableLiveData<AddVISITWrapper>()
    /**
     * All RxJava calls in this class share this flag: they set it true before subscribing and
     * false on both success and error.
     */
    val isLoading = ObservableField<Boolean>(false)
    var otpModel = MutableLiveData<OtpModel>()
    var response = MutableLiveData<SubsInfoWrapper>()
    private val repository = RetrofitMangerCaller()


    /**
     * The !! makes construction throw when nothing is stored under "providerInfo". Every method
     * that indexes data[0] also throws on its first call if the stored list is empty.
     */
    val data: List<ProviderAuthModel> = Paper.book().read("providerInfo")!!
    /**
     * Holds PRETURN from the latest delete response as a string, and stays "0" until a delete
     * response arrives.
     */
    var resultDelete = "0"


    /**
     * Sends the provider's PMPID as an Int. On success it publishes the wrapper to model and
     * persists its response under "claimListInfo", replacing whatever either patient variant
     * stored there.
     */
    fun getClaimList() {
        isLoading.set(true)
        // distinctUntilChanged drops any emission equal to the one before it, so a repeated
        // identical wrapper is not re-published.
        compositeDisposable +=
            repository.initPGetClaim(data[0].PMPID!!.toInt()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
                .subscribe({
                    model.value = it
                    Paper.book().write("claimListInfo", it.response!!)
                    isLoading.set(false)
                }, {
                    isLoading.set(false)
                })
    }


    /**
     * Sends the patient id together with the provider's PMPID, which goes in as P_VST_ID.
     */
    fun getClaimListPat(P_PAT_ID: String) {
        isLoading.set(true)
        compositeDisposable +=
            repository.initPGetClaimPat(P_PAT_ID = P_PAT_ID, P_VST_ID = data[0].PMPID!!.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
                .subscribe({
                    model.value = it
                    Paper.book().write("claimListInfo", it.response!!)
                    isLoading.set(false)
                }, {
                    isLoading.set(false)
                })
    }
    /**
     * Sends the same request as getClaimListPat and writes the same Paper key, but publishes only
     * to modelSyria.
     */
    fun getClaimListPatSyria(P_PAT_ID: String) {
        isLoading.set(true)
        compositeDisposable +=
            repository.initPGetClaimPat(P_PAT_ID = P_PAT_ID, P_VST_ID = data[0].PMPID!!.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
                .subscribe({
                    modelSyria.value = it
                    Paper.book().write("claimListInfo", it.response!!)
                    isLoading.set(false)
                }, {
                    isLoading.set(false)
                })
    }

    private val addVisitSingleLiveData = SingleLiveEvent<Resource<AddVISITWrapper>>()
    fun getAddVisitSingleLiveData() = addVisitSingleLiveData

    fun addVISIT(
        P_CLM_NO: String,
        P_PAT_ID: String,
        P_DOC_ID: String,
        P_SPECIALTY_ID: String,
        P_CLM_TYPE_ID: String,
        P_VST_DATE: String,
        P_AUTO_GENATE_VST_NO: String
    ) {

        // viewModelScope runs on the main dispatcher, so both assignments happen on the main
        // thread. Observers see Loading first and the result only after the suspending repository
        // call returns.
        viewModelScope.launch {
            addVisitSingleLiveData.value = Resource.Loading
            // The caller supplies the claim, patient, doctor, specialty, type, date and
            // auto-number values. Everything that identifies the provider is taken from data[0],
            // and each of those fields is passed as its toString() form.
            addVisitSingleLiveData.value =
                repository.initAddVisit(
                    P_CLM_NO = P_CLM_NO,
                    P_PAT_ID = P_PAT_ID,
                    P_MP_ID = data[0].PMPID!!.toString(),
                    P_MPTYPE_ID = data[0].PMPTYPE.toString(),
                    P_SYS_MP_TYPE = data[0].PSYSMPTYPE.toString(),
                    P_MP_BRANCH_ID = data[0].PMPBRANCHID.toString(),
                    P_MP_PART_ID = data[0].PMPPARTID.toString(),
                    P_PART_MP_TYPE = data[0].PMPPARTTYPE.toString(),
                    P_SYS_PART_MP_TYPE = data[0].PSYSMPPARTTYPE.toString(),
                    P_DOC_ID = P_DOC_ID,
                    P_SPECIALTY_ID = P_SPECIALTY_ID,
                    P_CLM_TYPE_ID = P_CLM_TYPE_ID,
                    P_VST_DATE = P_VST_DATE,
                    P_AUTO_GENATE_VST_NO = P_AUTO_GENATE_VST_NO,
                    P_DOC_NAME = data[0].PUSERNAMEE.toString()
                )
        }
    }


    /**
     * Deletes a visit by sending P_TYPE "VISIT" and the same id as both P_ID and P_VST_ID. The
     * outcome depends on PRETURN of the first response element. A value of "1" broadcasts
     * "removeVisit", closes the dialog and shows a success toast. A value of "-1" shows an error
     * toast and then closes the dialog. Any other value only updates resultDelete and clears
     * loading, so the dialog stays open.
     */
    fun P_DELETE(P_ID: String) {
        isLoading.set(true)
        compositeDisposable +=
            repository.P_DELETE(P_TYPE = "VISIT", P_ID = P_ID, P_VST_ID = P_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
                .subscribe({
                    // resultDelete is stored before the branch, so it holds the raw code even when
                    // that code matches neither "1" nor "-1".
                    resultDelete = it.response!![0].PRETURN!!.toString()
                    isLoading.set(false)
                    if (it.response!![0].PRETURN!!.toString() == "1") {
                        LocalBroadcastManager.getInstance(App.instance)
                            .sendBroadcast(Intent("removeVisit").apply {
                                putExtra("keyVST", "true")
                            })

                        // On success the dialog closes before the toast appears, while the -1
                        // branch below shows its toast first.
                        closeDialog()
                        CuteToast.ct(
                            App.instance,
                            App.instance.getString(R.string.record_delete),
                            Constants.SNACK_DURATION,
                            CuteToast.SUCCESS,
                            true
                        ).apply {
                            setGravity(48, 0, 300)
                            show()
                        }

                    } else if (it.response!![0].PRETURN!!.toString() == "-1") {
                        CuteToast.ct(
                            App.instance,
                            App.instance.getString(R.string.delete_common_record_error),
                            Constants.SNACK_DURATION,
                            CuteToast.DELETE,
                            true
                        ).apply {
                            setGravity(48, 0, 300)
                            show()
                        }
                        closeDialog()
                    }

                }, {
                    isLoading.set(false)
                })
    }

    /**
     * Requires IcdListBindingAdapter.dialogCustom to be set, because the !! throws when it is
     * null. After cancelling, it broadcasts "dialog" with key "close" so local receivers can
     * react.
     */
    fun closeDialog() {
        IcdListBindingAdapter.dialogCustom!!.cancel()
        LocalBroadcastManager.getInstance(App.instance).sendBroadcast(Intent("dialog").apply {
            putExtra("key", "close")
        })
    }


    private val callSicIntegrationSingleLiveData =
        SingleLiveEvent<Resource<SicIntegrationResponse>>()

    fun getCallSicIntegrationSingleLiveData() = callSicIntegrationSingleLiveData

    /**
     * Publishes Loading and then the repository result for the given subscriber id. No debounce
     * applies here, unlike checkSicIntegration.
     */
    fun callSicIntegration(subsId: Int) {
        viewModelScope.launch {
            callSicIntegrationSingleLiveData.value = Resource.Loading
            callSicIntegrationSingleLiveData.value = repository.initCallSicIntegration(subsId)
        }
    }


    /**
     * The repository result is discarded, and no loading state or LiveData is updated, so callers
     * get no signal of success or failure.
     */
    fun saveSicUrlData(claimID: Int, urlEnc: String, urlDec: String) {
        viewModelScope.launch {
            repository.initSaveSicUrlData(claimID, urlEnc, urlDec)
        }
    }


    private val checkSicIntegrationSingleLiveData =
        SingleLiveEvent<Resource<SicIntegrationResponse>>()

    fun getCheckSicIntegrationSingleLiveData() = checkSicIntegrationSingleLiveData
    // يمكنك ضبط الفترة الزمنية حسب الحاجة (هنا 5 ثوانٍ)
    private var lastCallTime = 0L
    /**
     * A call is accepted only when strictly more than this many milliseconds have passed since the
     * last accepted call. For example, with an accepted call at t=10000, a call at 14000
     * (difference 4000) and a call at exactly 15000 (difference 5000) are both dropped, while one
     * at 15001 passes. A dropped call emits nothing, not even Loading.
     */
    private val debounceTime = 5000L
    fun checkSicIntegration(
        urlDec: String,
        urlEnc: String,
        forMpCode: String,
        locMpCode: String,
        forSubsCode: String,
        locSubsCode: String
    ) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastCallTime > debounceTime) {
            // The timestamp is updated before the launch, so the window counts from when the
            // request started, not from when it finished.
            lastCallTime = currentTime
            // قم بتنفيذ العملية هنا
            viewModelScope.launch {
                checkSicIntegrationSingleLiveData.value = Resource.Loading
                checkSicIntegrationSingleLiveData.value = repository.initCheckSicIntegration(
                    urlDec.toString(),
                    urlEnc.toString(),
                    forMpCode,
                    locMpCode,
                    forSubsCode,
                    locSubsCode
                )
            }
        }
    }

    private val validationSingleLiveData = SingleLiveEvent<Resource<SubsValidation>>()
    fun getValidationSingleLiveData() = validationSingleLiveData


    /**
     * Follows the same Loading-then-result pattern, posting the subscriber identity lookup to
     * validationSingleLiveData.
     */
    fun P_GET_SUBS_IDENTITY(subsId: String) {
        viewModelScope.launch {
            validationSingleLiveData.value = Resource.Loading
            validationSingleLiveData.value = repository.P_GET_SUBS_IDENTITY(subsId)
        }
    }


    /**
     * On success the OTP wrapper goes to otpModel. An error only clears isLoading, so observers of
     * otpModel receive nothing for a failed request.
     */
    fun getOtp(deviceId: String, natId: String) {
        isLoading.set(true)
        compositeDisposable +=
            repository.initGetOtp(deviceId, natId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
                .subscribe({
                    otpModel.value = it
                    isLoading.set(false)
                }, {
                    isLoading.set(false)
                })
    }


    /**
     * Publishes subscriber info to response on success. As with getOtp, a failure leaves the
     * LiveData unchanged and only clears isLoading.
     */
    fun getSubsInfo(subsId: String) {
        isLoading.set(true)
        compositeDisposable +=
            repository.initSubsInfo(subsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
                .subscribe({
                    response.value = it
                    isLoading.set(false)
                }, {
                    isLoading.set(false)
                })
    }


}
