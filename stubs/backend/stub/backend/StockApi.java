// Stand-in for the app's backend: materials (things) and their stock per warehouse, computed from the
// stock-in (purchase) records, the stock-out records and the approved applications.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import stub.backend.BackendServer.Fail;
import stub.backend.BackendServer.Req;

final class StockApi {
    private StockApi() {
    }

    static void register(BackendServer s) {
        s.post("housekeeperMaterial/list", r -> {
            JsonObject b = r.body();
            String wh = J.s(b, "warehouse");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : r.db.where("materials", m -> J.has(J.s(m, "name"), J.s(b, "name")) && !J.b(m, "deleted"))) {
                JsonObject o = J.pick(m, "id", "city", "barcode", "name", "remark", "type", "unit", "unitPrice", "url", "warningCount");
                o.addProperty("deleted", false);
                o.addProperty("count", stock(r.db, J.s(m, "id"), all(wh) ? null : code(r.db, wh)));
                o.addProperty("warehouse", all(wh) ? null : code(r.db, wh));
                list.add(o);
            }
            return J.b(b, "noPaging") ? J.page(list, 1, list.size()) : J.page(list, J.i(b, "page"), J.i(b, "pageSize") == 0 ? 20 : J.i(b, "pageSize"));
        });
        s.post("housekeeperMaterial/stock/in/list", r -> {
            JsonObject b = r.body();
            List<JsonObject> list = r.db.where("stockIn", x -> whMatch(r.db, J.s(x, "warehouse"), J.s(b, "warehouse"))
                    && J.has(J.s(r.db.get("materials", J.s(x, "housekeepMaterialId")), "name"), J.s(b, "housekeepMaterialName")));
            list.sort(Comparator.comparing((JsonObject x) -> J.str(x, "buyDate", "")).reversed());
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject x : list) shown.add(buyRecord(r.db, x));
            return J.b(b, "noPaging") ? J.page(shown, 1, shown.size()) : J.page(shown, J.i(b, "page"), J.i(b, "pageSize") == 0 ? 20 : J.i(b, "pageSize"));
        });
        s.get("housekeeperMaterial/stock/in/allWays", r -> distinct(r.db, "stockIn", "way", "BUY_WAY"));
        s.get("housekeeperMaterial/stock/in/allBuyers", r -> distinct(r.db, "stockIn", "buyer", null));
        s.get("housekeeperMaterial/stock/in/{id}", r -> buyRecord(r.db, r.db.need("stockIn", r.p("id"))));
        s.delete("housekeeperMaterial/stock/in/{id}", r -> {
            JsonObject x = r.db.need("stockIn", r.p("id"));
            if (stock(r.db, J.s(x, "housekeepMaterialId"), J.s(x, "warehouse")) < J.i(x, "count")) throw new Fail("库存已被使用，不能删除");
            r.db.remove("stockIn", r.p("id"));
            return "删除成功";
        });
        s.post("housekeeperMaterial/stock/in/create", r -> {
            JsonObject x = buyFields(r, new JsonObject(), r.body());
            x.addProperty("dateCreated", J.now());
            x.addProperty("createdBy", r.userId());
            r.db.add("stockIn", x);
            return "创建成功";
        });
        s.post("housekeeperMaterial/stock/in/update", r -> {
            JsonObject x = r.db.need("stockIn", J.s(r.body(), "id"));
            buyFields(r, x, r.body());
            x.addProperty("dateUpdated", J.now());
            return "更新成功";
        });
        s.get("housekeeperMaterial/stock/out/allLocations", r -> distinct(r.db, "stockOut", "location", null));
        s.get("housekeeperMaterial/stock/out/allGroups", r -> distinct(r.db, "stockOut", "group", null));
        s.get("housekeeperMaterial/stock/out/allReceivers", r -> distinct(r.db, "stockOut", "receiver", null));
        s.post("housekeeperMaterial/stock/out/list", r -> {
            JsonObject b = r.body();
            List<JsonObject> list = r.db.where("stockOut", x -> whMatch(r.db, J.s(x, "warehouse"), J.s(b, "warehouse"))
                    && J.has(J.s(r.db.get("materials", J.s(x, "housekeepMaterialId")), "name"), J.s(b, "name"))
                    && J.has(J.s(x, "location"), J.s(b, "location")) && J.has(J.s(x, "group"), J.s(b, "group")) && J.has(J.s(x, "receiver"), J.s(b, "receiver"))
                    && (J.s(b, "stockStartDate") == null || J.day(J.s(x, "stockDate")).compareTo(J.day(J.s(b, "stockStartDate"))) >= 0)
                    && (J.s(b, "stockEndDate") == null || J.day(J.s(x, "stockDate")).compareTo(J.day(J.s(b, "stockEndDate"))) <= 0));
            list.sort(Comparator.comparing((JsonObject x) -> J.str(x, "stockDate", "")).reversed());
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject x : list) shown.add(outRecord(r.db, x));
            return J.page(shown, J.i(b, "page"), J.i(b, "pageSize") == 0 ? 20 : J.i(b, "pageSize"));
        });
        s.get("housekeeperMaterial/stock/out/detail/{id}", r -> outRecord(r.db, r.db.need("stockOut", r.p("id"))));
        s.delete("housekeeperMaterial/stock/out/delete/{id}", r -> {
            r.db.need("stockOut", r.p("id"));
            r.db.remove("stockOut", r.p("id"));
            return "删除成功";
        });
        s.post("housekeeperMaterial/stock/out/create", r -> {
            JsonObject x = outFields(r, new JsonObject(), r.body());
            x.addProperty("dateCreated", J.now());
            r.db.add("stockOut", x);
            return "创建成功";
        });
        s.post("housekeeperMaterial/stock/out/update", r -> {
            JsonObject x = r.db.need("stockOut", J.s(r.body(), "id"));
            outFields(r, x, r.body());
            return "修改成功";
        });
        s.post("housekeeperMaterial/stock/apply/list", r -> {
            JsonObject b = r.body();
            List<JsonObject> list = r.db.where("applies", a -> whMatch(r.db, J.s(a, "warehouse"), J.s(b, "warehouse"))
                    && (J.s(b, "createdBy") == null || J.eq(J.s(a, "createdBy"), J.s(b, "createdBy")))
                    && (all(J.s(b, "status")) || J.eq(J.s(a, "status"), J.s(b, "status"))));
            list.sort(Comparator.comparing((JsonObject a) -> J.str(a, "applyDate", "")).reversed());
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject a : list) shown.add(apply(r.db, a));
            return J.page(shown, 1, shown.size());
        });
        s.post("housekeeperMaterial/stock/apply/approve", r -> {
            JsonObject b = r.body();
            JsonObject a = r.db.need("applies", J.s(b, "id"));
            if (!"PENDING".equals(J.s(a, "status"))) throw new Fail("该申请已处理");
            String st = J.s(b, "status");
            if ("APP".equals(st)) {
                int n = J.i(b, "approveCount");
                if (n <= 0) throw new Fail("请填写批准数量");
                String from = code(r.db, J.s(b, "fromWarehouse"));
                if (from == null) throw new Fail("请选择出库仓库");
                if (stock(r.db, J.s(a, "housekeepMaterialId"), from) < n) throw new Fail("库存不足");
                a.addProperty("approveCount", String.valueOf(n));
                a.addProperty("fromWarehouse", from);
            } else if (!"REJECT".equals(st)) throw new Fail("无效的审批状态");
            a.addProperty("status", st);
            a.add("approve_remark", b.get("approve_remark"));
            a.addProperty("approveDate", J.now());
            a.addProperty("updatedBy", r.userId());
            return "APP".equals(st) ? "申请已批准" : "申请已拒绝";
        });
        s.post("housekeeperMaterial/stock/apply/add/batch", r -> {
            JsonArray items = r.array();
            if (items.isEmpty()) throw new Fail("请选择名称");
            List<JsonObject> made = new ArrayList<>();
            for (JsonElement e : items) made.add(applyFields(r, J.obj("status", "PENDING", "applyDate", J.now(), "createdBy", r.userId(),
                    "city", J.s(r.user, "city")), e.getAsJsonObject()));
            for (JsonObject a : made) r.db.add("applies", a);
            return "申请已提交";
        });
        s.post("housekeeperMaterial/stock/apply", r -> {
            JsonObject b = r.body();
            JsonObject a = r.db.need("applies", J.s(b, "id"));
            if (!"PENDING".equals(J.s(a, "status"))) throw new Fail("该申请已处理");
            applyFields(r, a, b);
            a.addProperty("dateUpdated", J.now());
            return "修改成功";
        });
        s.post("housekeeperMaterial/stock/apply/available", r -> {
            JsonObject b = r.body();
            JsonObject m = r.db.find("materials", "name", J.s(b, "housekeepMaterialName"));
            if (m == null) throw new Fail("物料不存在");
            return String.valueOf(stock(r.db, J.s(m, "id"), code(r.db, J.s(b, "fromWarehouse"))));
        });
    }

    /** Stock of a material in a warehouse (all warehouses when null): in − out − approved applications. */
    static int stock(Store db, String materialId, String wh) {
        int n = 0;
        for (JsonObject x : db.all("stockIn")) if (J.eq(J.s(x, "housekeepMaterialId"), materialId) && (wh == null || J.eq(J.s(x, "warehouse"), wh))) n += J.i(x, "count");
        for (JsonObject x : db.all("stockOut")) if (J.eq(J.s(x, "housekeepMaterialId"), materialId) && (wh == null || J.eq(J.s(x, "warehouse"), wh))) n -= J.i(x, "count");
        for (JsonObject a : db.all("applies"))
            if ("APP".equals(J.s(a, "status")) && J.eq(J.s(a, "housekeepMaterialId"), materialId) && (wh == null || J.eq(J.s(a, "fromWarehouse"), wh)))
                n -= J.i(a, "approveCount");
        return n;
    }

    private static boolean all(String wh) {
        return wh == null || wh.isEmpty() || wh.equals("ALL") || wh.equals("全部");
    }

    /** The warehouse of a code or its display value, as the app sends and compares it: its display value. */
    private static String code(Store db, String wh) {
        if (all(wh)) return null;
        for (JsonObject c : db.all("codes"))
            if (J.str(c, "codeType", "").startsWith("MATERIAL_WAREHOUSE") && (J.eq(J.s(c, "code"), wh) || J.eq(J.s(c, "codeValue"), wh))) return J.s(c, "codeValue");
        return wh;
    }

    private static boolean whMatch(Store db, String recordWh, String filter) {
        return all(filter) || J.eq(recordWh, code(db, filter));
    }

    private static JsonArray distinct(Store db, String coll, String field, String codeType) {
        Set<String> out = new LinkedHashSet<>();
        if (codeType != null) for (JsonElement e : AuthApi.codes(db, codeType, false)) out.add(J.s(e.getAsJsonObject(), "codeValue"));
        for (JsonObject x : db.all(coll)) if (J.s(x, field) != null && !J.s(x, field).isEmpty()) out.add(J.s(x, field));
        return J.arr(out);
    }

    private static JsonObject material(Req r, String id) {
        JsonObject m = r.db.get("materials", id);
        if (m == null) throw new Fail("请选择名称");
        return m;
    }

    private static int count(String v, String message) {
        try {
            int n = (int) Double.parseDouble(v);
            if (n > 0) return n;
        } catch (RuntimeException ignored) {
        }
        throw new Fail(message);
    }

    private static JsonObject buyFields(Req r, JsonObject x, JsonObject b) {
        material(r, J.str(b, "housekeepMaterialId", J.s(x, "housekeepMaterialId")));
        J.merge(x, b, "housekeepMaterialId", "way", "buyer", "url", "remark");
        if (J.s(b, "count") != null || J.s(x, "count") == null) x.addProperty("count", count(J.s(b, "count"), "请输入采购数量"));
        if (J.s(x, "way") == null) throw new Fail("请选择购买方式");
        if (J.s(x, "buyer") == null) throw new Fail("请选择购买人");
        if (J.s(b, "buyDate") != null) x.addProperty("buyDate", J.text(J.s(b, "buyDate")));
        if (J.s(x, "buyDate") == null) throw new Fail("请选择购买时间");
        if (J.s(b, "price") != null) x.addProperty("price", J.d(b, "price"));
        if (J.s(b, "isReimburse") != null) x.addProperty("isReimburse", J.b(b, "isReimburse"));
        if (J.s(b, "isPay") != null) x.addProperty("isPay", J.b(b, "isPay"));
        String wh = code(r.db, J.s(b, "warehouse"));
        if (wh != null) x.addProperty("warehouse", wh);
        if (J.s(x, "warehouse") == null) throw new Fail("请选择仓库");
        return x;
    }

    private static JsonObject buyRecord(Store db, JsonObject x) {
        JsonObject o = J.pick(x, "buyer", "count", "createdBy", "dateCreated", "dateUpdated", "housekeepMaterialId", "id", "isPay", "isReimburse",
                "price", "remark", "url", "way", "warehouse");
        o.addProperty("buyDate", String.valueOf(J.millis(J.s(x, "buyDate"))));
        o.addProperty("housekeepMaterialName", J.s(db.get("materials", J.s(x, "housekeepMaterialId")), "name"));
        return o;
    }

    private static JsonObject outFields(Req r, JsonObject x, JsonObject b) {
        JsonObject m = material(r, J.str(b, "housekeepMaterialId", J.s(x, "housekeepMaterialId")));
        int n = count(J.str(b, "count", J.s(x, "count")), "请填写出货数量");
        String wh = code(r.db, J.str(b, "warehouse", J.s(x, "warehouse")));
        if (wh == null) throw new Fail("请选择仓库");
        int before = J.eq(J.s(x, "warehouse"), wh) && J.eq(J.s(x, "housekeepMaterialId"), J.s(m, "id")) ? J.i(x, "count") : 0;
        if (stock(r.db, J.s(m, "id"), wh) + before < n) throw new Fail("库存不足");
        J.merge(x, b, "housekeepMaterialId", "group", "location", "receiver", "remark", "city");
        if (J.s(x, "group") == null) throw new Fail("请选择组别");
        if (J.s(x, "location") == null) throw new Fail("请选择站点");
        if (J.s(x, "receiver") == null) throw new Fail("请填写领取人");
        if (J.s(b, "stockDate") != null) x.addProperty("stockDate", J.text(J.s(b, "stockDate")));
        if (J.s(x, "stockDate") == null) throw new Fail("请选择时间");
        x.addProperty("count", n);
        x.addProperty("warehouse", wh);
        return x;
    }

    private static JsonObject outRecord(Store db, JsonObject x) {
        JsonObject m = db.get("materials", J.s(x, "housekeepMaterialId"));
        JsonObject o = J.pick(x, "count", "group", "housekeepMaterialId", "id", "location", "receiver", "remark", "warehouse");
        o.addProperty("stockDate", String.valueOf(J.millis(J.s(x, "stockDate"))));
        o.addProperty("housekeepMaterialName", J.s(m, "name"));
        o.addProperty("unit", J.s(m, "unit"));
        return o;
    }

    private static JsonObject applyFields(Req r, JsonObject a, JsonObject b) {
        String mid = J.s(b, "housekeepMaterialId");
        if (mid == null && J.s(b, "housekeepMaterialName") != null) mid = J.s(r.db.find("materials", "name", J.s(b, "housekeepMaterialName")), "id");
        material(r, mid == null ? J.s(a, "housekeepMaterialId") : mid);
        if (mid != null) a.addProperty("housekeepMaterialId", mid);
        a.addProperty("count", String.valueOf(count(J.str(b, "count", J.s(a, "count")), "数量格式有误")));
        J.merge(a, b, "remark", "city");
        String wh = code(r.db, J.s(b, "warehouse"));
        if (wh != null) a.addProperty("warehouse", wh);
        return a;
    }

    private static JsonObject apply(Store db, JsonObject a) {
        JsonObject o = J.pick(a, "applyDate", "approveCount", "approveDate", "approve_remark", "city", "count", "createdBy", "dateCreated",
                "dateUpdated", "fromWarehouse", "housekeepMaterialId", "id", "remark", "status", "updatedBy", "warehouse");
        o.addProperty("housekeepMaterialName", J.s(db.get("materials", J.s(a, "housekeepMaterialId")), "name"));
        return o;
    }
}
