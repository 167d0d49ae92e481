// Stand-in for the app's backend: the day's service tasks and the service detail (start, check card, customer
// signature, end, confirm, arrange housekeepers, special times, certificates, scene reports, renovation
// stages, dry-clean pick-up/return, family details). A "service" record is one visit of an appointment.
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

final class TaskApi {
    private TaskApi() {
    }

    static void register(BackendServer s) {
        s.get("service/detail/dailyAll/{date}", r -> daily(r, r.p("date"), r.q("providerId"), null, true));
        s.get("service/detail/daily/{date}", r -> daily(r, r.p("date"), r.q("providerId"), r.q("housekeeperId"), false));
        s.get("appointment/serviceDetailInDay", r -> daily(r, r.q("choseDate"), r.q("providerId"), null, true));
        s.get("service/detail/{serviceId}", r -> serviceDetail(r.db, service(r, r.p("serviceId"))));
        s.get("appointment/editServiceDetail", r -> {
            JsonObject sv = service(r, r.q("serviceDetailId"));
            JsonObject app = app(r.db, sv);
            JsonObject a = AppointApi.appointment(r.db, app);
            if (sv.has("addressId")) { // the visit moved to another of the customer's addresses (service/updateAddress)
                JsonObject ad = r.db.get("addresses", J.s(sv, "addressId"));
                a.addProperty("address", fullAddress(ad));
                a.addProperty("addressId", J.s(ad, "id"));
                a.addProperty("location", J.s(ad, "location"));
            }
            return J.obj("appointment", a, "choosedHouseKeepers", chosen(r.db, sv), "serviceDetail", serviceDetail(r.db, sv),
                    "settled", J.b(sv, "settled"), "typeValues", J.s(app, "serviceTypeTitle"));
        });
        s.post("appointment/updateServiceDetail", r -> {
            JsonObject b = r.body();
            JsonObject sv = service(r, J.s(b, "id"));
            J.merge(sv, b, "expStartDate", "expEndDate", "callbackInfo", "operatorRemark", "remark", "status", "rework",
                    "supervisorCallbackInfo", "supervisorCallbackWay");
            sv.add("actualStartDate", J.tree(J.text(J.s(b, "actualStartDate"))));
            sv.add("actualEndDate", J.tree(J.text(J.s(b, "actualEndDate"))));
            for (String f : new String[]{"expStartDate", "expEndDate"}) sv.add(f, J.tree(J.text(J.s(sv, f))));
            return "更新成功";
        });
        s.post("appointment/confirmServiceDetail/{id}", r -> {
            JsonObject sv = service(r, r.p("id"));
            sv.addProperty("confirmed", "1".equals(r.q("confirmed")) ? "1" : "0");
            return J.s(sv, "confirmed");
        });
        s.post("appointment/ackServiceDetail/{id}", r -> {
            JsonObject sv = service(r, r.p("id"));
            sv.addProperty("ack", true);
            log(r, sv, "确认接单");
            return "确认成功";
        });
        s.post("appointment/sendTmpMessage/{serviceDetailId}", r -> {
            JsonObject sv = service(r, r.p("serviceDetailId"));
            if (J.list(sv, "housekeeperIds").isEmpty()) throw new Fail("该服务还未安排服务人员");
            if (!sv.has("ack") || sv.get("ack").isJsonNull()) sv.addProperty("ack", false);
            log(r, sv, "推送新订单提醒");
            return "推送成功";
        });
        s.post("service/start", r -> {
            JsonObject b = r.body();
            JsonObject sv = service(r, J.s(b, "id"));
            if (J.s(sv, "actualStartDate") != null) throw new Fail("服务已开始");
            sv.addProperty("actualStartDate", J.now());
            sv.add("housekeeperLocation", b.get("housekeeperLocation"));
            addImages(sv, "startImages", b.get("imageList"));
            log(r, sv, "开始服务");
            return startModel(sv);
        });
        s.post("service/customer/sign", r -> {
            JsonObject b = r.body();
            JsonObject sv = service(r, J.s(b, "id"));
            if (J.s(sv, "actualStartDate") == null) throw new Fail("请先开始服务！");
            if (!J.str(sv, "customerSign", "").isEmpty()) throw new Fail("本次服务已存在用户签名！");
            sv.addProperty("customerSign", J.s(b, "customerSign"));
            sv.addProperty("actualEndDate", J.now());
            sv.addProperty("status", "SERVICED");
            log(r, sv, "客户签名");
            return startModel(sv);
        });
        s.post("housekeeper/eventComplete", r -> {
            JsonObject b = r.body();
            JsonObject sv = service(r, J.s(b, "serviceDetailId"));
            if (J.s(sv, "actualStartDate") == null) throw new Fail("请先开始服务！");
            if (J.s(sv, "actualEndDate") == null) sv.addProperty("actualEndDate", J.now());
            sv.addProperty("status", "SERVICED");
            sv.add("endLocation", b.get("location"));
            addImages(sv, "images", b.get("imageList"));
            log(r, sv, "结束服务");
            return "服务结束";
        });
        s.post("service/supervisor/sign", r -> {
            JsonObject b = r.body();
            JsonObject sv = service(r, J.s(b, "serviceDetailId"));
            String loc = J.s(b, "location");
            if (loc == null) throw new Fail("获取定位失败");
            sv.addProperty("supervisorSignDistance", String.valueOf(Math.round(distance(loc, J.s(addr(r.db, app(r.db, sv)), "location")))));
            sv.addProperty("supervisorSignDate", J.now());
            log(r, sv, "主管签到");
            return "签到成功";
        });
        s.post("appointment/clearCustomerSign", r -> {
            JsonObject sv = service(r, r.q("serviceDetailId"));
            sv.addProperty("customerSign", "");
            return "签名删除成功";
        });
        s.get("service/eventLog/{serviceDetailId}", r -> service(r, r.p("serviceDetailId")).has("events")
                ? service(r, r.p("serviceDetailId")).getAsJsonArray("events") : new JsonArray());
        s.get("address/detail/v2/{serviceId}", r -> {
            JsonObject sv = service(r, r.p("serviceId"));
            JsonObject sd = serviceDetail(r.db, sv);
            sd.add("serviceDetailImgs", J.arr(J.list(sv, "images")));
            sd.add("housekeepers", J.arr(names(r.db, J.list(sv, "housekeeperIds"))));
            for (String f : new String[]{"appointmentName", "serviceName", "statusAlias"}) sd.add(f, J.tree(J.s(app(r.db, sv), "serviceTypeTitle")));
            return J.obj("phAddressDetail", addressDetail(r.db, app(r.db, sv)), "phServiceDetail", sd);
        });
        s.get("service/check/{id}", r -> J.s(service(r, r.p("id")), "checkDate"));
        s.post("service/check/{id}", r -> {
            JsonObject sv = service(r, r.p("id"));
            if (J.s(sv, "actualStartDate") == null) throw new Fail("请先开始服务!");
            sv.addProperty("checkDate", J.now());
            log(r, sv, "填写检查卡");
            return "提交成功";
        });
        s.get("address/detail/{customerId}", r -> {
            JsonObject a = roomOwner(r, r.p("customerId"));
            return J.obj("id", J.s(a, "id"), "room", J.i(a, "room"), "hall", J.i(a, "hall"), "kitchen", J.i(a, "kitchen"),
                    "toilet", J.i(a, "toilet"), "balcony", J.i(a, "balcony"));
        });
        s.post("address/detail/{customerId}", r -> {
            JsonObject a = roomOwner(r, r.p("customerId"));
            JsonObject b = r.body();
            for (String f : new String[]{"room", "hall", "kitchen", "toilet", "balcony"})
                if (J.s(b, f) != null) a.addProperty(f, J.i(b, f));
            return "更新成功";
        });
        s.get("service/callbackCondition", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sv : r.db.all("services")) {
                if (!J.eq(provider(r.db, sv), r.q("providerId")) || !"INIT".equals(J.s(sv, "status"))) continue;
                JsonObject app = app(r.db, sv);
                boolean complained = r.db.all("complaints").stream().anyMatch(c -> J.eq(J.s(app(r.db, r.db.get("services", J.s(c, "serviceDetailId"))), "customerId"), J.s(app, "customerId")));
                if (complained) out.add(J.obj("id", J.s(sv, "id"), "remindMsg", "客户曾有投诉，需回访"));
            }
            return out;
        });
        s.get("service/customerTypesCondition/{date}", r -> {
            List<String> first = new ArrayList<>(), once = new ArrayList<>(), card = new ArrayList<>();
            for (JsonObject sv : r.db.all("services")) {
                if (!J.eq(J.day(J.s(sv, "expStartDate")), J.day(r.p("date"))) || !J.eq(provider(r.db, sv), r.q("providerId"))) continue;
                JsonObject app = app(r.db, sv);
                String start = J.text(J.s(sv, "expStartDate"));
                boolean earlier = r.db.all("services").stream().anyMatch(o -> o != sv && J.eq(J.s(app(r.db, o), "customerId"), J.s(app, "customerId"))
                        && J.text(J.s(o, "expStartDate")).compareTo(start) < 0);
                if (!earlier) first.add(J.s(sv, "id"));
                (J.s(app, "cardType") != null ? card : once).add(J.s(sv, "id"));
            }
            return J.obj("firstAppointment", first, "homeClean", once, "homeCleanCard", card);
        });
        s.get("service/detail/callback/{date}", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sv : r.db.all("services")) {
                JsonObject app = app(r.db, sv);
                if (!J.eq(J.day(J.s(sv, "expStartDate")), J.day(r.p("date"))) || !J.has(J.s(addr(r.db, app), "city"), r.q("city"))
                        || !visible(r, sv)) continue;
                JsonArray hks = new JsonArray();
                for (String id : J.list(sv, "housekeeperIds")) hks.add(J.obj("id", id, "name", J.s(r.db.get("housekeepers", id), "name")));
                out.add(J.obj("address", fullAddress(addr(r.db, app)), "appointmentId", J.s(app, "id"), "callbackInfo", J.s(sv, "callbackInfo"),
                        "id", J.s(sv, "id"), "name", J.s(customer(r.db, app), "name"), "supervisorCallbackInfo", J.s(sv, "supervisorCallbackInfo"),
                        "supervisorCallbackWay", J.s(sv, "supervisorCallbackWay"), "complaints", complaints(r.db, sv), "housekeepers", hks,
                        "serviceTypeTitle", J.s(app, "serviceTypeTitle"), "customerType", null, "shouldCallback", false, "remindMsg", null));
            }
            return out;
        });
        s.post("service/certificateUpload", r -> certificate(r, J.str(r.body(), "housekeeperId", J.s(r.user, "housekeeperId"))));
        s.post("service/certificateUploadByHousekeeper", r -> certificate(r, J.s(r.body(), "housekeeperId")));
        s.get("service/certificate/{serviceDetailId}", r -> {
            JsonObject sv = service(r, r.p("serviceDetailId"));
            JsonArray out = new JsonArray();
            for (String hk : J.list(sv, "housekeeperIds")) {
                JsonObject c = cert(r.db, hk, J.today());
                if (c == null) continue;
                String name = J.s(r.db.get("housekeepers", hk), "name");
                out.add(J.obj("id", J.s(c, "id") + "-1", "imageUrl", J.s(c, "healthCodeImageUrl"), "takePhase", name, "remark", "健康码"));
                out.add(J.obj("id", J.s(c, "id") + "-2", "imageUrl", J.s(c, "travelCardImageUrl"), "takePhase", name, "remark", "行程卡"));
            }
            return out;
        });
        s.get("service/allCertificatesToday", r -> {
            String day = r.q("expStartDate") == null ? J.today() : J.day(r.q("expStartDate"));
            Set<String> hks = new LinkedHashSet<>();
            for (JsonObject sv : r.db.all("services"))
                if (J.eq(J.day(J.s(sv, "expStartDate")), day) && visible(r, sv)) hks.addAll(J.list(sv, "housekeeperIds"));
            JsonArray out = new JsonArray();
            for (String hk : hks) {
                JsonObject c = cert(r.db, hk, day);
                out.add(J.obj("housekeeperId", hk, "housekeeperName", J.s(r.db.get("housekeepers", hk), "name"),
                        "healthCodeImageUrl", J.s(c, "healthCodeImageUrl"), "travelCardImageUrl", J.s(c, "travelCardImageUrl"),
                        "temperature", J.s(c, "temperature"), "date", day));
            }
            return out;
        });
        s.post("service/situation", r -> {
            JsonObject b = r.body();
            JsonObject sv = service(r, J.s(b, "serviceDetailId"));
            if (J.s(b, "takePhase") == null || J.s(b, "takePhase").isEmpty()) throw new Fail("请选择拍照时间");
            JsonObject rep = J.obj("takePhase", J.s(b, "takePhase"), "remark", J.s(b, "remark"), "imageUrl", J.s(b, "imageUrl"), "dateCreated", J.now());
            if (!sv.has("reports")) sv.add("reports", new JsonArray());
            sv.getAsJsonArray("reports").add(rep);
            List<String> urls = new ArrayList<>();
            for (String u : J.str(b, "imageUrl", "").split(",")) if (!u.isBlank()) urls.add(u);
            addImages(sv, "images", J.tree(urls));
            log(r, sv, "现场情况上报：" + J.s(b, "takePhase"));
            return "上传成功";
        });
        s.post("service/renovateComplete", r -> {
            JsonObject b = r.body();
            JsonObject sv = service(r, J.s(b, "serviceDetailId"));
            addImages(sv, "images", b.get("detailImgs"));
            sv.addProperty("workProcess", J.s(b, "remark"));
            if (J.s(sv, "actualStartDate") == null) sv.addProperty("actualStartDate", J.now());
            sv.addProperty("actualEndDate", J.now());
            sv.addProperty("status", "SERVICED");
            log(r, sv, "完成施工");
            return "提交成功";
        });
        s.post("service/drycleanCollect", r -> {
            JsonObject b = r.body();
            JsonObject sv = service(r, J.s(b, "serviceDetailId"));
            if (!"取件".equals(J.s(sv, "label"))) throw new Fail("本订单是送回，无法取件");
            if (J.s(sv, "actualStartDate") == null) sv.addProperty("actualStartDate", J.now());
            sv.addProperty("actualEndDate", J.now());
            sv.addProperty("status", "SERVICED");
            sv.add("remark", b.get("remark"));
            addImages(sv, "images", b.get("detailImgs"));
            app(r.db, sv).addProperty("status", "COLLECT");
            log(r, sv, "上门取件");
            return "已取件";
        });
        s.post("service/drycleanComplete", r -> {
            JsonObject b = r.body();
            JsonObject sv = service(r, J.s(b, "serviceDetailId"));
            if (!"送回".equals(J.s(sv, "label"))) throw new Fail("本订单不是送回，无法签收");
            if (J.s(sv, "actualStartDate") == null) sv.addProperty("actualStartDate", J.now());
            sv.addProperty("actualEndDate", J.now());
            sv.addProperty("status", "SERVICED");
            sv.add("customerSign", b.get("customerSign"));
            addImages(sv, "images", b.get("detailImgs"));
            app(r.db, sv).addProperty("status", "COMPLETED");
            log(r, sv, "送回签收");
            return "签名上传成功";
        });
        s.get("appointment/editHouseKeeper", r -> arrange(r, service(r, r.q("serviceDetailId")), app(r.db, service(r, r.q("serviceDetailId")))));
        s.get("appointment/arrangeServiceDetail/{appointmentId}", r -> arrange(r, null, AppointApi.app(r, r.p("appointmentId"))));
        s.post("appointment/editHouseKeeperResult", r -> {
            JsonObject sv = service(r, r.q("serviceDetailId"));
            List<String> ids = new ArrayList<>();
            for (String id : r.query.getOrDefault("houseKeeperIds", "").split(",")) if (!id.isBlank()) ids.add(r.db.need("housekeepers", id.trim()).get("id").getAsString());
            boolean settled = "true".equals(r.q("settled"));
            for (JsonObject o : r.db.all("services")) {
                boolean later = settled && J.eq(J.s(o, "appointmentId"), J.s(sv, "appointmentId")) && "INIT".equals(J.s(o, "status"))
                        && J.text(J.s(o, "expStartDate")).compareTo(J.text(J.s(sv, "expStartDate"))) > 0;
                if (o == sv || later) {
                    o.add("housekeeperIds", J.arr(ids));
                    o.add("ack", null);
                }
            }
            sv.addProperty("settled", settled);
            return "排班成功";
        });
        s.get("appointment/showSpecialOrder", r -> {
            JsonObject sv = service(r, r.q("serviceDetailId"));
            JsonArray list = new JsonArray();
            for (String hk : J.list(sv, "housekeeperIds")) {
                JsonObject sp = special(sv, hk);
                list.add(J.obj("id", J.s(sv, "id") + "-" + hk, "housekeeperId", hk, "housekeeperName", J.s(r.db.get("housekeepers", hk), "name"),
                        "specialStartTime", J.s(sp, "specialStartTime"), "specialEndTime", J.s(sp, "specialEndTime"), "lateRemark", J.s(sp, "lateRemark")));
            }
            return J.obj("choosedHouseKeepers", list, "serviceDetailId", J.s(sv, "id"));
        });
        s.post("appointment/editSpecialOrder", r -> {
            for (JsonElement e : r.array()) {
                JsonObject p = e.getAsJsonObject();
                JsonObject sv = service(r, J.s(p, "serviceDetailId"));
                if (!J.list(sv, "housekeeperIds").contains(J.s(p, "housekeeperId"))) throw new Fail("服务人员不属于该服务");
                JsonObject sp = special(sv, J.s(p, "housekeeperId"));
                sp.add("specialStartTime", J.tree(J.text(J.s(p, "specialStartTime"))));
                sp.add("specialEndTime", J.tree(J.text(J.s(p, "specialEndTime"))));
                sp.add("lateRemark", p.get("lateRemark"));
            }
            return "保存成功";
        });
        s.post("service/updateAddress", r -> {
            JsonObject b = r.body();
            JsonObject sv = service(r, J.s(b, "id"));
            JsonObject a = r.db.need("addresses", J.s(b, "addressId"));
            if (!J.eq(J.s(a, "customerId"), J.s(app(r.db, sv), "customerId"))) throw new Fail("地址不属于该客户");
            sv.addProperty("addressId", J.s(a, "id"));
            return "地址更新成功";
        });
        s.post("service/updateProvider", r -> {
            JsonObject b = r.body();
            JsonObject sv = service(r, J.s(b, "id"));
            sv.addProperty("providerId", r.db.need("providers", J.s(b, "providerId")).get("id").getAsString());
            sv.add("housekeeperIds", new JsonArray());
            return "供应商更新成功";
        });
        // The privacy number: a virtual number bound to the customer's phone for this service.
        s.post("axb/bind", r -> {
            JsonObject sv = service(r, J.s(r.body(), "serviceDetailId"));
            String phone = J.s(customer(r.db, app(r.db, sv)), "phone");
            if (phone == null) throw new Fail("号码获取失败");
            String bound = "170" + String.format("%08d", Math.abs((phone + J.s(sv, "id")).hashCode()) % 100000000);
            sv.addProperty("boundPhone", bound);
            return bound;
        });
        s.get("houseKeeping/houseSupervisorPhones", r -> {
            JsonObject sv = service(r, r.q("serviceDetailId"));
            JsonArray out = new JsonArray();
            for (JsonObject u : r.db.all("users"))
                if ("manager".equals(J.s(u, "role")) && J.list(u, "providerIds").contains(provider(r.db, sv)))
                    out.add(J.obj("name", J.s(u, "name"), "username", J.s(u, "username")));
            return out;
        });
        s.post("user/coupon/limit/activity", r -> {
            JsonObject b = r.body();
            if (J.d(b, "value") <= 0) throw new Fail("优惠券金额有误");
            if (r.db.find("customers", "phone", J.s(b, "mobile")) == null) throw new Fail("客户不存在");
            r.db.add("coupons", J.obj("mobile", J.s(b, "mobile"), "value", J.s(b, "value"), "limitValue", J.s(b, "limitValue"),
                    "dateCreated", J.now(), "createdBy", r.userId()));
            return "发送成功";
        });
        s.get("familyDetail", r -> {
            JsonObject app = AppointApi.app(r, r.q("appointmentId"));
            JsonObject fam = r.db.find("families", "customerId", J.str(app, "customerId", r.q("customerId")));
            JsonObject fd = fam == null ? J.obj("customerId", J.i(app, "customerId")) : fam.deepCopy();
            fd.addProperty("appointmentId", J.i(app, "id"));
            return J.obj("addressDetail", addressDetail(r.db, app), "appointmentId", J.i(app, "id"), "familyDetail", fd);
        });
        s.post("familyDetail", r -> {
            JsonObject b = r.body();
            JsonObject app = AppointApi.app(r, J.s(b, "appointmentId"));
            String cid = J.s(app, "customerId");
            JsonObject fam = r.db.find("families", "customerId", cid);
            if (fam == null) fam = r.db.add("families", J.obj("customerId", cid));
            J.merge(fam, b, "age", "job", "place", "sex", "spareName1", "spareName2", "sparePhone1", "sparePhone2");
            fam.addProperty("dateUpdated", J.now());
            JsonObject a = addr(r.db, app);
            if (a != null) J.merge(a, b, "room", "hall", "kitchen", "toilet", "balcony", "familyNum", "childNum", "oldDetail", "petDetail",
                    "cookOften", "furnitureColor", "healthLevel", "circumstances", "other", "attentions");
            if (a != null && b.has("hasOld")) a.addProperty("hasOld", J.b(b, "hasOld") ? 1 : 0);
            if (a != null && b.has("hasPet")) a.addProperty("hasPet", J.b(b, "hasPet") ? 1 : 0);
            return "更新成功";
        });
        s.get("appointment/houseKeeperTime", r -> {
            String day = J.day(r.q("date"));
            JsonArray out = new JsonArray();
            for (JsonObject hk : r.db.where("housekeepers", h -> J.eq(J.s(h, "providerId"), r.q("providerId")))) {
                JsonArray times = new JsonArray();
                double hours = 0;
                for (JsonObject sv : r.db.all("services")) {
                    if (!J.eq(J.day(J.s(sv, "expStartDate")), day) || !J.list(sv, "housekeeperIds").contains(J.s(hk, "id"))) continue;
                    times.add(J.obj("startTime", J.text(J.s(sv, "expStartDate")), "endTime", J.text(J.s(sv, "expEndDate")), "type", "SCHEDULE"));
                    if (J.s(sv, "expEndDate") != null) hours += (J.millis(J.s(sv, "expEndDate")) - J.millis(J.s(sv, "expStartDate"))) / 3600000.0;
                }
                out.add(J.obj("houseKeeperId", J.s(hk, "id"), "houseKeeperName", J.s(hk, "name"), "schedulingTime", String.valueOf(hours),
                        "defaultTime", "8", "houseKeeperTimeDetailDtoList", times, "workStartTime", day + " 08:00:00", "workEndTime", day + " 18:00:00"));
            }
            return out;
        });
        s.get("housekeeperFanxinStageInfo/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject st : r.db.all("stages"))
                if (J.eq(J.s(st, "appointmentId"), r.q("appointmentId")) && J.has(J.s(st, "stagName"), r.q("stageName"))) out.add(st.deepCopy());
            return out;
        });
        s.post("housekeeperFanxinStageInfo/add", r -> {
            JsonObject b = r.body();
            AppointApi.app(r, J.s(b, "appointmentId"));
            r.db.add("stages", J.obj("appointmentId", J.s(b, "appointmentId"), "stagName", J.s(b, "stageName"), "remark", J.s(b, "remark"),
                    "imageList", J.arr(J.list(b, "imageList")), "stageStatus", "DRAFT", "createDt", J.now(), "confirmDt", null, "confirmImg", null));
            return "新建成功";
        });
        s.put("housekeeperFanxinStageInfo/update", r -> {
            JsonObject b = r.body();
            JsonObject st = r.db.need("stages", J.s(b, "id"));
            if (!"DRAFT".equals(J.s(st, "stageStatus"))) throw new Fail("已推送的阶段不能修改");
            st.add("remark", b.get("remark"));
            st.add("imageList", J.arr(J.list(b, "imageList")));
            return "保存成功";
        });
        s.delete("housekeeperFanxinStageInfo/delete/{id}", r -> {
            JsonObject st = r.db.need("stages", r.p("id"));
            if (!"DRAFT".equals(J.s(st, "stageStatus"))) throw new Fail("已推送的阶段不能删除");
            r.db.remove("stages", r.p("id"));
            return "删除成功";
        });
        s.post("housekeeperFanxinStageInfo/sendConfirm/{id}", r -> {
            JsonObject st = r.db.need("stages", r.p("id"));
            st.addProperty("stageStatus", "CONFIRMING");
            st.addProperty("pushDt", J.now());
            return "推送成功";
        });
    }

    /** The tasks of a day: the provider's services for a manager, the user's own services for a housekeeper. */
    private static JsonArray daily(Req r, String date, String providerId, String housekeeperId, boolean all) {
        String day = J.day(date);
        List<JsonObject> list = r.db.where("services", sv -> J.eq(J.day(J.s(sv, "expStartDate")), day)
                && (providerId == null || J.eq(provider(r.db, sv), providerId)) && visible(r, sv)
                && (housekeeperId == null || J.list(sv, "housekeeperIds").contains(housekeeperId))
                && (all || !J.list(sv, "housekeeperIds").isEmpty()) && !"CANCEL".equals(J.s(sv, "status")));
        list.sort(Comparator.comparing(sv -> J.text(J.s(sv, "expStartDate"))));
        JsonArray out = new JsonArray();
        for (JsonObject sv : list) out.add(task(r.db, sv));
        return out;
    }

    static boolean visible(Req r, JsonObject sv) {
        if (r.manager()) return J.list(r.user, "providerIds").contains(provider(r.db, sv));
        return J.list(sv, "housekeeperIds").contains(J.s(r.user, "housekeeperId"));
    }

    /** A service the caller may see, or a failure answer. */
    static JsonObject service(Req r, String id) {
        JsonObject sv = r.db.get("services", id);
        if (sv == null || !visible(r, sv)) throw new Fail("服务不存在");
        return sv;
    }

    static JsonObject app(Store db, JsonObject sv) {
        return sv == null ? null : db.get("appointments", J.s(sv, "appointmentId"));
    }

    static JsonObject customer(Store db, JsonObject app) {
        return app == null ? null : db.get("customers", J.s(app, "customerId"));
    }

    static JsonObject addr(Store db, JsonObject app) {
        return app == null ? null : db.get("addresses", J.s(app, "addressId"));
    }

    static String provider(Store db, JsonObject sv) {
        return J.str(sv, "providerId", J.s(app(db, sv), "providerId"));
    }

    static String fullAddress(JsonObject a) {
        return a == null ? "" : J.str(a, "address", "") + J.str(a, "detailAddress", "");
    }

    static List<String> names(Store db, List<String> ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids) out.add(J.str(db.get("housekeepers", id), "name", id));
        return out;
    }

    /** The Task of the task board (snake_case fields as the app's Task class names them). */
    static JsonObject task(Store db, JsonObject sv) {
        JsonObject app = app(db, sv);
        JsonObject c = customer(db, app);
        JsonObject a = sv.has("addressId") ? db.get("addresses", J.s(sv, "addressId")) : addr(db, app);
        JsonArray imgs = new JsonArray();
        for (String u : J.list(sv, "images")) imgs.add(J.obj("imageUrl", u));
        StringBuilder complaint = new StringBuilder();
        for (JsonElement e : complaints(db, sv)) complaint.append(complaint.length() > 0 ? "；" : "").append(J.s(e.getAsJsonObject(), "content"));
        return J.obj("id", J.s(sv, "id"), "ack", sv.get("ack"), "appointmentId", J.s(sv, "appointmentId"),
                "actual_end_date", J.s(sv, "actualEndDate"), "actual_start_date", J.s(sv, "actualStartDate"),
                "address", J.str(a, "address", "") + J.str(a, "detailAddress", ""), "area", J.s(app, "area"),
                "attentions", J.str(a, "attentions", ""), "confirmed", "1".equals(J.s(sv, "confirmed")),
                "description", J.str(app, "remarkEx", ""), "district", J.str(a, "district", ""),
                "exp_end_date", J.s(sv, "expEndDate"), "exp_start_date", J.s(sv, "expStartDate"),
                "hasCleaner", J.str(app, "hasCleaner", ""), "hasGiftMsg", J.s(app, "giftMsg"), "hasTowelBox", J.str(app, "hasTowelBox", ""),
                "housekeeper", String.join(",", names(db, J.list(sv, "housekeeperIds"))), "label", J.s(sv, "label"),
                "location", J.str(a, "location", ""), "name", J.str(c, "name", ""), "order_category", J.str(app, "orderCategory", ""),
                "orderCategoryColor", J.s(app, "orderCategoryColor"), "order_duration", J.s(app, "orderDuration"),
                "order_type", J.str(app, "orderType", ""), "phone", J.str(a, "phone", J.str(c, "phone", "")),
                "remark", J.str(sv, "remark", J.str(app, "remark", "")), "remindMsg", null,
                "service_basic_id", J.str(app, "serviceBasicId", ""), "service_category", J.str(app, "serviceTypeTitle", ""),
                "service_seq", J.str(sv, "seq", ""), "serviceTypeTitle", J.s(app, "serviceTypeTitle"), "status", J.str(sv, "status", ""),
                "tot", J.str(app, "orderTotal", ""), "serviceDetailImgs", imgs, "hasCheck", J.s(sv, "checkDate") != null,
                "isPlaying", 0, "attentionExpand", false, "complaint", complaint.length() == 0 ? null : complaint.toString(),
                "customerId", J.s(app, "customerId"), "city", J.s(a, "city"), "selfAppointment", J.b(app, "selfAppointment"));
    }

    /** The ServiceDetail model (camelCase fields). */
    static JsonObject serviceDetail(Store db, JsonObject sv) {
        JsonObject app = app(db, sv);
        JsonObject c = customer(db, app);
        JsonObject a = sv.has("addressId") ? db.get("addresses", J.s(sv, "addressId")) : addr(db, app);
        JsonArray imgs = new JsonArray();
        for (String u : J.list(sv, "images")) imgs.add(J.obj("imageUrl", u));
        return J.obj("actualEndDate", J.s(sv, "actualEndDate"), "actualStartDate", J.s(sv, "actualStartDate"),
                "address", fullAddress(a), "appointmentId", J.s(sv, "appointmentId"), "callbackInfo", J.s(sv, "callbackInfo"),
                "confirmed", J.str(sv, "confirmed", "0"), "createdBy", J.s(sv, "createdBy"), "customerName", J.s(c, "name"),
                "customerPhone", J.s(c, "phone"), "customerSign", J.str(sv, "customerSign", ""), "dateCreated", J.s(sv, "dateCreated"),
                "dateUpdated", J.s(sv, "dateUpdated"), "district", J.s(a, "district"), "expEndDate", J.s(sv, "expEndDate"),
                "expStartDate", J.s(sv, "expStartDate"), "id", J.s(sv, "id"), "providerId", provider(db, sv), "remark", J.s(sv, "remark"),
                "rework", J.b(sv, "rework"), "status", J.s(sv, "status"), "updatedBy", J.s(sv, "updatedBy"),
                "operatorRemark", J.s(sv, "operatorRemark"), "supervisorCallbackInfo", J.s(sv, "supervisorCallbackInfo"),
                "supervisorCallbackWay", J.s(sv, "supervisorCallbackWay"), "serviceDetailImgs", imgs, "complaints", complaints(db, sv),
                "supervisorSignDistance", J.s(sv, "supervisorSignDistance"), "tagWeightRatio", J.s(RequireApi.activityCustomer(db, J.s(app, "customerId")), "tagWeightRatio"),
                "ack", sv.get("ack"), "label", J.s(sv, "label"), "location", J.s(a, "location"), "city", J.s(a, "city"),
                "province", J.s(a, "province"), "addressId", J.s(a, "id"), "housekeeperLocation", J.s(sv, "housekeeperLocation"));
    }

    /** The StartServerModel answer of start and sign (every field a non-null string). */
    private static JsonObject startModel(JsonObject sv) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"actualEndDate", "actualStartDate", "appointmentId", "callbackInfo", "confirmed", "createdBy",
                "customerSign", "dateCreated", "dateUpdated", "expEndDate", "expStartDate", "id", "remark", "rework", "status", "updatedBy"})
            o.addProperty(f, J.str(sv, f, ""));
        return o;
    }

    static JsonArray complaints(Store db, JsonObject sv) {
        JsonArray out = new JsonArray();
        for (JsonObject c : db.where("complaints", c -> J.eq(J.s(c, "serviceDetailId"), J.s(sv, "id")))) out.add(RequireApi.complaint(db, c));
        return out;
    }

    private static JsonArray chosen(Store db, JsonObject sv) {
        JsonArray out = new JsonArray();
        for (String hk : J.list(sv, "housekeeperIds")) {
            JsonObject sp = special(sv, hk);
            out.add(J.obj("housekeeperId", hk, "housekeeperName", J.s(db.get("housekeepers", hk), "name"), "id", J.s(sv, "id") + "-" + hk,
                    "serviceDetailId", J.s(sv, "id"), "orderId", null, "specialEndTime", J.s(sp, "specialEndTime"),
                    "specialOrderCounts", null, "status", J.s(sv, "status"), "checked", false));
        }
        return out;
    }

    private static JsonObject special(JsonObject sv, String hk) {
        if (!sv.has("special")) sv.add("special", new JsonObject());
        JsonObject all = sv.getAsJsonObject("special");
        if (!all.has(hk)) all.add(hk, new JsonObject());
        return all.getAsJsonObject(hk);
    }

    /** The housekeepers that may serve (the provider's active ones) and those chosen for the service. */
    private static JsonObject arrange(Req r, JsonObject sv, JsonObject app) {
        String prov = sv != null ? provider(r.db, sv) : J.s(app, "providerId");
        JsonArray all = new JsonArray();
        for (JsonObject hk : r.db.where("housekeepers", h -> J.eq(J.s(h, "providerId"), prov) && !"FROZEN".equals(J.s(h, "status"))))
            all.add(J.obj("id", J.s(hk, "id"), "name", J.s(hk, "name"), "phone", J.s(hk, "phone"), "choosed", false));
        JsonArray chosen = new JsonArray();
        if (sv != null) for (String hk : J.list(sv, "housekeeperIds")) {
            JsonObject sp = special(sv, hk);
            chosen.add(J.obj("id", J.s(sv, "id") + "-" + hk, "housekeeperId", hk, "housekeeperName", J.s(r.db.get("housekeepers", hk), "name"),
                    "specialEndTime", J.s(sp, "specialEndTime"), "specialStartTime", J.s(sp, "specialStartTime"), "lateRemark", J.s(sp, "lateRemark")));
        }
        return J.obj("choosedHouseKeepers", chosen, "houseKeepers", all, "settled", sv != null && J.b(sv, "settled"));
    }

    /** The address record of a service id (the check card passes the service id) or of a customer id. */
    private static JsonObject roomOwner(Req r, String id) {
        JsonObject sv = r.db.get("services", id);
        JsonObject a = sv != null ? addr(r.db, app(r.db, sv)) : r.db.find("addresses", "customerId", id);
        if (a == null) throw new Fail("地址不存在");
        return a;
    }

    static JsonObject addressDetail(Store db, JsonObject app) {
        JsonObject a = addr(db, app);
        JsonObject c = customer(db, app);
        if (a == null) return null;
        JsonObject o = J.pick(a, "attentions", "balcony", "childNum", "circumstances", "cookOften", "familyNum", "furnitureColor", "hall",
                "hasOld", "hasPet", "healthLevel", "id", "kitchen", "oldDetail", "other", "petDetail", "room", "toilet");
        o.addProperty("addressDetail", fullAddress(a));
        o.addProperty("name", J.s(c, "name"));
        o.addProperty("phone", J.s(c, "phone"));
        return o;
    }

    private static Object certificate(Req r, String hk) {
        JsonObject b = r.body();
        if (hk == null) throw new Fail("请选择服务人员");
        r.db.need("housekeepers", hk);
        if (J.s(b, "healthCodeImageUrl") == null) throw new Fail("请选择健康码");
        if (J.s(b, "travelCardImageUrl") == null) throw new Fail("请选择行程轨迹");
        JsonObject c = cert(r.db, hk, J.today());
        if (c == null) c = r.db.add("certificates", J.obj("housekeeperId", hk, "date", J.today()));
        J.merge(c, b, "healthCodeImageUrl", "travelCardImageUrl", "temperature");
        return "上传成功";
    }

    private static JsonObject cert(Store db, String hk, String day) {
        for (JsonObject c : db.all("certificates")) if (J.eq(J.s(c, "housekeeperId"), hk) && J.eq(J.s(c, "date"), day)) return c;
        return null;
    }

    private static void addImages(JsonObject sv, String field, JsonElement urls) {
        if (urls == null || !urls.isJsonArray()) return;
        if (!sv.has(field)) sv.add(field, new JsonArray());
        sv.getAsJsonArray(field).addAll(urls.getAsJsonArray());
        if (!field.equals("images")) addImages(sv, "images", urls);
    }

    /** Adds an entry to the service's event log (service/eventLog). */
    static void log(Req r, JsonObject sv, String what) {
        if (!sv.has("events")) sv.add("events", new JsonArray());
        String who = J.s(r.user, "housekeeperId") != null ? J.s(r.db.get("housekeepers", J.s(r.user, "housekeeperId")), "name") : J.s(r.user, "name");
        sv.getAsJsonArray("events").add(J.obj("housekeeperName", who, "description", what, "dateCreated", J.now(), "dateUpdated", null));
        sv.addProperty("dateUpdated", J.now());
    }

    /** Metres between two "lat,lng" points; -1 when one is missing. */
    static double distance(String a, String b) {
        if (a == null || b == null || !a.contains(",") || !b.contains(",")) return -1;
        String[] p = a.split(","), q = b.split(",");
        double la1 = Math.toRadians(Double.parseDouble(p[0].trim())), la2 = Math.toRadians(Double.parseDouble(q[0].trim()));
        double dl = Math.toRadians(Double.parseDouble(q[1].trim()) - Double.parseDouble(p[1].trim()));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
