/*
 * Replacement of the app's REST server, for runs and tests here (JDK HttpServer + Gson, in-memory store).
 * Serves POST /MainAPI/<Controller>/<Action> (form bodies; Ora/P_ADD_CLM_PROC as JSON),
 * POST /CoreAppsAPI/resources/Attachs (JSON), GET /files/... (attachment images, report PDFs)
 * and GET /rtdb/<path>.json (the small settings tree the app reads from its realtime database).
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.Executors;

public final class ReplacementServer {
    interface H { JsonObject h(Req r) throws Exception; }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Store st;
    final Map<String, H> api = new HashMap<>();
    final Map<String, List<Map<String, String>>> pushes = new HashMap<>();
    private final HttpServer http;

    private ReplacementServer(int port) throws IOException {
        st = Store.load();
        MemberApi.register(this);
        ProviderApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        http.start();
    }

    public static ReplacementServer start(int port) {
        try { return new ReplacementServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    /** The live rows of a store table, for a test to arrange what the back office would have done. */
    public List<JsonObject> table(String name) { synchronized (st) { return st.list(name); } }

    /** A live section of the store's config (config.json: "lookups", "settings"...), for a test to change. */
    public JsonObject config(String key) { synchronized (st) { return st.cfg.getAsJsonObject(key); } }

    /** Returns and removes the push data messages queued for a device token. */
    public List<Map<String, String>> takePushes(String token) {
        synchronized (pushes) { List<Map<String, String>> l = pushes.remove(token); return l == null ? new ArrayList<>() : l; }
    }

    void push(String token, Map<String, String> data) {
        synchronized (pushes) { pushes.computeIfAbsent(token, k -> new ArrayList<>()).add(data); }
    }

    public static void main(String[] args) {
        ReplacementServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + s.port() + "/MainAPI/");
        System.out.println("http://127.0.0.1:" + s.port() + "/CoreAppsAPI/resources/");
    }

    // ---- request
    static final class Req {
        final Map<String, String> f = new HashMap<>();
        JsonObject json;
        Headers headers;
        String host;

        /** Trimmed text of a field ("" if missing). */
        String s(String k) {
            if (json != null && json.has(k) && !json.get(k).isJsonNull()) return json.get(k).getAsString().trim();
            String v = f.get(k);
            return v == null ? "" : v.trim();
        }
        /** A filter value: null when missing, "", "null" or "-1". */
        String filter(String k) { String v = s(k); return v.isEmpty() || v.equalsIgnoreCase("null") || v.equals("-1") ? null : v; }
        /** A lenient id: "12", "12.0"; null when missing/blank/"null"/not a number. */
        Long id(String k) {
            String v = s(k);
            try { return v.isEmpty() || v.equalsIgnoreCase("null") ? null : (long) Double.parseDouble(digits(v)); } catch (Exception e) { return null; }
        }
        int i(String k, int def) { Long v = id(k); return v == null ? def : v.intValue(); }
        int lang() { return i("P_LANG", i("LanguageID", 1)) == 1 ? 1 : 2; }
        String base() { return "http://" + host; }
    }

    /** Arabic-Indic digits to ASCII; keeps other characters. */
    static String digits(String v) {
        StringBuilder b = new StringBuilder();
        for (char c : v.toCharArray()) b.append(c >= '\u0660' && c <= '\u0669' ? (char) ('0' + c - '\u0660') : c >= '\u06F0' && c <= '\u06F9' ? (char) ('0' + c - '\u06F0') : c == '\u066B' ? '.' : c);
        return b.toString();
    }

    // ---- envelope
    static JsonObject env(boolean ok, int code, String text, JsonElement resp) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok); o.addProperty("messageCode", code); o.addProperty("messageText", text); o.add("response", resp);
        return o;
    }
    static final String OK = "Data Returned Successfully", NO = "No Data";
    /** Rows found: code 1; none: code 2 "No Data" (success stays true, response []). */
    static JsonObject rows(JsonArray a) { return a.size() > 0 ? env(true, 1, OK, a) : env(true, 2, NO, a); }
    static JsonObject one(JsonObject row) { JsonArray a = new JsonArray(); a.add(row); return env(true, 1, OK, a); }
    static JsonObject fail(int code, String text) { return env(false, code, text, new JsonArray()); }
    static JsonObject failRow(int code, String text, JsonObject row) { JsonArray a = new JsonArray(); a.add(row); return env(false, code, text, a); }

    /** Builds a row from key/value pairs; numbers stay numbers, null stays JSON null. */
    static JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }
    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }
    static <T> List<T> page(List<T> l, int size, int number) {
        if (size <= 0) return l;
        int from = Math.max(0, (Math.max(number, 1) - 1) * size);
        return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + size));
    }
    static String lang(int lang, String en, String ar) { return lang == 1 ? en : ar; }

    // ---- HTTP
    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), m = ex.getRequestMethod();
            if (m.equals("GET")) { get(ex, path); return; }
            if (!m.equals("POST")) { send(ex, 405, "text/plain", "method not allowed".getBytes()); return; }
            String key = path.startsWith("/MainAPI/") ? path.substring(9) : path.equals("/CoreAppsAPI/resources/Attachs") ? "Attachs" : null;
            H h = key == null ? null : api.get(key);
            if (h == null) { send(ex, 404, "application/json", GSON.toJson(fail(404, "Unknown endpoint " + path)).getBytes(StandardCharsets.UTF_8)); return; }
            Req r = new Req();
            r.headers = ex.getRequestHeaders();
            r.host = Optional.ofNullable(r.headers.getFirst("Host")).orElse("127.0.0.1:" + port());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String ct = Optional.ofNullable(r.headers.getFirst("Content-Type")).orElse("");
            if (ct.contains("json") || body.trim().startsWith("{")) r.json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            else form(body, r.f);
            if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), r.f);
            JsonObject res;
            JsonObject app = st.cfg.getAsJsonObject("app");
            if (!key.equals("Attachs") && !(r.s("AppUsername").equals(Store.s(app, "username")) && r.s("AppPassword").equals(Store.s(app, "password"))))
                res = fail(3, "Invalid application credentials");
            else synchronized (st) { res = h.h(r); }
            if (Boolean.getBoolean("stub.log")) System.err.println("POST " + key + " " + r.f + " -> " + GSON.toJson(res));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", GSON.toJson(fail(500, "Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally { ex.close(); }
    }

    static void form(String body, Map<String, String> f) {
        for (String p : body.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8);
            f.put(k, i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void get(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/rtdb/")) {
            String p = path.substring(6).replaceAll("\\.json$", "");
            JsonElement e = st.rtdb;
            for (String seg : p.split("/")) {
                if (seg.isEmpty()) continue;
                e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(URLDecoder.decode(seg, StandardCharsets.UTF_8)) : null;
            }
            send(ex, 200, "application/json; charset=utf-8", (e == null ? "null" : GSON.toJson(e)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] data = null; String type = null;
        synchronized (st) {
            if (path.startsWith("/files/attach/")) {
                JsonObject a = st.byId("attachments", idOf(path));
                if (a != null) { data = Base64.getDecoder().decode(Store.s(a, "data")); type = Store.s(a, "mime"); }
            } else if (path.startsWith("/files/report/")) {
                JsonObject rep = st.reports.get(idOf(path));
                if (rep != null) { data = Reports.pdf(st, rep); type = "application/pdf"; }
            }
        }
        if (data == null) send(ex, 404, "text/plain", "not found".getBytes());
        else send(ex, 200, type, data);
    }

    private static Long idOf(String path) {
        try { return Long.parseLong(path.substring(path.lastIndexOf('/') + 1).replaceAll("\\..*$", "")); } catch (Exception e) { return null; }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }
}
