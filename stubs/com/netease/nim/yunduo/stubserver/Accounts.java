// Stand-in for the app's backend (the servers behind https://*.example/...): accounts, sign-in,
// registration, codes and uploads.
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Account operations. Collections: "accounts" (customerUuid, loginName, mobile, phone, email, pwd,
 * realName, nickName, idCard, imgUrl, city, userType, tourist ...), "sessions" (tokenId, sessionId,
 * customerUuid), "smsCodes" (target, code, uuid), "captchas" (key, code), "registerTickets" (uuid),
 * "accessTokens" (access_token), "files" (uploads; bytes served at /stubfiles/&lt;id&gt;/&lt;name&gt;).
 * A code sent "by SMS" is printed to the log ("stub backend: code 1234 sent to 138..."), the way a
 * phone shows it; a picture code shows in its picture. -Dstub.code fixes every code on this machine.
 */
public final class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Accounts() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("login", Accounts::login);
        ops.put("register", Accounts::registerAccount);
        ops.put("toRegister", Accounts::toRegister);
        ops.put("captcha", Accounts::captcha);
        ops.put("sendCode", Accounts::sendCode);
        ops.put("tourist", Accounts::tourist);
        ops.put("me", (route, req, store) -> accountView(Ops.requireUser(req)));
        ops.put("updateMe", Accounts::updateMe);
        ops.put("changeAccount", Accounts::changeAccount);
        ops.put("logout", Accounts::logout);
        ops.put("accessToken", Accounts::accessToken);
        ops.put("upload", Accounts::upload);
        ops.put("recoverStart", Accounts::recoverStart);
        ops.put("recoverCheckCode", Accounts::recoverCheckCode);
        ops.put("recoverReset", Accounts::recoverReset);
    }

    /** The account a request's token names: tokenId / "token" header of a session, or a platform
     *  access token (Authorization: Bearer) together with the customerUuid parameter. */
    static JSONObject userOf(Request req, Store store) {
        String token = req.str("tokenId");
        if (token == null) {
            token = req.header("token");
        }
        JSONObject session = store.find("sessions", "tokenId", token);
        if (session != null) {
            return store.find("accounts", "customerUuid", session.getString("customerUuid"));
        }
        String auth = req.header("authorization");
        if (auth != null && auth.startsWith("Bearer ")
                && store.find("accessTokens", "access_token", auth.substring(7).trim()) != null) {
            return store.find("accounts", "customerUuid", req.str("customerUuid"));
        }
        return null;
    }

    static JSONObject accountByName(Store store, String name) {
        if (name == null) {
            return null;
        }
        for (JSONObject a : store.items("accounts")) {
            if (!a.getBooleanValue("tourist") && (name.equals(a.getString("loginName"))
                    || name.equals(a.getString("mobile")) || name.equals(a.getString("email")))) {
                return a;
            }
        }
        return null;
    }

    /** An account as the app's user beans read it: without the password, phone beside mobile. */
    static JSONObject accountView(JSONObject account) {
        JSONObject view = new JSONObject(new java.util.LinkedHashMap<>(account));
        view.remove("pwd");
        if (!view.containsKey("phone")) {
            view.put("phone", account.getString("mobile"));
        }
        return view;
    }

    static JSONObject newSession(Store store, JSONObject account) {
        JSONObject session = new JSONObject(true);
        session.put("tokenId", Store.newId());
        session.put("sessionId", Store.newId());
        session.put("customerUuid", account.getString("customerUuid"));
        session.put("createTime", Ops.now());
        return store.insert("sessions", session);
    }

    /** What sign-in answers: the token fields the app stores and the customer's details. */
    static JSONObject loginView(JSONObject account, JSONObject session) {
        JSONObject out = new JSONObject(true);
        out.put("customerUuid", account.getString("customerUuid"));
        out.put("tokenId", session.getString("tokenId"));
        out.put("sessionId", session.getString("sessionId"));
        out.put("customerJwt", session.getString("tokenId"));
        out.put("yxtokenId", "");
        out.put("idCard", account.getString("idCard"));
        out.put("mobile", account.getString("mobile"));
        out.put("userType", account.getString("userType"));
        out.put("version", "");
        out.put("customerInfo", accountView(account));
        JSONObject detail = new JSONObject(true);
        detail.put("loginName", account.getString("loginName"));
        out.put("detail", detail);
        return out;
    }

    static Object login(Route route, Request req, Store store) {
        String name = req.str("loginName", "mobile", "account", "userName");
        String pwd = req.str("pwd", "password", "passWord");
        if (name == null || pwd == null) {
            throw new Fail("请输入账号和密码");
        }
        String picture = req.str("validateCode");
        String want = captchaCode(store, name);
        if (picture != null && want != null && !want.equalsIgnoreCase(picture)) {
            throw new Fail("图形验证码错误");
        }
        JSONObject account = accountByName(store, name);
        if (account == null) {
            throw new Fail("该账号未注册");
        }
        if (!pwd.equals(account.getString("pwd"))) {
            throw new Fail("用户名或密码错误");
        }
        if ("0".equals(account.getString("activeState"))) {
            JSONObject who = new JSONObject(true);
            who.put("customerUuid", account.getString("customerUuid"));
            throw new Fail("5004", "账号未激活", who);
        }
        return loginView(account, newSession(store, account));
    }

    /** A registration ticket: the uuid the picture code and the SMS code are tied to. */
    static Object toRegister(Route route, Request req, Store store) {
        JSONObject ticket = new JSONObject(true);
        ticket.put("uuid", Store.newId());
        ticket.put("createTime", Ops.now());
        store.insert("registerTickets", ticket);
        JSONObject out = new JSONObject(true);
        out.put("uuid", ticket.getString("uuid"));
        return out;
    }

    /** A new 4-digit picture code for the request's uuid / loginName / mobile, answered as a PNG. */
    static Object captcha(Route route, Request req, Store store) {
        String key = req.str("uuid", "loginName", "mobile");
        String code = newCode();
        List<JSONObject> captchas = store.items("captchas");
        captchas.removeIf(c -> String.valueOf(key).equals(c.getString("key")));
        JSONObject c = new JSONObject(true);
        c.put("key", String.valueOf(key));
        c.put("code", code);
        captchas.add(c);
        return new Ops.Binary("image/png", png(code));
    }

    /**
     * Sends (stores) a 4-digit code (the length the app's code fields check) for the mobile or email. A picture code given with a uuid must
     * match that uuid's. Row flags: "newAccount" refuses a registered target, "existingAccount" an
     * unknown one.
     */
    static Object sendCode(Route route, Request req, Store store) {
        String target = req.str("mobile", "email", "sendMobile", "changeMobile", "phone", "loginName");
        if (target == null) {
            throw new Fail("请输入手机号");
        }
        String picture = req.str("pictureCode", "checkCode", "validateCode");
        String uuid = req.str("uuid", "checkCacheUuid");
        if (picture != null && uuid != null) {
            String want = captchaCode(store, uuid);
            if (want != null && !want.equalsIgnoreCase(picture)) {
                throw new Fail("图形验证码错误");
            }
        }
        JSONObject account = accountByName(store, target);
        if (route.flag("newAccount") && account != null) {
            throw new Fail("该账号已注册");
        }
        if (route.flag("existingAccount") && account == null) {
            throw new Fail("该账号未注册");
        }
        JSONObject sms = new JSONObject(true);
        sms.put("target", target);
        sms.put("code", newCode());
        System.out.println("stub backend: code " + sms.getString("code") + " sent to " + target);
        sms.put("uuid", uuid);
        sms.put("createTime", Ops.now());
        store.items("smsCodes").removeIf(s -> target.equals(s.getString("target")));
        store.insert("smsCodes", sms);
        return null;
    }

    /** The code last sent to a mobile or email, or null. */
    public static String lastCode(Store store, String target) {
        synchronized (store) {
            JSONObject sms = store.find("smsCodes", "target", target);
            return sms == null ? null : sms.getString("code");
        }
    }

    /** The picture code last drawn for a key (uuid, loginName or mobile), or null. */
    public static String captchaCode(Store store, String key) {
        synchronized (store) {
            JSONObject c = store.find("captchas", "key", key);
            return c == null ? null : c.getString("code");
        }
    }

    /** Uses up the code sent to target; refuses a wrong or missing one. */
    static void checkCode(Store store, String target, String code) {
        for (Iterator<JSONObject> it = store.items("smsCodes").iterator(); it.hasNext(); ) {
            JSONObject sms = it.next();
            if (target.equals(sms.getString("target")) && sms.getString("code").equals(code)) {
                it.remove();
                return;
            }
        }
        throw new Fail("验证码错误");
    }

    /** A new account from a mobile (or email), its sent code and a password. */
    static Object registerAccount(Route route, Request req, Store store) {
        boolean email = "email".equals(req.str("regMethod"));
        String target = email ? req.str("email") : req.str("mobile", "phone");
        String pwd = req.str("pwd", "passWord", "password");
        if (target == null || pwd == null) {
            throw new Fail("请输入账号和密码");
        }
        checkCode(store, target, req.str("mobileCode", "emailCode", "checkMobileCode", "code"));
        if (accountByName(store, target) != null) {
            throw new Fail("该账号已注册");
        }
        JSONObject account = new JSONObject(true);
        account.put("customerUuid", Store.newId());
        account.put("loginName", target);
        account.put("mobile", email ? "" : target);
        account.put("phone", email ? "" : target);
        account.put("email", email ? target : "");
        account.put("globalRoaming", req.str("globalRoaming"));
        account.put("pwd", pwd);
        account.put("realName", req.str("realName"));
        account.put("idCard", req.str("idCard"));
        account.put("nickName", req.str("nickName") != null ? req.str("nickName")
                : "用户" + target.substring(Math.max(0, target.length() - 4)));
        account.put("imgUrl", "");
        account.put("city", "");
        account.put("userType", "1");
        account.put("isCertification", "false");
        account.put("shareId", req.str("shareId"));
        account.put("createTime", Ops.now());
        store.insert("accounts", account);
        return accountView(account);
    }

    /**
     * Password recovery, step 1: the account named by loginName, for the uuid a "toRegister" row
     * handed out; the picture code drawn for that uuid must match. Keeps a ticket
     * ("recoverTickets": uuid, customerUuid, target) and answers where the code will be sent.
     */
    static Object recoverStart(Route route, Request req, Store store) {
        String uuid = req.str("uuid");
        String want = uuid == null ? null : captchaCode(store, uuid);
        String picture = req.str("checkCode", "pictureCode", "validateCode");
        if (want == null || picture == null || !want.equalsIgnoreCase(picture)) {
            throw new Fail("图形验证码错误");
        }
        JSONObject account = accountByName(store, req.str("loginName"));
        if (account == null) {
            throw new Fail("该账号未注册");
        }
        boolean byEmail = account.getString("mobile") == null || account.getString("mobile").isEmpty();
        store.items("recoverTickets").removeIf(t -> uuid.equals(t.getString("uuid")));
        JSONObject ticket = new JSONObject(true);
        ticket.put("uuid", uuid);
        ticket.put("customerUuid", account.getString("customerUuid"));
        ticket.put("target", byEmail ? account.getString("email") : account.getString("mobile"));
        ticket.put("verified", false);
        ticket.put("createTime", Ops.now());
        store.insert("recoverTickets", ticket);
        JSONObject out = new JSONObject(true);
        out.put("uuid", uuid);
        out.put("customerUuid", account.getString("customerUuid"));
        out.put("retrieveMethod", byEmail ? "email" : "mobile");
        out.put("mobile", account.getString("mobile"));
        out.put("email", account.getString("email"));
        return out;
    }

    static JSONObject recoverTicket(Request req, Store store) {
        JSONObject ticket = store.find("recoverTickets", "uuid", req.str("uuid"));
        if (ticket == null) {
            throw new Fail("请重新找回密码");
        }
        return ticket;
    }

    /** Step 2: the code sent to the ticket's mobile or email (mobileCode) is used up. */
    static Object recoverCheckCode(Route route, Request req, Store store) {
        JSONObject ticket = recoverTicket(req, store);
        checkCode(store, ticket.getString("target"), req.str("mobileCode", "emailCode", "checkMobileCode", "code"));
        ticket.put("verified", true);
        return null;
    }

    /** Step 3: a verified ticket sets the account's new password (newPwd) and is used up. */
    static Object recoverReset(Route route, Request req, Store store) {
        JSONObject ticket = recoverTicket(req, store);
        if (!ticket.getBooleanValue("verified")) {
            throw new Fail("请先验证手机号");
        }
        String pwd = req.str("newPwd", "newpwd", "pwd");
        if (pwd == null) {
            throw new Fail("请输入新密码");
        }
        JSONObject account = store.find("accounts", "customerUuid", ticket.getString("customerUuid"));
        account.put("pwd", pwd);
        store.items("recoverTickets").remove(ticket);
        return null;
    }

    /** A tourist account and session, for browsing without signing in. */
    static Object tourist(Route route, Request req, Store store) {
        JSONObject account = new JSONObject(true);
        account.put("customerUuid", Store.newId());
        account.put("tourist", true);
        account.put("userType", "0");
        account.put("nickName", "游客");
        account.put("mac", req.str("mac"));
        account.put("createTime", Ops.now());
        store.insert("accounts", account);
        JSONObject session = newSession(store, account);
        JSONObject out = new JSONObject(true);
        out.put("customerUuid", account.getString("customerUuid"));
        out.put("tokenId", session.getString("tokenId"));
        out.put("sessionId", session.getString("sessionId"));
        return out;
    }

    /** Changes the signed-in user's own details (not the id, sign-in name or password). */
    static Object updateMe(Route route, Request req, Store store) {
        JSONObject account = Ops.requireUser(req);
        JSONObject changes = Ops.fields(req);
        for (String locked : new String[]{"customerUuid", "loginName", "pwd", "tourist", "userType"}) {
            changes.remove(locked);
        }
        account.putAll(changes);
        return accountView(account);
    }

    /** Signs in as another account (changeCustomerUuid) from a signed-in session. */
    static Object changeAccount(Route route, Request req, Store store) {
        Ops.requireUser(req);
        JSONObject other = store.find("accounts", "customerUuid", req.str("changeCustomerUuid"));
        if (other == null || other.getBooleanValue("tourist")) {
            throw new Fail("账号不存在");
        }
        return loginView(other, newSession(store, other));
    }

    static Object logout(Route route, Request req, Store store) {
        String token = req.str("tokenId");
        store.items("sessions").removeIf(s -> s.getString("tokenId").equals(token));
        return null;
    }

    /** A platform access token (the Bearer token of the platform calls). */
    static Object accessToken(Route route, Request req, Store store) {
        JSONObject token = new JSONObject(true);
        token.put("access_token", Store.newId());
        token.put("token_type", "bearer");
        token.put("expires_in", 7200);
        store.insert("accessTokens", token);
        return new JSONObject(new java.util.LinkedHashMap<>(token));
    }

    /** Keeps each uploaded file; answers its address (one object, or an array for several). */
    static Object upload(Route route, Request req, Store store) {
        JSONArray out = new JSONArray();
        for (Request.Part part : req.files.values()) {
            JSONObject file = keepFile(store, req.host == null ? "files.example" : req.host, part.fileName, part.contentType, part.bytes);
            file.put("fileUrl", file.getString("url"));
            if (req.user != null) {
                file.put("customerUuid", req.user.getString("customerUuid"));
            }
            out.add(file);
        }
        if (out.isEmpty()) {
            throw new Fail("请选择文件");
        }
        return out.size() == 1 ? out.get(0) : out;
    }

    /**
     * Keeps the bytes as a record of "files" {id, fileName, size, contentType, url, createTime},
     * served at https://host/stubfiles/&lt;id&gt;/&lt;fileName&gt;; answers the record.
     */
    static JSONObject keepFile(Store store, String host, String fileName, String contentType, byte[] bytes) {
        JSONObject file = new JSONObject(true);
        file.put("id", Store.newId());
        file.put("fileName", fileName);
        file.put("size", bytes.length);
        file.put("contentType", contentType);
        file.put("url", "https://" + host + "/stubfiles/" + file.getString("id") + "/" + fileName);
        file.put("createTime", Ops.now());
        store.putBlob(file.getString("id"), bytes);
        store.insert("files", file);
        return file;
    }

    /** A new code: the fixed code -Dstub.code names for this machine, else 4 random digits. */
    private static String newCode() {
        String fixed = System.getProperty("stub.code");
        return fixed != null && !fixed.isEmpty() ? fixed : digits(4);
    }

    private static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(RANDOM.nextInt(10));
        }
        return b.toString();
    }

    private static byte[] png(String text) {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(text, 18, 35);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
