/*
 * Replacement of the app's REST server, for runs and tests here: the provider reports.
 * Each report is built from the store when its URL is fetched and written as a minimal one-page PDF
 * (Helvetica text lines; English texts, since the standard PDF fonts have no Arabic glyphs; the header
 * names the language asked for).
 */
package stubserver;

import static stubserver.Store.*;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Reports {
    static final int MAX = 52;

    static JsonObject formVisit(Store st, JsonObject rep) {
        for (JsonObject v : st.where("visits", "mp", l(rep, "mp"))) if (s(v, "vstNo").equals(s(rep, "vstNo"))) return v;
        return null;
    }

    static String patient(Store st, JsonObject v) {
        JsonObject p = st.byId("subscribers", l(v, "pat"));
        return p == null ? "?" : MemberApi.member(st, p).get("namE_E").getAsString() + " (" + l(p, "id") + ")";
    }

    static String status(Store st, JsonObject v) { return s(st.cfgRow("statuses", l(v, "status")), "E"); }

    static byte[] pdf(Store st, JsonObject rep) {
        String type = s(rep, "type");
        JsonObject mp = st.byId("providers", l(rep, "mp"));
        List<String> out = new ArrayList<>();
        String title = switch (type) {
            case "REP_URL_PRINT_FORM" -> "Claim form";
            case "REP_URL_PRINT_CLAIMS_DTL" -> "Claims details";
            case "REP_URL_PRINT_PMNT_ISSUES" -> "Payments";
            case "REP_URL_PRINT_FORM_LIST" -> "E-claim forms";
            default -> "Claims list";
        };
        out.add(s(mp, "E") + " - " + title);
        out.add("Period: " + (has(rep, "from") ? s(rep, "from") : "start") + " to " + (has(rep, "to") ? s(rep, "to") : "today")
                + (has(rep, "pat") ? "   Member: " + s(rep, "pat") : "") + "   Printed: " + Store.now().replace('T', ' ')
                + "   Language: " + (s(rep, "lang").equals("1") ? "English" : "Arabic"));
        out.add("");
        List<JsonObject> visits = new ArrayList<>();
        if (type.equals("REP_URL_PRINT_FORM")) { JsonObject v = formVisit(st, rep); if (v != null) visits.add(v); }
        else for (JsonObject v : st.where("visits", "mp", l(rep, "mp"))) {
            String day = s(v, "date").substring(0, 10);
            if ((has(rep, "from") && day.compareTo(s(rep, "from")) < 0) || (has(rep, "to") && day.compareTo(s(rep, "to")) > 0)) continue;
            if (has(rep, "pat") && l(v, "pat") != l(rep, "pat")) continue;
            if (type.equals("REP_URL_PRINT_PMNT_ISSUES") && l(v, "status") != 1) continue;
            visits.add(v);
        }
        visits.sort(Comparator.comparing(v -> s(v, "date")));
        Map<String, Double> sum = new LinkedHashMap<>();
        for (JsonObject v : visits) {
            Map<String, Double> t = st.visitTotals(v);
            t.forEach((k, x) -> sum.merge(k, x, Double::sum));
            JsonObject doc = st.byId("doctors", l(v, "doc"));
            String head = "Visit " + s(v, "vstNo") + "  " + s(v, "date").replace('T', ' ') + "  " + patient(st, v);
            switch (type) {
                case "REP_URL_PRINT_FORM", "REP_URL_PRINT_CLAIMS_DTL" -> {
                    out.add(head + "  claim " + s(v, "claimId") + "  " + status(st, v));
                    out.add("   Doctor: " + s(doc, "E") + "   Type: " + s(st.byId("claimTypes", l(v, "ct")), "E")
                            + "   Specialty: " + s(st.byId("specialities", l(v, "spec")), "E"));
                    for (JsonObject vi : st.where("visitIcds", "visit", l(v, "id"))) {
                        JsonObject i = st.byId("icds", l(vi, "icd"));
                        out.add("   Diagnosis " + s(i, "code") + " " + s(i, "E"));
                    }
                    for (JsonObject ln : st.where("lines", "visit", l(v, "id"))) {
                        Map<String, Double> a = lineAmounts(ln);
                        out.add("   " + s(ln, "hcpc") + " " + s(st.byId("procedures", l(ln, "hcpc")), "E") + "  x" + num(d(ln, "rep"))
                                + "  claimed " + num(a.get("claimed")) + (a.get("rejected") > 0 ? "  rejected " + num(a.get("rejected")) : "")
                                + "  co-ins " + num(a.get("coins")) + "  net " + num(a.get("net")));
                    }
                    out.add("   Total claimed " + num(t.get("claimed")) + "  co-insurance " + num(t.get("coins")) + "  net " + num(t.get("net")));
                }
                case "REP_URL_PRINT_PMNT_ISSUES" -> out.add(head + "  claim " + s(v, "claimId") + "  payable " + num(t.get("net")));
                case "REP_URL_PRINT_FORM_LIST" -> out.add(head + "  " + s(doc, "E") + "  " + status(st, v));
                default -> out.add("Claim " + s(v, "claimId") + "  " + head + "  claimed " + num(t.get("claimed"))
                        + "  co-ins " + num(t.get("coins")) + "  net " + num(t.get("net")) + "  " + status(st, v));
            }
        }
        if (visits.isEmpty()) out.add("No claims in this period.");
        else if (!type.equals("REP_URL_PRINT_FORM")) out.add("Total of " + visits.size() + " claims: claimed " + num(sum.get("claimed"))
                + "  co-insurance " + num(sum.get("coins")) + "  net " + num(sum.get("net")));
        if (out.size() > MAX) { int more = out.size() - MAX + 1; out = new ArrayList<>(out.subList(0, MAX - 1)); out.add("... " + more + " more lines"); }
        return write(out);
    }

    /** A one-page PDF (A4) showing the lines; the first one as a heading. */
    static byte[] write(List<String> lines) {
        StringBuilder c = new StringBuilder("BT /F1 14 Tf 40 800 Td 16 TL (").append(esc(lines.get(0))).append(") Tj /F1 9 Tf 13 TL T*\n");
        for (String l : lines.subList(1, lines.size())) c.append("T* (").append(esc(l)).append(") Tj\n");
        c.append("ET");
        byte[] content = c.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] obj = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                null};
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int[] off = new int[obj.length];
        w(b, "%PDF-1.4\n");
        for (int i = 0; i < obj.length; i++) {
            off[i] = b.size();
            w(b, (i + 1) + " 0 obj\n");
            if (obj[i] != null) w(b, obj[i]);
            else { w(b, "<< /Length " + content.length + " >>\nstream\n"); b.writeBytes(content); w(b, "\nendstream"); }
            w(b, "\nendobj\n");
        }
        int xref = b.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (obj.length + 1) + "\n0000000000 65535 f \n");
        for (int o : off) x.append(String.format("%010d 00000 n \n", o));
        x.append("trailer\n<< /Size ").append(obj.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        w(b, x.toString());
        return b.toByteArray();
    }

    static void w(ByteArrayOutputStream b, String s) { b.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1)); }

    static String esc(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (ch == '\\' || ch == '(' || ch == ')') b.append('\\').append(ch);
            else b.append(ch < 32 || ch > 255 ? '?' : ch);
        }
        return b.toString();
    }
}
