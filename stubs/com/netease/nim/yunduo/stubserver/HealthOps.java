// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// health endpoints (report centre, NFT give-aways, ...) that the generic operations can't express.
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Report messages (collection of the row, e.g. "reportMessages") are {id, customerUuid, moduleId,
 * orderKind, reportKind, dataUuid, readState}. NFT orders ("nftOrders") are {orderId, customerUuid,
 * productName, serialNumbers: [...]}: the serial numbers the owner still holds; a give-away takes
 * some of them out and is kept in "giveAways" {giveAwayId, receiveKey, ...}, which the receiver
 * claims with both (give-away-receive).
 */
final class HealthOps {

    private HealthOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("unreadByKind", HealthOps::unreadByKind);
        ops.put("tokenThen", HealthOps::tokenThen);
        ops.put("nftBase", HealthOps::nftBase);
        ops.put("nftSerials", HealthOps::nftSerials);
        ops.put("nftGiveAway", HealthOps::nftGiveAway);
        ops.put("detailIn", HealthOps::detailIn);
        ops.put("boundDevices", HealthOps::boundDevices);
        ops.put("bindDevice", HealthOps::bindDevice);
        ops.put("familyBinders", HealthOps::familyBinders);
        ops.put("addCheckReport", HealthOps::addCheckReport);
        ops.put("accountByIdCard", HealthOps::accountByIdCard);
        ops.put("addClient", HealthOps::addClient);
        ops.put("homeAddress", HealthOps::homeAddress);
        ops.put("editHomeAddress", HealthOps::editHomeAddress);
        ops.put("areasOf", HealthOps::areasOf);
        ops.put("reportCategoriesOf", HealthOps::reportCategoriesOf);
        ops.put("reportsByYear", HealthOps::reportsByYear);
        ops.put("bindList", HealthOps::bindList);
        ops.put("handleBind", HealthOps::handleBind);
        ops.put("unreadReports", HealthOps::unreadReports);
        ops.put("productReports", HealthOps::productReports);
        ops.put("bindPeopleInfo", HealthOps::bindPeopleInfo);
        ops.put("applyBind", HealthOps::applyBind);
        ops.put("insteadRegister", HealthOps::insteadRegister);
        ops.put("uploadReportPictures", HealthOps::uploadReportPictures);
        ops.put("addPhotoReport", HealthOps::addPhotoReport);
        ops.put("selfReportPage", HealthOps::selfReportPage);
        ops.put("endDoctorContract", HealthOps::endDoctorContract);
        ops.put("registerAuth", HealthOps::registerAuth);
    }

    /**
     * The health page of showUuid (the user or a family member the user manages): the family
     * doctor signed (collection of the row, e.g. "familyDoctorSigns": {customerUuid, imgUrl,
     * returnUrl, doctor: {...}}) or else the invitation to sign one, the health headlines
     * ("healthTops"), the kinds of health check report ("healthCheckKinds") and the health
     * management ads ("healthManageAds"): {callDoctor, contentList, reportList, healthmanageAd,
     * hotList}.
     */
    static Object selfReportPage(Route route, Request req, Store store) {
        String shown = shownCustomer(req, store);
        JSONObject signed = store.find(route.collection(), "customerUuid", shown);
        JSONObject doctor = new JSONObject(true);
        if (signed != null) {
            doctor.putAll(Ops.view(route, signed));
        } else {
            doctor.put("title", "您还没有家庭医生");
            doctor.put("name", "签约家庭医生");
            doctor.put("returnUrl", route.str("signUrl", ""));
        }
        JSONArray reports = new JSONArray();
        for (JSONObject kind : store.items("healthCheckKinds")) {
            JSONObject r = new JSONObject(true);
            r.put("name", kind.getString("basicTemp"));
            r.put("imgUrl", kind.getString("imageUrl"));
            reports.add(r);
        }
        JSONObject out = new JSONObject(true);
        out.put("callDoctor", new JSONArray(java.util.Collections.singletonList(doctor)));
        out.put("contentList", new JSONArray(new ArrayList<>(store.items("healthTops"))));
        out.put("reportList", reports);
        out.put("healthmanageAd", new JSONArray(new ArrayList<>(store.items("healthManageAds"))));
        out.put("hotList", new JSONArray());
        return out;
    }

    /** Ends the family doctor contract of showCustomerUuid (the user or one the user manages). */
    static Object endDoctorContract(Route route, Request req, Store store) {
        req.params.put("showUuid", req.str("showCustomerUuid"));
        String shown = shownCustomer(req, store);
        for (java.util.Iterator<JSONObject> it = store.items(route.collection()).iterator(); it.hasNext(); ) {
            if (shown.equals(it.next().getString("customerUuid"))) {
                it.remove();
                return "success";
            }
        }
        throw new Fail("未签约家庭医生");
    }

    /**
     * Keeps the posted pictures of a report (served under /stubfiles/; the app posts them with the
     * customer's uuid alone, the report that names them is posted signed in): the whole answer
     * {code, message, pictureModel: [{imgName, imgUrl}]}.
     */
    static Object uploadReportPictures(Route route, Request req, Store store) {
        JSONArray pictures = new JSONArray();
        for (Request.Part part : req.files.values()) {
            String id = Store.newId();
            store.putBlob(id, part.bytes);
            JSONObject file = new JSONObject(true);
            file.put("id", id);
            file.put("fileName", part.fileName);
            file.put("contentType", part.contentType);
            store.insert("files", file);
            JSONObject picture = new JSONObject(true);
            picture.put("imgName", id);
            picture.put("imgUrl", "https://" + req.host + "/stubfiles/" + id + "/" + part.fileName);
            pictures.add(picture);
        }
        if (pictures.isEmpty()) {
            throw new Fail("请选择报告图片");
        }
        JSONObject out = new JSONObject(true);
        out.put("code", route.code());
        out.put("message", "成功");
        out.put("pictureModel", pictures);
        return out;
    }

    /**
     * A report photographed on paper: the user's test report of kind templateId (a kind of the
     * row's "kinds" collection), taken at physicTime at physicAddress, its pictures imgNames,
     * listed among the user's reports (the row's collection): {reportUuid}.
     */
    static Object addPhotoReport(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        JSONObject kind = store.find(route.str("kinds", "healthReportCategories"), "templateId", req.str("templateId"));
        if (kind == null || !"1".equals(kind.getString("photo"))) {
            throw new Fail("请选择检查类型");
        }
        String time = req.str("physicTime");
        if (time == null || req.str("imgNames") == null) {
            throw new Fail("请完善报告信息");
        }
        JSONObject report = new JSONObject(true);
        report.put("uuid", Store.newId());
        report.put("customerUuid", user);
        report.put("reportNm", kind.getString("basicTemp"));
        report.put("templatVal", kind.getString("templateId"));
        report.put("jsonType", "");
        report.put("creatTime", time.length() == 10 ? time + " 00:00:00" : time);
        report.put("physicAddress", req.str("physicAddress"));
        report.put("imgNames", req.str("imgNames"));
        report.put("readState", "1");
        store.insert(route.collection(), report);
        JSONObject out = new JSONObject(true);
        out.put("reportUuid", report.getString("uuid"));
        return out;
    }

    /** Relations by the position of the report home's grid (bindType), as showType names them. */
    static final String[] RELATIONS = {"myself", "mate", "child", "parent", "relative", "friend", "colleague", "others"};
    static final String[] RELATION_NAMES = {"本人", "配偶", "子女", "父母", "亲属", "朋友", "同事", "其他"};

    private static int relationIndex(String showType) {
        for (int i = 0; i < RELATIONS.length; i++) {
            if (RELATIONS[i].equals(showType)) {
                return i;
            }
        }
        return RELATIONS.length - 1;
    }

    /**
     * The account whose idCard is given, to be bound under relation showType: {customer: {uuid,
     * customerId, realName, idCard, sex, birthday, mobile, imgUrl}, bindType, relateStr}. Refused
     * for an idCard nobody registered, and for the user's own.
     */
    static Object bindPeopleInfo(Route route, Request req, Store store) {
        JSONObject user = Ops.requireUser(req);
        String idCard = req.str("idCard");
        JSONObject account = store.find("accounts", "idCard", idCard);
        if (account == null) {
            throw new Fail("该身份证号尚未注册");
        }
        if (account.getString("customerUuid").equals(user.getString("customerUuid"))) {
            throw new Fail("不能绑定自己");
        }
        JSONObject customer = new JSONObject(true);
        customer.put("uuid", account.getString("customerUuid"));
        customer.put("customerId", account.getString("loginName"));
        customer.put("realName", account.getString("realName"));
        customer.put("idCard", idCard);
        customer.put("sex", account.getString("sex"));
        customer.put("birthday", idCard.length() == 18 ? idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14) : "");
        customer.put("mobile", account.getString("mobile"));
        customer.put("imgUrl", account.getString("imgUrl"));
        int relation = relationIndex(req.str("showType"));
        JSONObject out = new JSONObject(true);
        out.put("customer", customer);
        out.put("bindType", String.valueOf(relation));
        out.put("relateStr", RELATION_NAMES[relation]);
        return out;
    }

    /**
     * Asks to manage the account subUserUuid under relation bindType (its position): an ask of the
     * row's collection (state "0") the other person answers. Refused when the user manages or
     * has asked for that account already.
     */
    static Object applyBind(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        JSONObject sub = store.find("accounts", "customerUuid", req.str("subUserUuid"));
        if (sub == null || sub.getString("customerUuid").equals(user)) {
            throw new Fail("绑定对象不存在");
        }
        for (JSONObject b : store.items(route.collection())) {
            if (user.equals(b.getString("masterUuid")) && sub.getString("customerUuid").equals(b.getString("subUuid"))) {
                throw new Fail("1".equals(b.getString("state")) ? "已绑定该账号" : "已申请绑定，请等待对方同意");
            }
        }
        int relation;
        try {
            relation = Math.min(Math.max(Integer.parseInt(req.str("bindType")), 0), RELATIONS.length - 1);
        } catch (RuntimeException e) {
            relation = RELATIONS.length - 1;
        }
        JSONObject ask = bind(user, sub, RELATIONS[relation], "0");
        ask.put("nickName", req.str("nickName"));
        store.insert(route.collection(), ask);
        return "success";
    }

    /** A row of the binds: user manages sub's reports under relation once state is "1" ("0": asked). */
    private static JSONObject bind(String user, JSONObject sub, String relation, String state) {
        JSONObject bind = new JSONObject(true);
        bind.put("uuid", Store.newId());
        bind.put("masterUuid", user);
        bind.put("subUuid", sub.getString("customerUuid"));
        bind.put("relation", relation);
        bind.put("realName", sub.getString("realName"));
        bind.put("idCard", sub.getString("idCard"));
        bind.put("sex", sub.getString("sex"));
        bind.put("state", state);
        bind.put("createTime", Ops.now());
        return bind;
    }

    /**
     * The user registers an account for a family member (mobile, realName, idCard, with the code
     * sent to that mobile) and manages it under relation showType: a bind of the row's collection
     * (state "1"). Refused for a mobile or idCard registered already.
     */
    static Object insteadRegister(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        String mobile = req.str("mobile");
        String idCard = req.str("idCard");
        if (mobile == null || idCard == null) {
            throw new Fail("请输入手机号和身份证号");
        }
        Accounts.checkCode(store, mobile, req.str("mobileCode"));
        if (Accounts.accountByName(store, mobile) != null || store.find("accounts", "idCard", idCard) != null) {
            throw new Fail("该账号已注册");
        }
        JSONObject account = new JSONObject(true);
        account.put("customerUuid", Store.newId());
        account.put("loginName", mobile);
        account.put("mobile", mobile);
        account.put("realName", req.str("realName"));
        account.put("idCard", idCard);
        account.put("sex", idCard.length() == 18 ? String.valueOf((idCard.charAt(16) - '0') % 2) : "");
        account.put("imgUrl", "");
        account.put("userType", "1");
        account.put("activeState", "0");
        account.put("createTime", Ops.now());
        store.insert("accounts", account);
        store.insert(route.collection(), bind(user, account, RELATIONS[relationIndex(req.str("showType"))], "1"));
        return null;
    }

    /**
     * The number of unread reports (collection of the row, e.g. "healthReports") of one person
     * (firstCustomerUuid: the user or a family member the user manages), or else of the people of
     * one relation (customerType: "myself" the user, "all" the user and everyone managed, another
     * relation the family members of it): {data: n}.
     */
    static Object unreadReports(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        java.util.Set<String> people = new java.util.HashSet<>();
        String first = req.str("firstCustomerUuid");
        String relation = req.str("customerType");
        if (first != null) {
            req.params.put("showUuid", first);
            people.add(shownCustomer(req, store));
        } else {
            if (relation == null || "myself".equals(relation) || "all".equals(relation)) {
                people.add(user);
            }
            for (JSONObject b : store.items("familyBinds")) {
                if (user.equals(b.getString("masterUuid")) && "1".equals(b.getString("state"))
                        && ("all".equals(relation) || relation != null && relation.equals(b.getString("relation")))) {
                    people.add(b.getString("subUuid"));
                }
            }
        }
        int n = 0;
        for (JSONObject r : store.items(route.collection())) {
            if (people.contains(r.getString("customerUuid")) && "0".equals(r.getString("readState"))) {
                n++;
            }
        }
        JSONObject out = new JSONObject(true);
        out.put(route.str("countKey", "data"), n);
        return out;
    }

    /**
     * The user's product reports (collection of the row, e.g. "productReports": the fields of a
     * report's product with its categoryName) by category, as the whole answer: {code, message,
     * showHealthReport, healthReportTitle, data: [{categoryName, list: [...]}]}.
     */
    static Object productReports(Route route, Request req, Store store) {
        Map<String, JSONArray> categories = new LinkedHashMap<>();
        for (JSONObject r : Ops.visible(route, req, store)) {
            categories.computeIfAbsent(r.getString("categoryName"), c -> new JSONArray()).add(Ops.view(route, r));
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, JSONArray> c : categories.entrySet()) {
            JSONObject category = new JSONObject(true);
            category.put("categoryName", c.getKey());
            category.put("list", c.getValue());
            data.add(category);
        }
        JSONObject out = new JSONObject(true);
        out.put("code", route.code());
        out.put("message", "成功");
        out.put("showHealthReport", true);
        out.put("healthReportTitle", route.str("title", ""));
        out.put("data", data);
        return out;
    }

    /**
     * Whose reports may be read: showUuid when it is the user or a family member the user manages
     * (familyBinds, state "1"), else refused.
     */
    static String shownCustomer(Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        String shown = req.str("showUuid");
        if (shown == null || shown.equals(user)) {
            return user;
        }
        for (JSONObject b : store.items("familyBinds")) {
            if (user.equals(b.getString("masterUuid")) && shown.equals(b.getString("subUuid")) && "1".equals(b.getString("state"))) {
                return shown;
            }
        }
        throw new Fail("无权查看该用户的报告");
    }

    private static boolean inCategory(JSONObject report, JSONObject category) {
        String jsonType = category.getString("jsonType");
        if (jsonType != null && !jsonType.isEmpty()) {
            return jsonType.equals(report.getString("jsonType"));
        }
        String templateId = category.getString("templateId");
        return "all".equals(templateId) || templateId != null && templateId.equals(report.getString("templatVal"));
    }

    /**
     * The report categories (the row's collection, e.g. "healthReportCategories": {templateId,
     * basicTemp, jsonType, imageUrl}, "all" first), each with newCount: the shown person's unread
     * reports ("healthReports") in it: {allReportCategoryList: [...]}.
     */
    static Object reportCategoriesOf(Route route, Request req, Store store) {
        String shown = shownCustomer(req, store);
        JSONArray list = new JSONArray();
        for (JSONObject c : store.items(route.collection())) {
            int unread = 0;
            for (JSONObject r : store.items("healthReports")) {
                if (shown.equals(r.getString("customerUuid")) && "0".equals(r.getString("readState")) && inCategory(r, c)) {
                    unread++;
                }
            }
            JSONObject out = Ops.view(route, c);
            out.put("newCount", String.valueOf(unread));
            list.add(out);
        }
        JSONObject out = new JSONObject(true);
        out.put("allReportCategoryList", list);
        return out;
    }

    /**
     * The shown person's reports of one category (templateId, or jsonType when given), newest year
     * first: {haveReport: "yes"|"no", healthReports: [{year, reportList: [...]}]}.
     */
    static Object reportsByYear(Route route, Request req, Store store) {
        String shown = shownCustomer(req, store);
        JSONObject category = new JSONObject();
        category.put("templateId", req.str("templateId"));
        category.put("jsonType", req.str("jsonType"));
        Map<String, JSONArray> years = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JSONObject r : store.items(route.collection())) {
            if (shown.equals(r.getString("customerUuid")) && inCategory(r, category)) {
                String created = r.getString("creatTime");
                years.computeIfAbsent(created == null ? "" : created.substring(0, 4), y -> new JSONArray()).add(Ops.view(route, r));
            }
        }
        JSONArray reports = new JSONArray();
        for (Map.Entry<String, JSONArray> y : years.entrySet()) {
            JSONObject year = new JSONObject(true);
            year.put("year", y.getKey());
            year.put("reportList", y.getValue());
            reports.add(year);
        }
        JSONObject out = new JSONObject(true);
        out.put("haveReport", reports.isEmpty() ? "no" : "yes");
        out.put("healthReports", reports);
        return out;
    }

    private static JSONObject person(Store store, JSONObject bind, String uuid) {
        JSONObject account = store.find("accounts", "customerUuid", uuid);
        JSONObject p = new JSONObject(true);
        p.put("id", bind.getString("uuid"));
        p.put("customerUuid", uuid);
        p.put("realName", account != null ? account.getString("realName") : bind.getString("realName"));
        p.put("nickName", bind.getString("nickName"));
        p.put("idCard", account != null ? account.getString("idCard") : bind.getString("idCard"));
        p.put("sex", account != null ? account.getString("sex") : bind.getString("sex"));
        p.put("age", bind.getString("age"));
        p.put("area", account != null && account.getString("area") != null ? account.getString("area") : bind.getString("area"));
        p.put("imgUrl", account != null ? account.getString("imgUrl") : "");
        return p;
    }

    /**
     * The user's family accounts of one relation (showType): those the user manages
     * (customerInfos), those who manage the user (masterCustomerInfos) and asks to manage the
     * user not yet answered (subCustomerInfos).
     */
    static Object bindList(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        String relation = req.str("showType");
        JSONArray managed = new JSONArray();
        JSONArray managers = new JSONArray();
        JSONArray asks = new JSONArray();
        for (JSONObject b : store.items(route.collection())) {
            if (relation != null && !relation.equals(b.getString("relation"))) {
                continue;
            }
            boolean bound = "1".equals(b.getString("state"));
            if (user.equals(b.getString("masterUuid")) && bound) {
                managed.add(person(store, b, b.getString("subUuid")));
            } else if (user.equals(b.getString("subUuid"))) {
                (bound ? managers : asks).add(person(store, b, b.getString("masterUuid")));
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("customerInfos", managed);
        out.put("masterCustomerInfos", managers);
        out.put("subCustomerInfos", asks);
        return out;
    }

    /**
     * The user answers an ask to manage them, from the account whose idCard is masterUser: type
     * "1" agrees (the bind holds), any other refuses (the ask is removed).
     */
    static Object handleBind(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        JSONObject master = store.find("accounts", "idCard", req.str("masterUser"));
        for (java.util.Iterator<JSONObject> it = store.items(route.collection()).iterator(); it.hasNext(); ) {
            JSONObject b = it.next();
            if (master != null && user.equals(b.getString("subUuid")) && master.getString("customerUuid").equals(b.getString("masterUuid"))
                    && !"1".equals(b.getString("state"))) {
                if ("1".equals(req.str("type"))) {
                    b.put("state", "1");
                } else {
                    it.remove();
                }
                return "success";
            }
        }
        throw new Fail("绑定申请不存在");
    }

    /**
     * The places of one level under a parent, collection of the row (e.g. "areas": {uuid, name,
     * level: "" for provinces, "city", "region" or "street", parentUuid}); requestType names the
     * level and AreaId the parent: {list: [...]}.
     */
    static Object areasOf(Route route, Request req, Store store) {
        String level = req.str("requestType") == null ? "" : req.str("requestType");
        String parent = req.str("AreaId") == null ? "" : req.str("AreaId");
        JSONArray list = new JSONArray();
        for (JSONObject a : store.items(route.collection())) {
            if (level.equals(a.getString("level")) && parent.equals(a.getString("parentUuid"))) {
                list.add(Ops.view(route, a));
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("list", list);
        return out;
    }

    /** The detail operation, the record answered under the row's wrapKey: {wrapKey: record}. */
    static Object detailIn(Route route, Request req, Store store) {
        JSONObject out = new JSONObject(true);
        out.put(route.str("wrapKey", "data"), Ops.detail(route, req, store));
        return out;
    }

    /**
     * The devices of one kind (deviceType) the user has bound, collection of the row (e.g.
     * "deviceBinds": {uuid, customerUuid, deviceType, deviceId, deviceName, deviceMac, bindState}):
     * {isHaveList: "yes"|"no", bindedDeviceList: [...]}.
     */
    static Object boundDevices(Route route, Request req, Store store) {
        JSONArray list = new JSONArray();
        for (JSONObject d : Ops.filtered(route, req, store)) {
            list.add(Ops.view(route, d));
        }
        JSONObject out = new JSONObject(true);
        out.put("isHaveList", list.isEmpty() ? "no" : "yes");
        out.put("bindedDeviceList", list);
        return out;
    }

    /**
     * Binds a device (deviceId) to the user: {bindFlag: "success", bindUuid}, or {bindFlag:
     * "binded"} when the user has bound it already.
     */
    static Object bindDevice(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        String deviceId = req.str("deviceId");
        if (deviceId == null) {
            throw new Fail("设备编号为空");
        }
        JSONObject out = new JSONObject(true);
        for (JSONObject d : store.items(route.collection())) {
            if (user.equals(d.getString("customerUuid")) && deviceId.equals(d.getString("deviceId"))) {
                out.put("bindFlag", "binded");
                return out;
            }
        }
        JSONObject bind = new JSONObject(true);
        bind.put("uuid", Store.newId());
        bind.put("customerUuid", user);
        for (String f : new String[]{"deviceType", "deviceId", "deviceName", "deviceMac"}) {
            bind.put(f, req.str(f));
        }
        bind.put("bindState", "1");
        bind.put("createTime", Ops.now());
        store.insert(route.collection(), bind);
        out.put("bindFlag", "success");
        out.put("bindUuid", bind.getString("uuid"));
        return out;
    }

    /**
     * The family members the user manages (collection of the row, e.g. "familyBinds": {uuid,
     * masterUuid, subUuid, realName, nickName, state "1" bound}): {docworkerid: the user's
     * doctor-worker id, binderinfos: [{bindName, realName, customerUuid}]}. A health worker (an
     * account with a doctorWorkerId) is offered first a measurement in the clinic (customerUuid
     * "-1") and one of a client's ("-2").
     */
    static Object familyBinders(Route route, Request req, Store store) {
        JSONObject user = Ops.requireUser(req);
        JSONArray binders = new JSONArray();
        if (user.getString("doctorWorkerId") != null) {
            binders.add(JSON.parseObject("{\"bindName\": \"诊间检测\", \"realName\": \"\", \"customerUuid\": \"-1\"}"));
            binders.add(JSON.parseObject("{\"bindName\": \"为客户检测\", \"realName\": \"\", \"customerUuid\": \"-2\"}"));
        }
        for (JSONObject b : store.items(route.collection())) {
            if (user.getString("customerUuid").equals(b.getString("masterUuid")) && "1".equals(b.getString("state"))) {
                JSONObject info = new JSONObject(true);
                info.put("bindName", b.getString("nickName"));
                info.put("realName", b.getString("realName"));
                info.put("customerUuid", b.getString("subUuid"));
                binders.add(info);
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("docworkerid", user.getString("doctorWorkerId"));
        out.put("binderinfos", binders);
        return out;
    }

    /**
     * A measurement's report (checkResult: the reading as JSON, checkUserUuid: whom it measured,
     * the user when empty): kept in the row's collection, listed among that person's health
     * reports of the report centre (collection "reports", kind DEVICE) and among their test
     * reports of the device's kind (collection "healthReports", jsonType "A" + deviceType). A reading without values
     * answers {successFlag: "notInvalid"}; else {successFlag: "success", reportUuid}.
     */
    static Object addCheckReport(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        JSONObject reading;
        try {
            reading = JSON.parseObject(req.str("checkResult"));
        } catch (RuntimeException e) {
            reading = null;
        }
        JSONObject out = new JSONObject(true);
        if (reading == null || reading.isEmpty()) {
            out.put("successFlag", "notInvalid");
            return out;
        }
        String checked = req.str("checkUserUuid");
        JSONObject report = new JSONObject(true);
        report.put("reportUuid", Store.newId());
        report.put("customerUuid", checked != null ? checked : user);
        report.put("operatorUuid", user);
        for (String f : new String[]{"deviceType", "deviceId", "xueTangType", "source"}) {
            report.put(f, req.str(f));
        }
        report.put("checkResult", reading);
        report.put("createTime", Ops.now());
        store.insert(route.collection(), report);
        JSONObject product = new JSONObject(true);
        product.put("productid", "");
        product.put("productName", route.str("reportName", "设备检测报告"));
        product.put("productIntro", req.str("deviceId"));
        product.put("productImg", "");
        JSONObject listed = new JSONObject(true);
        listed.put("orderId", report.getString("reportUuid"));
        listed.put("customerUuid", report.getString("customerUuid"));
        listed.put("reportCategory", "HEALTH");
        listed.put("enrollmentType", "DEVICE");
        listed.put("reportTime", report.getString("createTime"));
        listed.put("productInfo", product);
        listed.put("reportButton", new JSONArray());
        store.insert("reports", listed);
        JSONObject measured = new JSONObject(true);
        measured.put("uuid", report.getString("reportUuid"));
        measured.put("customerUuid", report.getString("customerUuid"));
        measured.put("reportNm", product.getString("productName"));
        measured.put("templatVal", "");
        measured.put("jsonType", "A" + req.str("deviceType"));
        measured.put("creatTime", report.getString("createTime"));
        measured.put("readState", "0");
        store.insert("healthReports", measured);
        out.put("successFlag", "success");
        out.put("reportUuid", report.getString("reportUuid"));
        return out;
    }

    /** The account whose idCard or mobile is the given text, or null. */
    private static JSONObject accountOf(Store store, String idCardOrMobile) {
        JSONObject account = store.find("accounts", "idCard", idCardOrMobile);
        return account != null ? account : store.find("accounts", "mobile", idCardOrMobile);
    }

    /** The account whose idCard (or mobile) is given, as the user beans read it; code "0001" when none. */
    static Object accountByIdCard(Route route, Request req, Store store) {
        Ops.requireUser(req);
        JSONObject account = accountOf(store, req.str("idCard"));
        if (account == null) {
            throw new Fail("0001", "该身份证或手机号未注册");
        }
        return Accounts.accountView(account);
    }

    /**
     * Adds the account whose idCard (or mobile) is given to the user's (a health worker's)
     * clients, the row's collection: {uuid and customerUuid: the client's account, workerUuid,
     * realName, idCard, mobile}.
     * Answers "true", or "false" when it is a client already; code "0001" for an unregistered one.
     */
    static Object addClient(Route route, Request req, Store store) {
        String worker = Ops.requireUser(req).getString("customerUuid");
        JSONObject account = accountOf(store, req.str("idCard"));
        if (account == null) {
            throw new Fail("0001", "该身份证或手机号未注册");
        }
        String client = account.getString("customerUuid");
        for (JSONObject c : store.items(route.collection())) {
            if (worker.equals(c.getString("workerUuid")) && client.equals(c.getString("customerUuid"))) {
                return "false";
            }
        }
        JSONObject added = new JSONObject(true);
        added.put("uuid", client);
        added.put("workerUuid", worker);
        added.put("customerUuid", client);
        added.put("realName", account.getString("realName"));
        added.put("idCard", account.getString("idCard"));
        added.put("mobile", account.getString("mobile"));
        added.put("createTime", Ops.now());
        store.insert(route.collection(), added);
        return "true";
    }

    private static JSONObject addressOwner(Request req, Store store) {
        JSONObject user = Ops.requireUser(req);
        String shown = req.str("showCustomerUuid");
        JSONObject owner = shown == null ? user : store.find("accounts", "customerUuid", shown);
        if (owner == null) {
            throw new Fail("用户不存在");
        }
        return owner;
    }

    /** The home address of showCustomerUuid (the user when empty): {area, province, city, region, street, address}. */
    static Object homeAddress(Route route, Request req, Store store) {
        JSONObject owner = addressOwner(req, store);
        JSONObject out = new JSONObject(true);
        for (String f : new String[]{"area", "province", "city", "region", "street", "address"}) {
            out.put(f, owner.getString(f));
        }
        return out;
    }

    /** Stores the posted home address on showCustomerUuid's account (the user's when empty). */
    static Object editHomeAddress(Route route, Request req, Store store) {
        JSONObject owner = addressOwner(req, store);
        for (String f : new String[]{"area", "province", "city", "region", "street", "address"}) {
            if (req.str(f) == null) {
                throw new Fail("请完善地址信息");
            }
        }
        for (String f : new String[]{"area", "province", "city", "region", "street", "address"}) {
            owner.put(f, req.str(f));
        }
        return "success";
    }

    /**
     * A platform call made with the app's access token (Authorization: Bearer): without one, code
     * 401; with one the backend did not issue (an expired one), code 412 (the app fetches another
     * and asks again); with a good one, the row's "then" operation for the customer it names.
     */
    static Object tokenThen(Route route, Request req, Store store) {
        String auth = req.header("authorization");
        String token = auth == null || !auth.startsWith("Bearer ") ? "" : auth.substring(7).trim();
        if (token.isEmpty()) {
            throw new Fail("401", "请先获取访问令牌");
        }
        if (store.find("accessTokens", "access_token", token) == null) {
            throw new Fail("412", "访问令牌已失效");
        }
        return Ops.OPS.get(route.str("then", "list")).run(route, req, store);
    }

    /**
     * The user's unread messages of the module (moduleId), counted per orderKind and within it per
     * reportKind: [{code: orderKind, subList: [{code: reportKind, value: n}]}].
     */
    static Object unreadByKind(Route route, Request req, Store store) {
        Map<String, Map<String, Integer>> counts = new LinkedHashMap<>();
        for (JSONObject m : Ops.filtered(route, req, store)) {
            if ("1".equals(m.getString("readState"))) {
                continue;
            }
            counts.computeIfAbsent(m.getString("orderKind"), k -> new LinkedHashMap<>())
                    .merge(m.getString("reportKind"), 1, Integer::sum);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Map<String, Integer>> kind : counts.entrySet()) {
            JSONArray sub = new JSONArray();
            for (Map.Entry<String, Integer> c : kind.getValue().entrySet()) {
                JSONObject s = new JSONObject(true);
                s.put("code", c.getKey());
                s.put("value", c.getValue());
                sub.add(s);
            }
            JSONObject k = new JSONObject(true);
            k.put("code", kind.getKey());
            k.put("subList", sub);
            out.add(k);
        }
        return out;
    }

    private static JSONObject nftOrder(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        JSONObject order = store.find(route.collection(), "orderId", req.str("orderId"));
        if (order == null || !user.equals(order.getString("customerUuid"))) {
            throw new Fail("订单不存在");
        }
        return order;
    }

    /** How many of the order's serial numbers the owner may still give away: {maxQuantity}. */
    static Object nftBase(Route route, Request req, Store store) {
        JSONObject out = new JSONObject(true);
        out.put("maxQuantity", nftOrder(route, req, store).getJSONArray("serialNumbers").size());
        return out;
    }

    /** The serial numbers the owner still holds: {serialNumbers: [...]}. */
    static Object nftSerials(Route route, Request req, Store store) {
        JSONObject out = new JSONObject(true);
        out.put("serialNumbers", nftOrder(route, req, store).getJSONArray("serialNumbers"));
        return out;
    }

    /**
     * Gives quantity of the order's serial numbers away: the chosen ones (serialNumbers), then the
     * first ones still held. Answers the share of the give-away: {shareInfo: {toUrl (carrying the
     * Base64 of {giveAwayId, receiveKey}), titleText, titleCon, imgUrl}}.
     */
    static Object nftGiveAway(Route route, Request req, Store store) {
        JSONObject order = nftOrder(route, req, store);
        JSONArray held = order.getJSONArray("serialNumbers");
        int quantity;
        try {
            quantity = Integer.parseInt(req.str("quantity"));
        } catch (RuntimeException e) {
            throw new Fail("请选择转赠数量");
        }
        if (quantity < 1 || quantity > held.size()) {
            throw new Fail("可转赠数量不足");
        }
        List<String> given = new ArrayList<>();
        Object chosen = req.params.get("serialNumbers");
        JSONArray named = chosen instanceof JSONArray ? (JSONArray) chosen
                : chosen == null || chosen.toString().isEmpty() ? new JSONArray() : JSON.parseArray(chosen.toString());
        for (Object s : named) {
            if (!held.contains(s.toString())) {
                throw new Fail("编号" + s + "不可转赠");
            }
            if (given.size() < quantity && !given.contains(s.toString())) {
                given.add(s.toString());
            }
        }
        for (Object s : held) {
            if (given.size() < quantity && !given.contains(s.toString())) {
                given.add(s.toString());
            }
        }
        held.removeAll(given);
        JSONObject giveaway = new JSONObject(true);
        giveaway.put("giveAwayId", Store.newId());
        giveaway.put("receiveKey", Store.newId().substring(0, 8));
        giveaway.put("orderId", order.getString("orderId"));
        giveaway.put("customerUuid", order.getString("customerUuid"));
        giveaway.put("serialNumbers", given);
        giveaway.put("createTime", Ops.now());
        store.insert("giveAways", giveaway);
        JSONObject code = new JSONObject(true);
        code.put("giveAwayId", giveaway.getString("giveAwayId"));
        code.put("receiveKey", giveaway.getString("receiveKey"));
        JSONObject share = new JSONObject(true);
        share.put("toUrl", "https://report.example/api/front/nft/receive?code="
                + java.util.Base64.getEncoder().encodeToString(code.toJSONString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        share.put("titleText", order.getString("productName"));
        share.put("titleCon", "赠送您" + given.size() + "份数字藏品");
        share.put("imgUrl", order.getString("productImg"));
        JSONObject out = new JSONObject(true);
        out.put("shareInfo", share);
        return out;
    }

    /**
     * The real-name check of a registration: for a uuid "toRegister" handed out, the account of
     * the mobile takes the name and ID number (realName, idCard) and is certified; an ID number
     * another account holds is refused. Answers {code: "2", message} (checked: log in) or
     * {code: "1", message}.
     */
    static Object registerAuth(Route route, Request req, Store store) {
        if (store.find("registerTickets", "uuid", String.valueOf(req.str("uuid"))) == null) {
            throw new Fail("uuid不能为空");
        }
        JSONObject account = Accounts.accountByName(store, req.str("mobile"));
        if (account == null) {
            throw new Fail("手机号错误");
        }
        String idCard = String.valueOf(req.str("idCard"));
        JSONObject out = new JSONObject(true);
        for (JSONObject other : store.items("accounts")) {
            if (other != account && idCard.equalsIgnoreCase(other.getString("idCard"))) {
                out.put("code", "1");
                out.put("message", "该身份证已被其他账号认证");
                return out;
            }
        }
        account.put("realName", req.str("realName"));
        account.put("idCard", idCard);
        account.put("isCertification", "true");
        out.put("code", "2");
        out.put("message", "认证成功");
        return out;
    }
}
