/*
 * Part of the stand-in backend (see StubServer): the user's profile and settings, charge cards,
 * points and invitations. State in data.json: "areas" (province → city tree), "org" (the
 * operator's contact), "paySettings" (mobile → autoPayment, autoUseCoupons, paymentType),
 * "cards" (every issued card: cardId, cardDesc "2" ID / "3" M1, cardAmount, the mobile it is bound
 * to or null, actvTime, state "1" normal / "2" lost), "pointRules" (what points buy: a coupon),
 * "pointRecords" (mobile → the point history) and "invites" (the reward rule, and mobile → the
 * mobiles that entered the user's code and whose code the user entered; a code is made from the
 * user's consId). The profile lives in the shared "users", the
 * point total in "consLevels" and a bought coupon in "coupons" (WalletArea's), so every screen
 * sees the same numbers. An invited friend counts as rewarded once the friend's charged energy
 * ("myOrders") reaches the rule's reachPower.
 */
package com.valvavia.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.valvavia.ds.server.StubServer.dataUrl;
import static com.valvavia.ds.server.StubServer.dict;
import static com.valvavia.ds.server.StubServer.each;
import static com.valvavia.ds.server.StubServer.find;
import static com.valvavia.ds.server.StubServer.nextId;
import static com.valvavia.ds.server.StubServer.page;

/**
 * Each handler reads and changes the JsonObjects held in req.server.db in place, so what one
 * request writes (a bound card, spent points, an entered code) is what the next request reads.
 * Every refusal is a StubServer.Fail with code -1 and a message for the user.
 */
public class AccountArea implements StubServer.Area {
    /** The SMS code type of binding a card. */
    static final String BIND_CARD = "8";
    /**
     * Indexed by a card's state string parsed as an int: "1" gives 正常 and "2" gives 已挂失. Index 0
     * holds no state, so the index equals the stored code.
     */
    private static final String[] CARD_STATES = {"", "正常", "已挂失"};

    @Override
    public void register(StubServer server) {
        // The paths that read req.user() or req.mobile() go through server.authed. The areas and
        // orgs paths use server.route and return the stored JSON as it is.
        server.authed("GET", "users", this::profile);
        server.authed("PUT", "users", this::editProfile);
        server.route("GET", "areas", req -> req.server.db.get("areas"));
        server.route("GET", "orgs", req -> req.server.db.get("org"));
        server.authed("GET", "users/setting", this::settings);
        server.authed("PUT", "users/setting", this::editSettings);
        // The app clears its token as it sends this, so a request without one just ends nothing.
        server.route("PUT", "users/loginout", req -> {
            if (req.mobile() != null) {
                AuthArea.logout(req.server, req.mobile());
            }
            return null;
        });
        server.authed("GET", "cards", this::cards);
        server.authed("POST", "cards/action/bind", this::bindCard);
        // Reporting a loss moves a card only from state "1" to "2", and activating only from "2"
        // back to "1". A call on a card in the other state fails in setCardState.
        server.authed("PUT", "cards/action/loss", req -> setCardState(req, "1", "2"));
        server.authed("PUT", "cards/action/active", req -> setCardState(req, "2", "1"));
        server.authed("GET", "cons/points/total30", this::points);
        server.authed("GET", "cons/points/exchange/rules", req -> page(req, each(req.server.db.getAsJsonArray("pointRules"))));
        server.authed("POST", "cons/points/action/exchange", this::exchange);
        server.authed("POST", "users/invitation/code/_generate", this::invite);
        server.authed("GET", "users/invitation/record", this::invited);
        server.authed("POST", "users/invitation/code/action/check", this::enterInviteCode);
    }

    // ---- profile and settings

    private Object profile(Request req) {
        // Builds a new reply object, so the stored user is not changed. A user without a birthday
        // gets 0, and one without a gender gets "" with an empty label; "01" is labelled 男 and
        // "02" 女.
        JsonObject u = req.user();
        JsonObject d = new JsonObject();
        d.add("consId", u.get("consId"));
        d.add("consName", u.get("consName"));
        d.addProperty("consPhone", req.mobile());
        d.add("consEmail", u.get("consEmail"));
        d.addProperty("consBirthday", u.has("consBirthday") ? u.get("consBirthday").getAsLong() : 0);
        String gender = u.has("consGender") ? u.get("consGender").getAsString() : "";
        d.add("consSexDict", dict(gender, "01".equals(gender) ? "男" : "02".equals(gender) ? "女" : ""));
        d.add("photo", u.get("photo"));
        // The city is looked up only inside the stored province's "data" list. A cityCode with no
        // provCode, or one that is not under that province, gives no cityDict.
        JsonObject prov = u.has("provCode") ? area(req.server.db.getAsJsonArray("areas"), u.get("provCode").getAsString()) : null;
        if (prov != null) {
            d.add("provDict", dict(prov.get("areaNo").getAsString(), prov.get("areaName").getAsString()));
            JsonObject city = u.has("cityCode") ? area(prov.getAsJsonArray("data"), u.get("cityCode").getAsString()) : null;
            if (city != null) {
                d.add("cityDict", dict(city.get("areaNo").getAsString(), city.get("areaName").getAsString()));
            }
        }
        return d;
    }

    /**
     * Each check that throws Fail here comes before the first write to u, so a refused edit leaves
     * the stored profile unchanged.
     */
    private Object editProfile(Request req) {
        JsonObject u = req.user();
        String email = req.required("consEmail");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new StubServer.Fail(-1, "邮箱格式不正确");
        }
        String gender = req.required("consGender");
        if (!gender.equals("01") && !gender.equals("02")) {
            throw new StubServer.Fail(-1, "性别不正确");
        }
        long birthday;
        try {
            // Parses yyyy-MM-dd in the JVM's default time zone to epoch milliseconds, which
            // profile returns as consBirthday. SimpleDateFormat is lenient by default, so
            // 2020-02-30 is taken as 2020-03-01.
            birthday = new SimpleDateFormat("yyyy-MM-dd").parse(req.required("consBirthday")).getTime();
        } catch (ParseException e) {
            throw new StubServer.Fail(-1, "生日格式不正确");
        }
        String provCode = req.param("provCode");
        JsonObject prov = provCode == null ? null : area(req.server.db.getAsJsonArray("areas"), provCode);
        String cityCode = req.param("cityCode");
        // A provCode must name a top-level area, and a cityCode must be in the "data" list of the
        // province sent in this same request. A cityCode sent without provCode fails, because prov
        // is then null.
        if ((provCode != null && prov == null) || (cityCode != null && (prov == null || area(prov.getAsJsonArray("data"), cityCode) == null))) {
            throw new StubServer.Fail(-1, "所在地区不存在");
        }
        u.addProperty("consName", req.required("consName"));
        u.addProperty("consEmail", email);
        u.addProperty("consGender", gender);
        u.addProperty("consBirthday", birthday);
        // Setting a province drops the stored city, so an old city cannot stay under a new
        // province. A city sent in the same request is stored again just below.
        if (provCode != null) {
            u.addProperty("provCode", provCode);
            u.remove("cityCode");
        }
        if (cityCode != null) {
            u.addProperty("cityCode", cityCode);
        }
        byte[] avatar = req.file("avatarPic");
        if (avatar != null) {
            u.addProperty("photo", dataUrl(avatar));
        }
        return null;
    }

    /**
     * ccbUnconPay is set by neither settingsOf nor editSettings, so it comes out as JSON null
     * unless the stored data holds it. hasLoginPwd is 1 only when the user object has a password
     * field.
     */
    private Object settings(Request req) {
        JsonObject s = settingsOf(req);
        JsonObject d = new JsonObject();
        d.addProperty("consId", req.user().get("consId").getAsString());
        d.add("autoPayment", s.get("autoPayment"));
        d.add("autoUseCoupons", s.get("autoUseCoupons"));
        d.add("ccbUnconPay", s.get("ccbUnconPay"));
        d.addProperty("hasLoginPwd", req.user().has("password") ? 1 : 0);
        JsonArray payTypes = new JsonArray();
        String[] names = {"钱包支付", "建行无感支付"};
        // The loop index is the payType: 0 is the wallet and 1 is the other type. select is 1 only
        // on the entry equal to the stored paymentType.
        for (int type = 0; type < names.length; type++) {
            JsonObject t = new JsonObject();
            t.addProperty("payType", type);
            t.addProperty("payTypeDesc", names[type]);
            t.addProperty("select", s.get("paymentType").getAsInt() == type ? 1 : 0);
            payTypes.add(t);
        }
        d.add("payTypes", payTypes);
        return d;
    }

    /** Each switch is 0 or 1 and the pay type 0 (wallet) or 1; a value left out stays as it was. */
    private Object editSettings(Request req) {
        JsonObject s = settingsOf(req);
        for (String k : new String[]{"autoPayment", "autoUseCoupons", "paymentType"}) {
            String v = req.param(k);
            if (v != null) {
                if (!v.equals("0") && !v.equals("1")) {
                    throw new StubServer.Fail(-1, "设置值不正确");
                }
                // Stored as a JSON number because settings reads paymentType with getAsInt.
                s.addProperty(k, Integer.parseInt(v));
            }
        }
        return null;
    }

    /**
     * Creates the user's entry on its first read, with autoPayment 0, autoUseCoupons 1 and
     * paymentType 0. The entry is kept under the mobile, so later edits change that same object.
     */
    private static JsonObject settingsOf(Request req) {
        JsonObject all = req.server.db.getAsJsonObject("paySettings");
        if (!all.has(req.mobile())) {
            JsonObject s = new JsonObject();
            s.addProperty("autoPayment", 0);
            s.addProperty("autoUseCoupons", 1);
            s.addProperty("paymentType", 0);
            all.add(req.mobile(), s);
        }
        return all.getAsJsonObject(req.mobile());
    }

    /**
     * Returns the first entry whose areaNo equals the code, or null. It searches only the level it
     * is given and does not look into nested "data" lists.
     */
    private static JsonObject area(JsonArray items, String areaNo) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("areaNo").getAsString().equals(areaNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- cards

    private Object cards(Request req) {
        // Lists only the cards bound to this mobile that have the cardDesc asked for. Each row
        // copies four fields and adds the state label. An unbound card has a null owner and never
        // matches.
        String desc = req.required("cardDesc");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : req.server.db.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            if (req.mobile().equals(owner(c)) && desc.equals(c.get("cardDesc").getAsString())) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"cardId", "cardDesc", "cardAmount", "actvTime"}) {
                    row.add(k, c.get(k));
                }
                String state = c.get("state").getAsString();
                row.add("cardStateDict", dict(state, CARD_STATES[Integer.parseInt(state)]));
                rows.add(row);
            }
        }
        return page(req, rows);
    }

    /** Binds an issued, unbound card to the user, after the SMS code sent to the user's phone. */
    private Object bindCard(Request req) {
        // Checks run in this order: the phone must be the logged-in mobile, then the card must
        // exist and be unbound, and only then is the code passed to AuthArea.takeCode. A card
        // already bound, even to this user, is refused before the code is used.
        String phone = req.required("phoneNo");
        if (!phone.equals(req.mobile())) {
            throw new StubServer.Fail(-1, "请使用本账号的手机号码");
        }
        JsonObject card = card(req, req.required("cardId"), req.required("cardDesc"));
        String code = req.required("code");
        if (owner(card) != null) {
            throw new StubServer.Fail(-1, "该卡已被绑定");
        }
        AuthArea.takeCode(req, phone, BIND_CARD, code);
        // Binding sets the owner, stamps actvTime with the current time and puts the card in state
        // "1", whatever state it had before.
        card.addProperty("mobile", phone);
        card.addProperty("actvTime", System.currentTimeMillis());
        card.addProperty("state", "1");
        return null;
    }

    private Object setCardState(Request req, String from, String to) {
        JsonObject card = card(req, req.required("cardId"), req.required("cardDesc"));
        // A card bound to someone else gets the same answer as an unknown card.
        if (!req.mobile().equals(owner(card))) {
            throw new StubServer.Fail(-1, "卡号不存在");
        }
        // For example, a loss report on a card already in state "2" fails with 该卡当前已挂失.
        if (!from.equals(card.get("state").getAsString())) {
            throw new StubServer.Fail(-1, "该卡当前" + CARD_STATES[Integer.parseInt(card.get("state").getAsString())]);
        }
        card.addProperty("state", to);
        return null;
    }

    /**
     * Matches both cardId and cardDesc, so the same id can appear once for each card kind. When
     * nothing matches it throws Fail instead of returning null.
     */
    private static JsonObject card(Request req, String cardId, String cardDesc) {
        for (JsonElement e : req.server.db.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("cardId").getAsString().equals(cardId) && c.get("cardDesc").getAsString().equals(cardDesc)) {
                return c;
            }
        }
        throw new StubServer.Fail(-1, "卡号不存在");
    }

    private static String owner(JsonObject card) {
        // Every card needs a "mobile" key, and JSON null there means the card is not bound.
        return card.get("mobile").isJsonNull() ? null : card.get("mobile").getAsString();
    }

    // ---- points

    private Object points(Request req) {
        // exchange appends records, so they are stored oldest first. The list is reversed so each
        // page starts at the newest record. totalPoint is the stored balance, not a sum of the
        // records.
        List<JsonObject> newestFirst = each(records(req));
        Collections.reverse(newestFirst);
        JsonObject d = new JsonObject();
        d.addProperty("totalPoint", total(req));
        // true when at least one exchange rule exists.
        d.addProperty("pointRuleFlag", req.server.db.getAsJsonArray("pointRules").size() > 0);
        JsonArray rows = new JsonArray();
        page(req, newestFirst).forEach(rows::add);
        d.add("list", rows);
        return d;
    }

    /** Spends the rule's points on its coupon; refused when the user has too few. */
    private Object exchange(Request req) {
        // Steps run in order: find the rule, check the balance, take the points, append a negative
        // record, then add a coupon. For example, a balance of 500 and a 300-point rule leave 200
        // and a record with gainPoint -300.
        JsonObject rule = find(req.server.db.getAsJsonArray("pointRules"), "id", req.required("id"), "兑换规则不存在");
        int points = rule.get("points").getAsInt();
        int total = total(req);
        if (total < points) {
            throw new StubServer.Fail(-1, "积分不足，当前积分" + total);
        }
        WalletArea.level(req).addProperty("point", total - points);
        JsonArray records = records(req);
        JsonObject r = new JsonObject();
        r.add("pointTypeDict", dict("2", "积分兑换"));
        r.addProperty("gainPoint", -points);
        r.addProperty("gainTime", System.currentTimeMillis());
        // Taken before the append, so a user's first record gets 1 and the fifth gets 5.
        r.addProperty("cpointId", records.size() + 1);
        records.add(r);

        JsonArray coupons = req.server.db.getAsJsonArray("coupons");
        JsonObject c = new JsonObject();
        long now = System.currentTimeMillis();
        c.addProperty("couponId", nextId(coupons, "couponId"));
        c.addProperty("mobile", req.mobile());
        c.add("money", rule.get("exchangeMoney"));
        c.add("minBillAmount", rule.get("minBillAmount"));
        c.addProperty("startTime", now);
        // validDays is turned into milliseconds. For example, 7 days add 604,800,000 ms to now.
        c.addProperty("endTime", now + rule.get("validDays").getAsLong() * 86_400_000L);
        c.addProperty("discountType", 1);
        c.addProperty("used", false);
        c.add("deductRangeDict", rule.get("deductRangeDict"));
        c.add("couponTypeDict", dict("1", "满减券"));
        c.add("useDesc", rule.get("threshold"));
        c.addProperty("stationDesc", "全部场站可用");
        c.addProperty("stationAllDesc", "全部场站可用");
        coupons.add(c);
        return null;
    }

    /**
     * The balance lives in the "point" field of WalletArea.level, which exchange also writes, so
     * both read the same number.
     */
    private static int total(Request req) {
        return WalletArea.level(req).get("point").getAsInt();
    }

    /**
     * Creates an empty history for a user on first use, so exchange can append to it without a
     * check.
     */
    private static JsonArray records(Request req) {
        JsonObject all = req.server.db.getAsJsonObject("pointRecords");
        if (!all.has(req.mobile())) {
            all.add(req.mobile(), new JsonArray());
        }
        return all.getAsJsonArray(req.mobile());
    }

    // ---- invitations

    /** The user's invitation: the code (made from the user's consId) and the reward rule. */
    private Object invite(Request req) {
        // deepCopy keeps the added invitationCode and inviteCount out of the stored rule.
        // inviteCount is sent here as a string, while invited sends it as a number.
        JsonObject d = req.server.db.getAsJsonObject("invites").getAsJsonObject("rule").deepCopy();
        d.addProperty("invitationCode", code(req.user()));
        d.addProperty("inviteCount", String.valueOf(inviteOf(req.server, req.mobile()).getAsJsonArray("invited").size()));
        return d;
    }

    private Object invited(Request req) {
        JsonObject rule = req.server.db.getAsJsonObject("invites").getAsJsonObject("rule");
        // A friend counts as rewarded once the friend's total charged energy reaches reachPower.
        // With reachPower 10, a friend at 10.0 kWh gets inviteFlag "2" and one at 9.5 gets "1".
        // money is the rewarded count times the rule's money, e.g. 3 × 20 = 60.
        double reachPower = rule.get("reachPower").getAsDouble();
        JsonArray rows = new JsonArray();
        int rewarded = 0;
        int id = 0;
        for (JsonElement friend : inviteOf(req.server, req.mobile()).getAsJsonArray("invited")) {
            boolean reached = charged(req.server, friend.getAsString()) >= reachPower;
            rewarded += reached ? 1 : 0;
            JsonObject row = new JsonObject();
            // Ids are only row numbers 1, 2, 3… in the order the friends entered the code.
            row.addProperty("id", ++id);
            row.add("consPhone", friend);
            row.addProperty("inviteFlag", reached ? "2" : "1");
            rows.add(row);
        }
        JsonObject d = new JsonObject();
        d.addProperty("inviteCount", rows.size());
        d.addProperty("money", rewarded * rule.get("money").getAsDouble());
        d.add("list", rows);
        return d;
    }

    /** A user enters a friend's code once; the user's own code does not count. */
    private Object enterInviteCode(Request req) {
        // The code is trimmed and compared without regard to case, so " xq000012 " matches
        // XQ000012. Users are scanned in entry order, and the first whose code matches wins.
        String code = req.required("invitationCode").trim();
        JsonObject mine = inviteOf(req.server, req.mobile());
        // invitedBy is the one-time marker. Once it is set, every later code is refused, even the
        // same one.
        if (mine.has("invitedBy")) {
            throw new StubServer.Fail(-1, "您已填写过邀请码");
        }
        for (Map.Entry<String, JsonElement> e : req.server.db.getAsJsonObject("users").entrySet()) {
            if (code(e.getValue().getAsJsonObject()).equalsIgnoreCase(code)) {
                if (e.getKey().equals(req.mobile())) {
                    throw new StubServer.Fail(-1, "不能填写自己的邀请码");
                }
                // Both sides are written: the friend's invited list gets this mobile, and this
                // user's entry records the friend. invited reads the first, and the check above
                // reads the second.
                inviteOf(req.server, e.getKey()).getAsJsonArray("invited").add(req.mobile());
                mine.addProperty("invitedBy", e.getKey());
                // The My page offers the invite-code entry no more (WalletArea reads the flag).
                req.user().addProperty("inviteCodeFlag", false);
                return null;
            }
        }
        throw new StubServer.Fail(-1, "邀请码不存在");
    }

    private static String code(JsonObject user) {
        // %06d pads consId to at least six digits, so consId 42 gives XQ000042. A consId of seven
        // or more digits is printed in full.
        return String.format("XQ%06d", user.get("consId").getAsInt());
    }

    /**
     * Creates a user's entry with an empty invited list on first use, so callers can read or add
     * to invited without a check.
     */
    private static JsonObject inviteOf(StubServer server, String mobile) {
        JsonObject all = server.db.getAsJsonObject("invites").getAsJsonObject("byUser");
        if (!all.has(mobile)) {
            JsonObject mine = new JsonObject();
            mine.add("invited", new JsonArray());
            all.add(mobile, mine);
        }
        return all.getAsJsonObject(mobile);
    }

    /** The energy (kWh) a user has charged, over the user's orders. */
    private static double charged(StubServer server, String mobile) {
        // Sums chgPower over every order of that mobile and skips orders without it. A friend with
        // no orders gives 0.
        double sum = 0;
        for (JsonElement e : server.db.getAsJsonArray("myOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (mobile.equals(o.get("mobile").getAsString()) && o.has("chgPower")) {
                sum += o.get("chgPower").getAsDouble();
            }
        }
        return sum;
    }
}
