/*
 * Part of the stand-in backend (see StubServer): groups (fleets). Groups with their members
 * (mobile → groupConsType "01" driver, "02" member, "03" administrator), stations, wallet amount
 * and recharges ("groups" in data.json); the group stations with their piles and guns
 * ("groupStations"); reservations per gun ("groupReservations"); the group's orders ("groupOrders",
 * shaped as "myOrders" plus groupId, orderStatus 1 charging / 3 ended and the gun's qrCode; seeded ones
 * are dated "daysAgo" before they are first read). A one-key start adds charging ones, which
 * ChargeArea stops. A gun with a starting or charging order there or in "chargeOrders" is charging.
 * The group's order list holds its members' orders at its stations: "myOrders", "groupOrders" and
 * the ended "chargeOrders".
 */
package com.valvavia.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import static com.valvavia.ds.server.StubServer.day;
import static com.valvavia.ds.server.StubServer.dict;
import static com.valvavia.ds.server.StubServer.each;
import static com.valvavia.ds.server.StubServer.find;
import static com.valvavia.ds.server.StubServer.nextId;
import static com.valvavia.ds.server.StubServer.page;
import static com.valvavia.ds.server.StubServer.round;

public class GroupArea implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        server.authed("GET", "home/group", this::home);
        server.authed("GET", "group/stations/dict", this::stationDict);
        server.authed("GET", "group/stations/piles", this::piles);
        server.authed("GET", "group/stations/price", this::price);
        server.authed("GET", "group/stations/{id}", this::station);
        server.authed("POST", "charge/startAll", this::startAll);
        server.authed("POST", "charge/fixed", this::reserve);
        server.authed("PUT", "charge/fixed/action/cancel", this::cancelReserve);
        server.authed("GET", "group/orders", this::orders);
        server.authed("GET", "group/orders/sum", this::orderSum);
        server.authed("GET", "group/recharge", this::recharges);
        server.authed("GET", "group/recharge/wallet", this::wallet);
    }

    /** The group's name, the user's type in it, its balance and its stations nearest first. */
    private Object home(Request req) {
        JsonObject group = groupOf(req, false);
        JsonObject home = new JsonObject();
        List<JsonObject> rows = new ArrayList<>();
        if (group == null) {
            // Not in a group: the user's own type, "01", and no stations.
            home.addProperty("groupName", "");
            home.addProperty("groupConsType", "01");
        } else {
            home.add("groupName", group.get("groupName"));
            home.addProperty("groupConsType", typeIn(group, req.mobile()));
            home.add("amount", group.get("amount"));
            double lat = Double.parseDouble(req.required("lat"));
            double lng = Double.parseDouble(req.required("lng"));
            for (JsonObject s : stationsOf(req, group)) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"uniqueStationId", "stationName", "address", "stationLat", "stationLng"}) {
                    row.add(k, s.get(k));
                }
                double km = StationArea.kmBetween(s, lat, lng);
                row.addProperty("km", km);
                row.addProperty("distance", String.format("%.1fkm", km));
                int[] dc = new int[2], ac = new int[2];
                for (JsonObject pile : each(s.getAsJsonArray("piles"))) {
                    int[] count = "DC".equals(pile.get("current").getAsString()) ? dc : ac;
                    for (JsonObject gun : each(pile.getAsJsonArray("guns"))) {
                        count[1]++;
                        if ("1".equals(gunStatus(req, gun)[0])) {
                            count[0]++;
                        }
                    }
                }
                row.addProperty("dcPileIdle", dc[0]);
                row.addProperty("dcPileTotal", dc[1]);
                row.addProperty("acPileIdle", ac[0]);
                row.addProperty("acPileTotal", ac[1]);
                rows.add(row);
            }
            rows.sort(Comparator.comparingDouble(r -> r.get("km").getAsDouble()));
            rows.forEach(r -> r.remove("km"));
        }
        JsonArray stations = new JsonArray();
        page(req, rows).forEach(stations::add);
        home.add("stations", stations);
        return home;
    }

    private Object stationDict(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : stationsOf(req, groupOf(req, true))) {
            JsonObject row = new JsonObject();
            row.add("uniqueStationId", s.get("uniqueStationId"));
            row.add("stationName", s.get("stationName"));
            rows.add(row);
        }
        return page(req, rows);
    }

    private Object station(Request req) {
        JsonObject s = groupStation(req, req.path("id"));
        JsonObject d = s.deepCopy();
        d.remove("piles");
        d.remove("stages");
        return d;
    }

    /** The station's fee stages, the current one marked. */
    private Object price(Request req) {
        return groupStation(req, req.required("uniqueStationId")).get("stages");
    }

    /** The station's piles with each gun's status and the action its button offers. */
    private Object piles(Request req) {
        JsonObject s = groupStation(req, req.required("uniqueStationId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject pile : each(s.getAsJsonArray("piles"))) {
            JsonObject row = pile.deepCopy();
            row.remove("current");
            JsonArray guns = new JsonArray();
            for (JsonObject gun : each(pile.getAsJsonArray("guns"))) {
                JsonObject g = gun.deepCopy();
                g.remove("status");
                String[] status = gunStatus(req, gun);
                g.add("gunStatusDict", dict(status[0], status[1]));
                JsonObject order = chargingOrder(req, gun);
                JsonObject reservation = reservation(req, gun);
                if (order != null) {
                    g.addProperty("button", 1);
                    g.add("orderId", order.get("orderId"));
                    g.add("orderType", order.get("orderType"));
                } else if (reservation != null) {
                    g.addProperty("button", 2);
                    g.add("orderId", reservation.get("id"));
                    g.add("fixedTime", reservation.get("fixedTime"));
                } else {
                    g.addProperty("button", "1".equals(status[0]) || "4".equals(status[0]) ? 3 : 4);
                }
                guns.add(g);
            }
            row.add("guns", guns);
            rows.add(row);
        }
        return page(req, rows);
    }

    /** Starts every plugged gun of the station (members "02" and administrators "03" only). */
    private Object startAll(Request req) {
        JsonObject group = groupOf(req, true);
        if ("01".equals(typeIn(group, req.mobile()))) {
            throw new StubServer.Fail(-1, "无权限一键启动");
        }
        JsonObject s = groupStation(req, req.required("uniqueStationId"));
        JsonArray results = new JsonArray();
        for (JsonObject pile : each(s.getAsJsonArray("piles"))) {
            for (JsonObject gun : each(pile.getAsJsonArray("guns"))) {
                if (!"4".equals(gunStatus(req, gun)[0])) {
                    continue;
                }
                // A station paid from the group account starts nothing while the account is empty.
                boolean funded = !"01".equals(s.getAsJsonObject("payTypeDict").get("id").getAsString())
                        || group.get("amount").getAsDouble() > 0;
                if (funded) {
                    startOrder(req, group, s, pile, gun);
                }
                JsonObject result = new JsonObject();
                result.addProperty("pileName", pile.get("pileName").getAsString() + " " + gun.get("gunNo").getAsString());
                result.add("statusDict", funded ? dict("0", "启动成功") : dict("-1", "集团余额不足"));
                results.add(result);
            }
        }
        return results;
    }

    /** Reserves an idle or plugged gun of the user's group at time "HH:mm", today or tomorrow. */
    private Object reserve(Request req) {
        JsonObject group = groupOf(req, true);
        JsonObject gun = null;
        for (JsonObject s : stationsOf(req, group)) {
            for (JsonObject pile : each(s.getAsJsonArray("piles"))) {
                for (JsonObject g : each(pile.getAsJsonArray("guns"))) {
                    if (g.get("gunId").getAsString().equals(req.required("gunId"))) {
                        gun = g;
                    }
                }
            }
        }
        if (gun == null) {
            throw new StubServer.Fail(-1, "充电枪不存在");
        }
        String status = gunStatus(req, gun)[0];
        if (!"1".equals(status) && !"4".equals(status)) {
            throw new StubServer.Fail(-1, "该充电枪不能预约");
        }
        Calendar at = Calendar.getInstance();
        try {
            Calendar hm = Calendar.getInstance();
            hm.setTime(new SimpleDateFormat("HH:mm").parse(req.required("time")));
            at.set(Calendar.HOUR_OF_DAY, hm.get(Calendar.HOUR_OF_DAY));
            at.set(Calendar.MINUTE, hm.get(Calendar.MINUTE));
            at.set(Calendar.SECOND, 0);
            at.set(Calendar.MILLISECOND, 0);
        } catch (ParseException e) {
            throw new StubServer.Fail(-1, "预约时间格式错误");
        }
        if (at.getTimeInMillis() <= System.currentTimeMillis()) {
            at.add(Calendar.DATE, 1);
        }
        JsonArray all = req.server.db.getAsJsonArray("groupReservations");
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId(all, "id"));
        r.addProperty("fixedTime", at.getTimeInMillis());
        r.add("gunId", gun.get("gunId"));
        r.addProperty("mobile", req.mobile());
        all.add(r);
        JsonObject answer = r.deepCopy();
        answer.remove("mobile");
        return answer;
    }

    private Object cancelReserve(Request req) {
        JsonArray all = req.server.db.getAsJsonArray("groupReservations");
        all.remove(find(all, "id", req.required("id"), "预约不存在"));
        return null;
    }

    private Object orders(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : filteredOrders(req)) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"orderId", "orderType", "startTime", "chargeWay", "stationName", "consName", "chgPower", "licensePlate"}) {
                row.add(k, o.get(k));
            }
            if (!o.has("consName")) {
                row.add("consName", req.server.db.getAsJsonObject("users").getAsJsonObject(o.get("mobile").getAsString()).get("consName"));
            }
            if (!o.has("chgPower")) {
                row.addProperty("chgPower", 0);
            }
            rows.add(row);
        }
        return page(req, rows);
    }

    private Object orderSum(Request req) {
        double power = 0, pay = 0;
        for (JsonObject o : filteredOrders(req)) {
            power += o.has("chgPower") ? o.get("chgPower").getAsDouble() : 0;
            pay += o.has("payAmount") ? o.get("payAmount").getAsDouble() : 0;
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("sumChgPower", round(power));
        sum.addProperty("sumPayAmount", round(pay));
        return sum;
    }

    /** The group's orders between startDate and endDate (days, both included) at the stations asked, newest first. */
    private static List<JsonObject> filteredOrders(Request req) {
        JsonObject group = groupOf(req, true);
        String ids = req.param("uniqueStationIds");
        List<String> stations = ids == null || ids.isEmpty() ? null : Arrays.asList(ids.split(","));
        long from = day(req.param("startDate"), 0), to = day(req.param("endDate"), 1);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = each(req.server.db.getAsJsonArray("myOrders"));
        for (JsonObject o : each(req.server.db.getAsJsonArray("groupOrders"))) {
            // Seeded orders are dated "daysAgo" days before they are first read.
            if (o.has("daysAgo")) {
                long start = System.currentTimeMillis() - o.remove("daysAgo").getAsLong() * 24 * 3600 * 1000;
                o.addProperty("startTime", start);
                o.addProperty("endTime", start + o.remove("minutes").getAsLong() * 60 * 1000);
                o.addProperty("payTime", o.get("endTime").getAsLong());
            }
            all.add(o);
        }
        for (JsonObject o : each(req.server.db.getAsJsonArray("chargeOrders"))) {
            if (o.get("orderStatus").getAsInt() == 2 && o.has("uniqueStationId")) {
                all.add(o);
            }
        }
        for (JsonObject o : all) {
            long start = o.get("startTime").getAsLong();
            String station = o.get("uniqueStationId").getAsString();
            if (group.getAsJsonObject("members").has(o.get("mobile").getAsString())
                    && group.getAsJsonArray("stationIds").contains(o.get("uniqueStationId"))
                    && start >= from && start < to && (stations == null || stations.contains(station))) {
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("startTime").getAsLong()).reversed());
        return rows;
    }

    /** An order of the user's group (its order list's row tap opens it); null when there is none. */
    static JsonObject groupOrder(Request req, String orderId) {
        if (groupOf(req, false) != null) {
            for (JsonObject o : filteredOrders(req)) {
                if (o.get("orderId").getAsString().equals(orderId)) {
                    return o;
                }
            }
        }
        return null;
    }

    private Object recharges(Request req) {
        List<JsonObject> rows = each(groupOf(req, true).getAsJsonArray("recharges"));
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("rechargeTime").getAsLong()).reversed());
        return page(req, rows);
    }

    private Object wallet(Request req) {
        JsonObject w = new JsonObject();
        w.add("acctAmount", groupOf(req, true).get("amount"));
        return w;
    }

    /** The user's group; null, or a business error when required, for a user in none. */
    static JsonObject groupOf(Request req, boolean required) {
        return groupOf(req.server, req.mobile(), required);
    }

    static JsonObject groupOf(StubServer server, String mobile, boolean required) {
        for (JsonObject g : each(server.db.getAsJsonArray("groups"))) {
            if (g.getAsJsonObject("members").has(mobile)) {
                return g;
            }
        }
        if (required) {
            throw new StubServer.Fail(-1, "您不是集团用户");
        }
        return null;
    }

    private static String typeIn(JsonObject group, String mobile) {
        return group.getAsJsonObject("members").get(mobile).getAsString();
    }

    private static List<JsonObject> stationsOf(Request req, JsonObject group) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : group.getAsJsonArray("stationIds")) {
            rows.add(find(req.server.db.getAsJsonArray("groupStations"), "uniqueStationId", id.getAsString(), "场站不存在"));
        }
        return rows;
    }

    /** A station of the user's group. */
    private static JsonObject groupStation(Request req, String id) {
        for (JsonObject s : stationsOf(req, groupOf(req, true))) {
            if (s.get("uniqueStationId").getAsString().equals(id)) {
                return s;
            }
        }
        throw new StubServer.Fail(-1, "场站不存在");
    }

    /** The gun's status id and text: a charging order or a reservation overrides the pile's own state. */
    private static String[] gunStatus(Request req, JsonObject gun) {
        if (chargingOrder(req, gun) != null) {
            return new String[]{"0", "充电中"};
        }
        if (reservation(req, gun) != null) {
            return new String[]{"5", "预约中"};
        }
        String status = gun.get("status").getAsString();
        return new String[]{status, new String[]{"充电中", "空闲", "离线", "故障", "已插枪"}[Integer.parseInt(status)]};
    }

    private static JsonObject reservation(Request req, JsonObject gun) {
        for (JsonObject r : each(req.server.db.getAsJsonArray("groupReservations"))) {
            if (r.get("gunId").equals(gun.get("gunId"))) {
                return r;
            }
        }
        return null;
    }

    /** The order charging at the gun (starting or charging): a group order or a user's own. */
    private static JsonObject chargingOrder(Request req, JsonObject gun) {
        for (String key : new String[]{"groupOrders", "chargeOrders"}) {
            for (JsonObject o : each(req.server.db.getAsJsonArray(key))) {
                int status = o.has("orderStatus") ? o.get("orderStatus").getAsInt() : 3;
                if (gun.get("qrCode").equals(o.get("qrCode")) && (status == 0 || status == 1)) {
                    return o;
                }
            }
        }
        return null;
    }

    private static void startOrder(Request req, JsonObject group, JsonObject station, JsonObject pile, JsonObject gun) {
        JsonArray all = req.server.db.getAsJsonArray("groupOrders");
        JsonObject o = new JsonObject();
        o.addProperty("orderId", nextId(all, "orderId"));
        o.addProperty("orderType", 1);
        o.addProperty("orderNo", "XQ" + o.get("orderId").getAsString());
        o.addProperty("mobile", req.mobile());
        o.add("groupId", group.get("groupId"));
        o.add("groupName", group.get("groupName"));
        o.addProperty("isGroupOrder", true);
        o.addProperty("chargeWay", 0);
        o.addProperty("orderStatus", 1);
        o.addProperty("startTime", System.currentTimeMillis());
        o.add("uniqueStationId", station.get("uniqueStationId"));
        o.add("stationName", station.get("stationName"));
        o.add("pileName", pile.get("pileName"));
        o.add("gunNo", gun.get("gunNo"));
        o.add("qrCode", gun.get("qrCode"));
        o.add("consName", req.user().get("consName"));
        o.addProperty("ortMode", "DC".equals(pile.get("current").getAsString()) ? "1" : "2");
        o.addProperty("state", "1");
        o.addProperty("feedback", "1");
        all.add(o);
    }
}
