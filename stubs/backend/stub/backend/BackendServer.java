// Stand-in for the app's backend (the REST API of data/retrofit/Api.kt) and for its upload host: a small HTTP
// server on the loopback address that keeps its data in memory, seeded from seed.json, and answers every
// call in the app's envelope {code, message, data} (200 = success, 401 = token unknown, other = failure).
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Base64;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A handler answers the data part of the envelope, or throws Fail for a failure answer. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failure answer: the envelope's code and the message that the app shows. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(String message) {
            this(400, message);
        }

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path variables, query values, the JSON body and the signed-in user. */
    static class Req {
        String method;
        Map<String, String> path = new HashMap<>();
        Map<String, String> query = new HashMap<>();
        byte[] raw;
        String contentType;
        JsonObject user;
        Store db;
        BackendServer server;

        String p(String name) {
            return path.get(name);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        JsonElement json() {
            String s = new String(raw, StandardCharsets.UTF_8).trim();
            return s.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(s);
        }

        JsonObject body() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        JsonArray array() {
            JsonElement e = json();
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        String userId() {
            return J.s(user, "id");
        }

        boolean manager() {
            return "manager".equals(J.s(user, "role"));
        }
    }

    private static class Route {
        String method;
        String[] parts;
        boolean open;
        Handler handler;
    }

    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private Store db;
    final Map<String, String> tokens = new HashMap<>();

    BackendServer() {
    }

    /** Puts the data back as seed.json has it (tests start each case from it) and forgets the sessions. */
    public synchronized void reset() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path");
            Store fresh = Store.load(in, url());
            for (JsonObject f : fresh.all("files"))
                fresh.files.put(J.s(f, "id"), f.has("base64") ? Base64.getDecoder().decode(J.s(f, "base64")) : J.str(f, "text", "").getBytes(StandardCharsets.UTF_8));
            db = fresh;
            synchronized (tokens) {
                tokens.clear();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer s = new BackendServer();
            s.http = http;
            s.reset();
            AuthApi.register(s);
            TaskApi.register(s);
            AppointApi.register(s);
            RequireApi.register(s);
            StockApi.register(s);
            StaffApi.register(s);
            StatsApi.register(s);
            UploadApi.register(s);
            http.createContext("/", s::serve);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String uploadUrl() {
        return url() + UploadApi.HOST_PATH + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("base URL   " + s.url());
        System.out.println("upload URL " + s.uploadUrl());
    }

    void get(String path, Handler h) {
        add("GET", path, false, h);
    }

    void post(String path, Handler h) {
        add("POST", path, false, h);
    }

    void put(String path, Handler h) {
        add("PUT", path, false, h);
    }

    void delete(String path, Handler h) {
        add("DELETE", path, false, h);
    }

    /** A route that answers without a token (login, upload host, stored files). */
    void open(String method, String path, Handler h) {
        add(method, path, true, h);
    }

    private void add(String method, String path, boolean open, Handler h) {
        Route r = new Route();
        r.method = method;
        r.parts = path.split("/");
        r.open = open;
        r.handler = h;
        routes.add(r);
    }

    String newToken(JsonObject user) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        synchronized (tokens) {
            tokens.put(token, J.s(user, "id"));
        }
        return token;
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        synchronized (this) {
            r.db = db;
        }
        r.server = this;
        try (InputStream in = ex.getRequestBody()) {
            r.raw = in.readAllBytes();
        }
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                int i = kv.indexOf('=');
                if (i < 0) r.query.put(dec(kv), "");
                else r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }
        String[] parts = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/");
        Route best = null;
        Map<String, String> bestVars = null;
        int bestScore = Integer.MAX_VALUE;
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.parts.length != parts.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            int score = 0;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String p = route.parts[i];
                if (p.startsWith("{")) {
                    vars.put(p.substring(1, p.length() - 1), dec(parts[i]));
                    score++;
                } else ok = p.equals(parts[i]);
            }
            if (ok && score < bestScore) {
                best = route;
                bestVars = vars;
                bestScore = score;
            }
        }
        JsonObject env = new JsonObject();
        int status = 200;
        try {
            if (best == null) throw new Fail(404, "接口不存在: " + r.method + " " + ex.getRequestURI().getPath());
            r.path = bestVars;
            if (!best.open) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String uid = null;
                if (auth != null && auth.startsWith("Bearer ")) {
                    synchronized (tokens) {
                        uid = tokens.get(auth.substring(7).trim());
                    }
                }
                if (uid == null) throw new Fail(401, "Missing or invalid Authorization header.");
                r.user = db.need("users", uid);
                checkVersion(ex.getRequestHeaders().getFirst("appversion"));
            }
            Object data;
            synchronized (db) {
                data = best.handler.handle(r);
            }
            if (data instanceof byte[]) {
                byte[] bytes = (byte[]) data;
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            env.addProperty("code", 200);
            env.addProperty("message", "Success");
            env.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (Fail f) {
            if (f.code == 404) status = 404;
            env.addProperty("code", f.code);
            env.addProperty("message", f.getMessage());
            env.add("data", JsonNull.INSTANCE);
        } catch (NumberFormatException e) {
            env.addProperty("code", 400);
            env.addProperty("message", "参数格式有误：" + e.getMessage());
            env.add("data", JsonNull.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            env.addProperty("code", 500);
            env.addProperty("message", "服务器错误: " + e);
            env.add("data", JsonNull.INSTANCE);
        }
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** An app older than the newest update's minimum version gets the envelope's version code 900. */
    private void checkVersion(String appVersion) {
        if (appVersion == null || !appVersion.matches("\\d+")) return;
        for (JsonObject u : db.all("updates")) {
            if (Integer.parseInt(appVersion) < J.i(u, "minversioncode")) throw new Fail(900, "应用版本过低，请先升级");
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
