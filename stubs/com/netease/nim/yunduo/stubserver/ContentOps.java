// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// reading endpoints (articles and their comments, likes, favourites, follows, share cards, audio).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A user's mark on a record (a like, a favourite) is a record {objId, customerUuid} of the mark's
 * collection (a follow of an author, stored by LiveOps.follow, is {authorId, customerUuid}). A row
 * naming {@code "marks": [{"field", "count", "collection", "key", "idField"}]} answers each record
 * with field = "1" when the signed-in user has a mark whose key field ("objId" if not named) equals
 * the record's id (or its idField, e.g. its author), else "0", and count = the number of its marks. Comments are records of the row's collection {id, relationId, type, parentId (the
 * top comment a reply belongs to, "" for a top comment), receiverId, senderId, nick, avatar, text,
 * created, floorHost}; a comment's likes are marks of "commentThumbs".
 */
final class ContentOps {

    private ContentOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("markedRecord", ContentOps::markedRecord);
        ops.put("markedRecords", ContentOps::markedRecords);
        ops.put("othersList", ContentOps::othersList);
        ops.put("toggleMark", ContentOps::toggleMark);
        ops.put("articleComments", ContentOps::comments);
        ops.put("articleReplies", ContentOps::childComments);
        ops.put("articleCommentAdd", ContentOps::commentAdd);
        ops.put("articleCommentLike", ContentOps::commentLike);
        ops.put("shareCard", ContentOps::shareCard);
        ops.put("readAloud", ContentOps::readAloud);
        ops.put("ownedFlag", ContentOps::ownedFlag);
    }

    /** The detail operation with the row's marks. */
    static Object markedRecord(Route route, Request req, Store store) {
        JSONObject item = (JSONObject) Ops.detail(route, req, store);
        mark(route, req, store, item);
        return item;
    }

    /** The list operation with the row's marks; "markedOnly" keeps only records the user marked. */
    static Object markedRecords(Route route, Request req, Store store) {
        String only = route.str("markedOnly", null);
        if (only != null && only.equals(req.str(route.str("markedOnlyParam", "searchType")))) {
            JSONObject mark = route.array("marks").getJSONObject(0);
            List<JSONObject> kept = new ArrayList<>();
            for (JSONObject item : Ops.filtered(route, req, store)) {
                if (marked(store, mark, req, item.getString(route.idField()))) {
                    kept.add(item);
                }
            }
            return page(route, req, kept, store);
        }
        Object out = Ops.list(route, req, store);
        JSONArray items = out instanceof JSONArray ? (JSONArray) out : ((JSONObject) out).getJSONArray(route.str("listKey", null));
        for (Object item : items) {
            mark(route, req, store, (JSONObject) item);
        }
        return out;
    }

    private static JSONArray page(Route route, Request req, List<JSONObject> items, Store store) {
        int size = parse(req.str(Ops.SIZE_PARAMS.toArray(new String[0])), 0);
        int first = route.row.containsKey("firstPage") ? route.row.getIntValue("firstPage") : 1;
        int page = Math.max(0, parse(req.str(Ops.PAGE_PARAMS.toArray(new String[0])), first) - first);
        JSONArray out = new JSONArray();
        for (int i = size > 0 ? page * size : 0; i < items.size() && (size <= 0 || i < (page + 1) * size); i++) {
            JSONObject view = Ops.view(route, items.get(i));
            mark(route, req, store, view);
            out.add(view);
        }
        return out;
    }

    private static void mark(Route route, Request req, Store store, JSONObject item) {
        JSONArray marks = route.array("marks");
        if (marks == null) {
            return;
        }
        for (Object m : marks) {
            JSONObject mark = (JSONObject) m;
            String id = item.getString(mark.getString("idField") != null ? mark.getString("idField") : route.idField());
            int count = 0;
            for (JSONObject r : store.items(mark.getString("collection"))) {
                if (id != null && id.equals(r.getString(key(mark)))) {
                    count++;
                }
            }
            item.put(mark.getString("field"), marked(store, mark, req, id) ? "1" : "0");
            if (mark.getString("count") != null) {
                item.put(mark.getString("count"), String.valueOf(count));
            }
        }
    }

    private static boolean marked(Store store, JSONObject mark, Request req, String id) {
        if (req.user == null || id == null) {
            return false;
        }
        String user = req.user.getString("customerUuid");
        for (JSONObject r : store.items(mark.getString("collection"))) {
            if (id.equals(r.getString(key(mark))) && user.equals(r.getString("customerUuid"))) {
                return true;
            }
        }
        return false;
    }

    /** The field of a mark record naming what is marked: the mark's "key", else "objId". */
    private static String key(JSONObject mark) {
        return mark.getString("key") != null ? mark.getString("key") : "objId";
    }

    /** The record the id parameter names, with field = 1 when the signed-in user owns it (e.g. may edit it), else 0. */
    static Object ownedFlag(Route route, Request req, Store store) {
        JSONObject item = Ops.byId(route, req, store);
        boolean own = req.user != null && req.user.getString("customerUuid").equals(item.getString(route.ownerField()));
        JSONObject out = Ops.view(route, item);
        out.put(route.str("field", "own"), own ? 1 : 0);
        return out;
    }

    /** The list operation without the record the id parameter names (e.g. more of the same channel). */
    static Object othersList(Route route, Request req, Store store) {
        JSONArray out = (JSONArray) Ops.list(route, req, store);
        String id = req.str(route.idParam());
        out.removeIf(item -> id != null && id.equals(((JSONObject) item).getString(route.idField())));
        return out;
    }

    /**
     * The signed-in user marks (type "1") or unmarks (type "0") the record named by the first of
     * the row's idParams the request carries; answers {"count": marks of the record}, added to the
     * record's own count where the row's "seeded" [{"collection", "field"}] finds it by id.
     */
    static Object toggleMark(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        String id = null;
        for (Object p : route.array("idParams")) {
            id = id != null ? id : req.str(p.toString());
        }
        if (id == null) {
            throw new Fail("参数有误");
        }
        boolean on = "1".equals(req.str("type"));
        List<JSONObject> marks = store.items(route.collection());
        boolean had = false;
        for (Iterator<JSONObject> it = marks.iterator(); it.hasNext(); ) {
            JSONObject r = it.next();
            if (id.equals(r.getString("objId")) && user.equals(r.getString("customerUuid"))) {
                had = true;
                if (!on) {
                    it.remove();
                }
            }
        }
        if (on && !had) {
            JSONObject r = new JSONObject(true);
            r.put("objId", id);
            r.put("customerUuid", user);
            r.put("createTime", Ops.now());
            store.insert(route.collection(), r);
        }
        int count = 0;
        for (Object s : route.array("seeded") != null ? route.array("seeded") : new JSONArray()) {
            JSONObject thing = store.find(((JSONObject) s).getString("collection"), "id", id);
            if (thing != null) {
                count = thing.getIntValue(((JSONObject) s).getString("field"));
                break;
            }
        }
        for (JSONObject r : marks) {
            if (id.equals(r.getString("objId"))) {
                count++;
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("count", count);
        return out;
    }

    /**
     * The top comments of relationId (newest first, zero-based pages), each with its reply count,
     * its first reply and the user's like: {openComment, showComment, total, commentList}.
     */
    static Object comments(Route route, Request req, Store store) {
        String relation = req.str("relationId");
        List<JSONObject> top = new ArrayList<>();
        for (JSONObject c : store.items(route.collection())) {
            if (c.getString("relationId").equals(relation) && empty(c.getString("parentId"))) {
                top.add(0, c);
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject c : pageOf(top, req)) {
            JSONObject view = commentView(req, store, c);
            List<JSONObject> replies = replies(store, route, c.getString("id"), null);
            view.put("replies", replies.size());
            JSONArray first = new JSONArray();
            if (!replies.isEmpty()) {
                first.add(commentView(req, store, replies.get(0)));
            }
            view.put("commentList", first);
            list.add(view);
        }
        JSONObject out = new JSONObject(true);
        out.put("openComment", "1");
        out.put("showComment", "1");
        out.put("total", top.size());
        out.put("commentList", list);
        return out;
    }

    /** The replies of parentId (oldest first, zero-based pages), without toppingId: {total, commentList}. */
    static Object childComments(Route route, Request req, Store store) {
        List<JSONObject> replies = replies(store, route, req.str("parentId"), req.str("toppingId"));
        JSONArray list = new JSONArray();
        for (JSONObject c : pageOf(replies, req)) {
            list.add(commentView(req, store, c));
        }
        JSONObject out = new JSONObject(true);
        out.put("total", replies.size());
        out.put("commentList", list);
        return out;
    }

    private static List<JSONObject> replies(Store store, Route route, String parentId, String except) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : store.items(route.collection())) {
            if (parentId != null && parentId.equals(c.getString("parentId")) && !c.getString("id").equals(except)) {
                out.add(c);
            }
        }
        return out;
    }

    private static List<JSONObject> pageOf(List<JSONObject> items, Request req) {
        int size = parse(req.str("pageSize"), 10);
        int from = Math.min(items.size(), parse(req.str("pageNum"), 0) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    private static JSONObject commentView(Request req, Store store, JSONObject c) {
        JSONObject view = new JSONObject(new java.util.LinkedHashMap<>(c));
        JSONObject mark = new JSONObject();
        mark.put("collection", "commentThumbs");
        int thumbs = 0;
        for (JSONObject r : store.items("commentThumbs")) {
            if (c.getString("id").equals(r.getString("objId"))) {
                thumbs++;
            }
        }
        view.put("thumbs", thumbs);
        view.put("userThumb", marked(store, mark, req, c.getString("id")));
        return view;
    }

    /**
     * A comment of the signed-in user on relationId; a reply (parentId set) hangs under the top
     * comment of the one it answers, addressed to receiverId.
     */
    static Object commentAdd(Route route, Request req, Store store) {
        JSONObject user = Ops.requireUser(req);
        String text = req.str("text");
        String relation = req.str("relationId");
        if (text == null || text.trim().isEmpty() || relation == null) {
            throw new Fail("500", "评论内容不能为空");
        }
        String parentId = req.str("parentId");
        String receiverNick = null;
        if (parentId != null) {
            JSONObject parent = store.find(route.collection(), "id", parentId);
            if (parent == null) {
                throw new Fail("500", "评论不存在");
            }
            receiverNick = parent.getString("nick");
            if (!empty(parent.getString("parentId"))) {
                parentId = parent.getString("parentId");
            }
        }
        JSONObject c = new JSONObject(true);
        c.put("id", Store.newId());
        c.put("relationId", relation);
        c.put("type", req.str("type"));
        c.put("parentId", parentId == null ? "" : parentId);
        c.put("receiverId", req.str("receiverId") == null ? "" : req.str("receiverId"));
        c.put("receiverNick", receiverNick == null ? "" : receiverNick);
        c.put("senderId", user.getString("customerUuid"));
        c.put("nick", user.getString("nickName") != null ? user.getString("nickName") : user.getString("mobile"));
        c.put("avatar", user.getString("imgUrl") == null ? "" : user.getString("imgUrl"));
        c.put("text", text);
        c.put("created", Ops.now());
        c.put("floorHost", user.getString("customerUuid").equals(req.str("floorHostId")));
        store.insert(route.collection(), c);
        return c;
    }

    /** The signed-in user likes commentId, or takes the like back when there is one. */
    static Object commentLike(Route route, Request req, Store store) {
        String user = Ops.requireUser(req).getString("customerUuid");
        String id = req.str("commentId");
        if (id == null || store.find(route.collection(), "id", id) == null) {
            throw new Fail("500", "评论不存在");
        }
        for (Iterator<JSONObject> it = store.items("commentThumbs").iterator(); it.hasNext(); ) {
            JSONObject r = it.next();
            if (id.equals(r.getString("objId")) && user.equals(r.getString("customerUuid"))) {
                it.remove();
                return false;
            }
        }
        JSONObject r = new JSONObject(true);
        r.put("objId", id);
        r.put("customerUuid", user);
        store.insert("commentThumbs", r);
        return true;
    }

    /**
     * The share card of the record the id parameter names: the row's "fields" {cardField:
     * recordField} copied from it, and its "set" values with "{id}" replaced by the record's id.
     */
    static Object shareCard(Route route, Request req, Store store) {
        JSONObject item = Ops.byId(route, req, store);
        JSONObject out = new JSONObject(true);
        JSONObject fields = route.object("fields");
        for (String key : fields.keySet()) {
            out.put(key, item.getString(fields.getString(key)));
        }
        JSONObject set = route.object("set");
        if (set != null) {
            for (String key : set.keySet()) {
                out.put(key, set.getString(key).replace("{id}", item.getString(route.idField())));
            }
        }
        return out;
    }

    /**
     * The read-aloud audio of an article: a WAV file (a tone per character of its text, as no
     * speech engine can be had here) kept as a document of the store; answers its address.
     */
    static Object readAloud(Route route, Request req, Store store) {
        JSONObject item = Ops.byId(route, req, store);
        String fileId = "audio_" + item.getString(route.idField());
        if (store.blob(fileId) == null) {
            String text = item.getString("content") == null ? "" : item.getString("content").replaceAll("<[^>]*>", "");
            store.putBlob(fileId, wav(text));
            JSONObject file = new JSONObject(true);
            file.put("id", fileId);
            file.put("contentType", "audio/wav");
            store.insert("documents", file);
        }
        return "https://" + req.host + "/stubfiles/" + fileId + "/audio.wav";
    }

    /** 8 kHz 8-bit mono PCM: 60 ms of a tone for each character, its pitch from the character. */
    private static byte[] wav(String text) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (char ch : text.toCharArray()) {
            double hz = 200 + (ch % 40) * 15;
            for (int i = 0; i < 480; i++) {
                pcm.write((int) (128 + 60 * Math.sin(2 * Math.PI * hz * i / 8000)));
            }
        }
        byte[] data = pcm.toByteArray();
        ByteBuffer b = ByteBuffer.allocate(44 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data.length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data.length).put(data);
        return b.array();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int parse(String v, int fallback) {
        try {
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
