/*
 * Part of the stand-in backend (see StubServer): what the app asks as it starts. The version check
 * (db "version": the latest release per system) and the update file it names, served here; the
 * coupon pop-up of the main screen (db "couponsFloat": campaigns with their time span, picture and
 * page, both served here).
 */
package com.valvavia.ds.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public class StartArea implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        server.route("GET", "version", this::version);
        server.route("GET", "version/apk/{name}", this::updateFile);
        server.authed("GET", "actity/coupons/float", this::couponsFloat);
        server.route("GET", "actity/{id}/pic", req -> picture(campaign(req).get("color").getAsString()));
        server.route("GET", "actity/{id}/page", req -> ("<html><body><h3>" + campaign(req).get("button").getAsString()
                + "</h3><p>" + campaign(req).get("desc").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** The latest release when it is newer than the caller's versionCode, else null. */
    private Object version(Request req) {
        String system = req.required("appSystem");
        int current = Integer.parseInt(req.required("versionCode"));
        JsonObject versions = req.server.db.getAsJsonObject("version");
        if (!versions.has(system)) {
            return null;
        }
        JsonObject latest = versions.getAsJsonObject(system);
        if (latest.get("versionCode").getAsInt() <= current) {
            return null;
        }
        JsonObject answer = latest.deepCopy();
        answer.addProperty("appUrl", req.server.baseUrl() + "version/apk/" + fileName(latest));
        return answer;
    }

    /** The update package of the latest release (the stand-in's own file: its name and version). */
    private Object updateFile(Request req) {
        for (java.util.Map.Entry<String, JsonElement> v : req.server.db.getAsJsonObject("version").entrySet()) {
            JsonElement e = v.getValue();
            if (fileName(e.getAsJsonObject()).equals(req.path("name"))) {
                return ("stand-in update package " + e.getAsJsonObject().get("versionName").getAsString())
                        .getBytes(StandardCharsets.UTF_8);
            }
        }
        throw new StubServer.Fail(-1, "文件不存在");
    }

    private static String fileName(JsonObject version) {
        return "xqc-" + version.get("versionName").getAsString() + ".apk";
    }

    /** The campaign running now, for the pop-up; null when none is. */
    private Object couponsFloat(Request req) {
        long now = System.currentTimeMillis();
        for (JsonElement e : req.server.db.getAsJsonArray("couponsFloat")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("startTime").getAsLong() <= now && now < c.get("endTime").getAsLong()) {
                JsonObject shown = new JsonObject();
                String base = req.server.baseUrl() + "actity/" + c.get("id").getAsString();
                shown.addProperty("picUrl", base + "/pic");
                shown.add("button", c.get("button"));
                shown.addProperty("activityUrl", base + "/page");
                return shown;
            }
        }
        return null;
    }

    private static JsonObject campaign(Request req) {
        for (JsonElement e : req.server.db.getAsJsonArray("couponsFloat")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(req.path("id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Fail(-1, "活动不存在");
    }

    /** A plain picture in the campaign's colour. */
    private static byte[] picture(String color) {
        BufferedImage image = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(color));
        g.fillRect(0, 0, 300, 400);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new StubServer.Fail(-1, e.getMessage());
        }
        return out.toByteArray();
    }
}
