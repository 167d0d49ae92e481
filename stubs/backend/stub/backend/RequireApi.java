// Stand-in for the app's backend: customer requirements and their follow records, complaints, customer tags
// and the CRM promotion customers (claim, pin, follow-up events).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import stub.backend.BackendServer.Fail;
import stub.backend.BackendServer.Req;

final class RequireApi {
    private RequireApi() {
    }

    static void register(BackendServer s) {
        s.post("phCrmCustomerRequirement/queryCustomerRequirementForPage/{page}/{pageSize}", r -> {
            JsonObject b = r.body();
            List<JsonObject> list = r.db.where("requirements", q -> J.has(J.s(q, "name"), J.s(b, "name")) && J.has(J.s(q, "phone"), J.s(b, "phone"))
                    && (J.s(b, "city") == null || J.eq(J.s(q, "city"), J.s(b, "city")))
                    && (J.s(b, "requirementCatalog") == null || J.eq(J.s(q, "requirementCatalog"), J.s(b, "requirementCatalog"))));
            list.sort(Comparator.comparing((JsonObject q) -> J.i(q, "closed")).thenComparing(q -> J.str(q, "followTime", "")));
            JsonObject page = J.page(list, Integer.parseInt(r.p("page")), Integer.parseInt(r.p("pageSize")));
            JsonArray shown = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("list")) shown.add(requirement(r.db, e.getAsJsonObject()));
            page.add("list", shown);
            return page;
        });
        s.get("phCrmCustomerRequirement/queryCustomerRequirementByCustomerId/{customerId}", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : r.db.where("requirements", q -> J.eq(J.s(q, "customerId"), r.p("customerId")))) out.add(requirement(r.db, q));
            return out;
        });
        s.get("phCrmCustomerRequirement/queryCustomerRequirementById/{id}", r -> {
            JsonObject q = r.db.need("requirements", r.p("id"));
            JsonObject o = requirement(r.db, q);
            o.remove("closed");
            JsonArray events = new JsonArray();
            for (JsonElement e : q.has("events") ? q.getAsJsonArray("events") : new JsonArray()) events.add(e);
            o.add("activityEventList", events);
            o.add("statuses", AuthApi.codes(r.db, "CUSTOMER_REQ_STATUS", false));
            return o;
        });
        s.post("phCrmCustomerRequirement/saveCustomerRequirement", r -> {
            JsonObject b = r.body();
            if (J.s(b, "phone") == null) throw new Fail("请填写手机号");
            if (J.s(b, "name") == null) throw new Fail("请填写姓名");
            if (J.s(b, "requirementCatalog") == null) throw new Fail("请选择需求类型");
            JsonObject c = r.db.find("customers", "phone", J.s(b, "phone"));
            JsonObject q = J.pick(b, "name", "phone", "address", "requirementCatalog", "followTime", "remark", "city");
            q.addProperty("customerId", J.s(c, "id"));
            q.addProperty("requirementStatus", J.str(b, "requirementStatus", "NEW"));
            q.addProperty("closed", 0);
            q.addProperty("dateCreated", J.now());
            q.addProperty("createdBy", r.userId());
            q.add("events", new JsonArray());
            r.db.add("requirements", q);
            return J.s(q, "id");
        });
        s.post("phCrmCustomerRequirement/saveCustomerRequirementFollowRecord", r -> {
            JsonObject b = r.body();
            JsonObject q = r.db.need("requirements", J.s(b, "id"));
            if (J.i(q, "closed") != 0) throw new Fail("需求已关闭");
            boolean close = J.i(b, "closed") == 1;
            if (!close && J.s(b, "followTime") == null) throw new Fail("请填写下次跟进时间！");
            String status = close ? "CLOSED" : J.str(b, "requirementStatus", J.s(q, "requirementStatus"));
            q.addProperty("requirementStatus", status);
            if (close) q.addProperty("closed", 1);
            else q.addProperty("followTime", J.s(b, "followTime"));
            q.addProperty("dateUpdated", J.now());
            if (!q.has("events")) q.add("events", new JsonArray());
            q.getAsJsonArray("events").add(J.obj("id", r.db.nextId(), "actionCode", status, "actionName",
                    AuthApi.codeValue(r.db, "CUSTOMER_REQ_STATUS", status), "actionDt", J.now(), "actionRemark", J.s(b, "remark"),
                    "actionPromotor", r.userId(), "promotorName", J.s(r.user, "name"), "customerId", J.s(q, "customerId"), "dateCreated", J.now()));
            return close ? "已关闭" : "保存成功";
        });
        s.get("housekeepComplaint", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : r.db.all("complaints")) {
                JsonObject sv = r.db.get("services", J.s(c, "serviceDetailId"));
                JsonObject app = TaskApi.app(r.db, sv);
                if (sv == null || !TaskApi.visible(r, sv)) continue;
                if (r.q("housekeeperId") != null && !List.of(J.str(c, "housekeeperIds", "").split(",")).contains(r.q("housekeeperId"))) continue;
                if (r.q("complaintMonth") != null && !J.day(J.s(c, "dateCreated")).startsWith(r.q("complaintMonth"))) continue;
                if (r.q("city") != null && !J.eq(J.s(TaskApi.addr(r.db, app), "city"), r.q("city"))) continue;
                out.add(J.obj("orderNo", J.s(app, "orderNo"), "status", J.s(c, "status"), "statusDesc", AuthApi.codeValue(r.db, "COMPLAINT_STATUS", J.s(c, "status")),
                        "level", AuthApi.codeValue(r.db, "COMPLAINT_LEVEL", J.s(c, "level")), "content", J.s(c, "content"),
                        "customerName", J.s(TaskApi.customer(r.db, app), "name"), "address", TaskApi.fullAddress(TaskApi.addr(r.db, app)),
                        "actualStartDate", millis(J.s(sv, "actualStartDate")), "actualEndDate", millis(J.s(sv, "actualEndDate")),
                        "serviceDetailId", J.s(sv, "id"), "housekeeperNames", String.join(",", TaskApi.names(r.db, List.of(J.str(c, "housekeeperIds", "").split(","))))));
            }
            return out;
        });
        s.post("service/complaint", r -> {
            JsonObject b = r.body();
            JsonObject sv = TaskApi.service(r, J.s(b, "serviceDetailId"));
            if (J.s(b, "housekeeperIds") == null || J.s(b, "housekeeperIds").isEmpty()) throw new Fail("请选择投诉对象");
            if (J.s(b, "status") == null) throw new Fail("请选择状态");
            if (J.s(b, "level") == null) throw new Fail("请选择等级");
            JsonObject c = J.s(b, "id") != null ? r.db.need("complaints", J.s(b, "id")) : r.db.add("complaints", J.obj("dateCreated", J.now(), "createdBy", r.userId()));
            J.merge(c, b, "appointmentId", "serviceDetailId", "customerId", "housekeeperIds", "content", "status", "level");
            c.addProperty("appointmentId", J.s(sv, "appointmentId"));
            c.addProperty("dateUpdated", J.now());
            return "生成投诉成功";
        });
        s.get("phCrmCustomerTags/queryTagsByCustomerId", r -> tags(r, customerOf(r.db, r.q("customerId"))));
        s.get("phCrmCustomerTags/queryTagsByServiceDetailId", r -> tags(r, J.s(TaskApi.app(r.db, TaskApi.service(r, r.q("serviceDetailId"))), "customerId")));
        s.post("phCrmCustomerTags/updateCustomerTags", r -> {
            JsonObject b = r.body();
            String cid = customerOf(r.db, J.s(b, "customerId"));
            List<String> ids = J.list(b, "tagIds");
            for (String id : ids) r.db.need("tags", id);
            r.db.need("customers", cid).add("tagIds", J.arr(ids));
            return "更新成功";
        });
        s.post("phCrmActivity/phCrmActivityCustomers", r -> actCustomers(r, r.body(), null));
        s.post("phCrmActivity/myClaimedCustomers2", r -> actCustomers(r, r.body(), r.userId()));
        s.post("phCrmActivity/claimOneCustomer", r -> {
            JsonObject b = r.body();
            JsonObject a = r.db.get("activityCustomers", J.s(b, "activityCustomerId"));
            if (a == null) a = r.db.where("activityCustomers", x -> J.eq(J.s(x, "customerId"), J.s(b, "customerId"))
                    && J.eq(J.s(x, "activityId"), J.s(b, "activityId"))).stream().findFirst().orElseThrow(() -> new Fail("客户不存在"));
            a.addProperty("promotorUserId", r.userId());
            a.addProperty("promotorName", J.s(r.user, "name"));
            a.addProperty("dateUpdated", J.now());
            addEvent(r, a, "CLAIM", "领取客户", null, null);
            return "认领成功";
        });
        s.post("phCrmActivity/fixCrmCustomer", r -> {
            JsonObject b = r.body();
            JsonObject a = r.db.need("activityCustomers", J.s(b, "id"));
            if (!J.eq(J.s(a, "promotorUserId"), r.userId())) throw new Fail("不是你领取的客户");
            a.addProperty("fixed", J.i(b, "fixed") == 1);
            return J.i(b, "fixed") == 1 ? "置顶成功" : "取消置顶成功";
        });
        s.get("phCrmActivity/phCrmActivityEvents", r -> {
            JsonObject a = r.db.need("activityCustomers", r.q("activityCustomerId"));
            List<JsonObject> list = r.db.where("crmEvents", e -> J.eq(J.s(e, "activityCustomerId"), J.s(a, "id")));
            list.sort(Comparator.comparing((JsonObject e) -> J.str(e, "actionDt", "")).reversed());
            return J.page(list, r.q("page") == null ? 1 : Integer.parseInt(r.q("page")), r.q("pageSize") == null ? 20 : Integer.parseInt(r.q("pageSize")));
        });
        s.post("phCrmActivity/addCrmEvent", r -> {
            JsonObject b = r.body();
            JsonObject a = r.db.need("activityCustomers", J.s(b, "activityCustomerId"));
            if (J.s(b, "action_code") == null) throw new Fail("请选择事件类型");
            addEvent(r, a, J.s(b, "action_code"), J.str(b, "action_name", AuthApi.codeValue(r.db, "CUSTOMER_RELATIONSHIP", J.s(b, "action_code"))),
                    J.s(b, "action_remark"), null);
            a.addProperty("crmStage", J.s(b, "action_code"));
            return "添加成功";
        });
    }

    private static String millis(String t) {
        return t == null ? null : String.valueOf(J.millis(t));
    }

    static JsonObject requirement(Store db, JsonObject q) {
        JsonObject o = q.deepCopy();
        o.remove("events");
        o.addProperty("statusValue", AuthApi.codeValue(db, "CUSTOMER_REQ_STATUS", J.s(q, "requirementStatus")));
        o.addProperty("catalogValue", AuthApi.codeValue(db, "CUSTOMER_REQ_CATALOG", J.s(q, "requirementCatalog")));
        o.addProperty("closed", J.i(q, "closed"));
        JsonObject a = activityCustomer(db, J.s(q, "customerId"));
        o.addProperty("activityCustomerId", J.s(a, "id"));
        return o;
    }

    /** The ComplainModel of a complaint. */
    static JsonObject complaint(Store db, JsonObject c) {
        JsonObject o = J.pick(c, "id", "appointmentId", "content", "createdBy", "customerId", "dateCreated", "dateUpdated", "housekeepCommentId",
                "housekeeperIds", "remark", "serviceDetailId", "solution", "status", "updatedBy");
        o.addProperty("level", J.s(c, "level"));
        o.addProperty("deleted", false);
        JsonArray hks = new JsonArray();
        for (String id : J.str(c, "housekeeperIds", "").split(","))
            if (!id.isEmpty()) hks.add(J.obj("housekeeperId", id, "housekeeperName", J.s(db.get("housekeepers", id), "name"),
                    "serviceDetailId", J.s(c, "serviceDetailId"), "checked", false));
        o.add("choosedHouseKeepers", hks);
        return o;
    }

    static JsonObject activityCustomer(Store db, String customerId) {
        return db.find("activityCustomers", "customerId", customerId);
    }

    /** The customer id behind an activity-customer id or a customer id. */
    private static String customerOf(Store db, String id) {
        JsonObject a = db.get("activityCustomers", id);
        if (a != null) return J.s(a, "customerId");
        if (db.get("customers", id) == null) throw new Fail("客户不存在");
        return id;
    }

    /** Every tag, with the customer's own ones marked by a non-zero activityCustomerId. */
    private static JsonObject tags(Req r, String customerId) {
        JsonObject c = r.db.need("customers", customerId);
        JsonObject a = activityCustomer(r.db, customerId);
        String owner = a != null ? J.s(a, "id") : customerId;
        List<String> mine = J.list(c, "tagIds");
        JsonArray list = new JsonArray();
        for (JsonObject t : r.db.all("tags")) {
            JsonObject o = J.pick(t, "id", "tagName", "tagGroup", "tagGroupId", "tagCategory", "tagDesc", "tagSpecialType");
            o.addProperty("activityCustomerId", mine.contains(J.s(t, "id")) ? Integer.parseInt(owner) : 0);
            list.add(o);
        }
        return J.obj("activityCustomerId", owner, "tagsList", list);
    }

    /** The share of all tags that the customer carries, as the list shows it ("40%"). */
    private static String tagRatio(Store db, String customerId) {
        int all = db.all("tags").size();
        int mine = J.list(db.get("customers", customerId), "tagIds").size();
        return all == 0 ? "0%" : Math.round(100.0 * mine / all) + "%";
    }

    private static JsonObject actCustomers(Req r, JsonObject b, String mine) {
        String claimed = J.s(b, "claimedOrNot");
        List<JsonObject> list = r.db.where("activityCustomers", a -> (mine == null || J.eq(J.s(a, "promotorUserId"), mine))
                && (claimed == null || ("Y".equals(claimed) || "1".equals(claimed)) == (J.s(a, "promotorUserId") != null))
                && J.has(J.s(a, "name"), J.s(b, "name")) && J.has(J.s(a, "phone"), J.s(b, "phone")) && J.has(J.s(a, "address"), J.s(b, "address"))
                && (J.s(b, "city") == null || J.eq(J.s(a, "city"), J.s(b, "city"))) && (J.s(b, "area") == null || J.eq(J.s(a, "district"), J.s(b, "area")))
                && (J.s(b, "activityId") == null || J.eq(J.s(a, "activityId"), J.s(b, "activityId")))
                && (J.s(b, "customerId") == null || J.eq(J.s(a, "customerId"), J.s(b, "customerId")))
                && (J.s(b, "tagCode") == null || J.list(r.db.get("customers", J.s(a, "customerId")), "tagIds").contains(J.s(b, "tagCode"))
                    || J.eq(J.s(a, "tagCode"), J.s(b, "tagCode")))
                && (J.s(b, "crmStage") == null || J.eq(J.s(a, "crmStage"), J.s(b, "crmStage"))));
        list.sort(Comparator.comparing((JsonObject a) -> !J.b(a, "fixed")));
        JsonObject page = J.page(list, J.i(b, "page"), J.i(b, "pageSize"));
        JsonArray shown = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = J.pick(a, "activityId", "address", "appointmentId", "cardExpiredDt", "city", "customerId", "district", "familyInfo",
                    "hasHousekeepCard", "housekeepCardInfo", "housekeepOrders", "id", "name", "phone", "promotorUserId", "promotorName", "tagName");
            o.addProperty("fixed", J.b(a, "fixed"));
            o.addProperty("tagWeightRatio", tagRatio(r.db, J.s(a, "customerId")));
            shown.add(o);
        }
        page.add("list", shown);
        return page;
    }

    private static void addEvent(Req r, JsonObject a, String code, String name, String remark, String orderId) {
        r.db.add("crmEvents", J.obj("actionCode", code, "actionDt", J.now(), "actionName", name, "actionPromotor", r.userId(),
                "promotorName", J.s(r.user, "name"), "actionRemark", remark, "activityCustomerId", J.s(a, "id"), "activityId", J.s(a, "activityId"),
                "customerId", J.s(a, "customerId"), "dateCreated", J.now(), "orderId", orderId));
    }
}
