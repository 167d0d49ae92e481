// Stand-in for the app's backend: appointments and their orders (to-do lists, search, detail, status,
// payment, service records and periods, dispatch, dry-clean arrangement), customers and their addresses,
// mall goods orders and delivery, group buys, follow-up logs and service-card claims.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer.Fail;
import stub.backend.BackendServer.Req;

final class AppointApi {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private AppointApi() {
    }

    static void register(BackendServer s) {
        s.get("appointment/menuInfo/{providerId}", r -> {
            JsonObject p = r.db.need("providers", r.p("providerId"));
            JsonArray types = new JsonArray();
            JsonObject menus = new JsonObject();
            for (String t : J.str(p, "type", "").split(",")) {
                JsonObject stage = r.db.find("todoStages", "code", t);
                if (stage == null) continue;
                types.add(J.obj(t, J.s(stage, "name")));
                JsonArray items = new JsonArray();
                for (JsonElement e : stage.getAsJsonArray("items")) {
                    JsonObject it = e.getAsJsonObject();
                    items.add(J.obj(J.s(it, "name"), J.s(it, "code")));
                }
                menus.add(t, items);
            }
            return J.obj("menuInfo", menus, "providerTypes", types);
        });
        s.get("appointment/fetch/{stageInfo}/{providerType}/{isOneRole}", r -> {
            String item = r.p("stageInfo"), type = r.p("providerType");
            if (r.db.find("todoStages", "code", item) != null) { // the caller may pass the two the other way round
                item = r.p("providerType");
                type = r.p("stageInfo");
            }
            String pid = r.q("providerId");
            if (pid == null || r.db.get("providers", pid) == null) pid = r.db.get("providers", r.p("isOneRole")) != null ? r.p("isOneRole") : null;
            JsonArray out = new JsonArray();
            for (JsonObject a : todo(r, type, item, pid)) out.add(todoModel(r.db, a));
            return out;
        });
        s.get("appointment/unpayed", r -> todoList(r, todo(r, null, "unpaid", r.q("providerId"))));
        s.get("appointment/unconfirmed", r -> todoList(r, todo(r, null, "preContact", r.q("providerId"))));
        s.get("appointment/uncheckedOrderCount", r -> {
            int n = 0;
            JsonObject p = r.db.get("providers", r.q("providerId"));
            for (String t : J.str(p, "type", "").split(",")) {
                JsonObject stage = r.db.find("todoStages", "code", t);
                if (stage == null || t.equals("MALL")) continue;
                for (JsonElement e : stage.getAsJsonArray("items")) n += todo(r, t, J.s(e.getAsJsonObject(), "code"), r.q("providerId")).size();
            }
            return String.valueOf(n);
        });
        s.get("appointment/stageInfo/{type}", r -> {
            Map<String, String> m = new LinkedHashMap<>();
            for (JsonElement e : AuthApi.codes(r.db, "APPOINTMENT_STATUS_" + r.p("type"), false))
                m.put(J.s(e.getAsJsonObject(), "code"), J.s(e.getAsJsonObject(), "codeValue"));
            return m;
        });
        s.get("appointment/search", r -> {
            List<JsonObject> list = r.db.where("appointments", a -> mine(r, a) && J.has(J.s(cust(r.db, a), "name"), r.q("name"))
                    && J.has(J.s(cust(r.db, a), "phone"), r.q("phone")) && J.has(TaskApi.fullAddress(TaskApi.addr(r.db, a)), r.q("address"))
                    && J.has(J.s(a, "orderNo"), r.q("orderNo")));
            return todoList(r, list);
        });
        s.get("appointment/showSameAppointment/{appointmentId}", r -> {
            JsonObject app = app(r, r.p("appointmentId"));
            return todoList(r, r.db.where("appointments", a -> mine(r, a) && J.eq(J.s(a, "customerId"), J.s(app, "customerId"))));
        });
        s.get("appointment/{appointmentId}", r -> {
            JsonObject a = app(r, r.p("appointmentId"));
            JsonObject c = cust(r.db, a), ad = TaskApi.addr(r.db, a);
            return J.obj("customerId", J.s(a, "customerId"), "statusAlias2", statusName(r.db, a), "orderNo", J.s(a, "orderNo"),
                    "name", J.s(c, "name"), "phone", J.s(c, "phone"), "providerId", J.s(a, "providerId"), "address", TaskApi.fullAddress(ad),
                    "district", J.str(ad, "district", ""), "orderDuration", J.s(a, "orderDuration"), "orderCategory", J.s(a, "orderCategory"),
                    "orderType", J.s(a, "orderType"), "componentInstances", instances(r.db, a), "remark", J.s(a, "remark"), "remarkEx", J.s(a, "remarkEx"));
        });
        s.get("appointment/orders/{appointmentId}", r -> {
            app(r, r.p("appointmentId"));
            JsonArray out = new JsonArray();
            for (JsonObject o : r.db.where("orders", o -> J.eq(J.s(o, "appointmentId"), r.p("appointmentId")))) out.add(order(o));
            return out;
        });
        s.get("appointment/serviceDetail/{appointmentId}", r -> {
            JsonObject a = app(r, r.p("appointmentId"));
            JsonArray current = new JsonArray(), history = new JsonArray();
            List<JsonObject> list = r.db.where("services", sv -> J.eq(J.s(sv, "appointmentId"), J.s(a, "id")));
            list.sort(Comparator.comparing(sv -> J.text(J.s(sv, "expStartDate"))));
            for (JsonObject sv : list) {
                JsonArray hks = new JsonArray();
                for (String id : J.list(sv, "housekeeperIds")) hks.add(J.obj("id", id, "name", J.s(r.db.get("housekeepers", id), "name")));
                JsonObject rec = J.obj("id", J.s(sv, "id"), "ack", J.s(sv, "ack"), "actualEndDate", J.s(sv, "actualEndDate"),
                        "actualStartDate", J.s(sv, "actualStartDate"), "appointmentId", J.s(a, "id"), "appointmentName", J.str(cust(r.db, a), "name", ""),
                        "expEndDate", J.s(sv, "expEndDate"), "expStartDate", J.s(sv, "expStartDate"), "housekeepers", hks,
                        "serviceName", J.s(a, "serviceTypeTitle"), "status", J.str(sv, "status", ""), "index", J.s(sv, "seq"),
                        "selfAppointment", J.b(a, "selfAppointment"));
                boolean past = "SERVICED".equals(J.s(sv, "status")) || "CANCEL".equals(J.s(sv, "status"))
                        || J.text(J.s(sv, "expStartDate")).compareTo(J.today()) < 0;
                (past ? history : current).add(rec);
            }
            return J.obj("currentServiceDetails", current, "historyServiceDetails", history);
        });
        s.post("appointment/updateStatus", r -> {
            JsonObject a = app(r, r.q("appointmentId"));
            String st = r.q("status");
            if (AuthApi.codes(r.db, "APPOINTMENT_STATUS_" + J.s(a, "orderType"), false).asList().stream()
                    .noneMatch(e -> J.eq(J.s(e.getAsJsonObject(), "code"), st))) throw new Fail("无效的预约状态");
            a.addProperty("status", st);
            if ("CANCELLED".equals(st))
                for (JsonObject sv : r.db.where("services", sv -> J.eq(J.s(sv, "appointmentId"), J.s(a, "id")) && "INIT".equals(J.s(sv, "status"))))
                    sv.addProperty("status", "CANCEL");
            return "预约状态已更新";
        });
        s.post("appointment/confirmPayment/{orderId}/{type}", r -> {
            JsonObject o = order(r, r.p("orderId"));
            if (!"APP_INIT".equals(J.s(o, "orderStatus")) && !"SUBMITTED".equals(J.s(o, "orderStatus"))) throw new Fail("订单不是待支付状态");
            if (AuthApi.codes(r.db, "PAY_WAY", false).asList().stream().noneMatch(e -> J.eq(J.s(e.getAsJsonObject(), "code"), r.p("type"))))
                throw new Fail("无效的支付方式");
            o.addProperty("orderStatus", "CONFIRMED");
            o.addProperty("payWay", r.p("type"));
            o.addProperty("payDate", J.now());
            return "确认支付成功";
        });
        s.get("appointmentService/payForAnother/{orderId}", r -> {
            JsonObject o = order(r, r.p("orderId"));
            if ("CONFIRMED".equals(J.s(o, "orderStatus"))) throw new Fail("订单已支付");
            return r.server.url() + "pay/" + J.s(o, "orderId") + "?amount=" + J.s(o, "orderTotal");
        });
        s.post("appointmentService/sendOrderMsg/{orderId}", r -> {
            JsonObject o = order(r, r.p("orderId"));
            o.addProperty("msgSent", J.now());
            return "推送成功";
        });
        s.post("appointment/addServiceDetail", r -> {
            JsonObject b = r.body();
            JsonObject a = app(r, J.s(b, "appointmentId"));
            if (J.s(b, "expStartDate") == null) throw new Fail("未选择开始时间");
            String start = J.text(J.s(b, "expStartDate"));
            String end = J.s(b, "expEndDate") != null ? J.text(J.s(b, "expEndDate"))
                    : J.time(start).plusMinutes((long) (60 * Math.max(1, J.d(a, "orderDuration")))).format(J.TIME);
            newService(r.db, a, start, end, new ArrayList<>(), null);
            return "添加成功";
        });
        s.post("appointment/deleteServiceDetail/{id}", r -> {
            JsonObject sv = TaskApi.service(r, r.p("id"));
            if (J.s(sv, "actualStartDate") != null) throw new Fail("已开始的服务不能删除");
            r.db.remove("services", r.p("id"));
            return "删除成功";
        });
        s.post("appointment/assignProvider", r -> {
            JsonObject b = r.body();
            JsonObject a = app(r, J.s(b, "id"));
            if (J.s(b, "providerId") == null) throw new Fail("请先选择供应商");
            a.addProperty("providerId", r.db.need("providers", J.s(b, "providerId")).get("id").getAsString());
            for (JsonObject sv : r.db.where("services", sv -> J.eq(J.s(sv, "appointmentId"), J.s(a, "id")) && "INIT".equals(J.s(sv, "status")))) {
                sv.remove("providerId");
                sv.add("housekeeperIds", new JsonArray());
            }
            return "分派成功";
        });
        s.post("appointment/order/link/{orderNo}/{parentOrderNo}", r -> {
            JsonObject o = byNumber(r, r.p("orderNo"));
            JsonObject parent = byNumber(r, r.p("parentOrderNo"));
            if (o == parent) throw new Fail("不能绑定自身");
            o.addProperty("parentOrderNo", J.s(parent, "orderNumber"));
            return "绑定成功";
        });
        s.post("appointmentService/contact/{id}", r -> {
            JsonObject a = app(r, r.p("id"));
            a.addProperty("contactStatus", r.q("contact") == null ? "CONTACTED" : r.q("contact"));
            return "更新成功";
        });
        s.get("appointmentService/period/{appointmentId}", r -> {
            JsonObject a = app(r, r.p("appointmentId"));
            JsonObject per = a.has("period") ? a.getAsJsonObject("period") : new JsonObject();
            JsonArray details = new JsonArray();
            for (JsonElement e : per.has("servicePeriodDetails") ? per.getAsJsonArray("servicePeriodDetails") : new JsonArray()) details.add(e);
            return J.obj("appointmentId", J.s(a, "id"), "availableCardTypes", AuthApi.codes(r.db, "CARD_TYPE", false),
                    "availableFrequencies", AuthApi.codes(r.db, "FREQUENCY", false), "cardType", AuthApi.codeValue(r.db, "CARD_TYPE", J.s(a, "cardType")),
                    "frequency", AuthApi.codeValue(r.db, "FREQUENCY", J.s(a, "frequency")), "serviceDetailCount", J.s(per, "serviceDetailCount"), "servicePeriodDetails", details,
                    "startDate", J.s(per, "startDate"));
        });
        s.post("appointmentService/createServiceDetail", r -> {
            JsonObject b = r.body();
            JsonObject a = app(r, J.s(b, "appointmentId"));
            if (J.s(b, "startDate") == null) throw new Fail("请选择开始时间");
            List<String> days = new ArrayList<>();
            for (JsonElement e : b.has("servicePeriodDetails") && b.get("servicePeriodDetails").isJsonArray() ? b.getAsJsonArray("servicePeriodDetails") : new JsonArray()) {
                JsonObject d = e.getAsJsonObject();
                if (J.s(d, "startTime") == null || J.s(d, "endTime") == null || List.of(WEEK).indexOf(J.s(d, "weekday")) < 0)
                    throw new Fail("服务周期不完整");
                days.add(J.s(d, "weekday"));
            }
            if (days.isEmpty()) throw new Fail("请添加服务周期");
            int count = J.i(b, "serviceDetailCount");
            if (count <= 0) throw new Fail("请填写服务次数");
            String frequency = J.s(b, "frequency"); // the app sends the frequency's text (codeValue)
            for (JsonElement e : AuthApi.codes(r.db, "FREQUENCY", false))
                if (J.eq(J.s(e.getAsJsonObject(), "codeValue"), frequency)) frequency = J.s(e.getAsJsonObject(), "code");
            int step = "BIWEEKLY".equals(frequency) ? 2 : 1;
            LocalDate from = LocalDate.parse(J.day(J.s(b, "startDate")));
            r.db.all("services").removeIf(sv -> J.eq(J.s(sv, "appointmentId"), J.s(a, "id")) && J.s(sv, "actualStartDate") == null
                    && "INIT".equals(J.s(sv, "status")) && J.day(J.s(sv, "expStartDate")).compareTo(from.toString()) >= 0);
            int made = 0;
            for (LocalDate d = from; made < count; d = d.plusDays(1)) {
                long week = java.time.temporal.ChronoUnit.WEEKS.between(from, d);
                if (week % step != 0) continue;
                for (JsonElement e : b.getAsJsonArray("servicePeriodDetails")) {
                    JsonObject p = e.getAsJsonObject();
                    if (made < count && J.eq(J.s(p, "weekday"), WEEK[d.getDayOfWeek().getValue() - 1])) {
                        newService(r.db, a, d + " " + J.s(p, "startTime"), d + " " + J.s(p, "endTime"), new ArrayList<>(), null);
                        made++;
                    }
                }
            }
            J.merge(a, b, "cardType", "frequency");
            a.add("period", J.pick(b, "serviceDetailCount", "servicePeriodDetails", "startDate"));
            return "生成成功";
        });
        s.post("appointment/createOrder/{appointmentId}", r -> {
            JsonObject a = app(r, r.p("appointmentId"));
            return newOrder(r, a, r.q("name"), r.q("money"));
        });
        s.post("appointment/order/addAttachment", r -> {
            JsonObject b = r.body();
            JsonObject o = order(r, J.s(b, "orderId"));
            if (!o.has("media")) o.add("media", new JsonArray());
            for (String u : J.list(b, "mediaList")) if (!J.list(o, "media").contains(u)) o.getAsJsonArray("media").add(u);
            return "附件上传成功";
        });
        s.post("appointment/order/cancel/{orderId}", r -> {
            JsonObject o = order(r, r.p("orderId"));
            if ("CONFIRMED".equals(J.s(o, "orderStatus")) || "COMPLETED".equals(J.s(o, "orderStatus"))) throw new Fail("已支付的订单不能取消");
            o.addProperty("orderStatus", "CANCELLED");
            return "订单已取消";
        });
        s.post("appointment/order/transfer/{orderId}/{appointNo}", r -> {
            JsonObject o = order(r, r.p("orderId"));
            JsonObject to = r.db.find("appointments", "orderNo", r.p("appointNo"));
            if (to == null) to = r.db.get("appointments", r.p("appointNo"));
            if (to == null || !mine(r, to)) throw new Fail("预约号不存在");
            o.addProperty("appointmentId", J.s(to, "id"));
            return "订单移交成功";
        });
        s.post("appointment/arrangeServiceDetail", r -> {
            JsonObject b = r.body();
            JsonObject a = app(r, J.s(b, "appointmentId"));
            if (J.s(b, "startDate") == null || J.s(b, "startDate").isEmpty()) throw new Fail("请选择开始时间");
            List<String> ids = J.list(b, "housekeeperIds");
            if (ids.isEmpty()) throw new Fail("请选择服务人员");
            for (String id : ids) r.db.need("housekeepers", id);
            String label = J.str(b, "label", "取件");
            if (label.equals("取件") && !"ACK".equals(J.s(a, "status"))) throw new Fail("预约还未接单");
            if (label.equals("送回") && !"COLLECT".equals(J.s(a, "status"))) throw new Fail("衣物还未取件");
            String start = J.text(J.s(b, "startDate"));
            r.db.all("services").removeIf(sv -> J.eq(J.s(sv, "appointmentId"), J.s(a, "id")) && J.eq(J.s(sv, "label"), label)
                    && J.s(sv, "actualStartDate") == null);
            newService(r.db, a, start, J.time(start).plusMinutes(30).format(J.TIME), ids, label);
            return "安排成功";
        });
        s.post("appointment/acknowledge/{appointmentId}", r -> {
            JsonObject a = app(r, r.p("appointmentId"));
            if (!"PRE_ACK".equals(J.s(a, "status"))) throw new Fail("预约已接单");
            a.addProperty("status", "ACK");
            return "接单成功";
        });
        s.get("appointmentService/prepareAppointmentV2", r -> prepare(r, r.db.need("customers", r.q("customerId"))));
        s.get("appointmentService/prepareAppointment", r -> prepare(r, r.db.need("customers", r.q("customerId"))));
        s.get("appointmentService/prepareAppointmentEdit", r -> {
            JsonObject a = app(r, r.q("appointmentId"));
            JsonObject ap = appointment(r.db, a);
            JsonObject basic = r.db.get("serviceBasics", J.s(a, "serviceBasicId"));
            if (basic != null) {
                JsonObject sb = basic.deepCopy();
                JsonObject values = a.has("components") ? a.getAsJsonObject("components") : new JsonObject();
                for (JsonElement e : sb.getAsJsonArray("components")) {
                    JsonObject c = e.getAsJsonObject();
                    JsonArray saved = new JsonArray();
                    for (String v : J.list(values, J.str(c, "nameLang", ""))) saved.add(J.obj("appointmentId", J.s(a, "id"), "value", v, "componentOptionId", v));
                    if (c.has("options")) for (JsonElement o : c.getAsJsonArray("options"))
                        if (J.list(values, J.str(c, "nameLang", "")).contains(J.s(o.getAsJsonObject(), "id"))) o.getAsJsonObject().addProperty("checked", true);
                    c.add("savedValues", saved);
                }
                ap.add("serviceBasic", sb);
            }
            ap.addProperty("source", J.s(a, "source"));
            return J.obj("appointment", ap, "addresses", addresses(r.db, J.s(a, "customerId")), "providers", providerList(r));
        });
        s.post("appointmentService/appointment", r -> {
            JsonObject b = r.body();
            JsonObject c = r.db.need("customers", J.s(b, "customerId"));
            JsonObject basic = r.db.get("serviceBasics", J.s(b, "serviceBasicId"));
            if (basic == null) throw new Fail("请选择详细类型");
            JsonObject a = J.obj("id", r.db.nextId(), "customerId", J.s(c, "id"), "status", "NEW", "contactStatus", "UNCONTACTED",
                    "dateCreated", J.now(), "orderType", J.s(basic, "orderType"), "orderCategory", J.s(basic, "orderCategory"),
                    "providerId", J.str(b, "providerId", J.s(r.user, "providerId")));
            a.addProperty("orderNo", "A" + J.s(a, "id"));
            fill(r, a, b, basic);
            if ("DRYCLEAN".equals(J.s(a, "orderType"))) a.addProperty("status", "PRE_ACK");
            r.db.add("appointments", a);
            if (J.s(a, "orderDate") != null && !"DRYCLEAN".equals(J.s(a, "orderType"))) {
                String start = J.text(J.s(a, "orderDate"));
                String[] t = J.str(a, "orderTime", "").split("-");
                String end = t.length == 2 ? start.substring(0, 11) + t[1] + ":00" : J.time(start).plusHours(Math.max(1, J.i(a, "orderDuration"))).format(J.TIME);
                newService(r.db, a, start, end, new ArrayList<>(), null);
            }
            return J.s(a, "id");
        });
        s.post("appointmentService/updateAppointment", r -> {
            JsonObject b = r.body();
            JsonObject a = app(r, J.s(b, "id"));
            fill(r, a, b, r.db.get("serviceBasics", J.str(b, "serviceBasicId", J.s(a, "serviceBasicId"))));
            J.merge(a, b, "providerId");
            return "修改成功";
        });
        s.post("appointmentService/createCustomer", r -> {
            String phone = r.q("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("手机号码格式错误");
            if (r.db.find("customers", "phone", phone) != null) throw new Fail("该手机号已是客户");
            JsonObject c = r.db.add("customers", J.obj("name", "客户" + phone.substring(7), "phone", phone, "balance", "0.00",
                    "subscribed", "false", "city", J.s(r.user, "city")));
            return J.obj("customerId", J.s(c, "id"), "name", J.s(c, "name"), "phone", phone);
        });
        s.get("appointmentService/searchCustomer", r -> {
            JsonArray out = new JsonArray();
            if (r.q("name") == null && r.q("phone") == null && r.q("wechatNickname") == null) return out;
            for (JsonObject c : r.db.all("customers")) {
                if (!J.has(J.s(c, "name"), r.q("name")) || !J.has(J.s(c, "phone"), r.q("phone")) || !J.has(J.s(c, "wechatNickname"), r.q("wechatNickname"))) continue;
                JsonArray addrs = new JsonArray();
                for (JsonObject ad : r.db.where("addresses", ad -> J.eq(J.s(ad, "customerId"), J.s(c, "id"))))
                    addrs.add(J.pick(ad, "address", "addressId", "city", "detailAddress", "district", "phone", "province", "receiver"));
                out.add(J.obj("customerId", J.s(c, "id"), "name", J.str(c, "name", ""), "phone", J.s(c, "phone"), "balance", J.str(c, "balance", "0"),
                        "subscribed", J.s(c, "subscribed"), "addressList", addrs));
            }
            return out;
        });
        s.get("appointmentService/customerAddresses/{customerId}", r -> addresses(r.db, r.db.need("customers", r.p("customerId")).get("id").getAsString()));
        s.post("appointmentService/addCustomerAddress", r -> {
            JsonObject b = r.body();
            JsonObject c = r.db.get("customers", J.s(b, "customerId"));
            if (c == null) throw new Fail("未获取到客户信息");
            if (J.s(b, "phone") == null || !J.s(b, "phone").matches("1\\d{10}")) throw new Fail("请输入正确格式的手机号码");
            if (J.s(b, "location") == null || J.s(b, "location").isEmpty()) throw new Fail("未获取到位置信息，请重新定位");
            JsonObject a = J.pick(b, "receiver", "phone", "customerId", "province", "city", "district", "address", "detailAddress", "location");
            a.addProperty("isDefault", r.db.find("addresses", "customerId", J.s(c, "id")) == null);
            a.addProperty("isActive", true);
            r.db.add("addresses", a);
            a.addProperty("addressId", J.s(a, "id"));
            return address(a);
        });
        // Mall goods orders.
        s.get("order/notDelivery", r -> goodsList(r.db.where("goods", g -> J.eq(J.s(g, "providerId"), r.q("providerId")) && !J.b(g, "isShipped")
                && "CONFIRMED".equals(J.s(g, "orderStatus")))));
        s.get("order/searchMallOrders/{providerId}", r -> {
            List<JsonObject> list = r.db.where("goods", g -> J.eq(J.s(g, "providerId"), r.p("providerId")));
            return goodsList(pageOf(list, r.q("page"), 10));
        });
        s.get("order/searchOrders", r -> goodsList(pageOf(searchGoods(r, r.query), r.q("page"), 10)));
        s.post("order/exportOrders", r -> {
            Map<String, String> q = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : r.body().entrySet()) if (!e.getValue().isJsonNull()) q.put(e.getKey(), e.getValue().getAsString());
            q.put("startDateStr", q.get("startDate"));
            q.put("endDateStr", q.get("endDate"));
            StringBuilder csv = new StringBuilder("订单编号,收货人,电话,地址,金额,状态,是否发货\n");
            for (JsonObject g : searchGoods(r, q)) {
                JsonObject ad = g.has("nphOrderAddress") ? g.getAsJsonObject("nphOrderAddress") : new JsonObject();
                csv.append(String.join(",", J.str(g, "orderNumber", ""), J.str(ad, "receiver", ""), J.str(ad, "phone", ""), J.str(ad, "address", ""),
                        J.str(g, "orderTotal", ""), J.str(g, "orderStatus", ""), J.b(g, "isShipped") ? "是" : "否")).append('\n');
            }
            String key = "export-" + r.db.nextId() + ".csv";
            r.db.files.put(key, csv.toString().getBytes(StandardCharsets.UTF_8));
            return r.server.url() + UploadApi.FILES + "/" + key;
        });
        s.post("order/delivery", r -> {
            JsonObject b = r.body();
            if (J.s(b, "expressName") == null || J.s(b, "expressName").isEmpty()) throw new Fail("请填写物流名称");
            List<String> ids = J.list(b, "orderIdList");
            if (ids.isEmpty()) throw new Fail("请选择订单");
            for (String id : ids) {
                JsonObject g = r.db.find("goods", "orderId", id);
                if (g == null) throw new Fail("订单不存在");
                if (J.b(g, "isShipped")) throw new Fail("订单已发货");
            }
            for (String id : ids) {
                JsonObject g = r.db.find("goods", "orderId", id);
                g.addProperty("isShipped", true);
                g.addProperty("shipDate", J.millis(J.now()));
                if (!g.has("nphOrderAddress")) g.add("nphOrderAddress", new JsonObject());
                g.getAsJsonObject("nphOrderAddress").addProperty("exName", J.s(b, "expressName"));
                g.getAsJsonObject("nphOrderAddress").add("exNo", b.get("expressNo"));
            }
            return "发货成功";
        });
        s.get("express/getCompList/{number}", r -> {
            JsonArray all = new JsonArray(), hit = new JsonArray();
            for (JsonObject c : r.db.where("codes", c -> "EXPRESS_COMPANY".equals(J.s(c, "codeType")))) {
                JsonObject e = J.obj("code", J.s(c, "code"), "codeType", J.s(c, "codeType"), "codeValue", J.s(c, "codeValue"),
                        "id", J.i(c, "id"), "orderNo", J.i(c, "orderNo"));
                all.add(e);
                String prefix = J.s(c, "numberPrefix");
                if (prefix != null && r.p("number").toUpperCase().startsWith(prefix)) hit.add(e);
            }
            return hit.size() > 0 ? hit : all;
        });
        // Group buys.
        s.post("appointment/groupon/{groupid}", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : group(r).getAsJsonArray("members").asList().stream().map(JsonElement::getAsJsonObject).toList())
                out.add(J.pick(m, "id", "name", "phone", "address"));
            return out;
        });
        s.post("appointment/groupon/unpaid/count/{groupid}", r -> String.valueOf(group(r).getAsJsonArray("members").asList().stream()
                .filter(m -> r.db.all("orders").stream().anyMatch(o -> J.eq(J.s(o, "appointmentId"),
                        J.s(m.getAsJsonObject(), "appointmentId")) && ("APP_INIT".equals(J.s(o, "orderStatus")) || "SUBMITTED".equals(J.s(o, "orderStatus"))))).count()));
        s.post("appointment/groupon/createOrder/{groupid}", r -> {
            JsonObject g = group(r);
            if (r.q("name") == null) throw new Fail("请输入标题");
            for (JsonElement m : g.getAsJsonArray("members")) {
                JsonObject a = r.db.get("appointments", J.s(m.getAsJsonObject(), "appointmentId"));
                if (a != null) newOrder(r, a, r.q("name"), r.q("money"));
            }
            return "创建成功";
        });
        s.post("appointment/groupon/sendOrderMsg/{groupid}", r -> {
            JsonObject g = group(r);
            String text = new String(r.raw, StandardCharsets.UTF_8).replaceAll("^\"|\"$", "");
            if (text.isBlank()) throw new Fail("请输入推送内容");
            g.addProperty("lastMessage", text);
            return "推送成功";
        });
        // Follow-up logs of an appointment.
        s.get("housekeeping/handlinglog/list/{appointmentId}", r -> {
            app(r, r.p("appointmentId"));
            JsonArray out = new JsonArray();
            for (JsonObject f : r.db.where("follows", f -> J.eq(J.s(f, "appointmentId"), r.p("appointmentId"))))
                out.add(J.pick(f, "id", "dateCreated", "logInfo"));
            return out;
        });
        s.post("housekeeping/handlinglog", r -> {
            JsonObject b = r.body();
            app(r, J.s(b, "appointmentId"));
            if (J.s(b, "logInfo") == null || J.s(b, "logInfo").isBlank()) throw new Fail("请填写跟进内容");
            r.db.add("follows", J.obj("appointmentId", J.s(b, "appointmentId"), "logInfo", J.s(b, "logInfo"), "dateCreated", J.now(), "createdBy", r.userId()));
            return "创建成功";
        });
        s.delete("housekeeping/handlinglog/{id}", r -> {
            r.db.need("follows", r.p("id"));
            r.db.remove("follows", r.p("id"));
            return "删除成功";
        });
        // Service cards that a referrer claims.
        s.get("card/referrer/pending", r -> cards(r, c -> J.s(c, "referrerUserId") == null && J.has(J.s(c, "city"), r.q("city")), false));
        s.get("card/referrer/my", r -> cards(r, c -> J.eq(J.s(c, "referrerUserId"), r.userId()), true));
        s.get("card/referrer/my/chart", r -> {
            Map<String, Integer> n = new LinkedHashMap<>();
            for (JsonObject c : r.db.where("cards", c -> J.eq(J.s(c, "referrerUserId"), r.userId())))
                n.merge(AuthApi.codeValue(r.db, "CARD_SOURCE_CHANNEL", J.str(c, "channel", "")), 1, Integer::sum);
            JsonArray out = new JsonArray();
            n.forEach((k, v) -> out.add(J.obj("name", k, "value", String.valueOf(v))));
            return out;
        });
        s.post("card/referrer/claim", r -> {
            JsonObject b = r.body();
            JsonObject c = r.db.find("cards", "appointmentId", J.s(b, "appointmentId"));
            if (c == null) throw new Fail("套餐卡不存在");
            if (J.s(c, "referrerUserId") != null) throw new Fail("该套餐卡已被认领");
            if (J.s(b, "channel") == null) throw new Fail("请选择来源渠道");
            c.addProperty("referrerUserId", r.userId());
            c.addProperty("referrer", J.s(r.user, "name"));
            J.merge(c, b, "channel", "remark");
            c.addProperty("dateUpdated", J.now());
            return "认领成功";
        });
    }

    /** An appointment of the caller's providers, or a failure answer. */
    static JsonObject app(Req r, String id) {
        JsonObject a = r.db.get("appointments", id);
        if (a == null || !mine(r, a)) throw new Fail("预约不存在");
        return a;
    }

    static boolean mine(Req r, JsonObject a) {
        if (r.manager()) return J.list(r.user, "providerIds").contains(J.s(a, "providerId"));
        return r.db.all("services").stream().anyMatch(sv -> J.eq(J.s(sv, "appointmentId"), J.s(a, "id")) && TaskApi.visible(r, sv));
    }

    static JsonObject cust(Store db, JsonObject a) {
        return TaskApi.customer(db, a);
    }

    private static String statusName(Store db, JsonObject a) {
        return AuthApi.codeValue(db, "APPOINTMENT_STATUS_" + J.s(a, "orderType"), J.s(a, "status"));
    }

    /** The appointments of one to-do list: item is the list's code within the provider type's stage. */
    private static List<JsonObject> todo(Req r, String type, String item, String providerId) {
        return r.db.where("appointments", a -> {
            if (!mine(r, a) || (providerId != null && !J.eq(J.s(a, "providerId"), providerId))) return false;
            if (type != null && !J.eq(J.s(a, "orderType"), type)) return false;
            String st = J.str(a, "status", "");
            if (st.equals("CANCELLED") || st.equals("COMPLETED")) return false;
            switch (item == null ? "" : item) {
                case "preContact":
                    return !"CONTACTED".equals(J.s(a, "contactStatus"));
                case "unpaid":
                    return r.db.all("orders").stream().anyMatch(o -> J.eq(J.s(o, "appointmentId"), J.s(a, "id"))
                            && ("APP_INIT".equals(J.s(o, "orderStatus")) || "SUBMITTED".equals(J.s(o, "orderStatus"))));
                case "unarranged":
                    return r.db.all("services").stream().anyMatch(sv -> J.eq(J.s(sv, "appointmentId"), J.s(a, "id"))
                            && "INIT".equals(J.s(sv, "status")) && J.list(sv, "housekeeperIds").isEmpty());
                case "preAck":
                    return st.equals("PRE_ACK");
                case "ack":
                    return st.equals("ACK");
                case "preSend":
                    return st.equals("COLLECT");
                default:
                    return false;
            }
        });
    }

    private static JsonArray todoList(Req r, List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject a : list) out.add(todoModel(r.db, a));
        return out;
    }

    /** The TodoModel of an appointment (dates of dry-clean arrangements in epoch millis). */
    static JsonObject todoModel(Store db, JsonObject a) {
        JsonObject c = cust(db, a), ad = TaskApi.addr(db, a);
        JsonObject coll = null, send = null;
        for (JsonObject sv : db.where("services", sv -> J.eq(J.s(sv, "appointmentId"), J.s(a, "id")))) {
            if ("取件".equals(J.s(sv, "label"))) coll = sv;
            if ("送回".equals(J.s(sv, "label"))) send = sv;
        }
        double total = 0;
        for (JsonObject o : db.where("orders", o -> J.eq(J.s(o, "appointmentId"), J.s(a, "id")) && !"CANCELLED".equals(J.s(o, "orderStatus"))))
            total += J.d(o, "orderTotal");
        return J.obj("id", J.s(a, "id"), "orderNo", J.str(a, "orderNo", ""), "name", J.s(c, "name"), "phone", J.s(c, "phone"),
                "status", J.str(a, "status", ""), "address", TaskApi.fullAddress(ad), "dateCreated", J.s(a, "dateCreated"),
                "orderDate", J.s(a, "orderDate"), "orderTime", J.s(a, "orderTime"), "workDay", null, "categoryType", J.s(a, "serviceTypeTitle"),
                "orderTotal", String.format("%.2f", total), "orderNumber", J.s(a, "orderNo"), "statusAlias", statusName(db, a),
                "contactStatus", J.str(a, "contactStatus", "UNCONTACTED"),
                "collExpStartDate", coll == null ? null : String.valueOf(J.millis(J.s(coll, "expStartDate"))),
                "collHousekeepers", coll == null ? null : String.join(",", TaskApi.names(db, J.list(coll, "housekeeperIds"))),
                "sendExpStartDate", send == null ? null : String.valueOf(J.millis(J.s(send, "expStartDate"))),
                "sendHousekeepers", send == null ? null : String.join(",", TaskApi.names(db, J.list(send, "housekeeperIds"))));
    }

    /** The Appointment model of the task detail. */
    static JsonObject appointment(Store db, JsonObject a) {
        JsonObject o = J.pick(a, "area", "confirm", "customerId", "dateCreated", "dateUpdated", "docRemark", "endDate", "frequency", "id",
                "orderCategory", "orderDate", "orderDuration", "orderNo", "orderTime", "orderType", "providerId", "remark", "remarkEx",
                "serviceBasicId", "status", "startDate", "source");
        JsonObject c = cust(db, a), ad = TaskApi.addr(db, a);
        o.addProperty("name", J.s(c, "name"));
        o.addProperty("phone", J.s(c, "phone"));
        o.addProperty("address", TaskApi.fullAddress(ad));
        o.addProperty("addressId", J.s(ad, "id"));
        o.addProperty("city", J.s(ad, "city"));
        o.addProperty("district", J.s(ad, "district"));
        o.addProperty("provice", J.s(ad, "province"));
        o.addProperty("location", J.s(ad, "location"));
        o.addProperty("statusString", statusName(db, a));
        return o;
    }

    /** The saved form values of an appointment as the detail screen's components (option ids shown as their text). */
    private static JsonArray instances(Store db, JsonObject a) {
        JsonArray out = new JsonArray();
        JsonObject basic = db.get("serviceBasics", J.s(a, "serviceBasicId"));
        JsonObject values = a.has("components") ? a.getAsJsonObject("components") : new JsonObject();
        if (basic == null) return out;
        for (JsonElement e : basic.getAsJsonArray("components")) {
            JsonObject c = e.getAsJsonObject();
            String key = J.s(c, "nameLang");
            if (key == null || !values.has(key)) continue;
            List<String> shown = new ArrayList<>();
            for (String v : J.list(values, key)) {
                String text = v;
                if (c.has("options")) for (JsonElement o : c.getAsJsonArray("options"))
                    if (J.eq(J.s(o.getAsJsonObject(), "id"), v)) text = J.s(o.getAsJsonObject(), "option");
                shown.add(text);
            }
            String type = J.str(c, "displayType", "INPUT");
            out.add(J.obj("label", J.s(c, "label"), "displayType", type, "componentValue", shown,
                    "componentConfig", J.obj("name", type.equals("SINGLEDATE") || type.equals("SINGLEDATETIME") ? "DATETIME" : type), "defaultSelect", null));
        }
        return out;
    }

    static JsonObject order(JsonObject o) {
        JsonArray media = new JsonArray();
        int i = 0;
        for (String u : J.list(o, "media")) media.add(J.obj("id", J.s(o, "orderId") + "-" + (++i), "mediaUrl", u, "orderId", J.s(o, "orderId")));
        return J.obj("appointmentId", J.s(o, "appointmentId"), "name", J.s(o, "name"), "orderId", J.s(o, "orderId"),
                "orderNumber", J.s(o, "orderNumber"), "orderTotal", J.str(o, "orderTotal", "0"), "orderCouponDiscount", J.str(o, "orderCouponDiscount", "0"),
                "refundAmount", J.d(o, "refundAmount"), "orderStatus", J.str(o, "orderStatus", ""), "orderMediaList", media,
                "parentOrderNo", J.s(o, "parentOrderNo"));
    }

    private static JsonObject order(Req r, String orderId) {
        JsonObject o = r.db.find("orders", "orderId", orderId);
        if (o == null || r.db.get("appointments", J.s(o, "appointmentId")) == null || !mine(r, r.db.get("appointments", J.s(o, "appointmentId"))))
            throw new Fail("订单不存在");
        return o;
    }

    private static JsonObject byNumber(Req r, String no) {
        JsonObject o = r.db.find("orders", "orderNumber", no);
        if (o == null) o = r.db.find("orders", "orderId", no);
        if (o == null) throw new Fail("订单号不存在：" + no);
        return o;
    }

    private static String newOrder(Req r, JsonObject a, String name, String money) {
        if (name == null || name.isBlank()) throw new Fail("请填写订单名称");
        double m;
        try {
            m = Double.parseDouble(money);
        } catch (RuntimeException e) {
            throw new Fail("金额格式有误");
        }
        if (m <= 0) throw new Fail("金额格式有误");
        String id = r.db.nextId();
        r.db.add("orders", J.obj("id", id, "orderId", id, "appointmentId", J.s(a, "id"), "name", name, "orderNumber", "O" + id,
                "orderTotal", String.format("%.2f", m), "orderCouponDiscount", "0.00", "refundAmount", 0, "orderStatus", "APP_INIT",
                "dateCreated", J.now(), "media", new JsonArray()));
        return "创建订单成功";
    }

    static JsonObject newService(Store db, JsonObject a, String start, String end, List<String> hks, String label) {
        return db.add("services", J.obj("appointmentId", J.s(a, "id"), "expStartDate", start, "expEndDate", end, "actualStartDate", null,
                "actualEndDate", null, "status", "INIT", "confirmed", "0", "housekeeperIds", hks, "label", label, "customerSign", "",
                "dateCreated", J.now()));
    }

    private static JsonArray providerList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject p : r.db.all("providers"))
            if (J.list(r.user, "providerIds").contains(J.s(p, "id"))) a.add(J.pick(p, "id", "name", "type"));
        return a;
    }

    static JsonObject address(JsonObject ad) {
        JsonObject o = J.pick(ad, "address", "city", "district", "detailAddress", "province", "isDefault", "isActive", "receiver", "phone", "location");
        o.addProperty("addressId", J.s(ad, "id"));
        for (String f : new String[]{"receiver", "phone", "location"}) if (J.s(o, f) == null) o.addProperty(f, "");
        return o;
    }

    private static JsonArray addresses(Store db, String customerId) {
        JsonArray out = new JsonArray();
        for (JsonObject ad : db.where("addresses", ad -> J.eq(J.s(ad, "customerId"), customerId) && !"false".equals(J.s(ad, "isActive"))))
            out.add(address(ad));
        return out;
    }

    /** The form to create an appointment: the customer's addresses, the providers and the service types with their templates. */
    private static JsonObject prepare(Req r, JsonObject c) {
        JsonObject basics = new JsonObject();
        for (JsonObject b : r.db.all("serviceBasics")) {
            String t = J.s(b, "typeId");
            if (!basics.has(t)) basics.add(t, new JsonArray());
            basics.getAsJsonArray(t).add(J.pick(b, "id", "name", "components"));
        }
        JsonArray types = new JsonArray();
        for (JsonObject t : r.db.all("serviceTypes")) types.add(J.pick(t, "id", "title", "mainType"));
        return J.obj("addresses", addresses(r.db, J.s(c, "id")), "serviceBasics", basics, "providers", providerList(r), "serviceTypes", types);
    }

    /** Copies an appointment form (AppointCreateParam) onto the appointment record. */
    private static void fill(Req r, JsonObject a, JsonObject b, JsonObject basic) {
        if (basic != null) {
            a.addProperty("serviceBasicId", J.s(basic, "id"));
            JsonObject type = r.db.get("serviceTypes", J.s(basic, "typeId"));
            a.addProperty("serviceTypeTitle", J.s(type, "title"));
            a.add("orderDuration", basic.get("orderDuration"));
        }
        if (J.s(b, "addressId") != null) {
            JsonObject ad = r.db.need("addresses", J.s(b, "addressId"));
            if (!J.eq(J.s(ad, "customerId"), J.s(a, "customerId"))) throw new Fail("请选择地址");
            a.addProperty("addressId", J.s(ad, "id"));
        }
        J.merge(a, b, "orderTime", "remark", "remarkEx", "area", "frequency", "cardType", "source", "components");
        if (J.s(b, "orderDate") != null) a.addProperty("orderDate", J.text(J.s(b, "orderDate")));
        a.addProperty("dateUpdated", J.now());
    }

    private static List<JsonObject> pageOf(List<JsonObject> list, String page, int size) {
        int p = page == null || !page.matches("\\d+") ? 1 : Math.max(1, Integer.parseInt(page));
        return list.subList(Math.min(list.size(), (p - 1) * size), Math.min(list.size(), p * size));
    }

    private static List<JsonObject> searchGoods(Req r, Map<String, String> q) {
        String st = q.get("statusStr");
        return r.db.where("goods", g -> {
            JsonObject ad = g.has("nphOrderAddress") ? g.getAsJsonObject("nphOrderAddress") : new JsonObject();
            String day = J.day(J.s(g, "dateCreated"));
            return J.list(r.user, "providerIds").contains(J.s(g, "providerId"))
                    && (blank(q.get("providerId")) || J.eq(J.s(g, "providerId"), q.get("providerId")))
                    && (blank(q.get("isShipped")) || J.b(g, "isShipped") == List.of("1", "true").contains(q.get("isShipped")))
                    && J.has(J.s(ad, "receiver"), q.get("name")) && J.has(J.s(ad, "phone"), q.get("phone")) && J.has(J.s(ad, "address"), q.get("address"))
                    && (blank(st) || List.of(st.split(",")).contains(J.s(g, "orderStatus")))
                    && (blank(q.get("hasRefund")) || String.valueOf(J.d(g, "refundAmount") > 0).equals(q.get("hasRefund")))
                    && (blank(q.get("startDateStr")) || day.compareTo(J.day(q.get("startDateStr"))) >= 0)
                    && (blank(q.get("endDateStr")) || day.compareTo(J.day(q.get("endDateStr"))) <= 0);
        });
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty() || s.equals("null");
    }

    private static JsonArray goodsList(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject g : list) {
            JsonObject o = g.deepCopy();
            o.remove("id");
            out.add(o);
        }
        return out;
    }

    private static JsonObject group(Req r) {
        JsonObject g = r.db.get("groupons", r.p("groupid"));
        if (g == null) throw new Fail("团购号不存在");
        return g;
    }

    private static JsonArray cards(Req r, java.util.function.Predicate<JsonObject> p, boolean mine) {
        JsonArray out = new JsonArray();
        for (JsonObject c : r.db.where("cards", p)) {
            JsonObject o = c.deepCopy();
            o.addProperty("isMine", mine);
            out.add(o);
        }
        return out;
    }
}
