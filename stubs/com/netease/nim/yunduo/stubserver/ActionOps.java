// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// events endpoints (activities, sign-ups, award entries and votes).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Activities are records of "actions" (the list fields and the detail page's fields, uuid as id);
 * a sign-up of "actionSignUps" is {objUuid, objType, customerUuid, the form's fields}. Award entries
 * (works) are records of "awardEntries" {uuid, awardsUuid, customerUuid, worksName, title, charge, worksType,
 * auditStatus, showStatus, vote ...}; a vote of "awardVotes" is {worksUuid, customerUuid}; awards
 * are records of "awards" {uuid, title, buttons, voteCount, tips}.
 *
 * <p>A row may name {@code "mark": {"field", "collection", "key"}}: each record answered by
 * markedList / markedDetail then carries field = 1 when the signed-in user has a record in
 * collection whose key equals the record's id, else 0 (for example signUpStatus of an activity,
 * isvote of an entry); the fields of the mark's "set" are then written on it too (e.g. the buttons
 * of an activity the user has signed up to).
 */
final class ActionOps {

    private ActionOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("markedList", ActionOps::markedList);
        ops.put("markedDetail", ActionOps::markedDetail);
        ops.put("signMsg", ActionOps::signMsg);
        ops.put("vote", ActionOps::vote);
        ops.put("voteBatch", ActionOps::voteBatch);
        ops.put("applyEntry", ActionOps::applyEntry);
        ops.put("joinEntries", ActionOps::joinEntries);
        ops.put("myEntries", ActionOps::myEntries);
        ops.put("value", ActionOps::value);
        ops.put("groupCount", ActionOps::groupCount);
    }

    /**
     * The list operation, each record marked by the row's "mark"; an answer with a listKey also
     * carries the page asked for as pageNum.
     */
    static Object markedList(Route route, Request req, Store store) {
        Object out = Ops.list(route, req, store);
        JSONArray items = out instanceof JSONArray ? (JSONArray) out
                : ((JSONObject) out).getJSONArray(route.str("listKey", null));
        for (Object item : items) {
            mark(route, req, store, (JSONObject) item);
        }
        if (out instanceof JSONObject) {
            ((JSONObject) out).put("pageNum", parse(req.str(route.str("pageParam", "pageNum")), 0));
        }
        return out;
    }

    /** One field (the row's "field") of the record the id parameter names, e.g. a QR picture. */
    static Object value(Route route, Request req, Store store) {
        Object value = Ops.byId(route, req, store).get(route.str("field", null));
        if (value == null) {
            throw new Fail("数据不存在");
        }
        return value;
    }

    /** The detail operation, the record marked by the row's "mark". */
    static Object markedDetail(Route route, Request req, Store store) {
        JSONObject item = (JSONObject) Ops.detail(route, req, store);
        mark(route, req, store, item);
        return item;
    }

    private static void mark(Route route, Request req, Store store, JSONObject item) {
        JSONObject mark = route.object("mark");
        if (mark == null) {
            return;
        }
        String id = item.getString(route.idField());
        boolean found = false;
        if (req.user != null && id != null) {
            String user = req.user.getString("customerUuid");
            for (JSONObject r : store.items(mark.getString("collection"))) {
                if (id.equals(r.getString(mark.getString("key"))) && user.equals(r.getString("customerUuid"))) {
                    found = true;
                    break;
                }
            }
        }
        item.put(mark.getString("field"), found ? 1 : 0);
        if (found && mark.getJSONObject("set") != null) {
            item.putAll(mark.getJSONObject("set"));
        }
    }

    /**
     * The user's own sign-up to objUuid: signUpStatus 1 with the fields of that sign-up, or
     * signUpStatus 0 (also for a caller who is not signed in).
     */
    static Object signMsg(Route route, Request req, Store store) {
        String user = req.user == null ? "" : req.user.getString("customerUuid");
        String objUuid = req.str("objUuid");
        JSONObject out = new JSONObject(true);
        for (JSONObject signUp : store.items(route.collection())) {
            if (user.equals(signUp.getString("customerUuid")) && objUuid != null && objUuid.equals(signUp.getString("objUuid"))) {
                out.putAll(Ops.view(route, signUp));
            }
        }
        out.put("signUpStatus", out.isEmpty() ? 0 : 1);
        return out;
    }

    /**
     * One vote of the signed-in user for each entry of worksUuid ("a,b"): the entry's vote count
     * goes up by one. An entry the user has voted for already refuses the whole request.
     */
    static Object vote(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        List<JSONObject> entries = new ArrayList<>();
        for (String uuid : ids(req.str("worksUuid"))) {
            JSONObject entry = store.find(route.collection(), "uuid", uuid);
            if (entry == null) {
                throw new Fail("作品不存在");
            }
            for (JSONObject v : store.items("awardVotes")) {
                if (uuid.equals(v.getString("worksUuid")) && user.equals(v.getString("customerUuid"))) {
                    throw new Fail("您已投过票");
                }
            }
            entries.add(entry);
        }
        if (entries.isEmpty()) {
            throw new Fail("请选择后进行投票");
        }
        for (JSONObject entry : entries) {
            entry.put("vote", entry.getIntValue("vote") + 1);
            JSONObject vote = new JSONObject(true);
            vote.put("id", Store.newId());
            vote.put("worksUuid", entry.getString("uuid"));
            vote.put("awardsUuid", entry.getString("awardsUuid"));
            vote.put("customerUuid", user);
            vote.put("createTime", Ops.now());
            store.insert("awardVotes", vote);
        }
        return "success";
    }

    /**
     * The chosen entries of a vote before it is sent (worksUuid "a,b"), with the award's vote
     * count and tip: {winner, tips, voteCount, entryList}.
     */
    static Object voteBatch(Route route, Request req, Store store) {
        JSONObject award = store.find("awards", "uuid", req.str("awardsUuid"));
        JSONArray list = new JSONArray();
        for (String uuid : ids(req.str("worksUuid"))) {
            JSONObject entry = store.find(route.collection(), "uuid", uuid);
            if (entry != null) {
                list.add(Ops.view(route, entry));
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("winner", award == null ? 1 : award.getIntValue("winner"));
        out.put("voteCount", award == null ? list.size() : award.getIntValue("voteCount"));
        out.put("tips", (award == null ? "" : award.getString("voteTips")) + "已选");
        out.put("entryList", list);
        return out;
    }

    /**
     * A new entry of the signed-in user from the award form: "data" holds the form's fields as JSON
     * (awardsUuid, sourceUuid, applicantUuid and the field uuids: worksName, contestantName,
     * imgsContent ...). It starts under review (auditStatus 1) and shown. Answers "success".
     */
    static Object applyEntry(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        String data = req.str("data");
        JSONObject form = data == null ? new JSONObject() : JSON.parseObject(data);
        String awardsUuid = form.getString("awardsUuid");
        JSONObject award = store.find("awards", "uuid", awardsUuid);
        if (award == null) {
            throw new Fail("奖项不存在");
        }
        JSONObject entry = new JSONObject(true);
        entry.putAll(form);
        entry.remove("uuid");
        entry.put("uuid", Store.newId());
        entry.put("awardsUuid", awardsUuid);
        entry.put("awardsName", award.getString("title"));
        entry.put("customerUuid", user);
        entry.put("contestantName", form.containsKey("contestantName") ? form.getString("contestantName") : req.user.getString("realName"));
        entry.put("worksType", worksType(form));
        entry.put("coverImg", cover(form));
        // read as an article (a work opened from the lists shows its title; it costs nothing)
        entry.put("title", form.getString("worksName"));
        entry.put("charge", "0");
        entry.put("auditStatus", 1);
        entry.put("showStatus", 1);
        entry.put("showStatusEnable", 1);
        entry.put("vote", 0);
        entry.put("createTime", Ops.now());
        store.insert(route.collection(), entry);
        return "success";
    }

    /** An award with the user's entries in it: {uuid, title, buttons, entrys}. */
    static Object joinEntries(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        String awardsUuid = req.str("awardsuuid", "awardsUuid");
        JSONObject award = store.find("awards", "uuid", awardsUuid);
        if (award == null) {
            throw new Fail("奖项不存在");
        }
        JSONArray entrys = new JSONArray();
        for (JSONObject entry : store.items(route.collection())) {
            if (awardsUuid.equals(entry.getString("awardsUuid")) && user.equals(entry.getString("customerUuid"))) {
                entrys.add(Ops.view(route, entry));
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("uuid", award.getString("uuid"));
        out.put("title", award.getString("title"));
        out.put("buttons", award.getJSONArray("buttons"));
        out.put("entrys", entrys);
        return out;
    }

    /**
     * The signed-in user's entries, newest first, 10 a page from pageNum 0: worksType ("0" or empty:
     * all), auditStatus, awardsUuid and the channel parameter (paramName = value) narrow them when
     * given; search looks in the works' names.
     */
    static Object myEntries(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        String worksType = req.str("worksType");
        String auditStatus = req.str("auditStatus");
        String awardsUuid = req.str("awardsUuid");
        String search = req.str("search");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject entry : store.items(route.collection())) {
            if (!user.equals(entry.getString("customerUuid"))
                    || (worksType != null && !"0".equals(worksType) && !worksType.equals(entry.getString("worksType")))
                    || (auditStatus != null && !auditStatus.equals(entry.getString("auditStatus")))
                    || (awardsUuid != null && !awardsUuid.equals(entry.getString("awardsUuid")))
                    || (search != null && (entry.getString("worksName") == null || !entry.getString("worksName").contains(search)))) {
                continue;
            }
            mine.add(entry);
        }
        mine.sort((a, b) -> String.valueOf(b.getString("createTime")).compareTo(String.valueOf(a.getString("createTime"))));
        int page = Math.max(0, parse(req.str("pageNum"), 0));
        int size = Math.max(1, parse(req.str("pageSize"), 10));
        JSONArray out = new JSONArray();
        for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) {
            out.add(Ops.view(route, mine.get(i)));
        }
        return out;
    }

    /**
     * How many entries of the award (awardsUuid) the contestants of cardNo ("id1,id2": ID or tax
     * codes) are in already, against the award's contestantLimit (0: no limit): {limit, total, tip}.
     */
    static Object groupCount(Route route, Request req, Store store) {
        JSONObject award = store.find("awards", "uuid", req.str("awardsUuid"));
        Set<String> cards = ids(req.str("cardNo"));
        int total = 0;
        for (JSONObject entry : store.items(route.collection())) {
            if (award == null || !award.getString("uuid").equals(entry.getString("awardsUuid"))) {
                continue;
            }
            Object msgs = entry.get("contestantMsgs");
            JSONObject contestant = msgs instanceof JSONObject ? (JSONObject) msgs
                    : msgs instanceof String ? JSON.parseObject((String) msgs) : null;
            if (contestant != null && cards.contains(contestant.getString("idCard"))) {
                total++;
            }
        }
        int limit = award == null ? 0 : award.getIntValue("contestantLimit");
        JSONObject out = new JSONObject(true);
        out.put("limit", limit);
        out.put("total", total);
        out.put("tip", "每位参赛者最多参加" + limit + "件作品的评选");
        return out;
    }

    private static Set<String> ids(String joined) {
        Set<String> out = new HashSet<>();
        if (joined != null) {
            for (String id : joined.split(",")) {
                if (!id.trim().isEmpty()) {
                    out.add(id.trim());
                }
            }
        }
        return out;
    }

    /** 1 pictures, 2 video, 3 files: by the kind of content the form carries. */
    private static String worksType(JSONObject form) {
        if (hasContent(form, "videoContent")) {
            return "2";
        }
        if (hasContent(form, "fileContent")) {
            return "3";
        }
        return "1";
    }

    /** The first picture of the form's pictures (imgsContent: a JSON list of uploaded files), or "". */
    private static String cover(JSONObject form) {
        if (hasContent(form, "imgsContent")) {
            JSONArray files = JSON.parseArray(form.getString("imgsContent"));
            JSONObject first = files.getJSONObject(0);
            for (String key : Arrays.asList("remotePaths", "url", "fileUrl")) {
                if (first.getString(key) != null) {
                    return first.getString(key);
                }
            }
        }
        return "";
    }

    private static boolean hasContent(JSONObject form, String key) {
        String value = form.getString(key);
        return value != null && value.trim().startsWith("[") && !JSON.parseArray(value).isEmpty();
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
