// Stand-in for the app's backend (the servers behind https://*.example/...): the member area's
// operations (profile, settings groups, favourites and history, wallet sums, password change).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Operations of the member area that the generic ones can't express:
 * <pre>
 * groups          the row's records (filters as for list) as a list of lists, one list for each
 *                 value of field "group", in its order
 * profile         the signed-in user's own details as the profile page's rows (key, name, value)
 * mineList        the user's records of one kind (the "from" parameter against field "type"),
 *                 answered as {key: [...]}, the key named by the row's "keys" for that kind
 * toggle          the user's record with the id parameter is taken away if there, else added
 *                 with the request's fields (a favourite, a like)
 * sum             the sum of field "field" over the row's records, as text
 * countList       [{code, value}]: how many of the row's records hold each value of groupField
 * keyed           an object: the row's "set" fields, and for each answer key of "keys" the row's
 *                 records whose field "list" holds that key's value
 * wrapped         the record the id parameter names, answered as {wrapKey: record}
 * mine            the signed-in user's one record of the collection, or {} while there is none
 * saveMine        the signed-in user's one record of the collection, replaced by the request's
 *                 fields
 * pictureCode64   a new picture code for the signed-in user, as a base64 PNG data URI
 * changePassword  oldPassword, validateCode (the user's picture code) and newPassword
 * activateStart   the account (activeState "0") the uuid parameter names: {uuid, mobile}
 * activate        that account, with the code sent to its mobile (mobileCode), becomes active
 * bindMobile      a third-party sign-in (thirdType) bound to the account of mobile, with the code
 *                 sent to it; signs that account in
 * initials        the row's records grouped by field "initial": [{name, location, list}]
 * xAuth           where the X sign-in page is: {authUrl} (the sign-in service itself can't be had)
 * xLogin          the X sign-in's code names an X identity: the account it is bound to (thirdAccounts
 *                 of type X) signed in, {code "0", result}, else {code "20000"}: a mobile is to be bound
 * vodInit         the video cloud's upload of originFileName begins: {code 200, ret {bucket, object,
 *                 xNosToken}} (the video cloud's answers carry code, msg and ret)
 * nos             a file posted to that bucket/object with its x-nos-token kept as a new video of
 *                 "vodVideos": {code 200, ret {vid}}; a GET answers the file kept there
 * vodSnapshot     the video vid's cover: {ret {url}}; vodVideo its addresses {ret {hdMp4Url,
 *                 snapshotUrl, durationMsec}}, code 404 for a vid that was never uploaded
 * addCourse       a course video of the doctor doctorId (the serviceSet's fields, its url) kept in
 *                 "courses" (time model tm_01) as the courseware list shows it
 * updateCourse    the course the serviceSet's uuid names takes its new fields and video url
 * deleteCourse    the course serviceId names taken away: {ret "success"}, else code 2020 {msg}
 * students        the students bound to the user's course order orderId (its extInfo.students):
 *                 [{studentId, realName, mobile}]
 * bindStudents    the accounts studentIds (comma-separated customer uuids) bound to that order, as
 *                 many as it bought places for
 * unbindStudents  the students studentIds taken off that order, refused once its class started
 * courseLimit     whether targetCustomer (else the signed-in user) may take course product:
 *                 {resultCode "200"}, or "203" once one of the user's orders of it binds them
 * thenResult      the row's "then" operation (update ...), answered as {result "true"}
 * deleteThen      the records the id parameter names taken away as delete does, answered with the
 *                 row's "then" operation (list ...)
 * </pre>
 */
final class MemberOps {

    private MemberOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("groups", MemberOps::groups);
        ops.put("profile", MemberOps::profile);
        ops.put("mineList", MemberOps::mineList);
        ops.put("toggle", MemberOps::toggle);
        ops.put("sum", MemberOps::sum);
        ops.put("countList", MemberOps::countList);
        ops.put("keyed", MemberOps::keyed);
        ops.put("saveMine", MemberOps::saveMine);
        ops.put("mine", MemberOps::mine);
        ops.put("wrapped", MemberOps::wrapped);
        ops.put("pictureCode64", MemberOps::pictureCode64);
        ops.put("changePassword", MemberOps::changePassword);
        ops.put("activateStart", MemberOps::activateStart);
        ops.put("activate", MemberOps::activate);
        ops.put("bindMobile", MemberOps::bindMobile);
        ops.put("xAuth", MemberOps::xAuth);
        ops.put("initials", MemberOps::initials);
        ops.put("coded", MemberOps::coded);
        ops.put("identity", MemberOps::identity);
        ops.put("xLogin", MemberOps::xLogin);
        ops.put("vodInit", MemberOps::vodInit);
        ops.put("nos", MemberOps::nos);
        ops.put("vodSnapshot", MemberOps::vodSnapshot);
        ops.put("vodVideo", MemberOps::vodVideo);
        ops.put("addCourse", MemberOps::addCourse);
        ops.put("updateCourse", MemberOps::updateCourse);
        ops.put("deleteCourse", MemberOps::deleteCourse);
        ops.put("students", MemberOps::students);
        ops.put("bindStudents", MemberOps::bindStudents);
        ops.put("unbindStudents", MemberOps::unbindStudents);
        ops.put("courseLimit", MemberOps::courseLimit);
        ops.put("thenResult", MemberOps::thenResult);
        ops.put("deleteThen", MemberOps::deleteThen);
    }

    static Object groups(Route route, Request req, Store store) {
        Map<String, JSONArray> byGroup = new TreeMap<>();
        for (JSONObject item : Ops.filtered(route, req, store)) {
            byGroup.computeIfAbsent(item.getString("group"), g -> new JSONArray()).add(Ops.view(route, item));
        }
        return new JSONArray(new java.util.ArrayList<>(byGroup.values()));
    }

    private static JSONObject row(String key, String name, String value) {
        JSONObject row = new JSONObject(true);
        row.put("key", key);
        row.put("name", name);
        row.put("value", value == null ? "" : value);
        return row;
    }

    static Object profile(Route route, Request req, Store store) {
        JSONObject a = Ops.requireUser(req);
        String sex = "1".equals(a.getString("sex")) ? "男" : "2".equals(a.getString("sex")) ? "女" : "";
        JSONArray first = new JSONArray();
        first.add(row("headImage", "头像", a.getString("imgPath") != null ? a.getString("imgPath") : a.getString("imgUrl")));
        first.add(row("nickName", "昵称", a.getString("nickName")));
        first.add(row("sex", "性别", sex));
        first.add(row("birthday", "生日", a.getString("birthday")));
        JSONArray second = new JSONArray();
        second.add(row("realName", "真实姓名", a.getString("realName")));
        second.add(row("idCard", "身份证号", a.getString("idCard")));
        second.add(row("mobile", "手机号码", a.getString("mobile")));
        second.add(row("email", "邮箱", a.getString("email")));
        JSONArray third = new JSONArray();
        third.add(row("changePasswd", "修改密码", ""));
        third.add(row("loginManager", "登录方式管理", ""));
        third.add(row("thirdAccount", "账号绑定", ""));
        third.add(row("address", "收货地址", ""));
        JSONArray out = new JSONArray();
        out.add(first);
        out.add(second);
        out.add(third);
        return out;
    }

    static Object mineList(Route route, Request req, Store store) {
        String kind = req.str(route.str("typeParam", "from"));
        JSONArray list = new JSONArray();
        for (JSONObject item : Ops.visible(route, req, store)) {
            if (kind == null || kind.equals(item.getString("type"))) {
                list.add(Ops.view(route, item));
            }
        }
        JSONObject keys = route.object("keys");
        JSONObject out = new JSONObject(true);
        out.put(keys != null && kind != null && keys.containsKey(kind) ? keys.getString(kind) : route.str("listKey", "list"), list);
        return out;
    }

    static Object toggle(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        String id = req.str(route.idParam());
        if (id == null) {
            throw new Fail("数据不存在");
        }
        List<JSONObject> items = store.items(route.collection());
        for (Iterator<JSONObject> it = items.iterator(); it.hasNext(); ) {
            JSONObject item = it.next();
            if (id.equals(item.getString(route.idField())) && user.equals(item.getString(route.ownerField()))) {
                it.remove();
                return countOf(items, id);
            }
        }
        Ops.add(route, req, store);
        return countOf(items, id);
    }

    private static JSONObject countOf(List<JSONObject> items, String id) {
        int n = 0;
        for (JSONObject item : items) {
            if (id.equals(item.getString("id"))) {
                n++;
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("count", n);
        return out;
    }

    static Object sum(Route route, Request req, Store store) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject item : Ops.filtered(route, req, store)) {
            String v = item.getString(route.str("field", "amount"));
            if (v != null && !v.isEmpty()) {
                total = total.add(new BigDecimal(v));
            }
        }
        return total.toPlainString();
    }

    static Object countList(Route route, Request req, Store store) {
        Map<String, Integer> counts = new TreeMap<>();
        for (JSONObject item : Ops.filtered(route, req, store)) {
            counts.merge(String.valueOf(item.getString(route.str("groupField", "type"))), 1, Integer::sum);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JSONObject row = new JSONObject(true);
            row.put("code", e.getKey());
            row.put("value", String.valueOf(e.getValue()));
            out.add(row);
        }
        return out;
    }

    static Object keyed(Route route, Request req, Store store) {
        JSONObject out = new JSONObject(true);
        JSONObject set = route.object("set");
        if (set != null) {
            out.putAll(set);
        }
        List<JSONObject> items = Ops.filtered(route, req, store);
        JSONObject keys = route.object("keys");
        for (String key : keys.keySet()) {
            JSONArray list = new JSONArray();
            for (JSONObject item : items) {
                if (keys.getString(key).equals(item.getString("list"))) {
                    list.add(Ops.view(route, item));
                }
            }
            out.put(key, list);
        }
        return out;
    }

    static Object thenResult(Route route, Request req, Store store) {
        Ops.OPS.get(route.str("then", "update")).run(route, req, store);
        JSONObject out = new JSONObject(true);
        out.put("result", "true");
        return out;
    }

    static Object deleteThen(Route route, Request req, Store store) {
        Ops.delete(route, req, store);
        return Ops.OPS.get(route.str("then", "list")).run(route, req, store);
    }

    static Object wrapped(Route route, Request req, Store store) {
        JSONObject out = new JSONObject(true);
        out.put(route.str("wrapKey", "data"), Ops.detail(route, req, store));
        return out;
    }

    static Object mine(Route route, Request req, Store store) {
        List<JSONObject> items = Ops.visible(route, req, store);
        return items.isEmpty() ? new JSONObject() : Ops.view(route, items.get(0));
    }

    static Object saveMine(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        store.items(route.collection()).removeIf(item -> user.equals(item.getString(route.ownerField())));
        return Ops.add(route, req, store);
    }

    static Object pictureCode64(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        req.params.put("uuid", user);
        Ops.Binary png = (Ops.Binary) Accounts.captcha(route, req, store);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.bytes);
    }

    /** Adds (row "then": "delete" removes) the user's record once the code sent to its email is given. */
    static Object coded(Route route, Request req, Store store) {
        Ops.requireUser(req);
        Accounts.checkCode(store, String.valueOf(req.str("email")), req.str("code"));
        return "delete".equals(route.str("then", "add")) ? Ops.delete(route, req, store) : Ops.add(route, req, store);
    }

    /**
     * Real-name check of the signed-in user: an ID number that another account holds is refused
     * (code "400" in the answer); otherwise the account takes the name, the ID and its type,
     * country and photos.
     */
    static Object identity(Route route, Request req, Store store) {
        JSONObject account = Ops.requireUser(req);
        String name = req.str("realName");
        String idCard = req.str("idCard");
        if (name == null || idCard == null) {
            throw new Fail("请填写姓名和证件号码");
        }
        JSONObject out = new JSONObject(true);
        out.put("showCode", false);
        for (JSONObject other : store.items("accounts")) {
            if (other != account && idCard.equals(other.getString("idCard"))) {
                out.put("code", "400");
                out.put("message", "该证件已被其他账号认证");
                out.put("faceValidate", false);
                out.put("oldCustomerUuid", other.getString("customerUuid"));
                return out;
            }
        }
        account.put("realName", name);
        account.put("idCard", idCard);
        for (String key : new String[]{"idType", "country", "idImg1", "idImg2"}) {
            account.put(key, req.str(key));
        }
        account.put("isCertification", "true");
        out.put("code", "200");
        out.put("message", "认证成功");
        return out;
    }

    static Object changePassword(Route route, Request req, Store store) {
        JSONObject account = Ops.requireUser(req);
        String want = Accounts.captchaCode(store, account.getString("customerUuid"));
        String code = req.str("validateCode");
        if (want == null || code == null || !want.equalsIgnoreCase(code)) {
            throw new Fail("图形验证码错误");
        }
        if (!String.valueOf(req.str("oldPassword")).equals(account.getString("pwd"))) {
            throw new Fail("原密码错误");
        }
        String pwd = req.str("newPassword");
        if (pwd == null || pwd.isEmpty()) {
            throw new Fail("请输入新密码");
        }
        account.put("pwd", pwd);
        store.items("captchas").removeIf(c -> account.getString("customerUuid").equals(c.getString("key")));
        return null;
    }

    private static JSONObject inactive(Request req, Store store) {
        JSONObject account = store.find("accounts", "customerUuid", req.str("uuid"));
        if (account == null || !"0".equals(account.getString("activeState"))) {
            throw new Fail("账号无需激活");
        }
        return account;
    }

    static Object activateStart(Route route, Request req, Store store) {
        JSONObject account = inactive(req, store);
        JSONObject out = new JSONObject(true);
        out.put("uuid", account.getString("customerUuid"));
        out.put("mobile", account.getString("mobile"));
        return out;
    }

    static Object activate(Route route, Request req, Store store) {
        JSONObject account = inactive(req, store);
        Accounts.checkCode(store, account.getString("mobile"), req.str("mobileCode"));
        account.put("activeState", "1");
        return null;
    }

    static Object bindMobile(Route route, Request req, Store store) {
        String mobile = req.str("mobile");
        if (mobile == null) {
            throw new Fail("请输入手机号");
        }
        Accounts.checkCode(store, mobile, req.str("mobileCode"));
        JSONObject account = Accounts.accountByName(store, mobile);
        if (account == null) {
            throw new Fail("该账号未注册");
        }
        JSONObject bound = new JSONObject(true);
        bound.put("uuid", Store.newId());
        bound.put("customerUuid", account.getString("customerUuid"));
        bound.put("type", req.str("thirdType"));
        bound.put("createTime", Ops.now());
        store.insert("thirdAccounts", bound);
        return Accounts.loginView(account, Accounts.newSession(store, account));
    }

    static Object xAuth(Route route, Request req, Store store) {
        JSONObject out = new JSONObject(true);
        out.put("authUrl", "https://" + req.host + "/stubx/authorize?state=" + Store.newId());
        return out;
    }

    static Object xLogin(Route route, Request req, Store store) {
        String identity = req.str("code");
        JSONObject out = new JSONObject(true);
        JSONObject bound = null;
        for (JSONObject third : store.items("thirdAccounts")) {
            if ("X".equals(third.getString("type")) && identity != null && identity.equals(third.getString("openId"))) {
                bound = third;
            }
        }
        JSONObject account = bound == null ? null : store.find("accounts", "customerUuid", bound.getString("customerUuid"));
        if (account == null) {
            out.put("code", "20000");
            out.put("message", "请绑定手机号");
            return out;
        }
        out.put("code", "0");
        out.put("message", "成功");
        out.put("result", Accounts.loginView(account, Accounts.newSession(store, account)).toJSONString());
        return out;
    }

    private static JSONObject vod(int code, String msg, JSONObject ret) {
        JSONObject out = new JSONObject(true);
        out.put("code", code);
        out.put("msg", msg);
        out.put("ret", ret);
        return out;
    }

    static Object vodInit(Route route, Request req, Store store) {
        String name = req.str("originFileName");
        if (name == null) {
            return vod(400, "originFileName is required", null);
        }
        JSONObject upload = new JSONObject(true);
        upload.put("id", Store.newId());
        upload.put("bucket", "vod-courseware");
        upload.put("object", Store.newId() + name.substring(Math.max(0, name.lastIndexOf('.'))));
        upload.put("xNosToken", Store.newId());
        upload.put("originFileName", name);
        store.insert("vodUploads", upload);
        return vod(200, "", upload);
    }

    static Object nos(Route route, Request req, Store store) {
        if ("GET".equals(req.method)) {
            byte[] bytes = store.blob(req.str("object"));
            if (bytes == null) {
                throw new Fail("404", "no such object");
            }
            return new Ops.Binary("video/mp4", bytes);
        }
        JSONObject upload = store.find("vodUploads", "object", req.str("object"));
        if (upload == null || !upload.getString("xNosToken").equals(req.header("x-nos-token"))) {
            return vod(403, "invalid x-nos-token", null);
        }
        JSONObject video = new JSONObject(true);
        video.put("vid", String.valueOf(System.nanoTime()));
        video.put("object", upload.getString("object"));
        video.put("url", "https://" + req.host + "/" + upload.getString("bucket") + "/" + upload.getString("object"));
        video.put("size", req.body.length);
        video.put("originFileName", upload.getString("originFileName"));
        store.putBlob(upload.getString("object"), req.body);
        store.insert("vodVideos", video);
        JSONObject ret = new JSONObject(true);
        ret.put("vid", video.getString("vid"));
        return vod(200, "", ret);
    }

    static Object vodSnapshot(Route route, Request req, Store store) {
        JSONObject video = store.find("vodVideos", "vid", req.str("vid"));
        if (video == null) {
            return vod(404, "video not found", null);
        }
        JSONObject ret = new JSONObject(true);
        ret.put("url", video.getString("url") + "?vframe");
        return vod(200, "", ret);
    }

    static Object vodVideo(Route route, Request req, Store store) {
        JSONObject video = store.find("vodVideos", "vid", req.str("vid"));
        if (video == null) {
            return vod(404, "video not found", null);
        }
        JSONObject ret = new JSONObject(true);
        ret.put("vid", video.getString("vid"));
        ret.put("hdMp4Url", video.getString("url"));
        ret.put("snapshotUrl", video.getString("url") + "?vframe");
        ret.put("durationMsec", 0);
        return vod(200, "", ret);
    }

    static Object addCourse(Route route, Request req, Store store) {
        JSONObject set = req.params.getJSONObject("serviceSet");
        if (set == null || set.getString("title") == null || req.str("url") == null) {
            throw new Fail("课件信息不完整");
        }
        JSONObject course = new JSONObject(true);
        String id = Store.newId();
        course.put("id", id);
        course.put("uuid", id);
        course.put("list", "detail");
        course.put("doctorId", req.str("doctorId"));
        course.put("serviceId", set.getString("serviceId"));
        course.put("title", set.getString("title"));
        course.put("poster", set.getString("poster"));
        course.put("url", req.str("url"));
        course.put("duration", set.getString("duration"));
        course.put("price", set.getBigDecimal("price"));
        course.put("state", "1");
        course.put("date", Ops.now().substring(0, 10));
        course.put("time", Ops.now().substring(0, 10));
        course.put("timeModelId", "tm_01");
        course.put("serviceDescription", set.getString("serviceDescription"));
        store.insert("courses", course);
        return null;
    }

    static Object updateCourse(Route route, Request req, Store store) {
        JSONObject set = req.params.getJSONObject("serviceSet");
        JSONObject course = set == null ? null : store.find("courses", "uuid", set.getString("uuid"));
        if (course == null) {
            throw new Fail("课件不存在");
        }
        for (String field : new String[]{"title", "poster", "serviceDescription", "duration", "state"}) {
            if (set.getString(field) != null) {
                course.put(field, set.getString(field));
            }
        }
        if (set.getBigDecimal("price") != null) {
            course.put("price", set.getBigDecimal("price"));
        }
        if (req.str("url") != null) {
            course.put("url", req.str("url"));
        }
        return null;
    }

    static Object deleteCourse(Route route, Request req, Store store) {
        JSONObject course = store.find("courses", "uuid", req.str("serviceId"));
        if (course == null) {
            JSONObject data = new JSONObject(true);
            data.put("msg", "课件不存在");
            throw new Fail("2020", "课件不存在", data);
        }
        store.items("courses").remove(course);
        JSONObject out = new JSONObject(true);
        out.put("ret", "success");
        return out;
    }

    static Object initials(Route route, Request req, Store store) {
        Map<String, JSONArray> byInitial = new TreeMap<>();
        for (JSONObject item : Ops.filtered(route, req, store)) {
            byInitial.computeIfAbsent(item.getString("initial"), g -> new JSONArray()).add(Ops.view(route, item));
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, JSONArray> e : byInitial.entrySet()) {
            JSONObject group = new JSONObject(true);
            group.put("name", e.getKey());
            group.put("location", out.size());
            group.put("list", e.getValue());
            out.add(group);
        }
        return out;
    }

    private static JSONArray studentsOf(JSONObject order) {
        JSONObject ext = order.getJSONObject("extInfo");
        if (ext == null) {
            throw new Fail("该订单不是课程订单");
        }
        if (ext.getJSONArray("students") == null) {
            ext.put("students", new JSONArray());
        }
        return ext.getJSONArray("students");
    }

    static Object students(Route route, Request req, Store store) {
        return studentsOf(OrderLifeOps.order(req, store, "orderId"));
    }

    static Object bindStudents(Route route, Request req, Store store) {
        JSONObject order = OrderLifeOps.order(req, store, "orderId");
        JSONArray students = studentsOf(order);
        int places = 0;
        for (Object line : order.getJSONArray("productInfo")) {
            places += ((JSONObject) line).getIntValue("productDealQty");
        }
        for (String id : String.valueOf(req.str("studentIds")).split(",")) {
            JSONObject account = store.find("accounts", "customerUuid", id.trim());
            if (account == null) {
                throw new Fail("学员不存在");
            }
            if (students.stream().anyMatch(s -> id.trim().equals(((JSONObject) s).getString("studentId")))) {
                continue;
            }
            if (students.size() >= places) {
                throw new Fail("数量已满，请删除后再添加");
            }
            JSONObject student = new JSONObject(true);
            student.put("studentId", account.getString("customerUuid"));
            student.put("realName", account.getString("realName"));
            student.put("mobile", account.getString("mobile"));
            students.add(student);
        }
        return null;
    }

    static Object unbindStudents(Route route, Request req, Store store) {
        JSONObject order = OrderLifeOps.order(req, store, "orderId");
        JSONArray students = studentsOf(order);
        if (order.getJSONObject("extInfo").getBooleanValue("started")) {
            throw new Fail("已开班，不能删除学员");
        }
        List<String> ids = java.util.Arrays.asList(String.valueOf(req.str("studentIds")).split(","));
        students.removeIf(s -> ids.contains(((JSONObject) s).getString("studentId")));
        return null;
    }

    static Object courseLimit(Route route, Request req, Store store) {
        JSONObject user = Ops.requireUser(req);
        String target = req.str("targetCustomer");
        String student = target == null || target.isEmpty() ? user.getString("customerUuid") : target;
        String product = req.str("product");
        JSONObject out = new JSONObject(true);
        out.put("resultCode", "200");
        for (JSONObject order : store.items("orders")) {
            JSONObject ext = order.getJSONObject("extInfo");
            if (!user.getString("customerUuid").equals(order.getString("customerUuid")) || ext == null
                    || ext.getJSONArray("students") == null
                    || !order.getJSONArray("productInfo").toJSONString().contains("\"" + product + "\"")) {
                continue;
            }
            for (Object s : ext.getJSONArray("students")) {
                if (student.equals(((JSONObject) s).getString("studentId"))) {
                    out.put("resultCode", "203");
                    out.put("resultMessage", "用户已经购买");
                }
            }
        }
        return out;
    }
}
