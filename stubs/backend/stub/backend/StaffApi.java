// Stand-in for the app's backend: housekeepers (workers) and their accounts, leave records and housekeeper
// event records.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stub.backend.BackendServer.Fail;
import stub.backend.BackendServer.Req;

final class StaffApi {
    private StaffApi() {
    }

    static void register(BackendServer s) {
        s.get("housekeeperLeave/housekeeperList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : workers(r, r.q("providerId"))) out.add(J.obj("id", J.s(h, "id"), "name", J.s(h, "name")));
            return out;
        });
        s.get("housekeeperLeave/housekeeperLeaves/loadMore", r -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject h : workers(r, r.q("providerId"))) ids.add(J.s(h, "id"));
            List<JsonObject> list = r.db.where("leaves", l -> ids.contains(J.s(l, "housekeeperId")));
            list.sort(Comparator.comparing((JsonObject l) -> J.str(l, "fromDate", "")).reversed());
            int page = r.q("page") == null ? 1 : Math.max(1, Integer.parseInt(r.q("page")));
            JsonArray out = new JsonArray();
            for (JsonObject l : list.subList(Math.min(list.size(), (page - 1) * 5), Math.min(list.size(), page * 5)))
                out.add(J.obj("id", J.s(l, "id"), "housekeeperId", J.s(l, "housekeeperId"), "housekeeperName", J.s(r.db.get("housekeepers", J.s(l, "housekeeperId")), "name"),
                        "fromDate", String.valueOf(J.millis(J.s(l, "fromDate"))), "endDate", String.valueOf(J.millis(J.s(l, "endDate"))),
                        "days", J.s(l, "days"), "type", AuthApi.codeValue(r.db, "AUNT_LEAVE_TYPE", J.s(l, "type")), "reason", J.s(l, "reason")));
            return out;
        });
        s.post("housekeeperLeave/addHousekeeperLeave", r -> {
            r.db.add("leaves", leaveFields(r, J.obj("dateCreated", J.now(), "createdBy", r.userId()), r.body()));
            return "创建成功";
        });
        s.put("housekeeperLeave/updateHousekeeperLeave", r -> {
            leaveFields(r, r.db.need("leaves", J.s(r.body(), "id")), r.body());
            return "修改成功";
        });
        s.delete("housekeeperLeave/{id}", r -> {
            r.db.need("leaves", r.p("id"));
            r.db.remove("leaves", r.p("id"));
            return "删除成功";
        });
        s.post("housekeeperEvent/list", r -> {
            JsonObject b = r.body();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : r.db.all("events")) {
                JsonObject h = r.db.get("housekeepers", J.s(e, "housekeeperId"));
                if (!J.list(r.user, "providerIds").contains(J.s(e, "providerId")) || !J.has(J.s(h, "name"), J.s(b, "name"))
                        || !J.has(J.s(h, "phone"), J.s(b, "phone"))) continue;
                if (J.s(b, "startTime") != null && J.day(J.str(e, "endDate", J.s(e, "startDate"))).compareTo(J.day(J.s(b, "startTime"))) < 0) continue;
                if (J.s(b, "endTime") != null && J.day(J.s(e, "startDate")).compareTo(J.day(J.s(b, "endTime"))) > 0) continue;
                list.add(event(r.db, e));
            }
            list.sort(Comparator.comparing((JsonObject e) -> J.str(e, "startDate", "")).reversed());
            return J.page(list, J.i(b, "page"), J.i(b, "pageSize") == 0 ? 20 : J.i(b, "pageSize"));
        });
        s.get("housekeeperEvent/detail/{id}", r -> event(r.db, r.db.need("events", r.p("id"))));
        s.delete("housekeeperEvent/delete/{id}", r -> {
            r.db.need("events", r.p("id"));
            r.db.remove("events", r.p("id"));
            return "删除成功";
        });
        s.post("housekeeperEvent/create", r -> {
            r.db.add("events", eventFields(r, J.obj("dateCreated", J.now(), "createdBy", r.userId()), r.body()));
            return "创建成功";
        });
        s.post("housekeeperEvent/update", r -> {
            eventFields(r, r.db.need("events", J.s(r.body(), "id")), r.body());
            return "更新成功";
        });
        s.get("housekeeper/quickFindHousekeepers", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : workers(r, r.q("providerId")))
                if (J.has(J.s(h, "name"), r.q("quickSearchTerm")) || J.has(J.s(h, "phone"), r.q("quickSearchTerm")))
                    out.add(J.obj("id", J.s(h, "id"), "name", J.s(h, "name"), "phone", J.s(h, "phone"), "choosed", false));
            return out;
        });
        s.get("housekeeper", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : workers(r, r.q("providerId")))
                if (J.has(J.s(h, "phone"), r.q("phone")) && J.has(J.s(h, "name"), r.q("name"))) out.add(worker(r.db, h));
            return out;
        });
        s.get("housekeeper/specialty", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sp : r.db.all("specialties")) out.add(J.pick(sp, "id", "code", "codeValue", "createdBy", "dateCreated", "dateUpdated", "updatedBy"));
            return out;
        });
        s.get("housekeeper/comment/{housekeeperId}", r -> {
            worker(r, r.p("housekeeperId"));
            JsonArray out = new JsonArray();
            for (JsonObject c : r.db.where("comments", c -> J.eq(J.s(c, "housekeeperId"), r.p("housekeeperId")))) {
                JsonObject o = J.pick(c, "id", "orderNo", "comment", "customerName", "customerPhone", "mediaUrls", "score");
                o.addProperty("dateCreated", String.valueOf(J.millis(J.s(c, "dateCreated"))));
                out.add(o);
            }
            return out;
        });
        s.get("housekeeper/{housekeeperId}", r -> worker(r.db, worker(r, r.p("housekeeperId"))));
        s.post("housekeeper/addHousekeeper", r -> {
            JsonObject b = r.body();
            if (r.db.find("housekeepers", "phone", J.s(b, "phone")) != null) throw new Fail("手机号码已存在");
            JsonObject h = workerFields(r, J.obj("status", "ACTIVE", "dateCreated", J.now()), b);
            r.db.add("housekeepers", h);
            return "创建成功";
        });
        s.post("housekeeper/updateHousekeeper", r -> {
            JsonObject b = r.body();
            JsonObject h = worker(r, J.s(b, "id"));
            JsonObject other = r.db.find("housekeepers", "phone", J.s(b, "phone"));
            if (other != null && other != h) throw new Fail("手机号码已存在");
            workerFields(r, h, b);
            return "修改成功";
        });
        s.post("housekeeper/switchAccountStatus/{phone}", r -> {
            JsonObject h = r.db.find("housekeepers", "phone", r.p("phone"));
            if (h == null || !J.list(r.user, "providerIds").contains(J.s(h, "providerId"))) throw new Fail("服务人员不存在");
            boolean frozen = "FROZEN".equals(J.s(h, "status"));
            h.addProperty("status", frozen ? "ACTIVE" : "FROZEN");
            return frozen ? "激活成功" : "冻结成功";
        });
    }

    /** The housekeepers of a provider (of all the caller's providers when none is given). */
    static List<JsonObject> workers(Req r, String providerId) {
        List<String> mine = J.list(r.user, "providerIds");
        return r.db.where("housekeepers", h -> providerId == null ? mine.contains(J.s(h, "providerId")) : J.eq(J.s(h, "providerId"), providerId));
    }

    private static JsonObject worker(Req r, String id) {
        JsonObject h = r.db.get("housekeepers", id);
        if (h == null || !J.list(r.user, "providerIds").contains(J.s(h, "providerId")) && !J.eq(id, J.s(r.user, "housekeeperId")))
            throw new Fail("服务人员不存在");
        return h;
    }

    /** The WorkerInfoModel of a housekeeper. */
    static JsonObject worker(Store db, JsonObject h) {
        JsonObject o = J.pick(h, "id", "name", "phone", "workType", "label", "address", "certificate", "city", "district", "gonganRegistered",
                "headPictureUrl", "idno", "marital", "offDay", "province", "qualification", "remarks", "sex", "seniority");
        o.addProperty("accountButton", "FROZEN".equals(J.s(h, "status")) ? "激活账户" : "冻结账户");
        o.addProperty("providerName", J.s(db.get("providers", J.s(h, "providerId")), "name"));
        o.addProperty("workingCategoryDesc", AuthApi.codeValue(db, "working_category", J.s(h, "workingCategory")));
        o.addProperty("workTypeDesc", AuthApi.codeValue(db, "work_type", J.s(h, "workType")));
        List<String> sp = new ArrayList<>();
        for (String id : J.list(h, "specialtyIds")) sp.add(J.str(db.get("specialties", id), "codeValue", id));
        o.addProperty("specialty", String.join(",", sp));
        JsonArray imgs = new JsonArray();
        for (String u : J.list(h, "imageUrls")) imgs.add(J.obj("imageUrl", u));
        o.add("imageList", imgs);
        return o;
    }

    private static JsonObject workerFields(Req r, JsonObject h, JsonObject b) {
        for (String[] f : new String[][]{{"name", "员工姓名"}, {"sex", "性别"}, {"phone", "手机号码"}, {"workingCategory", "服务类型"},
                {"idno", "身份证号"}, {"providerId", "供应商"}, {"label", "人员标签"}, {"address", "详细地址"}})
            if (J.str(b, f[0], "").isEmpty()) throw new Fail("请填写" + f[1]);
        if (!J.s(b, "phone").matches("1\\d{10}")) throw new Fail("请填写正确的手机号码格式");
        if (!J.s(b, "idno").matches("\\d{17}[\\dXx]")) throw new Fail("请填写正确的身份证格式");
        if (!J.list(r.user, "providerIds").contains(J.s(b, "providerId"))) throw new Fail("供应商不存在");
        J.merge(h, b, "name", "sex", "phone", "workingCategory", "marital", "qualification", "gonganRegistered", "idno", "workType", "label",
                "providerId", "certificate", "seniority", "offDay", "province", "city", "district", "address", "remarks", "headPictureUrl");
        if (b.has("specialtyIdList") && b.get("specialtyIdList").isJsonArray()) h.add("specialtyIds", b.get("specialtyIdList"));
        if (b.has("imageUrls") && b.get("imageUrls").isJsonArray()) h.add("imageUrls", b.get("imageUrls"));
        h.addProperty("dateUpdated", J.now());
        return h;
    }

    private static JsonObject leaveFields(Req r, JsonObject l, JsonObject b) {
        JsonObject h = r.db.get("housekeepers", J.s(b, "housekeeperId"));
        if (h == null) throw new Fail("请选择请假人员");
        if (J.s(b, "fromDate") == null) throw new Fail("请选择开始时间");
        if (J.s(b, "endDate") == null) throw new Fail("请选择结束时间");
        if (J.s(b, "type") == null) throw new Fail("请选择请假类型");
        double days = J.d(b, "days");
        if (days < 0.5) throw new Fail("请假天数不能小于0.5天");
        String from = J.text(J.s(b, "fromDate")), end = J.text(J.s(b, "endDate"));
        if (from.compareTo(end) > 0) throw new Fail("结束时间不能小于开始时间");
        long span = java.time.temporal.ChronoUnit.DAYS.between(J.time(from).toLocalDate(), J.time(end).toLocalDate()) + 1;
        if (span < days) throw new Fail("所选日期和请假天数不符");
        for (JsonObject o : r.db.all("leaves"))
            if (o != l && J.eq(J.s(o, "housekeeperId"), J.s(h, "id")) && J.text(J.s(o, "fromDate")).compareTo(end) <= 0
                    && J.text(J.s(o, "endDate")).compareTo(from) >= 0) throw new Fail("该时间段已有请假记录");
        l.addProperty("housekeeperId", J.s(h, "id"));
        l.addProperty("fromDate", from);
        l.addProperty("endDate", end);
        l.addProperty("days", J.s(b, "days"));
        l.addProperty("type", AuthApi.code(r.db, "AUNT_LEAVE_TYPE", J.s(b, "type")));
        l.add("reason", b.get("reason"));
        return l;
    }

    private static JsonObject event(Store db, JsonObject e) {
        JsonObject h = db.get("housekeepers", J.s(e, "housekeeperId"));
        return J.obj("id", J.s(e, "id"), "phHousekeeperId", J.s(e, "housekeeperId"), "phHousekeeperName", J.s(h, "name"),
                "phHousekeeperPhone", J.s(h, "phone"), "description", J.s(e, "description"), "startDate", J.s(e, "startDate"),
                "endDate", J.s(e, "endDate"), "remark", J.s(e, "remark"), "providerId", J.s(e, "providerId"),
                "type", AuthApi.codeValue(db, "HOUSEKEEPER_EVENT_TYPE", J.s(e, "type")));
    }

    private static JsonObject eventFields(Req r, JsonObject e, JsonObject b) {
        JsonObject h = r.db.get("housekeepers", J.s(b, "housekeeperId"));
        // Without a picked housekeeper the app sends the name field's text ("name" or "name-phone").
        if (h == null && J.s(b, "housekeeperName") != null)
            for (JsonObject o : workers(r, null))
                if (J.eq(J.s(o, "name"), J.s(b, "housekeeperName")) || J.eq(J.s(o, "name") + "-" + J.s(o, "phone"), J.s(b, "housekeeperName"))) h = o;
        if (h == null) throw new Fail("请选择服务人员");
        if (J.s(b, "type") == null) throw new Fail("请选择类型");
        if (J.s(b, "startDate") == null) throw new Fail("请选择开始时间");
        String start = J.text(J.s(b, "startDate")), end = J.text(J.s(b, "endDate"));
        if (end != null && end.compareTo(start) < 0) throw new Fail("结束时间不能小于开始时间");
        e.addProperty("housekeeperId", J.s(h, "id"));
        e.addProperty("providerId", J.s(h, "providerId"));
        e.addProperty("type", AuthApi.code(r.db, "HOUSEKEEPER_EVENT_TYPE", J.s(b, "type")));
        e.addProperty("startDate", start);
        e.add("endDate", J.tree(end));
        e.add("description", b.get("description"));
        e.add("remark", b.get("remark"));
        e.addProperty("dateUpdated", J.now());
        return e;
    }
}
