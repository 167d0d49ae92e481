// Stand-in for the app's backend: statistics and boards computed from the records (monthly housekeeper
// figures, orders, rest/leave, bonus points, lateness, the day's charts, sales), the user centre, staff
// locations and tracks, and the bookable service times.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.backend.BackendServer.Fail;
import stub.backend.BackendServer.Req;

final class StatsApi {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private StatsApi() {
    }

    static void register(BackendServer s) {
        s.get("statistics/getHouseKeeperInfos", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : StaffApi.workers(r, r.q("providerId"))) {
                JsonObject m = month(r.db, J.s(h, "id"), month(r.q("searchMonth")));
                out.add(J.obj("houseKeeperId", J.s(h, "id"), "houseKeeperName", J.s(h, "name"), "countHour", J.s(m, "hours"),
                        "workingDays", J.s(m, "workingDays"), "restDays", J.s(m, "restDays"), "leaveDays", J.s(m, "leaveDays"),
                        "bonus", J.s(m, "bonus"), "complaintTimes", J.s(m, "complaints"), "lateTimes", J.s(m, "late")));
            }
            return out;
        });
        s.get("statistics/housekeeperOrderList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sv : served(r.db, r.q("housekeeperId"), month(r.q("searchMonth")), false)) {
                JsonObject app = TaskApi.app(r.db, sv);
                String start = J.str(sv, "actualStartDate", J.s(sv, "expStartDate")), end = J.str(sv, "actualEndDate", J.s(sv, "expEndDate"));
                double h = end == null ? 0 : (J.millis(end) - J.millis(start)) / 3600000.0;
                out.add(J.obj("appointmentAddress", TaskApi.fullAddress(TaskApi.addr(r.db, app)), "appointmentName", J.s(TaskApi.customer(r.db, app), "name"),
                        "endDate", end, "hoursDiff", String.format("%.1f", h), "startDate", start, "serviceDetailId", J.s(sv, "id")));
            }
            return out;
        });
        s.get("statistics/housekeeperLeaveList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : leaves(r.db, r.q("housekeeperId"), month(r.q("searchMonth"))))
                out.add(J.obj("id", J.s(l, "id"), "housekeeperId", J.s(l, "housekeeperId"), "days", J.s(l, "days"), "deleted", false,
                        "fromDate", J.millis(J.s(l, "fromDate")), "endDate", J.millis(J.s(l, "endDate")), "reason", J.s(l, "reason"),
                        "type", AuthApi.codeValue(r.db, "AUNT_LEAVE_TYPE", J.s(l, "type")), "dateCreated", J.s(l, "dateCreated")));
            return out;
        });
        s.get("statistics/readBonusInMonth", r -> {
            JsonArray items = new JsonArray();
            double sum = 0;
            for (JsonObject b : bonuses(r.db, r.q("housekeeperId"), month(r.q("searchMonth")))) {
                items.add(J.obj("item", J.s(b, "item"), "itemBonus", J.s(b, "itemBonus")));
                sum += J.d(b, "itemBonus");
            }
            return J.obj("bonus", num(sum), "bonusDetailList", items);
        });
        s.get("service/housekeeperLateList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sv : served(r.db, r.q("housekeeperId"), month(r.q("monthDate")), true)) {
                if (!late(sv)) continue;
                JsonObject app = TaskApi.app(r.db, sv);
                out.add(J.obj("customerName", J.s(TaskApi.customer(r.db, app), "name"), "address", TaskApi.fullAddress(TaskApi.addr(r.db, app)),
                        "actualStartDate", String.valueOf(J.millis(J.s(sv, "actualStartDate"))), "expStartDate", String.valueOf(J.millis(J.s(sv, "expStartDate"))),
                        "serviceDetailId", J.s(sv, "id")));
            }
            return out;
        });
        s.get("statistics/chart/{date}", r -> charts(r, J.day(r.p("date")), r.q("city")));
        for (String[] c : new String[][]{{"housekeeperCount", "0"}, {"shiftRate", "1"}, {"orderCount", "2"}, {"satisfaction", "3"}, {"firstOrder/callbackRate", "4"}}) {
            int i = Integer.parseInt(c[1]);
            s.get("statistics/" + c[0] + "/{date}", r -> charts(r, J.day(r.p("date")), r.q("city")).get(i).getAsJsonObject().get("nameValuePairDtos"));
        }
        s.get("statistics/salesAndServiceCharge", r -> {
            String cur = J.month(LocalDate.now()), prev = J.month(LocalDate.now().minusMonths(1));
            return J.obj("previousMonthlySales", sales(r.db, r.q("providerId"), prev, false), "previousMonthlyServiceCharge", sales(r.db, r.q("providerId"), prev, true),
                    "currentMonthlySales", sales(r.db, r.q("providerId"), cur, false), "currentMonthlyServiceCharge", sales(r.db, r.q("providerId"), cur, true));
        });
        // Locations and tracks.
        s.post("location", r -> {
            String loc = J.s(r.body(), "location");
            if (loc == null || !loc.matches("-?[\\d.]+,-?[\\d.]+")) throw new Fail("位置格式有误");
            String hk = J.s(r.user, "housekeeperId");
            r.db.add("tracks", J.obj("housekeeperId", hk, "userId", r.userId(), "location", loc, "triggerdate", J.now()));
            if (hk != null) r.db.get("housekeepers", hk).addProperty("location", loc);
            return "上传成功";
        });
        s.get("location/{phone}", r -> located(r.db, byPhone(r, r.p("phone"))));
        s.get("location/service/{customerId}", r -> {
            JsonObject sv = TaskApi.service(r, r.p("customerId"));
            JsonArray out = new JsonArray();
            for (String id : J.list(sv, "housekeeperIds")) out.add(located(r.db, r.db.get("housekeepers", id)));
            return out;
        });
        s.get("location/track/{phone}", r -> {
            JsonObject h = byPhone(r, r.p("phone"));
            JsonArray out = new JsonArray();
            for (JsonObject t : r.db.where("tracks", t -> J.eq(J.s(t, "housekeeperId"), J.s(h, "id")) && J.day(J.s(t, "triggerdate")).equals(J.today())))
                out.add(point(h, t));
            return out;
        });
        s.get("location/provider", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : StaffApi.workers(r, r.q("providerId"))) if (!"FROZEN".equals(J.s(h, "status"))) out.add(located(r.db, h));
            return out;
        });
        s.get("user/provider", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : StaffApi.workers(r, J.s(r.user, "providerId"))) out.add(located(r.db, h));
            return out;
        });
        s.get("location/init", r -> {
            double lat = 0, lng = 0;
            int n = 0;
            for (JsonObject h : StaffApi.workers(r, null)) {
                String[] p = J.str(h, "location", "").split(",");
                if (p.length != 2) continue;
                lat += Double.parseDouble(p[0]);
                lng += Double.parseDouble(p[1]);
                n++;
            }
            if (n == 0) throw new Fail("暂无员工位置");
            return J.obj("location", String.format("%.6f,%.6f", lat / n, lng / n), "name", J.s(r.user, "city"), "triggerdate", J.now(),
                    "id", null, "createdBy", null, "dateCreated", null, "dateUpdated", null, "updatedBy", null, "userid", r.userId(), "username", J.s(r.user, "username"));
        });
        // Bookable service times.
        s.get("houseKeeping/mobileSites", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject site : r.db.all("sites")) out.add(J.pick(site, "id", "name", "coverScope", "type"));
            return out;
        });
        s.get("houseKeeping/serviceTypes", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : r.db.where("siteServiceTypes", t -> J.list(t, "siteIds").contains(r.q("siteId")))) out.add(J.pick(t, "id", "title", "calendarGroup"));
            return out;
        });
        s.get("houseKeeping/homeCleanServiceTime/{serviceType}/{date}", r -> {
            int days = r.q("dayAfter") == null ? 7 : Math.max(1, Integer.parseInt(r.q("dayAfter")));
            LocalDate from = LocalDate.parse(J.day(r.p("date")));
            JsonObject map = new JsonObject();
            for (int i = 0; i < days; i++) {
                LocalDate d = from.plusDays(i);
                JsonArray times = new JsonArray();
                List<String> closed = closed(r.db, r.p("serviceType"), r.q("serviceTimeSite"), d.toString());
                for (String t : J.list(r.db.settings, "serviceTimeSlots")) {
                    String at = d + " " + t;
                    times.add(J.obj("id", d + "-" + t, "dateAllStr", at, "startTime", String.valueOf(J.millis(at)), "endTime", null,
                            "optional", !closed.contains(t), "week", WEEK[d.getDayOfWeek().getValue() - 1]));
                }
                map.add(d.toString(), times);
            }
            return J.obj("serviceTimeSite", r.q("serviceTimeSite"), "siteType", r.q("siteType"), "category", r.p("serviceType"), "dateTimeMap", map);
        });
        s.post("houseKeeping/homeCleanServiceTime/{serviceType}/{date}", r -> {
            String day = J.day(r.p("date"));
            List<String> slots = J.list(r.db.settings, "serviceTimeSlots");
            List<String> closed = new ArrayList<>();
            for (String t : r.query.getOrDefault("times", "").split(",")) {
                t = t.trim();
                if (t.isEmpty()) continue;
                if (!slots.contains(t)) throw new Fail("无效的时间：" + t);
                closed.add(t);
            }
            r.db.all("serviceTimes").removeIf(x -> J.eq(J.s(x, "category"), r.p("serviceType")) && J.eq(J.s(x, "site"), r.q("serviceTimeSite")) && J.eq(J.s(x, "date"), day));
            r.db.add("serviceTimes", J.obj("category", r.p("serviceType"), "site", r.q("serviceTimeSite"), "siteType", r.q("siteType"), "date", day, "closed", closed));
            return "保存成功";
        });
    }

    static String month(String m) {
        if (m == null || m.length() < 7) return J.month(LocalDate.now());
        return m.substring(0, 7);
    }

    private static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.1f", d);
    }

    /** The housekeeper's services of a month (by expected start), only those started when started is true. */
    static List<JsonObject> served(Store db, String hk, String month, boolean started) {
        List<JsonObject> list = db.where("services", sv -> J.list(sv, "housekeeperIds").contains(hk) && J.day(J.s(sv, "expStartDate")).startsWith(month)
                && !"CANCEL".equals(J.s(sv, "status")) && (!started || J.s(sv, "actualStartDate") != null));
        list.sort(Comparator.comparing(sv -> J.text(J.s(sv, "expStartDate"))));
        return list;
    }

    /** Late: started more than five minutes after the expected start. */
    static boolean late(JsonObject sv) {
        return J.s(sv, "actualStartDate") != null && J.millis(J.s(sv, "actualStartDate")) - J.millis(J.s(sv, "expStartDate")) > 5 * 60000;
    }

    private static List<JsonObject> leaves(Store db, String hk, String month) {
        return db.where("leaves", l -> J.eq(J.s(l, "housekeeperId"), hk)
                && J.day(J.s(l, "fromDate")).substring(0, 7).compareTo(month) <= 0 && J.day(J.s(l, "endDate")).substring(0, 7).compareTo(month) >= 0);
    }

    private static List<JsonObject> bonuses(Store db, String hk, String month) {
        return db.where("bonuses", b -> J.eq(J.s(b, "housekeeperId"), hk) && J.eq(J.s(b, "month"), month));
    }

    /** A housekeeper's figures of a month, computed from services, leaves, bonuses and complaints. */
    static JsonObject month(Store db, String hk, String month) {
        double hours = 0, over = 0;
        Map<String, Double> perDay = new LinkedHashMap<>();
        int late = 0;
        for (JsonObject sv : served(db, hk, month, true)) {
            if (late(sv)) late++;
            if (J.s(sv, "actualEndDate") == null) continue;
            double h = (J.millis(J.s(sv, "actualEndDate")) - J.millis(J.s(sv, "actualStartDate"))) / 3600000.0;
            hours += h;
            perDay.merge(J.day(J.s(sv, "actualStartDate")), h, Double::sum);
        }
        for (double h : perDay.values()) over += Math.max(0, h - 8);
        double rest = 0, leave = 0;
        for (JsonObject l : leaves(db, hk, month)) {
            if ("REST".equals(J.s(l, "type"))) rest += J.d(l, "days");
            else leave += J.d(l, "days");
        }
        double bonus = 0;
        for (JsonObject b : bonuses(db, hk, month)) bonus += J.d(b, "itemBonus");
        long complaints = db.all("complaints").stream().filter(c -> hk != null && List.of(J.str(c, "housekeeperIds", "").split(",")).contains(hk)
                && J.day(J.s(c, "dateCreated")).startsWith(month)).count();
        return J.obj("hours", num(hours), "workingDays", String.valueOf(perDay.size()), "restDays", num(rest), "leaveDays", num(leave),
                "bonus", num(bonus), "complaints", String.valueOf(complaints), "late", String.valueOf(late), "overWork", num(over));
    }

    /** The UserModel of the user centre: this and last month's figures of the user's housekeeper record. */
    static JsonObject userCenter(Store db, JsonObject user) {
        String hk = J.s(user, "housekeeperId");
        JsonObject h = db.get("housekeepers", hk);
        String cur = J.month(LocalDate.now()), prev = J.month(LocalDate.now().minusMonths(1));
        JsonObject c = month(db, hk, cur), p = month(db, hk, prev);
        boolean attendance = db.all("services").stream().anyMatch(sv -> J.list(sv, "housekeeperIds").contains(hk)
                && J.day(J.s(sv, "actualStartDate")).equals(J.today()));
        return J.obj("attendance", attendance, "restDays", J.s(c, "restDays"), "headimg", J.str(h, "headPictureUrl", J.s(user, "headImg")),
                "workingDays", J.s(c, "workingDays"), "leavingDays", J.s(c, "leaveDays"), "previousMonthHours", J.s(p, "hours"),
                "name", J.s(user, "name"), "housekeeperId", hk, "bonus", hk == null ? null : J.s(c, "bonus"), "label", J.s(h, "label"),
                "currentMonthHours", J.s(c, "hours"), "previousMonthComplaint", J.s(p, "complaints"), "previousMonthLeavingDays", J.s(p, "leaveDays"),
                "previousMonthRestDays", J.s(p, "restDays"), "previousMonthOverWork", J.s(p, "overWork"), "previousMonthWorkingDays", J.s(p, "workingDays"),
                "currentMonthLateTimes", J.s(c, "late"), "previousMonthLateTimes", J.s(p, "late"));
    }

    /** The day's board: five charts computed from the day's services in the city. */
    private static JsonArray charts(Req r, String day, String city) {
        List<JsonObject> svs = r.db.where("services", sv -> J.eq(J.day(J.s(sv, "expStartDate")), day) && TaskApi.visible(r, sv)
                && (city == null || J.eq(J.s(TaskApi.addr(r.db, TaskApi.app(r.db, sv)), "city"), city)) && !"CANCEL".equals(J.s(sv, "status")));
        Map<String, Integer> staff = new LinkedHashMap<>(), status = new LinkedHashMap<>(), types = new LinkedHashMap<>();
        Set<String> working = new LinkedHashSet<>();
        int complained = 0, callback = 0, first = 0, firstCalled = 0;
        for (JsonObject sv : svs) working.addAll(J.list(sv, "housekeeperIds"));
        for (String hk : working) staff.merge(J.s(r.db.get("providers", J.s(r.db.get("housekeepers", hk), "providerId")), "name"), 1, Integer::sum);
        for (JsonObject sv : svs) {
            String st = J.s(sv, "actualEndDate") != null ? "已结束" : J.s(sv, "actualStartDate") != null ? "进行中" : "未开始";
            status.merge(st, 1, Integer::sum);
            types.merge(J.str(TaskApi.app(r.db, sv), "serviceTypeTitle", "其它"), 1, Integer::sum);
            if (TaskApi.complaints(r.db, sv).size() > 0) complained++;
            boolean called = J.s(sv, "callbackInfo") != null || J.s(sv, "supervisorCallbackInfo") != null;
            if (called) callback++;
            JsonObject app = TaskApi.app(r.db, sv);
            boolean earlier = r.db.all("services").stream().anyMatch(o -> o != sv && J.eq(J.s(TaskApi.app(r.db, o), "customerId"), J.s(app, "customerId"))
                    && J.text(J.s(o, "expStartDate")).compareTo(J.text(J.s(sv, "expStartDate"))) < 0);
            if (!earlier) {
                first++;
                if (called) firstCalled++;
            }
        }
        int total = svs.size();
        JsonArray out = new JsonArray();
        out.add(chart("在岗人数", "bar", staff));
        Map<String, Integer> shift = new LinkedHashMap<>();
        shift.put("已排班", (int) svs.stream().filter(sv -> !J.list(sv, "housekeeperIds").isEmpty()).count());
        shift.put("未排班", (int) svs.stream().filter(sv -> J.list(sv, "housekeeperIds").isEmpty()).count());
        out.add(chart("排班率", "pie", shift));
        out.add(chart("订单数量", "bar", status));
        Map<String, Integer> sat = new LinkedHashMap<>();
        sat.put("满意", total - complained);
        sat.put("投诉", complained);
        out.add(chart("满意度", "pie", sat));
        Map<String, Integer> fc = new LinkedHashMap<>();
        fc.put("已回访", firstCalled);
        fc.put("未回访", first - firstCalled);
        out.add(chart("首单回访率", "pie", fc));
        out.add(chart("服务类型", "pie", types));
        return out;
    }

    private static JsonObject chart(String title, String type, Map<String, Integer> values) {
        JsonArray pairs = new JsonArray();
        values.forEach((k, v) -> pairs.add(J.obj("name", k, "value", String.valueOf(v))));
        return J.obj("title", title, "type", type, "nameValuePairDtos", pairs);
    }

    /** Sales (orders created in the month) or service charge (orders paid in the month) by provider type. */
    private static JsonObject sales(Store db, String providerId, String month, boolean paid) {
        Map<String, Double> by = new LinkedHashMap<>();
        for (JsonObject o : db.all("orders")) {
            JsonObject a = db.get("appointments", J.s(o, "appointmentId"));
            if (a == null || (providerId != null && !J.eq(J.s(a, "providerId"), providerId)) || "CANCELLED".equals(J.s(o, "orderStatus"))) continue;
            String when = paid ? J.s(o, "payDate") : J.s(o, "dateCreated");
            if (when == null || !J.day(when).startsWith(month)) continue;
            by.merge(J.str(a, "orderType", ""), J.d(o, "orderTotal"), Double::sum);
        }
        for (JsonObject g : db.all("goods")) {
            if ((providerId != null && !J.eq(J.s(g, "providerId"), providerId)) || !"CONFIRMED,COMPLETED".contains(J.str(g, "orderStatus", "-"))) continue;
            if (J.day(J.s(g, "dateCreated")).startsWith(month)) by.merge("MALL", J.d(g, "orderTotal"), Double::sum);
        }
        JsonObject o = new JsonObject();
        for (String t : new String[]{"HOUSEKEEPING", "HELPER", "DRYCLEAN", "MALL"}) o.add(t, J.tree(by.containsKey(t) ? num(by.get(t)) : null));
        return o;
    }

    private static JsonObject byPhone(Req r, String phone) {
        JsonObject h = r.db.find("housekeepers", "phone", phone);
        if (h == null) throw new Fail("服务人员不存在");
        return h;
    }

    private static JsonObject point(JsonObject h, JsonObject t) {
        return J.obj("createdBy", null, "dateCreated", J.s(t, "triggerdate"), "dateUpdated", null, "id", J.s(t, "id"), "location", J.s(t, "location"),
                "name", J.s(h, "name"), "triggerdate", J.s(t, "triggerdate"), "updatedBy", null, "userid", J.s(h, "id"), "username", J.s(h, "phone"));
    }

    /** The newest reported location of a housekeeper (the record's own location when none is reported). */
    private static JsonObject located(Store db, JsonObject h) {
        JsonObject last = null;
        for (JsonObject t : db.all("tracks"))
            if (J.eq(J.s(t, "housekeeperId"), J.s(h, "id")) && (last == null || J.str(t, "triggerdate", "").compareTo(J.str(last, "triggerdate", "")) > 0)) last = t;
        return point(h, last != null ? last : J.obj("id", J.s(h, "id"), "location", J.s(h, "location"), "triggerdate", J.s(h, "locationDate")));
    }

    private static List<String> closed(Store db, String category, String site, String day) {
        for (JsonObject x : db.all("serviceTimes"))
            if (J.eq(J.s(x, "category"), category) && J.eq(J.s(x, "site"), site) && J.eq(J.s(x, "date"), day)) return J.list(x, "closed");
        return new ArrayList<>();
    }
}
