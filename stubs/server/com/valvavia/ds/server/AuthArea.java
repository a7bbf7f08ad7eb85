/*
 * Part of the stand-in backend (see StubServer): accounts. SMS codes (sent to the console, as the
 * phone would receive them), login by password or by SMS code (an unknown number registers),
 * setting and changing the password, changing the phone number, and the charging-order check the
 * background service polls. Each password screen encrypts with its own key
 * (AES/ECB/PKCS5, hex), so each request is decrypted with the key of the screen that sends it.
 */
package com.valvavia.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AuthArea implements StubServer.Area {
    static final String LOGIN_KEY = "YOUR_AES_KEY_16B";
    static final String RESET_KEY = "PLACEHOLDER_KEY_";
    static final String CHANGE_KEY = "PLACEHOLDER_KEY!";
    /** A code stays valid this long; a phone-change check of the old number too. */
    static final long CODE_LIFE = 5 * 60 * 1000;
    /** SMS code types the app sends: 2 login / forgot password, 6 old phone, 7 new phone. */
    static final String LOGIN = "2", OLD_PHONE = "6", NEW_PHONE = "7";

    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubServer server) {
        server.route("POST", "sms/code/action/send", this::sendCode);
        server.route("POST", "sms/code/action/validate", this::validate);
        server.route("POST", "users/login", this::login);
        server.authed("PUT", "users/pwd/set", this::setPassword);
        server.authed("PUT", "users/pwd/reset", this::changePassword);
        server.authed("GET", "orders/charging", this::chargingOrder);
    }

    private Object sendCode(Request req) {
        String mobile = req.required("mobile");
        String type = req.required("type");
        if (!mobile.matches("1\\d{10}")) {
            throw new StubServer.Fail(-1, "手机号码格式不正确");
        }
        if (OLD_PHONE.equals(type) && !mobile.equals(req.mobile())) {
            throw new StubServer.Fail(-1, "请输入当前账号绑定的手机号码");
        }
        if (NEW_PHONE.equals(type) && users(req).has(mobile)) {
            throw new StubServer.Fail(-1, "该手机号码已被注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject sent = new JsonObject();
        sent.addProperty("code", code);
        sent.addProperty("time", System.currentTimeMillis());
        codes(req).add(mobile + "/" + type, sent);
        System.out.println("[stand-in SMS] to " + mobile + ": 验证码 " + code + " (type " + type + ")");
        return null;
    }

    /** Takes a code sent to mobile for type: it is used up, and a wrong or old one is refused. */
    public static void takeCode(Request req, String mobile, String type, String code) {
        JsonElement sent = codes(req).remove(mobile + "/" + type);
        if (sent == null || !sent.getAsJsonObject().get("code").getAsString().equals(code)
                || System.currentTimeMillis() - sent.getAsJsonObject().get("time").getAsLong() > CODE_LIFE) {
            throw new StubServer.Fail(-1, "验证码错误或已失效");
        }
    }

    private Object validate(Request req) {
        String mobile = req.required("mobile");
        String type = req.required("type");
        JsonObject user = req.user();
        if ((OLD_PHONE.equals(type) || NEW_PHONE.equals(type)) && user == null) {
            throw new StubServer.Fail(-401, "请登录");
        }
        takeCode(req, mobile, type, req.required("code"));
        if (OLD_PHONE.equals(type)) {
            user.addProperty("oldPhoneChecked", System.currentTimeMillis());
        } else if (NEW_PHONE.equals(type)) {
            if (!user.has("oldPhoneChecked")
                    || System.currentTimeMillis() - user.get("oldPhoneChecked").getAsLong() > CODE_LIFE) {
                throw new StubServer.Fail(-1, "请先验证原手机号码");
            }
            if (users(req).has(mobile)) {
                throw new StubServer.Fail(-1, "该手机号码已被注册");
            }
            String old = req.mobile();
            user.remove("oldPhoneChecked");
            // every area keeps its records under the number: they all move to the new one
            renumber(req.server.db, old, mobile);
            logout(req.server, old);
        }
        return null;
    }

    private Object login(Request req) {
        String mobile = req.required("mobile");
        String grantType = req.required("grantType");
        JsonObject user = users(req).has(mobile) ? users(req).getAsJsonObject(mobile) : null;
        if ("password".equals(grantType)) {
            String password = decrypt(req.required("password"), LOGIN_KEY);
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(password)) {
                throw new StubServer.Fail(-1, "手机号码或密码错误");
            }
        } else if ("captcha".equals(grantType)) {
            takeCode(req, mobile, LOGIN, req.required("code"));
            if (user == null) {
                user = new JsonObject();
                int consId = 1000 + users(req).size() + 1;
                user.addProperty("consId", consId);
                user.addProperty("consName", "用户" + mobile.substring(7));
                user.addProperty("consTypeCode", "01");
                user.addProperty("consFlag", 1);
                users(req).add(mobile, user);
            }
        } else {
            throw new StubServer.Fail(-1, "不支持的登录方式");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        req.server.tokens.put(token, mobile);
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.add("consTypeCode", user.get("consTypeCode"));
        result.add("consFlag", user.get("consFlag"));
        // The invite-code question comes once, at the first login.
        user.addProperty("consFlag", 0);
        return result;
    }

    /** Sets a password after the SMS check (forgot password, or a user who has none). */
    private Object setPassword(Request req) {
        String password = decrypt(req.required("password"), RESET_KEY);
        checkNew(password, decrypt(req.required("checkPassword"), RESET_KEY));
        req.user().addProperty("password", password);
        logout(req.server, req.mobile());
        return null;
    }

    private Object changePassword(Request req) {
        String old = decrypt(req.required("oldPassword"), CHANGE_KEY);
        String password = decrypt(req.required("password"), CHANGE_KEY);
        checkNew(password, decrypt(req.required("checkPassword"), CHANGE_KEY));
        JsonObject user = req.user();
        if (!user.has("password") || !user.get("password").getAsString().equals(old)) {
            throw new StubServer.Fail(-1, "原密码错误");
        }
        user.addProperty("password", password);
        logout(req.server, req.mobile());
        return null;
    }

    private static void checkNew(String password, String check) {
        if (!password.equals(check)) {
            throw new StubServer.Fail(-1, "两次输入的密码不一致");
        }
        if (password.length() < 6 || password.length() > 16) {
            throw new StubServer.Fail(-1, "密码须为6~16位");
        }
    }

    /** The user's order that is starting or charging now, or null. */
    private Object chargingOrder(Request req) {
        JsonObject found = null;
        for (JsonObject o : ChargeArea.ordersOf(req)) {
            ChargeArea.settle(req, o, System.currentTimeMillis());
            int status = o.get("orderStatus").getAsInt();
            if (status == 0 || status == 1) {
                found = o;
            }
        }
        return found == null ? null : StubServer.copy(found, "orderId", "orderType", "orderStatus");
    }

    /** Replaces a phone number wherever the state holds it, as a key or as a value. */
    private static void renumber(JsonElement e, String old, String mobile) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : new ArrayList<>(o.keySet())) {
                JsonElement v = o.remove(key);
                renumber(v, old, mobile);
                o.add(key.equals(old) ? mobile : key, isNumber(v, old) ? new JsonPrimitive(mobile) : v);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                renumber(a.get(i), old, mobile);
                if (isNumber(a.get(i), old)) {
                    a.set(i, new JsonPrimitive(mobile));
                }
            }
        }
    }

    private static boolean isNumber(JsonElement e, String old) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().equals(old);
    }

    /** Ends every session of the user with that mobile. */
    static void logout(StubServer server, String mobile) {
        for (Iterator<Map.Entry<String, String>> it = server.tokens.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue().equals(mobile)) {
                it.remove();
            }
        }
    }

    static String decrypt(String hex, String key) {
        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new StubServer.Fail(-1, "密码解析失败");
        }
    }

    private static JsonObject users(Request req) {
        return req.server.db.getAsJsonObject("users");
    }

    private static JsonObject codes(Request req) {
        return req.server.db.getAsJsonObject("smsCodes");
    }
}
