/*
 * Part of the stand-in backend (see StubServer): stations. The stations with their piles, guns and
 * price models ("stations" in data.json: position, province and city codes, the filter codes the
 * list screen sends, price stages per priceId, busy rates every two hours, recent charges, the users
 * who collected them), the home page, search, map tabs, nearby stations, collecting a station and
 * feedback ("stationFeedbacks"). A gun's status is its seeded one, or "0" (charging) while one of
 * the charging orders (ChargeArea) holds it.
 */
package com.valvavia.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.valvavia.ds.server.StubServer.copy;
import static com.valvavia.ds.server.StubServer.dict;
import static com.valvavia.ds.server.StubServer.each;
import static com.valvavia.ds.server.StubServer.find;
import static com.valvavia.ds.server.StubServer.page;
import static com.valvavia.ds.server.StubServer.str;

public class StationArea implements StubServer.Area {
    static final Map<String, String> GUN_STATUS = Map.of("0", "充电中", "1", "空闲", "2", "离线", "3", "故障", "4", "已插枪", "5", "已预约");
    static final Map<String, String> PILE_TYPES = Map.of("DC", "直流", "AC", "交流", "BATTERY", "两轮车");

    @Override
    public void register(StubServer server) {
        server.route("GET", "home/app", this::home);
        server.route("GET", "stations", req -> page(req, rows(req, filtered(req))));
        server.route("GET", "stations/map/tab", this::mapTab);
        server.route("GET", "stations/piles", this::piles);
        server.route("GET", "stations/gunChargeRate", this::busyRates);
        server.route("GET", "stations/recentCharge", this::recentCharges);
        server.route("GET", "stations/periphery", this::nearby);
        server.route("GET", "stations/price", this::prices);
        server.authed("POST", "stations/feedback", this::feedback);
        server.authed("POST", "stations/feedback/json", this::feedback);
        server.route("GET", "stations/{stationId}", this::detail);
        server.authed("POST", "marks/stations", this::collect);
    }

    // ---- lists

    /** The user's nearest stations, the campaigns, and the order that asks for attention. */
    private Object home(Request req) {
        JsonObject home = new JsonObject();
        JsonArray coupons = new JsonArray();
        for (JsonObject p : each(req.server.db.getAsJsonArray("promotions"))) {
            JsonObject c = copy(p, "couponId", "couponName", "activityType");
            c.addProperty("bannerType", 1);
            coupons.add(c);
        }
        home.add("coupons", coupons);
        JsonArray stations = new JsonArray();
        rows(req, sorted(req, all(req))).stream().limit(5).forEach(stations::add);
        home.add("stations", stations);
        home.add("order", req.mobile() == null ? null : ChargeArea.attention(req));
        return home;
    }

    /** The stations that pass every filter the request names, nearest first. */
    private List<JsonObject> filtered(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : sorted(req, all(req))) {
            if (passes(req, s)) {
                rows.add(s);
            }
        }
        return rows;
    }

    private boolean passes(Request req, JsonObject s) {
        String name = req.param("stationName");
        if (name != null && !name.isEmpty() && !str(s, "stationName").contains(name) && !str(s, "address").contains(name)) {
            return false;
        }
        if (!matches(req.param("provCode"), str(s, "provCode")) || !matches(req.param("cityCode"), str(s, "cityCode"))) {
            return false;
        }
        if ("true".equals(req.param("free")) && idle(req, s, null) == 0) {
            return false;
        }
        if (req.param("distance") != null && distanceKm(req, s) > Double.parseDouble(req.param("distance"))) {
            return false;
        }
        List<String> types = new ArrayList<>();
        List<String> standards = new ArrayList<>();
        for (JsonObject pile : each(s.getAsJsonArray("piles"))) {
            types.add(Map.of("DC", "1", "AC", "2", "BATTERY", "3").get(str(pile, "current")));
            standards.add(str(pile, "nationalStandard"));
        }
        List<String> others = new ArrayList<>(strings(s.getAsJsonArray("otherConditions")));
        if (req.mobile() != null && s.getAsJsonArray("collectedBy").contains(new JsonPrimitive(req.mobile()))) {
            others.add("2");
        }
        if (req.mobile() != null && chargedAt(req, str(s, "uniqueStationId"))) {
            others.add("1");
        }
        return anyOf(req.param("stationType"), List.of(str(s, "stationType")))
                && anyOf(req.param("stationModel"), List.of(str(s, "stationModel")))
                && anyOf(req.param("serviceType"), types)
                && anyOf(req.param("protocol"), standards)
                && anyOf(req.param("stationCharacter"), strings(s.getAsJsonArray("stationCharacter")))
                && anyOf(req.param("otherConditions"), others);
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    /** No codes asked, or the station has one of them (codes come comma-separated). */
    private static boolean anyOf(String wanted, List<String> has) {
        return wanted == null || wanted.isEmpty() || Arrays.stream(wanted.split(",")).anyMatch(has::contains);
    }

    private static boolean chargedAt(Request req, String stationId) {
        for (String key : new String[]{"myOrders", "chargeOrders"}) {
            for (JsonObject o : each(req.server.db.getAsJsonArray(key))) {
                if (req.mobile().equals(str(o, "mobile")) && stationId.equals(str(o, "uniqueStationId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The selected station first, then the others that pass the filters. */
    private Object mapTab(Request req) {
        JsonObject selected = station(req, req.required("uniqueStationId"));
        List<JsonObject> rows = new ArrayList<>();
        rows.add(selected);
        for (JsonObject s : filtered(req)) {
            if (s != selected) {
                rows.add(s);
            }
        }
        return rows(req, rows.subList(0, Math.min(rows.size(), 10)));
    }

    /** Stations within 20 km of the given one, nearest first, itself left out. */
    private Object nearby(Request req) {
        JsonObject from = station(req, req.required("uniqueStationId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : sorted(req, all(req))) {
            if (s != from && kmBetween(s, from.get("stationLat").getAsDouble(), from.get("stationLng").getAsDouble()) <= 20) {
                rows.add(s);
            }
        }
        return rows(req, rows);
    }

    /** What a station row of the lists shows. */
    private List<JsonObject> rows(Request req, List<JsonObject> stations) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : stations) {
            JsonObject row = copy(s, "uniqueStationId", "stationName", "address", "stationLat", "stationLng", "chargeWay", "chargeMapIcon",
                    "boutiqueType", "parkFee", "stationIcons", "stationPeriphery");
            for (String[] kind : new String[][]{{"dc", "DC"}, {"ac", "AC"}, {"twoWheel", "BATTERY"}}) {
                row.addProperty(kind[0] + "PileIdle", idle(req, s, kind[1]));
                row.addProperty(kind[0] + "PileTotal", total(s, kind[1]));
            }
            row.addProperty("distance", String.format("%.2fkm", distanceKm(req, s)));
            int priceId = s.getAsJsonArray("prices").get(0).getAsJsonObject().get("priceId").getAsInt();
            JsonObject stage = currentStage(price(s, priceId));
            row.add("feeModel", feeModel(s, priceId));
            row.add("electricityFee", stage.get("prcZxygz"));
            row.add("serviceFee", stage.get("servPrice"));
            row.addProperty("mark", collected(req, s) ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    // ---- one station

    private Object detail(Request req) {
        JsonObject s = station(req, req.path("stationId"));
        JsonObject d = rows(req, List.of(s)).get(0);
        d.addProperty("mark", collected(req, s) ? "1" : "0");
        for (String k : new String[]{"businessTime", "serviceTel", "payment", "discountList"}) {
            d.add(k, s.get(k));
        }
        JsonArray models = new JsonArray();
        for (JsonObject price : each(s.getAsJsonArray("prices"))) {
            models.add(feeModel(s, price.get("priceId").getAsInt()));
        }
        d.add("feeModels", models);
        boolean coupon = req.mobile() != null && !WalletArea.couponsFor(req, 0, false).isEmpty();
        d.add("availableCouponDict", dict(coupon ? "1" : "0", coupon ? "有可用优惠券" : "无可用优惠券"));
        return d;
    }

    /** The piles with their guns, filtered by condition: 1 idle, 2 slow (AC), 3 fast (DC), any of them. */
    private Object piles(Request req) {
        JsonObject s = station(req, req.required("uniqueStationId"));
        String condition = req.param("condition");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject pile : each(s.getAsJsonArray("piles"))) {
            JsonObject row = copy(pile, "pileName", "ratVolt", "ratePower");
            String current = str(pile, "current");
            row.add("pileTypeDict", dict("DC".equals(current) ? "1" : "AC".equals(current) ? "2" : "3", PILE_TYPES.get(current)));
            String standard = str(pile, "nationalStandard");
            row.add("nationalStandardDict", dict(standard, "2".equals(standard) ? "国标2015" : "1".equals(standard) ? "国标2011" : ""));
            row.add("feeInfo", feeModel(s, pile.get("priceId").getAsInt()));
            JsonArray guns = new JsonArray();
            boolean idle = false;
            for (JsonObject gun : each(pile.getAsJsonArray("guns"))) {
                JsonObject g = copy(gun, "gunId", "gunNo", "qrCode", "remark");
                String status = gunStatus(req, gun);
                idle |= "1".equals(status) || "4".equals(status);
                g.add("gunStatusDict", dict(status, GUN_STATUS.get(status)));
                guns.add(g);
            }
            row.add("guns", guns);
            List<String> has = new ArrayList<>();
            has.add("DC".equals(current) ? "3" : "2");
            if (idle) {
                has.add("1");
            }
            if (anyOf(condition, has)) {
                rows.add(row);
            }
        }
        return page(req, rows);
    }

    /** How busy the station is through the day: one point every two hours. */
    private Object busyRates(Request req) {
        JsonObject s = station(req, req.required("uniqueStationId"));
        JsonArray points = new JsonArray();
        JsonArray rates = s.getAsJsonArray("busyRates");
        for (int i = 0; i < rates.size(); i++) {
            JsonObject p = new JsonObject();
            p.addProperty("time", i * 2L);
            p.add("rate", rates.get(i));
            points.add(p);
        }
        return points;
    }

    /** Charges started at the station in the last 24 hours, newest first: the seeded ones and the users' charges. */
    private Object recentCharges(Request req) {
        JsonObject s = station(req, req.required("uniqueStationId"));
        long now = System.currentTimeMillis();
        List<Object[]> charges = new ArrayList<>();
        for (JsonObject c : each(s.getAsJsonArray("recentCharges"))) {
            charges.add(new Object[]{now - c.get("hoursAgo").getAsLong() * 3600_000, str(c, "equipmentName"), c.get("gunOrtMode").getAsInt()});
        }
        for (JsonObject o : each(req.server.db.getAsJsonArray("chargeOrders"))) {
            if (str(s, "uniqueStationId").equals(str(o, "uniqueStationId")) && o.has("startTime")) {
                JsonObject[] found = ChargeArea.gun(req, str(o, "qrCode"));
                String current = str(found[1], "current");
                charges.add(new Object[]{o.get("startTime").getAsLong(), str(found[1], "pileName") + str(found[2], "gunNo"), "DC".equals(current) ? 2 : 1});
            }
        }
        charges.sort(Comparator.comparingLong((Object[] c) -> (Long) c[0]).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (Object[] c : charges) {
            if ((Long) c[0] > now - 24 * 3600_000L) {
                JsonObject row = new JsonObject();
                row.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((Long) c[0])));
                row.addProperty("equipmentName", (String) c[1]);
                row.addProperty("gunOrtMode", (Integer) c[2]);
                rows.add(row);
            }
        }
        return page(req, rows);
    }

    /** The stages of one price model (none named: the station's first), the current one marked. */
    private Object prices(Request req) {
        JsonObject s = station(req, req.required("uniqueStationId"));
        String priceId = req.param("priceId");
        return stages(s, priceId != null ? Integer.parseInt(priceId) : s.getAsJsonArray("prices").get(0).getAsJsonObject().get("priceId").getAsInt());
    }

    static JsonArray stages(JsonObject s, int priceId) {
        JsonObject price = price(s, priceId);
        JsonArray stages = new JsonArray();
        for (JsonObject st : each(price.getAsJsonArray("stages"))) {
            JsonObject row = copy(st, "stageName", "stage", "prcZxygz", "servPrice");
            row.addProperty("price", total(st));
            row.addProperty("unit", "元/度");
            row.addProperty("thisStage", st == currentStage(price));
            stages.add(row);
        }
        return stages;
    }

    /** Collects (optType 1) or uncollects (0) the station for the user. */
    private Object collect(Request req) {
        JsonObject s = station(req, req.required("uniqueStationId"));
        JsonArray by = s.getAsJsonArray("collectedBy");
        by.remove(new JsonPrimitive(req.mobile()));
        if ("1".equals(req.required("optType"))) {
            by.add(req.mobile());
        }
        return null;
    }

    /** Keeps a feedback on a station or on an order (billPayNo, the order's number), which then counts as rated (feedback "1"). */
    private Object feedback(Request req) {
        JsonObject f = new JsonObject();
        for (String k : new String[]{"type", "uniqueStationId", "stationName", "billPayNo", "content", "source"}) {
            f.addProperty(k, req.param(k));
        }
        f.addProperty("mobile", req.mobile());
        f.addProperty("withPictures", req.file("feedbackPics") != null);
        f.addProperty("time", System.currentTimeMillis());
        req.server.db.getAsJsonArray("stationFeedbacks").add(f);
        if (req.param("billPayNo") != null) {
            for (JsonObject o : OrderArea.ordersOf(req)) {
                if (req.param("billPayNo").equals(str(o, "orderNo"))) {
                    o.addProperty("feedback", "1");
                }
            }
        }
        return null;
    }

    // ---- shared with ChargeArea

    static List<JsonObject> all(Request req) {
        return each(req.server.db.getAsJsonArray("stations"));
    }

    static JsonObject station(Request req, String id) {
        return find(req.server.db.getAsJsonArray("stations"), "uniqueStationId", id, "充电站不存在");
    }

    /** The gun's status now: "0" while a charge holds it, else its seeded one. */
    static String gunStatus(Request req, JsonObject gun) {
        return ChargeArea.holder(req, str(gun, "qrCode")) != null ? "0" : str(gun, "status");
    }

    /** Idle guns (free or plugged) of a kind ("DC", "AC", "BATTERY"; null: any). */
    private static int idle(Request req, JsonObject s, String current) {
        int n = 0;
        for (JsonObject pile : each(s.getAsJsonArray("piles"))) {
            if (current == null || current.equals(str(pile, "current"))) {
                for (JsonObject gun : each(pile.getAsJsonArray("guns"))) {
                    String status = gunStatus(req, gun);
                    n += "1".equals(status) || "4".equals(status) ? 1 : 0;
                }
            }
        }
        return n;
    }

    private static int total(JsonObject s, String current) {
        int n = 0;
        for (JsonObject pile : each(s.getAsJsonArray("piles"))) {
            n += current.equals(str(pile, "current")) ? pile.getAsJsonArray("guns").size() : 0;
        }
        return n;
    }

    static JsonObject price(JsonObject s, int priceId) {
        for (JsonObject p : each(s.getAsJsonArray("prices"))) {
            if (p.get("priceId").getAsInt() == priceId) {
                return p;
            }
        }
        throw new StubServer.Fail(-1, "计费模型不存在");
    }

    /** The stage whose "HH:mm-HH:mm" span holds the present time (spans may pass midnight). */
    static JsonObject currentStage(JsonObject price) {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        List<JsonObject> stages = each(price.getAsJsonArray("stages"));
        for (JsonObject st : stages) {
            String[] span = str(st, "stage").split("-");
            int from = minutes(span[0]);
            int to = minutes(span[1]);
            if (from < to ? minute >= from && minute < to : minute >= from || minute < to) {
                return st;
            }
        }
        return stages.get(0);
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    /** Electricity plus service price of a stage, per kWh. */
    static String total(JsonObject stage) {
        return String.format("%.2f", Double.parseDouble(str(stage, "prcZxygz")) + Double.parseDouble(str(stage, "servPrice")));
    }

    /** A price model as the screens show it: this stage and the next one. */
    static JsonObject feeModel(JsonObject s, int priceId) {
        JsonObject price = price(s, priceId);
        List<JsonObject> stages = each(price.getAsJsonArray("stages"));
        JsonObject now = currentStage(price);
        JsonObject next = stages.get((stages.indexOf(now) + 1) % stages.size());
        JsonObject fee = copy(price, "priceId", "priceName", "remark");
        fee.add("thisStage", now.get("stage"));
        fee.addProperty("thisStageFee", total(now));
        fee.add("nextStage", next == now ? new JsonPrimitive("") : next.get("stage"));
        fee.addProperty("nextStageFee", next == now ? "" : total(next));
        fee.addProperty("unit", "元/度");
        return fee;
    }

    private static boolean collected(Request req, JsonObject s) {
        return req.mobile() != null && s.getAsJsonArray("collectedBy").contains(new JsonPrimitive(req.mobile()));
    }

    private static List<JsonObject> sorted(Request req, List<JsonObject> stations) {
        List<JsonObject> rows = new ArrayList<>(stations);
        rows.sort(Comparator.comparingDouble(s -> distanceKm(req, s)));
        return rows;
    }

    /** From the position the request gives (lat, lng); none given: 0. */
    private static double distanceKm(Request req, JsonObject s) {
        if (req.param("lat") == null || req.param("lng") == null) {
            return 0;
        }
        return kmBetween(s, Double.parseDouble(req.param("lat")), Double.parseDouble(req.param("lng")));
    }

    static double kmBetween(JsonObject s, double lat, double lng) {
        double lat1 = Math.toRadians(lat);
        double lat2 = Math.toRadians(s.get("stationLat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(s.get("stationLng").getAsDouble() - lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsString());
        }
        return out;
    }
}
