/*
 * Replacement of the app's REST server, for runs and tests here: the in-memory store.
 * Tables are lists of JSON objects loaded from the seed files (class path /seed/<name>.json,
 * or the directory named by the system property seed.dir) and changed in place by the handlers.
 */
package stubserver;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class Store {
    static final String[] FILES = {"config", "geo", "members", "providers", "catalog", "activity", "rtdb"};
    final Map<String, List<JsonObject>> t = new HashMap<>();
    final Map<String, Long> seq = new HashMap<>();
    final Map<String, long[]> otp = new HashMap<>();          // national no -> {count, windowStart}
    final Map<Long, JsonObject> reports = new HashMap<>();
    JsonObject cfg, rtdb;

    static Store load() throws IOException {
        Store st = new Store();
        for (String f : FILES) {
            JsonObject o = JsonParser.parseString(read(f)).getAsJsonObject();
            if (f.equals("config")) st.cfg = o;
            else if (f.equals("rtdb")) { st.rtdb = o; o.keySet().removeIf(k -> k.startsWith("_")); }
            else for (String k : o.keySet()) {
                if (k.startsWith("_")) continue;
                List<JsonObject> l = st.list(k);
                for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsJsonObject());
            }
        }
        for (JsonObject ln : st.list("lines")) st.priceLine(ln);
        return st;
    }

    static String read(String name) throws IOException {
        String dir = System.getProperty("seed.dir");
        if (dir != null && !dir.isBlank()) return Files.readString(Path.of(dir, name + ".json"), StandardCharsets.UTF_8);
        try (InputStream in = Store.class.getResourceAsStream("/seed/" + name + ".json")) {
            if (in == null) throw new FileNotFoundException("seed file " + name + ".json (class path /seed/ or -Dseed.dir)");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    List<JsonObject> list(String table) { return t.computeIfAbsent(table, k -> new ArrayList<>()); }

    /** Next id of a table: one above the largest id seen (or the base). */
    long next(String table, String key, long base) {
        long n = seq.computeIfAbsent(table + "." + key, k -> {
            long m = base;
            for (JsonObject o : list(table)) m = Math.max(m, l(o, key) + 1);
            return m;
        });
        seq.put(table + "." + key, n + 1);
        return n;
    }

    JsonObject add(String table, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", next(table, "id", 1));
        list(table).add(o);
        return o;
    }

    JsonObject byId(String table, Long id) {
        if (id == null) return null;
        for (JsonObject o : list(table)) if (l(o, "id") == id) return o;
        return null;
    }

    List<JsonObject> where(String table, String key, long v) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : list(table)) if (has(o, key) && l(o, key) == v) r.add(o);
        return r;
    }

    JsonObject cfgRow(String table, Long id) {
        if (id == null) return null;
        for (JsonElement e : cfg.getAsJsonArray(table)) if (l(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject subByNat(String nat) {
        for (JsonObject s : list("subscribers")) if (s(s, "nat").equals(nat.trim())) return s;
        return null;
    }

    JsonObject account(String nat) {
        for (JsonObject a : list("accounts")) if (s(a, "nat").equals(nat.trim())) return a;
        return null;
    }

    JsonObject visitByClaim(Long claimId) {
        if (claimId == null) return null;
        for (JsonObject v : list("visits")) if (l(v, "claimId") == claimId) return v;
        return null;
    }

    String setting(String k) { return s(cfg.getAsJsonObject("settings"), k); }

    // ---- pricing: one function for P_GET_PROC_FIN, claim lines, totals and reports
    /** Fills the price factors of a claim line from the catalogue, the provider and the member's contract. */
    void priceLine(JsonObject ln) {
        JsonObject v = byId("visits", l(ln, "visit"));
        if (v == null) return;
        if (!has(ln, "unit")) ln.addProperty("unit", d(byId("procedures", l(ln, "hcpc")), "price"));
        if (!has(ln, "discPer")) ln.addProperty("discPer", d(byId("providers", l(v, "mp")), "disc"));
        if (!has(ln, "coPay")) ln.addProperty("coPay", coPay(l(v, "pat")));
        if (!has(ln, "approved")) ln.addProperty("approved", l(ln, "rep"));
    }

    double coPay(long subsId) {
        JsonObject c = cfgRow("contracts", l(byId("subscribers", subsId), "cnt"));
        return c == null ? 0 : d(c, "coPay");
    }

    /** Amounts for requested q and approved a units at unit price u, discount and co-payment percents. */
    static Map<String, Double> amounts(double u, double q, double a, double discPer, double coPay) {
        double claimed = r2(u * q), base = r2(u * a), disc = r2(base * discPer / 100), coins = r2((base - disc) * coPay / 100);
        Map<String, Double> m = new LinkedHashMap<>();
        m.put("claimed", claimed); m.put("rejected", r2(claimed - base)); m.put("approved", base);
        m.put("disc", disc); m.put("coins", coins); m.put("net", r2(base - disc - coins));
        return m;
    }

    static Map<String, Double> lineAmounts(JsonObject ln) {
        return amounts(d(ln, "unit"), d(ln, "rep"), d(ln, "approved"), d(ln, "discPer"), d(ln, "coPay"));
    }

    Map<String, Double> visitTotals(JsonObject v) {
        Map<String, Double> tot = new LinkedHashMap<>();
        for (JsonObject ln : where("lines", "visit", l(v, "id")))
            lineAmounts(ln).forEach((k, x) -> tot.merge(k, x, Double::sum));
        for (String k : new String[]{"claimed", "rejected", "approved", "disc", "coins", "net"}) tot.putIfAbsent(k, 0.0);
        return tot;
    }

    // ---- JSON access helpers
    static boolean has(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull(); }
    static String s(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsString() : ""; }
    static String sn(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsString() : null; }
    static long l(JsonObject o, String k) { try { return has(o, k) ? (long) o.get(k).getAsDouble() : 0; } catch (Exception e) { return 0; } }
    static Long ln(JsonObject o, String k) { return has(o, k) ? l(o, k) : null; }
    static double d(JsonObject o, String k) { try { return has(o, k) ? o.get(k).getAsDouble() : 0; } catch (Exception e) { return 0; } }
    static boolean b(JsonObject o, String k) { return has(o, k) && o.get(k).getAsBoolean(); }
    static String nm(JsonObject o, int lang) { return s(o, lang == 1 ? "E" : "A"); }
    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    /** Plain number text: 1425, 12.5 (never 1425.0). */
    static String num(double v) { return java.math.BigDecimal.valueOf(r2(v)).stripTrailingZeros().toPlainString(); }

    static String now() { return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME); }
    /** Now with the seed's zone offset, e.g. 2025-11-03T10:40:00+03:00 (notification dates). */
    String nowZ() { return OffsetDateTime.now(ZoneOffset.of(setting("timeZone"))).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME); }
    static String isoDay(String d) { return d == null || d.isEmpty() ? null : (d.length() == 10 ? d + "T00:00:00" : d); }
}
