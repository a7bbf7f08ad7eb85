/*
 * Part of the stand-in backend (see StubServer): promotions. Campaigns ("promotions" in data.json)
 * with the stations they run at, their detail page and who took part ("attendMembers": a user
 * whose recharge of the campaign's rechargeMoney, made for it, is paid takes part, once, and gets
 * a coupon of its giveMoney, valid until the campaign ends); news items ("infos") with the users
 * who like them.
 */
package com.valvavia.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.valvavia.ds.server.StubServer.dict;
import static com.valvavia.ds.server.StubServer.each;
import static com.valvavia.ds.server.StubServer.find;
import static com.valvavia.ds.server.StubServer.page;
import static com.valvavia.ds.server.StubServer.str;

public class PromotionArea implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        server.route("GET", "coupons", this::list);
        server.route("GET", "coupons/stations", this::stations);
        server.authed("GET", "coupons/{couponId}", this::detail);
        server.authed("GET", "infos/{infoId}", this::info);
        server.authed("PUT", "infos/action/favor", this::favor);
    }

    /** Campaigns, those at any of the stations in uniqueStationIds when it is given. */
    private Object list(Request req) {
        String ids = req.param("uniqueStationIds");
        List<String> wanted = ids == null || ids.isEmpty() ? null : Arrays.asList(ids.split(","));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : req.server.db.getAsJsonArray("promotions")) {
            JsonObject p = e.getAsJsonObject();
            if (wanted != null && stationIds(p).stream().noneMatch(wanted::contains)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String k : new String[]{"couponId", "couponName", "rechargeMoney", "giveMoney", "startTime", "endTime", "activityType", "hotFlag"}) {
                row.add(k, p.get(k));
            }
            row.addProperty("stationDesc", stationDesc(p));
            rows.add(row);
        }
        return page(req, rows);
    }

    /** The stations that have a campaign, each once. */
    private Object stations(Request req) {
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonElement e : req.server.db.getAsJsonArray("promotions")) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("stations")) {
                byId.putIfAbsent(s.getAsJsonObject().get("uniqueStationId").getAsString(), s.getAsJsonObject());
            }
        }
        return page(req, new ArrayList<>(byId.values()));
    }

    private Object detail(Request req) {
        JsonObject p = find(req.server.db.getAsJsonArray("promotions"), "couponId", req.path("couponId"), "活动不存在");
        JsonObject d = p.deepCopy();
        d.remove("stations");
        d.remove("attendMembers");
        d.addProperty("stationDesc", stationDesc(p));
        boolean attended = p.getAsJsonArray("attendMembers").contains(new JsonPrimitive(req.mobile()));
        d.add("attendDict", dict(attended ? "1" : "0", attended ? "已参与" : "可参与"));
        return d;
    }

    /** A paid recharge of money made for the campaign couponId: the user takes part and gets its coupon, once. */
    static void attend(StubServer server, String mobile, String couponId, double money) {
        for (JsonObject p : each(server.db.getAsJsonArray("promotions"))) {
            JsonArray members = p.getAsJsonArray("attendMembers");
            if (str(p, "couponId").equals(couponId) && p.has("giveMoney") && money >= p.get("rechargeMoney").getAsDouble()
                    && !members.contains(new JsonPrimitive(mobile))) {
                members.add(mobile);
                JsonObject c = new JsonObject();
                c.add("money", p.get("giveMoney"));
                c.addProperty("minBillAmount", 0d);
                c.addProperty("discountType", 1);
                c.add("deductRangeDict", dict("2", "全部费用"));
                c.add("couponTypeDict", dict("1", "满减券"));
                c.add("useDesc", p.get("couponName"));
                c.addProperty("stationDesc", "");
                c.addProperty("stationAllDesc", "全部场站可用");
                WalletArea.addCoupon(server, mobile, c, p.get("endTime").getAsLong());
            }
        }
    }

    private Object info(Request req) {
        JsonObject info = find(req.server.db.getAsJsonArray("infos"), "infoId", req.path("infoId"), "资讯不存在");
        JsonObject d = info.deepCopy();
        JsonArray likedBy = (JsonArray) d.remove("likedBy");
        d.addProperty("infoBeingLiked", likedBy.size());
        d.addProperty("infoBeingLikedState", likedBy.contains(new JsonPrimitive(req.mobile())) ? 1 : 0);
        return d;
    }

    /** Likes ("1") or unlikes ("0") an info item for the user. */
    private Object favor(Request req) {
        JsonObject info = find(req.server.db.getAsJsonArray("infos"), "infoId", req.required("infoId"), "资讯不存在");
        JsonArray likedBy = info.getAsJsonArray("likedBy");
        JsonPrimitive me = new JsonPrimitive(req.mobile());
        likedBy.remove(me);
        if ("1".equals(req.required("infoBeingLiked"))) {
            likedBy.add(me);
        }
        return null;
    }

    private static List<String> stationIds(JsonObject p) {
        List<String> ids = new ArrayList<>();
        p.getAsJsonArray("stations").forEach(s -> ids.add(s.getAsJsonObject().get("uniqueStationId").getAsString()));
        return ids;
    }

    private static String stationDesc(JsonObject p) {
        List<String> names = new ArrayList<>();
        p.getAsJsonArray("stations").forEach(s -> names.add(s.getAsJsonObject().get("stationName").getAsString()));
        return String.join("、", names);
    }
}
