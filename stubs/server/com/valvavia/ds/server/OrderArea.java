/*
 * Part of the stand-in backend (see StubServer): the user's finished charging orders (list with
 * filters and sums, detail, price stages, usable coupons, paying an unpaid one, the stations charged
 * at) and invoices (operators with invoiceable orders, the orders by month, invoice headers, asking
 * an invoice, the history, an invoice's detail and its red invoice).
 * State in data.json: "myOrders" (finished orders, seeded here until the station part's charges
 * write theirs; each holds its owner's mobile, money as numbers, times in ms, "state" "0" settling /
 * "1" paid / "4" unpaid, "feedback" "3" may be rated / "1" rated, the operator "orgId" and
 * "invoiced"), "invoiceOrgs" (operators), "invoiceCards" (invoice headers to look up),
 * "invoices" (the invoices asked).
 */
package com.valvavia.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.valvavia.ds.server.StubServer.copy;
import static com.valvavia.ds.server.StubServer.day;
import static com.valvavia.ds.server.StubServer.dict;
import static com.valvavia.ds.server.StubServer.each;
import static com.valvavia.ds.server.StubServer.nextId;
import static com.valvavia.ds.server.StubServer.page;
import static com.valvavia.ds.server.StubServer.round;
import static com.valvavia.ds.server.StubServer.str;

public class OrderArea implements StubServer.Area {

    static final Map<String, String> STATES = Map.of("0", "结算中", "1", "已支付", "4", "待支付");
    static final Map<String, String> PAY_TYPES = Map.of("1", "钱包余额", "8", "抵扣金");
    static final Map<String, String> INVOICE_STATES = Map.of("2", "已开票", "20", "待开票", "21", "冲销中", "24", "开票失败");

    @Override
    public void register(StubServer server) {
        // literal paths before the {orderId} one
        server.authed("GET", "orders/sum", this::sum);
        server.authed("GET", "orders/price", this::price);
        server.authed("GET", "orders/discounts", this::discounts);
        server.authed("POST", "orders/action/pay", this::pay);
        server.authed("GET", "orders", this::list);
        server.authed("GET", "orders/{orderId}", this::detail);
        server.authed("GET", "stations/charge", this::chargedStations);
        server.authed("GET", "invoices/orders/orgs", this::invoiceableOrgs);
        server.authed("GET", "invoices/orders/sum", this::invoiceableSum);
        server.authed("GET", "invoices/orders", this::invoiceableOrders);
        server.authed("GET", "invoices/orgs", this::historyOrgs);
        server.authed("GET", "invoices/cards/{code}", this::card);
        server.authed("GET", "invoices/cards", this::cards);
        server.authed("POST", "invoices/action/ask", this::ask);
        server.authed("POST", "invoices/red/action/ask", this::askRed);
        server.authed("GET", "invoices", this::history);
        server.authed("GET", "invoices/{invoiceId}", this::invoice);
    }

    // ---- orders

    /**
     * The user's finished orders, newest first: the seeded "myOrders" and the ended charges in the
     * shared "chargeOrders" (orderStatus 2), which get the keys this area keeps where they lack them
     * (unpaid, may be rated, operator 1, not invoiced, no money yet).
     */
    static List<JsonObject> ordersOf(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : each(req.server.db.getAsJsonArray("myOrders"))) {
            if (req.mobile().equals(str(o, "mobile"))) {
                rows.add(o);
            }
        }
        for (JsonObject o : each(req.server.db.getAsJsonArray("chargeOrders"))) {
            if (req.mobile().equals(str(o, "mobile")) && o.get("orderStatus").getAsInt() == 2) {
                Object[][] defaults = {{"state", "4"}, {"feedback", "3"}, {"orgId", 1}, {"invoiced", false}, {"stationName", ""},
                        {"uniqueStationId", ""}, {"orderNo", "XQ" + str(o, "orderId")}, {"startTime", 0L}, {"chgPower", 0},
                        {"elceFee", 0}, {"servFee", 0}, {"parkFee", 0}, {"amount", 0}, {"payAmount", 0}};
                for (Object[] d : defaults) {
                    if (!o.has((String) d[0]) || o.get((String) d[0]).isJsonNull()) {
                        o.add((String) d[0], StubServer.GSON.toJsonTree(d[1]));
                    }
                }
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("startTime").getAsLong()).reversed());
        return rows;
    }

    private List<JsonObject> filtered(Request req) {
        long from = day(req.param("startDate"), 0);
        long to = day(req.param("endDate"), 1);
        List<String> stations = req.param("uniqueStationIds") == null || req.param("uniqueStationIds").isEmpty()
                ? null : Arrays.asList(req.param("uniqueStationIds").split(","));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : ordersOf(req)) {
            long t = o.get("startTime").getAsLong();
            if (t >= from && t < to && (stations == null || stations.contains(str(o, "uniqueStationId")))) {
                rows.add(o);
            }
        }
        return rows;
    }

    private Object list(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : page(req, filtered(req))) {
            JsonObject row = copy(o, "chargeWay", "orderId", "orderNo", "orderType", "startTime", "stationName", "uniqueStationId", "payAmount");
            row.add("orderStateDict", dict(str(o, "state"), STATES));
            row.add("feedbackDict", dict(str(o, "feedback"), Map.of("3", "待评价", "1", "已评价")));
            rows.add(row);
        }
        return rows;
    }

    private Object sum(Request req) {
        double power = 0, pay = 0;
        for (JsonObject o : filtered(req)) {
            power += o.get("chgPower").getAsDouble();
            pay += o.get("payAmount").getAsDouble();
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("sumChgPower", round(power));
        sum.addProperty("sumPayAmount", round(pay));
        return sum;
    }

    /**
     * The user's finished order with that id (and the orderType, where the request names one), or
     * an order of the user's group.
     */
    static JsonObject order(Request req, String orderId) {
        String type = req.param("orderType");
        for (JsonObject o : ordersOf(req)) {
            if (str(o, "orderId").equals(orderId) && (type == null || type.equals(str(o, "orderType")))) {
                return o;
            }
        }
        JsonObject groupOrder = GroupArea.groupOrder(req, orderId);
        if (groupOrder != null) {
            return groupOrder;
        }
        throw new StubServer.Fail(-1, "订单不存在");
    }

    private Object detail(Request req) {
        JsonObject o = order(req, req.path("orderId"));
        JsonObject d = copy(o, "chargeWay", "orderId", "orderType", "orderNo", "stationName", "uniqueStationId", "pileName", "qrCode",
                "startTime", "endTime", "licensePlate", "parkSpace", "stopReason", "groupName", "isGroupOrder", "fastCharge", "payTime",
                "discountDesc", "feeInfos");
        for (String k : new String[]{"chgPower", "elceFee", "servFee", "parkFee", "amount", "payAmount", "discountFee"}) {
            d.addProperty(k, o.has(k) ? o.get(k).getAsString() : "");
        }
        d.add("orderStateDict", dict(str(o, "state"), STATES));
        d.add("feedbackDict", dict(str(o, "feedback"), Map.of("3", "待评价", "1", "已评价")));
        d.add("ortModeDict", dict(str(o, "ortMode"), Map.of("1", "直流", "2", "交流")));
        if ("4".equals(str(o, "state"))) {
            JsonObject wallet = WalletArea.wallet(req);
            JsonArray payTypes = new JsonArray();
            for (String[] t : new String[][]{{"1", "acctAmount"}, {"8", "voucherAmount"}}) {
                JsonObject p = new JsonObject();
                p.addProperty("payType", t[0]);
                p.addProperty("payTypeDesc", PAY_TYPES.get(t[0]));
                p.add("amount", wallet.get(t[1]));
                p.addProperty("isSelect", false);
                payTypes.add(p);
            }
            d.add("payTypes", payTypes);
            d.addProperty("couponCount", WalletArea.couponsFor(req, o.get("amount").getAsDouble(), true).size());
        }
        return d;
    }

    /** The price stages of the order's station: the station part's, or the ones the order keeps. */
    private Object price(Request req) {
        JsonObject o = order(req, req.required("orderId"));
        JsonArray stages = o.getAsJsonArray("priceStages");
        return stages == null ? new JsonArray() : stages;
    }

    /** Discounts and coupons for an unpaid order; useStatus 0 with a reason where the amount is too small. */
    private Object discounts(Request req) {
        JsonObject o = order(req, req.required("orderId"));
        double amount = o.get("amount").getAsDouble();
        JsonObject res = new JsonObject();
        JsonArray discounts = new JsonArray();
        JsonArray coupons = new JsonArray();
        for (JsonObject c : page(req, WalletArea.couponsFor(req, amount, false))) {
            JsonObject row = WalletArea.couponRow(c);
            boolean usable = WalletArea.usable(c, amount);
            row.addProperty("useStatus", usable ? 1 : 0);
            (c.has("discount") ? discounts : coupons).add(row);
        }
        res.add("discounts", discounts);
        res.add("coupons", coupons);
        return res;
    }

    /**
     * Pays an unpaid order: the coupon (if any) comes off the amount, then payType "1" takes the
     * wallet, "8" the voucher balance, "9" the voucher first and the wallet for the rest.
     */
    private Object pay(Request req) {
        JsonObject o = order(req, req.required("orderId"));
        if (!"4".equals(str(o, "state"))) {
            throw new StubServer.Fail(-1, "订单无需支付");
        }
        String payType = req.required("payType");
        double amount = o.get("amount").getAsDouble();
        double due = amount;
        JsonObject coupon = null;
        if (req.param("couponId") != null) {
            coupon = WalletArea.coupon(req, req.param("couponId"));
            if (!WalletArea.usable(coupon, amount)) {
                throw new StubServer.Fail(-1, "优惠券不可用");
            }
            due = WalletArea.afterCoupon(coupon, o);
        }
        JsonObject wallet = WalletArea.wallet(req);
        double acct = wallet.get("acctAmount").getAsDouble();
        double voucher = wallet.get("voucherAmount").getAsDouble();
        double fromVoucher = "8".equals(payType) || "9".equals(payType) ? Math.min(voucher, due) : 0;
        double fromAcct = "1".equals(payType) || "9".equals(payType) ? due - fromVoucher : 0;
        if (!Arrays.asList("1", "8", "9").contains(payType) || fromAcct > acct + 1e-9 || fromVoucher + fromAcct < due - 1e-9) {
            throw new StubServer.Fail(-1, "余额不足，请充值后支付");
        }
        wallet.addProperty("acctAmount", round(acct - fromAcct));
        wallet.addProperty("voucherAmount", round(voucher - fromVoucher));
        if (coupon != null) {
            coupon.addProperty("used", true);
            o.addProperty("discountFee", round(amount - due));
        }
        o.addProperty("payAmount", round(due));
        o.addProperty("state", "1");
        o.addProperty("payTime", System.currentTimeMillis());
        return null;
    }

    /** The stations the user has charged at, for the order filter. */
    private Object chargedStations(Request req) {
        Map<String, JsonObject> stations = new LinkedHashMap<>();
        for (JsonObject o : ordersOf(req)) {
            stations.computeIfAbsent(str(o, "uniqueStationId"), id -> copy(o, "uniqueStationId", "stationName"));
        }
        return page(req, new ArrayList<>(stations.values()));
    }

    // ---- invoices

    /** Paid orders not yet invoiced, per operator. */
    private List<JsonObject> invoiceable(Request req, String orgId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : ordersOf(req)) {
            if ("1".equals(str(o, "state")) && !o.get("invoiced").getAsBoolean() && (orgId == null || orgId.equals(str(o, "orgId")))) {
                rows.add(o);
            }
        }
        return rows;
    }

    private JsonObject org(Request req, String orgId) {
        for (JsonObject g : each(req.server.db.getAsJsonArray("invoiceOrgs"))) {
            if (str(g, "orgId").equals(orgId)) {
                return g;
            }
        }
        throw new StubServer.Fail(-1, "运营商不存在");
    }

    private Object invoiceableOrgs(Request req) {
        List<JsonObject> orgs = new ArrayList<>();
        for (JsonObject g : each(req.server.db.getAsJsonArray("invoiceOrgs"))) {
            if (!invoiceable(req, str(g, "orgId")).isEmpty()) {
                orgs.add(copy(g, "orgId", "orgName", "orgType", "orderType"));
            }
        }
        return page(req, orgs);
    }

    /** One page of the invoiceable orders, grouped by month; count is the orders on this page. */
    private Object invoiceableOrders(Request req) {
        JsonObject g = org(req, req.required("orgId"));
        List<JsonObject> orders = page(req, invoiceable(req, str(g, "orgId")));
        Map<String, JsonArray> months = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            String month = new SimpleDateFormat("yyyy年MM月").format(o.get("startTime").getAsLong());
            JsonObject row = copy(o, "orderId", "orderNo", "startTime", "stationName");
            row.add("actualFee", o.get("payAmount"));
            months.computeIfAbsent(month, m -> new JsonArray()).add(row);
        }
        JsonArray list = new JsonArray();
        months.forEach((month, rows) -> {
            JsonObject m = new JsonObject();
            m.addProperty("month", month);
            m.add("orders", rows);
            list.add(m);
        });
        JsonObject res = copy(g, "orgId", "orderType", "applyInvoiceType");
        res.addProperty("count", orders.size());
        res.add("list", list);
        return res;
    }

    private Object invoiceableSum(Request req) {
        JsonObject g = org(req, req.required("orgId"));
        JsonObject res = copy(g, "orgId", "orderType", "applyInvoiceType");
        JsonArray ids = new JsonArray();
        double amount = 0;
        for (JsonObject o : invoiceable(req, str(g, "orgId"))) {
            ids.add(o.get("orderId"));
            amount += o.get("payAmount").getAsDouble();
        }
        res.addProperty("count", ids.size());
        res.addProperty("amount", round(amount));
        res.add("orderIds", ids);
        return res;
    }

    private Object cards(Request req) {
        String key = req.required("keyWord").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : each(req.server.db.getAsJsonArray("invoiceCards"))) {
            if (str(c, "name").contains(key)) {
                JsonObject row = copy(c, "code", "name");
                row.addProperty("count", 1);
                rows.add(row);
            }
        }
        return rows;
    }

    private Object card(Request req) {
        for (JsonObject c : each(req.server.db.getAsJsonArray("invoiceCards"))) {
            if (str(c, "code").equals(req.path("code"))) {
                return copy(c, "name", "taxNo", "address", "telephone", "buyerBankAcc", "buyerBankNum");
            }
        }
        throw new StubServer.Fail(-1, "抬头不存在");
    }

    /**
     * Asks an invoice for orders (invoiceFrom "0": orderIds of one operator) or for a purchase record
     * (invoiceFrom "1": orderIds is the record id). invoiceType "0" is an e-invoice, "1" a special VAT
     * invoice, which needs the buyer's tax and bank details.
     */
    private Object ask(Request req) {
        String name = req.param("buyName");
        if (name == null || name.trim().isEmpty()) {
            throw new StubServer.Fail(-1, "请填写发票抬头");
        }
        String type = req.required("invoiceType");
        if ("1".equals(type)) {
            for (String k : new String[]{"buyTaxpayerId", "buyAddr", "buyPhone", "buyBank", "buyAcct", "recipientName", "recipientAddr", "recipientPhone"}) {
                req.required(k);
            }
        }
        List<String> ids = Arrays.asList(req.required("orderIds").split(","));
        double money = 0;
        JsonObject invoice = new JsonObject();
        if ("1".equals(req.param("invoiceFrom"))) {
            JsonObject record = WalletArea.record(req, ids.get(0));
            if (!record.get("isSuedInvoice").getAsBoolean()) {
                throw new StubServer.Fail(-1, "该记录不可开票");
            }
            record.addProperty("isSuedInvoice", false);
            money = record.get("amount").getAsDouble();
            invoice.addProperty("orgId", 0);
            invoice.addProperty("orgType", "0");
        } else {
            JsonObject g = org(req, req.required("orgId"));
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : invoiceable(req, str(g, "orgId"))) {
                if (ids.contains(str(o, "orderId"))) {
                    orders.add(o);
                    money += o.get("payAmount").getAsDouble();
                }
            }
            if (orders.size() != ids.size()) {
                throw new StubServer.Fail(-1, "订单不可开票");
            }
            orders.forEach(o -> o.addProperty("invoiced", true));
            invoice.add("orgId", g.get("orgId"));
            invoice.add("orgType", g.get("orgType"));
        }
        JsonArray invoices = req.server.db.getAsJsonArray("invoices");
        invoice.addProperty("invoiceId", nextId(invoices, "invoiceId"));
        invoice.addProperty("mobile", req.mobile());
        invoice.addProperty("invoiceType", type);
        invoice.addProperty("status", "2");
        invoice.addProperty("applyMoney", round(money));
        invoice.addProperty("applyTime", System.currentTimeMillis());
        invoice.addProperty("invoiceFrom", req.param("invoiceFrom"));
        invoice.addProperty("orderIds", req.param("orderIds"));
        for (String k : new String[]{"buyerType", "buyName", "buyTaxpayerId", "buyEmail", "buyAddr", "buyPhone", "buyBank", "buyAcct",
                "recipientName", "recipientAddr", "recipientPhone"}) {
            invoice.addProperty(k, req.param(k));
        }
        invoices.add(invoice);
        return null;
    }

    private List<JsonObject> invoicesOf(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : each(req.server.db.getAsJsonArray("invoices"))) {
            if (req.mobile().equals(str(i, "mobile"))) {
                rows.add(i);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject i) -> i.get("applyTime").getAsLong()).reversed());
        return rows;
    }

    private Object historyOrgs(Request req) {
        Map<String, JsonObject> orgs = new LinkedHashMap<>();
        for (JsonObject i : invoicesOf(req)) {
            String id = str(i, "orgId");
            if (!orgs.containsKey(id)) {
                orgs.put(id, "0".equals(id) ? purchaseOrg() : copy(org(req, id), "orgId", "orgName", "orgType", "orderType"));
            }
        }
        return page(req, new ArrayList<>(orgs.values()));
    }

    /** Purchases (coupon packs) are invoiced by the platform itself, org 0. */
    private static JsonObject purchaseOrg() {
        JsonObject g = new JsonObject();
        g.addProperty("orgId", 0);
        g.addProperty("orgName", "平台购买");
        g.addProperty("orgType", "0");
        g.addProperty("orderType", 1);
        return g;
    }

    private Object history(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : invoicesOf(req)) {
            if (str(i, "orgId").equals(req.required("orgId")) && str(i, "orgType").equals(req.required("orgType"))) {
                JsonObject row = copy(i, "invoiceId", "applyMoney", "applyTime");
                row.add("invoiceStatusDict", dict(str(i, "status"), INVOICE_STATES));
                row.add("invoiceTypeDict", typeDict(i));
                row.addProperty("redString", i.has("redTime") ? "红票" : "");
                rows.add(row);
            }
        }
        return page(req, rows);
    }

    private static JsonObject typeDict(JsonObject i) {
        return dict(str(i, "invoiceType"), Map.of("0", "电子增值税普通发票", "1", "增值税专用发票"));
    }

    private static JsonObject invoiceOf(Request req, String id) {
        for (JsonObject i : each(req.server.db.getAsJsonArray("invoices"))) {
            if (str(i, "invoiceId").equals(id) && req.mobile().equals(str(i, "mobile"))) {
                return i;
            }
        }
        throw new StubServer.Fail(-1, "发票不存在");
    }

    /** The blue invoice, and the red one once asked; a red invoice may be asked for an issued e-invoice. */
    private Object invoice(Request req) {
        JsonObject i = invoiceOf(req, req.path("invoiceId"));
        JsonObject res = new JsonObject();
        JsonObject blue = copy(i, "invoiceId", "applyMoney", "applyTime", "buyAcct", "buyAddr", "buyBank", "buyEmail", "buyName", "buyPhone",
                "buyTaxpayerId", "recipientAddr", "recipientName", "recipientPhone");
        blue.add("invoiceStatusDict", dict(str(i, "status"), INVOICE_STATES));
        blue.add("invoiceTypeDict", typeDict(i));
        blue.add("buyerTypeDict", dict(str(i, "buyerType"), Map.of("1", "单位", "2", "个人")));
        blue.addProperty("serialNo", "FP" + str(i, "invoiceId"));
        blue.addProperty("canApplyRedFlag", i.has("redTime") ? 2 : "0".equals(str(i, "invoiceType")) && "2".equals(str(i, "status")) ? 1 : 0);
        res.add("blueInvoiceInfo", blue);
        if (i.has("redTime")) {
            JsonObject red = copy(blue, "invoiceId", "applyMoney", "buyName", "buyTaxpayerId", "buyEmail", "invoiceTypeDict", "buyerTypeDict");
            red.add("applyTime", i.get("redTime"));
            red.add("invoiceStatusDict", dict("21", INVOICE_STATES));
            red.addProperty("serialNo", "HP" + str(i, "invoiceId"));
            red.addProperty("canApplyRedFlag", 0);
            res.add("redInvoiceInfo", red);
        } else {
            res.add("redInvoiceInfo", JsonNull.INSTANCE);
        }
        return res;
    }

    /** Reverses an issued e-invoice: its orders may be invoiced again. */
    private Object askRed(Request req) {
        JsonObject i = invoiceOf(req, req.required("invoiceId"));
        if (i.has("redTime") || !"0".equals(str(i, "invoiceType")) || !"2".equals(str(i, "status"))) {
            throw new StubServer.Fail(-1, "该发票不可开具红票");
        }
        i.addProperty("redTime", System.currentTimeMillis());
        i.addProperty("status", "21");
        if ("0".equals(str(i, "invoiceFrom"))) {
            List<String> ids = Arrays.asList(str(i, "orderIds").split(","));
            for (JsonObject o : ordersOf(req)) {
                if (ids.contains(str(o, "orderId"))) {
                    o.addProperty("invoiced", false);
                }
            }
        }
        return null;
    }
}
