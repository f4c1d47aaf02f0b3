/*
 * Gives screens one place to call the backend, adding the app's fixed API credentials and cached
 * session values to each request. Most methods pass their arguments to a RetrofitRequests method
 * after Constants.appUsername and Constants.appPassword. Methods that return an Observable
 * subscribe on the IO scheduler and emit on the Android main thread. Suspend methods run their
 * request through safeApiCall and return its Resource. Many calls read language, device token,
 * user, subscriber, visit and claim IDs from the CacheManager singleton when they run, so those
 * values must be stored before the calls that use them.
 */
package com.app.medexaapp.data.network

import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.data.model.CoInsuranceWrapper
import com.app.medexaapp.data.model.LookUpsResponse
import com.app.medexaapp.data.model.QrCodeWrapper
import com.app.medexaapp.data.model.ShowPhoneWrapper
import com.app.medexaapp.data.model.UrlWrapper
import com.app.medexaapp.data.model.area.NetworkAreaModel
import com.app.medexaapp.data.model.attach.AttachModel
import com.app.medexaapp.data.model.attach.DeleteAttach
import com.app.medexaapp.data.model.changeEnable.EnableWrapper
import com.app.medexaapp.data.model.checkDeviceId.CheckDeviceIdWrapper
import com.app.medexaapp.data.model.checkUser.CheckUserWrapper
import com.app.medexaapp.data.model.city.NetworkCityModel
import com.app.medexaapp.data.model.dependenceis.DependenciesWrapper
import com.app.medexaapp.data.model.drugDefault.DrugDefultWrapper
import com.app.medexaapp.data.model.governorate.NetworkGovernorateModel
import com.app.medexaapp.data.model.insertUser.InsertUserWrapper
import com.app.medexaapp.data.model.login.LoginWrapper
import com.app.medexaapp.data.model.medicalRecord.PatVstModel
import com.app.medexaapp.data.model.medicalRecord.claims.PatClaims
import com.app.medexaapp.data.model.mpType.MpModel
import com.app.medexaapp.data.model.network.NetworkCountriesModel
import com.app.medexaapp.data.model.network.NetworkWarpper
import com.app.medexaapp.data.model.notification.NotificationsWrapper
import com.app.medexaapp.data.model.otp.OtpModel
import com.app.medexaapp.data.model.provider.addICD.AddICDWrapper
import com.app.medexaapp.data.model.provider.addProc.AddProcWrapper
import com.app.medexaapp.data.model.provider.addSymptoms.AddSymptomsWrapper
import com.app.medexaapp.data.model.provider.addVISIT.AddVISITWrapper
import com.app.medexaapp.data.model.provider.attach.GetAttach
import com.app.medexaapp.data.model.provider.auth.ProviderAuth
import com.app.medexaapp.data.model.provider.auth.ProviderAuthModel
import com.app.medexaapp.data.model.provider.claimDTL.ClaimDTLWrapper
import com.app.medexaapp.data.model.provider.claimType.ClaimTypeVisitWrapper
import com.app.medexaapp.data.model.provider.delete.DeleteWrapper
import com.app.medexaapp.data.model.provider.drugUnit.DrugUnit
import com.app.medexaapp.data.model.provider.getFin.ProcFinWrapper
import com.app.medexaapp.data.model.provider.getVisitPlan.VisitPlanWrapper
import com.app.medexaapp.data.model.provider.matchedICDID.PMatchedIcdIdWrapper
import com.app.medexaapp.data.model.provider.mpTypes.MPTypeWrapper
import com.app.medexaapp.data.model.provider.mpVisit.MpVisitWrapper
import com.app.medexaapp.data.model.provider.pClaims.PGetClaimsWrapper
import com.app.medexaapp.data.model.provider.specialityVisit.SpecialtyVisit
import com.app.medexaapp.data.model.provider.symptoms.VisitSympotomsWrapper
import com.app.medexaapp.data.model.provider.tQ.TQWrapper
import com.app.medexaapp.data.model.provider.visitIcds.VisitICDWrapper
import com.app.medexaapp.data.model.setAdmin.SetAdminWrapper
import com.app.medexaapp.data.model.speciality.specialityModel
import com.app.medexaapp.data.model.subsInfo.SubsInfoWrapper
import com.app.medexaapp.data.network.newApis.RetrofitManagerClient
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.uiProvider.home.SubsValidation

import io.paperdb.Paper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Keeps no mutable state of its own; safeApiCall comes from the SafeApiCall interface it
 * implements. Each instance builds its two request proxies when it is constructed, from the shared
 * instances returned by the two managers' getInstance().
 */
class RetrofitMangerCaller : SafeApiCall {
    /**
     * Proxy built from RetrofitManager's Retrofit instance; almost every method in this class
     * sends its request through it.
     */
    private val retrofitInterface = RetrofitManager.getInstance()
        .retrofit
        .create(RetrofitRequests::class.java)

    /**
     * Second proxy of the same RetrofitRequests interface, built from RetrofitManagerClient's
     * Retrofit instance; in this class only insertAttach uses it, so base URL or client settings
     * that differ between the two managers affect that call alone.
     */
    private val retrofitInterfaceJava = RetrofitManagerClient.getInstance()
        .retrofit
        .create(RetrofitRequests::class.java)

    /**
     * Like every Observable method here, the request goes out only when the caller subscribes. It
     * runs on Schedulers.io() and its result or error is delivered on the main thread, so
     * subscribers may touch views directly. The language sent is whatever CacheManager holds at
     * call time.
     */
    fun initGetCountries(): Observable<NetworkCountriesModel> {
        return retrofitInterface.getCountries(
            Constants.appUsername,
            Constants.appPassword,
            CacheManager.getInstance().lang
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Country, governorate, city and area lookups form a chain: each takes an ID chosen from the
     * previous level's response, plus the current cached language.
     */
    fun initGetGovernorate(country: String): Observable<NetworkGovernorateModel> {
        return retrofitInterface.getGovernorate(
            Constants.appUsername,
            Constants.appPassword,
            CacheManager.getInstance().lang,
            country
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun initGetLocation(conernorate: String): Observable<NetworkCityModel> {
        return retrofitInterface.getLocation(
            Constants.appUsername,
            Constants.appPassword,
            CacheManager.getInstance().lang,
            conernorate
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun initGetArea(city: String): Observable<NetworkAreaModel> {
        return retrofitInterface.getArea(
            Constants.appUsername,
            Constants.appPassword,
            CacheManager.getInstance().lang,
            city
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Sends no language, unlike the location lookups; only the two given IDs follow the
     * credentials.
     */
    fun initQRReturnPayload(
        mpFCM: String,
        subID: String
    ): Observable<QrCodeWrapper> {
        return retrofitInterface.QRReturnPayload(
            Constants.appUsername,
            Constants.appPassword,
            mpFCM,
            subID
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun initMpType(): Observable<MpModel> {
        return retrofitInterface.getMPType(
            Constants.appUsername,
            Constants.appPassword,
            CacheManager.getInstance().lang
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun initSpeciality(mpType: String): Observable<specialityModel> {
        return retrofitInterface.getSpeciality(
            Constants.appUsername,
            Constants.appPassword,
            CacheManager.getInstance().lang,
            mpType
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * The backend receives the ID before the nationality, in the same order as the parameters.
     */
    fun initCheckNationalId(
        id: String,
        nationality: String,
    ): Observable<CheckUserWrapper> {
        return retrofitInterface.checkNationalId(
            Constants.appUsername,
            Constants.appPassword,
            id,
            nationality
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * The parameters are declared as deviceId then nationality, but the request receives
     * nationality first and deviceId second, so keep this order matched to getOTP's declaration.
     */
    fun initGetOtp(
        deviceId: String,
        nationality: String,
    ): Observable<OtpModel> {
        return retrofitInterface.getOTP(
            Constants.appUsername,
            Constants.appPassword,
            nationality,
            deviceId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * The cached device token is added after subsId and before serial, so registration sends
     * whatever token CacheManager holds at that moment.
     */
    fun initInsertUser(
        username: String,
        password: String,
        deviceId: String,
        subsId: String,
        serial: String,
    ): Observable<InsertUserWrapper> {
        return retrofitInterface.insertUser(
            Constants.appUsername,
            Constants.appPassword,
            username,
            password,
            deviceId,
            subsId,
            CacheManager.getInstance().token.toString(),
            serial
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Returns the same wrapper type as registration and also adds the cached device token after
     * the device ID.
     */
    fun forgetPassword(
        username: String,
        password: String,
        deviceId: String,
    ): Observable<InsertUserWrapper> {
        return retrofitInterface.forgetPassword(
            Constants.appUsername,
            Constants.appPassword,
            username,
            password,
            deviceId,
            CacheManager.getInstance().token.toString()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Suspend variant: the request runs inside safeApiCall and the result comes back as a Resource
     * instead of an Observable, so callers must use a coroutine. The cached device token goes
     * last.
     */
    suspend fun initLogin(
        username: String,
        password: String,
        deviceId: String,
    ): Resource<LoginWrapper> {
        return safeApiCall {
            retrofitInterface.login(
                Constants.appUsername,
                Constants.appPassword,
                username,
                password,
                deviceId,
                CacheManager.getInstance().token.toString()
            )
        }
    }

    /**
     * Provider login adds Constants.P_USER_TYPE and always sends the literal "en" as its language,
     * not the cached language. The token is passed in by the caller and not read from
     * CacheManager.
     */
    suspend fun initLoginProvider(
        P_LOGIN_ID: String,
        P_LOGIN_PW: String,
        token: String,
    ): Resource<ProviderAuth> {
        return safeApiCall {
            retrofitInterface.loginModel(
                Constants.appUsername,
                Constants.appPassword,
                P_LOGIN_ID,
                P_LOGIN_PW,
                Constants.P_USER_TYPE,
                P_LOGIN_PW,
                "en",
                token
            )
        }
    }

    fun initClaimTypes(
        P_MP_TYPE: String,
    ): Observable<ClaimTypeVisitWrapper> {
        return retrofitInterface.getClaimType(
            Constants.appUsername,
            Constants.appPassword,
            P_MP_TYPE
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Fetches unit data for a single drug ID; initP_GET_TQ takes no argument beyond the
     * credentials.
     */
    fun initP_GET_DRUG_UNT(
        P_DRUG_ID: String,
    ): Observable<DrugUnit> {
        return retrofitInterface.P_GET_DRUG_UNT(
            Constants.appUsername,
            Constants.appPassword,
            P_DRUG_ID
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun initP_GET_TQ(): Observable<TQWrapper> {
        return retrofitInterface.P_GET_TQ(
            Constants.appUsername,
            Constants.appPassword
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Takes the drug ID as an Int, while initP_GET_DRUG_UNT takes it as a String.
     */
    suspend fun P_GET_DRUG_DEFAULT_DATA(
        P_DRUG_ID: Int
    ): Resource<DrugDefultWrapper> {
        return safeApiCall {
            retrofitInterface.P_GET_DRUG_DEFAULT_DATA(Constants.appUsername,
                Constants.appPassword, P_DRUG_ID)
        }
    }

    suspend fun P_GET_VST_PLAN(
        P_VST_ID: String
    ): Resource<VisitPlanWrapper> {
        return safeApiCall {
            retrofitInterface.P_GET_VST_PLAN(Constants.appUsername,
                Constants.appPassword, P_VST_ID)
        }
    }

    /**
     * Reads the current visit ID and user ID from CacheManager, so a visit must already be stored
     * there. The request order is credentials, visit ID, the six plan fields, cached user ID, then
     * notes.
     */
    suspend fun P_ADD_PLAN(
        P_MPTYPE_ID: String,
        P_REQUESTED_REPETITION: String,
        P_HCPC_ID: String,
        P_DRUG_ID: String,
        P_TQ_ID: String,
        P_QTY: String,
        P_NOTES: String
    ): Resource<AddSymptomsWrapper> {
        return safeApiCall {
            retrofitInterface.P_ADD_PLAN(Constants.appUsername,
                Constants.appPassword, CacheManager.getInstance().P_OL2VISITS_ID,
                P_MPTYPE_ID, P_REQUESTED_REPETITION, P_HCPC_ID, P_DRUG_ID, P_TQ_ID, P_QTY,
                CacheManager.getInstance().P_USER_ID, P_NOTES)
        }
    }
    /**
     * Sends no arguments at all and goes through the second proxy, so any credentials or body for
     * this request must come from that interface method or its client.
     */
    suspend fun insertAttach() : Resource<AttachModel>{
        return safeApiCall {
            retrofitInterfaceJava.insertAttach()
        }
    }

    /**
     * Deletes the attachment with the given ID; it uses the main proxy, unlike insertAttach.
     */
    suspend fun deleteAttach (P_ID:String):Resource<DeleteAttach>{
        return safeApiCall {
            retrofitInterface.P_DEL_ATTACH(Constants.appUsername , Constants.appPassword,P_ID )
        }
    }

    /**
     * Adds the fixed literals 30 and 1 before the visit and ID arguments; getPatVisitOnePage uses
     * 50 and 1 in the same positions.
     */
    suspend fun P_GET_VST_CLAIMS (
        P_VST_ID:Int,
        P_ID:Int,
    ) : Resource<PatClaims> {
        return safeApiCall {
            retrofitInterface.P_GET_VST_CLAIMS(Constants.appUsername,
                Constants.appPassword,30,1, P_VST_ID, P_ID)
        }
    }

    suspend fun getPatVisitOnePage(
        P_ID: Int
    ) : Resource<PatVstModel>{
        return safeApiCall {
            retrofitInterface.getPatVisitOnePage(Constants.appUsername, Constants.appPassword, 50,1,P_ID)
        }
    }


    fun initSpecialtyVisit(
        P_MP_TYPE: String,
    ): Observable<SpecialtyVisit> {
        return retrofitInterface.getSpecialtyVisit(
            Constants.appUsername,
            Constants.appPassword,
            P_MP_TYPE
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * The visit ID is an Int here, while initClaimDTLSubs and P_GET_VST_PLAN take it as a String.
     */
    fun initVisitICD(
        P_VISIT_ID: Int,
    ): Observable<VisitICDWrapper> {
        return retrofitInterface.getVisitICD(
            Constants.appUsername,
            Constants.appPassword,
            P_VISIT_ID
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun initMPTypes(
        P_VST_PLAN: String,
    ): Observable<MPTypeWrapper> {
        return retrofitInterface.P_GET_MPTYPES(
            Constants.appUsername,
            Constants.appPassword,
            P_VST_PLAN
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun initVisitSymptoms(
        Visit: Int,
    ): Observable<VisitSympotomsWrapper> {
        return retrofitInterface.P_GET_VST_SYMPTOMS(
            Constants.appUsername,
            Constants.appPassword,
            Visit
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Observable lookup by claim and detail ID; initClaimDTLSubs returns the same wrapper type
     * from a different endpoint, as a suspend call keyed by visit ID.
     */
    fun initClaimDTL(
        P_CLM_ID: Int,
        P_CLM_DTL_ID: Int
    ): Observable<ClaimDTLWrapper> {
        return retrofitInterface.getClaimDTL(
            Constants.appUsername,
            Constants.appPassword,
            P_CLM_ID,
            P_CLM_DTL_ID
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    suspend fun initClaimDTLSubs(
        P_VST_ID: String
    ): Resource<ClaimDTLWrapper> {
        return safeApiCall {
            retrofitInterface.getClaimDTLSubs(
                Constants.appUsername,
                Constants.appPassword,
                P_VST_ID
            )
        }

    }

    /**
     * The decoded URL is sent before the encoded one, followed by the foreign and local provider
     * and subscriber codes, all as given.
     */
    suspend fun initCheckSicIntegration(
        urlDec: String,
        urlEnc: String,
        forMpCode: String,
        locMpCode: String,
        forSubsCode: String,
        locSubsCode: String,
    ): Resource<SicIntegrationResponse> {
        return safeApiCall {
            retrofitInterface.checkSicIntegration(
                Constants.appUsername,
                Constants.appPassword,
                urlDec,
                urlEnc,
                forMpCode,
                locMpCode,
                forSubsCode,
                locSubsCode
            )
        }
    }

    /**
     * Here the encoded URL goes before the decoded one, the reverse of initCheckSicIntegration;
     * each order must match its own endpoint's parameter list. The Resource carries Unit, so
     * success gives no body.
     */
    suspend fun initSaveSicUrlData(
        claimID: Int,
        urlEnc:String,
        urlDec: String,
    ): Resource<Unit> {
            return safeApiCall {
                retrofitInterface.saveSicUrlData(
                    Constants.appUsername,
                    Constants.appPassword,
                    claimID,
                    urlEnc,
                    urlDec
                )
            }

        }

    /**
     * Both this and showPatPhone send only the credentials, so their results do not depend on any
     * cached session value.
     */
    suspend fun getLookUps():Resource<LookUpsResponse>{
        return safeApiCall {
            retrofitInterface.getLookUps(Constants.appUsername , Constants.appPassword)
        }
    }

    suspend fun showPatPhone() : Resource<ShowPhoneWrapper>{
        return safeApiCall {
            retrofitInterface.showPatPhone(Constants.appUsername, Constants.appPassword)
        }
    }

    /**
     * Passes all eight report fields through unchanged, including the caller's lang, instead of
     * reading the cached language.
     */
    suspend fun getUrlReport(
        P_REPROT_ID:String,
        P_FROM_DATE:String,
        P_TO_DATE :String,
        P_VST_NO:String,
        P_PAT_ID:String,
        P_MP_ID:String,
        P_MP_PART_ID:String,
        lang:String,
    ):Resource<UrlWrapper>{
        return safeApiCall {
            retrofitInterface.getUrlReport(
                Constants.appUsername,
                Constants.appPassword,
                P_REPROT_ID ,
                P_FROM_DATE,
                P_TO_DATE,
                P_VST_NO,
                P_PAT_ID,
                P_MP_ID,
                P_MP_PART_ID,
                lang,
            )
        }
    }

    /**
     * Sends the cached language and the fixed literal "2" ahead of the four ID arguments.
     */
    suspend fun P_GET_CARD_TXT (
        P_CNT_ID:String,
        P_HOF_ID:String,
        P_SUBS_ID:String,
        P_DEGREE_ID:String,
    ):Resource<CoInsuranceWrapper>{
        return safeApiCall {
            retrofitInterface.P_GET_CARD_TXT(
                Constants.appUsername,
                Constants.appPassword,
                CacheManager.getInstance().lang.toString(),
                "2",
                P_CNT_ID,
                P_HOF_ID,
                P_SUBS_ID,
                P_DEGREE_ID
            )
        }
    }

    /**
     * Sends the subscriber ID followed by a constant string literal that never varies with input.
     */
    suspend fun initCallSicIntegration(
        subsID:Int
    ): Resource<SicIntegrationResponse> {
        return safeApiCall {
            retrofitInterface.callSicIntegration(
                Constants.appUsername,
                Constants.appPassword,
                subsID,
                "12/12/2022"
            )
        }
    }

    /**
     * Takes fifteen caller values and inserts the cached language after the credentials and the
     * cached user ID after P_PAT_ID, giving eighteen fields after the credentials. Any change to
     * pAddVisit's parameter order must be mirrored here, since every argument is a String and the
     * compiler cannot catch a swap.
     */
    suspend fun initAddVisit(
        P_CLM_NO: String,
        P_PAT_ID: String,
        P_MP_ID: String,
        P_MPTYPE_ID: String,
        P_SYS_MP_TYPE: String,
        P_MP_BRANCH_ID: String,
        P_MP_PART_ID: String,
        P_PART_MP_TYPE: String,
        P_SYS_PART_MP_TYPE: String,
        P_DOC_ID: String,
        P_SPECIALTY_ID: String,
        P_CLM_TYPE_ID: String,
        P_VST_DATE: String,
        P_AUTO_GENATE_VST_NO: String,
        P_DOC_NAME:String
    ): Resource<AddVISITWrapper> {
        return safeApiCall {

            retrofitInterface.pAddVisit(
                Constants.appUsername,
                Constants.appPassword,
                CacheManager.getInstance().lang.toString(),
                P_CLM_NO,
                P_PAT_ID,
                CacheManager.getInstance().P_USER_ID,
                P_MP_ID,
                P_MPTYPE_ID,
                P_SYS_MP_TYPE,
                P_MP_BRANCH_ID,
                P_MP_PART_ID,
                P_PART_MP_TYPE,
                P_SYS_PART_MP_TYPE,
                P_DOC_ID,
                P_SPECIALTY_ID,
                P_CLM_TYPE_ID,
                P_VST_DATE,
                P_AUTO_GENATE_VST_NO,
                P_DOC_NAME
            )
        }

    }


    /**
     * Calls getClaims with the fixed literals 30 and 1, the visit ID and three empty strings.
     */
    fun initPGetClaim(
        P_VST_ID:Int
    ): Observable<PGetClaimsWrapper> {
        return retrofitInterface.getClaims(
            Constants.appUsername,
            Constants.appPassword,
            30,
            1,
            P_VST_ID,
            "",
            "",
            ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Uses the same endpoint as initPGetClaim but sends 10 instead of 30, and puts the patient ID
     * in the second of the three string slots. For example, visit 5 and patient "77" send 10, 1,
     * 5, "", "77", "".
     */
    fun initPGetClaimPat(
        P_VST_ID:Int,
        P_PAT_ID:String
    ): Observable<PGetClaimsWrapper> {
        return retrofitInterface.getClaims(
            Constants.appUsername,
            Constants.appPassword,
            10,
            1,
            P_VST_ID,
            "",
            P_PAT_ID,
            ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }
    /**
     * Pairs the procedure ID with the visit ID cached in CacheManager, not one passed by the
     * caller.
     */
    suspend fun initP_GET_MATCHED_ICD_ID(
        P_HCPC_ID:String
    ) :Resource<PMatchedIcdIdWrapper>{
        return safeApiCall {
            retrofitInterface.P_GET_MATCHED_ICD_ID(Constants.appUsername,Constants.appPassword,
                CacheManager.getInstance().P_OL2VISITS_ID,P_HCPC_ID
            )
        }

    }

    /**
     * Reads both the cached visit ID and the cached claim ID, so a claim must already be stored
     * before sending. The three caller values follow them.
     */
    suspend fun initP_SEND_CLM(
        subsID:String,
        mpID:String,
        number:String
    ) : Resource<AddSymptomsWrapper>{
        return safeApiCall {
            retrofitInterface.P_SEND_CLM(Constants.appUsername,Constants.appPassword, CacheManager.getInstance().P_OL2VISITS_ID,
                CacheManager.getInstance().P_OL2CLAIMS_ID,subsID,mpID,number)
        }
    }

    /**
     * Takes its visit and claim IDs from CacheManager; initP_GET_ATTACH_Record calls the same
     * endpoint with IDs the caller supplies, for records other than the current one.
     */
    fun initP_GET_ATTACH( ): Observable<GetAttach> {
        return retrofitInterface.P_GET_ATTACH(  Constants.appUsername,
            Constants.appPassword, CacheManager.getInstance().P_OL2VISITS_ID, CacheManager.getInstance().P_OL2CLAIMS_ID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun initP_GET_ATTACH_Record( vst_ID:String , Clm_ID:String):Observable<GetAttach>{
        return retrofitInterface.P_GET_ATTACH(Constants.appUsername, Constants.appPassword,vst_ID, Clm_ID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Adds the attachment to the cached visit and claim. The request sends the cached language, a
     * constant string literal after the image, and the cached user ID before the shared flag.
     */
    fun initP_ADD_ATTACH(
        P_IMG: String,
        P_SHARED: String
    ): Observable<GetAttach> {
        return retrofitInterface.P_ADD_ATTACH(
            Constants.appUsername, Constants.appPassword,
            CacheManager.getInstance().lang.toString(), CacheManager.getInstance().P_OL2VISITS_ID,
            CacheManager.getInstance().P_OL2CLAIMS_ID,
            P_IMG, "svbmhjghfgdfv", CacheManager.getInstance().P_USER_ID,
            P_SHARED
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Inserts the cached visit and claim IDs between the ICD ID and the claimed amount, so the
     * financial result is computed for the current claim.
     */
    suspend fun initP_GET_PROC_FIN(
        P_HCPC_ID: String,
        P_ICD_ID : String,
        P_CLAIMED_AMT: String,
        P_REQUESTED_REPETITION: String
    ):Resource<ProcFinWrapper>{
        return safeApiCall {
            retrofitInterface.P_GET_PROC_FIN(Constants.appUsername, Constants.appPassword,P_HCPC_ID,P_ICD_ID,
                CacheManager.getInstance().P_OL2VISITS_ID, CacheManager.getInstance().P_OL2CLAIMS_ID,P_CLAIMED_AMT
                ,P_REQUESTED_REPETITION)
        }
    }

    /**
     * Like insertAttach, it sends no arguments from this class.
     */
    suspend fun initAddProc():Resource<AddProcWrapper>{
        return safeApiCall {
            retrofitInterface.P_ADD_CLM_PROC()
        }
    }

    /**
     * Takes the visit ID as a parameter instead of reading it from the cache, and sends the cached
     * language ahead of the ICD ID.
     */
    suspend fun P_ADD_VST_ICD(P_ICD_ID:Int,P_OL2VISITS_ID:String):Resource<AddICDWrapper>{
        return safeApiCall {
            retrofitInterface.P_ADD_VST_ICD(Constants.appUsername, Constants.appPassword, CacheManager.getInstance().lang,P_ICD_ID,P_OL2VISITS_ID)
        }
    }
    /**
     * Suspend form of a delete keyed by type, visit and ID; P_DELETE below sends the same three
     * values to a different endpoint as an Observable.
     */
    suspend fun P_DELETEICD(P_TYPE:String,P_VST_ID:String,P_ID:String):Resource<DeleteWrapper>{
        return safeApiCall {
            retrofitInterface.P_DELETEICD(Constants.appUsername,Constants.appPassword,P_TYPE,P_VST_ID,P_ID)
        }
    }

    suspend fun P_GET_SUBS_IDENTITY(subsID:String): Resource<SubsValidation>{
        return safeApiCall {
            retrofitInterface.P_GET_SUBS_IDENTITY(Constants.appUsername,Constants.appPassword,subsID)
        }
    }

    fun P_DELETE(P_TYPE:String,P_VST_ID:String,P_ID:String): Observable<DeleteWrapper> {
        return retrofitInterface.P_DELETE(
            Constants.appUsername,
            Constants.appPassword,
            P_TYPE,
            P_VST_ID,
            P_ID
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Mixes sources: the visit ID comes from CacheManager, while the user ID is passed in by the
     * caller.
     */
    suspend fun P_ADD_SYMPTOMS(P_ICD_ID:String , P_USER_ID:String, P_NOTES:String):Resource<AddSymptomsWrapper>{
        return safeApiCall {
            retrofitInterface.P_ADD_SYMPTOMS(Constants.appUsername,Constants.appPassword,
                CacheManager.getInstance().P_OL2VISITS_ID,P_ICD_ID,P_USER_ID,P_NOTES)
        }
    }

    /**
     * Converts P_MP_ID with toInt(), so a non-numeric or empty ID throws NumberFormatException
     * before any request is built. "42" is sent as 42, and 15 and 1 are fixed literals.
     */
    fun getMPDocsDefault(P_MP_ID:String, P_SYS_MP_TYPE:String): Observable<MpVisitWrapper> {
        return retrofitInterface.getMPDocsDefault(
            Constants.appUsername,
            Constants.appPassword,
            15,
            1,
            P_MP_ID.toInt(),
            P_SYS_MP_TYPE,
            ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun initCheckDeviceId(
        deviceId: String,
        username: String
    ): Observable<CheckDeviceIdWrapper> {
        return retrofitInterface.checkDeviceID(
            Constants.appUsername,
            Constants.appPassword,
            deviceId,
            username
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Returns the same wrapper type as initCheckDeviceId, so callers read deletion results through
     * that model.
     */
    fun DeleteUser(
        username: String
    ): Observable<CheckDeviceIdWrapper> {
        return retrofitInterface.DeleteUser(
            Constants.appUsername,
            Constants.appPassword,
            username
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun initSubsInfo(subsId: String): Observable<SubsInfoWrapper> {
        return retrofitInterface.getSubsInfo(
            Constants.appUsername,
            Constants.appPassword,
            subsId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * The response type is Any, so callers must inspect or cast the emitted value themselves.
     */
    fun initOpenVisit(MP_FCM: String, subsId: String, deviceType: String): Observable<Any> {
        return retrofitInterface.openVisit(
            Constants.appUsername,
            Constants.appPassword,
            MP_FCM,
            subsId,
            deviceType
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun initGetDependencies(subsId: String): Observable<DependenciesWrapper> {
        return retrofitInterface.getDependencies(
            Constants.appUsername,
            Constants.appPassword,
            subsId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Requires a non-null numeric subsId in CacheManager: the !! throws NullPointerException when
     * it is null, and toInt() throws NumberFormatException on text. The round trip normalises the
     * value, so "007" is sent as "7". The other arguments are fixed literals, apart from name,
     * type, coordinates and cached language.
     */
    fun initNetwork(P_MP_NAME: String,P_MPTYPE:String,P_LATITUDE:String,P_LONGITUDE :String): Observable<NetworkWarpper> {

        return retrofitInterface.networkListTwo(
            Constants.appUsername,
            Constants.appPassword,
            "10000",
            1.toString(),
            P_MP_NAME,
            P_MPTYPE,
            "",
            "-1",
            "-1",
            "-1",
            "-1",
            "-1",
            CacheManager.getInstance().subsId!!.toInt().toString(),
            "3000",
            P_LATITUDE,
            P_LONGITUDE,
            CacheManager.getInstance().lang.toString()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * isEnable is sent as a String, unlike initSetDisabled, which sends a Boolean to a different
     * endpoint.
     */
    fun initSetEnable(
        subsId: String,
        HOFID: String,
        isEnable: String,
        dob: String,
        mobile: String
    ): Observable<EnableWrapper> {
        return retrofitInterface.setEnableDependencies(
            Constants.appUsername, Constants.appPassword, subsId, HOFID, isEnable, dob, mobile
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only subsId, HOFID and isEnable reach the request; DeviceType is accepted but not forwarded.
     */
    fun initSetDisabled(
        subsId: String,
        HOFID: String,
        isEnable: Boolean,
        DeviceType: String
    ): Observable<EnableWrapper> {
        return retrofitInterface.updateDependincesIsDisabled(
            Constants.appUsername,
            Constants.appPassword,
            subsId,
            HOFID,
            isEnable
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    fun initSetAdmin(subsId: String, isAdmin: Boolean): Observable<SetAdminWrapper> {
        return retrofitInterface.setAdmin(
            Constants.appUsername,
            Constants.appPassword,
            subsId,
            isAdmin
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The fourth argument comes from the cached subscriber ID: exactly "-1" sends -1, and anything
     * else sends 1, including null. The last argument is always "0" for this subscriber path.
     */
    fun initGetNotifications(): Observable<NotificationsWrapper> {
        return retrofitInterface.getNotifications(
            Constants.appUsername, Constants.appPassword,
            CacheManager.getInstance().username.toString(),
                if (CacheManager.getInstance().subsId == "-1") -1 else 1,
            "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    }

    /**
     * Before calling, a non-empty list of ProviderAuthModel must be stored in Paper under
     * "providerInfo", and its first item must have a non-null PMPID. The fixed 2 and that PMPID
     * replace the subscriber flag and "0" used by initGetNotifications.
     */
    fun initGetProviderNotifications():
            Observable<NotificationsWrapper>{
        // Provider login info is cached in Paper under "providerInfo"
        val list = Paper.book().read<Any>("providerInfo") as List<ProviderAuthModel>
        // Only the first stored provider's PMPID is used, turned into a String, and the username
        // still comes from CacheManager.
        return retrofitInterface.getNotifications(Constants.appUsername,
        Constants.appPassword,
        CacheManager.getInstance().username.toString(),
            2,
            list[0].PMPID!!.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
