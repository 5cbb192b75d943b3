// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// live room endpoints (likes of a live or video, the anchor's blacklist).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A live is a record of the row's collection ("liveRooms"; liveId: its stream and chat group);
 * "liveState" writes the row's "set" fields on the live the id parameter names, the time now under
 * the row's "stamp" field, and the row's "status" on the stream's record of "liveStates" (5 planned,
 * 7 on air, 8 finished), and answers the live. "liveStatistics" answers the anchor's figures of a
 * live: {liveTime: time on air, likeCount, onlineNum: viewers who entered its room}. "listWith" is
 * the list operation with the fields of the row's "with" added to the answer.
 *
 * <p>"follow" makes the signed-in user follow (type 1) or stop following (type 0) the author of
 * authorId (or id), kept in collection "authorFollows" {customerUuid, authorId}; "followedList" lists
 * the row's records whose authorId the user follows, newest first, a page (pageNum from 0, pageSize)
 * at a time.
 *
 * <p>"amount" adds "count" to a counter of the record the id parameter names: the field the row's
 * "fields" gives for the request's type (e.g. play: playAmount). "countUp" adds one to the row's
 * "field" of the record the id parameter names, in the row's collection or else in its "alsoIn"
 * ones, and answers {count: the new value, as text} (e.g. a video's forwardingAmount on a share).
 *
 * <p>Likes are records of the row's collection {mediaType, mediaUuid, likes}: "like" adds one and the
 * taps the app counted meanwhile ("count") and answers the new total, "likeTotal" answers the total
 * (0 for media nobody liked yet). "liveCard" answers the home page's live card: the cover of the first
 * live the row's filters keep {liveImage} and the pictures of the products it shows (collection
 * "livePopups", in sortNo order) {productImages}. "exists" answers "true" when a record passes the row's filters,
 * else "false" (e.g. whether an anchor has blacklisted the viewer).
 */
final class LiveOps {

    private LiveOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("like", LiveOps::like);
        ops.put("likeTotal", LiveOps::likeTotal);
        ops.put("exists", LiveOps::exists);
        ops.put("liveState", LiveOps::liveState);
        ops.put("liveStatistics", LiveOps::liveStatistics);
        ops.put("listWith", LiveOps::listWith);
        ops.put("follow", LiveOps::follow);
        ops.put("followedList", LiveOps::followedList);
        ops.put("amount", LiveOps::amount);
        ops.put("countUp", LiveOps::countUp);
        ops.put("liveCard", LiveOps::liveCard);
    }

    static Object liveCard(Route route, Request req, Store store) {
        List<JSONObject> lives = Ops.filtered(route, req, store);
        if (lives.isEmpty()) {
            throw new Fail("数据不存在");
        }
        List<JSONObject> products = new ArrayList<>();
        for (JSONObject popup : store.items("livePopups")) {
            if (lives.get(0).getString("id").equals(popup.getString("liveId"))) {
                products.add(popup);
            }
        }
        products.sort(Comparator.comparingInt(p -> p.getIntValue("sortNo")));
        JSONArray images = new JSONArray();
        for (JSONObject product : products) {
            images.add(product.getJSONObject("product").getString("productImg"));
        }
        JSONObject card = new JSONObject(true);
        card.put("liveImage", lives.get(0).getString("coverUrl"));
        card.put("productImages", images);
        return card;
    }

    static Object amount(Route route, Request req, Store store) {
        String field = route.object("fields").getString(req.str("type"));
        if (field == null) {
            throw new Fail("type 不支持");
        }
        JSONObject item = Ops.byId(route, req, store);
        item.put(field, item.getIntValue(field) + Math.max(0, number(req.str("count"), 1)));
        return item.getIntValue(field);
    }

    static Object countUp(Route route, Request req, Store store) {
        String id = req.str(route.idParam());
        JSONObject item = store.find(route.collection(), route.idField(), id);
        JSONArray also = route.array("alsoIn");
        for (int i = 0; item == null && also != null && i < also.size(); i++) {
            item = store.find(also.getString(i), route.idField(), id);
        }
        if (item == null) {
            throw new Fail("数据不存在");
        }
        String field = route.str("field", "count");
        item.put(field, item.getIntValue(field) + 1);
        JSONObject out = new JSONObject(true);
        out.put("count", String.valueOf(item.getIntValue(field)));
        return out;
    }

    static Object follow(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        String author = req.str("authorId", "id");
        if (author == null || author.isEmpty()) {
            throw new Fail("作者不存在");
        }
        List<JSONObject> follows = store.items("authorFollows");
        follows.removeIf(f -> user.equals(f.getString("customerUuid")) && author.equals(f.getString("authorId")));
        if ("1".equals(req.str("type"))) {
            JSONObject follow = new JSONObject(true);
            follow.put("customerUuid", user);
            follow.put("authorId", author);
            follow.put("createTime", Ops.now());
            store.insert("authorFollows", follow);
        }
        return req.str("type");
    }

    static Object followedList(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        Set<String> followed = new HashSet<>();
        for (JSONObject f : store.items("authorFollows")) {
            if (user.equals(f.getString("customerUuid"))) {
                followed.add(f.getString("authorId"));
            }
        }
        List<JSONObject> items = Ops.filtered(route, req, store);
        items.removeIf(i -> !followed.contains(i.getString("authorId")));
        items.sort((a, b) -> String.valueOf(b.getString("publishedDate")).compareTo(String.valueOf(a.getString("publishedDate"))));
        int page = number(req.str("pageNum"), 0);
        int size = number(req.str("pageSize"), items.size());
        JSONArray out = new JSONArray();
        for (int i = page * size; i < Math.min(items.size(), (page + 1) * size); i++) {
            out.add(Ops.view(route, items.get(i)));
        }
        return out;
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static Object liveState(Route route, Request req, Store store) {
        Ops.requireUser(req);
        JSONObject live = Ops.byId(route, req, store);
        JSONObject set = route.object("set");
        if (set != null) {
            live.putAll(set);
        }
        String stamp = route.str("stamp", null);
        if (stamp != null) {
            live.put(stamp, Ops.now());
        }
        if (route.row.containsKey("status")) {
            JSONObject state = store.find("liveStates", "streamName", live.getString("liveId"));
            if (state == null) {
                state = new JSONObject(true);
                state.put("streamName", live.getString("liveId"));
                store.insert("liveStates", state);
            }
            state.put("status", route.row.getIntValue("status"));
        }
        return Ops.view(route, live);
    }

    static Object liveStatistics(Route route, Request req, Store store) {
        JSONObject live = Ops.byId(route, req, store);
        int likes = 0;
        for (JSONObject media : store.items("mediaLikes")) {
            if (live.getString(route.idField()).equals(media.getString("mediaUuid")) && "2".equals(media.getString("mediaType"))) {
                likes = media.getIntValue("likes");
            }
        }
        Set<String> viewers = new HashSet<>();
        for (JSONObject entry : store.items("liveRoomEntries")) {
            if (live.getString("liveId").equals(entry.getString("groupId"))) {
                viewers.add(entry.getString("customerUuid"));
            }
        }
        long seconds = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String start = live.getString("liveStartTime");
            String end = live.getString("liveEndTime");
            if (start != null) {
                long to = end == null ? System.currentTimeMillis() : format.parse(end).getTime();
                seconds = Math.max(0, (to - format.parse(start).getTime()) / 1000);
            }
        } catch (ParseException e) {
            throw new Fail("直播时间格式错误");
        }
        JSONObject out = new JSONObject(true);
        out.put("liveTime", String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        out.put("likeCount", likes);
        out.put("onlineNum", viewers.size());
        return out;
    }

    static Object listWith(Route route, Request req, Store store) {
        JSONObject out = (JSONObject) Ops.list(route, req, store);
        JSONObject with = route.object("with");
        if (with != null) {
            out.putAll(with);
        }
        return out;
    }

    static Object like(Route route, Request req, Store store) {
        JSONObject media = media(route, req, store, true);
        int count;
        try {
            count = Integer.parseInt(req.str("count") == null ? "0" : req.str("count").trim());
        } catch (NumberFormatException e) {
            throw new Fail("count 格式错误");
        }
        media.put("likes", media.getIntValue("likes") + 1 + Math.max(0, count));
        return media.getIntValue("likes");
    }

    static Object likeTotal(Route route, Request req, Store store) {
        JSONObject media = media(route, req, store, false);
        return media == null ? 0 : media.getIntValue("likes");
    }

    static Object exists(Route route, Request req, Store store) {
        return String.valueOf(!Ops.filtered(route, req, store).isEmpty());
    }

    private static JSONObject media(Route route, Request req, Store store, boolean create) {
        String type = req.str("mediaType");
        String uuid = req.str("mediaUuid");
        if (uuid == null || uuid.isEmpty()) {
            throw new Fail("mediaUuid 不能为空");
        }
        for (JSONObject item : store.items(route.collection())) {
            if (uuid.equals(item.getString("mediaUuid")) && String.valueOf(type).equals(item.getString("mediaType"))) {
                return item;
            }
        }
        if (!create) {
            return null;
        }
        JSONObject item = new JSONObject(true);
        item.put("mediaType", type);
        item.put("mediaUuid", uuid);
        item.put("likes", 0);
        return store.insert(route.collection(), item);
    }
}
