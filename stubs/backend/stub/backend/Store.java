// Stand-in for the app's backend: the in-memory data, collections of JSON records keyed by collection name,
// loaded from seed.json. Dates in the seed are written relative to the day the server starts:
// "{d-1} 09:00:00" is yesterday at nine, "{m0}" this month (yyyy-MM), "{ms+2 10:00}" epoch millis of the day
// after tomorrow at ten, and "{base}" is the server's own URL, so that today's tasks are today's on any day.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

class Store {
    private static final Pattern TOKEN = Pattern.compile("\\{(d|m|ms)([+-]?\\d+)( \\d\\d:\\d\\d)?}");
    final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    final JsonObject settings;
    /** Stored upload files by key, open upload tokens (token to key) and issued SMS codes (phone to code). */
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    final Map<String, String> uploadTokens = new java.util.concurrent.ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new java.util.concurrent.ConcurrentHashMap<>();
    private int seq = 5000;

    private Store(JsonObject settings) {
        this.settings = settings;
    }

    static Store load(InputStream in, String base) {
        JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        root = resolve(root, base).getAsJsonObject();
        JsonObject settings = root.has("settings") ? root.getAsJsonObject("settings") : new JsonObject();
        Store s = new Store(settings);
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement x : e.getValue().getAsJsonArray()) list.add(x.getAsJsonObject());
            s.data.put(e.getKey(), list);
        }
        return s;
    }

    /** Replaces the relative date tokens and {base} in every string of the seed. */
    private static JsonElement resolve(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), resolve(x.getValue(), base));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x, base));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString().replace("{base}", base);
            Matcher m = TOKEN.matcher(s);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                int n = Integer.parseInt(m.group(2).replace("+", ""));
                LocalDate day = LocalDate.now().plusDays(n);
                String v;
                if (m.group(1).equals("m")) v = J.month(LocalDate.now().plusMonths(n));
                else if (m.group(1).equals("d")) v = day.toString() + (m.group(3) == null ? "" : m.group(3));
                else v = String.valueOf(J.millis(day.toString() + (m.group(3) == null ? " 00:00" : m.group(3)) + ":00"));
                m.appendReplacement(sb, v);
            }
            m.appendTail(sb);
            return new JsonPrimitive(sb.toString());
        }
        return e;
    }

    List<JsonObject> all(String c) {
        return data.computeIfAbsent(c, k -> new ArrayList<>());
    }

    List<JsonObject> where(String c, Predicate<JsonObject> p) {
        return all(c).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String c, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : all(c)) if (value.equals(J.s(o, key))) return o;
        return null;
    }

    JsonObject get(String c, String id) {
        return find(c, "id", id);
    }

    /** The record with this id, or a failure answer "记录不存在". */
    JsonObject need(String c, String id) {
        JsonObject o = get(c, id);
        if (o == null) throw new BackendServer.Fail("记录不存在");
        return o;
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    JsonObject add(String c, JsonObject o) {
        if (!o.has("id") || o.get("id").isJsonNull() || J.s(o, "id").isEmpty()) o.addProperty("id", nextId());
        all(c).add(o);
        return o;
    }

    boolean remove(String c, String id) {
        return all(c).removeIf(o -> id != null && id.equals(J.s(o, "id")));
    }
}
