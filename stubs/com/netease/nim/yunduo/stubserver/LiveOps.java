// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// live room endpoints (likes of a live or video, the anchor's blacklist).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Likes are records of the row's collection {mediaType, mediaUuid, likes}: "like" adds one and the
 * taps the app counted meanwhile ("count") and answers the new total, "likeTotal" answers the total
 * (0 for media nobody liked yet). "exists" answers "true" when a record passes the row's filters,
 * else "false" (e.g. whether an anchor has blacklisted the viewer).
 */
final class LiveOps {

    private LiveOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("like", LiveOps::like);
        ops.put("likeTotal", LiveOps::likeTotal);
        ops.put("exists", LiveOps::exists);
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
