// Stand-in for the app's backend (the servers behind https://*.example/...): the operations behind the
// chat's "send a product or an order" lists (the user's orders, browsing history, favourites and cart,
// as the cards a chat sends) and behind the pictures a chat sends (upload URLs and the upload).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Cards are built from the signed-in user's records, newest first, a page (pageNum from 1,
 * pageSize) at a time: "imOrderCards" from "orders" (an OrderCard: id, code, pieces, amount, status,
 * time and the first product), "imProductCards" from the row's collection of {customerUuid,
 * productUuid, productId or id, createTime or date} records the row's "where" keeps, e.g. the
 * products among favourites or browsing history, or cart lines (a ProductCard of "shopProducts":
 * id, name, price, picture, store); "imProductCard" answers the card of the product itemid.
 * "imProductTeam" answers the service team serving a product (the row's team record of
 * "imCustSvcTeams") with isCurrentChatCustSvc true when it is the team of the chat the user is in
 * (custSvcTeamId).
 *
 * <p>"imUploadUrls" hands out "size" pairs {signedUrl: where to put a file (the row's uploadBase plus
 * a new id), link: where it is then served (/stubfiles/id/ on the row's fileHost)}; "imUploadPut"
 * keeps the body put to such a URL as file id of "files", a JPEG or PNG picture by its first bytes.
 *
 * <p>Chat records: "imTransHistory" answers the messages of a conversation the user takes part in
 * from startSequence to endSequence (a chat handed on to another team, which the app sends there as
 * a record of ids); "imRecordWindow" answers the messages a record message (sequenceId, in a chat
 * of the user's) lists: those of the user's chat that was handed on to the record's team.
 */
final class ImCardOps {

    private ImCardOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("imOrderCards", ImCardOps::orderCards);
        ops.put("imProductCards", ImCardOps::productCards);
        ops.put("imProductTeam", ImCardOps::productTeam);
        ops.put("imProductCard", ImCardOps::productCard);
        ops.put("imUploadUrls", ImCardOps::uploadUrls);
        ops.put("imUploadPut", ImCardOps::uploadPut);
        ops.put("imTransHistory", ImCardOps::transHistory);
        ops.put("imRecordWindow", ImCardOps::recordWindow);
    }

    static Object transHistory(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        JSONObject conversation = store.find("imConversations", "conversationId", req.str("conversationId"));
        if (conversation == null || !(user.equals(conversation.getString("myselfId")) || user.equals(conversation.getString("otherId")))) {
            throw new Fail("会话不存在");
        }
        long from = number(req.str("startSequence"), 0);
        long to = number(req.str("endSequence"), Integer.MAX_VALUE);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : store.items("imMessages")) {
            long sequence = m.getLongValue("sequenceId");
            if (conversation.getString("conversationId").equals(m.getString("conversationId")) && sequence >= from && sequence <= to) {
                out.add(m);
            }
        }
        out.sort((a, b) -> Long.compare(a.getLongValue("sequenceId"), b.getLongValue("sequenceId")));
        return new JSONArray(new ArrayList<Object>(out));
    }

    static Object recordWindow(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        List<String> chats = new ArrayList<>();
        for (JSONObject c : store.items("imConversations")) {
            if (user.equals(c.getString("myselfId"))) {
                chats.add(c.getString("conversationId"));
            }
        }
        JSONObject record = null;
        for (JSONObject m : store.items("imMessages")) {
            if (chats.contains(m.getString("conversationId")) && m.getIntValue("messageType") == 9
                    && String.valueOf(m.getLongValue("sequenceId")).equals(req.str("sequenceId"))) {
                record = m;
            }
        }
        if (record == null) {
            throw new Fail("记录不存在");
        }
        String team = record.getString("custSvcTeamId");
        String source = null;
        for (JSONObject m : store.items("imMessages")) {
            JSONObject transfer = customBody(m);
            if (chats.contains(m.getString("conversationId")) && transfer != null && transfer.getJSONObject("supplierInfo") != null
                    && team.equals(transfer.getJSONObject("supplierInfo").getString("custSvcTeamId"))) {
                source = m.getString("conversationId");
            }
        }
        JSONArray ids = JSON.parseObject(record.getString("messageBody")).getJSONArray("ids");
        JSONArray out = new JSONArray();
        for (int i = 0; ids != null && i < ids.size(); i++) {
            for (JSONObject m : store.items("imMessages")) {
                if (m.getString("conversationId").equals(source) && ids.getString(i).equals(String.valueOf(m.getLongValue("sequenceId")))) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    /** The JSON a custom message (type 4) carries as the text of its body, or null. */
    private static JSONObject customBody(JSONObject message) {
        if (message.getIntValue("messageType") != 4 || message.getString("messageBody") == null) {
            return null;
        }
        try {
            String text = JSON.parseObject(message.getString("messageBody")).getString("text");
            return text == null || !text.trim().startsWith("{") ? null : JSON.parseObject(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Object uploadUrls(Route route, Request req, Store store) {
        int size = number(req.str("size"), 0);
        if (size < 1 || size > 9) {
            throw new Fail("size 须在 1 到 9 之间");
        }
        JSONArray out = new JSONArray();
        for (int i = 0; i < size; i++) {
            String id = Store.newId();
            JSONObject url = new JSONObject(true);
            url.put("signedUrl", route.str("uploadBase", "https://upload.example/obs/") + id);
            url.put("link", "https://" + route.str("fileHost", "files.example") + "/stubfiles/" + id + "/" + id);
            out.add(url);
        }
        return out;
    }

    static Object uploadPut(Route route, Request req, Store store) {
        String id = req.pathVars.get("id");
        if (req.body.length == 0 || store.find("files", "id", id) != null) {
            throw new Fail("上传失败");
        }
        boolean png = req.body.length > 3 && (req.body[0] & 0xff) == 0x89 && req.body[1] == 'P';
        JSONObject file = new JSONObject(true);
        file.put("id", id);
        file.put("contentType", png ? "image/png" : "image/jpeg");
        file.put("url", "https://" + route.str("fileHost", "files.example") + "/stubfiles/" + id + "/" + id);
        file.put("createTime", Ops.now());
        store.putBlob(id, req.body);
        store.insert("files", file);
        return file.getString("url");
    }

    static Object productCard(Route route, Request req, Store store) {
        JSONObject card = productCard(store, req.str("itemid"));
        if (card == null) {
            throw new Fail("商品不存在");
        }
        return card;
    }

    static Object orderCards(Route route, Request req, Store store) {
        JSONArray out = new JSONArray();
        for (JSONObject order : page(req, mine(req, store, "orders"))) {
            JSONArray products = order.getJSONArray("productInfo");
            JSONObject card = new JSONObject(true);
            card.put("orderId", order.getString("id"));
            card.put("orderCode", order.getString("id"));
            card.put("detailNum", String.valueOf(products == null ? 0 : products.size()));
            card.put("orderPrice", order.getString("payAmt"));
            card.put("status", OrderLifeOps.label(order.getString("statusCode")));
            card.put("time", order.getString("createTime"));
            if (products != null && !products.isEmpty()) {
                card.put("product", productCard(store, products.getJSONObject(0).getString("productUuid")));
            }
            out.add(card);
        }
        return out;
    }

    static Object productCards(Route route, Request req, Store store) {
        JSONArray out = new JSONArray();
        JSONObject where = route.object("where");
        for (JSONObject record : page(req, mine(req, store, route.collection()))) {
            if (where != null && !where.entrySet().stream().allMatch(e -> String.valueOf(e.getValue()).equals(record.getString(e.getKey())))) {
                continue;
            }
            String uuid = record.getString("productUuid") != null ? record.getString("productUuid")
                    : record.getString("productId") != null ? record.getString("productId") : record.getString("id");
            JSONObject card = productCard(store, uuid);
            if (card != null) {
                out.add(card);
            }
        }
        return out;
    }

    static Object productTeam(Route route, Request req, Store store) {
        if (productCard(store, req.str("productUuid")) == null) {
            throw new Fail("商品不存在");
        }
        JSONObject team = store.find("imCustSvcTeams", "serves", route.str("serves", "mall"));
        if (team == null) {
            throw new Fail("暂无客服");
        }
        JSONObject out = Ops.view(route, team);
        out.put("isCurrentCustSvc", false);
        out.put("isCurrentChatCustSvc", team.getString("custSvcTeamId").equals(req.str("custSvcTeamId")));
        return out;
    }

    private static JSONObject productCard(Store store, String uuid) {
        JSONObject product = store.find("shopProducts", "productUuid", uuid);
        if (product == null) {
            return null;
        }
        JSONObject card = new JSONObject(true);
        card.put("id", uuid);
        card.put("name", product.getString("productName"));
        card.put("currency", "¥");
        card.put("marketprice", product.getString("price"));
        card.put("imageurl", product.getString("productImg"));
        card.put("image", product.getString("productImg"));
        card.put("orgUuid", product.getString("storeId"));
        return card;
    }

    private static List<JSONObject> mine(Request req, Store store, String collection) {
        String user = Ops.requireUser(req).getString("customerUuid");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : store.items(collection)) {
            if (user.equals(item.getString("customerUuid"))) {
                out.add(item);
            }
        }
        out.sort((a, b) -> when(b).compareTo(when(a)));
        return out;
    }

    /** When a record was made: createTime, or the date of a favourite or a browsing record. */
    private static String when(JSONObject record) {
        return String.valueOf(record.getString("createTime") != null ? record.getString("createTime") : record.getString("date"));
    }

    private static List<JSONObject> page(Request req, List<JSONObject> items) {
        int page = Math.max(1, number(req.str("pageNum"), 1));
        int size = Math.max(1, number(req.str("pageSize"), items.size() == 0 ? 1 : items.size()));
        int from = Math.min(items.size(), (page - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
