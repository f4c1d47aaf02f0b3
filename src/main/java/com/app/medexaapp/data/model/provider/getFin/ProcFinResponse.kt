/*
 * Holds one financial result for a procedure as the server returns it, and turns that result back
 * into a request payload. Gson fills the annotated fields from a response, and every one of them
 * is a nullable String, so amounts and percentages stay text until decimalFormat parses one for
 * display. loadJsonObject combines those fields with four locally set values, with credentials
 * from Constants, and with the language and the visit and claim ids read from the CacheManager
 * singleton, so the payload reflects whatever those hold at call time. The capitalised aliases at
 * the end read and write the same fields under a second name.
 */
package com.app.medexaapp.data.model.provider.getFin

import com.app.medexaapp.data.common.Constants
import com.app.medexaapp.manager.CacheManager
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Gson builds it through the implicit no-argument constructor, so any key missing from the JSON
 * leaves its field null.
 */
class ProcFinResponse {
    @SerializedName("p_APPROVED_AMT")
    @Expose
    var pAPPROVEDAMT: String? = null

    @SerializedName("p_CO_INS_BEF_AFT_DISC")
    @Expose
    var pCOINSBEFAFTDISC: String? = null

    @SerializedName("p_CO_INS_CREDIT_CASH")
    @Expose
    var pCOINSCREDITCASH: String? = null

    @SerializedName("p_CO_INS_DESERVED_AMT")
    @Expose
    var pCOINSDESERVEDAMT: String? = null

    @SerializedName("p_CO_INS_REFUND_AMT")
    @Expose
    var pCOINSREFUNDAMT: String? = null

    @SerializedName("p_CO_INS_TOT_AMT")
    @Expose
    var pCOINSTOTAMT: String? = null

    @SerializedName("p_COINSUR_COMB_ID")
    @Expose
    var pCOINSURCOMBID: String? = null

    @SerializedName("p_CO_PAYMENT_PER")
    @Expose
    var pCOPAYMENTPER: String? = null

    @SerializedName("p_DEDUCTIBLE_AMT")
    @Expose
    var pDEDUCTIBLEAMT: String? = null

    /**
     * The flag is kept as the raw string received and passed back unchanged by loadJsonObject.
     * Nothing in this class interprets its value.
     */
    @SerializedName("p_FLG_GET_PRICE_AFTER_DISCOUNT")
    @Expose
    var pFLGGETPRICEAFTERDISCOUNT: String? = null

    @SerializedName("p_LVL_PROC_COMB_ID")
    @Expose
    var pLVLPROCCOMBID: String? = null

    @SerializedName("p_MP_AMT")
    @Expose
    var pMPAMT: String? = null

    @SerializedName("p_MP_CREDIT_TOT")
    @Expose
    var pMPCREDITTOT: String? = null

    @SerializedName("p_MP_DEBIT_AMT")
    @Expose
    var pMPDEBITAMT: String? = null

    @SerializedName("p_MP_DEBIT_TOT")
    @Expose
    var pMPDEBITTOT: String? = null

    @SerializedName("p_MP_DISC_AMT")
    @Expose
    var pMPDISCAMT: String? = null

    @SerializedName("p_MP_DISC_PER")
    @Expose
    var pMPDISCPER: String? = null

    @SerializedName("p_MP_NET_AMT")
    @Expose
    var pMPNETAMT: String? = null

    @SerializedName("p_PPRICE_ID")
    @Expose
    var pPPRICEID: String? = null

    @SerializedName("p_PRICE_DISC_CLM_ID")
    @Expose
    var pPRICEDISCCLMID: String? = null

    @SerializedName("p_PRICE_LIST_REJ_AMT")
    @Expose
    var pPRICELISTREJAMT: String? = null

    @SerializedName("p_PROC_COMB_ID")
    @Expose
    var pPROCCOMBID: String? = null

    @SerializedName("p_RC_CREDIT_TOT")
    @Expose
    var pRCCREDITTOT: String? = null

    @SerializedName("p_RC_DEBIT_AMT")
    @Expose
    var pRCDEBITAMT: String? = null

    @SerializedName("p_RC_DEBIT_TOT")
    @Expose
    var pRCDEBITTOT: String? = null

    @SerializedName("p_RC_NET_AMT")
    @Expose
    var pRCNETAMT: String? = null

    @SerializedName("p_RC_REFUND_AMT")
    @Expose
    var pRCREFUNDAMT: String? = null

    @SerializedName("p_REFUND_TO")
    @Expose
    var pREFUNDTO: String? = null

    /**
     * This one value is sent back twice by loadJsonObject, as P_CLAIMED_AMT and as
     * P_PRICE_LIST_AMT, so changing it changes both request entries.
     */
    @SerializedName("p_RETURN")
    @Expose
    var pRETURN: String? = null

    @SerializedName("p_SUBS_CREDIT_TOT")
    @Expose
    var pSUBSCREDITTOT: String? = null

    @SerializedName("p_SUBS_DEBIT_AMT")
    @Expose
    var pSUBSDEBITAMT: String? = null

    @SerializedName("p_SUBS_DEBIT_TOT")
    @Expose
    var pSUBSDEBITTOT: String? = null

    @SerializedName("p_SUBS_NET_AMT")
    @Expose
    var pSUBSNETAMT: String? = null

    @SerializedName("p_SUBS_REFUND_AMT")
    @Expose
    var pSUBSREFUNDAMT: String? = null

    @SerializedName("p_TPA_CREDIT_TOT")
    @Expose
    var pTPACREDITTOT: String? = null

    @SerializedName("p_TPA_DEBIT_AMT")
    @Expose
    var pTPADEBITAMT: String? = null

    @SerializedName("p_TPA_DEBIT_TOT")
    @Expose
    var pTPADEBITTOT: String? = null

    @SerializedName("p_TPA_MP_SERVICE_AMT")
    @Expose
    var pTPAMPSERVICEAMT: String? = null

    @SerializedName("p_TPA_MP_SERVICE_PER")
    @Expose
    var pTPAMPSERVICEPER: String? = null

    @SerializedName("p_TPA_NET_AMT")
    @Expose
    var pTPANETAMT: String? = null

    @SerializedName("p_TPA_RC_SERVICE_AMT")
    @Expose
    var pTPARCSERVICEAMT: String? = null

    @SerializedName("p_TPA_RC_SERVICE_PER")
    @Expose
    var pTPARCSERVICEPER: String? = null

    @SerializedName("p_TPA_SAVING_AMT")
    @Expose
    var pTPASAVINGAMT: String? = null

    //------------------ Extra variable
    var P_HCPC_ID: String = ""
    var P_ICD_ID: String = ""
    var P_VST_ICD_ID: String = ""
    var P_REQUESTED_REPETITION: String = ""

    /**
     * Formats an amount string for display with exactly three decimals. Only the exact text "0"
     * takes the shortcut branch, while "0.0" or "00" go through DecimalFormat instead. Any other
     * text must parse as a Double, so "", "abc" or "1,5" throw NumberFormatException rather than
     * return null. The return type is nullable even though neither branch produces null.
     */
    fun decimalFormat(num: String): String? {
        return if (num.toString() == "0") {
            // With CacheManager lang equal to 1 this returns "0.000". Any other lang value gets
            // the fixed string written in other digits. The choice follows the language at call
            // time, not when the object was filled.
            if (CacheManager.getInstance().lang == 1) "0.000" else "۰,۰۰۰"

        } else {
            // Always three decimals, with a leading zero below one: 0.5 gives "0.500". Decimal
            // symbols follow the default locale.
            val df = DecimalFormat("0.000")
            // CEILING rounds toward positive infinity, not to the nearest value. For example,
            // 1.2341 becomes "1.235", and -1.2349 becomes "-1.234" because the result moves up
            // toward zero.
            df.roundingMode = RoundingMode.CEILING
            df.format(num.toDouble()).toString()
        }
    }


    /**
     * Builds a fresh JsonObject for each call and leaves this object's fields untouched. JSON keys
     * are case-sensitive, so "P_" and "p_" keys are distinct and each string must stay exactly as
     * written. A null field is stored as JsonNull by addProperty, and whether that key then
     * appears in the serialized text depends on the Gson serializeNulls setting.
     */
    fun loadJsonObject(): JsonObject {
        val jsonObject = JsonObject().apply {
            // The app credentials travel inside the body of every request built here, next to the
            // data fields.
            addProperty("AppUsername", Constants.appUsername)
            addProperty("AppPassword", Constants.appPassword)
            // The language is read from the cache on each call, the same value decimalFormat
            // checks.
            addProperty("P_LANG", CacheManager.getInstance().lang)
            addProperty("P_HCPC_ID", P_HCPC_ID)
            addProperty("P_ICD_ID", P_ICD_ID)
            addProperty("P_VST_ICD_ID", P_VST_ICD_ID)
            // The visit and claim ids come from the shared cache, not from this object. They must
            // be stored in CacheManager before this call, or the payload carries whatever was
            // stored last.
            addProperty("P_OL2VISITS_ID", CacheManager.getInstance().P_OL2VISITS_ID)
            addProperty("P_OL2CLAIMS_ID", CacheManager.getInstance().P_OL2CLAIMS_ID)
            addProperty("P_REQUESTED_REPETITION", P_REQUESTED_REPETITION)
            // Both the claimed amount and the price-list amount take the same received value.
            addProperty("P_CLAIMED_AMT", pRETURN)
            addProperty("P_PRICE_LIST_AMT", pRETURN)
            addProperty("P_LVL_PROC_COMB_ID", pLVLPROCCOMBID)
            addProperty("P_PROC_COMB_ID", pPROCCOMBID)
            addProperty("P_PPRICE_ID", pPPRICEID)
            addProperty("P_PRICE_DISC_CLM_ID", pPRICEDISCCLMID)
            addProperty("P_MP_DISC_PER", pMPDISCPER)
            addProperty("P_FLG_GET_PRICE_AFTER_DISCOUNT", pFLGGETPRICEAFTERDISCOUNT)
            addProperty("P_COINSUR_COMB_ID", pCOINSURCOMBID)
            addProperty("P_CO_INS_CREDIT_CASH", pCOINSCREDITCASH)
            addProperty("P_CO_INS_BEF_AFT_DISC", pCOINSBEFAFTDISC)
            addProperty("P_DEDUCTIBLE_AMT", pDEDUCTIBLEAMT)
            addProperty("P_CO_PAYMENT_PER", pCOPAYMENTPER)
            addProperty("P_TPA_RC_SERVICE_PER", pTPARCSERVICEPER)
            addProperty("P_TPA_MP_SERVICE_PER", pTPAMPSERVICEPER)
            // From here on the keys use the lowercase "p_" prefix of the response itself. Each
            // computed amount is echoed back exactly as it was received, including null.
            addProperty("p_TPA_SAVING_AMT", pTPASAVINGAMT)
            addProperty("p_TPA_RC_SERVICE_AMT", pTPARCSERVICEAMT)
            addProperty("p_TPA_NET_AMT", pTPANETAMT)
            addProperty("p_TPA_DEBIT_TOT", pTPADEBITTOT)
            addProperty("p_TPA_DEBIT_AMT", pTPADEBITAMT)
            addProperty("p_TPA_CREDIT_TOT", pTPACREDITTOT)
            addProperty("p_SUBS_REFUND_AMT", pSUBSREFUNDAMT)
            addProperty("p_SUBS_NET_AMT", pSUBSNETAMT)
            addProperty("p_SUBS_DEBIT_TOT", pSUBSDEBITTOT)
            addProperty("p_SUBS_DEBIT_AMT", pSUBSDEBITAMT)
            addProperty("p_SUBS_CREDIT_TOT", pSUBSCREDITTOT)
            addProperty("p_REFUND_TO", pREFUNDTO)
            addProperty("p_RC_REFUND_AMT", pRCREFUNDAMT)
            addProperty("p_MP_AMT", pMPAMT)
            addProperty("p_MP_DEBIT_TOT", pMPDEBITTOT)
            addProperty("p_MP_DEBIT_AMT", pMPDEBITAMT)
            addProperty("p_MP_CREDIT_TOT", pMPCREDITTOT)
            addProperty("p_RC_NET_AMT", pRCNETAMT)
            addProperty("p_RC_DEBIT_TOT", pRCDEBITTOT)
            addProperty("p_RC_DEBIT_AMT", pRCDEBITAMT)
            addProperty("p_RC_CREDIT_TOT", pRCCREDITTOT)
            addProperty("p_CO_INS_REFUND_AMT", pCOINSREFUNDAMT)
            addProperty("p_CO_INS_DESERVED_AMT", pCOINSDESERVEDAMT)
            addProperty("p_APPROVED_AMT", pAPPROVEDAMT)
            addProperty("p_CO_INS_TOT_AMT", pCOINSTOTAMT)
            addProperty("p_PRICE_LIST_REJ_AMT", pPRICELISTREJAMT)
            addProperty("p_MP_NET_AMT", pMPNETAMT)
            addProperty("p_TPA_MP_SERVICE_AMT", pTPAMPSERVICEAMT)
            addProperty("p_MP_DISC_AMT", pMPDISCAMT)
        }

        return jsonObject
    }

    /** The spellings callers read these values by. */
    @get:JvmName("getPAPPROVEDAMTAlias") @set:JvmName("setPAPPROVEDAMTAlias") var PAPPROVEDAMT: String? get() = pAPPROVEDAMT; set(v) { pAPPROVEDAMT = v }
    @get:JvmName("getPCOINSBEFAFTDISCAlias") @set:JvmName("setPCOINSBEFAFTDISCAlias") var PCOINSBEFAFTDISC: String? get() = pCOINSBEFAFTDISC; set(v) { pCOINSBEFAFTDISC = v }
    @get:JvmName("getPCOINSCREDITCASHAlias") @set:JvmName("setPCOINSCREDITCASHAlias") var PCOINSCREDITCASH: String? get() = pCOINSCREDITCASH; set(v) { pCOINSCREDITCASH = v }
    @get:JvmName("getPCOINSDESERVEDAMTAlias") @set:JvmName("setPCOINSDESERVEDAMTAlias") var PCOINSDESERVEDAMT: String? get() = pCOINSDESERVEDAMT; set(v) { pCOINSDESERVEDAMT = v }
    @get:JvmName("getPCOINSREFUNDAMTAlias") @set:JvmName("setPCOINSREFUNDAMTAlias") var PCOINSREFUNDAMT: String? get() = pCOINSREFUNDAMT; set(v) { pCOINSREFUNDAMT = v }
    @get:JvmName("getPCOINSTOTAMTAlias") @set:JvmName("setPCOINSTOTAMTAlias") var PCOINSTOTAMT: String? get() = pCOINSTOTAMT; set(v) { pCOINSTOTAMT = v }
    @get:JvmName("getPCOINSURCOMBIDAlias") @set:JvmName("setPCOINSURCOMBIDAlias") var PCOINSURCOMBID: String? get() = pCOINSURCOMBID; set(v) { pCOINSURCOMBID = v }
    @get:JvmName("getPCOPAYMENTPERAlias") @set:JvmName("setPCOPAYMENTPERAlias") var PCOPAYMENTPER: String? get() = pCOPAYMENTPER; set(v) { pCOPAYMENTPER = v }
    @get:JvmName("getPDEDUCTIBLEAMTAlias") @set:JvmName("setPDEDUCTIBLEAMTAlias") var PDEDUCTIBLEAMT: String? get() = pDEDUCTIBLEAMT; set(v) { pDEDUCTIBLEAMT = v }
    @get:JvmName("getPFLGGETPRICEAFTERDISCOUNTAlias") @set:JvmName("setPFLGGETPRICEAFTERDISCOUNTAlias") var PFLGGETPRICEAFTERDISCOUNT: String? get() = pFLGGETPRICEAFTERDISCOUNT; set(v) { pFLGGETPRICEAFTERDISCOUNT = v }
    @get:JvmName("getPLVLPROCCOMBIDAlias") @set:JvmName("setPLVLPROCCOMBIDAlias") var PLVLPROCCOMBID: String? get() = pLVLPROCCOMBID; set(v) { pLVLPROCCOMBID = v }
    @get:JvmName("getPMPAMTAlias") @set:JvmName("setPMPAMTAlias") var PMPAMT: String? get() = pMPAMT; set(v) { pMPAMT = v }
    @get:JvmName("getPMPCREDITTOTAlias") @set:JvmName("setPMPCREDITTOTAlias") var PMPCREDITTOT: String? get() = pMPCREDITTOT; set(v) { pMPCREDITTOT = v }
    @get:JvmName("getPMPDEBITAMTAlias") @set:JvmName("setPMPDEBITAMTAlias") var PMPDEBITAMT: String? get() = pMPDEBITAMT; set(v) { pMPDEBITAMT = v }
    @get:JvmName("getPMPDEBITTOTAlias") @set:JvmName("setPMPDEBITTOTAlias") var PMPDEBITTOT: String? get() = pMPDEBITTOT; set(v) { pMPDEBITTOT = v }
    @get:JvmName("getPMPDISCAMTAlias") @set:JvmName("setPMPDISCAMTAlias") var PMPDISCAMT: String? get() = pMPDISCAMT; set(v) { pMPDISCAMT = v }
    @get:JvmName("getPMPDISCPERAlias") @set:JvmName("setPMPDISCPERAlias") var PMPDISCPER: String? get() = pMPDISCPER; set(v) { pMPDISCPER = v }
    @get:JvmName("getPMPNETAMTAlias") @set:JvmName("setPMPNETAMTAlias") var PMPNETAMT: String? get() = pMPNETAMT; set(v) { pMPNETAMT = v }
    @get:JvmName("getPPPRICEIDAlias") @set:JvmName("setPPPRICEIDAlias") var PPPRICEID: String? get() = pPPRICEID; set(v) { pPPRICEID = v }
    @get:JvmName("getPPRICEDISCCLMIDAlias") @set:JvmName("setPPRICEDISCCLMIDAlias") var PPRICEDISCCLMID: String? get() = pPRICEDISCCLMID; set(v) { pPRICEDISCCLMID = v }
    @get:JvmName("getPPRICELISTREJAMTAlias") @set:JvmName("setPPRICELISTREJAMTAlias") var PPRICELISTREJAMT: String? get() = pPRICELISTREJAMT; set(v) { pPRICELISTREJAMT = v }
    @get:JvmName("getPPROCCOMBIDAlias") @set:JvmName("setPPROCCOMBIDAlias") var PPROCCOMBID: String? get() = pPROCCOMBID; set(v) { pPROCCOMBID = v }
    @get:JvmName("getPRCCREDITTOTAlias") @set:JvmName("setPRCCREDITTOTAlias") var PRCCREDITTOT: String? get() = pRCCREDITTOT; set(v) { pRCCREDITTOT = v }
    @get:JvmName("getPRCDEBITAMTAlias") @set:JvmName("setPRCDEBITAMTAlias") var PRCDEBITAMT: String? get() = pRCDEBITAMT; set(v) { pRCDEBITAMT = v }
    @get:JvmName("getPRCDEBITTOTAlias") @set:JvmName("setPRCDEBITTOTAlias") var PRCDEBITTOT: String? get() = pRCDEBITTOT; set(v) { pRCDEBITTOT = v }
    @get:JvmName("getPRCNETAMTAlias") @set:JvmName("setPRCNETAMTAlias") var PRCNETAMT: String? get() = pRCNETAMT; set(v) { pRCNETAMT = v }
    @get:JvmName("getPRCREFUNDAMTAlias") @set:JvmName("setPRCREFUNDAMTAlias") var PRCREFUNDAMT: String? get() = pRCREFUNDAMT; set(v) { pRCREFUNDAMT = v }
    @get:JvmName("getPREFUNDTOAlias") @set:JvmName("setPREFUNDTOAlias") var PREFUNDTO: String? get() = pREFUNDTO; set(v) { pREFUNDTO = v }
    /**
     * Writing through this alias changes pRETURN, and with it both the claimed and the price-list
     * amounts in the next payload.
     */
    @get:JvmName("getPRETURNAlias") @set:JvmName("setPRETURNAlias") var PRETURN: String? get() = pRETURN; set(v) { pRETURN = v }
    @get:JvmName("getPSUBSCREDITTOTAlias") @set:JvmName("setPSUBSCREDITTOTAlias") var PSUBSCREDITTOT: String? get() = pSUBSCREDITTOT; set(v) { pSUBSCREDITTOT = v }
    @get:JvmName("getPSUBSDEBITAMTAlias") @set:JvmName("setPSUBSDEBITAMTAlias") var PSUBSDEBITAMT: String? get() = pSUBSDEBITAMT; set(v) { pSUBSDEBITAMT = v }
    @get:JvmName("getPSUBSDEBITTOTAlias") @set:JvmName("setPSUBSDEBITTOTAlias") var PSUBSDEBITTOT: String? get() = pSUBSDEBITTOT; set(v) { pSUBSDEBITTOT = v }
    @get:JvmName("getPSUBSNETAMTAlias") @set:JvmName("setPSUBSNETAMTAlias") var PSUBSNETAMT: String? get() = pSUBSNETAMT; set(v) { pSUBSNETAMT = v }
    @get:JvmName("getPSUBSREFUNDAMTAlias") @set:JvmName("setPSUBSREFUNDAMTAlias") var PSUBSREFUNDAMT: String? get() = pSUBSREFUNDAMT; set(v) { pSUBSREFUNDAMT = v }
    @get:JvmName("getPTPACREDITTOTAlias") @set:JvmName("setPTPACREDITTOTAlias") var PTPACREDITTOT: String? get() = pTPACREDITTOT; set(v) { pTPACREDITTOT = v }
    @get:JvmName("getPTPADEBITAMTAlias") @set:JvmName("setPTPADEBITAMTAlias") var PTPADEBITAMT: String? get() = pTPADEBITAMT; set(v) { pTPADEBITAMT = v }
    @get:JvmName("getPTPADEBITTOTAlias") @set:JvmName("setPTPADEBITTOTAlias") var PTPADEBITTOT: String? get() = pTPADEBITTOT; set(v) { pTPADEBITTOT = v }
    @get:JvmName("getPTPAMPSERVICEAMTAlias") @set:JvmName("setPTPAMPSERVICEAMTAlias") var PTPAMPSERVICEAMT: String? get() = pTPAMPSERVICEAMT; set(v) { pTPAMPSERVICEAMT = v }
    @get:JvmName("getPTPAMPSERVICEPERAlias") @set:JvmName("setPTPAMPSERVICEPERAlias") var PTPAMPSERVICEPER: String? get() = pTPAMPSERVICEPER; set(v) { pTPAMPSERVICEPER = v }
    @get:JvmName("getPTPANETAMTAlias") @set:JvmName("setPTPANETAMTAlias") var PTPANETAMT: String? get() = pTPANETAMT; set(v) { pTPANETAMT = v }
    @get:JvmName("getPTPARCSERVICEAMTAlias") @set:JvmName("setPTPARCSERVICEAMTAlias") var PTPARCSERVICEAMT: String? get() = pTPARCSERVICEAMT; set(v) { pTPARCSERVICEAMT = v }
    @get:JvmName("getPTPARCSERVICEPERAlias") @set:JvmName("setPTPARCSERVICEPERAlias") var PTPARCSERVICEPER: String? get() = pTPARCSERVICEPER; set(v) { pTPARCSERVICEPER = v }
    /**
     * As with every alias, assigning null clears the underlying field, so the next loadJsonObject
     * stores JsonNull for that key.
     */
    @get:JvmName("getPTPASAVINGAMTAlias") @set:JvmName("setPTPASAVINGAMTAlias") var PTPASAVINGAMT: String? get() = pTPASAVINGAMT; set(v) { pTPASAVINGAMT = v }
}
