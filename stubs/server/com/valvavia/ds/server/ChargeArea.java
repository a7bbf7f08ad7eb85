/*
 * Part of the stand-in backend (see StubServer): charging. Starting a charge by a gun's code (or a
 * two-wheel pile's code, which asks for a socket), the live charging info, which advances with the
 * time since the pile started, the charge curves, stopping, and the user's unfinished order.
 * Orders go into the shared "chargeOrders" (the shape StubServer names, plus: uniqueStationId,
 * stationName, pileName, gunNo, qrCode, gunNo2/qrCode2 for two guns, the settings sent, the prices
 * of the start, and once ended chgPower, elceFee, servFee, amount, payAmount, state "4" unpaid or
 * "1" paid, stopReason), where OrderArea lists the ended ones. The pile starts START_DELAY after the
 * request (orderStatus 0 until then, 1 after: settle moves it on, and every answer of an order's
 * status, here, in AuthArea and WalletArea, calls it) and delivers its rated power until a limit
 * is reached: the setting (kWh, minutes, yuan), a full battery, or the money of the way paid
 * (wallet or fast-charge balance, which pays at the end). Group orders ("groupOrders", GroupArea)
 * are read and stopped too.
 */
package com.valvavia.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.valvavia.ds.server.StubServer.copy;
import static com.valvavia.ds.server.StubServer.dict;
import static com.valvavia.ds.server.StubServer.each;
import static com.valvavia.ds.server.StubServer.round;
import static com.valvavia.ds.server.StubServer.str;

public class ChargeArea implements StubServer.Area {
    /** How long a pile takes to start after the request. */
    static final long START_DELAY = 1000;
    static final int ORDER_TYPE = 3;

    @Override
    public void register(StubServer server) {
        server.authed("GET", "orders/unfinished", this::unfinished);
        server.authed("POST", "charge/qrCode", this::start);
        server.authed("GET", "charge/info", this::info);
        server.authed("GET", "charge/info/tendChart", this::chart);
        server.authed("PUT", "charge/action/stop", this::stop);
    }

    // ---- start

    private Object start(Request req) {
        String qrCode = req.param("qrCode") == null ? "" : req.param("qrCode").trim();
        JsonObject res = new JsonObject();
        JsonObject wallet = WalletArea.wallet(req);
        res.add("acctAmount", wallet.get("acctAmount"));
        for (JsonObject s : StationArea.all(req)) {
            for (JsonObject pile : each(s.getAsJsonArray("piles"))) {
                if (qrCode.equals(str(pile, "pileQrCode"))) {
                    res.addProperty("chargeCode", 4);
                    res.add("uniqueStationId", s.get("uniqueStationId"));
                    res.add("batteryPileInfo", pileInfo(req, s, pile));
                    return res;
                }
            }
        }
        JsonObject[] found = gun(req, qrCode);
        if (found == null || !found[0].has("prices")) {
            throw new StubServer.Fail(-4000003, "充电终端不存在，请核对编号");
        }
        JsonObject s = found[0], pile = found[1], gun = found[2];
        for (JsonObject o : ordersOf(req)) {
            if (o.get("orderStatus").getAsInt() < 2) {
                throw new StubServer.Fail(-5000004, "您有正在充电的订单，请查看订单");
            }
        }
        JsonObject unpaid = unpaid(req);
        if (unpaid != null) {
            res.addProperty("chargeCode", 1);
            res.add("order", copy(unpaid, "orderId", "orderType", "chargeWay", "orderStatus"));
            return res;
        }
        boolean car = s.get("chargeWay").getAsInt() == 0;
        switch (StationArea.gunStatus(req, gun)) {
            case "0":
                throw new StubServer.Fail(-4000011, "该充电枪正在使用中，请稍后重试");
            case "2":
                throw new StubServer.Fail(-4000013, "充电枪离线，请更换充电枪");
            case "3":
                throw new StubServer.Fail(-4000019, "充电枪故障，请更换充电枪");
            case "5":
                throw new StubServer.Fail(-4000004, "该充电枪已被预约，请稍后重试");
            case "1":
                if (car) {
                    throw new StubServer.Fail(-4000001, "请先将充电枪插入车辆");
                }
                break;
            default:
                break;
        }
        JsonObject second = null;
        if (car && "true".equals(req.param("doubleGuns"))) {
            for (JsonObject g : each(pile.getAsJsonArray("guns"))) {
                if (g != gun && "4".equals(StationArea.gunStatus(req, g))) {
                    second = g;
                }
            }
            if (second == null) {
                throw new StubServer.Fail(-4000002, "双枪充电需两把充电枪均已插入车辆");
            }
        }
        boolean fast = "2".equals(req.param("chargePayWay"));
        double acct = wallet.get("acctAmount").getAsDouble();
        if (fast) {
            if (wallet.get("agilityAmount").getAsDouble() <= 0 || !str(wallet, "agilityBillPayId").equals(req.param("payId"))) {
                throw new StubServer.Fail(-6000011, "快捷充电余额不足，请先支付");
            }
        } else if (acct <= 0) {
            res.addProperty("chargeCode", 2);
            return res;
        } else if (car && "3".equals(req.param("chargeType")) && req.param("settingValue") != null
                && Double.parseDouble(req.param("settingValue")) > acct) {
            res.addProperty("chargeCode", 3);
            return res;
        }
        JsonObject o = newOrder(req, s, pile, gun, second, fast);
        req.server.db.getAsJsonArray("chargeOrders").add(o);
        res.addProperty("chargeCode", 0);
        res.add("uniqueStationId", s.get("uniqueStationId"));
        res.add("order", copy(o, "orderId", "orderType", "chargeWay", "orderStatus"));
        return res;
    }

    /** A two-wheel pile and its sockets, for choosing one. */
    private static JsonObject pileInfo(Request req, JsonObject s, JsonObject pile) {
        JsonObject info = copy(pile, "pileName", "pileQrCode");
        info.add("uniqueStationId", s.get("uniqueStationId"));
        JsonObject fee = StationArea.feeModel(s, pile.get("priceId").getAsInt());
        fee.addProperty("priceId", str(fee, "priceId"));
        info.add("feeInfo", fee);
        JsonArray guns = new JsonArray();
        for (JsonObject gun : each(pile.getAsJsonArray("guns"))) {
            JsonObject g = copy(gun, "innerId", "qrCode");
            String status = StationArea.gunStatus(req, gun);
            g.add("gunStatusDict", dict(status, StationArea.GUN_STATUS.get(status)));
            guns.add(g);
        }
        info.add("guns", guns);
        return info;
    }

    private static JsonObject newOrder(Request req, JsonObject s, JsonObject pile, JsonObject gun, JsonObject second, boolean fast) {
        int id = 1000;
        for (JsonObject o : each(req.server.db.getAsJsonArray("chargeOrders"))) {
            id = Math.max(id, o.get("orderId").getAsInt());
        }
        long now = System.currentTimeMillis();
        JsonObject stage = StationArea.currentStage(StationArea.price(s, pile.get("priceId").getAsInt()));
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id + 1);
        o.addProperty("orderType", ORDER_TYPE);
        o.addProperty("orderNo", "XQ" + now);
        o.addProperty("mobile", req.mobile());
        o.add("chargeWay", s.get("chargeWay"));
        o.addProperty("orderStatus", 0);
        o.addProperty("startTime", now + START_DELAY);
        o.add("uniqueStationId", s.get("uniqueStationId"));
        o.add("stationName", s.get("stationName"));
        o.add("pileName", pile.get("pileName"));
        o.add("gunNo", gun.get("gunNo"));
        o.add("qrCode", gun.get("qrCode"));
        if (second != null) {
            o.add("gunNo2", second.get("gunNo"));
            o.add("qrCode2", second.get("qrCode"));
        }
        for (String k : new String[]{"chargeType", "settingValue", "batteryChargeType", "batterySettingValue", "payId"}) {
            if (req.param(k) != null) {
                o.addProperty(k, Double.parseDouble(req.param(k)));
            }
        }
        o.addProperty("chargePayWay", fast ? 2 : 1);
        o.addProperty("fastCharge", fast ? 1 : 0);
        o.addProperty("ortMode", "DC".equals(str(pile, "current")) ? "1" : "2");
        o.add("elecPrice", stage.get("prcZxygz"));
        o.add("servPrice", stage.get("servPrice"));
        o.add("priceStages", StationArea.stages(s, pile.get("priceId").getAsInt()));
        o.addProperty("feedback", "3");
        o.addProperty("isGroupOrder", false);
        return o;
    }

    // ---- live state

    private Object info(Request req) {
        JsonObject o = order(req);
        long now = System.currentTimeMillis();
        settle(req, o, now);
        if (o.get("orderStatus").getAsInt() >= 2) {
            throw new StubServer.Fail(-4000008, "充电已结束");
        }
        JsonObject[] found = gun(req, str(o, "qrCode"));
        boolean started = now >= o.get("startTime").getAsLong();
        double[] at = at(req, o, found, started ? now : o.get("startTime").getAsLong());
        JsonObject info = copy(o, "orderId", "orderType", "orderStatus", "chargeWay", "stationName", "pileName", "gunNo", "gunNo2",
                "startTime", "fastCharge");
        info.addProperty("pileName2", o.has("gunNo2") ? str(o, "pileName") : null);
        info.addProperty("ortMode", "DC".equals(str(found[1], "current")) ? 2 : 1);
        info.addProperty("chargePower", String.format("%.2f", at[0]));
        info.addProperty("costMoney", String.format("%.2f", at[1]));
        info.addProperty("batterySoc", at[2]);
        info.addProperty("voltage", at[3]);
        info.addProperty("acurrent", at[4]);
        info.addProperty("batteryTmp", String.format("%.1f", at[5]));
        info.addProperty("gunTmp", String.format("%.1f", at[5] + 5));
        info.addProperty("duration", (int) (at[6]));
        info.addProperty("jumpGunFlag", 0);
        info.addProperty("chargeSetting", setting(o));
        if (o.has("chargePayWay")) {
            JsonObject w = WalletArea.wallet(req);
            boolean fast = o.get("chargePayWay").getAsInt() == 2;
            info.addProperty("amountMessage", (fast ? "快捷充电余额" : "钱包余额") + String.format("%.2f", w.get(fast ? "agilityAmount" : "acctAmount").getAsDouble()) + "元");
        }
        return info;
    }

    /** The curves from the start: voltage, current, SOC and battery temperature, about one point a minute (at most 31). */
    private Object chart(Request req) {
        JsonObject o = order(req);
        long now = System.currentTimeMillis();
        settle(req, o, now);
        JsonObject[] found = gun(req, str(o, "qrCode"));
        long from = o.get("startTime").getAsLong();
        long to = Math.min(now, o.has("endTime") ? o.get("endTime").getAsLong() : now);
        JsonArray points = new JsonArray();
        if (to <= from) {
            return points;
        }
        long step = Math.max(60_000, (to - from) / 30);
        for (long t = from; ; t = Math.min(to, t + step)) {
            double[] at = at(req, o, found, t);
            JsonObject p = new JsonObject();
            p.addProperty("time", t);
            p.addProperty("chargeU", at[3]);
            p.addProperty("chargeI", at[4]);
            p.addProperty("chargeSoc", at[2]);
            p.addProperty("chargeTemp", at[5]);
            points.add(p);
            if (t == to) {
                return points;
            }
        }
    }

    private Object stop(Request req) {
        JsonObject o = order(req);
        long now = System.currentTimeMillis();
        settle(req, o, now);
        if (o.get("orderStatus").getAsInt() >= 2) {
            throw new StubServer.Fail(-1, "充电已结束");
        }
        finish(req, o, Math.max(now, o.get("startTime").getAsLong()), "用户主动停止");
        return copy(o, "orderId", "orderType", "chargeWay");
    }

    /** The user's order that is starting or charging, else an ended one still unpaid (orderStatus 2), else null. */
    private Object unfinished(Request req) {
        long now = System.currentTimeMillis();
        for (JsonObject o : ordersOf(req)) {
            settle(req, o, now);
            if (o.get("orderStatus").getAsInt() < 2) {
                return copy(o, "orderId", "orderType", "orderStatus", "chargeWay", "startTime");
            }
        }
        JsonObject unpaid = unpaid(req);
        return unpaid == null ? null : copy(unpaid, "orderId", "orderType", "orderStatus", "chargeWay", "startTime", "endTime");
    }

    /** The order the home page points at: one charging (orderStatus 1) or one to pay (3), or null. */
    static JsonObject attention(Request req) {
        for (JsonObject o : ordersOf(req)) {
            settle(req, o, System.currentTimeMillis());
            if (o.get("orderStatus").getAsInt() < 2) {
                JsonObject a = copy(o, "orderId", "orderType", "chargeWay");
                a.addProperty("orderStatus", 1);
                a.addProperty("message", "您在" + str(o, "stationName") + "的充电正在进行中，点击查看");
                return a;
            }
        }
        JsonObject unpaid = unpaid(req);
        if (unpaid == null) {
            return null;
        }
        JsonObject a = copy(unpaid, "orderId", "orderType", "chargeWay");
        a.addProperty("orderStatus", 3);
        a.addProperty("message", "您有一笔" + str(unpaid, "stationName") + "的充电订单待支付，点击查看");
        return a;
    }

    private static JsonObject unpaid(Request req) {
        for (JsonObject o : OrderArea.ordersOf(req)) {
            if ("4".equals(str(o, "state"))) {
                JsonObject u = o.deepCopy();
                u.addProperty("orderStatus", 2);
                return u;
            }
        }
        return null;
    }

    // ---- the charging model

    /**
     * At time t of the order: energy kWh, cost, SOC %, voltage, current, battery temperature, minutes
     * charged. The pile delivers its rated power (two guns: twice) from the start time on.
     */
    private static double[] at(Request req, JsonObject o, JsonObject[] found, long t) {
        double hours = Math.max(0, t - o.get("startTime").getAsLong()) / 3_600_000d;
        double kw = power(o, found[1]);
        double energy = kw * hours;
        double[] battery = battery(found[1]);
        double soc = Math.min(100, battery[1] + energy / battery[0] * 100);
        double rise = (soc - battery[1]) / (100 - battery[1]);
        double voltage = battery[2] * (1 + 0.1 * soc / 100);
        double[] prices = prices(req, o, found[0]);
        return new double[]{round(energy), round(energy * (prices[0] + prices[1])), round(soc), round(voltage), round(kw * 1000 / voltage),
                round(25 + 10 * rise), hours * 60};
    }

    /** Capacity kWh, SOC at the start, nominal voltage: a car battery, or a two-wheeler's. */
    private static double[] battery(JsonObject pile) {
        return "BATTERY".equals(str(pile, "current")) ? new double[]{1, 20, 48} : "AC".equals(str(pile, "current"))
                ? new double[]{60, 30, 220} : new double[]{60, 30, 350};
    }

    private static double power(JsonObject o, JsonObject pile) {
        double kw = Double.parseDouble(str(pile, "ratePower").replaceAll("[^0-9.]", ""));
        return o.has("qrCode2") ? kw * 2 : kw;
    }

    /** Electricity and service price per kWh: those of the start, or (group orders) the station's current stage. */
    private static double[] prices(Request req, JsonObject o, JsonObject station) {
        if (o.has("elecPrice")) {
            return new double[]{o.get("elecPrice").getAsDouble(), o.get("servPrice").getAsDouble()};
        }
        JsonObject stage = StationArea.currentStage(station);
        return new double[]{stage.get("prcZxygz").getAsDouble(), stage.get("servPrice").getAsDouble()};
    }

    /**
     * Brings the order up to now: charging (orderStatus 1) once its start time has passed, ended where
     * a limit was reached before now. Every answer that tells an order's status calls it first.
     */
    static void settle(Request req, JsonObject o, long now) {
        if (o.get("orderStatus").getAsInt() == 0 && now >= o.get("startTime").getAsLong()) {
            o.addProperty("orderStatus", 1);
        }
        if (o.get("orderStatus").getAsInt() >= 2 || !o.has("mobile") || o.has("groupId")) {
            return;
        }
        JsonObject[] found = gun(req, str(o, "qrCode"));
        double kwPerHour = power(o, found[1]);
        double[] battery = battery(found[1]);
        double price = prices(req, o, found[0])[0] + prices(req, o, found[0])[1];
        JsonObject w = walletOf(req, o);
        boolean fast = o.get("chargePayWay").getAsInt() == 2;
        double money = w == null ? 0 : w.get(fast ? "agilityAmount" : "acctAmount").getAsDouble();
        double hours = (100 - battery[1]) / 100 * battery[0] / kwPerHour;
        String reason = "充满自动停止";
        // The hours after which each limit is reached (-1: no such limit).
        double[] limits = {
                num(o, "chargeType") == 1 ? num(o, "settingValue") / kwPerHour : -1,
                num(o, "chargeType") == 2 ? num(o, "settingValue") / 60 : -1,
                num(o, "chargeType") == 3 ? num(o, "settingValue") / price / kwPerHour : -1,
                num(o, "batteryChargeType") == 2 ? num(o, "batterySettingValue") / 60 : -1,
                money / price / kwPerHour};
        String[] reasons = {"达到设定电量", "达到设定时长", "达到设定金额", "达到设定时长", "余额不足"};
        for (int i = 0; i < limits.length; i++) {
            if (limits[i] >= 0 && limits[i] < hours) {
                hours = limits[i];
                reason = reasons[i];
            }
        }
        long end = o.get("startTime").getAsLong() + (long) (hours * 3_600_000);
        if (end <= now) {
            finish(req, o, end, reason);
        }
    }

    /** Ends the order at the time given: the final figures, paid from the fast-charge balance or left unpaid. */
    private static void finish(Request req, JsonObject o, long end, String reason) {
        JsonObject[] found = gun(req, str(o, "qrCode"));
        double[] at = at(req, o, found, end);
        o.addProperty("endTime", end);
        o.addProperty("chgPower", at[0]);
        o.addProperty("stopReason", reason);
        if (o.has("groupId")) {
            o.addProperty("orderStatus", 3);
            o.addProperty("amount", at[1]);
            o.addProperty("payAmount", at[1]);
            return;
        }
        double[] prices = prices(req, o, found[0]);
        o.addProperty("orderStatus", 2);
        o.addProperty("elceFee", round(at[0] * prices[0]));
        o.addProperty("servFee", round(at[0] * prices[1]));
        o.addProperty("parkFee", 0);
        o.addProperty("amount", at[1]);
        o.addProperty("payAmount", at[1]);
        JsonArray feeInfos = new JsonArray();
        JsonObject fee = new JsonObject();
        fee.addProperty("time", str(StationArea.currentStage(StationArea.price(found[0], found[1].get("priceId").getAsInt())), "stage"));
        fee.addProperty("chgPower", String.valueOf(at[0]));
        fee.addProperty("elceFee", String.valueOf(o.get("elceFee").getAsDouble()));
        fee.addProperty("servFee", String.valueOf(o.get("servFee").getAsDouble()));
        feeInfos.add(fee);
        o.add("feeInfos", feeInfos);
        if (o.get("chargePayWay").getAsInt() == 2) {
            JsonObject w = walletOf(req, o);
            w.addProperty("agilityAmount", round(w.get("agilityAmount").getAsDouble() - at[1]));
            o.addProperty("state", "1");
            o.addProperty("payTime", end);
        } else {
            o.addProperty("state", "4");
        }
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : -1;
    }

    private static String setting(JsonObject o) {
        if (o.get("chargeWay").getAsInt() == 1) {
            return num(o, "batteryChargeType") == 2 ? "充电" + (int) num(o, "batterySettingValue") + "分钟" : "直接充满";
        }
        String limit = num(o, "chargeType") == 1 ? (int) num(o, "settingValue") + "kWh"
                : num(o, "chargeType") == 2 ? (int) num(o, "settingValue") + "分钟"
                : num(o, "chargeType") == 3 ? (int) num(o, "settingValue") + "元" : "充满为止";
        return limit + (o.has("qrCode2") ? "、双枪模式" : "、单枪模式");
    }

    // ---- lookups

    /** The balances of the order's user (WalletArea's "wallets"), or null. */
    private static JsonObject walletOf(Request req, JsonObject o) {
        JsonObject wallets = req.server.db.getAsJsonObject("wallets");
        return wallets.has(str(o, "mobile")) ? wallets.getAsJsonObject(str(o, "mobile")) : null;
    }

    /** The user's own charging orders. */
    static List<JsonObject> ordersOf(Request req) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject o : each(req.server.db.getAsJsonArray("chargeOrders"))) {
            if (req.mobile().equals(str(o, "mobile"))) {
                rows.add(o);
            }
        }
        return rows;
    }

    /** The order the request names (orderId, orderType): the user's, or a group order. */
    private static JsonObject order(Request req) {
        String id = req.required("orderId");
        String type = req.required("orderType");
        for (JsonObject o : ordersOf(req)) {
            if (str(o, "orderId").equals(id) && str(o, "orderType").equals(type)) {
                return o;
            }
        }
        for (JsonObject o : each(req.server.db.getAsJsonArray("groupOrders"))) {
            if (str(o, "orderId").equals(id) && str(o, "orderType").equals(type) && o.has("qrCode") && gun(req, str(o, "qrCode")) != null) {
                return o;
            }
        }
        throw new StubServer.Fail(-1, "订单不存在");
    }

    /** The station, pile and gun of a gun code, among the stations and the group stations; null if none. */
    static JsonObject[] gun(Request req, String qrCode) {
        for (String key : new String[]{"stations", "groupStations"}) {
            for (JsonElement s : req.server.db.getAsJsonArray(key)) {
                for (JsonObject pile : each(s.getAsJsonObject().getAsJsonArray("piles"))) {
                    for (JsonObject gun : each(pile.getAsJsonArray("guns"))) {
                        if (str(gun, "qrCode").equals(qrCode)) {
                            return new JsonObject[]{s.getAsJsonObject(), pile, gun};
                        }
                    }
                }
            }
        }
        return null;
    }

    /** The charge that holds the gun now (starting or charging), or null. */
    static JsonObject holder(Request req, String qrCode) {
        for (JsonObject o : each(req.server.db.getAsJsonArray("chargeOrders"))) {
            if (o.get("orderStatus").getAsInt() < 2 && (qrCode.equals(str(o, "qrCode")) || qrCode.equals(str(o, "qrCode2")))) {
                return o;
            }
        }
        return null;
    }
}
