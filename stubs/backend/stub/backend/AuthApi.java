// Stand-in for the app's backend: sign-in (SMS code, password, one-key), the profile with its permits and
// menus, the user centre, providers, the dictionaries (common codes), the app update and the H5 sign link.
// Seeded accounts (seed.json "users"): manager 13800000001 and housekeeper 13800000002, password 123456;
// the SMS code that user/validationCode issues is settings.smsCode (666666).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import stub.backend.BackendServer.Fail;
import stub.backend.BackendServer.Req;

final class AuthApi {
    static final String[] PERMIT = {"createdBy", "dateCreated", "dateUpdated", "icon", "id", "parentPermitId",
            "permitName", "permitOrder", "permitResource", "permitType", "status", "updatedBy", "permitGroup"};

    private AuthApi() {
    }

    static void register(BackendServer s) {
        s.open("GET", "user/register/{phone}", r -> r.db.find("users", "username", r.p("phone")) != null);
        s.open("POST", "user/validationCode", r -> {
            String phone = J.s(r.body(), "phone");
            if (r.db.find("users", "username", phone) == null) throw new Fail("手机号码未注册");
            r.db.smsCodes.put(phone, J.str(r.db.settings, "smsCode", "666666"));
            return "验证码已发送";
        });
        s.open("POST", "user/vcLoginV2", r -> {
            JsonObject b = r.body();
            JsonObject u = r.db.find("users", "username", J.s(b, "phone"));
            if (u == null) throw new Fail("手机号码未注册");
            String code = r.db.smsCodes.get(J.s(b, "phone"));
            if (code == null || !code.equals(J.s(b, "validationCode"))) throw new Fail("验证码错误");
            r.db.smsCodes.remove(J.s(b, "phone"));
            return login(r, u, true);
        });
        s.open("POST", "user/loginV2", r -> {
            JsonObject b = r.body();
            JsonObject u = r.db.find("users", "username", J.s(b, "username"));
            if (u == null || !J.eq(J.s(u, "password"), J.s(b, "password"))) throw new Fail("用户名或密码错误");
            return login(r, u, true);
        });
        // The carrier's one-key token can only be checked by the carrier, which is not here.
        s.open("POST", "user/oneKeyLoginV2", r -> {
            throw new Fail("一键登录校验失败，请使用验证码登录");
        });
        s.get("user/userPermitsV2", r -> login(r, r.user, false));
        s.get("user/userPermits", r -> {
            JsonObject p = profile(r.db, r.user);
            p.add("permits", permits(r.db, r.user, "permit"));
            p.add("menus", permits(r.db, r.user, "menu"));
            return p;
        });
        s.get("user/profile/all", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject u : r.db.all("users")) if (r.manager() || u == r.user) a.add(profile(r.db, u));
            return J.obj("profiles", a);
        });
        s.get("service/dynamicMenu", r -> permits(r.db, r.user, "action"));
        s.get("housekeeper/service/dynamicMenu", r -> {
            JsonArray out = new JsonArray();
            String type = "SERVICE_MENU_" + (r.q("orderType") == null ? "" : r.q("orderType").toUpperCase());
            for (var e : permits(r.db, r.user, "action")) {
                String t = J.s(e.getAsJsonObject(), "permitType");
                if ("SERVICE_MENU".equals(t) || type.equals(t)) out.add(e);
            }
            return out;
        });
        s.get("user/center", r -> StatsApi.userCenter(r.db, r.user));
        s.get("user/center/v2", r -> StatsApi.userCenter(r.db, r.user));
        s.get("user/center/media/{type}", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject m : r.db.where("media", m -> J.eq(J.s(m, "type"), r.p("type"))))
                a.add(J.pick(m, "altText", "display", "mediaId", "tags", "targetUrl", "title", "url"));
            return a;
        });
        s.get("user/manageCenter", r -> J.obj("headImg", J.s(r.user, "headImg"), "balance", J.str(r.user, "balance", "0"),
                "name", J.s(r.user, "name")));
        s.post("user/bindWechat", r -> r.server.url() + "wechat/bind/" + r.userId());
        s.get("appointment/availableAllProviders", r -> providers(r, false));
        s.get("appointment/availableProviders", r -> providers(r, true));
        s.get("commonCode", r -> codes(r.db, r.q("codeType"), false));
        s.get("commonCodePrefix", r -> codes(r.db, r.q("codeType"), true));
        s.get("commonCode/payWay", r -> codes(r.db, "PAY_WAY", false));
        s.get("commonCode/appointmentStatus", r -> codes(r.db, "APPOINTMENT_STATUS_" + r.q("orderType"), false));
        s.get("phCrmActivity/crmStageCodes", r -> codes(r.db, "CRM_STAGE", false));
        s.get("app/android/{versionCode}", r -> {
            int current = Integer.parseInt(r.p("versionCode"));
            JsonObject best = null;
            for (JsonObject u : r.db.all("updates"))
                if (J.i(u, "versioncode") > current && (best == null || J.i(u, "versioncode") > J.i(best, "versioncode"))) best = u;
            return best != null ? best : J.obj("versioncode", current, "appurl", "", "forceUpdate", false, "skipAllowed", true);
        });
        // The H5 portal's sign-in link: the page to open, signed with the caller's token.
        s.get("xh5/sign", r -> {
            String to = r.q("redirect_uri");
            if (to == null) throw new Fail("缺少redirect_uri");
            return to + (to.contains("?") ? "&" : "?") + "uid=" + r.userId();
        });
    }

    static Object login(Req r, JsonObject u, boolean newToken) {
        if ("FROZEN".equals(J.s(r.db.get("housekeepers", J.s(u, "housekeeperId")), "status"))) throw new Fail("账号已冻结");
        return J.obj("token", newToken ? r.server.newToken(u) : null, "profile", profile(r.db, u),
                "allPermits", permits(r.db, u, "permit"), "allMenus", permits(r.db, u, "menu"));
    }

    static JsonObject profile(Store db, JsonObject u) {
        JsonObject p = db.get("providers", J.s(u, "providerId"));
        return J.obj("name", J.s(u, "name"), "provider", J.str(p, "name", ""), "providerid", J.i(u, "providerId"),
                "providerType", J.str(p, "type", ""), "userid", J.i(u, "id"), "username", J.s(u, "username"),
                "city", J.s(u, "city"), "permits", null, "menus", null);
    }

    /** The permits of one kind (permit, menu or action) that the user's role holds. */
    static JsonArray permits(Store db, JsonObject u, String kind) {
        JsonArray a = new JsonArray();
        for (JsonObject p : db.all("permits"))
            if (kind.equals(J.s(p, "kind")) && J.list(p, "roles").contains(J.s(u, "role"))) a.add(J.pick(p, PERMIT));
        return a;
    }

    private static JsonArray providers(Req r, boolean serviceOnly) {
        JsonArray a = new JsonArray();
        List<String> mine = J.list(r.user, "providerIds");
        for (JsonObject p : r.db.all("providers")) {
            if (!mine.contains(J.s(p, "id"))) continue;
            if (serviceOnly && J.str(p, "type", "").matches("MALL")) continue;
            a.add(J.pick(p, "id", "name", "type"));
        }
        return a;
    }

    static JsonArray codes(Store db, String type, boolean prefix) {
        JsonArray a = new JsonArray();
        if (type == null) return a;
        for (JsonObject c : db.all("codes")) {
            String t = J.str(c, "codeType", "");
            if (prefix ? t.startsWith(type) : t.equals(type)) a.add(J.pick(c, "id", "code", "codeType", "codeValue", "orderNo"));
        }
        return a;
    }

    static String codeValue(Store db, String type, String code) {
        for (JsonObject c : db.all("codes"))
            if (J.eq(J.s(c, "codeType"), type) && J.eq(J.s(c, "code"), code)) return J.s(c, "codeValue");
        return code;
    }

    /** The code of a dictionary entry given by its shown value (the app sends what its pickers show). */
    static String code(Store db, String type, String value) {
        for (JsonObject c : db.all("codes"))
            if (J.eq(J.s(c, "codeType"), type) && J.eq(J.s(c, "codeValue"), value)) return J.s(c, "code");
        return value;
    }

}
