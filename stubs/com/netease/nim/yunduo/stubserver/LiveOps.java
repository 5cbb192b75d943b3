// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// live room endpoints (likes of a live or video, the anchor's blacklist).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * A live is a record of the row's collection ("liveRooms"; liveId: its stream and chat group);
 * "liveState" writes the row's "set" fields on the live the id parameter names, the time now under
 * the row's "stamp" field, and the row's "status" on the stream's record of "liveStates" (5 planned,
 * 7 on air, 8 finished), and answers the live. "liveStatistics" answers the anchor's figures of a
 * live: {liveTime: time on air, likeCount, onlineNum: viewers who entered its room}. "listWith" is
 * the list operation with the fields of the row's "with" added to the answer.
 *
 * <p>Likes are records of the row's collection {mediaType, mediaUuid, likes}: "like" adds one and the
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
        ops.put("liveState", LiveOps::liveState);
        ops.put("liveStatistics", LiveOps::liveStatistics);
        ops.put("listWith", LiveOps::listWith);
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
        java.util.Set<String> viewers = new java.util.HashSet<>();
        for (JSONObject entry : store.items("liveRoomEntries")) {
            if (live.getString("liveId").equals(entry.getString("groupId"))) {
                viewers.add(entry.getString("customerUuid"));
            }
        }
        long seconds = 0;
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String start = live.getString("liveStartTime");
            String end = live.getString("liveEndTime");
            if (start != null) {
                long to = end == null ? System.currentTimeMillis() : format.parse(end).getTime();
                seconds = Math.max(0, (to - format.parse(start).getTime()) / 1000);
            }
        } catch (java.text.ParseException e) {
            throw new Fail("直播时间格式错误");
        }
        JSONObject out = new JSONObject(true);
        out.put("liveTime", String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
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
