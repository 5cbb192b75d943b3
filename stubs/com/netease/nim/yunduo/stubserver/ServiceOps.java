// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// home page's services that the generic ones can't express (nearby stores, product category tags,
// messages read at once).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stores are records of "nearbyStores" {orgUuid, orgName, imgUrl, fullAddress, location:
 * [longitude, latitude]}; where a caller was last located is a record of "userLocations"
 * {customerUuid (or "guest"), latitude, longitude, locationProvince, locationCity, ...}.
 */
final class ServiceOps {

    private ServiceOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("addressMatch", ServiceOps::addressMatch);
        ops.put("nearbyStores", ServiceOps::nearbyStores);
        ops.put("categoryTags", ServiceOps::categoryTags);
        ops.put("token", ServiceOps::token);
        ops.put("part", ServiceOps::part);
        ops.put("values", ServiceOps::values);
        ops.put("recommend", ServiceOps::recommend);
        ops.put("placeholderPicture", ServiceOps::placeholderPicture);
        ops.put("document", ServiceOps::document);
        ops.put("updateAll", ServiceOps::updateAll);
        ops.put("saveData", ServiceOps::saveData);
        ops.put("aiCreate", ServiceOps::aiCreate);
        ops.put("aiList", ServiceOps::aiList);
        ops.put("aiChatApi", ServiceOps::aiChatApi);
        ops.put("aiReply", ServiceOps::aiReply);
        ops.put("evaluations", ServiceOps::evaluations);
        ops.put("commentAdd", ServiceOps::commentAdd);
        ops.put("appShare", ServiceOps::appShare);
    }

    private static String caller(Request req) {
        return req.user != null ? req.user.getString("customerUuid") : "guest";
    }

    /** Keeps where the caller is (its last located address replaces the one before). */
    static Object addressMatch(Route route, Request req, Store store) {
        if (req.str("latitude") == null || req.str("longitude") == null) {
            throw new Fail("定位信息不完整");
        }
        String caller = caller(req);
        store.items(route.collection()).removeIf(l -> caller.equals(l.getString("customerUuid")));
        JSONObject location = Ops.fields(req);
        location.put("customerUuid", caller);
        location.put("createTime", Ops.now());
        store.insert(route.collection(), location);
        return "success";
    }

    /**
     * The stores nearest the caller's last located address first, with their distance in metres;
     * pages of pageShow from pageNo 1. Without a located address, in the order they are kept.
     */
    static Object nearbyStores(Route route, Request req, Store store) {
        JSONObject here = store.find("userLocations", "customerUuid", caller(req));
        List<JSONObject> stores = new ArrayList<>();
        for (JSONObject s : store.items(route.collection())) {
            JSONObject copy = Ops.view(route, s);
            if (here != null) {
                JSONArray at = s.getJSONArray("location");
                copy.put("distance", String.valueOf(Math.round(metres(here.getDoubleValue("latitude"), here.getDoubleValue("longitude"),
                        at.getDoubleValue(1), at.getDoubleValue(0)))));
            }
            stores.add(copy);
        }
        if (here != null) {
            stores.sort((a, b) -> Long.compare(a.getLongValue("distance"), b.getLongValue("distance")));
        }
        int page = Math.max(1, parse(req.str("pageNo"), 1));
        int size = Math.max(1, parse(req.str("pageShow"), 10));
        JSONArray out = new JSONArray();
        out.addAll(stores.subList(Math.min(stores.size(), (page - 1) * size), Math.min(stores.size(), page * size)));
        return out;
    }

    /**
     * The category tags a category's products are listed under: the category itself, or for a
     * sub category the level-one category it belongs to (as the text "uuid").
     */
    static Object categoryTags(Route route, Request req, Store store) {
        String uuid = req.str("categoryUuid");
        if (uuid == null) {
            throw new Fail("缺少分类");
        }
        JSONObject sub = store.find("shopSubCategories", "categoryUuid", uuid);
        return sub != null && sub.getString("parentCategoryUuid") != null ? sub.getString("parentCategoryUuid") : uuid;
    }

    /** A new token of a service (kept in the row's collection), answered as its text. */
    static Object token(Route route, Request req, Store store) {
        JSONObject token = new JSONObject(true);
        token.put("token", Store.newId());
        token.put("createTime", Ops.now());
        store.insert(route.collection(), token);
        return token.getString("token");
    }

    /** The row's "field" of the record the id parameter names (e.g. a video's actors). */
    static Object part(Route route, Request req, Store store) {
        Object value = Ops.byId(route, req, store).get(route.str("field", null));
        return value != null ? value : new JSONArray();
    }

    /** The list operation's records reduced to the row's "field" (e.g. the hot search words). */
    static Object values(Route route, Request req, Store store) {
        JSONArray out = new JSONArray();
        for (Object item : (JSONArray) Ops.list(route, req, store)) {
            out.add(((JSONObject) item).get(route.str("field", null)));
        }
        return out;
    }

    /**
     * Records of the same groupField as the one the id parameter names, itself left out, the
     * row's sort field highest first; at most pageSize of them.
     */
    static Object recommend(Route route, Request req, Store store) {
        JSONObject one = Ops.byId(route, req, store);
        String group = route.str("groupField", "channelId");
        String sort = route.str("sort", "heat");
        List<JSONObject> same = new ArrayList<>();
        for (JSONObject item : store.items(route.collection())) {
            if (item != one && String.valueOf(item.get(group)).equals(String.valueOf(one.get(group)))) {
                same.add(item);
            }
        }
        same.sort((a, b) -> Double.compare(b.getDoubleValue(sort), a.getDoubleValue(sort)));
        int size = parse(req.str("pageSize"), same.size());
        JSONArray out = new JSONArray();
        for (JSONObject item : same.subList(0, Math.min(size, same.size()))) {
            out.add(Ops.view(route, item));
        }
        return out;
    }

    /**
     * A file the seed rows link to under the row's path (a poster, a portrait, a store front, a
     * trainer's video): the media file of its extension ({@link Media}), else a plain placeholder
     * picture, one solid colour that the file name picks, so that pictures side by side differ.
     */
    static Object placeholderPicture(Route route, Request req, Store store) {
        Ops.Binary file = Media.file(req.path);
        return file != null ? file : Media.picture(req.pathVars.getOrDefault("file", req.path), "png", "image/png");
    }

    /** Writes the row's "set" fields on every record the filters keep (e.g. all messages read). */
    static Object updateAll(Route route, Request req, Store store) {
        int n = 0;
        for (JSONObject item : Ops.filtered(route, req, store)) {
            item.putAll(route.object("set"));
            item.put("updateTime", Ops.now());
            n++;
        }
        JSONObject out = new JSONObject(true);
        out.put("flag", "success");
        out.put("count", n);
        return out;
    }

    /**
     * Saves the record the request's JSON text "data" holds (e.g. a voice with its recorded
     * sentences, a complaint): a new one, or the caller's own one its idField names. The row's
     * "join" {field, collection, key, take: [...]} copies the named fields of the record field
     * points at (e.g. a reason's name); "set" fields are written too. A new record's time goes
     * to the row's "timeField" ("createTime").
     */
    static Object saveData(Route route, Request req, Store store) {
        String text = req.str("data");
        if (text == null) {
            throw new Fail("缺少数据");
        }
        JSONObject data = JSON.parseObject(text, Feature.OrderedField);
        String id = data.getString(route.idField());
        JSONObject item = id == null ? null : store.find(route.collection(), route.idField(), id);
        if (item == null) {
            item = new JSONObject(true);
            item.put(route.idField(), Store.newId());
            item.put(route.str("timeField", "createTime"), Ops.now());
            store.insert(route.collection(), item);
        } else if (route.flag("owned") && !Ops.requireUser(req).getString("customerUuid").equals(item.getString(route.ownerField()))) {
            throw new Fail("数据不存在");
        }
        data.remove(route.idField());
        item.putAll(data);
        if (route.flag("owned")) {
            item.put(route.ownerField(), Ops.requireUser(req).getString("customerUuid"));
        }
        JSONObject join = route.object("join");
        if (join != null) {
            JSONObject other = store.find(join.getString("collection"), join.getString("key"), item.getString(join.getString("field")));
            for (Object f : join.getJSONArray("take")) {
                item.put(f.toString(), other == null ? null : other.get(f));
            }
        }
        JSONObject set = route.object("set");
        if (set != null) {
            item.putAll(set);
        }
        item.put("updateTime", Ops.now());
        return Ops.view(route, item);
    }

    /**
     * A new AI dialog of the signed-in user: {id, chatApi: {url, accessToken, expireTime}}; the
     * chat address is this backend's aiReply row, the token good for two hours.
     */
    static Object aiCreate(Route route, Request req, Store store) {
        JSONObject dialog = new JSONObject(true);
        dialog.put("id", Store.newId());
        dialog.put("customerUuid", Ops.requireUser(req).getString("customerUuid"));
        dialog.put("title", "新对话");
        dialog.put("history", new JSONArray());
        dialog.put("createTime", Ops.now());
        dialog.put("updateTime", Ops.now());
        dialog.put("chatApi", chatApi(req, dialog.getString("id")));
        store.insert(route.collection(), dialog);
        JSONObject out = new JSONObject(true);
        out.put("id", dialog.getString("id"));
        out.put("chatApi", dialog.get("chatApi"));
        return out;
    }

    private static JSONObject chatApi(Request req, String dialogId) {
        JSONObject api = new JSONObject(true);
        api.put("url", "https://" + (req.host == null ? "gateway.example" : req.host) + "/ai-chat/" + dialogId + "/messages");
        api.put("accessToken", Store.newId());
        api.put("expireTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 2 * 3600 * 1000L)));
        return api;
    }

    /** A new chat token for the user's dialog the id names. */
    static Object aiChatApi(Route route, Request req, Store store) {
        JSONObject dialog = Ops.byId(route, req, store);
        dialog.put("chatApi", chatApi(req, dialog.getString("id")));
        return dialog.get("chatApi");
    }

    /**
     * The user's dialogs, the latest first, each {id, title, timeAgo: 今天 / 昨天 / 更早}; pages of
     * pageSize from page 0.
     */
    static Object aiList(Route route, Request req, Store store) {
        List<JSONObject> dialogs = new ArrayList<>(Ops.visible(route, req, store));
        dialogs.sort((a, b) -> b.getString("updateTime").compareTo(a.getString("updateTime")));
        String today = Ops.now().substring(0, 10);
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        int page = Math.max(0, parse(req.str("page"), 0));
        int size = Math.max(1, parse(req.str("pageSize"), 20));
        JSONArray out = new JSONArray();
        for (JSONObject d : dialogs.subList(Math.min(dialogs.size(), page * size), Math.min(dialogs.size(), (page + 1) * size))) {
            JSONObject row = new JSONObject(true);
            row.put("id", d.getString("id"));
            row.put("title", d.getString("title"));
            String day = d.getString("updateTime").substring(0, 10);
            row.put("timeAgo", day.equals(today) ? "今天" : day.equals(yesterday) ? "昨天" : "更早");
            out.add(row);
        }
        return out;
    }

    /**
     * The AI model's answer to a question posted to a dialog's chat address (JSON {customerUuid,
     * model, query: {query}}, the dialog's token as Authorization), as plain text. The model is
     * an engine that can't be had here: the stand-in answers that it took the question, and
     * keeps both in the dialog's history (its first question names it). A wrong or expired token
     * answers error 10001.
     */
    static Object aiReply(Route route, Request req, Store store) {
        JSONObject dialog = store.find(route.collection(), "id", req.pathVars.get("id"));
        JSONObject api = dialog == null ? null : dialog.getJSONObject("chatApi");
        if (api == null || !api.getString("accessToken").equals(req.header("authorization"))
                || api.getString("expireTime").compareTo(Ops.now()) <= 0) {
            return new Ops.Binary("application/json; charset=utf-8", "{\"code\":10001,\"message\":\"token无效\"}".getBytes(StandardCharsets.UTF_8));
        }
        JSONObject query = req.params.getJSONObject("query");
        String question = query == null ? null : query.getString("query");
        if (question == null || question.isEmpty()) {
            return new Ops.Binary("application/json; charset=utf-8", "{\"code\":20001,\"message\":\"问题为空\"}".getBytes(StandardCharsets.UTF_8));
        }
        JSONObject model = store.find("aiModels", "id", req.str("model"));
        String answer = "【" + (model == null ? "通用助手" : model.getString("name")) + "】已收到您的问题：" + question;
        JSONArray history = dialog.getJSONArray("history");
        if (history.isEmpty()) {
            dialog.put("title", question);
        }
        history.add(turn("user", question));
        history.add(turn("assistant", answer));
        dialog.put("updateTime", Ops.now());
        return new Ops.Binary("text/plain; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject turn(String role, String text) {
        JSONObject t = new JSONObject(true);
        t.put("role", role);
        t.put("text", text);
        return t;
    }

    /**
     * The signed-in user's finished orders ("evaluationOrders": storeId, orderId, productInfo),
     * those of orderId only when it is given; each product carries one button: 评价 (state "0") or,
     * once the user commented on it in that order, 查看评价 (state "2", the comment's id). Pages of
     * pageSize from pageNum 0, as {list}.
     */
    static Object evaluations(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        List<JSONObject> orders = new ArrayList<>();
        for (JSONObject order : store.items(route.collection())) {
            if (user.equals(order.getString("customerUuid")) && (req.str("orderId") == null || req.str("orderId").equals(order.getString("orderId")))) {
                orders.add(order);
            }
        }
        int page = Math.max(0, parse(req.str("pageNum"), 0));
        int size = Math.max(1, parse(req.str("pageSize"), 10));
        JSONArray list = new JSONArray();
        for (JSONObject order : orders.subList(Math.min(orders.size(), page * size), Math.min(orders.size(), (page + 1) * size))) {
            JSONObject out = Ops.view(route, order);
            JSONArray products = new JSONArray();
            for (Object o : order.getJSONArray("productInfo")) {
                JSONObject product = new JSONObject(new java.util.LinkedHashMap<>((JSONObject) o));
                JSONObject comment = null;
                for (JSONObject c : store.items("comments")) {
                    if (user.equals(c.getString("senderId")) && product.getString("productUuid").equals(c.getString("relationId"))
                            && order.getString("orderId").equals(c.getString("orderId"))) {
                        comment = c;
                    }
                }
                JSONObject button = new JSONObject(true);
                button.put("id", comment == null ? "" : comment.getString("id"));
                button.put("name", comment == null ? "评价" : "查看评价");
                button.put("state", comment == null ? "0" : "2");
                JSONArray buttons = new JSONArray();
                buttons.add(button);
                product.put("buttons", buttons);
                products.add(product);
            }
            out.put("productInfo", products);
            list.add(out);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("list", list);
        return answer;
    }

    /**
     * A new comment of the signed-in user (type, relationId: what it is about, orderId, text and
     * the scores), signed with the user's name and picture; answered as {msg, comment}.
     */
    static Object commentAdd(Route route, Request req, Store store) {
        JSONObject user = Ops.requireUser(req);
        String text = req.str("text");
        if (text == null || text.trim().isEmpty()) {
            throw new Fail("评价内容不能为空");
        }
        JSONObject comment = Ops.fields(req);
        comment.put("id", Store.newId());
        comment.put("senderId", user.getString("customerUuid"));
        comment.put("nick", user.getString("nickName") != null ? user.getString("nickName") : user.getString("mobile"));
        comment.put("avatar", user.getString("imgUrl"));
        comment.put("created", Ops.now());
        comment.put("thumbs", 0);
        comment.put("replies", 0);
        store.insert(route.collection(), comment);
        JSONObject out = new JSONObject(true);
        out.put("msg", "评价成功");
        out.put("comment", Ops.view(route, comment));
        return out;
    }

    /**
     * A document the app links to (e.g. a product's PDF manual), from the files/docs folder of
     * the data directory.
     */
    static Object document(Route route, Request req, Store store) {
        String name = req.pathVars.get("file");
        java.io.File file = new java.io.File(new java.io.File(StubBackend.dataDir(), "files/docs"), name == null ? "" : name);
        if (name == null || name.contains("..") || !file.isFile()) {
            throw new Fail("404", "文件不存在");
        }
        try {
            return new Ops.Binary(name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream", java.nio.file.Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A share of a listed product (productUuid) by its shareType: the product's page to share
     * (toUrl, else the shop's product page) and, for a poster, the poster picture's address; the
     * share is kept in the row's collection.
     */
    static Object appShare(Route route, Request req, Store store) {
        JSONObject product = store.find("shopProducts", "productUuid", req.str("productUuid"));
        if (product == null) {
            throw new Fail("商品不存在");
        }
        JSONObject share = new JSONObject(true);
        share.put("id", Store.newId());
        share.put("productUuid", product.getString("productUuid"));
        share.put("shareType", req.str("shareType"));
        share.put("productUrl", req.str("toUrl", "productUrl") != null ? req.str("toUrl", "productUrl")
                : "https://shop.example/api/front/product/toProduct/" + product.getString("productUuid"));
        if (req.str("shareType") != null && req.str("shareType").toLowerCase().contains("poster")) {
            share.put("posterImgPath", "https://assets.example/poster/" + product.getString("productUuid") + ".png");
        }
        if (req.user != null) {
            share.put("customerUuid", req.user.getString("customerUuid"));
        }
        share.put("createTime", Ops.now());
        store.insert(route.collection(), share);
        return Ops.view(route, share);
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static int parse(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
