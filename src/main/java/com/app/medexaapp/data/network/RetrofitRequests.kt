/*
 * Declares the HTTP contract the app uses to reach its backend: each method becomes a POST to a
 * relative path, and Retrofit generates the implementation at runtime from the annotations. Each
 * form-encoded method sends AppUsername and AppPassword as its first two fields, followed by
 * call-specific fields whose keys are the exact annotation strings. Two async styles coexist:
 * suspend methods resume a coroutine with either the parsed model or a Response wrapper, while
 * Observable methods return an RxJava 2 stream that sends nothing until it is subscribed. Two
 * methods instead post a JSON body whose default value is built from state on App at the moment of
 * the call.
 */
package com.app.medexaapp.data.network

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
import com.app.medexaapp.data.model.network.NetworkListResponse
import com.app.medexaapp.data.model.network.NetworkWarpper
import com.app.medexaapp.data.model.notification.NotificationsWrapper
import com.app.medexaapp.data.model.otp.OtpModel
import com.app.medexaapp.data.model.provider.addICD.AddICDWrapper
import com.app.medexaapp.data.model.provider.addProc.AddProcWrapper
import com.app.medexaapp.data.model.provider.addSymptoms.AddSymptomsWrapper
import com.app.medexaapp.data.model.provider.addVISIT.AddVISITWrapper
import com.app.medexaapp.data.model.provider.attach.GetAttach
import com.app.medexaapp.data.model.provider.auth.ProviderAuth
import com.app.medexaapp.data.model.provider.claimDTL.ClaimDTLWrapper
import com.app.medexaapp.data.model.provider.claimType.ClaimTypeVisitWrapper
import com.app.medexaapp.data.model.provider.delete.DeleteWrapper
import com.app.medexaapp.data.model.provider.drugUnit.DrugUnit
import com.app.medexaapp.data.model.provider.drugs.DrugsWrapper
import com.app.medexaapp.data.model.provider.getFin.ProcFinWrapper
import com.app.medexaapp.data.model.provider.getVisitPlan.VisitPlanWrapper
import com.app.medexaapp.data.model.provider.icd.IcdWrapper
import com.app.medexaapp.data.model.provider.matchedICDID.PMatchedIcdIdWrapper
import com.app.medexaapp.data.model.provider.mpTypes.MPTypeWrapper
import com.app.medexaapp.data.model.provider.mpVisit.MpVisitWrapper
import com.app.medexaapp.data.model.provider.pClaims.PGetClaimsWrapper
import com.app.medexaapp.data.model.provider.proc.ProcWrapper
import com.app.medexaapp.data.model.provider.specialityVisit.SpecialtyVisit
import com.app.medexaapp.data.model.provider.symptoms.VisitSympotomsWrapper
import com.app.medexaapp.data.model.provider.tQ.TQWrapper
import com.app.medexaapp.data.model.provider.visitIcds.VisitICDWrapper
import com.app.medexaapp.data.model.setAdmin.SetAdminWrapper
import com.app.medexaapp.data.model.speciality.specialityModel
import com.app.medexaapp.data.model.subsInfo.SubsInfoWrapper
import com.app.medexaapp.ui.App
import com.app.medexaapp.uiProvider.home.SubsValidation
import com.google.gson.JsonObject

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit builds a proxy for this interface, so Kotlin method and parameter names can be renamed
 * freely without changing the request. Editing a path or a field string, however, changes what
 * goes on the wire. Observable return types need an RxJava 2 call adapter registered on the
 * Retrofit instance that creates this proxy.
 */
interface RetrofitRequests {

    /**
     * Because this suspend method returns the model directly, a non-2xx status is thrown as an
     * HttpException instead of being returned, so callers need a try/catch. Fields are
     * form-encoded; for example, a username "a b" is sent as Username=a+b.
     */
    @FormUrlEncoded
    @POST("Users/Login")
    suspend fun login(
        @Field("AppUsername") appUsername: String,
        @Field("AppPassword") appPassword: String,
        @Field("Username") username: String,
        @Field("Password") password: String,
        @Field("DeviceID") deviceId: String,
        @Field("Token") token: String
    ): LoginWrapper

    /**
     * The Kotlin names and the wire keys differ here: username goes out as P_LOGIN_ID and password
     * as P_LOGIN_PW. All eight values are non-null, so every key is always sent. An empty
     * newPassword, for example, still produces P_NEW_PW= in the body.
     */
    @FormUrlEncoded
    @POST("Ora/CheckUser")
    suspend fun loginModel(
        @Field("AppUsername") appUsername: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_LOGIN_ID") username: String,
        @Field("P_LOGIN_PW") password: String,
        @Field("P_USER_TYPE") type: String,
        @Field("P_NEW_PW") newPassword: String,
        @Field("P_NEW_LANG") newLanguage: String,
        @Field("P_FCM_TOKEN") fcmToken: String
    ): ProviderAuth

    /**
     * The returned Observable is cold. The POST runs only on subscribe, and each new subscription
     * sends the request again, so subscribing twice submits the password change twice.
     */
    @FormUrlEncoded
    @POST("Users/ForgetPassword")
    fun forgetPassword(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("UserName") userName: String,
        @Field("NewPassword") password: String,
        @Field("DeviceID") deviceId: String,
        @Field("Token") token: String
    ): Observable<InsertUserWrapper>

    /**
     * Returns the same InsertUserWrapper model as forgetPassword, so both responses are parsed
     * into the same shape. The DeviceID, Token and SerialNumber fields travel as given.
     */
    @FormUrlEncoded
    @POST("Users/InsertUser")
    fun insertUser(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("UserName") userName: String,
        @Field("Password") password: String,
        @Field("DeviceID") deviceId: String,
        @Field("SubsID") subsID: String,
        @Field("Token") token: String,
        @Field("SerialNumber") serialNumber: String
    ): Observable<InsertUserWrapper>

    /**
     * The parameter named token is sent under the key SubsID. Only the annotation string decides
     * the key.
     */
    @FormUrlEncoded
    @POST("Subs/GetSubscriberInfo")
    fun getSubsInfo(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("SubsID") token: String
    ): Observable<SubsInfoWrapper>

    /**
     * Returning Response means an HTTP error status does not throw. Callers must check
     * isSuccessful, and body() is null on an error status. For example, page_size 20, page_number
     * 3 and pat_id 7 send P_PAGE_SIZE=20&P_PAGE_NUMBER=3&P_PAT_ID=7.
     */
    @FormUrlEncoded
    @POST("Subs/P_GET_PAT_VISITS")
    suspend fun getPatVisit(
    @Field("AppUsername") appUserame: String,
    @Field("AppPassword") appPassword: String,
    @Field("P_PAGE_SIZE") page_size: Int,
    @Field("P_PAGE_NUMBER") page_number: Int,
    @Field("P_PAT_ID") pat_id: Int
    ): Response<PatVstModel>

    /**
     * Posts the same path and fields as getPatVisit. It differs only in returning the parsed model
     * directly, so a non-2xx status surfaces as a thrown HttpException rather than an inspectable
     * Response.
     */
    @FormUrlEncoded
    @POST("Subs/P_GET_PAT_VISITS")
    suspend fun getPatVisitOnePage(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_PAGE_SIZE") page_size: Int,
        @Field("P_PAGE_NUMBER") page_number: Int,
        @Field("P_PAT_ID") pat_id: Int
    ): PatVstModel

    /**
     * Takes paging plus both a visit id and a patient id. The Int values are written as decimal
     * text, so 0 is sent as "0" rather than being left out.
     */
    @FormUrlEncoded
    @POST("Subs/P_GET_VST_CLAIMS")
    suspend fun P_GET_VST_CLAIMS(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_PAGE_SIZE") page_size: Int,
        @Field("P_PAGE_NUMBER") page_number: Int,
        @Field("P_VST_ID") vst_id: Int,
        @Field("P_PAT_ID") pat_id: Int
    ): PatClaims

    /**
     * Unlike most calls, the keys userType and mpID are lower camel case, and they must stay that
     * way in the annotations. An Int userType of 2 is sent as userType=2.
     */
    @FormUrlEncoded
    @POST("Notifications/GetNotifications")
    fun getNotifications(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("Username") username: String,
        @Field("userType") userType: Int,
        @Field("mpID") mpID: String,
    ): Observable<NotificationsWrapper>

    /**
     * Posts to the same Subs/QRReturnPayload path as QRReturnPayload but adds DeviceType. It also
     * declares Observable<Any>, so callers receive an untyped value and must inspect its structure
     * themselves.
     */
    @FormUrlEncoded
    @POST("Subs/QRReturnPayload")
    fun openVisit(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("MP_FCM") token: String,
        @Field("SubsID") subs_id: String,
        @Field("DeviceType") deviceType: String
    ): Observable<Any>

    /**
     * IsEnabled is a String here and is sent exactly as passed. Besides the subscriber and HOFID
     * keys, the call also carries DOB and MobileNo.
     */
    @FormUrlEncoded
    @POST("Dependinces/UpdateDependincesIsEnabled")
    fun setEnableDependencies(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("SubsID") subs_id: String,
        @Field("HOFID") hof_id: String,
        @Field("IsEnabled") is_enabled: String,
        @Field("DOB") DOB: String,
        @Field("MobileNo") mobile_no: String
    ): Observable<EnableWrapper>

    /**
     * Sends the same IsEnabled key as setEnableDependencies, but as a Boolean, which Retrofit
     * writes as text: false becomes IsEnabled=false. The call carries no DOB or MobileNo fields.
     */
    @FormUrlEncoded
    @POST("Dependinces/UpdateDependincesIsDisabled")
    fun updateDependincesIsDisabled(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("SubsID") subs_id: String,
        @Field("HOFID") hof_id: String,
        @Field("IsEnabled") is_enabled: Boolean
    ): Observable<EnableWrapper>

    /**
     * The Boolean isAdmin is converted to text, so true is sent as IsAdmin=true. The result is
     * parsed into SetAdminWrapper.
     */
    @FormUrlEncoded
    @POST("Dependinces/UpdateDependincesIsAdmin")
    fun setAdmin(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("SubsID") subs_id: String,
        @Field("IsAdmin") isAdmin: Boolean
    ): Observable<SetAdminWrapper>

    /**
     * The parameter named username goes out under the key NationalID and is paired with DeviceID.
     */
    @FormUrlEncoded
    @POST("Users/GetOTP")
    fun getOTP(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("NationalID") username: String,
        @Field("DeviceID") deviceId: String
    ): Observable<OtpModel>

    /**
     * Parses its response into CheckDeviceIdWrapper, the same model checkDeviceID uses, so any
     * change to that model affects both calls.
     */
    @FormUrlEncoded
    @POST("Users/DeleteUser")
    fun DeleteUser(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("Username") username: String
    ): Observable<CheckDeviceIdWrapper>

    /**
     * Sends the national id under NationalID together with Nationality. Both are non-null strings,
     * so both keys are always present.
     */
    @FormUrlEncoded
    @POST("Subs/CheckNationalID")
    fun checkNationalId(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("NationalID") username: String,
        @Field("Nationality") nationality: String
    ): Observable<CheckUserWrapper>

    /**
     * Posts the device id and username together and parses the reply into CheckDeviceIdWrapper.
     */
    @FormUrlEncoded
    @POST("Users/CheckDeviceID")
    fun checkDeviceID(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("DeviceID") deviceID: String,
        @Field("Username") username: String
    ): Observable<CheckDeviceIdWrapper>

    /**
     * Takes only a numeric LanguageID after the credentials. For example, lang 1 is sent as
     * LanguageID=1.
     */
    @FormUrlEncoded
    @POST("Network/GetCountries")
    fun getCountries(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("LanguageID") lang: Int
    ): Observable<NetworkCountriesModel>

    /**
     * Narrows by CountryName text rather than by a numeric id, so the value passed is compared as
     * a string wherever the server uses it.
     */
    @FormUrlEncoded
    @POST("Network/GetGovernorate")
    fun getGovernorate(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("LanguageID") lang: Int,
        @Field("CountryName") countryName: String
    ): Observable<NetworkGovernorateModel>

    /**
     * Keyed by AreaName text plus LanguageID. The result is parsed into NetworkCityModel.
     */
    @FormUrlEncoded
    @POST("Network/GetLocation")
    fun getLocation(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("LanguageID") lang: Int,
        @Field("AreaName") areaName: String
    ): Observable<NetworkCityModel>

    /**
     * Keyed by CityName text plus LanguageID. The result is parsed into NetworkAreaModel.
     */
    @FormUrlEncoded
    @POST("Network/GetArea")
    fun getArea(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("LanguageID") lang: Int,
        @Field("CityName") cityName: String
    ): Observable<NetworkAreaModel>

    /**
     * Takes only LanguageID after the credentials and parses the reply into MpModel.
     */
    @FormUrlEncoded
    @POST("Network/GetMPType")
    fun getMPType(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("LanguageID") lang: Int
    ): Observable<MpModel>

    /**
     * Filters by the MPType string alongside LanguageID and parses the reply into specialityModel.
     */
    @FormUrlEncoded
    @POST("Network/GetSpeciality")
    fun getSpeciality(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("LanguageID") lang: Int,
        @Field("MPType") mpType: String
    ): Observable<specialityModel>

    /**
     * Retrofit skips a form field whose value is null, so each nullable filter works as "leave it
     * out". For example, P_MP_NAME = null sends no P_MP_NAME key at all, while "" sends
     * P_MP_NAME=. P_CITY, P_SUBS and P_LANG are non-null and always sent. Paging values are
     * Strings here, unlike the Int paging of other calls. The Response wrapper leaves status
     * checking to the caller.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_NET_MP")
     suspend fun networkList(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_PAGE_SIZE") page_size: String,
        @Field("P_PAGE_NUMBER") page_number: String,
        @Field("P_MP_NAME") P_MP_NAME: String?,
        @Field("P_MPTYPE") P_MPTYPE: String?,
        @Field("P_SPECIALTY") P_SPECIALTY: String?,
        @Field("P_COUNTRY") P_COUNTRY: String?,
        @Field("P_GOV") P_GOV: String?,
        @Field("P_CITY") P_CITY: String,
        @Field("P_AREA") P_AREA: String?,
        @Field("P_LOC") P_LOC: String?,
        @Field("P_SUBS") P_SUBS: String,
        @Field("P_DISTANCE") P_DISTANCE: String?,
        @Field("P_LATITUDE") P_LATITUDE: String?,
        @Field("P_LONGITUDE") P_LONGITUDE: String?,
        @Field("P_LANG") P_LANG: String,
    ):   Response<NetworkListResponse>

    /**
     * Posts the same path as networkList, but every parameter is non-null, so all seventeen keys
     * are always sent, with empty strings where there is no filter. It returns a different model,
     * NetworkWarpper, so results from the two methods are not parsed the same way.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_NET_MP")
    fun networkListTwo(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_PAGE_SIZE") page_size: String,
        @Field("P_PAGE_NUMBER") page_number: String,
        @Field("P_MP_NAME") P_MP_NAME: String,
        @Field("P_MPTYPE") P_MPTYPE: String,
        @Field("P_SPECIALTY") P_SPECIALTY: String,
        @Field("P_COUNTRY") P_COUNTRY: String,
        @Field("P_GOV") P_GOV: String,
        @Field("P_CITY") P_CITY: String,
        @Field("P_AREA") P_AREA: String,
        @Field("P_LOC") P_LOC: String,
        @Field("P_SUBS") P_SUBS: String,
        @Field("P_DISTANCE") P_DISTANCE: String,
        @Field("P_LATITUDE") P_LATITUDE: String,
        @Field("P_LONGITUDE") P_LONGITUDE: String,
        @Field("P_LANG") P_LANG: String,
    ): Observable<NetworkWarpper>

    /**
     * Shares its path with openVisit but sends no DeviceType field. It parses the reply into the
     * typed QrCodeWrapper rather than Any.
     */
    @FormUrlEncoded
    @POST("Subs/QRReturnPayload")
    fun QRReturnPayload(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("MP_FCM") token: String,
        @Field("SubsID") subs_id: String
    ): Observable<QrCodeWrapper>

    /**
     * Sends only the SubsID after the credentials and returns the dependants model.
     */
    @FormUrlEncoded
    @POST("Dependinces/GetDependinces")
    fun getDependencies(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("SubsID") subs_id: String
    ): Observable<DependenciesWrapper>

    /**
     * The parameter named token is sent as P_VST_ID. Both ids are Ints written as decimal text.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_VST_CLMDTL")
    fun getClaimDTL(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_VST_ID") token: Int,
        @Field("P_CLM_ID") clm_id: Int
    ): Observable<ClaimDTLWrapper>

    /**
     * The Kotlin default fills in P_CLM_ID when the caller omits it. For example,
     * getClaimDTLSubs(u, p, "42") sends P_VST_ID=42&P_CLM_ID=-1. Being suspend with a plain return
     * type, it throws on a non-2xx status.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_VST_CLMDTL")
    suspend fun getClaimDTLSubs(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_VST_ID") token: String,
        @Field("P_CLM_ID") clm_id: String = "-1"
    ): ClaimDTLWrapper

    /**
     * Sends P_TYPE, P_VST_ID and P_ID exactly as given. P_DELETEICD posts the same three keys to
     * the same path, but as a coroutine call.
     */
    @FormUrlEncoded
    @POST("Ora/P_DELETE")
    fun P_DELETE(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_TYPE") type: String,
        @Field("P_VST_ID") vst_id: String,
        @Field("P_ID") id: String,
    ): Observable<DeleteWrapper>

    /**
     * The coroutine form of P_DELETE. It returns DeleteWrapper directly and throws HttpException
     * on a non-2xx status instead of emitting an error to a subscriber.
     */
    @FormUrlEncoded
    @POST("Ora/P_DELETE")
    suspend fun P_DELETEICD(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_TYPE") type: String,
        @Field("P_VST_ID") vst_id: String,
        @Field("P_ID") id: String,
    ): DeleteWrapper

    /**
     * Both search fields are nullable, so passing null omits P_ICD or P_SYMPTOMS from the body
     * entirely. Paging Ints are always sent. The Response wrapper lets callers handle error
     * statuses without exceptions.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_ICD")
    suspend fun getIcd(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_PAGE_SIZE") page_size: Int,
        @Field("P_PAGE_NUMBER") page_number: Int,
        @Field("P_ICD") icd: String?,
        @Field("P_SYMPTOMS") symptoms: String?
    ): Response<IcdWrapper>

    /**
     * Takes the visit id as an Int. The result is parsed into VisitICDWrapper.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_VST_ICD")
    fun getVisitICD(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_VST_ID") vst_id: Int
    ): Observable<VisitICDWrapper>

    /**
     * Takes the visit id as an Int, like getVisitICD, but parses the reply into
     * VisitSympotomsWrapper.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_VST_SYMPTOMS")
    fun P_GET_VST_SYMPTOMS(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_VST_ID") vst_id: Int
    ): Observable<VisitSympotomsWrapper>

    /**
     * Here the visit id is a String, so callers holding an Int must convert it. A non-2xx status
     * throws.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_VST_PLAN")
    suspend fun P_GET_VST_PLAN(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_VST_ID") vst_id: String
    ): VisitPlanWrapper

    /**
     * SYS_MP_TYPE and doc_name are nullable and dropped from the body when null. Paging and
     * P_MP_ID are Ints and always sent.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_MP_DOCS_PGN")
    suspend fun getMPDocs(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_PAGE_SIZE") page_size: Int,
        @Field("P_PAGE_NUMBER") page_number: Int,
        @Field("P_MP_ID") mp_id: Int,
        @Field("P_SYS_MP_TYPE") SYS_MP_TYPE: String?,
        @Field("P_DOC_NAME") doc_name: String?
    ): Response<MpVisitWrapper>

    /**
     * Posts the same path as getMPDocs, but all fields are non-null and the call runs as an
     * Observable, so every key is present even when empty.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_MP_DOCS_PGN")
    fun getMPDocsDefault(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_PAGE_SIZE") page_size: Int,
        @Field("P_PAGE_NUMBER") page_number: Int,
        @Field("P_MP_ID") mp_id: Int,
        @Field("P_SYS_MP_TYPE") SYS_MP_TYPE: String,
        @Field("P_DOC_NAME") doc_name: String
    ): Observable<MpVisitWrapper>

    /**
     * This method has no form encoding and no credential fields. The whole request is the JSON
     * object, serialized by the registered converter. When the argument is omitted, Kotlin
     * evaluates App.finDetails.loadJsonObject() at each call, so whatever state that reads must
     * already be in place when the call is made.
     */
    @POST("Ora/P_ADD_CLM_PROC")
    suspend fun P_ADD_CLM_PROC(
        @Body query: JsonObject = App.finDetails.loadJsonObject()
    ): AddProcWrapper

    /**
     * All fields are Strings, including the ICD id and user id. Empty notes still send P_NOTES=.
     */
    @FormUrlEncoded
    @POST("Ora/P_ADD_SYMPTOMS")
    suspend fun P_ADD_SYMPTOMS(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_VST_ID") vst_id: String,
        @Field("P_ICD_ID") icd_id: String,
        @Field("P_USER_ID") user_id: String,
        @Field("P_NOTES") notes: String,
    ): AddSymptomsWrapper

    /**
     * The language and ICD id are Ints, while the visit id is a String sent under P_OL2VISITS_ID.
     */
    @FormUrlEncoded
    @POST("Ora/P_ADD_VST_ICD")
    suspend fun P_ADD_VST_ICD(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_LANG") lang: Int,
        @Field("P_ICD_ID") icd_id: Int,
        @Field("P_OL2VISITS_ID") ol2visitsId: String
    ): AddICDWrapper

    /**
     * Eleven non-null String fields are sent on every call, so a plan without, say, a drug still
     * sends some value under P_DRUG_ID. The reply is parsed into AddSymptomsWrapper, the same
     * model used by P_ADD_SYMPTOMS and P_SEND_CLM.
     */
    @FormUrlEncoded
    @POST("Ora/P_ADD_PLAN")
    suspend fun P_ADD_PLAN(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_VST_ID") P_VST_ID: String,
        @Field("P_MPTYPE_ID") P_MPTYPE_ID: String,
        @Field("P_REQUESTED_REPETITION1") P_REQUESTED_REPETITION1: String,
        @Field("P_HCPC_ID1") P_HCPC_ID1: String,
        @Field("P_DRUG_ID") P_DRUG_ID: String,
        @Field("P_TQ_ID") P_TQ_ID: String,
        @Field("P_QTY") P_QTY: String,
        @Field("P_USER_ID") P_USER_ID: String,
        @Field("P_NOTES") P_NOTES: String
    ): AddSymptomsWrapper

    /**
     * P_IMG travels as an ordinary form field, so its text is URL-encoded into the body. Any '+',
     * '/' or '=' in it becomes a three-character percent escape, which enlarges the request. The
     * reply uses the same GetAttach model as P_GET_ATTACH.
     */
    @FormUrlEncoded
    @POST("Ora/P_ADD_ATTACH")
    fun P_ADD_ATTACH(
        @Field("AppUsername") AppUsername: String,
        @Field("AppPassword") AppPassword: String,
        @Field("P_LANG") P_LANG: String,
        @Field("P_VST_ID") P_VST_ID: String,
        @Field("P_CLM_ID") P_CLM_ID: String,
        @Field("P_IMG") P_IMG: String,
        @Field("P_NOTE") P_NOTE: String,
        @Field("P_USER") P_USER: String,
        @Field("P_SHARED") P_SHARED: String
    ): Observable<GetAttach>

    /**
     * Looks up attachments by visit and claim ids, both passed as Strings, and parses the reply
     * into GetAttach.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_ATTACH")
    fun P_GET_ATTACH(
        @Field("AppUsername") AppUsername: String,
        @Field("AppPassword") AppPassword: String,
        @Field("P_VST_ID") P_VST_ID: String,
        @Field("P_CLM_ID") P_CLM_ID: String
    ): Observable<GetAttach>

    /**
     * Removes by a single P_ID. As a suspend call returning DeleteAttach, it throws on a non-2xx
     * status.
     */
    @FormUrlEncoded
    @POST("Ora/P_DEL_ATTACH")
    suspend fun P_DEL_ATTACH(
        @Field("AppUsername") AppUsername: String,
        @Field("AppPassword") AppPassword: String,
        @Field("P_ID") P_ID: String
    ): DeleteAttach

    /**
     * Sends ten String fields, including the date range, as given with no formatting applied here.
     * The report key is sent exactly as spelled in the annotation, P_REPROT_ID.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_REP_URL")
    suspend fun getUrlReport(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_REPROT_ID") P_REPROT_ID: String,
        @Field("P_FROM_DATE") P_FROM_DATE: String,
        @Field("P_TO_DATE") P_TO_DATE: String,
        @Field("P_VST_NO") P_VST_NO: String,
        @Field("P_PAT_ID") P_PAT_ID: String,
        @Field("P_MP_ID") P_MP_ID: String,
        @Field("P_MP_PART_ID") P_MP_PART_ID: String,
        @Field("P_LANG") P_LANG: String
    ): UrlWrapper

    /**
     * P_SYS_MP_TYPE, P_SYS_MP_PART_TYPE, P_MP_PART_TYPE and P_PROC_DESC are nullable and omitted
     * when null. P_MP_TYPE, P_MPTYPE_DESC, paging and P_VST_PLAN are always sent.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_PROC")
    suspend fun getProc(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_PAGE_SIZE") page_size: Int,
        @Field("P_PAGE_NUMBER") page_number: Int,
        @Field("P_SYS_MP_TYPE") P_SYS_MP_TYPE: String?,
        @Field("P_SYS_MP_PART_TYPE") P_SYS_MP_PART_TYPE: String?,
        @Field("P_MP_TYPE") P_MP_TYPE: String,
        @Field("P_MP_PART_TYPE") P_MP_PART_TYPE: String?,
        @Field("P_MPTYPE_DESC") P_MPTYPE_DESC: String,
        @Field("P_PROC_DESC") P_PROC_DESC: String?,
        @Field("P_VST_PLAN") P_VST_PLAN: Int,
    ): Response<ProcWrapper>

    /**
     * Posts the same path as getProc, but with the nullability flipped. The two P_SYS_* fields are
     * always sent, P_MP_TYPE may be omitted, and P_MP_PART_TYPE is an Int, so the two methods can
     * produce different key sets for the same search.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_PROC")
    suspend fun getProcVPlan(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_PAGE_SIZE") page_size: Int,
        @Field("P_PAGE_NUMBER") page_number: Int,
        @Field("P_SYS_MP_TYPE") P_SYS_MP_TYPE: String,
        @Field("P_SYS_MP_PART_TYPE") P_SYS_MP_PART_TYPE: String,
        @Field("P_MP_TYPE") P_MP_TYPE: String?,
        @Field("P_MP_PART_TYPE") P_MP_PART_TYPE: Int,
        @Field("P_MPTYPE_DESC") P_MPTYPE_DESC: String,
        @Field("P_PROC_DESC") P_PROC_DESC: String?,
        @Field("P_VST_PLAN") P_VST_PLAN: Int,
    ): Response<ProcWrapper>

    /**
     * The claimed amount is a String sent verbatim, so its decimal formatting is set by the
     * caller. For example, "12.50" goes out as P_CLAIMED_AMT=12.50.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_PROC_FIN")
    suspend fun P_GET_PROC_FIN(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_HCPC_ID") P_HCPC_ID: String,
        @Field("P_ICD_ID") P_ICD_ID: String,
        @Field("P_OL2VISITS_ID") P_OL2VISITS_ID: String,
        @Field("P_OL2CLAIMS_ID") P_OL2CLAIMS_ID: String,
        @Field("P_CLAIMED_AMT") P_CLAIMED_AMT: String,
        @Field("P_REQUESTED_REPETITION") P_REQUESTED_REPETITION: String
    ): ProcFinWrapper

    /**
     * Sends only the doctor id as P_DOC_ID and parses the reply into SpecialtyVisit.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_DOC_SPECIALTIES")
    fun getSpecialtyVisit(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_DOC_ID") P_DOC_ID: String
    ): Observable<SpecialtyVisit>

    /**
     * Sends P_VST_PLAN as a String, whereas getProc sends the same key as an Int. Either way it
     * reaches the server as text.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_MPTYPES")
    fun P_GET_MPTYPES(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_VST_PLAN") P_VST_PLAN: String
    ): Observable<MPTypeWrapper>

    /**
     * A null P_DRUG_DESC is left out of the body. Paging is always sent, and the Response wrapper
     * leaves status handling to the caller.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_DRUG")
    suspend fun P_GET_DRUG(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_PAGE_SIZE") P_PAGE_SIZE: Int,
        @Field("P_PAGE_NUMBER") P_PAGE_NUMBER: Int,
        @Field("P_DRUG_DESC") P_DRUG_DESC: String?
    ): Response<DrugsWrapper>

    /**
     * Looks up units by drug id, given as a String. The result is parsed into DrugUnit.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_DRUG_UNT")
    fun P_GET_DRUG_UNT(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_DRUG_ID") P_DRUG_ID: String
    ): Observable<DrugUnit>

    /**
     * Sends only the credentials, so every call posts the same body.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_TQ")
    fun P_GET_TQ(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String
    ): Observable<TQWrapper>

    /**
     * P_MP_ID is an Int, while the partner, patient and status filters are Strings that are always
     * sent, even when empty.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_CLAIMS")
    fun getClaims(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_PAGE_SIZE") P_PAGE_SIZE: Int,
        @Field("P_PAGE_NUMBER") P_PAGE_NUMBER: Int,
        @Field("P_MP_ID") P_MP_ID: Int,
        @Field("P_MP_PART_ID") P_MP_PART_ID: String,
        @Field("P_PAT_ID") P_PAT_ID: String,
        @Field("P_STATUS") P_STATUS: String
    ): Observable<PGetClaimsWrapper>

    /**
     * Pairs a visit id with a procedure id, both Strings, and returns PMatchedIcdIdWrapper
     * directly.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_MATCHED_ICD_ID")
    suspend fun P_GET_MATCHED_ICD_ID(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_OL2VISITS_ID") P_OL2VISITS_ID: String,
        @Field("P_HCPC_ID") P_HCPC_ID: String
    ): PMatchedIcdIdWrapper

    /**
     * Sends five String ids and numbers. The reply is parsed into AddSymptomsWrapper, and the call
     * throws on a non-2xx status.
     */
    @FormUrlEncoded
    @POST("Ora/P_SEND_CLM")
    suspend fun P_SEND_CLM(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_OL2VISITS_ID") P_OL2VISITS_ID: String,
        @Field("P_OL2CLAIMS_ID") P_OL2CLAIMS_ID: String,
        @Field("P_PAT_ID") P_PAT_ID: String,
        @Field("P_MP_ID") P_MP_ID: String,
        @Field("P_NUMBER") P_NUMBER: String
    ): AddSymptomsWrapper

    /**
     * Takes nineteen positional String parameters. Swapping two arguments still compiles but sends
     * each value under the wrong key, so named arguments at call sites keep them aligned.
     */
    @FormUrlEncoded
    @POST("Ora/P_ADD_VST")
    suspend fun pAddVisit(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_LANG") P_LANG: String,
        @Field("P_CLM_NO") P_CLM_NO: String,
        @Field("P_PAT_ID") P_PAT_ID: String,
        @Field("P_USER_ID") P_USER_ID: String,
        @Field("P_MP_ID") P_MP_ID: String,
        @Field("P_MPTYPE_ID") P_MPTYPE_ID: String,
        @Field("P_SYS_MP_TYPE") P_SYS_MP_TYPE: String,
        @Field("P_MP_BRANCH_ID") P_MP_BRANCH_ID: String,
        @Field("P_MP_PART_ID") P_MP_PART_ID: String,
        @Field("P_PART_MP_TYPE") P_PART_MP_TYPE: String,
        @Field("P_SYS_PART_MP_TYPE") P_SYS_PART_MP_TYPE: String,
        @Field("P_DOC_ID") P_DOC_ID: String,
        @Field("P_SPECIALTY_ID") P_SPECIALTY_ID: String,
        @Field("P_CLM_TYPE_ID") P_CLM_TYPE_ID: String,
        @Field("P_VST_DATE") P_VST_DATE: String,
        @Field("P_AUTO_GENATE_VST_NO") P_AUTO_GENATE_VST_NO: String,
        @Field("P_DOC_NAME") P_DOC_NAME: String
    ): AddVISITWrapper

    /**
     * These static headers are attached to every insertAttach request: a CoreApps header and a
     * JSON Content-Type.
     */
    @Headers(
        "CoreApps: CORE_APPS_KEY_PLACEHOLDER"
        ,"Content-Type: application/json"
    )
    /**
     * Posts to the Attachs path rather than under Ora, with a JSON body and no credential fields.
     * When the argument is omitted, App.insertAttach.loadInsertJsonObject() is evaluated at each
     * call.
     */
    @POST("Attachs")
    suspend fun insertAttach(@Body query: JsonObject = App.insertAttach.loadInsertJsonObject()): AttachModel

    /**
     * Filters claim types by the P_MP_TYPE string and parses the reply into ClaimTypeVisitWrapper.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_CLMTYPES")
    fun getClaimType(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_MP_TYPE") P_MP_TYPE: String
    ): Observable<ClaimTypeVisitWrapper>

    /**
     * The drug id is an Int here, while P_GET_DRUG_UNT sends the same P_DRUG_ID key as a String.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_DRUG_DEFAULT_DATA")
    suspend fun P_GET_DRUG_DEFAULT_DATA(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_DRUG_ID") P_DRUG_ID: Int
    ): DrugDefultWrapper

    /**
     * SicIntegrationResponse is not imported, so it resolves from this same package. The reply
     * shares its model with checkSicIntegration.
     */
    @FormUrlEncoded
    @POST("Ora/P_CALL_SIC_INTEGRATION")
    suspend fun callSicIntegration(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_SUBS_ID") P_SUBS_ID: Int,
        @Field("P_DATE") P_DATE: String
    ): SicIntegrationResponse

    /**
     * The SubsValidation model comes from the uiProvider.home package, so changes to that class
     * change how this response is parsed.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_SUBS_IDENTITY")
    suspend fun P_GET_SUBS_IDENTITY(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("SubsID") SubsID: String
    ): SubsValidation

    /**
     * Declares no return type, so the call yields Unit. Callers learn only that it completed or
     * threw, and no response model is produced. The encrypted value comes before the decrypted one
     * in the field order.
     */
    @FormUrlEncoded
    @POST("Ora/P_SAVE_SIC_URL_DATA")
    suspend fun saveSicUrlData(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_OL2CLAIMS_ID") P_OL2CLAIMS_ID: Int,
        @Field("P_URLDATAENCR") P_URLDATAENCR: String,
        @Field("P_URLDATADECR") P_URLDATADECR: String,
    )

    /**
     * The decrypted value is the first String parameter here, the reverse of saveSicUrlData.
     * Callers passing both positionally must order them per method, or the values land under the
     * wrong keys.
     */
    @FormUrlEncoded
    @POST("Ora/P_CHK_SIC_INTEGRATION")
    suspend fun checkSicIntegration(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_URLDATADECR") P_URLDATADECR: String,
        @Field("P_URLDATAENCR") P_URLDATAENCR: String,
        @Field("P_FOR_MP_CODE") P_FOR_MP_CODE: String,
        @Field("P_LOC_MP_CODE") P_LOC_MP_CODE: String,
        @Field("P_FOR_SUBS_CODE") P_FOR_SUBS_CODE: String,
        @Field("P_LOC_SUBS_CODE") P_LOC_SUBS_CODE: String,
    ): SicIntegrationResponse

    /**
     * Sends only the credentials and returns LookUpsResponse directly, throwing on a non-2xx
     * status.
     */
    @FormUrlEncoded
    @POST("Users/GetLookUps")
    suspend fun getLookUps(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
    ): LookUpsResponse

    /**
     * Sends six String selectors, including P_COL_NAME, after the credentials. The reply is parsed
     * into CoInsuranceWrapper.
     */
    @FormUrlEncoded
    @POST("Ora/P_GET_CARD_TXT")
    suspend fun P_GET_CARD_TXT(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String,
        @Field("P_LANG") P_LANG: String,
        @Field("P_COL_NAME") P_COL_NAME: String,
        @Field("P_CNT_ID") P_CNT_ID: String,
        @Field("P_HOF_ID") P_HOF_ID: String,
        @Field("P_SUBS_ID") P_SUBS_ID: String,
        @Field("P_DEGREE_ID") P_DEGREE_ID: String
    ): CoInsuranceWrapper

    /**
     * Sends only the credentials, so the ShowPhoneWrapper reply depends on nothing the caller
     * passes.
     */
    @FormUrlEncoded
    @POST("Ora/P_SHOW_PAT_MOBILE")
    suspend fun showPatPhone(
        @Field("AppUsername") appUserame: String,
        @Field("AppPassword") appPassword: String
    ): ShowPhoneWrapper

}
