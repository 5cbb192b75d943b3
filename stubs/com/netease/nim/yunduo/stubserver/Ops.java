// Stand-in for the app's backend (the servers behind https://*.example/...): the operations its
// endpoints run.
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The operations a route row can name, by name. The generic ones work on the row's collection:
 * list (filters, search, order, paging), detail, one, add (addMessage: answering the row's message),
 * update, delete, count, countBy, claim.
 * The account ones are in {@link Accounts}. An operation returns the answer's data (a JSON
 * value, or {@link Binary} for raw bytes) or throws {@link Fail}.
 */
public final class Ops {

    public interface Op {
        Object run(Route route, Request req, Store store);
    }

    /** Raw bytes answered as they are, e.g. a picture. */
    public static final class Binary {
        public final String contentType;
        public final byte[] bytes;

        public Binary(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Parameters every app request carries about the caller; never record fields or filters. */
    static final Set<String> COMMON = new HashSet<>(Arrays.asList("loginType", "tokenId", "sessionId",
            "currVersion", "equipment", "language", "customerUuid", "deviceToken", "requestStr", "token", "mac"));
    static final List<String> PAGE_PARAMS = Arrays.asList("pageNo", "pageNum", "page", "current", "pageIndex");
    static final List<String> SIZE_PARAMS = Arrays.asList("pageSize", "size", "rows", "limit");

    static final Map<String, Op> OPS = new HashMap<>();

    static {
        OPS.put("list", Ops::list);
        OPS.put("detail", Ops::detail);
        OPS.put("add", Ops::add);
        OPS.put("addMessage", Ops::addMessage);
        OPS.put("update", Ops::update);
        OPS.put("delete", Ops::delete);
        OPS.put("count", Ops::count);
        OPS.put("countBy", Ops::countBy);
        OPS.put("claim", Ops::claim);
        OPS.put("one", Ops::one);
        Accounts.register(OPS);
        ShopOps.register(OPS);
        OrderOps.register(OPS);
        ProductOps.register(OPS);
        OrderLifeOps.register(OPS);
        SearchOps.register(OPS);
        com.netease.nim.yunduo.stubchat.ImOps.register(OPS);
        Exams.register(OPS);
        ActionOps.register(OPS);
        LiveOps.register(OPS);
        ImCardOps.register(OPS);
        MemberOps.register(OPS);
        VideoEditOps.register(OPS);
        EngineOps.register(OPS);
        ServiceOps.register(OPS);
        ContentOps.register(OPS);
        HealthOps.register(OPS);
        SweepOps.register(OPS);
    }

    private Ops() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Records of the row's collection the request may see: the user's own for owned rows. */
    static List<JSONObject> visible(Route route, Request req, Store store) {
        List<JSONObject> all = store.items(route.collection());
        if (!route.flag("owned")) {
            return new ArrayList<>(all);
        }
        List<JSONObject> mine = new ArrayList<>();
        String owner = requireUser(req).getString("customerUuid");
        for (JSONObject item : all) {
            if (owner.equals(item.getString(route.ownerField()))) {
                mine.add(item);
            }
        }
        return mine;
    }

    static JSONObject requireUser(Request req) {
        if (req.user == null) {
            throw new Fail("401", "请重新登录");
        }
        return req.user;
    }

    /** Records after the row's equality filters and search. */
    static List<JSONObject> filtered(Route route, Request req, Store store) {
        List<JSONObject> items = visible(route, req, store);
        Map<String, String> filters = new LinkedHashMap<>();
        JSONArray named = route.array("filters");
        if (named != null) {
            for (Object f : named) {
                String[] pf = f.toString().split(":");
                String value = req.str(pf[0]);
                if (value != null) {
                    filters.put(pf.length > 1 ? pf[1] : pf[0], value);
                }
            }
        } else {
            Set<String> fields = new HashSet<>();
            for (JSONObject item : store.items(route.collection())) {
                fields.addAll(item.keySet());
            }
            JSONObject search = route.object("search");
            for (String key : req.params.keySet()) {
                Object v = req.params.get(key);
                if (fields.contains(key) && !COMMON.contains(key) && !PAGE_PARAMS.contains(key) && !SIZE_PARAMS.contains(key)
                        && (search == null || !key.equals(search.getString("param")))
                        && v != null && !(v instanceof JSONObject) && !(v instanceof JSONArray) && !v.toString().isEmpty()) {
                    filters.put(key, v.toString());
                }
            }
            filters.putAll(req.pathVars);
        }
        JSONObject where = route.object("where");
        if (where != null) {
            for (String key : where.keySet()) {
                filters.put(key, where.getString(key));
            }
        }
        JSONObject search = route.object("search");
        String term = search == null ? null : req.str(search.getString("param"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : items) {
            boolean keep = true;
            for (Map.Entry<String, String> f : filters.entrySet()) {
                Object v = item.get(f.getKey());
                if (v == null || !f.getValue().equals(v.toString())) {
                    keep = false;
                    break;
                }
            }
            if (keep && term != null) {
                keep = false;
                for (Object field : search.getJSONArray("fields")) {
                    String v = item.getString(field.toString());
                    if (v != null && v.contains(term)) {
                        keep = true;
                        break;
                    }
                }
            }
            if (keep) {
                out.add(item);
            }
        }
        return out;
    }

    /** What a record shows: a copy without the row's hidden fields and without passwords. */
    static JSONObject view(Route route, JSONObject item) {
        JSONObject copy = new JSONObject(new LinkedHashMap<>(item));
        copy.remove("pwd");
        JSONArray hide = route.array("hide");
        if (hide != null) {
            for (Object h : hide) {
                copy.remove(h.toString());
            }
        }
        return copy;
    }

    static Object list(Route route, Request req, Store store) {
        List<JSONObject> items = filtered(route, req, store);
        String sort = route.str("sort", null);
        if (sort != null) {
            boolean desc = route.flag("desc");
            items.sort((a, b) -> {
                int c = compare(a.get(sort), b.get(sort));
                return desc ? -c : c;
            });
        }
        int total = items.size();
        int size = intParam(req, route.str("sizeParam", null), SIZE_PARAMS, 0);
        int firstPage = route.row.containsKey("firstPage") ? route.row.getIntValue("firstPage") : 1;
        int page = Math.max(1, intParam(req, route.str("pageParam", null), PAGE_PARAMS, firstPage) - firstPage + 1);
        List<JSONObject> pageItems = items;
        if (size > 0) {
            int from = Math.min(total, (page - 1) * size);
            pageItems = items.subList(from, Math.min(total, from + size));
        }
        JSONArray array = new JSONArray();
        for (JSONObject item : pageItems) {
            array.add(view(route, item));
        }
        String listKey = route.str("listKey", null);
        if (listKey == null) {
            return array;
        }
        JSONObject out = new JSONObject(true);
        out.put(listKey, array);
        out.put(route.str("totalKey", "total"), total);
        out.put("pageNo", page);
        out.put("pageSize", size > 0 ? size : total);
        out.put("pages", size > 0 ? (total + size - 1) / size : 1);
        return out;
    }

    static Object detail(Route route, Request req, Store store) {
        return view(route, byId(route, req, store));
    }

    /** The first record after the filters (a collection holding one record, e.g. settings). */
    static Object one(Route route, Request req, Store store) {
        List<JSONObject> items = filtered(route, req, store);
        if (items.isEmpty()) {
            throw new Fail("数据不存在");
        }
        return view(route, items.get(0));
    }

    /** The record the id parameter names, among those the row's named filters and "where" keep. */
    static JSONObject byId(Route route, Request req, Store store) {
        String id = req.str(route.idParam());
        boolean narrowed = route.array("filters") != null || route.object("where") != null;
        for (JSONObject item : narrowed ? filtered(route, req, store) : visible(route, req, store)) {
            if (id != null && id.equals(item.getString(route.idField()))) {
                return item;
            }
        }
        throw new Fail("数据不存在");
    }

    /** Request parameters as record fields: without the caller's common fields. */
    static JSONObject fields(Request req) {
        JSONObject fields = new JSONObject(true);
        for (Map.Entry<String, Object> e : req.params.entrySet()) {
            if (!COMMON.contains(e.getKey())) {
                fields.put(e.getKey(), e.getValue());
            }
        }
        fields.putAll(req.pathVars);
        return fields;
    }

    static Object add(Route route, Request req, Store store) {
        JSONObject item = new JSONObject(true);
        String id = req.str(route.idField());
        item.put(route.idField(), id != null ? id : Store.newId());
        JSONObject fields = fields(req);
        fields.remove(route.idField());
        item.putAll(fields);
        if (route.flag("owned")) {
            item.put(route.ownerField(), requireUser(req).getString("customerUuid"));
        }
        JSONObject set = route.object("set");
        if (set != null) {
            item.putAll(set);
        }
        if (!item.containsKey("createTime")) {
            item.put("createTime", now());
        }
        store.insert(route.collection(), item);
        return view(route, item);
    }

    /** As add, answering the row's message (e.g. a thank-you the app shows) rather than the record. */
    static Object addMessage(Route route, Request req, Store store) {
        add(route, req, store);
        return route.str("message", "成功");
    }

    static Object update(Route route, Request req, Store store) {
        JSONObject item = byId(route, req, store);
        JSONObject changes = fields(req);
        changes.remove(route.idParam());
        changes.remove(route.idField());
        changes.remove(route.ownerField());
        item.putAll(changes);
        JSONObject set = route.object("set");
        if (set != null) {
            item.putAll(set);
        }
        item.put("updateTime", now());
        return view(route, item);
    }

    /** Removes the records named by the id parameter: one id, ids joined by commas, or an array. */
    static Object delete(Route route, Request req, Store store) {
        Object raw = req.params.get(route.idParam());
        if (raw == null) {
            raw = req.pathVars.get(route.idParam());
        }
        Set<String> ids = new HashSet<>();
        if (raw instanceof JSONArray) {
            for (Object o : (JSONArray) raw) {
                ids.add(o.toString());
            }
        } else if (raw != null) {
            String text = raw.toString().trim();
            if (text.startsWith("[")) {
                for (Object o : JSON.parseArray(text)) {
                    ids.add(o.toString());
                }
            } else {
                ids.addAll(Arrays.asList(text.split(",")));
            }
        }
        Set<JSONObject> mine = new HashSet<>(visible(route, req, store));
        int removed = 0;
        for (Iterator<JSONObject> it = store.items(route.collection()).iterator(); it.hasNext(); ) {
            JSONObject item = it.next();
            if (mine.contains(item) && ids.contains(item.getString(route.idField()))) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) {
            throw new Fail("数据不存在");
        }
        return removed;
    }

    static Object count(Route route, Request req, Store store) {
        int n = filtered(route, req, store).size();
        String key = route.str("countKey", null);
        if (key == null) {
            return n;
        }
        JSONObject out = new JSONObject(true);
        out.put(key, n);
        return out;
    }

    /** Counts per value of groupField (each of groups, zero included) and their sum under allKey. */
    static Object countBy(Route route, Request req, Store store) {
        String field = route.str("groupField", "type");
        JSONObject counts = new JSONObject(true);
        JSONArray groups = route.array("groups");
        if (groups != null) {
            for (Object g : groups) {
                counts.put(g.toString(), 0);
            }
        }
        int all = 0;
        for (JSONObject item : filtered(route, req, store)) {
            String g = item.getString(field);
            if (g != null) {
                counts.put(g, counts.getIntValue(g) + 1);
                all++;
            }
        }
        counts.put(route.str("allKey", "all"), all);
        String wrap = route.str("wrapKey", null);
        if (wrap == null) {
            return counts;
        }
        JSONObject out = new JSONObject(true);
        out.put(wrap, route.flag("wrapAsString") ? counts.toJSONString() : counts);
        return out;
    }

    /**
     * The signed-in user takes the record named by the id parameter once (a coupon, a card, a
     * right): the taking is stored in collection "claims" and a second one is refused.
     */
    static Object claim(Route route, Request req, Store store) {
        String user = requireUser(req).getString("customerUuid");
        JSONObject item = byId(route, req, store);
        String itemId = item.getString(route.idField());
        for (JSONObject c : store.items("claims")) {
            if (route.collection().equals(c.getString("collection")) && itemId.equals(c.getString("itemId"))
                    && user.equals(c.getString("customerUuid"))) {
                throw new Fail("您已领取过");
            }
        }
        JSONObject claim = new JSONObject(true);
        claim.put("id", Store.newId());
        claim.put("collection", route.collection());
        claim.put("itemId", itemId);
        claim.put("customerUuid", user);
        claim.put("createTime", now());
        store.insert("claims", claim);
        JSONObject out = view(route, item);
        JSONObject set = route.object("set");
        if (set != null) {
            out.putAll(set);
        }
        return out;
    }

    private static int intParam(Request req, String named, List<String> names, int fallback) {
        String v = named != null ? req.str(named) : req.str(names.toArray(new String[0]));
        try {
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        try {
            return Double.compare(Double.parseDouble(a.toString()), Double.parseDouble(b.toString()));
        } catch (NumberFormatException e) {
            return a.toString().compareTo(b.toString());
        }
    }
}
