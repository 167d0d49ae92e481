// Stand-in for the app's backend: small helpers over Gson's JSON tree and the date forms the app uses
// ("yyyy-MM-dd HH:mm:ss" text, "yyyy-MM-dd", "yyyy-MM", and epoch millis where the app formats millis).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class J {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private J() {
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return BackendServer.GSON.toJsonTree(v);
    }

    /** A JSON object of the given name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(tree(x));
        return a;
    }

    /** A copy of the named fields of src (a missing field becomes null). */
    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) o.add(f, src.has(f) ? src.get(f).deepCopy() : JsonNull.INSTANCE);
        return o;
    }

    /** Copies each named field that the body carries (non-null) onto the record. */
    static void merge(JsonObject rec, JsonObject body, String... fields) {
        for (String f : fields) if (body.has(f) && !body.get(f).isJsonNull()) rec.add(f, body.get(f).deepCopy());
    }

    static String s(JsonObject o, String f) {
        if (o == null || !o.has(f) || o.get(f).isJsonNull()) return null;
        JsonElement e = o.get(f);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String f, String def) {
        String v = s(o, f);
        return v == null ? def : v;
    }

    static int i(JsonObject o, String f) {
        String v = s(o, f);
        try {
            return v == null ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String f) {
        String v = s(o, f);
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String f) {
        return "true".equals(s(o, f)) || "1".equals(s(o, f));
    }

    static List<String> list(JsonObject o, String f) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(f) && o.get(f).isJsonArray())
            for (JsonElement e : o.getAsJsonArray(f)) if (!e.isJsonNull()) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return out;
    }

    static JsonArray strs(List<String> l) {
        return arr(l);
    }

    /** True when needle is empty or hay contains it. */
    static boolean has(String hay, String needle) {
        return needle == null || needle.isEmpty() || (hay != null && hay.contains(needle));
    }

    static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String month(LocalDate d) {
        return d.toString().substring(0, 7);
    }

    /** Epoch millis of a "yyyy-MM-dd[ HH:mm[:ss]]" text or of a millis text; 0 when empty. */
    static long millis(String t) {
        LocalDateTime dt = time(t);
        return dt == null ? 0 : dt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Parses "yyyy-MM-dd", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss" or epoch millis. */
    static LocalDateTime time(String t) {
        if (t == null || t.isEmpty()) return null;
        if (t.matches("\\d{11,}")) return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong(t)), ZoneId.systemDefault());
        String x = t.replace('T', ' ');
        if (x.length() == 10) x += " 00:00:00";
        else if (x.length() == 16) x += ":00";
        else if (x.length() > 19) x = x.substring(0, 19);
        try {
            return LocalDateTime.parse(x, TIME);
        } catch (java.time.format.DateTimeParseException e) {
            throw new BackendServer.Fail("日期格式有误：" + t);
        }
    }

    /** The "yyyy-MM-dd HH:mm:ss" form of any date the app sends. */
    static String text(String t) {
        LocalDateTime dt = time(t);
        return dt == null ? null : dt.format(TIME);
    }

    /** The yyyy-MM-dd day of a stored date, or "" . */
    static String day(String t) {
        String x = text(t);
        return x == null ? "" : x.substring(0, 10);
    }

    /** A Page of the app's model: {hasNextPage, list, pages, pageNum, nextPage}; page counts from 1. */
    static JsonObject page(List<JsonObject> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = Math.max(1, all.size());
        int pages = Math.max(1, (all.size() + size - 1) / size);
        List<JsonObject> part = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return obj("hasNextPage", page < pages, "list", arr(part), "pages", pages, "pageNum", page, "nextPage", page < pages ? page + 1 : 0);
    }
}
