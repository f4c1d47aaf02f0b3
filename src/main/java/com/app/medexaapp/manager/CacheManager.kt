/*
 * Keeps the app's session and selection values in one process-wide object and mirrors each one
 * into a SharedPreferencesManager store, so they survive a restart. The private constructor's init
 * block loads every stored field, using a fallback equal to the field's initial value. After that,
 * each write through a property setter or an explicit setX function updates memory and the store
 * together. Reads return the in-memory copy and never touch the store. Callers reach the object
 * through getInstance() or instance, and clearAll() empties the store and swaps in a fresh
 * instance.
 */
package com.app.medexaapp.manager

/**
 * The private constructor means the companion is the only place an instance is created, so every
 * caller of getInstance() shares one copy until clearAll() replaces it.
 */
class CacheManager private constructor() {
    /**
     * Lazy, but the init block touches it first, so it is created during construction. Each
     * CacheManager gets its own SharedPreferencesManager, including the replacement one that
     * clearAll() builds.
     */
    private val mSharedPreference by lazy { SharedPreferencesManager() }

    var token: String? = ""
        @JvmName("tokenProperty") get
        @JvmName("tokenProperty") set(value) {
            field = value
            mSharedPreference.setStringPreferences("token", value)
        }
    private var accessToken: String = ""

    /**
     * Private fields without a custom setter, such as this one, are persisted only by their
     * explicit setX function. A plain assignment to the field changes memory alone, which is what
     * clearAll() relies on for fields like this one.
     */
    private var netId: Int = 4
    /**
     * This default appears three times: here, as the init fallback and in clearAll(). Changing one
     * without the others makes a fresh install and a cleared session start from different values.
     * The same holds for every field with a non-empty default, such as "-1", "1" or 4.
     */
    private var country: String = "Syria"
    private var governorate: String = "-1"
    private var city: String = "-1"
    private var area: String = "-1"
    private var mpType: String = "-1"
    private var specilaity: String = "-1"
    private var searchQeury: String = "-1"
    private var patID: String = "-1"
    var pMpType: String = "1"
        @JvmName("pMpTypeProperty") get
        @JvmName("pMpTypeProperty") set(value) {
            field = value
            mSharedPreference.setStringPreferences("pMpType", value)
        }
    /**
     * Has no public property of its own. Callers reach it through getP_SYS_MP_PART_TYPE(),
     * setP_SYS_MP_PART_TYPE() or the p_SYS_MP_PART_TYPE alias, and all three share the store key
     * "P_SYS_MP_PART_TYPE".
     */
    private var P_SYS_MP_PART_TYPE: String = "1"


    private var P_SYS_MP_TYPE: String = "1"
    var subsId: String = "-1"
        @JvmName("subsIdProperty") get
        @JvmName("subsIdProperty") set(value) {
            field = value
            mSharedPreference.setStringPreferences("subsId", value)
        }

    var subsIdVST: String = ""
        @JvmName("subsIdVSTProperty") get
        @JvmName("subsIdVSTProperty") set(value) {
            field = value
            mSharedPreference.setStringPreferences("subsIdVST", value)
        }

    private var currentDependencySubsID: String = ""
    var isAccountOwner: Boolean = true
        set(value) {
            field = value
            mSharedPreference.setBooleanPreferences("isAccountOwner", value)
        }
    var nationalID: String = ""
        @JvmName("nationalIDProperty") get
        @JvmName("nationalIDProperty") set(value) {
            field = value
            mSharedPreference.setStringPreferences("nationalID", value)
        }

    /**
     * Stored as a string under a key spelled exactly as the field, so any rename must keep the
     * literal "langtitude" in the setter, init and setLangtitude() in step, or saved values stop
     * loading.
     */
    var langtitude: String = ""
        @JvmName("langtitudeProperty") get
        @JvmName("langtitudeProperty") set(value) {
            field = value
            mSharedPreference.setStringPreferences("langtitude", value)
        }
    var longtitude: String = ""
        @JvmName("longtitudeProperty") get
        @JvmName("longtitudeProperty") set(value) {
            field = value
            mSharedPreference.setStringPreferences("longtitude", value)
        }
    private var subsFullName: String = ""
    var username: String = "-1"
        @JvmName("usernameProperty") get
        @JvmName("usernameProperty") set(value) {
            field = value
            mSharedPreference.setStringPreferences("username", value)
        }

    var mpUsername: String = "-1"
        @JvmName("mpUsernameProperty") get
        @JvmName("mpUsernameProperty") set(value) {
            field = value
            mSharedPreference.setStringPreferences("mpUsername", value)
        }

    private var mpTypeMap: String = "-1"
    private var searchQeuryMap: String = "-1"

    var P_OL2VISITS_ID: String = ""
        @JvmName("P_OL2VISITS_IDProperty") get
        @JvmName("P_OL2VISITS_IDProperty") set(value) {
            field = value
            mSharedPreference.setStringPreferences("P_OL2VISITS_ID", value)
        }
    var P_OL2CLAIMS_ID: String = ""
        @JvmName("P_OL2CLAIMS_IDProperty") get
        @JvmName("P_OL2CLAIMS_IDProperty") set(value) {
            field = value
            mSharedPreference.setStringPreferences("P_OL2CLAIMS_ID", value)
        }
    /**
     * Persisted under the key "defaultSearch", not under its own name. init, setDefaultSearch()
     * and the defaultSearch alias all use that key.
     */
    private var defaultSearchClaimDetails: String = ""
    var defaultSearchIcd: String = ""
        @JvmName("defaultSearchIcdProperty") get
        @JvmName("defaultSearchIcdProperty") set(value) {
            field = value
            mSharedPreference.setStringPreferences("defaultSearchIcd", value)
        }
    var P_USER_ID: String = ""
        @JvmName("P_USER_IDProperty") get
        @JvmName("P_USER_IDProperty") set(value) {
            field = value
            mSharedPreference.setStringPreferences("P_USER_ID", value)
        }
    private var DefualtDocId: String = ""
    /**
     * Only setOtpStatus() writes this. clearAll() does not reset it on this object, so a freshly
     * built instance gets its value only from the store, with a fallback of 1.
     */
    private var otpStatus: Int = 1


    //Send Message
    private var msgMpType: String = ""
    private var msgSpeciality: String = ""
    private var msgDoctorName: String = ""
    private var msgVstDate: String = ""

    //SearchClaims

    private var specilaitySY: String = ""
    private var claimTypeSY: String = ""

    //Details Claims
    private var sendClmSubsID: String = ""
    private var sendClmMpID: String = ""


    /**
     * init always assigns it; the initializer is there because a property with a setter needs one.
     */
    var deviceId: String = ""
        @JvmName("deviceIdProperty") get
        @JvmName("deviceIdProperty") set(value) {
            field = value
            mSharedPreference.setStringPreferences("deviceId", value)
        }

    /**
     * Held in the store as an Int, so the getIntPreferences/setIntPreferences pair must be used
     * for it. The same goes for icdGuide, dtlGuide, vstStatus, netId and otpStatus.
     */
    var lang: Int = 0
        @JvmName("langProperty") get
        @JvmName("langProperty") set(value) {
            field = value
            mSharedPreference.setIntPreferences("lang", value)
        }
    var icdGuide: Int = 0
        @JvmName("icdGuideProperty") get
        @JvmName("icdGuideProperty") set(value) {
            field = value
            mSharedPreference.setIntPreferences("icdGuide", value)
        }
    var dtlGuide: Int = 0
        @JvmName("dtlGuideProperty") get
        @JvmName("dtlGuideProperty") set(value) {
            field = value
            mSharedPreference.setIntPreferences("dtlGuide", value)
        }
    var vstStatus: Int = 0
        @JvmName("vstStatusProperty") get
        @JvmName("vstStatusProperty") set(value) {
            field = value
            mSharedPreference.setIntPreferences("vstStatus", value)
        }
    /**
     * This stored flag is separate from isLoggedIn(), which looks only at token. The two can
     * disagree, for example when isLogin is true and token is blank.
     */
    var isLogin: Boolean = false
        set(value) {
            field = value
            mSharedPreference.setBooleanPreferences("isLogin", value)
        }

    /**
     * Private with no property setter, so setisGuide() is its only persisting writer. init reads
     * it with its own current value, false, as the fallback.
     */
    private var isGuide: Boolean = false

    var isLoginBefore: Boolean = false
        set(value) {
            field = value
            mSharedPreference.setBooleanPreferences("isLoginBefore", value)
        }
    var isProvider: Boolean = false
        set(value) {
            field = value
            mSharedPreference.setBooleanPreferences("isProvider", value)
        }
    var ISVisit: Boolean = false
        @JvmName("ISVisitProperty") get
        @JvmName("ISVisitProperty") set(value) {
            field = value
            mSharedPreference.setBooleanPreferences("ISVisit", value)
        }
    var ISNEWVISIT: Boolean = false
        @JvmName("ISNEWVISITProperty") get
        @JvmName("ISNEWVISITProperty") set(value) {
            field = value
            mSharedPreference.setBooleanPreferences("ISNEWVISIT", value)
        }
    private var isDependentRegister: Boolean = false
    var isSecretary: Boolean = false
        set(value) {
            field = value
            mSharedPreference.setBooleanPreferences("isSecretary", value)
        }


    /** The spellings some callers use for the values above. */
    var p_OL2VISITS_ID: String
        /**
         * The getter reads the backing property directly. The setter goes through the matching
         * setX function, so writes through this alias reach the store too. None of these aliases
         * has a backing field of its own.
         */
        @JvmName("pOL2VisitsIdAlias") get() = P_OL2VISITS_ID
        @JvmName("pOL2VisitsIdAlias") set(value) = setP_OL2VISITS_ID(value)
    var p_OL2CLAIMS_ID: String
        @JvmName("pOL2ClaimsIdAlias") get() = P_OL2CLAIMS_ID
        @JvmName("pOL2ClaimsIdAlias") set(value) = setP_OL2CLAIMS_ID(value)
    var p_USER_ID: String
        @JvmName("pUserIdAlias") get() = P_USER_ID
        @JvmName("pUserIdAlias") set(value) = setP_USER_ID(value)
    var p_SYS_MP_TYPE: String
        @JvmName("pSysMpTypeAlias") get() = P_SYS_MP_TYPE
        @JvmName("pSysMpTypeAlias") set(value) = setP_SYS_MP_TYPE(value)
    var p_SYS_MP_PART_TYPE: String
        @JvmName("pSysMpPartTypeAlias") get() = P_SYS_MP_PART_TYPE
        @JvmName("pSysMpPartTypeAlias") set(value) = setP_SYS_MP_PART_TYPE(value)
    var IsSecretary: Boolean
        @JvmName("isSecretaryAlias") get() = isSecretary
        @JvmName("isSecretaryAlias") set(value) = setIsSecretary(value)
    /**
     * Exposes the private defaultSearchClaimDetails under the name of its store key,
     * "defaultSearch".
     */
    var defaultSearch: String
        @JvmName("defaultSearchAlias") get() = defaultSearchClaimDetails
        @JvmName("defaultSearchAlias") set(value) = setDefaultSearch(value)
    var defualtDocId: String
        @JvmName("defualtDocIdAlias") get() = DefualtDocId
        @JvmName("defualtDocIdAlias") set(value) = setDefualtDocId(value)

    companion object {

        // Holds the one shared instance. It is written by getInstance() on first use and again by
        // clearAll().
        private var mInstance: CacheManager? = null

        // @Synchronized locks on the companion, so two threads calling this at the same moment
        // cannot both see null and each build an instance. The !! holds because the branch just
        // above assigns a value whenever the field is null.
        @Synchronized
        fun getInstance(): CacheManager {
            if (mInstance == null) {
                mInstance = CacheManager()
            }
            return mInstance!!
        }

        // Property form of getInstance(). @JvmName keeps its generated JVM getter from colliding
        // with the explicit getInstance() function.
        val instance: CacheManager
            @JvmName("instanceProperty") get() = getInstance()


    }

   

    /**
     * Runs after every property initializer above, so each field already holds its default here
     * and is overwritten with the stored value. Assignments to properties with a custom setter,
     * such as pMpType or username, go through that setter and write the loaded value straight back
     * to the store.
     */
    init {
        // The !! throws a NullPointerException if the store returns null for a key. The string
        // reads below have the same effect, except for token.
        specilaitySY = mSharedPreference.getStringPreferences("specilaitySY", "")!!
        claimTypeSY= mSharedPreference.getStringPreferences("claimTypeSY", "")!!
        sendClmSubsID= mSharedPreference.getStringPreferences("sendClmSubsID", "")!!
        sendClmMpID= mSharedPreference.getStringPreferences("sendClmMpID", "")!!
         msgMpType = mSharedPreference.getStringPreferences("msgMpType", "")!!
         msgSpeciality = mSharedPreference.getStringPreferences("msgSpeciality", "")!!
         msgDoctorName = mSharedPreference.getStringPreferences("msgDoctorName", "")!!
         msgVstDate = mSharedPreference.getStringPreferences("msgVstDate", "")!!
        DefualtDocId = mSharedPreference.getStringPreferences("DefualtDocId", "")!!
        subsIdVST = mSharedPreference.getStringPreferences("subsIdVST", "")!!
        pMpType = mSharedPreference.getStringPreferences("pMpType", "1")!!
        P_SYS_MP_PART_TYPE = mSharedPreference.getStringPreferences("P_SYS_MP_PART_TYPE", "1")!!
        P_SYS_MP_TYPE = mSharedPreference.getStringPreferences("P_SYS_MP_TYPE", "1")!!
        P_OL2VISITS_ID = mSharedPreference.getStringPreferences("P_OL2VISITS_ID", "")!!
        P_OL2CLAIMS_ID = mSharedPreference.getStringPreferences("P_OL2CLAIMS_ID", "")!!
        subsFullName = mSharedPreference.getStringPreferences("subsFullName", "")!!
        defaultSearchClaimDetails = mSharedPreference.getStringPreferences("defaultSearch", "")!!
        defaultSearchIcd = mSharedPreference.getStringPreferences("defaultSearchIcd", "")!!
        P_USER_ID = mSharedPreference.getStringPreferences("P_USER_ID", "")!!
        longtitude = mSharedPreference.getStringPreferences("longtitude", "")!!
        langtitude = mSharedPreference.getStringPreferences("langtitude", "")!!
        username = mSharedPreference.getStringPreferences("username", "-1")!!
        // No !! here, so a null from the store is kept as is. That is why token and getToken() are
        // nullable and why isLoggedIn() checks for null.
        token = mSharedPreference.getStringPreferences("token", "")
        mpUsername = mSharedPreference.getStringPreferences("mpUsername", "-1")!!
        accessToken = mSharedPreference.getStringPreferences("accessToken", "")!!
        subsId = mSharedPreference.getStringPreferences("subsId", "-1")!!
        patID = mSharedPreference.getStringPreferences("patID", "-1")!!
        currentDependencySubsID = mSharedPreference.getStringPreferences("currentDependencySubsID", "")!!
        nationalID = mSharedPreference.getStringPreferences("nationalID", "")!!
        deviceId = mSharedPreference.getStringPreferences("deviceId", "")!!
        country = mSharedPreference.getStringPreferences("country", "Syria")!!
        governorate = mSharedPreference.getStringPreferences("governorate", "-1")!!
        city = mSharedPreference.getStringPreferences("city", "-1")!!
        area = mSharedPreference.getStringPreferences("area", "-1")!!
        // Read from the key "mp_type", not "mpType". setMpType() writes the same key, so the two
        // must change together.
        mpType = mSharedPreference.getStringPreferences("mp_type", "-1")!!
        mpTypeMap = mSharedPreference.getStringPreferences("mpTypeMap", "-1")!!
        specilaity = mSharedPreference.getStringPreferences("specilaity", "-1")!!
        searchQeury = mSharedPreference.getStringPreferences("searchQeury", "-1")!!
        searchQeuryMap = mSharedPreference.getStringPreferences("searchQeuryMap", "-1")!!
        lang = mSharedPreference.getIntPreferences("lang", 0)
        icdGuide = mSharedPreference.getIntPreferences("icdGuide", 0)
        dtlGuide = mSharedPreference.getIntPreferences("dtlGuide", 0)
        netId = mSharedPreference.getIntPreferences("netId", 4)
        vstStatus = mSharedPreference.getIntPreferences("vstStatus", 0)
        otpStatus = mSharedPreference.getIntPreferences("otpStatus", 1)
        isLogin = mSharedPreference.getBooleanPreferences("isLogin", false)
        isAccountOwner = mSharedPreference.getBooleanPreferences("isAccountOwner", true)
        // Passes the field itself as the fallback. At this point it is still false from its
        // initializer, so an empty store yields false.
        isGuide = mSharedPreference.getBooleanPreferences("isGuide", isGuide)
        isLoginBefore = mSharedPreference.getBooleanPreferences("isLoginBefore", false)
        isProvider= mSharedPreference.getBooleanPreferences("isProvider", false)
        ISVisit= mSharedPreference.getBooleanPreferences("ISVisit", false)
        ISNEWVISIT= mSharedPreference.getBooleanPreferences("ISNEWVISIT", false)
        isDependentRegister= mSharedPreference.getBooleanPreferences("isDependentRegister", false)
        isSecretary= mSharedPreference.getBooleanPreferences("isSecretary", false)

    }

    /**
     * Decides from the token alone and ignores isLogin. For example, a null token gives false, "
     * " gives false because it is blank, and "abc" gives true.
     */
    fun isLoggedIn(): Boolean {
        return !getToken().isNullOrBlank()
    }

    /**
     * Resets the session in two parts: it empties the store and builds a new shared instance, then
     * it rewrites this object's fields to their defaults. Callers that kept a reference to this
     * object still see it, with reset values, after the call.
     */
    fun clearAll() {
        // Must come before the constructor call on the next line, because that constructor's init
        // reads the store. Once the store is cleared, the new instance loads fallbacks instead of
        // the old session.
        mSharedPreference.clearPreference()
        // Not synchronized like getInstance(). From here on, getInstance() returns this new
        // object, not the one clearAll() was called on.
        mInstance = CacheManager()
        // These assignments change this object's fields. Those that are properties also write the
        // store, with the same fallbacks that the new instance took from it.
        sendClmSubsID=""
        sendClmMpID=""
        P_OL2VISITS_ID=""
        P_OL2CLAIMS_ID=""
        specilaitySY=""
        claimTypeSY=""
        P_USER_ID = ""
        token = ""
        vstStatus = 0
        username = "-1"
        mpUsername = "-1"
        longtitude = ""
        langtitude = ""
        subsFullName = ""
        defaultSearchClaimDetails = ""
        defaultSearchIcd = ""
        subsId = "-1"
        subsIdVST = ""
        currentDependencySubsID = ""
        pMpType = "1"
        P_SYS_MP_TYPE = "1"
        P_SYS_MP_PART_TYPE="1"
        nationalID = ""
        DefualtDocId = ""
        deviceId = ""
        country = "Syria"
        governorate = "-1"
        patID = "-1"
        city = "-1"
        area = "-1"
        mpType = "-1"
        mpTypeMap = "-1"
        specilaity = "-1"
        searchQeury = "-1"
        searchQeuryMap = "-1"
        msgMpType = ""
        msgSpeciality = ""
        msgDoctorName = ""
        msgVstDate = ""
        icdGuide = 0
        dtlGuide = 0
        lang = 0
        netId = 4
        isLogin = false
        isProvider = false
        ISVisit = false
        ISNEWVISIT = false
        isGuide =false
        isDependentRegister = false
        isSecretary = false
        // accessToken, otpStatus and isLoginBefore are not reassigned above, so this object keeps
        // their old in-memory values. The new instance loads them from the store after it is
        // cleared.
        isAccountOwner = true
    }

    /**
     * The get functions from here on return the in-memory field and never read the store, so they
     * reflect init plus every later write made on this object.
     */
    fun getSendClmSubsID(): String {
        return sendClmSubsID
    }

    fun getSendClmMpID(): String {
        return sendClmMpID
    }

    fun getDefualtDocId(): String {
        return DefualtDocId
    }

    fun getIcdGuide(): Int {
        return icdGuide
    }

    fun getDtlGuide(): Int {
        return dtlGuide
    }

    fun getSpecilaitySY(): String {
        return specilaitySY
    }

    fun getClaimTypeSY(): String {
        return claimTypeSY
    }

    fun getmsgMpType(): String {
        return msgMpType
    }

    fun getSubsIdVST(): String {
        return subsIdVST
    }

    fun getmsgSpeciality(): String {
        return msgSpeciality
    }

    fun getmsgDoctorName(): String {
        return msgDoctorName
    }

    fun getmsgVstDate(): String {
        return msgVstDate
    }

    fun getP_OL2VISITS_ID(): String {
        return P_OL2VISITS_ID
    }

    fun getPMpType(): String {
        return pMpType
    }

    fun getP_SYS_MP_TYPE(): String {
        return P_SYS_MP_TYPE
    }

    fun getP_SYS_MP_PART_TYPE(): String {
        return P_SYS_MP_PART_TYPE
    }

    fun getP_OL2CLAIMS_ID(): String {
        return P_OL2CLAIMS_ID
    }

    fun getsubsFullName(): String {
        return subsFullName
    }

    fun getDefaultSearch(): String {
        return defaultSearchClaimDetails
    }

    fun getDefaultSearchIcd(): String {
        return defaultSearchIcd
    }

    fun getP_USER_ID(): String {
        return P_USER_ID
    }

    fun getcurrentDependencySubsID(): String {
        return currentDependencySubsID
    }

    fun getNationalID(): String {
        return nationalID
    }

    fun getPatID(): String {
        return patID
    }

    fun getLangtitude(): String {
        return langtitude
    }

    fun getUsername(): String {
        return username
    }

    fun getMpUsername(): String {
        return mpUsername
    }

    fun getLongtitude(): String {
        return longtitude
    }

    fun getSubsId(): String {
        return subsId
    }

    /**
     * Declared Boolean? but returns the non-null field, so the result is never null. getIsGuide(),
     * getIsLoginBefore() and getIsProvider() are the same.
     */
    fun getIsLogin(): Boolean? {
        return isLogin
    }

    fun getIsGuide(): Boolean? {
        return isGuide
    }

    fun getIsLoginBefore(): Boolean? {
        return isLoginBefore
    }

    fun getIsDependentRegister(): Boolean {
        return isDependentRegister
    }

    fun getIsAccountOwner(): Boolean {
        return isAccountOwner
    }

    fun getIsProvider(): Boolean? {
        return isProvider
    }

    fun getISVisit(): Boolean {
        return ISVisit
    }

    fun getISNEWVISIT(): Boolean {
        return ISNEWVISIT
    }

    fun getIsSecretary(): Boolean {
        return isSecretary
    }

    /**
     * Can return null when the store held null for "token" at construction. setToken() only
     * accepts a non-null String.
     */
    fun getToken(): String? {
        return token
    }

    fun getGovernorate(): String {
        return governorate
    }

    fun getSearchQeury(): String {
        return searchQeury
    }

    fun getSearchQeuryMap(): String {
        return searchQeuryMap
    }

    fun getMpType(): String {
        return mpType
    }

    fun getMpTypeMap(): String {
        return mpTypeMap
    }

    fun getSpecilaity(): String {
        return specilaity
    }

    fun getArea(): String {
        return area
    }

    fun getCity(): String {
        return city
    }

    fun getCountry(): String {
        return country
    }

    fun getLang(): Int {
        return lang
    }

    fun getNetId(): Int {
        return netId
    }

    fun getOtpStatus(): Int {
        return otpStatus
    }

    fun getvstStatus(): Int {
        return vstStatus
    }

    fun getDeviceId(): String {
        return deviceId
    }

    /**
     * The set functions from here on assign the field first and then write the store under a fixed
     * key, so memory and store agree once the call returns. Private fields have no other
     * persisting writer.
     */
    fun setSendClmMpID(sendClmMpID: String) {
        this.sendClmMpID = sendClmMpID
        mSharedPreference.setStringPreferences("sendClmMpID", sendClmMpID)
    }

    fun setSendClmSubsID(sendClmSubsID: String) {
        this.sendClmSubsID = sendClmSubsID
        mSharedPreference.setStringPreferences("sendClmSubsID", sendClmSubsID)
    }

    fun setIcdGuide(icdGuide: Int) {
        this.icdGuide = icdGuide
        mSharedPreference.setIntPreferences("icdGuide", icdGuide)
    }

    fun setDtlGuide(dtlGuide: Int) {
        this.dtlGuide = dtlGuide
        mSharedPreference.setIntPreferences("dtlGuide", dtlGuide)
    }

    fun setSpecilaitySY(specilaitySY: String) {
        this.specilaitySY = specilaitySY
        mSharedPreference.setStringPreferences("specilaitySY", specilaitySY)
    }

    fun setClaimTypeSY(claimTypeSY: String) {
        this.claimTypeSY = claimTypeSY
        mSharedPreference.setStringPreferences("claimTypeSY", claimTypeSY)
    }

    /**
     * Assigning this.pMpType runs the property setter, which already writes "pMpType". The next
     * line then writes the same key and value again. Other setX functions that target a property
     * with a custom setter behave the same way.
     */
    fun setpMpType(pMpType: String) {
        this.pMpType = pMpType
        mSharedPreference.setStringPreferences("pMpType", pMpType)
    }

    fun setP_SYS_MP_TYPE(P_SYS_MP_TYPE: String) {
        this.P_SYS_MP_TYPE = P_SYS_MP_TYPE
        mSharedPreference.setStringPreferences("P_SYS_MP_TYPE", P_SYS_MP_TYPE)
    }

    fun setP_SYS_MP_PART_TYPE(P_SYS_MP_PART_TYPE: String) {
        this.P_SYS_MP_PART_TYPE = P_SYS_MP_PART_TYPE
        mSharedPreference.setStringPreferences("P_SYS_MP_PART_TYPE", P_SYS_MP_PART_TYPE)
    }

    fun setDefualtDocId(DefualtDocId: String) {
        this.DefualtDocId = DefualtDocId
        mSharedPreference.setStringPreferences("DefualtDocId", DefualtDocId)
    }

    fun setSubsIdVST(subsIdVST: String) {
        this.subsIdVST = subsIdVST
        mSharedPreference.setStringPreferences("subsIdVST", subsIdVST)
    }

    fun setmsgMpType(msgMpType: String) {
        this.msgMpType = msgMpType
        mSharedPreference.setStringPreferences("msgMpType", msgMpType)
    }

    fun setmsgSpeciality(msgSpeciality: String) {
        this.msgSpeciality = msgSpeciality
        mSharedPreference.setStringPreferences("msgSpeciality", msgSpeciality)
    }

    fun setmsgDoctorName(msgDoctorName: String) {
        this.msgDoctorName = msgDoctorName
        mSharedPreference.setStringPreferences("msgDoctorName", msgDoctorName)
    }

    fun setmsgVstDate(msgVstDate: String) {
        this.msgVstDate = msgVstDate
        mSharedPreference.setStringPreferences("msgVstDate", msgVstDate)
    }

    fun setP_OL2VISITS_ID(P_OL2VISITS_ID: String) {
        this.P_OL2VISITS_ID = P_OL2VISITS_ID
        mSharedPreference.setStringPreferences("P_OL2VISITS_ID", P_OL2VISITS_ID)
    }

    /**
     * Writes under "defaultSearch" while updating defaultSearchClaimDetails. The key and the field
     * name differ, as they do in init.
     */
    fun setDefaultSearch(defaultSearch: String) {
        defaultSearchClaimDetails = defaultSearch
        mSharedPreference.setStringPreferences("defaultSearch", defaultSearch)
    }

    fun setsubsFullName(subsFullName: String) {
        this.subsFullName = subsFullName
        mSharedPreference.setStringPreferences("subsFullName", subsFullName)
    }

    fun setPatID(patID: String) {
        this.patID = patID
        mSharedPreference.setStringPreferences("patID", patID)
    }

    /**
     * The parameter is named defaultSearch but feeds defaultSearchIcd and the "defaultSearchIcd"
     * key, not the "defaultSearch" key used by setDefaultSearch().
     */
    fun setDefaultSearchIcd(defaultSearch: String) {
        defaultSearchIcd = defaultSearch
        mSharedPreference.setStringPreferences("defaultSearchIcd", defaultSearch)
    }

    fun setcurrentDependencySubsID(currentDependencySubsID: String) {
        this.currentDependencySubsID = currentDependencySubsID
        mSharedPreference.setStringPreferences("currentDependencySubsID", currentDependencySubsID)
    }

    fun setP_OL2CLAIMS_ID(P_OL2CLAIMS_ID: String) {
        this.P_OL2CLAIMS_ID = P_OL2CLAIMS_ID
        mSharedPreference.setStringPreferences("P_OL2CLAIMS_ID", P_OL2CLAIMS_ID)
    }

    fun setP_USER_ID(P_USER_ID: String) {
        this.P_USER_ID = P_USER_ID
        mSharedPreference.setStringPreferences("P_USER_ID", P_USER_ID)
    }

    fun setUsername(username: String) {
        this.username = username
        mSharedPreference.setStringPreferences("username", username)
    }

    fun setMpUsername(mpUsername: String) {
        this.mpUsername = mpUsername
        mSharedPreference.setStringPreferences("mpUsername", mpUsername)
    }

    fun setLongtitude(longtitude: String) {
        this.longtitude = longtitude
        mSharedPreference.setStringPreferences("longtitude", longtitude)
    }

    fun setLangtitude(langtitude: String) {
        this.langtitude = langtitude
        mSharedPreference.setStringPreferences("langtitude", langtitude)
    }

    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
        mSharedPreference.setStringPreferences("deviceId", deviceId)
    }

    fun setNationalID(nationalID: String) {
        this.nationalID = nationalID
        mSharedPreference.setStringPreferences("nationalID", nationalID)
    }

    fun setSubsId(subsId: String) {
        this.subsId = subsId
        mSharedPreference.setStringPreferences("subsId", subsId)
    }

    /**
     * Sets only the flag. isLoggedIn() still depends on the token, so a caller that needs both to
     * agree must also call setToken().
     */
    fun setIsLogin(isLogin: Boolean) {
        this.isLogin = isLogin
        mSharedPreference.setBooleanPreferences("isLogin", isLogin)
    }

    fun setisGuide(isGuide: Boolean) {
        this.isGuide = isGuide
        mSharedPreference.setBooleanPreferences("isGuide", isGuide)
    }

    fun setIsDependentRegister(isDependentRegister: Boolean) {
        this.isDependentRegister = isDependentRegister
        mSharedPreference.setBooleanPreferences("isDependentRegister", isDependentRegister)
    }

    fun setIsLoginBefore(isLoginBefore: Boolean) {
        this.isLoginBefore = isLoginBefore
        mSharedPreference.setBooleanPreferences("isLoginBefore", isLoginBefore)
    }

    fun setIsAccountOwner(isAccountOwner: Boolean) {
        this.isAccountOwner = isAccountOwner
        mSharedPreference.setBooleanPreferences("isAccountOwner", isAccountOwner)
    }

    fun setIsProvider(isProvider: Boolean) {
        this.isProvider = isProvider
        mSharedPreference.setBooleanPreferences("isProvider", isProvider)
    }

    fun setISVisit(ISVisit: Boolean) {
        this.ISVisit = ISVisit
        mSharedPreference.setBooleanPreferences("ISVisit", ISVisit)
    }

    fun setISNEWVISIT(ISNEWVISIT: Boolean) {
        this.ISNEWVISIT = ISNEWVISIT
        mSharedPreference.setBooleanPreferences("ISNEWVISIT", ISNEWVISIT)
    }

    fun setIsSecretary(isSecretary: Boolean) {
        this.isSecretary = isSecretary
        mSharedPreference.setBooleanPreferences("isSecretary", isSecretary)
    }

    /**
     * Runs the token property setter and then writes "token" again. Both writes store the same
     * non-null value.
     */
    fun setToken(token: String) {
        this.token = token
        mSharedPreference.setStringPreferences("token", token)
    }

    fun setSearchQeury(searchQeury: String) {
        this.searchQeury = searchQeury
        mSharedPreference.setStringPreferences("searchQeury", searchQeury)
    }

    fun setSearchQeuryMap(searchQeuryMap: String) {
        this.searchQeuryMap = searchQeuryMap
        mSharedPreference.setStringPreferences("searchQeuryMap", searchQeuryMap)
    }

    fun setArea(area: String) {
        this.area = area
        mSharedPreference.setStringPreferences("area", area)
    }

    fun setSpecilaity(specilaity: String) {
        this.specilaity = specilaity
        mSharedPreference.setStringPreferences("specilaity", specilaity)
    }

    /**
     * Uses the key "mp_type", which init also reads. Renaming it here alone would make saved
     * values stop loading after a restart.
     */
    fun setMpType(mpType: String) {
        this.mpType = mpType
        mSharedPreference.setStringPreferences("mp_type", mpType)
    }

    fun setMpTypeMap(mpTypeMap: String) {
        this.mpTypeMap = mpTypeMap
        mSharedPreference.setStringPreferences("mpTypeMap", mpTypeMap)
    }

    fun setCity(city: String) {
        this.city = city
        mSharedPreference.setStringPreferences("city", city)
    }

    fun setGovernorate(governorate: String) {
        this.governorate = governorate
        mSharedPreference.setStringPreferences("governorate", governorate)
    }

    fun setCountry(country: String) {
        this.country = country
        mSharedPreference.setStringPreferences("country", country)
    }

    fun setLang(lang: Int) {
        this.lang = lang
        mSharedPreference.setIntPreferences("lang", lang)
    }

    fun setvstStatus(vstStatus: Int) {
        this.vstStatus = vstStatus
        mSharedPreference.setIntPreferences("vstStatus", vstStatus)
    }

    /**
     * The only writer of otpStatus that also persists it. Nothing in clearAll() assigns otpStatus.
     */
    fun setOtpStatus(otpStatus: Int) {
        this.otpStatus = otpStatus
        mSharedPreference.setIntPreferences("otpStatus", otpStatus)
    }

    /**
     * Persists as an Int under "netId". init falls back to 4 when the key is absent, and
     * clearAll() sets this object back to 4.
     */
    fun setNetId(netId: Int) {
        this.netId = netId
        mSharedPreference.setIntPreferences("netId", netId)
    }


}
