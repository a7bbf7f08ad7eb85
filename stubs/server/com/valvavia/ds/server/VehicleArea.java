/*
 * Part of the stand-in backend (see StubServer): vehicle authentication and the ride-hailing
 * (net-car) authentication built on it. "carModels" in data.json is the brand → model tree,
 * "carAuth" the coupon for an approved vehicle and each user's vehicle record, "netCar" the
 * ride-hailing coupon, the ids of its stations (kept by StationArea) and each user's ride-hailing
 * record. A submission waits in
 * review (status "1"); approving or refusing it is the operator's work, done in the data.
 */
package com.valvavia.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.valvavia.ds.server.StubServer.dataUrl;
import static com.valvavia.ds.server.StubServer.dict;
import static com.valvavia.ds.server.StubServer.page;

public class VehicleArea implements StubServer.Area {

    private static final String[] STATUS = {"未认证", "审核中", "已认证", "未通过"};

    @Override
    public void register(StubServer server) {
        server.authed("GET", "vehicles/action/auth", this::carAuth);
        server.authed("POST", "vehicles/action/auth", req -> submitCarAuth(req, false));
        server.authed("PUT", "vehicles/action/auth", req -> submitCarAuth(req, true));
        server.authed("GET", "vehicles/models", req -> req.server.db.get("carModels"));
        server.authed("GET", "vehicles/netCar/auth/status", this::netCarStatus);
        server.authed("GET", "vehicles/netCar/auth/info", this::netCarInfo);
        server.authed("POST", "vehicles/netCar/auth", req -> submitNetCar(req, false));
        server.authed("PUT", "vehicles/netCar/auth", req -> submitNetCar(req, true));
        server.authed("GET", "coupons/netCar/stations", this::netCarStations);
    }

    private Object carAuth(Request req) {
        JsonObject rec = records(req, "carAuth").getAsJsonObject(req.mobile());
        JsonObject d = new JsonObject();
        d.add("giveMoney", req.server.db.getAsJsonObject("carAuth").get("giveMoney"));
        d.add("authStatusDict", status(rec));
        if (rec != null) {
            for (String k : new String[]{"vehicleId", "vin", "engineNo", "licensePlate", "drivingUrl", "authDesc"}) {
                d.add(k, rec.get(k));
            }
            JsonObject brand = model(rec.get("brand").getAsInt(), req.server.db.getAsJsonArray("carModels"));
            d.add("brandDict", dict(rec.get("brand").getAsString(), brand.get("text").getAsString()));
            JsonObject model = model(rec.get("model").getAsInt(), brand.getAsJsonArray("data"));
            d.add("modelDict", dict(rec.get("model").getAsString(), model.get("text").getAsString()));
        }
        return d;
    }

    /** A new record (POST) or a refused one sent again (PUT); either waits in review. */
    private Object submitCarAuth(Request req, boolean again) {
        JsonObject records = records(req, "carAuth");
        JsonObject rec = records.getAsJsonObject(req.mobile());
        String status = rec == null ? "0" : rec.get("authStatus").getAsString();
        if (again ? !"3".equals(status) : rec != null) {
            throw new StubServer.Fail(-1, again ? "当前认证状态不能修改" : "已提交过车辆认证");
        }
        JsonObject brand = model(Integer.parseInt(req.required("brand")), req.server.db.getAsJsonArray("carModels"));
        model(Integer.parseInt(req.required("model")), brand.getAsJsonArray("data"));
        byte[] pic = req.file("drivingPic");
        if (pic == null && rec == null) {
            throw new StubServer.Fail(-1, "机动车行驶证照片不能为空");
        }
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("vehicleId", records.size() + 1);
            records.add(req.mobile(), rec);
        }
        rec.addProperty("licensePlate", req.required("licensePlate"));
        rec.addProperty("vin", req.required("vin"));
        rec.addProperty("engineNo", req.required("engineNo"));
        rec.addProperty("brand", Integer.parseInt(req.param("brand")));
        rec.addProperty("model", Integer.parseInt(req.param("model")));
        if (pic != null) {
            rec.addProperty("drivingUrl", dataUrl(pic));
        }
        rec.addProperty("authStatus", "1");
        rec.remove("authDesc");
        return null;
    }

    private Object netCarStatus(Request req) {
        JsonObject car = records(req, "carAuth").getAsJsonObject(req.mobile());
        JsonObject net = records(req, "netCar").getAsJsonObject(req.mobile());
        JsonObject d = new JsonObject();
        d.add("couponInfo", netCar(req).get("coupon"));
        d.add("vehicleAuthStatusDict", status(car));
        d.add("netCarAuthStatusDict", status(net));
        if (net != null) {
            d.add("netCarAuthDesc", net.get("authDesc"));
        }
        if (car != null) {
            JsonObject auth = (JsonObject) carAuth(req);
            for (String k : new String[]{"vehicleId", "licensePlate", "brandDict", "modelDict"}) {
                d.add(k, auth.get(k));
            }
        }
        return d;
    }

    private Object netCarInfo(Request req) {
        JsonObject net = records(req, "netCar").getAsJsonObject(req.mobile());
        if (net == null) {
            return null;
        }
        JsonObject d = new JsonObject();
        for (String k : new String[]{"userName", "idCardNo", "idCardUrl", "transportCertificateUrl", "authDesc"}) {
            d.add(k, net.get(k));
        }
        d.add("authStatusDict", status(net));
        return d;
    }

    /** Ride-hailing authentication needs an approved vehicle; a new record needs both photos. */
    private Object submitNetCar(Request req, boolean again) {
        JsonObject car = records(req, "carAuth").getAsJsonObject(req.mobile());
        if (car == null || !"2".equals(car.get("authStatus").getAsString())) {
            throw new StubServer.Fail(-1, "请先完成车辆认证");
        }
        JsonObject records = records(req, "netCar");
        JsonObject rec = records.getAsJsonObject(req.mobile());
        if (again ? rec == null : rec != null) {
            throw new StubServer.Fail(-1, again ? "未提交过网约车认证" : "已提交过网约车认证");
        }
        if (req.required("idCardNo").length() != 18) {
            throw new StubServer.Fail(-1, "身份证号格式不正确");
        }
        byte[] idCard = req.file("idCardPic");
        byte[] certificate = req.file("transportCertificatePic");
        if (rec == null && (idCard == null || certificate == null)) {
            throw new StubServer.Fail(-1, "请上传身份证和运输证照片");
        }
        if (rec == null) {
            rec = new JsonObject();
            records.add(req.mobile(), rec);
        }
        rec.addProperty("userName", req.required("userName"));
        rec.addProperty("idCardNo", req.param("idCardNo"));
        if (idCard != null) {
            rec.addProperty("idCardUrl", dataUrl(idCard));
        }
        if (certificate != null) {
            rec.addProperty("transportCertificateUrl", dataUrl(certificate));
        }
        rec.addProperty("authStatus", "1");
        rec.remove("authDesc");
        return null;
    }

    /** The stations ("stations", StationArea's) where the ride-hailing coupon is taken. */
    private Object netCarStations(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : netCar(req).getAsJsonArray("stationIds")) {
            for (JsonElement e : req.server.db.getAsJsonArray("stations")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("uniqueStationId").equals(id)) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"uniqueStationId", "stationName", "address"}) {
                        row.add(k, s.get(k));
                    }
                    rows.add(row);
                }
            }
        }
        return page(req, rows);
    }

    private static JsonObject netCar(Request req) {
        return req.server.db.getAsJsonObject("netCar");
    }

    /** The users' records of one kind ("carAuth" or "netCar"), by mobile number. */
    private static JsonObject records(Request req, String kind) {
        JsonObject area = req.server.db.getAsJsonObject(kind);
        if (!area.has("byUser")) {
            area.add("byUser", new JsonObject());
        }
        return area.getAsJsonObject("byUser");
    }

    private static JsonObject status(JsonObject rec) {
        String id = rec == null ? "0" : rec.get("authStatus").getAsString();
        return dict(id, STATUS[Integer.parseInt(id)]);
    }

    private static JsonObject model(int id, JsonArray items) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Fail(-1, "品牌车型不存在");
    }
}
