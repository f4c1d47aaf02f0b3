/*
 * Replacement of the app's REST server, for runs and tests here: provider-side endpoints (Ora/*:
 * provider login, doctors, visits, ICDs, symptoms, procedures and pricing, drugs, visit plan, claims,
 * attachments, reports, SIC checks, generic delete), the member's medical record (Subs/P_GET_PAT_VISITS,
 * Subs/P_GET_VST_CLAIMS) and the attachment upload (CoreAppsAPI Attachs).
 */
package stubserver;

import static stubserver.ReplacementServer.*;
import static stubserver.Store.*;

import com.google.gson.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class ProviderApi {
    static final String[] FIN = ("p_APPROVED_AMT p_CO_INS_BEF_AFT_DISC p_CO_INS_CREDIT_CASH p_CO_INS_DESERVED_AMT p_CO_INS_REFUND_AMT "
            + "p_CO_INS_TOT_AMT p_COINSUR_COMB_ID p_CO_PAYMENT_PER p_DEDUCTIBLE_AMT p_FLG_GET_PRICE_AFTER_DISCOUNT p_LVL_PROC_COMB_ID p_MP_AMT "
            + "p_MP_CREDIT_TOT p_MP_DEBIT_AMT p_MP_DEBIT_TOT p_MP_DISC_AMT p_MP_DISC_PER p_MP_NET_AMT p_PPRICE_ID p_PRICE_DISC_CLM_ID "
            + "p_PRICE_LIST_REJ_AMT p_PROC_COMB_ID p_RC_CREDIT_TOT p_RC_DEBIT_AMT p_RC_DEBIT_TOT p_RC_NET_AMT p_RC_REFUND_AMT p_REFUND_TO "
            + "p_RETURN p_SUBS_CREDIT_TOT p_SUBS_DEBIT_AMT p_SUBS_DEBIT_TOT p_SUBS_NET_AMT p_SUBS_REFUND_AMT p_TPA_CREDIT_TOT p_TPA_DEBIT_AMT "
            + "p_TPA_DEBIT_TOT p_TPA_MP_SERVICE_AMT p_TPA_MP_SERVICE_PER p_TPA_NET_AMT p_TPA_RC_SERVICE_AMT p_TPA_RC_SERVICE_PER p_TPA_SAVING_AMT").split(" ");
    static final Set<String> REPORTS = Set.of("REP_URL_PRINT_FORM", "REP_URL_PRINT_CLAIMS_DTL", "REP_URL_PRINT_PMNT_ISSUES",
            "REP_URL_PRINT_FORM_LIST", "REP_URL_PRINT_CLAIMS_LIST");

    static String str(long v) { return String.valueOf(v); }
    static JsonObject ret(String code, String msg) { return one(row("p_RETURN", code, "p_MSG", msg)); }
    static boolean open(JsonObject v) { return l(v, "status") == 0; }
    static final String LOCKED = "The claim was sent and can no longer be changed";

    static boolean matches(String q, JsonObject o, String... keys) {
        if (q == null || q.isEmpty()) return true;
        for (String k : keys) if (s(o, k).toLowerCase().contains(q.toLowerCase())) return true;
        return false;
    }

    static JsonObject paged(Req r, List<JsonObject> l, int defSize) {
        JsonArray a = new JsonArray();
        for (JsonObject o : page(l, r.i("P_PAGE_SIZE", defSize), r.i("P_PAGE_NUMBER", 1))) a.add(o);
        return rows(a);
    }

    static String name(Store st, JsonObject subscriber, String key) { return subscriber == null ? "" : s(MemberApi.member(st, subscriber), key); }

    /** One row of the provider's claim list (PGetClaimResponse). */
    static JsonObject claimRow(Store st, JsonObject v) {
        JsonObject p = st.byId("subscribers", l(v, "pat")), doc = st.byId("doctors", l(v, "doc")), ct = st.byId("claimTypes", l(v, "ct")),
                sp = st.byId("specialities", l(v, "spec")), mp = st.byId("providers", l(v, "mp")), stt = st.cfgRow("statuses", l(v, "status"));
        return row("clM_DATE", s(v, "date"), "clM_MP_ID", s(v, "mp"), "clM_TYPE_ID", s(v, "ct"), "clM_TYPE_DESC_A", s(ct, "A"), "clM_TYPE_DESC_E", s(ct, "E"),
                "doC_ID", s(v, "doc"), "doC_NAME_A", s(doc, "A"), "doC_NAME_E", s(doc, "E"), "mP_BRANCH_ID", "1", "mP_PART_ID", "0",
                "oL2CLAIMS_ID", s(v, "claimId"), "oL2VISITS_ID", s(v, "id"), "tabclaimS_ID", s(v, "claimId"), "tabvisitS_ID", s(v, "id"),
                "paT_ID", s(v, "pat"), "paT_FULL_ID", s(p, "cnt") + "*" + (has(p, "hof") ? s(p, "hof") + "*" + s(p, "id") : s(p, "id") + "*0"),
                "paT_NAME_A", name(st, p, "namE_A"), "paT_NAME_E", name(st, p, "namE_E"), "patempno", s(p, "empNo"),
                "specialtY_ID", s(v, "spec"), "specialtY_DESC_A", s(sp, "A"), "specialtY_DESC_E", s(sp, "E"),
                "status", l(v, "status"), "statuS_DESCA", s(stt, "A"), "statuS_DESCE", s(stt, "E"),
                "vsT_DATE", s(v, "date"), "vsT_MP_ID", s(mp, "id"), "vsT_NO", s(v, "vstNo"));
    }

    static JsonObject lineRow(Store st, JsonObject ln) {
        JsonObject pr = st.byId("procedures", l(ln, "hcpc")), v = st.byId("visits", l(ln, "visit"));
        Map<String, Double> am = lineAmounts(ln);
        return row("id", s(ln, "id"), "dtL_ID", s(ln, "id"), "dtL_TYPE", "HCPC", "hcpC_ID", s(ln, "hcpc"), "mdsN_ID", "Null",
                "desC_A", s(pr, "A"), "desC_E", s(pr, "E"), "qty", num(d(ln, "rep")), "clM_ID", s(v, "claimId"), "vsT_ID", s(ln, "visit"),
                "pricE_LIST_AMT", num(am.get("claimed")), "pricE_LIST_REJ_AMT", num(am.get("rejected")), "mP_DISC_AMT", num(am.get("disc")),
                "cO_INS_TOT_AMT", num(am.get("coins")), "cO_INS_DESERVED_AMT", num(am.get("coins")), "mP_NET_AMT", num(am.get("net")),
                "tpA_MP_SERVICE_AMT", "0", "clM_AMT", num(am.get("claimed")), "uniT_DESC_A", "Null", "uniT_DESC_E", "Null",
                "tQ_ID", "Null", "tQ_DESC_A", "Null", "tQ_DESC_E", "Null", "mR_NOTES", has(ln, "notes") ? s(ln, "notes") : "Null",
                "mP_REQUESTED_REPETITION", num(d(ln, "rep")), "requesteD_REPETITION", num(d(ln, "approved")));
    }

    static JsonObject planRow(Store st, JsonObject pl) {
        boolean drug = s(pl, "type").equals("DRUG");
        JsonObject item = drug ? st.byId("drugs", l(pl, "drug")) : st.byId("procedures", l(pl, "hcpc")), type = st.byId("mpTypes", l(pl, "mpType"));
        JsonObject unit = drug ? st.byId("units", l(item, "unit")) : null, tq = st.byId("tqs", ln(pl, "tq"));
        return row("id", s(pl, "id"), "dtL_ID", s(pl, "id"), "dtL_TYPE", drug ? "DRUG" : "HCPC", "vsT_ID", s(pl, "visit"),
                "hcpC_ID", drug ? "Null" : s(pl, "hcpc"), "mdsN_ID", drug ? s(pl, "drug") : "Null", "desC_A", s(item, "A"), "desC_E", s(item, "E"),
                "mptype", s(pl, "mpType"), "mptypE_DESC_A", s(type, "A"), "mptypE_DESC_E", s(type, "E"), "notes", s(pl, "notes"),
                "oL2CLAIMSDTL_ID", has(pl, "line") ? s(pl, "line") : "Null", "qty", has(pl, "qty") ? s(pl, "qty") : "Null",
                "requesteD_REPETITION", num(d(pl, "rep")), "tQ_ID", tq == null ? "Null" : s(tq, "id"),
                "tQ_DESC_A", tq == null ? "Null" : s(tq, "A"), "tQ_DESC_E", tq == null ? "Null" : s(tq, "E"),
                "uniT_DESC_A", unit == null ? "Null" : s(unit, "A"), "uniT_DESC_E", unit == null ? "Null" : s(unit, "E"));
    }

    static JsonObject icdRow(JsonObject vi, JsonObject icd, String notes) {
        JsonObject o = row("id", s(vi, "id"), "vsT_ID", s(vi, "visit"), "icD_ID", s(icd, "id"), "desC_A", s(icd, "A"), "desC_E", s(icd, "E"), "icD_CODE", s(icd, "code"));
        if (notes != null) put(o, "notes", notes);
        return o;
    }

    static JsonObject attachRow(JsonObject a, String base) {
        return row("id", s(a, "id"), "img", base + "/files/attach/" + s(a, "id"), "note", s(a, "note"), "flG_SHARED", s(a, "shared"),
                "flGSHARED", s(a, "shared"), "vsT_ID", s(a, "visit"), "clM_ID", s(a, "claim"), "creatE_DATE", s(a, "date"));
    }

    static void notify(Store st, JsonObject v, String title, String body) {
        JsonObject p = st.byId("subscribers", l(v, "pat"));
        if (p != null) st.add("notifications", row("userType", 1, "user", s(p, "nat"), "title", title, "body", body, "date", st.nowZ()));
    }

    /** Stores an uploaded image on a visit's claim; returns the new id or an error text. */
    static Object addAttach(Store st, Long vstId, Long clmId, String img, String note, String shared, String user) {
        JsonObject v = st.byId("visits", vstId);
        if (v == null || (clmId != null && l(v, "claimId") != clmId)) return "Visit or claim not found";
        if (!open(v)) return LOCKED;
        String b64 = img == null ? "" : img.replaceAll("^data:[^,]*,", "").replaceAll("\\s", "");
        byte[] data;
        try { data = Base64.getDecoder().decode(b64); } catch (IllegalArgumentException e) { return "The image is not valid Base64"; }
        String mime = data.length > 8 && (data[0] & 0xff) == 0x89 && data[1] == 'P' ? "image/png"
                : data.length > 3 && (data[0] & 0xff) == 0xFF && (data[1] & 0xff) == 0xD8 ? "image/jpeg" : null;
        if (mime == null) return "The image must be PNG or JPEG";
        JsonObject a = st.add("attachments", row("visit", l(v, "id"), "claim", l(v, "claimId"), "mime", mime, "note", note == null ? "" : note,
                "shared", "1".equals(shared) ? "1" : "0", "user", user, "date", Store.now(), "data", Base64.getEncoder().encodeToString(data)));
        return l(a, "id");
    }

    static LocalDate date(String v, String pattern) {
        try { return LocalDate.parse(v.trim(), DateTimeFormatter.ofPattern(pattern)); } catch (Exception e) {
            try { return LocalDate.parse(v.trim().substring(0, Math.min(10, v.trim().length()))); } catch (Exception e2) { return null; }
        }
    }

    static JsonObject sic(String id, String msg) { return row("id", id, "msg", msg, "p_RESULT", id, "p_MSG", msg); }

    static void register(ReplacementServer srv) {
        Store st = srv.st;
        Map<String, H> m = srv.api;

        m.put("Ora/CheckUser", r -> {
            JsonObject u = null;
            for (JsonObject x : st.list("providerUsers")) if (s(x, "login").equalsIgnoreCase(r.s("P_LOGIN_ID"))) u = x;
            if (u == null || !s(u, "password").equals(r.s("P_LOGIN_PW"))) return env(true, 2, "Invalid username or password", new JsonArray());
            String np = r.s("P_NEW_PW");
            if (!np.isEmpty() && !np.equals(s(u, "password"))) {
                if (np.length() < 6) return env(true, 3, "The new password must have at least 6 characters", new JsonArray());
                u.addProperty("password", np);
            }
            if (!MemberApi.blank(r.s("P_FCM_TOKEN"))) u.addProperty("token", r.s("P_FCM_TOKEN"));
            if (!r.s("P_NEW_LANG").isEmpty()) u.addProperty("lang", r.s("P_NEW_LANG"));
            JsonObject p = st.byId("providers", l(u, "mp"));
            return one(row("p_RETURN", "1", "p_USER_ID", s(u, "id"), "p_USER_NAME_A", s(u, "A"), "p_USER_NAME_E", s(u, "E"), "p_USER_LANG", s(u, "lang"),
                    "p_MP_ID", s(p, "id"), "p_MP_TYPE", s(p, "type"), "p_SYS_MP_TYPE", s(p, "type"), "p_MP_BRANCH_ID", "1", "p_MP_PART_ID", "0",
                    "p_MP_PART_TYPE", "0", "p_SYS_MP_PART_TYPE", "0", "p_DOC_ID", s(u, "doc"), "p_FLG_DOCTOR", b(u, "doctor") ? "1" : "0",
                    "p_FULL_MP_DESC_A", s(p, "A"), "p_FULL_MP_DESC_E", s(p, "E"), "p_AUTO_GENERATE", "1", "p_FLG_CHANGE_PW", "0"));
        });

        // ---- member identity and SIC (externally insured members)
        m.put("Ora/P_GET_SUBS_IDENTITY", r -> {
            JsonObject s = st.byId("subscribers", r.id("SubsID"));
            if (s == null) return fail(2, NO);
            if (!MemberApi.covered(s)) return fail(3, "The coverage of this member is not active");
            return env(true, 1, b(s, "sic") ? "1" : "0", new JsonArray());
        });
        m.put("Ora/P_CALL_SIC_INTEGRATION", r -> {
            JsonObject s = st.byId("subscribers", r.id("P_SUBS_ID"));
            if (s == null) return failRow(2, NO, sic("0", NO));
            boolean x = b(s, "sic");
            if (x) st.add("sicChecks", row("subsId", l(s, "id"), "date", r.s("P_DATE"), "state", "called", "time", Store.now()));
            return one(sic(x ? "1" : "0", x ? "Verify the member through the SIC portal" : "The member is not externally insured"));
        });
        m.put("Ora/P_CHK_SIC_INTEGRATION", r -> {
            JsonObject s = st.byId("subscribers", r.id("P_LOC_SUBS_CODE")), p = st.byId("providers", r.id("P_LOC_MP_CODE"));
            for (JsonObject x : st.list("providers")) if (s(x, "sicCode").equals(r.s("P_LOC_MP_CODE")) && !r.s("P_LOC_MP_CODE").isEmpty()) p = x;
            String forSubs = r.s("P_FOR_SUBS_CODE"), forMp = r.s("P_FOR_MP_CODE");
            JsonObject call = null;
            if (s != null) for (JsonObject c : st.where("sicChecks", "subsId", l(s, "id"))) if (s(c, "state").equals("called")) call = c;
            String err = s == null ? "Unknown member" : !b(s, "sic") ? "The member is not externally insured"
                    : p == null ? "Unknown provider" : MemberApi.blank(r.s("P_URLDATAENCR")) ? "No data was received from the portal"
                    : !forSubs.equals(s(s, "sicCard")) ? "The card number does not match the member"
                    : !forMp.equals(s(p, "sicCode")) ? "The provider code does not match"
                    : call == null ? "Start the SIC check for this member first" : null;
            if (err != null) return one(sic("0", err));
            call.addProperty("state", "passed"); call.addProperty("mp", l(p, "id"));
            return one(sic("1", "PASSED"));
        });
        m.put("Ora/P_SAVE_SIC_URL_DATA", r -> {
            JsonObject v = st.visitByClaim(r.id("P_OL2CLAIMS_ID"));
            if (v == null) return fail(2, "Claim not found");
            v.addProperty("sicEnc", r.s("P_URLDATAENCR")); v.addProperty("sicDec", r.s("P_URLDATADECR"));
            return one(row("p_RETURN", "1"));
        });

        // ---- doctors, specialties, claim types
        m.put("Ora/P_GET_MP_DOCS_PGN", r -> {
            List<JsonObject> l = new ArrayList<>();
            Long mp = r.id("P_MP_ID");
            List<JsonObject> docs = new ArrayList<>(st.list("doctors"));
            docs.sort(Comparator.comparing((JsonObject d) -> !b(d, "default")).thenComparing(d -> l(d, "id")));
            for (JsonObject d : docs) {
                if (mp == null || l(d, "mp") != mp || !matches(r.s("P_DOC_NAME"), d, "A", "E")) continue;
                JsonObject sp = st.byId("specialities", d.getAsJsonArray("specs").get(0).getAsLong());
                l.add(row("doC_ID", s(d, "id"), "flG_DEFAULT", b(d, "default") ? "1" : "0", "namE_A", s(d, "A"), "namE_E", s(d, "E"),
                        "specialtY_ID", s(sp, "id"), "specialtY_A", s(sp, "A"), "specialtY_E", s(sp, "E")));
            }
            return paged(r, l, 15);
        });
        m.put("Ora/P_GET_DOC_SPECIALTIES", r -> {
            JsonObject d = st.byId("doctors", r.id("P_DOC_ID"));
            JsonArray a = new JsonArray();
            if (d != null) for (JsonElement e : d.getAsJsonArray("specs")) {
                JsonObject sp = st.byId("specialities", e.getAsLong());
                a.add(row("id", s(sp, "id"), "desC_A", s(sp, "A"), "desC_E", s(sp, "E"), "flG_DEFAULT", a.size() == 0 ? "1" : "0"));
            }
            return rows(a);
        });
        m.put("Ora/P_GET_CLMTYPES", r -> {
            Long type = r.id("P_MP_TYPE");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.list("claimTypes")) if (type == null || l(c, "mpType") == type) l.add(c);
            if (l.isEmpty()) l.addAll(st.list("claimTypes"));
            l.sort(Comparator.comparing((JsonObject c) -> !b(c, "default")).thenComparing(c -> l(c, "id")));
            JsonArray a = new JsonArray();
            for (JsonObject c : l) a.add(row("id", s(c, "id"), "desC_A", s(c, "A"), "desC_E", s(c, "E"), "flG_DEFAULT", b(c, "default") ? "1" : "0"));
            return rows(a);
        });

        // ---- visits and claims
        m.put("Ora/P_ADD_VST", r -> {
            int lg = r.lang();
            JsonObject s = st.byId("subscribers", r.id("P_PAT_ID")), p = st.byId("providers", r.id("P_MP_ID")), doc = st.byId("doctors", r.id("P_DOC_ID"));
            JsonObject ct = st.byId("claimTypes", r.id("P_CLM_TYPE_ID"));
            String err = s == null ? lang(lg, "Unknown member", "مشترك غير معروف") : p == null ? lang(lg, "Unknown provider", "مقدم خدمة غير معروف")
                    : !MemberApi.covered(s) ? lang(lg, "The coverage of this member is not active", "تغطية المشترك غير فعالة")
                    : doc == null || l(doc, "mp") != l(p, "id") ? lang(lg, "Choose a doctor of this provider", "اختر طبيباً من هذا المركز")
                    : ct == null ? lang(lg, "Choose a claim type", "اختر نوع المطالبة") : null;
            boolean auto = !r.s("P_AUTO_GENATE_VST_NO").equals("0");
            String no = r.s("P_CLM_NO");
            if (err == null && !auto) {
                if (no.isEmpty()) err = lang(lg, "Please add the visit number", "يرجى إدخال رقم الزيارة");
                for (JsonObject v : st.where("visits", "mp", l(p, "id"))) if (s(v, "vstNo").equals(no)) err = lang(lg, "This visit number is already used", "رقم الزيارة مستخدم مسبقاً");
            }
            if (err != null) return one(row("p_RETURN", "0", "p_MSG", err, "p_OL2VISITS_ID", "", "p_OL2CLAIMS_ID", "", "p_VST_NO", ""));
            String warn = "";
            for (JsonObject v : st.where("visits", "pat", l(s, "id")))
                if (l(v, "mp") == l(p, "id") && open(v)) warn = lang(lg, "The member already has an open visit here (" + s(v, "vstNo") + ")", "للمشترك زيارة مفتوحة هنا (" + s(v, "vstNo") + ")");
            if (auto) no = str(st.next("visits", "vstNo", 100001));
            LocalDate day = Optional.ofNullable(date(r.s("P_VST_DATE"), "MM/dd/yyyy")).orElse(LocalDate.now());
            Long spec = r.id("P_SPECIALTY_ID");
            JsonObject v = st.add("visits", row("id", st.next("visits", "id", 5001), "claimId", st.next("visits", "claimId", 8001), "vstNo", no,
                    "date", day + "T" + LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")), "pat", l(s, "id"), "mp", l(p, "id"), "doc", l(doc, "id"),
                    "spec", spec != null ? spec : doc.getAsJsonArray("specs").get(0).getAsLong(), "ct", l(ct, "id"), "user", r.id("P_USER_ID"),
                    "status", 0, "phone", "", "docName", r.s("P_DOC_NAME")));
            notify(st, v, "Visit opened", "A visit (" + no + ") was opened for you at " + s(p, "E") + " on " + day + ".");
            return one(row("p_RETURN", "1", "p_MSG", warn, "p_OL2VISITS_ID", s(v, "id"), "p_OL2CLAIMS_ID", s(v, "claimId"), "p_VST_NO", no));
        });
        m.put("Ora/P_GET_CLAIMS", r -> {
            Long mp = r.id("P_MP_ID"), pat = r.id("P_PAT_ID"), status = r.filter("P_STATUS") == null ? null : r.id("P_STATUS");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : st.list("visits"))
                if ((mp == null || l(v, "mp") == mp) && (pat == null || r.filter("P_PAT_ID") == null || l(v, "pat") == pat) && (status == null || l(v, "status") == status)) l.add(v);
            l.sort((x, y) -> Long.compare(l(y, "id"), l(x, "id")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : l) out.add(claimRow(st, v));
            return paged(r, out, 30);
        });
        m.put("Subs/P_GET_PAT_VISITS", r -> {
            Long pat = r.id("P_PAT_ID");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : st.list("visits")) if (pat != null && l(v, "pat") == pat && !open(v)) l.add(v);
            l.sort((x, y) -> s(y, "date").compareTo(s(x, "date")));
            JsonArray a = new JsonArray();
            for (JsonObject v : page(l, r.i("P_PAGE_SIZE", 50), r.i("P_PAGE_NUMBER", 1))) {
                JsonObject doc = st.byId("doctors", l(v, "doc")), mp = st.byId("providers", l(v, "mp")), ct = st.byId("claimTypes", l(v, "ct")),
                        sp = st.byId("specialities", l(v, "spec")), type = st.byId("mpTypes", l(mp, "type"));
                a.add(row("oL2VISITS_ID", l(v, "id"), "vsT_NO", s(v, "vstNo"), "vsT_DATE", s(v, "date"), "doC_ID", l(v, "doc"),
                        "doC_NAME_A", s(doc, "A"), "doC_NAME_E", s(doc, "E"), "vsT_MP_ID", l(v, "mp"), "provideR_NAME_A", s(mp, "A"), "provideR_NAME_E", s(mp, "E"),
                        "clM_TYPE_ID", l(v, "ct"), "clM_TYPE_DESC_A", s(ct, "A"), "clM_TYPE_DESC_E", s(ct, "E"), "specialtY_ID", l(v, "spec"),
                        "specialtY_DESC_A", s(sp, "A"), "specialtY_DESC_E", s(sp, "E"), "mP_TYPE", l(mp, "type"), "mP_TYPE_DESC_A", s(type, "A"), "mP_TYPE_DESC_E", s(type, "E")));
            }
            JsonObject t = new JsonObject();
            t.add("table", a);
            return a.size() > 0 ? env(true, 1, OK, t) : env(true, 2, NO, t);
        });
        m.put("Subs/P_GET_VST_CLAIMS", r -> {
            JsonObject v = st.byId("visits", r.id("P_VST_ID"));
            Long pat = r.filter("P_PAT_ID") == null ? null : r.id("P_PAT_ID");
            JsonArray a = new JsonArray();
            if (v != null && (pat == null || l(v, "pat") == pat)) {
                JsonObject p = st.byId("subscribers", l(v, "pat")), mp = st.byId("providers", l(v, "mp")), type = st.byId("mpTypes", l(mp, "type")),
                        stt = st.cfgRow("statuses", l(v, "status"));
                Map<String, Double> tot = st.visitTotals(v);
                a.add(row("oL2CLAIMS_ID", l(v, "claimId"), "vsT_ID", l(v, "id"), "paT_ID", l(v, "pat"), "paT_NAME_A", name(st, p, "namE_A"),
                        "paT_NAME_E", name(st, p, "namE_E"), "clM_DATE", s(v, "date"), "clM_MP_ID", l(v, "mp"), "mP_BRANCH_ID", 1, "mP_PART_ID", 0,
                        "mptypE_ID", l(mp, "type"), "mP_TYPE_DESC_A", s(type, "A"), "mP_TYPE_DESC_E", s(type, "E"),
                        "provideR_NAME_A", s(mp, "A"), "provideR_NAME_E", s(mp, "E"), "clM_AMT", tot.get("claimed"), "cO_INS_TOT_AMT", tot.get("coins"),
                        "attachs", st.where("attachments", "visit", l(v, "id")).size(), "status", s(v, "status"),
                        "statuS_DESCA", s(stt, "A"), "statuS_DESCE", s(stt, "E")));
            }
            JsonObject t = new JsonObject();
            t.add("table", a);
            return a.size() > 0 ? env(true, 1, OK, t) : env(true, 2, NO, t);
        });
        m.put("Ora/P_GET_VST_CLMDTL", r -> {
            JsonObject v = st.byId("visits", r.id("P_VST_ID"));
            if (v == null) return fail(2, NO);
            String clm = r.filter("P_CLM_ID");
            JsonArray a = new JsonArray();
            if (clm == null || r.id("P_CLM_ID") == l(v, "claimId"))
                for (JsonObject ln : st.where("lines", "visit", l(v, "id"))) a.add(lineRow(st, ln));
            return rows(a);
        });
        m.put("Ora/P_SHOW_PAT_MOBILE", r -> {
            String v = st.setting("showPatientMobile");
            JsonArray a = new JsonArray();
            a.add(row("P_SHOW", v));
            return env(true, 1, v, a);
        });
        m.put("Ora/P_SEND_CLM", r -> send(st, r));

        // ---- ICDs and symptoms
        m.put("Ora/P_GET_ICD", r -> {
            boolean sym = r.s("P_SYMPTOMS").equals("1");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject i : st.list("icds"))
                if ((!sym || b(i, "symptom")) && matches(r.s("P_ICD"), i, "code", "A", "E"))
                    l.add(row("id", s(i, "id"), "icD_CODE", s(i, "code"), "desC_A", s(i, "A"), "desC_E", s(i, "E")));
            return paged(r, l, 15);
        });
        m.put("Ora/P_GET_VST_ICD", r -> {
            JsonArray a = new JsonArray();
            Long v = r.id("P_VST_ID");
            if (v != null) for (JsonObject vi : st.where("visitIcds", "visit", v)) a.add(icdRow(vi, st.byId("icds", l(vi, "icd")), null));
            return rows(a);
        });
        m.put("Ora/P_GET_VST_SYMPTOMS", r -> {
            JsonArray a = new JsonArray();
            Long v = r.id("P_VST_ID");
            if (v != null) for (JsonObject sy : st.where("symptoms", "visit", v)) a.add(icdRow(sy, st.byId("icds", l(sy, "icd")), s(sy, "notes")));
            return rows(a);
        });
        m.put("Ora/P_ADD_VST_ICD", r -> addIcd(st, r, "visitIcds", r.id("P_OL2VISITS_ID"), null));
        m.put("Ora/P_ADD_SYMPTOMS", r -> addIcd(st, r, "symptoms", r.id("P_VST_ID"), r.s("P_NOTES")));

        // ---- procedures, pricing, claim lines
        m.put("Ora/P_GET_PROC", r -> {
            boolean plan = r.s("P_VST_PLAN").equals("1");
            Long type = r.id("P_MP_TYPE");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : st.list("procedures")) {
                JsonObject t = st.byId("mpTypes", l(p, "type"));
                if ((type == null || type <= 0 || l(p, "type") == type) && (!plan || b(t, "plan")) && matches(r.s("P_PROC_DESC"), p, "A", "E", "id"))
                    l.add(row("id", s(p, "id"), "proC_DESC_A", s(p, "A"), "proC_DESC_E", s(p, "E"), "mP_SYS_TYPE", s(p, "type"),
                            "mptypE_ID", s(p, "type"), "mptypE_DESC_A", s(t, "A"), "mptypE_DESC_E", s(t, "E")));
            }
            return paged(r, l, 15);
        });
        m.put("Ora/P_GET_MATCHED_ICD_ID", r -> {
            JsonObject v = st.byId("visits", r.id("P_OL2VISITS_ID")), pr = st.byId("procedures", r.id("P_HCPC_ID"));
            if (v == null || pr == null) return fail(2, v == null ? "Visit not found" : "Unknown procedure");
            List<JsonObject> vis = st.where("visitIcds", "visit", l(v, "id"));
            if (vis.isEmpty()) return fail(3, "Add a diagnosis (ICD) to the visit first");
            for (JsonObject vi : vis)
                if (!pr.has("icds") || pr.getAsJsonArray("icds").contains(new JsonPrimitive(l(vi, "icd"))))
                    return one(row("p_RETURN", s(vi, "icd"), "p_VST_ICD_ID", s(vi, "id")));
            return fail(3, "No diagnosis on this visit covers this procedure; add a matching ICD first");
        });
        m.put("Ora/P_GET_PROC_FIN", r -> {
            JsonObject v = st.byId("visits", r.id("P_OL2VISITS_ID")), pr = st.byId("procedures", r.id("P_HCPC_ID"));
            if (v == null || pr == null) return fail(2, v == null ? "Visit not found" : "Unknown procedure");
            Long rep = r.id("P_REQUESTED_REPETITION");
            if (r.s("P_REQUESTED_REPETITION").isEmpty()) rep = 1L;
            if (rep == null || rep <= 0) return fail(3, "The count must be at least 1");
            double disc = d(st.byId("providers", l(v, "mp")), "disc"), coPay = st.coPay(l(v, "pat"));
            Map<String, Double> am = amounts(d(pr, "price"), rep, rep, disc, coPay);
            Map<String, String> f = new LinkedHashMap<>();
            for (String k : FIN) f.put(k, "0");
            f.put("p_RETURN", num(am.get("claimed"))); f.put("p_APPROVED_AMT", num(am.get("approved")));
            f.put("p_MP_AMT", num(am.get("approved") - am.get("disc"))); f.put("p_MP_DISC_AMT", num(am.get("disc"))); f.put("p_MP_DISC_PER", num(disc));
            f.put("p_MP_NET_AMT", num(am.get("net"))); f.put("p_TPA_NET_AMT", num(am.get("net"))); f.put("p_MP_DEBIT_AMT", num(am.get("net")));
            f.put("p_CO_INS_TOT_AMT", num(am.get("coins"))); f.put("p_CO_INS_DESERVED_AMT", num(am.get("coins"))); f.put("p_SUBS_NET_AMT", num(am.get("coins")));
            f.put("p_CO_PAYMENT_PER", num(coPay)); f.put("p_CO_INS_CREDIT_CASH", "1"); f.put("p_CO_INS_BEF_AFT_DISC", "2");
            f.put("p_PRICE_LIST_REJ_AMT", num(am.get("rejected"))); f.put("p_PPRICE_ID", s(pr, "id"));
            JsonObject o = new JsonObject();
            f.forEach(o::addProperty);
            return one(o);
        });
        m.put("Ora/P_ADD_CLM_PROC", r -> {
            JsonObject v = st.byId("visits", r.id("P_OL2VISITS_ID")), pr = st.byId("procedures", r.id("P_HCPC_ID"));
            Long clm = r.id("P_OL2CLAIMS_ID"), icd = r.id("P_ICD_ID"), rep = r.id("P_REQUESTED_REPETITION");
            if (v == null) return fail(2, "Visit not found");
            JsonObject vi = null;
            for (JsonObject x : st.where("visitIcds", "visit", l(v, "id"))) if (icd != null && l(x, "icd") == icd) vi = x;
            String err = clm != null && clm != l(v, "claimId") ? "The claim does not belong to this visit" : !open(v) ? LOCKED
                    : pr == null ? "Unknown procedure" : l(pr, "type") != l(st.byId("providers", l(v, "mp")), "type") ? "This procedure is not in the provider's price list"
                    : vi == null ? "Add a matching diagnosis (ICD) to the visit first" : rep == null || rep <= 0 ? "The count must be at least 1" : null;
            for (JsonObject x : st.where("lines", "visit", l(v, "id")))
                if (err == null && l(x, "hcpc") == l(pr, "id")) err = "This procedure is already on the claim; delete it to change the count";
            if (err != null) return ret("0", err);
            JsonObject ln = st.add("lines", row("visit", l(v, "id"), "hcpc", l(pr, "id"), "icd", icd, "vstIcd", l(vi, "id"), "rep", rep, "approved", rep, "notes", null));
            st.priceLine(ln);
            long type = l(st.byId("providers", l(v, "mp")), "type");
            for (JsonObject pl : st.list("plans")) {       // a planned procedure of this member is now used
                JsonObject pv = st.byId("visits", l(pl, "visit"));
                if (!has(pl, "line") && s(pl, "type").equals("HCPC") && l(pl, "hcpc") == l(pr, "id") && l(pl, "mpType") == type
                        && pv != null && l(pv, "pat") == l(v, "pat") && l(pv, "id") != l(v, "id")) { pl.addProperty("line", l(ln, "id")); break; }
            }
            return ret("1", "");
        });

        // ---- drugs
        m.put("Ora/P_GET_DRUG", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : st.list("drugs"))
                if (matches(r.s("P_DRUG_DESC"), d, "A", "E")) l.add(row("id", s(d, "id"), "druG_DESC_A", s(d, "A"), "druG_DESC_E", s(d, "E"), "pkG_PRICE", num(d(d, "price"))));
            return paged(r, l, 15);
        });
        m.put("Ora/P_GET_DRUG_UNT", r -> {
            JsonObject d = st.byId("drugs", r.id("P_DRUG_ID")), u = d == null ? null : st.byId("units", l(d, "unit"));
            if (u == null) return rows(new JsonArray());
            return one(row("p_UNIT_ID", s(u, "id"), "p_UNIT_DESC_A", s(u, "A"), "p_UNIT_DESC_E", s(u, "E")));
        });
        m.put("Ora/P_GET_TQ", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : st.list("tqs")) a.add(row("id", s(t, "id"), "desC_A", s(t, "A"), "desC_E", s(t, "E"), "abbr", s(t, "abbr")));
            return rows(a);
        });
        m.put("Ora/P_GET_DRUG_DEFAULT_DATA", r -> {
            JsonObject d = st.byId("drugs", r.id("P_DRUG_ID"));
            if (d == null) return fail(2, "Unknown drug");
            JsonObject t = st.byId("tqs", ln(d, "tq"));
            return one(row("p_QTY", s(d, "qty"), "p_TQ", t == null ? "" : s(t, "id"), "p_TQ_DESCA", s(t, "A"), "p_TQ_DESCE", s(t, "E")));
        });

        // ---- visit plan
        m.put("Ora/P_GET_MPTYPES", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : st.list("mpTypes"))
                if (!r.s("P_VST_PLAN").equals("1") || b(t, "plan")) a.add(row("id", s(t, "id"), "desC_A", s(t, "A"), "desC_E", s(t, "E")));
            return rows(a);
        });
        m.put("Ora/P_GET_VST_PLAN", r -> {
            JsonArray a = new JsonArray();
            Long v = r.id("P_VST_ID");
            if (v != null) for (JsonObject pl : st.where("plans", "visit", v)) a.add(planRow(st, pl));
            return rows(a);
        });
        m.put("Ora/P_ADD_PLAN", r -> {
            JsonObject v = st.byId("visits", r.id("P_VST_ID"));
            Long type = r.id("P_MPTYPE_ID"), rep = r.id("P_REQUESTED_REPETITION1"), drugId = r.id("P_DRUG_ID"), hcpc = r.id("P_HCPC_ID1");
            if (v == null) return ret("-1", "Visit not found");
            if (!open(v)) return ret("-1", LOCKED);
            for (JsonObject pl : st.where("plans", "visit", l(v, "id"))) if (has(pl, "line")) return ret("-2", "The visit plan is already in use");
            JsonObject t = st.byId("mpTypes", type), item = drugId != null ? st.byId("drugs", drugId) : st.byId("procedures", hcpc);
            JsonObject tq = st.byId("tqs", r.id("P_TQ_ID"));
            String err = t == null || !b(t, "plan") ? "Choose a provider type for the plan" : item == null ? "Unknown item"
                    : drugId != null && type != 2 ? "Drugs are planned for pharmacies" : drugId == null && l(item, "type") != type ? "The procedure is not of this provider type"
                    : rep == null || rep <= 0 ? "The count must be at least 1" : drugId != null && r.id("P_TQ_ID") != null && tq == null ? "Unknown frequency" : null;
            for (JsonObject pl : st.where("plans", "visit", l(v, "id")))
                if (err == null && (drugId != null ? l(pl, "drug") == drugId : s(pl, "type").equals("HCPC") && l(pl, "hcpc") == hcpc)) err = "This item is already in the visit plan";
            if (err != null) return ret(err.startsWith("This item") ? "0" : "-1", err);
            st.add("plans", row("visit", l(v, "id"), "type", drugId != null ? "DRUG" : "HCPC", "mpType", type, "hcpc", drugId != null ? null : hcpc,
                    "drug", drugId, "rep", rep, "qty", drugId != null ? r.id("P_QTY") : null, "tq", tq == null ? null : l(tq, "id"),
                    "notes", digits(r.s("P_NOTES")), "user", r.id("P_USER_ID"), "line", null));
            return ret("1", "");
        });

        m.put("Ora/P_DELETE", r -> delete(st, r));

        // ---- attachments
        m.put("Ora/P_GET_ATTACH", r -> {
            JsonArray a = new JsonArray();
            Long v = r.id("P_VST_ID"), c = r.filter("P_CLM_ID") == null ? null : r.id("P_CLM_ID");
            if (v != null) for (JsonObject x : st.where("attachments", "visit", v)) if (c == null || l(x, "claim") == c) a.add(attachRow(x, r.base()));
            return rows(a);
        });
        m.put("Ora/P_ADD_ATTACH", r -> {
            Object res = addAttach(st, r.id("P_VST_ID"), r.id("P_CLM_ID"), r.s("P_IMG"), r.s("P_NOTE"), r.s("P_SHARED"), r.s("P_USER"));
            if (res instanceof String) return fail(3, (String) res);
            JsonArray a = new JsonArray();
            for (JsonObject x : st.where("attachments", "visit", r.id("P_VST_ID"))) a.add(attachRow(x, r.base()));
            return env(true, 1, OK, a);
        });
        m.put("Attachs", r -> {
            String key = r.headers.getFirst("CoreApps");
            if (key == null || !key.equals(s(st.cfg.getAsJsonObject("app"), "coreAppsKey"))) return row("success", false, "msg", "Unauthorized");
            JsonObject v = st.byId("visits", r.id("vst_id"));
            Object res = addAttach(st, r.id("vst_id"), r.id("clm_id"), r.s("img"), r.s("note"), r.s("shared"), v == null ? "" : s(v, "user"));
            return res instanceof String ? row("success", false, "msg", res) : row("success", true, "msg", "OK", "id", res);
        });
        m.put("Ora/P_DEL_ATTACH", r -> {
            JsonObject a = st.byId("attachments", r.id("P_ID"));
            if (a == null) return fail(2, "Attachment not found");
            if (!open(st.byId("visits", l(a, "visit")))) return fail(3, LOCKED);
            st.list("attachments").remove(a);
            return one(row("p_RETURN", "1"));
        });

        // ---- reports
        m.put("Ora/P_GET_REP_URL", r -> {
            String type = r.s("P_REPROT_ID");
            JsonObject mp = st.byId("providers", r.id("P_MP_ID"));
            if (!REPORTS.contains(type)) return fail(2, "Unknown report");
            if (mp == null) return fail(2, "Unknown provider");
            JsonObject rep = row("type", type, "mp", l(mp, "id"), "vstNo", r.s("P_VST_NO"), "pat", r.filter("P_PAT_ID") == null ? null : r.id("P_PAT_ID"),
                    "from", Objects.toString(date(r.s("P_FROM_DATE"), "dd/MM/yyyy"), null), "to", Objects.toString(date(r.s("P_TO_DATE"), "dd/MM/yyyy"), null),
                    "lang", r.s("P_LANG"), "created", Store.now());
            if (type.equals("REP_URL_PRINT_FORM") && Reports.formVisit(st, rep) == null) return env(true, 2, "No visit with this number", arrOf(row("p_URL", "")));
            long id = st.reports.size() + 1L;
            st.reports.put(id, rep);
            return one(row("p_URL", r.base() + "/files/report/" + id + ".pdf"));
        });
    }

    static JsonArray arrOf(JsonObject o) { JsonArray a = new JsonArray(); a.add(o); return a; }

    static JsonObject addIcd(Store st, Req r, String table, Long visitId, String notes) {
        int lg = r.lang();
        JsonObject v = st.byId("visits", visitId), icd = st.byId("icds", r.id("P_ICD_ID"));
        if (v == null) return ret("0", lang(lg, "Visit not found", "الزيارة غير موجودة"));
        if (!open(v)) return ret("0", lang(lg, LOCKED, "تم إرسال المطالبة ولا يمكن تعديلها"));
        if (icd == null) return ret("0", lang(lg, "Unknown diagnosis code", "رمز تشخيص غير معروف"));
        for (JsonObject x : st.where(table, "visit", l(v, "id")))
            if (l(x, "icd") == l(icd, "id")) return ret("0", lang(lg, "This code is already on the visit", "هذا الرمز مضاف مسبقاً"));
        st.add(table, row("visit", l(v, "id"), "icd", l(icd, "id"), "notes", notes, "user", r.id("P_USER_ID")));
        boolean warn = notes == null && b(icd, "symptom");
        return ret("1", warn ? lang(lg, "This code is usually recorded as a symptom", "هذا الرمز يسجل عادة كعرض") : "");
    }

    static JsonObject delete(Store st, Req r) {
        String type = r.s("P_TYPE").toUpperCase();
        JsonObject v = st.byId("visits", r.id("P_VST_ID"));
        Long id = r.id("P_ID");
        if (v == null || id == null) return ret("-1", "Visit not found");
        long vid = l(v, "id");
        JsonObject hit = null;
        String table = null;
        switch (type) {
            case "VISIT":
                if (!open(v) || id != vid) return ret("-1", "Only an open visit can be deleted");
                Set<Long> lines = new HashSet<>();
                for (JsonObject ln : st.where("lines", "visit", vid)) lines.add(l(ln, "id"));
                for (String t : new String[]{"visitIcds", "symptoms", "lines", "plans", "attachments"}) st.list(t).removeIf(o -> l(o, "visit") == vid);
                for (JsonObject pl : st.list("plans")) if (has(pl, "line") && lines.contains(l(pl, "line"))) pl.add("line", JsonNull.INSTANCE);
                st.list("visits").remove(v);
                return ret("1", "");
            case "ICD": case "SYMP":
                table = type.equals("ICD") ? "visitIcds" : "symptoms";
                for (JsonObject x : st.where(table, "visit", vid)) if (l(x, "icd") == id) hit = x;
                if (hit != null && type.equals("ICD"))
                    for (JsonObject ln : st.where("lines", "visit", vid)) if (l(ln, "icd") == id) return ret("-1", "A claim line uses this diagnosis");
                break;
            case "HCPC":
                table = "lines";
                for (JsonObject x : st.where("lines", "visit", vid)) if (l(x, "hcpc") == id) hit = x;
                break;
            case "PLANDRUG": case "PLANHCPC":
                table = "plans";
                for (JsonObject x : st.where("plans", "visit", vid))
                    if (s(x, "type").equals(type.substring(4)) && l(x, type.equals("PLANDRUG") ? "drug" : "hcpc") == id) hit = x;
                if (hit != null && has(hit, "line")) return ret("-2", "This plan item is already used");
                break;
            default:
                return ret("-1", "Unknown type " + type);
        }
        if (hit == null) return ret("-1", "Record not found");
        if (!open(v)) return ret("-1", LOCKED);
        st.list(table).remove(hit);
        if (table.equals("lines")) for (JsonObject pl : st.list("plans")) if (has(pl, "line") && l(pl, "line") == l(hit, "id")) pl.add("line", JsonNull.INSTANCE);
        return ret("1", "");
    }

    static JsonObject send(Store st, Req r) {
        JsonObject v = st.byId("visits", r.id("P_OL2VISITS_ID"));
        Long clm = r.id("P_OL2CLAIMS_ID"), pat = r.id("P_PAT_ID"), mp = r.id("P_MP_ID");
        String err = v == null || (clm != null && clm != l(v, "claimId")) ? "Visit or claim not found"
                : (pat != null && pat != l(v, "pat")) || (mp != null && mp != l(v, "mp")) ? "The visit belongs to another member or provider"
                : l(v, "status") == 1 ? "The claim is already completed" : st.where("lines", "visit", l(v, "id")).isEmpty() ? "Add at least one procedure before sending" : null;
        if (err != null) return ret("-1", err);
        long status = l(v, "status");
        String ph = digits(r.s("P_NUMBER")).replaceAll("[^0-9+]", ""), code;
        if (!ph.isEmpty() && (ph.length() < 10 || ph.length() > 14)) return ret("-2", "Invalid mobile number");
        if (status == 0 && ph.isEmpty() && st.setting("showPatientMobile").equals("1")) return ret("-2", "The patient's mobile number is required");
        if (!ph.isEmpty()) v.addProperty("phone", ph);
        List<JsonObject> lines = st.where("lines", "visit", l(v, "id"));
        if (status == 4) code = "4";
        else if (!MemberApi.covered(st.byId("subscribers", l(v, "pat")))) { status = 4; code = "4"; }
        else if (status == 0) {
            boolean approval = false;
            for (JsonObject ln : lines) approval |= has(st.byId("procedures", l(ln, "hcpc")), "approvalMax");
            status = approval ? 2 : 1; code = approval ? "2" : "1";
        } else if (status == 2) {                          // the review: approvals capped by the catalogue
            boolean cut = false;
            for (JsonObject ln : lines) {
                JsonObject pr = st.byId("procedures", l(ln, "hcpc"));
                if (has(pr, "approvalMax")) { long a = Math.min(l(ln, "rep"), l(pr, "approvalMax")); ln.addProperty("approved", a); cut |= a < l(ln, "rep"); }
            }
            status = cut ? 3 : 1; code = cut ? "3" : "1";
        } else { status = 1; code = "1"; }
        v.addProperty("status", status);
        v.addProperty("sentAt", Store.now());
        Map<String, Double> tot = st.visitTotals(v);
        String mpName = s(st.byId("providers", l(v, "mp")), "E");
        String[] note = code.equals("1") ? new String[]{"Claim completed", "Your visit " + s(v, "vstNo") + " at " + mpName + " was completed. Co-insurance: " + num(tot.get("coins"))}
                : code.equals("2") ? new String[]{"Claim waiting for approval", "Your visit " + s(v, "vstNo") + " at " + mpName + " needs approval."}
                : code.equals("3") ? new String[]{"Claim reviewed", "Your visit " + s(v, "vstNo") + " at " + mpName + " was reviewed; some services were reduced."}
                : new String[]{"Claim halted", "Your visit " + s(v, "vstNo") + " at " + mpName + " was halted: coverage not active."};
        notify(st, v, note[0], note[1]);
        return one(row("p_RETURN", code, "p_MSG", note[1], "p_VST_NO", s(v, "vstNo"), "p_CLAIMED", num(tot.get("claimed")),
                "p_COINSURANCE", num(tot.get("coins")), "p_DISC", num(tot.get("disc")), "p_NET", num(tot.get("net")),
                "p_REJECT", num(tot.get("rejected")), "p_SERVICE", "0"));
    }
}
