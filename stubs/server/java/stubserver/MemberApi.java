/*
 * Replacement of the app's REST server, for runs and tests here: member-side endpoints
 * (Users/*, Subs/*, Dependinces/*, Network/*, Notifications/*, card text, provider network search).
 */
package stubserver;

import static stubserver.ReplacementServer.*;
import static stubserver.Store.*;

import com.google.gson.*;
import java.security.SecureRandom;
import java.util.*;

final class MemberApi {
    private static final SecureRandom RND = new SecureRandom();

    static boolean blank(String v) { return v == null || v.isBlank() || v.trim().equalsIgnoreCase("null"); }
    static String tf(boolean b) { return b ? "True" : "False"; }

    /** Every key the three member models (CheckUser, SubsResponse, DependenciesResponse) read, from one subscriber. */
    static JsonObject member(Store st, JsonObject s) {
        JsonObject o = new JsonObject();
        long id = l(s, "id");
        JsonArray a = s.getAsJsonArray("nA"), e = s.getAsJsonArray("nE");
        List<String> fa = new ArrayList<>(), fe = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            put(o, "namE" + (i + 1) + "_A", a.get(i).getAsString()); fa.add(a.get(i).getAsString());
            put(o, "namE" + (i + 1) + "_E", e.get(i).getAsString()); fe.add(e.get(i).getAsString());
        }
        put(o, "namE_A", String.join(" ", fa)); put(o, "namE_E", String.join(" ", fe));
        for (String k : new String[]{"id", "iD1", "subS_ID"}) put(o, k, id);
        JsonObject c = st.cfgRow("contracts", l(s, "cnt")), g = st.cfgRow("genders", l(s, "gender")), m = st.cfgRow("marital", l(s, "marital")),
                n = st.cfgRow("nationalities", l(s, "nationality")), deg = st.cfgRow("degrees", l(s, "degree")), rel = st.cfgRow("relations", l(s, "rc"));
        put(o, "comP_ID", l(c, "compId")); put(o, "cnT_ID", l(s, "cnt")); put(o, "cnT_ID1", l(s, "cnt"));
        put(o, "hoF_ID", ln(s, "hof")); put(o, "rC_ID", l(s, "rc")); put(o, "relatioN_ID", l(s, "rc"));
        put(o, "desC_A1", s(rel, "A")); put(o, "desC_E1", s(rel, "E"));
        put(o, "nationaL_NO", s(s, "nat")); put(o, "nationalitY_ID", l(s, "nationality"));
        put(o, "nationalitY_A", s(n, "A")); put(o, "nationalitY_E", s(n, "E"));
        put(o, "birtH_DATE", isoDay(s(s, "birth"))); put(o, "birthdate", isoDay(s(s, "birth")));
        put(o, "gendeR_ID", l(s, "gender")); put(o, "gendeR_A", s(g, "A")); put(o, "gendeR_E", s(g, "E"));
        put(o, "mstatuS_ID", l(s, "marital")); put(o, "mstatuS_A", s(m, "A")); put(o, "mstatuS_E", s(m, "E"));
        put(o, "mobilE_PHONE", sn(s, "mobile")); put(o, "emaiL1", sn(s, "email")); put(o, "emP_NO", sn(s, "empNo"));
        put(o, "flG_VIP", (double) l(s, "vip")); put(o, "flG_INACTIVE", b(s, "inactive") ? 1 : 0); put(o, "regioN_ID", null);
        put(o, "addresS_EXP_A", sn(s, "address")); put(o, "addresS_EXP_E", sn(s, "address"));
        put(o, "covereD_FLG", covered(s) ? 1 : 0); put(o, "degreE_ID", l(s, "degree"));
        put(o, "desC_A", s(deg, "A")); put(o, "desC_E", s(deg, "E"));
        for (String[] k : new String[][]{{"starT_DATE", "start"}, {"startdate", "start"}, {"enD_DATE", "end"}, {"enddate", "end"}})
            put(o, k[0], isoDay(s(s, k[1])));
        put(o, "subsImage", s(s, "image"));
        JsonObject acc = st.account(s(s, "nat"));
        put(o, "deviceID", acc == null ? "" : s(acc, "device"));
        return o;
    }

    static boolean covered(JsonObject s) {
        String today = java.time.LocalDate.now().toString();
        return !b(s, "inactive") && s(s, "start").compareTo(today) <= 0 && s(s, "end").compareTo(today) >= 0;
    }

    static boolean mayUseApp(JsonObject s) { return !has(s, "hof") || b(s, "enabled"); }

    static JsonObject userRow(long id, String msg) { return row("id", id, "msgDesc", msg); }

    static void register(ReplacementServer srv) {
        Store st = srv.st;
        Map<String, H> m = srv.api;

        m.put("Users/GetLookUps", r -> one(st.cfg.getAsJsonObject("lookups").deepCopy()));

        m.put("Subs/CheckNationalID", r -> {
            JsonObject s = st.subByNat(r.s("NationalID"));
            if (s == null) return rows(new JsonArray());
            JsonObject o = member(st, s);
            put(o, "hoF_ID", has(s, "hof") ? l(s, "hof") : 0);
            put(o, "isAdmin", tf(b(s, "admin"))); put(o, "isEnabled", tf(b(s, "enabled")));
            return one(o);
        });

        m.put("Users/CheckDeviceID", r -> {
            String nat = r.s("Username"), dev = r.s("DeviceID");
            JsonObject s = st.subByNat(nat), acc = st.account(nat);
            int code = 0; String msg = "Device can be used";
            if (s == null || !mayUseApp(s) || b(s, "inactive")) { code = 1; msg = "This member cannot use the application"; }
            else if (acc != null && !blank(s(acc, "device")) && !s(acc, "device").equals(dev)) { code = 2; msg = "This account is linked to another device"; }
            else for (JsonObject a : st.list("accounts"))
                if (!s(a, "nat").equals(nat) && !blank(dev) && s(a, "device").equals(dev)) { code = 2; msg = "This device is linked to another account"; }
            return one(row("statusCode", code, "statusMsg", msg));
        });

        m.put("Users/GetOTP", r -> {
            String nat = r.s("NationalID");
            JsonObject s = st.subByNat(nat);
            if (s == null) return fail(2, NO);
            if (blank(sn(s, "mobile"))) return fail(3, "No mobile number on file");
            long now = System.currentTimeMillis(), window = l(st.cfg.getAsJsonObject("settings"), "otpWindowMinutes") * 60000;
            long[] state = st.otp.computeIfAbsent(nat, k -> new long[]{0, now});
            if (now - state[1] > window) { state[0] = 0; state[1] = now; }
            if (++state[0] > l(st.cfg.getAsJsonObject("settings"), "otpLimit")) return env(true, 4, "Too many OTP requests, try again later", new JsonArray());
            String code = String.format("%06d", RND.nextInt(1_000_000));
            String mob = s(s, "mobile");
            JsonArray a = new JsonArray();
            a.add(row("mobile", "*******" + mob.substring(Math.max(0, mob.length() - 3))));
            return env(true, 1, code, a);
        });

        m.put("Users/InsertUser", r -> {
            String nat = r.s("UserName"), pw = r.s("Password"), dev = r.s("DeviceID");
            JsonObject s = st.byId("subscribers", r.id("SubsID"));
            if (s == null || !s(s, "nat").equals(nat)) return one(userRow(0, "The national number does not match the member"));
            if (!mayUseApp(s)) return one(userRow(0, "The head of family has not enabled this member yet"));
            if (st.account(nat) != null) return one(userRow(0, "This account is already registered, please sign in"));
            if (pw.length() < 6) return one(userRow(0, "The password must have at least 6 characters"));
            for (JsonObject a : st.list("accounts"))
                if (!blank(dev) && s(a, "device").equals(dev)) return one(userRow(0, "This device is linked to another account"));
            st.add("accounts", row("nat", nat, "subsId", l(s, "id"), "password", pw, "device", blank(dev) ? "" : dev,
                    "token", blank(r.s("Token")) ? "" : r.s("Token"), "serial", r.s("SerialNumber")));
            st.otp.remove(nat);
            return one(userRow(l(s, "id"), "Registered successfully"));
        });

        m.put("Users/ForgetPassword", r -> {
            String nat = r.s("UserName"), pw = r.s("NewPassword"), dev = r.s("DeviceID");
            JsonObject acc = st.account(nat);
            if (acc == null) return one(userRow(0, "This national number is not registered"));
            if (!blank(s(acc, "device")) && !blank(dev) && !s(acc, "device").equals(dev)) return one(userRow(0, "This account is linked to another device"));
            if (pw.length() < 6) return one(userRow(0, "The password must have at least 6 characters"));
            acc.addProperty("password", pw);
            if (blank(s(acc, "device")) && !blank(dev)) acc.addProperty("device", dev);
            if (!blank(r.s("Token"))) acc.addProperty("token", r.s("Token"));
            st.otp.remove(nat);
            return one(userRow(l(acc, "subsId"), "Password changed"));
        });

        m.put("Users/Login", r -> {
            String nat = r.s("Username"), dev = r.s("DeviceID");
            JsonObject acc = st.account(nat);
            if (acc == null || !s(acc, "password").equals(r.s("Password"))) return env(true, 2, "Invalid national number or password", new JsonArray());
            JsonObject s = st.byId("subscribers", l(acc, "subsId"));
            if (s == null || !mayUseApp(s)) return env(true, 2, "This account is disabled by the head of family", new JsonArray());
            if (blank(s(acc, "device")) && !blank(dev)) acc.addProperty("device", dev);
            if (!blank(r.s("Token"))) acc.addProperty("token", r.s("Token"));
            return one(row("subsID", String.valueOf(l(s, "id")), "deviceID", s(acc, "device"), "subS_ID", l(s, "id"), "nationaL_NO", nat));
        });

        m.put("Users/DeleteUser", r -> {
            JsonObject acc = st.account(r.s("Username"));
            if (acc == null) return one(row("statusCode", 0, "statusMsg", "No account for this national number"));
            st.list("accounts").remove(acc);
            return one(row("statusCode", 1, "statusMsg", "Account deleted"));
        });

        m.put("Subs/GetSubscriberInfo", r -> {
            JsonObject s = st.byId("subscribers", r.id("SubsID"));
            if (s == null) return rows(new JsonArray());
            JsonObject o = member(st, s), c = st.cfgRow("contracts", l(s, "cnt"));
            put(o, "isAdmin", tf(b(s, "admin"))); put(o, "isEnabled", tf(b(s, "enabled")));
            put(o, "companynamear", s(c, "companyA")); put(o, "companynameen", s(c, "companyE"));
            put(o, "insurancecompanynamear", s(c, "insurerA")); put(o, "insurancecompanynameen", s(c, "insurerE"));
            put(o, "companyImage", s(c, "companyImage")); put(o, "insuranceCompanyImage", s(c, "insurerImage"));
            return one(o);
        });

        m.put("Ora/P_GET_CARD_TXT", r -> {
            JsonObject s = st.byId("subscribers", r.id("P_SUBS_ID"));
            Long cnt = r.id("P_CNT_ID"), deg = r.id("P_DEGREE_ID");
            JsonObject c = st.cfgRow("contracts", cnt != null ? cnt : s == null ? null : l(s, "cnt"));
            JsonObject d = st.cfgRow("degrees", deg != null ? deg : s == null ? null : l(s, "degree"));
            int lg = r.lang();
            String txt = c == null ? "" : nm(row("A", s(c, "cardA"), "E", s(c, "cardE")), lg)
                    + (d == null ? "" : " - " + nm(d, lg)) + " - " + lang(lg, "co-insurance ", "نسبة التحمل ") + num(d(c, "coPay")) + "%"
                    + (s != null && !covered(s) ? " - " + lang(lg, "coverage not active", "التغطية غير فعالة") : "");
            return one(row("p_RETURN", txt));
        });

        H qr = r -> {
            String token = r.s("MP_FCM");
            JsonObject s = st.byId("subscribers", r.id("SubsID"));
            if (blank(token)) return fail(3, "Invalid QR code");
            if (s == null) return fail(2, NO);
            srv.push(token, new LinkedHashMap<>(Map.of("key", "OpenVisit", "subid", String.valueOf(l(s, "id")))));
            st.add("visitRequests", row("token", token, "subsId", l(s, "id"), "deviceType", r.s("DeviceType"), "date", Store.now()));
            for (JsonObject u : st.list("providerUsers"))
                if (s(u, "token").equals(token))
                    st.add("notifications", row("userType", 2, "mp", l(u, "mp"), "title", "Visit request",
                            "body", "Member " + s(member(st, s), "namE_E") + " (" + l(s, "id") + ") asked to open a visit", "date", st.nowZ()));
            return env(true, 1, "The provider has been notified", new JsonArray());
        };
        m.put("Subs/QRReturnPayload", qr);

        // ---- dependants
        m.put("Dependinces/GetDependinces", r -> {
            JsonArray a = new JsonArray();
            Long hof = r.id("SubsID");
            for (JsonObject s : st.list("subscribers"))
                if (hof != null && has(s, "hof") && l(s, "hof") == hof) {
                    JsonObject o = member(st, s);
                    put(o, "isAdmin", b(s, "admin")); put(o, "isEnabled", b(s, "enabled")); put(o, "iD2", l(s, "hof"));
                    a.add(o);
                }
            return rows(a);
        });

        m.put("Dependinces/UpdateDependincesIsEnabled", r -> enable(st, r, !r.s("IsEnabled").equalsIgnoreCase("false")));
        m.put("Dependinces/UpdateDependincesIsDisabled", r -> enable(st, r, r.s("IsEnabled").equalsIgnoreCase("true")));

        m.put("Dependinces/UpdateDependincesIsAdmin", r -> {
            JsonObject s = st.byId("subscribers", r.id("SubsID"));
            boolean admin = r.s("IsAdmin").equalsIgnoreCase("true");
            if (s == null || !has(s, "hof")) return fail(2, "No such dependant");
            if (admin && !b(s, "enabled")) return fail(3, "Only an enabled dependant can be an admin");
            s.addProperty("admin", admin);
            return one(row("id", l(s, "id"), "msgDesc", admin ? "Admin rights granted" : "Admin rights removed"));
        });

        // ---- network lookups (names in the requested language)
        m.put("Network/GetCountries", r -> names(st.list("countries"), r.lang()));
        m.put("Network/GetGovernorate", r -> names(children(st, "governorates", "country", "countries", r.filter("CountryName")), r.lang()));
        m.put("Network/GetArea", r -> names(children(st, "areas", "gov", "governorates", r.filter("CityName")), r.lang()));
        m.put("Network/GetLocation", r -> names(children(st, "locations", "area", "areas", r.filter("AreaName")), r.lang()));
        m.put("Network/GetMPType", r -> names(st.list("mpTypes"), r.lang()));
        m.put("Network/GetSpeciality", r -> names(children(st, "specialities", "mpType", "mpTypes", r.filter("MPType")), r.lang()));

        m.put("Ora/P_GET_NET_MP", r -> network(st, r));

        m.put("Notifications/GetNotifications", r -> {
            int type = r.i("userType", -1);
            String user = r.s("Username");
            Long mp = r.id("mpID");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : st.list("notifications")) {
                long t = l(n, "userType");
                if (t == 0 || (type == 1 && t == 1 && s(n, "user").equals(user)) || (type == 2 && t == 2 && mp != null && l(n, "mp") == mp)) l.add(n);
            }
            l.sort((x, y) -> s(y, "date").equals(s(x, "date")) ? Long.compare(l(y, "id"), l(x, "id")) : s(y, "date").compareTo(s(x, "date")));
            JsonArray a = new JsonArray();
            for (JsonObject n : l) a.add(row("id", l(n, "id"), "title", s(n, "title"), "body", s(n, "body"), "createDate", s(n, "date")));
            return rows(a);
        });
    }

    static JsonObject enable(Store st, Req r, boolean on) {
        JsonObject s = st.byId("subscribers", r.id("SubsID"));
        Long hof = r.id("HOFID");
        if (s == null || !has(s, "hof") || (hof != null && l(s, "hof") != hof)) return fail(2, "No such dependant in this family");
        if (on) {
            String mob = digits(r.s("MobileNo")).replaceAll("[^0-9+]", "");
            if (mob.length() < 10 || mob.length() > 14) return fail(3, "Invalid mobile number");
            s.addProperty("mobile", mob);
        } else s.addProperty("admin", false);
        s.addProperty("enabled", on);
        JsonArray a = new JsonArray();
        a.add(row("id", l(s, "id"), "msgDesc", on ? "Dependant enabled" : "Dependant disabled"));
        return env(true, 1, OK, a);
    }

    static JsonObject names(List<JsonObject> l, int lang) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(row("id", l(o, "id"), "name", nm(o, lang)));
        return rows(a);
    }

    static boolean named(JsonObject o, String name) {
        return name == null || s(o, "A").equalsIgnoreCase(name.trim()) || s(o, "E").equalsIgnoreCase(name.trim());
    }

    /** Rows of a child table whose parent (found by its name in either language) matches; all rows when no name. */
    static List<JsonObject> children(Store st, String table, String key, String parents, String parentName) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : st.list(table)) if (parentName == null || named(st.byId(parents, l(o, key)), parentName)) r.add(o);
        return r;
    }

    static JsonObject network(Store st, Req r) {
        String name = r.filter("P_MP_NAME");
        Double lat = dbl(r.s("P_LATITUDE")), lng = dbl(r.s("P_LONGITUDE")), dist = dbl(r.s("P_DISTANCE"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : st.list("providers")) {
            JsonObject loc = st.byId("locations", l(p, "loc")), area = st.byId("areas", l(loc, "area")),
                    gov = st.byId("governorates", l(area, "gov")), cty = st.byId("countries", l(gov, "country"));
            JsonObject type = st.byId("mpTypes", l(p, "type")), spec = st.byId("specialities", ln(p, "spec"));
            if (name != null && !(s(p, "A").contains(name) || s(p, "E").toLowerCase().contains(name.toLowerCase()))) continue;
            if (!named(type, r.filter("P_MPTYPE")) || (r.filter("P_SPECIALTY") != null && (spec == null || !named(spec, r.filter("P_SPECIALTY"))))
                    || !named(cty, r.filter("P_COUNTRY")) || !named(gov, r.filter("P_GOV")) || !named(gov, r.filter("P_CITY"))
                    || !named(area, r.filter("P_AREA")) || !named(loc, r.filter("P_LOC"))) continue;
            if (lat != null && lng != null && dist != null && dist > 0 && km(lat, lng, d(p, "lat"), d(p, "lng")) > dist) continue;
            JsonObject o = row("mP_ID", s(p, "id"), "mP_NAME_A", s(p, "A"), "mP_NAME_E", s(p, "E"), "neT_ID", "1",
                    "mptypE_ID", s(p, "type"), "mptypE_A", s(type, "A"), "mptypE_E", s(type, "E"),
                    "specialtY_ID", spec == null ? "" : s(spec, "id"), "specialtY_A", s(spec, "A"), "specialtY_E", s(spec, "E"),
                    "countrY_A", s(cty, "A"), "countrY_E", s(cty, "E"), "goV_A", s(gov, "A"), "goV_E", s(gov, "E"),
                    "citY_A", s(gov, "A"), "citY_E", s(gov, "E"), "areA_A", s(area, "A"), "areA_E", s(area, "E"),
                    "loC_A", s(loc, "A"), "loC_E", s(loc, "E"), "streeT_A", s(p, "streetA"), "streeT_E", s(p, "streetE"),
                    "addresS_EXP_A", or(p, "addrA"), "addresS_EXP_E", or(p, "addrE"),
                    "worK_PHONE1", or(p, "work1"), "worK_PHONE2", or(p, "work2"), "mobilE_PHONE1", or(p, "mob1"), "mobilE_PHONE2", or(p, "mob2"),
                    "website", sn(p, "web"), "latitude", or(p, "lat"), "longitude", or(p, "lng"), "emaiL1", null,
                    "regioN_ID", s(gov, "id"), "starT_DATE", "2025-01-01T00:00:00", "enD_DATE", "2030-12-31T00:00:00");
            hits.add(o);
        }
        int size = r.i("P_PAGE_SIZE", 10), pageNo = Math.max(1, r.i("P_PAGE_NUMBER", 1));
        int pages = size <= 0 ? 1 : (hits.size() + size - 1) / size;
        JsonArray a = new JsonArray();
        int n = (pageNo - 1) * Math.max(size, 0);
        for (JsonObject o : page(hits, size, pageNo)) {
            put(o, "rownum", String.valueOf(++n)); put(o, "pagenumber", String.valueOf(pageNo));
            put(o, "nextpage", String.valueOf(pageNo < pages ? pageNo + 1 : 0)); put(o, "prevpage", String.valueOf(pageNo - 1));
            a.add(o);
        }
        JsonObject res = rows(a);
        res.addProperty("currentPageNo", pageNo); res.addProperty("nextPageNo", pageNo < pages ? pageNo + 1 : 0);
        res.addProperty("previousPageNo", pageNo - 1); res.addProperty("noOfPages", pages); res.addProperty("noOfRecords", hits.size());
        return res;
    }

    static String or(JsonObject o, String k) { return blank(sn(o, k)) ? "Null" : s(o, k); }

    static Double dbl(String v) { try { return v == null || v.isBlank() ? null : Double.parseDouble(digits(v.trim())); } catch (Exception e) { return null; } }

    static double km(double la1, double lo1, double la2, double lo2) {
        double dLa = Math.toRadians(la2 - la1), dLo = Math.toRadians(lo2 - lo1);
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.pow(Math.sin(dLo / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }
}
